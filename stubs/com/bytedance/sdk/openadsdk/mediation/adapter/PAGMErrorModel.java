/*
 * Stand-in for the mediation SDK, the host that loads the adapters; it is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter;

public class PAGMErrorModel {
    private final int errorCode;
    private final String errorMessage;

    public PAGMErrorModel(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorCode + " " + errorMessage;
    }
}
