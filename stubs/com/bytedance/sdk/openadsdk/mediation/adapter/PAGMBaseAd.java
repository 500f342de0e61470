/*
 * Stand-in for the mediation SDK, the host that loads the adapters; it is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter;

public abstract class PAGMBaseAd {

    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }

    public abstract AdIsReadyStatus isReadyStatus();
}
