/*
 * Stand-in for the mediation SDK, the host that loads the adapters; it is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.interstitial;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdConfiguration;

public class PAGMInterstitialAdConfiguration extends PAGMAdConfiguration {

    public PAGMInterstitialAdConfiguration(Context context, Bundle serverParameters, String bidResponse,
                              int paConsent) {
        super(context, serverParameters, bidResponse, paConsent, null);
    }
}
