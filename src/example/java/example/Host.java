/*
 * Plays the mediation host for one slot: it receives the load result, keeps the ad and registers
 * itself as that ad's show-time callback, so show, click, revenue and reward events come back to
 * it. Each callback appends one fixed-format string to events. The tests compare these as exact
 * lists, so changing a string's wording breaks them.
 */
package example;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mediation host's part of one slot: it takes the load result, sets itself as the loaded ad's
 * show callback, shows full-screen ads and writes down each event it hears.
 */
@SuppressWarnings("rawtypes")
public class Host implements PAGMAdLoadCallback, PAGMRewardAdCallback {
    /**
     * Errors print through PAGMErrorModel.toString as code, space, message, giving entries like
     * load failed 102 adn_slot_id is empty.
     */
    public final List<String> events = new ArrayList<>();
    public PAGMBaseAd ad;

    @Override
    public void onSuccess(Object loaded) {
        ad = (PAGMBaseAd) loaded;
        events.add("loaded");
        // The checks run in this order and stop at the first match. An ad of none of these types
        // is kept but gets no show callback.
        if (ad instanceof PAGMAppOpenAd) {
            ((PAGMAppOpenAd) ad).setAppOpenAdCallback(this);
        } else if (ad instanceof PAGMInterstitialAd) {
            ((PAGMInterstitialAd) ad).setInterstitialAdCallback(this);
        } else if (ad instanceof PAGMRewardAd) {
            ((PAGMRewardAd) ad).setRewardAdCallback(this);
        } else if (ad instanceof PAGMNativeAd) {
            ((PAGMNativeAd) ad).setNativeAdCallback(this);
        } else if (ad instanceof PAGMBannerAd) {
            ((PAGMBannerAd) ad).setBannerAdCallback(this);
        }
    }

    /**
     * Shows the loaded full-screen ad in the activity.
     */
    public void show(Activity activity) {
        // show handles only full-screen ads: anything that is neither app-open nor interstitial is
        // cast to PAGMRewardAd, so a native or banner ad here throws ClassCastException. Each call
        // passes a new empty map as network extras.
        if (ad instanceof PAGMAppOpenAd) {
            ((PAGMAppOpenAd) ad).showAd(activity, new HashMap<>());
        } else if (ad instanceof PAGMInterstitialAd) {
            ((PAGMInterstitialAd) ad).showAd(activity, new HashMap<>());
        } else {
            ((PAGMRewardAd) ad).showAd(activity, new HashMap<>());
        }
    }

    @Override
    public void onFailure(PAGMErrorModel error) {
        events.add("load failed " + error);
    }

    @Override
    public void onAdShowed() {
        events.add("showed");
    }

    @Override
    public void onAdReturnRevenue(Object revenue) {
        events.add("revenue " + revenue);
    }

    @Override
    public void onAdClicked() {
        events.add("clicked");
    }

    @Override
    public void onAdDismissed() {
        events.add("dismissed");
    }

    @Override
    public void onAdShowFailed(PAGMErrorModel error) {
        events.add("show failed " + error);
    }

    @Override
    public void onUserEarnedReward(PAGMRewardItem rewardItem) {
        // The rewarded test expects reward 1 '' here, an amount of 1 and an empty name.
        events.add("reward " + rewardItem.getRewardAmount() + " '" + rewardItem.getRewardName() + "'");
    }
}
