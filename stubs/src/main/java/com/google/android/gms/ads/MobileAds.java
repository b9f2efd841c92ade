// Stand-in for the Google Mobile Ads SDK (stubs/): the ad service is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Nothing to start: the stand-in serves no ads from the network. */
    public static void initialize(Context context) {
    }
}
