/*
 * Loads the native adapter as a banner from NativeAdTest's markup. It checks that the banner view
 * shows the parsed title, body and call to action and carries the media view. It also checks that
 * six of its views report clicks and that each load check fails with its own code.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.vungle.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import example.Host;
import t5.c_2;

/**
 * The native ad shown as a banner.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeBannerAdTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Host host = new Host();

    /**
     * Builds a banner configuration with the shared markup, consent 1, no extras and the given
     * size, then loads it.
     */
    private VungleNativeBannerAd load(Context context, Bundle parameters, PAGMBannerSize size) {
        VungleNativeBannerAd ad = new VungleNativeBannerAd(new PAGMBannerAdConfiguration(context, parameters,
                NativeAdTest.MARKUP, 1, null, size), host);
        ad.loadAd();
        return ad;
    }

    @Test
    public void buildsTheBannerFromTheAssetsWithSixClickableViews() {
        VungleNativeBannerAd ad = load(activity, NativeAdTest.slotId("slot-1"), new PAGMBannerSize(320, 50));
        PAGMNativeAdBannerView banner = (PAGMNativeAdBannerView) ad.getBannerView();
        assertEquals("T", banner.getTitleTextView().getText().toString());
        assertEquals("B", banner.getDescriptionTextView().getText().toString());
        assertEquals("Go", banner.getCallToActionButtonView().getText().toString());
        assertTrue(banner.getMediaContentViewGroup().getChildAt(0) instanceof c_2);

        // Title, description, icon, logo container, call to action and media group are each
        // clicked once.
        for (View view : Arrays.asList(banner.getTitleTextView(), banner.getDescriptionTextView(),
                banner.getIconImageView(), banner.getLogoViewContainer(), banner.getCallToActionButtonView(),
                banner.getMediaContentViewGroup())) {
            view.performClick();
        }
        // showed and revenue null appear once, before the first of six clicked entries, one per
        // view.
        assertEquals(Arrays.asList("loaded", "showed", "revenue null", "clicked", "clicked", "clicked", "clicked",
                "clicked", "clicked"), host.events);
    }

    @Test
    public void failsWithoutSlotIdActivityOrSupportedSize() {
        load(activity, NativeAdTest.slotId(""), new PAGMBannerSize(320, 50));
        load(activity.getApplicationContext(), NativeAdTest.slotId("slot-1"), new PAGMBannerSize(320, 50));
        // 100x100 is outside the 320x50 and 300x250 that getBannerSizeCollection lists, and this
        // load fails with 103.
        load(activity, NativeAdTest.slotId("slot-1"), new PAGMBannerSize(100, 100));
        assertEquals(Arrays.asList("load failed 102 adn_slot_id is empty", "load failed 108 context is not an Activity",
                "load failed 103 banner size is not supported"), host.events);
    }
}
