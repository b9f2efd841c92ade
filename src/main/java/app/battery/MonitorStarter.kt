package app.battery

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import model.BatteryStatus

suspend fun startMonitor(statusFlow: FlowCollector<BatteryStatus>, config: MonitorConfig) {
    val history = ArrayDeque<Int>()
    coroutineScope { monitorBattery(config, history, statusFlow) }
}
