// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package tracking

import android.net.ConnectivityManager
import androidx.work.impl.model.WorkSpec
import controllers.ConstraintTracker

/** WorkManager's network-request constraint controller (API 28+). */
class NetworkCallbackTracker(manager: ConnectivityManager) : ConstraintTracker<Any?>(manager) {
    override fun appliesTo(workSpec: WorkSpec): Boolean = workSpec.constraints != null
}

/** WorkManager's log tag for the constraint trackers. */
object TrackerLogTag {
    const val TAG = "WM-WorkConstraintsTrack"
}
