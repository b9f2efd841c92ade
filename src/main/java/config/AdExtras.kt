// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package config

import android.os.Bundle

/** AdRequest.Builder's test devices and network extras. */
class AdExtras {
    val testDeviceIds = ArrayList<String>()
    val networkExtras = Bundle()
}

/** WorkManager's Trackers. */
class TrackerHolder(
    val context: Any?,
    val chargingTracker: Any?,
    val batteryTracker: Any?,
    val storageTracker: Any?,
    val networkTracker: Any?
)
