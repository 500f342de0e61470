/*
 * Stand-in for the mediation SDK, the host that loads the adapters; it is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.appopenad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;

import java.util.Map;

public abstract class PAGMAppOpenAd extends PAGMBaseAd {
    protected PAGMAdCallback pagmAppOpenAdCallback;

    public void setAppOpenAdCallback(PAGMAdCallback callback) {
        pagmAppOpenAdCallback = callback;
    }

    public abstract void showAd(Activity activity, Map<String, Object> networkExtras);
}
