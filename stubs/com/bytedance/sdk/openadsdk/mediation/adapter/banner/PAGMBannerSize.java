/*
 * Stand-in for the mediation SDK, the host that loads the adapters; it is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.banner;

/**
 * A banner's width and height in dp.
 */
public class PAGMBannerSize {
    private final int width;
    private final int height;

    public PAGMBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PAGMBannerSize
                && ((PAGMBannerSize) o).width == width && ((PAGMBannerSize) o).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }
}
