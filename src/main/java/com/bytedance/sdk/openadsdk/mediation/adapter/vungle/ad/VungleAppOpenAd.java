/*
 * Adapts a P_2 ad from the com.vungle.ads library to the mediation app-open ad contract. loadAd
 * reads the placement id from the server parameters and checks both the id and the context. It
 * then applies the PA consent setting, builds the P_2, registers this object as its Q_2 listener
 * and loads it with the bid response. Load results go to the callback given at construction, while
 * later display events go to the inherited pagmAppOpenAdCallback. isReadyStatus and showAd use the
 * P_2 that loadAd creates.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.VungleAdapterUtils;
import com.vungle.ads.C_2;
import com.vungle.ads.H0_2;
import com.vungle.ads.P_2;
import com.vungle.ads.Q_2;
import com.vungle.ads.d_2;

import java.util.Map;

public class VungleAppOpenAd extends PAGMAppOpenAd implements Q_2 {

    private final PAGMAppOpenAdConfiguration mConfiguration;
    /**
     * Assigned only in loadAd, after both the placement and context checks pass.
     */
    private P_2 mInterstitialAd;
    private final PAGMAdLoadCallback<PAGMAppOpenAd> mCallback;
    /**
     * Read from the server parameters under key adn_slot_id; stays null when that bundle is null.
     */
    private String placementId;

    public VungleAppOpenAd(PAGMAppOpenAdConfiguration configuration,
                           PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        this.mConfiguration = configuration;
        this.mCallback = callback;
    }

    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        // Readiness comes from canPlayAd on the P_2, so it needs a prior loadAd that got past both
        // checks.
        if (mInterstitialAd.canPlayAd()) {
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
        } else {
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    public void loadAd() {
        Context context = mConfiguration.getContext();
        BaseBundle serverParameters = mConfiguration.getServerParameters();
        if (serverParameters != null) {
            placementId = serverParameters.getString("adn_slot_id");
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing bundle, a missing key or an
        // empty id all end the load with error 102.
        if (TextUtils.isEmpty(placementId)) {
            mCallback.onFailure(VungleAdapterUtils.getAdapterError(102));
            return;
        }
        // The id check runs first, so a request lacking both id and context reports 102, not 106.
        if (context == null) {
            mCallback.onFailure(VungleAdapterUtils.getAdapterError(106));
            return;
        }
        VungleAdapterUtils.setPAConsent(mConfiguration.getPAConsent());
        d_2 adConfig = new d_2();
        mInterstitialAd = new P_2(context, placementId, adConfig);
        // The listener is attached before load so that onAdLoaded or onAdFailedToLoad reach this
        // object.
        mInterstitialAd.setAdListener(this);
        mInterstitialAd.load(mConfiguration.getBidResponse());
    }

    @Override
    public void onAdClicked(C_2 ad) {
        // Display events are dropped while no show callback is set on the base class.
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdClicked();
        }
    }

    @Override
    public void onAdEnd(C_2 ad) {
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdDismissed();
        }
    }

    @Override
    public void onAdFailedToLoad(C_2 ad, H0_2 adError) {
        // Load failures go to the constructor's callback, not the show callback, after conversion
        // by getAdnError.
        mCallback.onFailure(VungleAdapterUtils.getAdnError(adError));

    }

    @Override
    public void onAdFailedToPlay(C_2 ad, H0_2 adError) {
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdShowFailed(VungleAdapterUtils.getAdnError(adError));
        }
    }

    @Override
    public void onAdImpression(C_2 ad) {
        if (pagmAppOpenAdCallback != null) {
            // Each impression reports the show and then a revenue event with null data.
            pagmAppOpenAdCallback.onAdShowed();
            pagmAppOpenAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onAdLeftApplication(C_2 ad) {
    }

    @Override
    public void onAdLoaded(C_2 ad) {
        // The load callback receives this adapter itself, and the caller then uses isReadyStatus
        // and showAd on it.
        mCallback.onSuccess(this);
    }

    @Override
    public void onAdStart(C_2 ad) {
    }

    @Override
    public void showAd(Activity context, Map<String, Object> networkExtras) {
        // Play results come back only through the listener methods above.
        mInterstitialAd.play(context);
    }

}
