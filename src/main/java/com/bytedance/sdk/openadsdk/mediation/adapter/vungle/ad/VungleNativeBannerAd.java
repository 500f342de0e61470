/*
 * Loads a network native ad and presents it as a banner for the mediation layer's PAGMBannerAd
 * contract. loadAd follows the native adapter's checks and also maps a banner size, failing early
 * if none fits. After the load, onAdLoaded gathers the ad's text, icon and media view into a
 * PAGMNativeAdInfo instead of setting fields on itself. getBannerView turns that info into a
 * PAGMNativeAdBannerView, lists its parts as click views, inserts an overlay FrameLayout and
 * registers everything with j0_2. Listener events go to pagmBannerAdCallback, and load results go
 * to the load callback.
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
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdBannerView;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.VungleAdapterUtils;
import com.vungle.ads.C_2;
import com.vungle.ads.H0_2;
import com.vungle.ads.j0_2;
import com.vungle.ads.k0_2;

import java.util.ArrayList;
import java.util.List;

import t5.c_2;

public class VungleNativeBannerAd extends PAGMBannerAd implements k0_2 {
    private final PAGMBannerAdConfiguration mConfiguration;
    private final PAGMAdLoadCallback<PAGMBannerAd> mCallback;
    private Context mActivity;
    private String placementId;
    /**
     * Stays null until onAdLoaded builds it; getBannerView passes it to the banner view
     * constructor.
     */
    private PAGMNativeAdBannerView.PAGMNativeAdInfo mAdInfo;
    private c_2 mMediaView; // for banner ad display
    private j0_2 mNativeAd;
    /**
     * Set by the size mapping in loadAd and later copied into mAdInfo so the banner view can size
     * itself.
     */
    private PAGMBannerSize mBannerAdSize;

    public VungleNativeBannerAd(PAGMBannerAdConfiguration configuration,
                                PAGMAdLoadCallback<PAGMBannerAd> callback) {
        mConfiguration = configuration;
        mCallback = callback;
    }

    public void loadAd() {
        Bundle serverParameters = mConfiguration.getServerParameters();
        placementId = serverParameters.getString("adn_slot_id");
        Bundle bundle = mConfiguration.getMediationExtras();
        mActivity = mConfiguration.getContext();
        // An empty "adn_slot_id" fails with 102, and a null or non-Activity context fails with
        // 108, as in the native adapter.
        if (TextUtils.isEmpty(placementId)) {
            mCallback.onFailure(VungleAdapterUtils.getAdapterError(102));
            return;
        }
        if (!(mActivity instanceof Activity)) {
            mCallback.onFailure(VungleAdapterUtils.getAdapterError(108));
            return;
        }
        // mappingSize receives the server parameters, the requested size and the sizes this
        // adapter supports. A null result fails the load with 103 before consent is set or any ad
        // object exists.
        mBannerAdSize = PAGMBannerUtils.mappingSize(mConfiguration.getServerParameters(),
                mConfiguration.getPagBannerSize(), VungleAdapterUtils.getBannerSizeCollection());
        if (mBannerAdSize == null) {
            mCallback.onFailure(VungleAdapterUtils.getAdapterError(103));
            return;
        }
        VungleAdapterUtils.setPAConsent(mConfiguration.getPAConsent());
        int adPosition = VungleAdapterUtils.getAdOptionsPosition(bundle);
        // Created before load because the same media view goes into mAdInfo and into
        // registerViewForInteraction.
        mMediaView = new c_2(mActivity);
        mNativeAd = new j0_2(mActivity, placementId);
        mNativeAd.setAdOptionsPosition(adPosition);
        // The listener is set before load so both load outcomes reach this object.
        mNativeAd.setAdListener(this);
        mNativeAd.load(mConfiguration.getBidResponse());
    }

    private void prepareUnifiedNativeAd(j0_2 nativeAd) {
        // The info is built in one chain, and the icon URL is added separately only when it is
        // non-empty.
        mAdInfo = new PAGMNativeAdBannerView.PAGMNativeAdInfo()
                .setBannerAdSize(mBannerAdSize)
                .setTitle(nativeAd.getAdTitle())
                .setAdDescription(nativeAd.getAdBodyText())
                .setActionText(nativeAd.getAdCallToActionText())
                .setMediaView(mMediaView);
        String url = nativeAd.getAppIcon();
        if (!TextUtils.isEmpty(url)) {
            mAdInfo.setIconUrl(url);
        }
    }

    /**
     * 返回承载banner广告的View。
     *
     * @return 承载banner广告的View。
     */
    @Override
    public View getBannerView() {
        // Each call builds a new banner view from mAdInfo and registers it again with mNativeAd.
        PAGMNativeAdBannerView pagmNativeAdBannerView = new PAGMNativeAdBannerView(mAdInfo, mConfiguration.getContext());

        if (mNativeAd != null) {
            ImageView iconView = pagmNativeAdBannerView.getIconImageView();
            //注册可交互view
            List<View> clickViews = new ArrayList<>();
            clickViews.add(pagmNativeAdBannerView.getTitleTextView());
            clickViews.add(pagmNativeAdBannerView.getDescriptionTextView());
            clickViews.add(pagmNativeAdBannerView.getIconImageView());
            clickViews.add(pagmNativeAdBannerView.getLogoViewContainer());
            clickViews.add(pagmNativeAdBannerView.getCallToActionButtonView());
            clickViews.add(pagmNativeAdBannerView.getMediaContentViewGroup());

            // An empty match-parent FrameLayout is inserted at index 0, so it draws beneath the
            // banner's other children. That layout, not the banner view, is passed as the
            // container.
            FrameLayout frameLayout = new FrameLayout(mActivity);
            pagmNativeAdBannerView.addView(frameLayout, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mNativeAd.registerViewForInteraction(frameLayout, mMediaView, iconView, clickViews);
        }

        return pagmNativeAdBannerView;
    }

    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        // Readiness comes straight from canPlayAd, which needs mNativeAd from loadAd.
        if (mNativeAd.canPlayAd()) {
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
        } else {
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void onAdLoaded(C_2 ad) {
        // mAdInfo is built before onSuccess, so a later getBannerView has content to show.
        prepareUnifiedNativeAd(mNativeAd);
        mCallback.onSuccess(this);
    }

    @Override
    public void onAdStart(C_2 ad) {

    }

    @Override
    public void onAdEnd(C_2 ad) {
        if (pagmBannerAdCallback != null) {
            pagmBannerAdCallback.onAdDismissed();
        }
    }

    @Override
    public void onAdImpression(C_2 ad) {
        if (pagmBannerAdCallback != null) {
            pagmBannerAdCallback.onAdShowed();
            // The revenue callback always receives null here.
            pagmBannerAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onAdClicked(C_2 ad) {
        if (pagmBannerAdCallback != null) {
            pagmBannerAdCallback.onAdClicked();
        }
    }

    @Override
    public void onAdLeftApplication(C_2 ad) {

    }

    @Override
    public void onAdFailedToPlay(C_2 ad, H0_2 adError) {
        if (pagmBannerAdCallback != null) {
            // Play errors reach the banner callback only when one has been set.
            pagmBannerAdCallback.onAdShowFailed(VungleAdapterUtils.getAdnError(adError));
        }
    }

    @Override
    public void onAdFailedToLoad(C_2 ad, H0_2 adError) {
        // Load errors are converted by getAdnError and sent to the load callback.
        mCallback.onFailure(VungleAdapterUtils.getAdnError(adError));
    }

}
