/*
 * Reacts to battery and power broadcasts. A level change can raise a low-level notice or a
 * periodic level announcement through ChargeNotifier, or a full-charge alarm through WorkManager.
 * Plug and unplug events set the BatteryState flag that gates the alarm. BatteryState keeps
 * lastLevel, thresholdLevel and pluggedIn between calls, so the result depends on the order in
 * which broadcasts arrive.
 */
package app.battery

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.BatteryManager
import android.support.v4.media.session.WorkerData
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import app.battery.monitor.SettingsStore
import com.ralnezo.batteryannouncer.R
import device.DeviceUtils
import notification.ChargeNotifier
import state.BatteryState
import util.Helpers

internal fun handleBatteryIntent(intent: Intent, context: Context) {
    when (intent.action) {
        Intent.ACTION_BATTERY_CHANGED -> {
            val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            val currentLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            // The threshold is reloaded from settings on every change event, which also replaces
            // the value the low-battery branch below writes.
            BatteryState.thresholdLevel = SettingsStore.getInstance(context).getInt("cna_pref_21")
            // Repeated broadcasts at the same level do nothing; lastLevel only advances inside
            // this branch.
            if (currentLevel != BatteryState.lastLevel) {
                if (BatteryState.pluggedIn) {
                    with(SettingsStore.getInstance(context)) {
                        // The alarm needs both cna_pref_16 and cna_pref_09 set and a level exactly
                        // equal to cna_pref_17, so a jump past the stored value (79 to 81 with 80
                        // stored) raises no alarm.
                        if (getBoolean("cna_pref_16") && currentLevel == getInt("cna_pref_17") &&
                            SettingsStore.getInstance(context).getBoolean("cna_pref_09")
                        ) {
                            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            // Outside MODE_NORMAL, for example during a call, the alarm is skipped
                            // for this level.
                            if (audioManager.mode == AudioManager.MODE_NORMAL) {
                                val workManagerInstance = WorkManager.getInstance(context)
                                // REPLACE cancels any pending or running work with the same unique
                                // name, so only one alarm job exists at a time.
                                workManagerInstance.enqueueUniqueWork(
                                    "com.ralnezo.FullChargeAlarmWorker",
                                    ExistingWorkPolicy.REPLACE,
                                    WorkerData.build(context, null)
                                )
                            }
                        }
                    }
                }
                // Levels at or below the threshold go to notifyLevel; only levels above it can
                // produce the periodic announcement.
                if (currentLevel <= BatteryState.thresholdLevel) {
                    ChargeNotifier.notifyLevel(context, currentLevel)
                } else {
                    with(SettingsStore.getInstance(context)) {
                        // Announces every cna_pref_11 percent counted down from 100: with 10
                        // stored, 80 passes (20 % 10 == 0) but 85 does not. Level 100 and a
                        // silenced device are skipped.
                        if (getBoolean("cna_pref_10") && currentLevel != 100 && !DeviceUtils.isSilenced(context) &&
                            (100 - currentLevel) % getInt("cna_pref_11") == 0
                        ) {
                            ChargeNotifier.postNotification(context, context.getString(R.string.battery_level_notify, Helpers.batteryLabel(context), currentLevel))
                        }
                    }
                }
                BatteryState.lastLevel = currentLevel
            }
        }
        Intent.ACTION_BATTERY_LOW -> {
            // The low broadcast reads the level directly and makes it the threshold until the next
            // change event reloads the setting.
            val level = (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            BatteryState.thresholdLevel = level
            ChargeNotifier.notifyLevel(context, level)
        }
        Intent.ACTION_POWER_CONNECTED -> {
            // pluggedIn gates the full-charge alarm in the change branch.
            BatteryState.pluggedIn = true
            ChargeNotifier.setPowerState(context, true)
        }
        Intent.ACTION_POWER_DISCONNECTED -> {
            BatteryState.pluggedIn = false
            ChargeNotifier.setPowerState(context, false)
        }
    }
}
