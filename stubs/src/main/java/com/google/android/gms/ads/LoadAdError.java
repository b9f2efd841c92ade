// Stand-in for the Google Mobile Ads SDK (stubs/): the ad service is not rebuilt here.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
