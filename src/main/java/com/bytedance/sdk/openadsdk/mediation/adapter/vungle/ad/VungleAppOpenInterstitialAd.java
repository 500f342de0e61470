/*
 * Exposes a P_2 from the com.vungle.ads library as an app-open ad for the mediation layer. loadAd
 * takes the placement id from the server parameters and checks it and the context. After applying
 * the PA consent flag, it creates the P_2, makes this object its Q_2 listener and loads it with
 * the bid response. onAdLoaded and onAdFailedToLoad report to the load callback held since
 * construction. Click, end, play-failure and impression events go to the inherited
 * pagmAppOpenAdCallback, and showAd plays the loaded P_2.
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

public class VungleAppOpenInterstitialAd extends PAGMAppOpenAd implements Q_2  {

    private final PAGMAppOpenAdConfiguration mConfiguration;
    /**
     * Null until loadAd passes both checks; isReadyStatus and showAd dereference it directly.
     */
    private P_2 mInterstitialAd;
    private final PAGMAdLoadCallback<PAGMAppOpenAd> mCallback;
    /**
     * Filled from the adn_slot_id entry of the server parameters, if that bundle exists.
     */
    private String placementId;

    public VungleAppOpenInterstitialAd(PAGMAppOpenAdConfiguration configuration,
                                       PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        this.mConfiguration = configuration;
        this.mCallback = callback;
    }

    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        // Delegates to canPlayAd on the P_2 instead of tracking load state in this class.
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
        // Covers both a null id, such as when the bundle was null, and an empty one; either way
        // the result is error 102 and no P_2 is created.
        if (TextUtils.isEmpty(placementId)) {
            mCallback.onFailure(VungleAdapterUtils.getAdapterError(102));
            return;
        }
        // Because this check follows the id check, error 106 is reported only when the id is
        // present.
        if (context == null) {
            mCallback.onFailure(VungleAdapterUtils.getAdapterError(106));
            return;
        }
        VungleAdapterUtils.setPAConsent(mConfiguration.getPAConsent());
        d_2 adConfig = new d_2();
        mInterstitialAd = new P_2(context, placementId, adConfig);
        // The listener has to be in place before load, or the load outcome would not reach this
        // adapter.
        mInterstitialAd.setAdListener(this);
        mInterstitialAd.load(mConfiguration.getBidResponse());
    }

    @Override
    public void onAdClicked(C_2 ad) {
        // Each display event is skipped while the base-class show callback is null.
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
        // The error is converted by getAdnError and goes to the load callback, which is separate
        // from the show callback.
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
            // A shown event is followed at once by a revenue report with null data.
            pagmAppOpenAdCallback.onAdShowed();
            pagmAppOpenAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onAdLeftApplication(C_2 ad) {
    }

    @Override
    public void onAdLoaded(C_2 ad) {
        // The adapter passes itself as the loaded ad.
        mCallback.onSuccess(this);
    }

    @Override
    public void onAdStart(C_2 ad) {
    }

    @Override
    public void showAd(Activity context, Map<String, Object> networkExtras) {
        // Outcomes of play come back through onAdImpression, onAdFailedToPlay and onAdEnd.
        mInterstitialAd.play(context);
    }

}
