/*
 * Forwards every status from config.statusSource into the producer scope through trySend. trySend
 * does not suspend, so a full or closed channel drops that reading. ChargeStatusWatcher wraps this
 * as a suspend lambda and ignores its scope argument.
 */
package app.battery

import app.battery2.ChargerInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun watchChargeStatus(config: MonitorConfig, scope: ProducerScope<ChargerInfo>) {
    config.statusSource.collect { status ->
        scope.trySend(status)
    }
}

/** The job ChargeReceiver launches when a charger is plugged in: runs watchChargeStatus. */
class ChargeStatusWatcher(
    private val config: MonitorConfig,
    private val producerScope: ProducerScope<ChargerInfo>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = watchChargeStatus(config, producerScope)
}
