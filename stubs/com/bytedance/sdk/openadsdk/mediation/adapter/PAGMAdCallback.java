/*
 * Stand-in for the mediation SDK, the host that loads the adapters; it is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter;

/**
 * Show-time events of every ad type; the host sets one on the ad after it loaded.
 */
public interface PAGMAdCallback {

    void onAdShowed();

    void onAdReturnRevenue(Object revenue);

    void onAdClicked();

    void onAdDismissed();

    void onAdShowFailed(PAGMErrorModel error);
}
