// Stand-in for the Google Mobile Ads SDK (stubs/): the ad service is not rebuilt here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
