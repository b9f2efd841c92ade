package util

import android.content.Context
import com.ralnezo.batteryannouncer.R
import state.BatteryState

object Helpers {
    /** How an announcement of the level begins: it tells a charging battery apart. */
    @JvmStatic
    fun batteryLabel(context: Context): String =
        context.getString(if (BatteryState.pluggedIn) R.string.battery_label_charging else R.string.battery_label)
}
