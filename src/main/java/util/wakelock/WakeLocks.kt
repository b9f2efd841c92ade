/*
 * Creates partial wake locks whose tags carry a WorkManager prefix, and records each lock with its
 * tag in WakeLockRegistry.
 */
package util.wakelock

import android.content.Context
import android.os.PowerManager
import androidx.work.Logger

internal object WakeLocks {

    internal val TAG = Logger.tagWithPrefix("WakeLocks")

    internal fun newWakeLock(context: Context, tag: String): PowerManager.WakeLock {
        val pm = context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val tagWithPrefix = "WorkManager: $tag"
        val wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tagWithPrefix)
        // Remember every created lock together with its tag
        synchronized(WakeLockRegistry) {
            WakeLockRegistry.wakeLocks.put(wl, tagWithPrefix)
        }
        return wl
    }
}
