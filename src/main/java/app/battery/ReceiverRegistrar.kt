package app.battery

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import app.battery2.ChargerInfo
import kotlin.coroutines.Continuation

internal suspend fun registerChargeReceiver(
    config: MonitorConfig,
    scope: ProducerScope<ChargerInfo>
) {
    // Shared holder so the receiver and the close handler see the current job.
    val job = Ref.ObjectRef<Job>()
    job.element = scope.launch { checkChargeState(config, scope) }
    val receiver = ChargeReceiver(job, scope, config)
    config.context.registerReceiver(receiver, config.chargeFilter)
    scope.awaitClose { releaseReceiver(config, receiver, job) }
}

/** The callbackFlow block of MonitorConfig.chargerFlow: runs registerChargeReceiver. */
class ReceiverProvider(
    private val config: MonitorConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (ProducerScope<ChargerInfo>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<ChargerInfo>) = registerChargeReceiver(config, scope)
}

/** Stops listening for the charger and stops the current sampling job. */
internal fun releaseReceiver(config: MonitorConfig, receiver: ChargeReceiver, job: Ref.ObjectRef<Job>) {
    config.context.unregisterReceiver(receiver)
    job.element?.cancel()
}

/** Sends a reading to the flow's collector (for ChargeReceiver). */
fun sendStatus(scope: ProducerScope<ChargerInfo>, status: ChargerInfo) {
    scope.trySend(status)
}
