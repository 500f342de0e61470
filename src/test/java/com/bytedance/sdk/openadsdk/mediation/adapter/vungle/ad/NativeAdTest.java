/*
 * Loads the native adapter with markup as the bid response, checks the assets it parses, then
 * registers views and clicks them while a Host records events. Further tests cover container
 * wrapping, a wrong icon view type, each load failure and the ad-options corner from the extras.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMViewBinder;
import com.bytedance.sdk.openadsdk.mediation.adapter.vungle.VungleAdapterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import example.Host;
import t5.c_2;

/**
 * The native ad, loaded and registered as the mediation host does it.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    /**
     * Minimal markup whose four fields come back from the title, description, action text and icon
     * URL getters. NativeBannerAdTest reuses it.
     */
    static final String MARKUP = "{\"title\":\"T\",\"body\":\"B\",\"callToAction\":\"Go\",\"icon\":\"http://i\"}";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Host host = new Host();

    static Bundle slotId(String id) {
        Bundle parameters = new Bundle();
        parameters.putString("adn_slot_id", id);
        return parameters;
    }

    /**
     * Builds the configuration with consent 1 and no mediation extras, loads, and returns the ad
     * whatever the result.
     */
    private VungleNativeAd load(Context context, Bundle parameters, String markup) {
        VungleNativeAd ad = new VungleNativeAd(new PAGMNativeAdConfiguration(context, parameters, markup, 1, null), host);
        ad.loadAd();
        return ad;
    }

    @Test
    public void loadsAssetsThenReportsImpressionAndClicksUntilUnregistered() {
        VungleNativeAd ad = load(activity, slotId("slot-1"), MARKUP);
        assertEquals(Arrays.asList("T", "B", "Go", "http://i"),
                Arrays.asList(ad.getTitle(), ad.getAdDescription(), ad.getActionText(), ad.getIconUrl()));
        assertTrue(ad.getMediaView() instanceof c_2);

        FrameLayout container = new FrameLayout(activity);
        View title = new TextView(activity);
        ad.registerViewForInteraction(new PAGMViewBinder(container, new ImageView(activity)),
                Collections.singletonList(title));
        // A FrameLayout container is used as it is: nothing is added to it.
        assertEquals(0, container.getChildCount());
        title.performClick();
        // By the first click the host has heard showed and revenue null once, then clicked.
        assertEquals(Arrays.asList("loaded", "showed", "revenue null", "clicked"), host.events);

        ad.unregisterView();
        // After unregisterView a click records nothing, so the count stays at 4.
        title.performClick();
        assertEquals(4, host.events.size());
    }

    @Test
    public void wrapsAnyOtherContainerInAFrameAndSkipsAnEmptyIcon() {
        VungleNativeAd ad = load(activity, slotId("slot-1"), "{\"title\":\"T\"}");
        // Markup with no icon field gives a null icon URL.
        assertNull(ad.getIconUrl());
        LinearLayout container = new LinearLayout(activity);
        ad.registerViewForInteraction(new PAGMViewBinder(container, new ImageView(activity)),
                Collections.emptyList());
        // A container that is not a FrameLayout gets exactly one FrameLayout child added. An empty
        // clickable list is accepted.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof FrameLayout);
    }

    @Test
    public void refusesAnIconViewThatIsNoImageView() {
        VungleNativeAd ad = load(activity, slotId("slot-1"), MARKUP);
        View title = new TextView(activity);
        ad.registerViewForInteraction(new PAGMViewBinder(new FrameLayout(activity), new TextView(activity)),
                Collections.singletonList(title));
        title.performClick();
        // A TextView as icon view fails registration through the show callback with 109, and the
        // later click records no event.
        assertEquals(Arrays.asList("loaded", "show failed 109 icon view is not an ImageView"), host.events);
    }

    @Test
    public void failsWithoutSlotIdActivityOrParsableMarkup() {
        load(activity, slotId(""), MARKUP);
        load(activity.getApplicationContext(), slotId("slot-1"), MARKUP);
        load(activity, slotId("slot-1"), "not json");
        List<String> events = host.events;
        // Each failure ends the load before loaded: an empty slot id gives 102, an application
        // context gives 108, and markup that is not JSON gives 10002.
        assertEquals("load failed 102 adn_slot_id is empty", events.get(0));
        assertEquals("load failed 108 context is not an Activity", events.get(1));
        assertTrue(events.get(2).startsWith("load failed 10002"));
        assertEquals(3, events.size());
    }

    @Test
    public void takesTheAdOptionsCornerFromTheExtras() {
        Bundle extras = new Bundle();
        assertEquals(VungleAdapterUtils.DEFAULT_AD_OPTIONS_POSITION, VungleAdapterUtils.getAdOptionsPosition(null));
        // The default corner comes back for null extras and for extras without the key. A stored 3
        // is read back as is.
        assertEquals(VungleAdapterUtils.DEFAULT_AD_OPTIONS_POSITION, VungleAdapterUtils.getAdOptionsPosition(extras));
        extras.putInt(VungleAdapterUtils.KEY_AD_OPTIONS_POSITION, 3);
        assertEquals(3, VungleAdapterUtils.getAdOptionsPosition(extras));
    }
}
