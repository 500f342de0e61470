/*
 * Runs one test body against each of the five full-screen adapters. Each parameter row holds a
 * name, a Slot lambda and the events one show should record; the lambda builds the adapter's
 * configuration with consent 1, calls loadAd and returns the ad. JUnit makes a new instance per
 * test, so each test gets its own activity and Host, and events never carry over.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.vungle.ads.PrivacySettings;
import com.vungle.ads.k0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import example.Host;

/**
 * The five full-screen adapters, driven as the mediation host drives them.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class FullScreenAdTest {

    interface Slot {
        /**
         * Gives all five adapters one load signature, so the same test methods can drive them.
         */
        PAGMBaseAd load(Context context, Bundle serverParameters, String bidResponse, Host host);
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> slots() {
        List<String> played = Arrays.asList("loaded", "showed", "revenue null", "dismissed");
        // A rewarded slot differs only by the reward event between revenue and dismissal.
        List<String> rewarded = Arrays.asList("loaded", "showed", "revenue null", "reward 1 ''", "dismissed");
        return Arrays.asList(
                new Object[]{"app open", (Slot) (c, p, b, h) -> {
                    VungleAppOpenAd ad = new VungleAppOpenAd(new PAGMAppOpenAdConfiguration(c, p, b, 1), h);
                    ad.loadAd();
                    return ad;
                }, played},
                new Object[]{"app open as interstitial", (Slot) (c, p, b, h) -> {
                    VungleAppOpenInterstitialAd ad = new VungleAppOpenInterstitialAd(
                            new PAGMAppOpenAdConfiguration(c, p, b, 1), h);
                    ad.loadAd();
                    return ad;
                }, played},
                new Object[]{"interstitial", (Slot) (c, p, b, h) -> {
                    VungleInterstitialAd ad = new VungleInterstitialAd(new PAGMInterstitialAdConfiguration(c, p, b, 1), h);
                    ad.loadAd();
                    return ad;
                }, played},
                new Object[]{"rewarded as interstitial", (Slot) (c, p, b, h) -> {
                    // Rewarded as interstitial expects the plain played list, with no reward
                    // event.
                    VungleInterstitialRewardAd ad = new VungleInterstitialRewardAd(
                            new PAGMInterstitialAdConfiguration(c, p, b, 1), h);
                    ad.loadAd();
                    return ad;
                }, played},
                new Object[]{"rewarded", (Slot) (c, p, b, h) -> {
                    VungleRewardAd ad = new VungleRewardAd(new PAGMRewardAdConfiguration(c, p, b, 1), h);
                    ad.loadAd();
                    return ad;
                }, rewarded});
    }

    private final Slot slot;
    private final List<String> played;
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Host host = new Host();

    public FullScreenAdTest(String name, Slot slot, List<String> played) {
        this.slot = slot;
        this.played = played;
    }

    private static Bundle slotId(String id) {
        Bundle parameters = new Bundle();
        parameters.putString("adn_slot_id", id);
        return parameters;
    }

    @Test
    public void loadsShowsOnceAndForwardsEvents() {
        // Consent is reset to 0 first, so reading 1 after the load shows the adapter passed the
        // configuration's consent on to PrivacySettings.
        PrivacySettings.setPersonalizedAdsConsent(0);
        PAGMBaseAd ad = slot.load(activity, slotId("slot-1"), "ad", host);
        assertEquals(1, PrivacySettings.getPersonalizedAdsConsent());
        assertEquals(PAGMBaseAd.AdIsReadyStatus.AD_IS_READY, ad.isReadyStatus());

        host.show(activity);
        ((k0_2) ad).onAdClicked(null);
        // Expected is played plus one clicked, the entry the preceding onAdClicked call adds.
        List<String> expected = new ArrayList<>(played);
        expected.add("clicked");
        assertEquals(expected, host.events);

        host.show(activity);
        // A second show on the same load fails with 10003. Index expected.size() is the first
        // entry after clicked, and the ad then reports not ready.
        assertTrue(host.events.get(expected.size()).startsWith("show failed 10003"));
        assertEquals(PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY, ad.isReadyStatus());
    }

    @Test
    public void rejectsMissingSlotIdBeforeMissingContext() {
        // A null parameter Bundle and an empty one both fail with 102, the second even though its
        // context is null, so the slot id is checked before the context. Only with a slot id does
        // a null context give 106.
        slot.load(activity, null, "ad", host);
        slot.load(null, new Bundle(), "ad", host);
        slot.load(null, slotId("slot-1"), "ad", host);
        assertEquals(Arrays.asList("load failed 102 adn_slot_id is empty", "load failed 102 adn_slot_id is empty",
                "load failed 106 context is null"), host.events);
    }

    @Test
    public void reportsTheNetworksLoadFailure() {
        // An empty bid response passes the adapter's own checks, but the network fails the load
        // with 10001. The single event is that failure, with no loaded entry.
        PAGMBaseAd ad = slot.load(activity, slotId("slot-1"), "", host);
        assertEquals(1, host.events.size());
        assertTrue(host.events.get(0).startsWith("load failed 10001"));
        assertEquals(PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY, ad.isReadyStatus());
    }
}
