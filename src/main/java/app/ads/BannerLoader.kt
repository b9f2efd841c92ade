/*
 * Creates a banner AdView sized from the host view's width in dp and adds it to the container once
 * the lifecycle owner is resumed. Loading the ad, attaching the view and registering the lifecycle
 * observer all happen in that single resumed block.
 */
package app.ads

import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withResumed

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope

class BannerLoader(
    private val context: Context,
    private val view: View,
    private val adSize: AdSizeType,
    private val lifecycleOwner: LifecycleOwner,
    private val adUnitId: String,
    private val container: ViewGroup
) {
    suspend operator fun CoroutineScope.invoke() {
        MobileAds.initialize(context)
        // Width in dp; falls back to the screen width while the view is not laid out yet
        val width = (view.width / view.resources.displayMetrics.density).takeIf { it > 0f }
            ?: (view.resources.displayMetrics.widthPixels / view.resources.displayMetrics.density)
        // The dp width is rounded and then clamped to 320–728. For example, a 1080 px view at
        // density 2.75 gives 392.7, which becomes 393, while an 800 dp tablet width is capped at
        // 728.
        val clampedWidth = width.roundToInt().coerceIn(320, 728)
        // Only BANNER lets the SDK choose the height for the current orientation. The fixed types
        // keep the clamped width with a height of 100 or 250 dp.
        val size = when (adSize) {
            AdSizeType.BANNER -> AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, clampedWidth)
            AdSizeType.FIXED_100 -> AdSize(clampedWidth, 100)
            AdSizeType.FIXED_250 -> AdSize(clampedWidth, 250)
        }
        val adView = AdView(context).apply {
            setAdSize(size)
            // Firebase Test Lab runs get Google's test banner unit
            val actualUnitId = if (Settings.System.getString(this@BannerLoader.context.contentResolver, "firebase.test.lab").toBoolean()) "ca-app-pub-3940256099942544/6300978111" else this@BannerLoader.adUnitId
            setAdUnitId(actualUnitId)
            adListener = AdListenerHolder.listener
        }
        val request = AdRequest.Builder().build()
        val observer = AdViewLifecycleObserver(adView)
        // Suspends until the lifecycle reaches RESUMED, then runs the block.
        lifecycleOwner.withResumed {
            adView.loadAd(request)
            container.addView(adView)
            lifecycleOwner.lifecycle.addObserver(observer)
        }
    }
}
