/*
 * Stand-in for the ad network SDK; it is not rebuilt here. There is no ad server: the markup
 * handed to load() is the ad itself.
 */
package com.vungle.ads;

/**
 * Listener of a rewarded ad.
 */
public interface x0_2 extends Q_2 {

    void onAdRewarded(C_2 ad);
}
