/*
 * Stand-in for the mediation SDK, the host that loads the adapters; it is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.reward;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;

public interface PAGMRewardAdCallback extends PAGMAdCallback {

    void onUserEarnedReward(PAGMRewardItem rewardItem);
}
