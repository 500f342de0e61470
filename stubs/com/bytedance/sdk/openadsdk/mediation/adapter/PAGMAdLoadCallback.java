/*
 * Stand-in for the mediation SDK, the host that loads the adapters; it is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter;

public interface PAGMAdLoadCallback<T> {

    void onSuccess(T ad);

    void onFailure(PAGMErrorModel error);
}
