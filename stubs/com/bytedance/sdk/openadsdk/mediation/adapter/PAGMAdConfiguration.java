/*
 * Stand-in for the mediation SDK, the host that loads the adapters; it is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter;

import android.content.Context;
import android.os.Bundle;

/**
 * What the host hands an adapter for one slot.
 */
public class PAGMAdConfiguration {
    private final Context context;
    private final Bundle serverParameters;
    private final String bidResponse;
    private final int paConsent;
    private final Bundle mediationExtras;

    public PAGMAdConfiguration(Context context, Bundle serverParameters, String bidResponse,
                               int paConsent, Bundle mediationExtras) {
        this.context = context;
        this.serverParameters = serverParameters;
        this.bidResponse = bidResponse;
        this.paConsent = paConsent;
        this.mediationExtras = mediationExtras;
    }

    public Context getContext() {
        return context;
    }

    public Bundle getServerParameters() {
        return serverParameters;
    }

    public String getBidResponse() {
        return bidResponse;
    }

    public int getPAConsent() {
        return paConsent;
    }

    public Bundle getMediationExtras() {
        return mediationExtras;
    }
}
