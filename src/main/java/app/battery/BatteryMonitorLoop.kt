/*
 * Samples battery current, voltage and plug type in a loop, emits a ChargerInfo to the collector
 * after each pass, and pauses delayMillis between passes. Current is smoothed over a moving window
 * held in the caller's history deque. A time-to-full estimate appears only once that window is
 * full; until then the time field holds a waiting text with cycling dots. The loop ends when the
 * surrounding job is cancelled.
 */
package app.battery

import android.os.BatteryManager
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.battery2.ChargerInfo
import com.ralnezo.batteryannouncer.R

internal suspend fun monitorBattery(
    config: MonitorConfig,
    history: ArrayDeque<Int>,
    statusFlow: FlowCollector<ChargerInfo>
) {
    val context = config.context
    var waiting = context.getString(R.string.check_status_text)
    while (true) {
        // Checked at the top of each pass so a cancelled job exits before taking another sample;
        // the delay below is also a cancellation point.
        if (currentCoroutineContext()[Job]?.isActive == false) break
        // Registering a null receiver only fetches the sticky battery broadcast.
        val battery = context.registerReceiver(null, config.batteryFilter) ?: continue
        val manager = config.batteryManager
        var currentNow = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
        // Large magnitudes are divided by 1000 before the absolute value is taken, so -1500000
        // becomes 1500; readings up to 10000 are kept as they are.
        if (currentNow.absoluteValue > 10000) currentNow /= 1000
        currentNow = currentNow.absoluteValue
        history.addLast(currentNow)
        // Dropping the oldest sample keeps at most historySize readings, which makes the average
        // below a moving average.
        if (history.size > config.historySize) history.removeFirst()
        val averageCurrent = history.average().roundToInt()
        // EXTRA_VOLTAGE is in millivolts, so 4200 gives 4.2 V.
        val voltage = battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000f
        val power = averageCurrent.toFloat() / 1000f * voltage
        // Rounded to one decimal place: 1500 mA at 4.2 V gives 6.3 W.
        val computedPower = (power * 10f).roundToInt() / 10f
        val timeLeft =
            if (history.size >= config.historySize) {
                val estimate =
                    if (averageCurrent <= 0 || config.fullCapacity.value.milliamps <= 0) 0.minutes
                    else {
                        val level = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                        val remainingPercent = 100 - level.coerceIn(0, 100)
                        val estimateMinutes =
                            (remainingPercent * config.fullCapacity.value.milliamps / 100f / averageCurrent.toFloat() * 60f).roundToInt()
                        estimateMinutes.minutes
                    }
                estimate.toString()
            } else {
                // Cycle the trailing dots of the waiting text until enough samples exist.
                val trimmed = waiting.trimEnd('.')
                // The dot count cycles 1, 2, 3, 1: three trailing dots give 3 % 3 + 1 = 1.
                waiting = trimmed + ".".repeat((waiting.length - trimmed.length) % 3 + 1)
                waiting
            }
        val chargePlugText = when (battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)) {
            BatteryManager.BATTERY_PLUGGED_AC -> context.getString(R.string.charger_plug_ac)
            BatteryManager.BATTERY_PLUGGED_USB -> context.getString(R.string.charger_plug_usb)
            BatteryManager.BATTERY_PLUGGED_WIRELESS -> context.getString(R.string.charger_plug_wireless)
            BatteryManager.BATTERY_PLUGGED_DOCK -> context.getString(R.string.charger_plug_dock)
            else -> context.getString(R.string.charger_plug_unknown)
        }
        val strengthText =
            when {
                battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) ==
                    BatteryManager.BATTERY_PLUGGED_AC -> context.getString(R.string.charge_current_level)
                computedPower.roundToInt() in 0..5 -> context.getString(R.string.charger_current_trickle)
                computedPower.roundToInt() >= 6 -> context.getString(R.string.charge_current_level)
                else -> ""
            }
        // Charging and full both count as charging; any other status, including unknown, marks the
        // reading as discharging.
        val charging =
            battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN) in
                listOf(
                    BatteryManager.BATTERY_STATUS_CHARGING,
                    BatteryManager.BATTERY_STATUS_FULL,
                )
        // pluggedIn is always true here, and currentNow is the latest sample, not the average that
        // feeds power and time.
        val status =
            ChargerInfo(
                true, // pluggedIn
                chargePlugText,
                strengthText,
                currentNow,
                computedPower,
                timeLeft,
                !charging // isDischarging
            )
        statusFlow.emit(status)
        delay(config.delayMillis)
    }
}
