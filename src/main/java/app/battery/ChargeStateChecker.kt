package app.battery

import device.DeviceUtils
import kotlinx.coroutines.channels.ProducerScope
import model.BatteryStatus

internal suspend fun checkChargeState(config: MonitorConfig, receiver: ProducerScope<BatteryStatus>) {
    if (DeviceUtils.isSilenced(config.context)) {
        config.statusSource.collect { status ->
            receiver.trySend(status)
        }
    } else {
        receiver.trySend(config.initialStatus)
    }
}
