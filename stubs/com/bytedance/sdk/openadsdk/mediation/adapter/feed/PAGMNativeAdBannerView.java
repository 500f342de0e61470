/*
 * Stand-in for the mediation SDK, the host that loads the adapters; it is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;

/**
 * A plain banner laid out from a native ad's assets: icon, title, description, logo container,
 * media group and action button, one under the other.
 */
public class PAGMNativeAdBannerView extends FrameLayout {
    private final ImageView iconImageView;
    private final TextView titleTextView;
    private final TextView descriptionTextView;
    private final FrameLayout logoViewContainer;
    private final FrameLayout mediaContentViewGroup;
    private final Button callToActionButtonView;

    public PAGMNativeAdBannerView(PAGMNativeAdInfo info, Context context) {
        super(context);
        iconImageView = new ImageView(context);
        titleTextView = new TextView(context);
        titleTextView.setText(info.title);
        descriptionTextView = new TextView(context);
        descriptionTextView.setText(info.adDescription);
        logoViewContainer = new FrameLayout(context);
        mediaContentViewGroup = new FrameLayout(context);
        if (info.mediaView != null) {
            // One media view may serve several banner views built one after another.
            if (info.mediaView.getParent() instanceof ViewGroup) {
                ((ViewGroup) info.mediaView.getParent()).removeView(info.mediaView);
            }
            mediaContentViewGroup.addView(info.mediaView);
        }
        callToActionButtonView = new Button(context);
        callToActionButtonView.setText(info.actionText);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(iconImageView);
        column.addView(titleTextView);
        column.addView(descriptionTextView);
        column.addView(logoViewContainer);
        column.addView(mediaContentViewGroup);
        column.addView(callToActionButtonView);
        addView(column);
        if (info.bannerAdSize != null) {
            float density = context.getResources().getDisplayMetrics().density;
            setLayoutParams(new LayoutParams((int) (info.bannerAdSize.getWidth() * density),
                    (int) (info.bannerAdSize.getHeight() * density)));
        }
    }

    public ImageView getIconImageView() {
        return iconImageView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getDescriptionTextView() {
        return descriptionTextView;
    }

    public FrameLayout getLogoViewContainer() {
        return logoViewContainer;
    }

    public FrameLayout getMediaContentViewGroup() {
        return mediaContentViewGroup;
    }

    public Button getCallToActionButtonView() {
        return callToActionButtonView;
    }

    public static class PAGMNativeAdInfo {
        private PAGMBannerSize bannerAdSize;
        private String title;
        private String adDescription;
        private String actionText;
        // Kept as given: the stand-in fetches no image.
        private String iconUrl;
        private View mediaView;

        public PAGMNativeAdInfo setBannerAdSize(PAGMBannerSize bannerAdSize) {
            this.bannerAdSize = bannerAdSize;
            return this;
        }

        public PAGMNativeAdInfo setTitle(String title) {
            this.title = title;
            return this;
        }

        public PAGMNativeAdInfo setAdDescription(String adDescription) {
            this.adDescription = adDescription;
            return this;
        }

        public PAGMNativeAdInfo setActionText(String actionText) {
            this.actionText = actionText;
            return this;
        }

        public PAGMNativeAdInfo setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public PAGMNativeAdInfo setMediaView(View mediaView) {
            this.mediaView = mediaView;
            return this;
        }
    }
}
