package app.battery.ui

import android.content.Context
import android.os.BatteryManager
import android.support.v4.media.session.b_2
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.battery.model.ChargerInfo
import app.resources.ColorResolver
import app.utils.Utils
import com.ralnezo.batteryannouncer.R
import com.ralnezo.batteryannouncer.ui.fragment.ChargerInfoFragment

class ChargerInfoUpdater(private val fragment: ChargerInfoFragment) {

    lateinit var value: ChargerInfo

    fun update() {
        val v = value
        val l = fragment.binding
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
        val startColor = b_2.H(l7, R.attr.textColor)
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
