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
private val ChargerInfo.timeLeft get() = etaChargingTime // the time left to full, or the sampling text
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
        val info = value
        val binding = fragment.binding as SpeedometerBinding
        val isFull = (fragment.requireContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) == 100

        binding.label3.text = info.title
        binding.label4.text = info.subtitle
        val timeLeftText = fragment.getString(R.string._1_v, info.timeLeft)
        binding.label1.text = timeLeftText
        binding.label2.text = if (!info.isConnected) {
            "-"
        } else if (info.isFastCharging) {
            fragment.getString(R.string.quick_charger)
        } else {
            fragment.getString(R.string.charger)
        }

        val amountView = binding.value2
        val startColor = MaterialColors.getColor(amountView, R.attr.textColor, MaterialColors.getColor(amountView, com.google.android.material.R.attr.colorOnSurface))
        amountView.setTextColor(if (isFull) ColorResolver.getColor(R.color.teal_200, fragment) else startColor)
        amountView.text = if (isFull) fragment.getString(R.string.full_rounded) else Utils.formatString(fragment, R.string._a, info.amount)

        // A full battery shows zero on the gauge
        val speed = info.speed
        binding.speedometer.setProgress(if (isFull) 0f else speed)

        val rootLayout = binding.rootLayout
        val connected = info.isConnected
        val show = !connected

        // Fade the layout in or out only when its visibility has to change
        if (show != (rootLayout.visibility == View.VISIBLE)) {
            rootLayout.animate().cancel()
            if (show) {
                rootLayout.alpha = 0f
                rootLayout.visibility = View.VISIBLE
            }
            rootLayout.animate().alpha(if (show) 1f else 0f).setDuration(400).setInterpolator(
                AccelerateDecelerateInterpolator()
            ).withEndAction {
                if (!show) {
                    rootLayout.visibility = View.GONE
                }
            }
        }
    }
}
