/*
 * Stand-in for the mediation SDK, the host that loads the adapters; it is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;

import java.util.Map;

public abstract class PAGMInterstitialAd extends PAGMBaseAd {
    protected PAGMAdCallback pagmInterstitialAdCallback;

    public void setInterstitialAdCallback(PAGMAdCallback callback) {
        pagmInterstitialAdCallback = callback;
    }

    public abstract void showAd(Activity activity, Map<String, Object> networkExtras);
}
