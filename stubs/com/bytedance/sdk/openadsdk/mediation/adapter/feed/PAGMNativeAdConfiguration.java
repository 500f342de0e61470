/*
 * Stand-in for the mediation SDK, the host that loads the adapters; it is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.feed;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdConfiguration;

public class PAGMNativeAdConfiguration extends PAGMAdConfiguration {

    public PAGMNativeAdConfiguration(Context context, Bundle serverParameters, String bidResponse,
                                     int paConsent, Bundle mediationExtras) {
        super(context, serverParameters, bidResponse, paConsent, mediationExtras);
    }
}
