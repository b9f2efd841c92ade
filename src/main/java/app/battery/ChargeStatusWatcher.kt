package app.battery

import kotlinx.coroutines.channels.ProducerScope
import model.BatteryStatus

internal suspend fun watchChargeStatus(config: MonitorConfig, receiver: ProducerScope<BatteryStatus>) {
    config.statusSource.collect { status ->
        receiver.trySend(status)
    }
}
