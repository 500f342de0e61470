/*
 * Lets a w0_2 from the com.vungle.ads library be served through the mediation interstitial
 * contract. loadAd reads the placement id from the server parameters and checks it and the
 * context. It then applies the PA consent setting, builds the w0_2, listens to it as a Q_2 and
 * loads it with the bid response. Load success or failure goes to the callback given at
 * construction, and display events go to the inherited pagmInterstitialAdCallback. isReadyStatus
 * and showAd call the w0_2 that loadAd made.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.VungleAdapterUtils;
import com.vungle.ads.C_2;
import com.vungle.ads.H0_2;
import com.vungle.ads.Q_2;
import com.vungle.ads.d_2;
import com.vungle.ads.w0_2;

import java.util.Map;

public class VungleInterstitialRewardAd extends PAGMInterstitialAd implements Q_2 {

    private final PAGMInterstitialAdConfiguration mConfiguration;
    /**
     * A w0_2 rather than a P_2; set only by loadAd after the checks pass.
     */
    private w0_2 mRewardedAd;
    private final PAGMAdLoadCallback<PAGMInterstitialAd> mCallback;
    /**
     * Comes from the adn_slot_id entry of the server parameters; null if there are none.
     */
    private String placementId;

    public VungleInterstitialRewardAd(PAGMInterstitialAdConfiguration configuration,
                                      PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        this.mConfiguration = configuration;
        this.mCallback = callback;
    }

    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        // Readiness is the w0_2's canPlayAd result, so a successful pass through loadAd must come
        // first.
        if (mRewardedAd.canPlayAd()) {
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
        // An absent or empty id, including after a null bundle, stops the load with error 102
        // before any w0_2 is built.
        if (TextUtils.isEmpty(placementId)) {
            mCallback.onFailure(VungleAdapterUtils.getAdapterError(102));
            return;
        }
        // Error 106 appears only once the id check has passed.
        if (context == null) {
            mCallback.onFailure(VungleAdapterUtils.getAdapterError(106));
            return;
        }
        VungleAdapterUtils.setPAConsent(mConfiguration.getPAConsent());
        d_2 adConfig = new d_2();
        mRewardedAd = new w0_2(context, placementId, adConfig);
        // The listener is attached ahead of load so that this object receives the load result.
        mRewardedAd.setAdListener(this);
        mRewardedAd.load(mConfiguration.getBidResponse());
    }

    @Override
    public void onAdClicked(C_2 ad) {
        // Display events are ignored while no interstitial show callback is set.
        if (pagmInterstitialAdCallback != null) {
            pagmInterstitialAdCallback.onAdClicked();
        }
    }

    @Override
    public void onAdEnd(C_2 ad) {
        if (pagmInterstitialAdCallback != null) {
            pagmInterstitialAdCallback.onAdDismissed();
        }
    }

    @Override
    public void onAdFailedToLoad(C_2 ad, H0_2 adError) {
        // The error is converted by getAdnError and reported to the load callback.
        mCallback.onFailure(VungleAdapterUtils.getAdnError(adError));
    }

    @Override
    public void onAdFailedToPlay(C_2 ad, H0_2 adError) {
        if (pagmInterstitialAdCallback != null) {
            pagmInterstitialAdCallback.onAdShowFailed(VungleAdapterUtils.getAdnError(adError));
        }
    }

    @Override
    public void onAdImpression(C_2 ad) {
        if (pagmInterstitialAdCallback != null) {
            // An impression triggers a shown event and then a revenue report with null data.
            pagmInterstitialAdCallback.onAdShowed();
            pagmInterstitialAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onAdLeftApplication(C_2 ad) {
    }

    @Override
    public void onAdLoaded(C_2 ad) {
        // On success the adapter hands itself to the load callback.
        mCallback.onSuccess(this);
    }

    @Override
    public void onAdStart(C_2 ad) {
    }

    @Override
    public void showAd(Activity context, Map<String, Object> networkExtras) {
        // Plays the w0_2 in the given Activity, and events then arrive through the listener
        // methods.
        mRewardedAd.play(context);
    }

}
