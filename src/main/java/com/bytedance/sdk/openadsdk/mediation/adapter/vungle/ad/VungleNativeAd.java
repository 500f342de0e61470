/*
 * Wraps a network native ad for the mediation layer's PAGMNativeAd contract. loadAd checks the
 * placement id and context, then builds a j0_2 with a c_2 media view. It registers itself as the
 * k0_2 listener and starts the load with the bid response. onAdLoaded copies the title, body,
 * call-to-action, icon and media view into the base class and reports success to the load
 * callback. registerViewForInteraction later hands the host's views to j0_2, and the other
 * listener methods forward show, click, dismiss and failure events to pagmNativeAdCallback.
 * mNativeAd and mMediaView are created in loadAd and used by every later step.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMViewBinder;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.VungleAdapterUtils;
import com.vungle.ads.C_2;
import com.vungle.ads.H0_2;
import com.vungle.ads.j0_2;
import com.vungle.ads.k0_2;

import java.util.List;

import t5.c_2;

public class VungleNativeAd extends PAGMNativeAd implements k0_2 {
    private final PAGMNativeAdConfiguration mConfiguration;
    private final PAGMAdLoadCallback<PAGMNativeAd> mCallback;
    /**
     * Holds the configuration's context. loadAd only goes on when it is an Activity, and the
     * fallback FrameLayout in registerViewForInteraction is built from it.
     */
    private Context mActivity;
    private String placementId;
    private c_2 mMediaView;
    private j0_2 mNativeAd;

    public VungleNativeAd(PAGMNativeAdConfiguration configuration,
                          PAGMAdLoadCallback<PAGMNativeAd> callback) {
        mConfiguration = configuration;
        mCallback = callback;
    }

    public void loadAd() {
        Bundle serverParameters = mConfiguration.getServerParameters();
        // The placement id is read from the server parameters under "adn_slot_id". A null or empty
        // value fails the load with adapter error 102 before any ad object is created.
        placementId = serverParameters.getString("adn_slot_id");
        Bundle bundle = mConfiguration.getMediationExtras();
        mActivity = mConfiguration.getContext();
        if (TextUtils.isEmpty(placementId)) {
            mCallback.onFailure(VungleAdapterUtils.getAdapterError(102));
            return;
        }
        // instanceof is false for null as well, so a missing context and a non-Activity context
        // both fail with 108.
        if (!(mActivity instanceof Activity)) {
            mCallback.onFailure(VungleAdapterUtils.getAdapterError(108));
            return;
        }
        // Consent is set before the ad object is built and load is called below.
        VungleAdapterUtils.setPAConsent(mConfiguration.getPAConsent());
        // The ad options position comes from the mediation extras and is applied to j0_2 before
        // load.
        int adPosition = VungleAdapterUtils.getAdOptionsPosition(bundle);
        // This one media view instance is later passed both to setMediaView and to
        // j0_2.registerViewForInteraction.
        mMediaView = new c_2(mActivity);
        mNativeAd = new j0_2(mActivity, placementId);
        mNativeAd.setAdOptionsPosition(adPosition);
        // The listener is set before load, so onAdLoaded or onAdFailedToLoad on this object
        // receives the outcome.
        mNativeAd.setAdListener(this);
        mNativeAd.load(mConfiguration.getBidResponse());
    }

    /**
     * Called from onAdLoaded, so the getters read the loaded ad. A null or empty icon URL is
     * skipped and the base class icon stays unset.
     */
    private void prepareUnifiedNativeAd(j0_2 nativeAd) {
        setTitle(nativeAd.getAdTitle());
        setAdDescription(nativeAd.getAdBodyText());
        setActionText(nativeAd.getAdCallToActionText());
        String url = nativeAd.getAppIcon();
        if (!TextUtils.isEmpty(url)) {
            setIconUrl(url);
        }
        setMediaView(mMediaView);
    }

    /**
     * 注册可交互View
     */
    @Override
    public void registerViewForInteraction(PAGMViewBinder pagmViewBinder, List<View> clickViews) {
        // Until loadAd has built mNativeAd, this call does nothing.
        if (mNativeAd != null) {
            View iconView = pagmViewBinder.getIconImageView();
            ImageView iconImageView = null;
            // An icon view that is not an ImageView, including null, reports adapter error 109
            // through onAdShowFailed and stops registration when a callback is set.
            if (iconView instanceof ImageView) {
                iconImageView = (ImageView) iconView;
            } else {
                PAGMLog.e("vungle_in_pangle", "iconView in Vungle must be ImageView");
                if (pagmNativeAdCallback != null) {
                    pagmNativeAdCallback.onAdShowFailed(VungleAdapterUtils.getAdapterError(109));
                    return;
                }
            }

            ViewGroup viewGroup = pagmViewBinder.getContainerViewGroup();
            // A FrameLayout container is registered directly. Any other ViewGroup gets a new
            // match-parent FrameLayout appended as its last child, and that child is registered
            // instead.
            if (viewGroup instanceof FrameLayout) {
                mNativeAd.registerViewForInteraction((FrameLayout) viewGroup, mMediaView, iconImageView, clickViews);
            } else {
                FrameLayout frameLayout = new FrameLayout(mActivity);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );

                frameLayout.setLayoutParams(layoutParams);
                viewGroup.addView(frameLayout);
                mNativeAd.registerViewForInteraction(frameLayout, mMediaView, iconImageView, clickViews);
            }
        }
    }

    @Override
    public void unregisterView() {
        // Unregistering shares destroyAd's path, which only unregisters views from mNativeAd; the
        // ad object stays referenced.
        destroyAd();
    }

    public void destroyAd() {
        if (mNativeAd != null) {
            mNativeAd.unregisterView();
        }
    }

    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        // Readiness is whatever canPlayAd reports on mNativeAd, so loadAd must have run first.
        if (mNativeAd.canPlayAd()) {
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
        } else {
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void onAdLoaded(C_2 ad) {
        // Fields are filled before onSuccess, so the load callback receives a complete ad.
        prepareUnifiedNativeAd(mNativeAd);
        mCallback.onSuccess(this);
    }

    @Override
    public void onAdStart(C_2 ad) {

    }

    @Override
    public void onAdEnd(C_2 ad) {
        if (pagmNativeAdCallback != null) {
            pagmNativeAdCallback.onAdDismissed();
        }
    }

    @Override
    public void onAdImpression(C_2 ad) {
        // One impression reports both the show and revenue, with null passed as the revenue value.
        if (pagmNativeAdCallback != null) {
            pagmNativeAdCallback.onAdShowed();
            pagmNativeAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onAdClicked(C_2 ad) {
        if (pagmNativeAdCallback != null) {
            pagmNativeAdCallback.onAdClicked();
        }
    }

    @Override
    public void onAdLeftApplication(C_2 ad) {

    }

    @Override
    public void onAdFailedToPlay(C_2 ad, H0_2 adError) {
        if (pagmNativeAdCallback != null) {
            // Play failures go to the show callback after getAdnError converts the error.
            pagmNativeAdCallback.onAdShowFailed(VungleAdapterUtils.getAdnError(adError));
        }
    }

    @Override
    public void onAdFailedToLoad(C_2 ad, H0_2 adError) {
        // Load failures go to the load callback, not to pagmNativeAdCallback.
        mCallback.onFailure(VungleAdapterUtils.getAdnError(adError));
    }
}
