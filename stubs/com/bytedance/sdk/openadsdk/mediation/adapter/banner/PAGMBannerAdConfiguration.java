/*
 * Stand-in for the mediation SDK, the host that loads the adapters; it is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.banner;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdConfiguration;

public class PAGMBannerAdConfiguration extends PAGMAdConfiguration {
    private final PAGMBannerSize pagBannerSize;

    public PAGMBannerAdConfiguration(Context context, Bundle serverParameters, String bidResponse,
                                     int paConsent, Bundle mediationExtras,
                                     PAGMBannerSize pagBannerSize) {
        super(context, serverParameters, bidResponse, paConsent, mediationExtras);
        this.pagBannerSize = pagBannerSize;
    }

    public PAGMBannerSize getPagBannerSize() {
        return pagBannerSize;
    }
}
