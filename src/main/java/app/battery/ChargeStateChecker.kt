package app.battery

import android.os.BatteryManager
import app.model.ChargerInfo as BatteryStatus
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun checkChargeState(config: MonitorConfig, receiver: ProducerScope<BatteryStatus>) {
    if ((config.context.registerReceiver(null, config.batteryFilter)?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0) != 0) {
        config.statusSource.collect { status ->
            receiver.trySend(status)
        }
    } else {
        receiver.trySend(config.initialStatus)
    }
}
