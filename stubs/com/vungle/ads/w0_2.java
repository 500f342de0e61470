/*
 * Stand-in for the ad network SDK; it is not rebuilt here. There is no ad server: the markup
 * handed to load() is the ad itself.
 */
package com.vungle.ads;

import android.content.Context;

/**
 * A rewarded ad; a listener that is an {@link x0_2} hears of the reward.
 */
public class w0_2 extends P_2 {

    public w0_2(Context context, String placementId, d_2 adConfig) {
        super(context, placementId, adConfig);
    }

    @Override
    protected void reward() {
        if (adListener instanceof x0_2) {
            ((x0_2) adListener).onAdRewarded(this);
        }
    }
}
