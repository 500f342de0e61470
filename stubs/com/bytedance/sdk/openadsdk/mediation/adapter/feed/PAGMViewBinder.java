/*
 * Stand-in for the mediation SDK, the host that loads the adapters; it is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.feed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The host's views of a native ad: the container that holds them and the icon.
 */
public class PAGMViewBinder {
    private final ViewGroup containerViewGroup;
    private final View iconImageView;

    public PAGMViewBinder(ViewGroup containerViewGroup, View iconImageView) {
        this.containerViewGroup = containerViewGroup;
        this.iconImageView = iconImageView;
    }

    public ViewGroup getContainerViewGroup() {
        return containerViewGroup;
    }

    public View getIconImageView() {
        return iconImageView;
    }
}
