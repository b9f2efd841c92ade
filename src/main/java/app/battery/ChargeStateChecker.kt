/*
 * Starts the charge flow. A nonzero plug type in the sticky battery broadcast forwards every
 * statusSource value into the scope; otherwise, including when no broadcast is found,
 * initialStatus is sent once.
 */
package app.battery

import android.os.BatteryManager
import app.battery2.ChargerInfo
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun checkChargeState(config: MonitorConfig, scope: ProducerScope<ChargerInfo>) {
    if ((config.context.registerReceiver(null, config.batteryFilter)?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0) != 0) {
        config.statusSource.collect { status ->
            scope.trySend(status)
        }
    } else {
        scope.trySend(config.initialStatus)
    }
}
