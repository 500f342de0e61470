/*
 * Stand-in for the mediation SDK, the host that loads the adapters; it is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.banner;

import android.os.Bundle;

import java.util.List;

public class PAGMBannerUtils {

    /**
     * @return the supported size equal to the requested one, or null when none is
     */
    public static PAGMBannerSize mappingSize(Bundle serverParameters, PAGMBannerSize requested,
                                             List<PAGMBannerSize> supported) {
        for (PAGMBannerSize size : supported) {
            if (size.equals(requested)) {
                return size;
            }
        }
        return null;
    }
}
