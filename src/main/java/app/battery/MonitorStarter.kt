/*
 * Runs the monitor loop with a fresh, empty sample history, so the smoothing and the time estimate
 * restart on each call. MonitorStarter wraps this as a suspend lambda that takes the collector.
 */
package app.battery

import kotlinx.coroutines.coroutineScope
import app.battery2.ChargerInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

suspend fun startMonitor(statusFlow: FlowCollector<ChargerInfo>, config: MonitorConfig) {
    val history = ArrayDeque<Int>()
    coroutineScope { monitorBattery(config, history, statusFlow) }
}

/** The monitor's flow block as MonitorConfig hands it to its flow: runs startMonitor. */
class MonitorStarter(
    private val config: MonitorConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<ChargerInfo>) -> Unit {
    override suspend fun invoke(statusFlow: FlowCollector<ChargerInfo>) = startMonitor(statusFlow, config)
}
