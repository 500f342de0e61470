/*
 * Stand-in for the mediation SDK, the host that loads the adapters; it is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.feed;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;

import java.util.List;

/**
 * A native ad: the adapter sets its assets, the host lays them out and registers its views.
 */
public abstract class PAGMNativeAd extends PAGMBaseAd {
    protected PAGMAdCallback pagmNativeAdCallback;
    private String title;
    private String adDescription;
    private String actionText;
    private String iconUrl;
    private View mediaView;

    public void setNativeAdCallback(PAGMAdCallback callback) {
        pagmNativeAdCallback = callback;
    }

    public abstract void registerViewForInteraction(PAGMViewBinder viewBinder, List<View> clickViews);

    public abstract void unregisterView();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdDescription() {
        return adDescription;
    }

    public void setAdDescription(String adDescription) {
        this.adDescription = adDescription;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public View getMediaView() {
        return mediaView;
    }

    public void setMediaView(View mediaView) {
        this.mediaView = mediaView;
    }
}
