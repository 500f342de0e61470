/*
 * Stand-in for the ad network SDK; it is not rebuilt here. There is no ad server: the markup
 * handed to load() is the ad itself.
 */
package com.vungle.ads;

/**
 * An error of the ad network: its code and message.
 */
public class H0_2 {
    public static final int NO_AD_MARKUP = 10001;
    public static final int INVALID_AD_MARKUP = 10002;
    public static final int AD_NOT_PLAYABLE = 10003;

    private final int code;
    private final String errorMessage;

    public H0_2(int code, String errorMessage) {
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
