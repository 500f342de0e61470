/*
 * Wraps a P_2 from the com.vungle.ads library as an interstitial ad for the mediation layer.
 * loadAd pulls the placement id from the server parameters, checks it and the context, sets the PA
 * consent flag, then creates the P_2, registers this object as its Q_2 listener and starts a load
 * with the bid response. The outcome of the load goes to the callback fixed at construction.
 * Display events go to the inherited pagmInterstitialAdCallback, and isReadyStatus and showAd both
 * work on the P_2 that loadAd created.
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
import com.vungle.ads.P_2;
import com.vungle.ads.Q_2;
import com.vungle.ads.d_2;

import java.util.Map;

public class VungleInterstitialAd extends PAGMInterstitialAd implements Q_2  {

    private final PAGMInterstitialAdConfiguration mConfiguration;
    /**
     * Created only by loadAd once the id and context checks succeed.
     */
    private P_2 mInterstitialAd;
    private final PAGMAdLoadCallback<PAGMInterstitialAd> mCallback;
    /**
     * Taken from the server parameters key adn_slot_id; null if those parameters are absent.
     */
    private String placementId;

    public VungleInterstitialAd(PAGMInterstitialAdConfiguration configuration,
                                PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        this.mConfiguration = configuration;
        this.mCallback = callback;
    }

    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        // Relies on canPlayAd of the P_2, so loadAd must have created it first.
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
        // Null and empty ids both fail here with error 102, which includes the case where the
        // bundle was null.
        if (TextUtils.isEmpty(placementId)) {
            mCallback.onFailure(VungleAdapterUtils.getAdapterError(102));
            return;
        }
        // Checked after the id, so error 106 surfaces only for a valid id with no context.
        if (context == null) {
            mCallback.onFailure(VungleAdapterUtils.getAdapterError(106));
            return;
        }

        // Consent is set before the P_2 is built and loaded, so the setting is already applied
        // when the load request starts.
        VungleAdapterUtils.setPAConsent(mConfiguration.getPAConsent());
        d_2 adConfig = new d_2();
        mInterstitialAd = new P_2(context, placementId, adConfig);
        // Registering before load ensures that onAdLoaded or onAdFailedToLoad arrive here.
        mInterstitialAd.setAdListener(this);

        mInterstitialAd.load(mConfiguration.getBidResponse());
    }

    @Override
    public void onAdClicked(C_2 ad) {
        // Events reach the interstitial show callback only if one has been set.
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
        // Load errors, converted by getAdnError, go to the load callback rather than the show
        // callback.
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
            // Reports the show and then a revenue event carrying null.
            pagmInterstitialAdCallback.onAdShowed();
            pagmInterstitialAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onAdLeftApplication(C_2 ad) {
    }

    @Override
    public void onAdLoaded(C_2 ad) {
        // The load callback receives this adapter as the ready interstitial.
        mCallback.onSuccess(this);
    }

    @Override
    public void onAdStart(C_2 ad) {
    }

    @Override
    public void showAd(Activity context, Map<String, Object> networkExtras) {
        // Shows the ad in the given Activity, and the result comes back through the listener
        // methods.
        mInterstitialAd.play(context);
    }

}
