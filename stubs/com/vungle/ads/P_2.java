/*
 * Stand-in for the ad network SDK; it is not rebuilt here. There is no ad server: the markup
 * handed to load() is the ad itself.
 */
package com.vungle.ads;

import android.content.Context;

/**
 * A full-screen ad.
 */
public class P_2 extends C_2 {

    public P_2(Context context, String placementId, d_2 adConfig) {
        super(context, placementId);
    }

    /**
     * Plays the ad once: start, impression, {@link #reward}, end.
     */
    public void play(Context context) {
        if (!consume()) {
            return;
        }
        adListener.onAdStart(this);
        adListener.onAdImpression(this);
        reward();
        adListener.onAdEnd(this);
    }

    protected void reward() {
    }
}
