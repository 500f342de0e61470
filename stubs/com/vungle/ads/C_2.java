/*
 * Stand-in for the ad network SDK; it is not rebuilt here. There is no ad server: the markup
 * handed to load() is the ad itself.
 */
package com.vungle.ads;

import android.content.Context;

import org.json.JSONException;

/**
 * The ad that every listener event names. It is playable from a successful load until played.
 */
public abstract class C_2 {
    protected final Context context;
    protected final String placementId;
    protected k0_2 adListener;
    private boolean playable;

    protected C_2(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(k0_2 adListener) {
        this.adListener = adListener;
    }

    /**
     * Null or empty markup fails, and so does markup that {@link #parse} refuses.
     */
    public void load(String adMarkup) {
        if (adMarkup == null || adMarkup.isEmpty()) {
            adListener.onAdFailedToLoad(this,
                    new H0_2(H0_2.NO_AD_MARKUP, "no ad markup for placement " + placementId));
            return;
        }
        try {
            parse(adMarkup);
        } catch (JSONException e) {
            adListener.onAdFailedToLoad(this, new H0_2(H0_2.INVALID_AD_MARKUP, e.getMessage()));
            return;
        }
        playable = true;
        adListener.onAdLoaded(this);
    }

    protected void parse(String adMarkup) throws JSONException {
    }

    public boolean canPlayAd() {
        return playable;
    }

    /**
     * Reports the ad as not playable when it is not.
     *
     * @return whether the ad could be played; it is not playable afterwards
     */
    protected boolean consume() {
        if (!playable) {
            adListener.onAdFailedToPlay(this,
                    new H0_2(H0_2.AD_NOT_PLAYABLE, "ad for placement " + placementId + " is not playable"));
            return false;
        }
        playable = false;
        return true;
    }
}
