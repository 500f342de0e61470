/*
 * Loads and shows a rewarded ad through w0_2. loadAd reads the placement id, tolerating null
 * server parameters, and checks the context. It then sets consent, builds w0_2 with a new d_2 and
 * starts the load with the bid response. The result arrives at onAdLoaded or onAdFailedToLoad on
 * this object. showAd plays the ad on a given Activity, and the listener methods forward lifecycle
 * and reward events to pagmRewardAdCallback.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardItem;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.VungleAdapterUtils;
import com.vungle.ads.C_2;
import com.vungle.ads.H0_2;
import com.vungle.ads.d_2;
import com.vungle.ads.w0_2;
import com.vungle.ads.x0_2;

import java.util.Map;

public class VungleRewardAd extends PAGMRewardAd implements x0_2 {
    private final PAGMRewardAdConfiguration mConfiguration;
    private final PAGMAdLoadCallback<PAGMRewardAd> mCallback;
    private w0_2 mRewardedAd;
    private String placementId;

    public VungleRewardAd(PAGMRewardAdConfiguration configuration, PAGMAdLoadCallback<PAGMRewardAd> callback) {
        mConfiguration = configuration;
        mCallback = callback;
    }

    public void loadAd() {
        Context context = mConfiguration.getContext();
        BaseBundle serverParameters = mConfiguration.getServerParameters();
        // Null server parameters leave placementId unset, and the next check turns that into error
        // 102.
        if (serverParameters != null) {
            placementId = serverParameters.getString("adn_slot_id");
        }
        if (TextUtils.isEmpty(placementId)) {
            mCallback.onFailure(VungleAdapterUtils.getAdapterError(102));
            return;
        }
        // Unlike the native adapters, any non-null Context is accepted here; only null fails, with
        // 106.
        if (context == null) {
            mCallback.onFailure(VungleAdapterUtils.getAdapterError(106));
            return;
        }
        VungleAdapterUtils.setPAConsent(mConfiguration.getPAConsent());
        // d_2 is built with no arguments and passed straight to the w0_2 constructor.
        d_2 adConfig = new d_2();
        mRewardedAd = new w0_2(context, placementId, adConfig);
        // The listener is attached before load so both load outcomes reach this object.
        mRewardedAd.setAdListener(this);
        mRewardedAd.load(mConfiguration.getBidResponse());
    }

    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        // Readiness comes from canPlayAd on mRewardedAd, which loadAd creates.
        if (mRewardedAd.canPlayAd()) {
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
        } else {
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> map) {
        // The map argument is not read; play runs on the Activity passed in, not on the load
        // context.
        mRewardedAd.play(activity);
    }

    @Override
    public void onAdLoaded(C_2 ad) {
        // Nothing is prepared on load, so success is reported at once.
        mCallback.onSuccess(this);
    }

    @Override
    public void onAdStart(C_2 ad) {

    }

    @Override
    public void onAdEnd(C_2 ad) {
        if (pagmRewardAdCallback != null) {
            pagmRewardAdCallback.onAdDismissed();
        }
    }

    @Override
    public void onAdImpression(C_2 ad) {
        if (pagmRewardAdCallback != null) {
            pagmRewardAdCallback.onAdShowed();
            // The revenue callback receives null.
            pagmRewardAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onAdClicked(C_2 ad) {
        if (pagmRewardAdCallback != null) {
            pagmRewardAdCallback.onAdClicked();
        }
    }

    @Override
    public void onAdLeftApplication(C_2 ad) {

    }

    @Override
    public void onAdRewarded(C_2 ad) {
        if (pagmRewardAdCallback != null) {
            // Each reward event reports the same PAGMRewardItem(1, "") and reads nothing from the
            // ad.
            pagmRewardAdCallback.onUserEarnedReward(new PAGMRewardItem(1,""));
        }

    }

    @Override
    public void onAdFailedToPlay(C_2 ad, H0_2 adError) {
        if (pagmRewardAdCallback != null) {
            pagmRewardAdCallback.onAdShowFailed(VungleAdapterUtils.getAdnError(adError));
        }
    }

    @Override
    public void onAdFailedToLoad(C_2 ad, H0_2 adError) {
        // Load errors are converted by getAdnError and go to the load callback, not to
        // pagmRewardAdCallback.
        mCallback.onFailure(VungleAdapterUtils.getAdnError(adError));
    }
}
