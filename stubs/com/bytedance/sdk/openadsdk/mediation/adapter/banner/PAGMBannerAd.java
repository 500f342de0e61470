/*
 * Stand-in for the mediation SDK, the host that loads the adapters; it is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;

public abstract class PAGMBannerAd extends PAGMBaseAd {
    protected PAGMAdCallback pagmBannerAdCallback;

    public void setBannerAdCallback(PAGMAdCallback callback) {
        pagmBannerAdCallback = callback;
    }

    public abstract View getBannerView();
}
