/*
 * Stand-in for the ad network SDK; it is not rebuilt here. There is no ad server: the markup
 * handed to load() is the ad itself.
 */
package com.vungle.ads;

/**
 * The user's consent to personalised ads, as the app hands it on.
 */
public class PrivacySettings {
    private static int personalizedAdsConsent;

    public static void setPersonalizedAdsConsent(int consent) {
        personalizedAdsConsent = consent;
    }

    public static int getPersonalizedAdsConsent() {
        return personalizedAdsConsent;
    }
}
