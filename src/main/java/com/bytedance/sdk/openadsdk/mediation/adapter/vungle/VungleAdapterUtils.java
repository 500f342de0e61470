package com.bytedance.sdk.openadsdk.mediation.adapter.vungle;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.vungle.ads.H0_2;
import com.vungle.ads.PrivacySettings;

import java.util.Arrays;
import java.util.List;

/**
 * What the Vungle adapters share: their errors, the consent hand-over, banner sizes and options.
 */
public class VungleAdapterUtils {

    /**
     * Key of the ad-options corner in the mediation extras.
     */
    public static final String KEY_AD_OPTIONS_POSITION = "ad_options_position";
    /**
     * Corner used when the extras name none: top right.
     */
    public static final int DEFAULT_AD_OPTIONS_POSITION = 1;

    /**
     * 适配器自身的错误
     */
    public static PAGMErrorModel getAdapterError(int code) {
        String message;
        switch (code) {
            case 102:
                message = "adn_slot_id is empty";
                break;
            case 103:
                message = "banner size is not supported";
                break;
            case 106:
                message = "context is null";
                break;
            case 108:
                message = "context is not an Activity";
                break;
            case 109:
                message = "icon view is not an ImageView";
                break;
            default:
                message = "unknown adapter error";
        }
        return new PAGMErrorModel(code, message);
    }

    /**
     * 广告网络的错误
     */
    public static PAGMErrorModel getAdnError(H0_2 adError) {
        return new PAGMErrorModel(adError.getCode(), adError.getErrorMessage());
    }

    public static void setPAConsent(int consent) {
        PrivacySettings.setPersonalizedAdsConsent(consent);
    }

    /**
     * Sizes the native banner is laid out in, in dp.
     */
    public static List<PAGMBannerSize> getBannerSizeCollection() {
        return Arrays.asList(new PAGMBannerSize(320, 50), new PAGMBannerSize(300, 250));
    }

    public static int getAdOptionsPosition(Bundle mediationExtras) {
        if (mediationExtras == null) {
            return DEFAULT_AD_OPTIONS_POSITION;
        }
        return mediationExtras.getInt(KEY_AD_OPTIONS_POSITION, DEFAULT_AD_OPTIONS_POSITION);
    }
}
