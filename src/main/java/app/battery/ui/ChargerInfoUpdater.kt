package app.battery.ui

import android.content.Context
import android.os.BatteryManager
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.battery2.ChargerInfo
import app.databinding.SpeedometerBinding
import com.google.android.material.color.MaterialColors
import kotlin.coroutines.Continuation
import app.resources.ColorResolver
import app.utils.Utils
import com.ralnezo.batteryannouncer.R
import com.ralnezo.batteryannouncer.ui.fragment.ChargerInfoFragment

// The charger record's fields under the names this screen reads them by.
private val ChargerInfo.title get() = powerSource
private val ChargerInfo.subtitle get() = powerStrength
private val ChargerInfo.voltage get() = etaChargingTime // the time left to full, or the sampling text
private val ChargerInfo.isConnected get() = isChargerConnected
private val ChargerInfo.isFastCharging get() = chargingSpeedInWatts >= 15f // a quick charger gives 15 W or more
private val ChargerInfo.amount get() = amperageInMillis
private val ChargerInfo.speed get() = chargingSpeedInWatts

/** Shows each charger reading of the view model on the charger tab (the flow's onEach action). */
class ChargerInfoUpdater(
    private val fragment: ChargerInfoFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (ChargerInfo) -> Unit {

    lateinit var value: ChargerInfo

    override suspend fun invoke(info: ChargerInfo) {
        value = info
        update()
    }

    fun update() {
        val v = value
        val l = fragment.binding as SpeedometerBinding
        val isFul = (fragment.requireContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) == 100
        val specialC = isFul

        l.label3.text = v.title
        l.label4.text = v.subtitle
        val voltage = fragment.getString(R.string._1_v, v.voltage)
        l.label1.text = voltage
        l.label2.text = if (!v.isConnected) {
            "-"
        } else if (v.isFastCharging) {
            fragment.getString(R.string.quick_charger)
        } else {
            fragment.getString(R.string.charger)
        }

        val l7 = l.value2
        val startColor = MaterialColors.getColor(l7, R.attr.textColor, MaterialColors.getColor(l7, com.google.android.material.R.attr.colorOnSurface))
        l7.setTextColor(if (specialC) ColorResolver.getColor(R.color.teal_200, fragment) else startColor)
        l7.text = if (specialC) fragment.getString(R.string.full_rounded) else Utils.formatString(fragment, R.string._a, v.amount)

        // A full battery shows zero on the gauge
        val raw = v.speed
        l.speedometer.setProgress(if (specialC) 0f else raw)

        val l11 = l.rootLayout
        val isVisibleNow = v.isConnected
        val show = !isVisibleNow

        // Fade the layout in or out only when its visibility has to change
        if (show != (l11.visibility == View.VISIBLE)) {
            l11.animate().cancel()
            if (show) {
                l11.alpha = 0f
                l11.visibility = View.VISIBLE
            }
            l11.animate().alpha(if (show) 1f else 0f).setDuration(400).setInterpolator(
                AccelerateDecelerateInterpolator()
            ).withEndAction {
                if (!show) {
                    l11.visibility = View.GONE
                }
            }
        }
    }
}
