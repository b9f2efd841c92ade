package app.battery

import app.model.ChargerInfo as BatteryStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun watchChargeStatus(config: MonitorConfig, receiver: ProducerScope<BatteryStatus>) {
    config.statusSource.collect { status ->
        receiver.trySend(status)
    }
}

/** The job ChargeReceiver launches when a charger is plugged in: runs watchChargeStatus. */
class ChargeStatusWatcher(
    private val config: MonitorConfig,
    private val receiver: ProducerScope<BatteryStatus>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = watchChargeStatus(config, receiver)
}
