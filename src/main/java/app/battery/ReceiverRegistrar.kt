package app.battery

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import model.BatteryStatus

internal suspend fun registerChargeReceiver(
    config: MonitorConfig,
    scope: ProducerScope<BatteryStatus>
) {
    // Shared holder so the receiver and the close handler see the current job.
    val job = Ref.ObjectRef<Job>()
    job.element = scope.launch { checkChargeState(config, scope) }
    val receiver = ChargeReceiver(job, scope, config)
    config.context.registerReceiver(receiver, config.chargeFilter)
    scope.awaitClose { releaseReceiver(config, receiver, job) }
}
