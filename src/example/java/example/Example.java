/*
 * Runs the five full-screen adapters, the native adapter and the native banner adapter as a
 * mediation host would, then steps through LoadState codes, the key/value report and the event
 * intent filter, printing each result. Each adapter gets its own Host as load callback. On success
 * the Host keeps the ad and sets itself as its show callback, so later shows and clicks land in
 * that Host's events. Loads must come first, since Host.ad stays null until onSuccess.
 */
package example;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdBannerView;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMViewBinder;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad.VungleAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad.VungleAppOpenInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad.VungleInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad.VungleInterstitialRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad.VungleNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad.VungleNativeBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad.VungleRewardAd;
import com.bytedance.sdk.openadsdk.mediation.load.LoadState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.event.ActionFilters;
import app.event.KeyValueMessage;
import kotlin.Pair;
import w5.EcpmReport;
import w5.EcpmReportBase;

/**
 * The start: does the mediation host's part for each adapter under Robolectric and prints what
 * each one gives. Run it as the README says; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Bid response for the two native slots. Going by NativeAdTest, its title, body, callToAction
     * and icon come back as title, ad description, action text and icon URL.
     */
    private static final String NATIVE_MARKUP = "{\"title\":\"Ball Game\",\"body\":\"Throw balls\","
            + "\"callToAction\":\"Install\",\"icon\":\"https://example.com/icon.png\"}";

    @Test
    public void run() {
        // Robolectric builds the activity and moves it through its start-up lifecycle. The native
        // adapters reject a context that is not an Activity with error 108.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle parameters = new Bundle();
        // Every slot needs a non-empty adn_slot_id. A missing or empty one fails the load with
        // 102, and the tests show this is checked before the context.
        parameters.putString("adn_slot_id", "slot-1");

        Host appOpen = new Host();
        // Each configuration passes the activity, the slot Bundle, a non-empty bid response and
        // personalized-ads consent 1. An empty bid response makes the network fail the load with
        // 10001.
        new VungleAppOpenAd(new PAGMAppOpenAdConfiguration(activity, parameters, "ad", 1), appOpen).loadAd();
        Host appOpenInterstitial = new Host();
        new VungleAppOpenInterstitialAd(new PAGMAppOpenAdConfiguration(activity, parameters, "ad", 1),
                appOpenInterstitial).loadAd();
        Host interstitial = new Host();
        new VungleInterstitialAd(new PAGMInterstitialAdConfiguration(activity, parameters, "ad", 1),
                interstitial).loadAd();
        Host interstitialReward = new Host();
        new VungleInterstitialRewardAd(new PAGMInterstitialAdConfiguration(activity, parameters, "ad", 1),
                interstitialReward).loadAd();
        Host reward = new Host();
        new VungleRewardAd(new PAGMRewardAdConfiguration(activity, parameters, "ad", 1), reward).loadAd();
        String[] names = {"app open", "app open as interstitial", "interstitial", "rewarded as interstitial", "rewarded"};
        Host[] hosts = {appOpen, appOpenInterstitial, interstitial, interstitialReward, reward};
        for (int i = 0; i < hosts.length; i++) {
            // hosts[i].ad is set only by a successful load. The tests show loadAd reports back
            // before it returns, so the ad is already there when this runs.
            System.out.println(names[i] + " ready: " + hosts[i].ad.isReadyStatus());
            hosts[i].show(activity);
            System.out.println(names[i] + ": " + hosts[i].events);
        }

        Host nativeHost = new Host();
        VungleNativeAd nativeAd = new VungleNativeAd(new PAGMNativeAdConfiguration(activity, parameters,
                NATIVE_MARKUP, 1, null), nativeHost);
        nativeAd.loadAd();
        System.out.println("native assets: " + nativeAd.getTitle() + " | " + nativeAd.getAdDescription()
                + " | " + nativeAd.getActionText() + " | " + nativeAd.getIconUrl()
                + " | media " + nativeAd.getMediaView().getClass().getName());
        TextView title = new TextView(activity);
        // Registering makes title clickable. Its click records showed, revenue null and clicked in
        // nativeHost, and the FrameLayout container gets no child added.
        nativeAd.registerViewForInteraction(new PAGMViewBinder(new FrameLayout(activity), new ImageView(activity)),
                Collections.singletonList(title));
        title.performClick();
        System.out.println("native: " + nativeHost.events);

        Host bannerHost = new Host();
        // 320x50 is one of the two sizes getBannerSizeCollection lists. In the tests, a size
        // outside them such as 100x100 fails with 103.
        VungleNativeBannerAd bannerAd = new VungleNativeBannerAd(new PAGMBannerAdConfiguration(activity,
                parameters, NATIVE_MARKUP, 1, null, new PAGMBannerSize(320, 50)), bannerHost);
        bannerAd.loadAd();
        PAGMNativeAdBannerView banner = (PAGMNativeAdBannerView) bannerAd.getBannerView();
        System.out.println("banner assets: " + banner.getTitleTextView().getText() + " | "
                + banner.getDescriptionTextView().getText() + " | " + banner.getCallToActionButtonView().getText());
        banner.getCallToActionButtonView().performClick();
        System.out.println("native banner: " + bannerHost.events);

        LoadState state = new LoadState();
        // Codes 0 to 3 each turn on one of pending, loading, success and failed, and 100 turns on
        // cancelled. LoadStateTest shows 4 turns on none.
        for (int status : new int[]{0, 1, 2, 3, 100}) {
            state.setStatus(status);
            System.out.println("load state " + status + ": pending " + state.isPending() + ", loading "
                    + state.isLoading() + ", success " + state.isSuccess() + ", failed " + state.isFailed()
                    + ", cancelled " + state.isCancelled());
        }

        // KeyValueMessage's companion is reached through Companion from Java. The returned report
        // also implements EcpmReport, which the cast below relies on.
        EcpmReportBase report = KeyValueMessage.Companion.wrap(new Pair<>("level", "3"));
        System.out.println("key/value json: " + report.toJson());
        System.out.println("key/value message: " + ((EcpmReport) report).toMsgBean());

        IntentFilter filter = ActionFilters.INSTANCE.buildFilter();
        // Per EventTest, countActions equals the size of actions and each listed action is in the
        // filter.
        System.out.println("filter actions: " + filter.countActions() + " " + ActionFilters.INSTANCE.getActions());
    }
}
