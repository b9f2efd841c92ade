/*
 * Logs each banner's load success or failure through one shared AdListener, and does nothing else
 * with either result.
 */
package app.ads

import android.util.Log

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** The one listener every banner reports to. */
object AdListenerHolder {
    const val TAG = "BannerAd"

    /**
     * Makes listener a plain static field for Java callers, with no getter.
     */
    @JvmField
    val listener: AdListener = object : AdListener() {
        override fun onAdLoaded() {
            Log.d(TAG, "Banner loaded")
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            Log.w(TAG, "Banner failed to load: " + error.message)
        }
    }
}
