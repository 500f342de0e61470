/*
 * Stand-in for the ad network SDK; it is not rebuilt here. There is no ad server: the markup
 * handed to load() is the ad itself.
 */
package com.vungle.ads;

/**
 * The events of an ad.
 */
public interface k0_2 {

    void onAdLoaded(C_2 ad);

    void onAdFailedToLoad(C_2 ad, H0_2 error);

    void onAdStart(C_2 ad);

    void onAdImpression(C_2 ad);

    void onAdClicked(C_2 ad);

    void onAdLeftApplication(C_2 ad);

    void onAdEnd(C_2 ad);

    void onAdFailedToPlay(C_2 ad, H0_2 error);
}
