/*
 * Stand-in for the ad network SDK; it is not rebuilt here. There is no ad server: the markup
 * handed to load() is the ad itself.
 */
package com.vungle.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import t5.c_2;

/**
 * A native ad. Its markup is a JSON object with "title", "body", "callToAction" and "icon".
 */
public class j0_2 extends C_2 {
    // Kept as given: the stand-in draws no ad-options mark.
    private int adOptionsPosition;
    private String adTitle;
    private String adBodyText;
    private String adCallToActionText;
    private String appIcon;
    private List<View> clickViews = new ArrayList<>();

    public j0_2(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdOptionsPosition(int adOptionsPosition) {
        this.adOptionsPosition = adOptionsPosition;
    }

    @Override
    protected void parse(String adMarkup) throws JSONException {
        JSONObject ad = new JSONObject(adMarkup);
        adTitle = ad.optString("title");
        adBodyText = ad.optString("body");
        adCallToActionText = ad.optString("callToAction");
        appIcon = ad.optString("icon");
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdBodyText() {
        return adBodyText;
    }

    public String getAdCallToActionText() {
        return adCallToActionText;
    }

    public String getAppIcon() {
        return appIcon;
    }

    /**
     * Each click view then reports a click, and the ad reports one impression.
     */
    public void registerViewForInteraction(FrameLayout rootView, c_2 mediaView,
                                           ImageView iconImageView, List<View> clickViews) {
        if (!canPlayAd()) {
            adListener.onAdFailedToPlay(this,
                    new H0_2(H0_2.AD_NOT_PLAYABLE, "ad for placement " + placementId + " is not loaded"));
            return;
        }
        this.clickViews = new ArrayList<>(clickViews);
        for (View view : this.clickViews) {
            view.setOnClickListener(v -> adListener.onAdClicked(this));
        }
        adListener.onAdImpression(this);
    }

    public void unregisterView() {
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews.clear();
    }
}
