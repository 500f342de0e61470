/*
 * Stand-in for the mediation SDK, the host that loads the adapters; it is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;

import java.util.Map;

public abstract class PAGMRewardAd extends PAGMBaseAd {
    protected PAGMRewardAdCallback pagmRewardAdCallback;

    public void setRewardAdCallback(PAGMRewardAdCallback callback) {
        pagmRewardAdCallback = callback;
    }

    public abstract void showAd(Activity activity, Map<String, Object> networkExtras);
}
