package notification

import android.content.Context
import android.media.AudioManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.battery.monitor.SettingsStore
import com.ralnezo.batteryannouncer.R
import com.ralnezo.batteryannouncer.workers.TTSWorker
import state.BatteryState

/**
 * Turns the battery service's events into spoken announcements: each one is a TTSWorker run,
 * queued after the one before so that two announcements never talk over each other.
 */
object ChargeNotifier {
    const val WORK_NAME = "com.ralnezo.TTSWorker"
    const val KEY_TEXT = "text"
    const val KEY_TIMES = "times"
    const val KEY_INTERVAL = "interval"
    const val KEY_VOLUME = "volume"

    /** A level at or below the threshold (cna_pref_08: low-battery announcements). */
    fun notifyLevel(context: Context, level: Int) {
        val store = SettingsStore.getInstance(context)
        if (store.getBoolean("cna_pref_08")) {
            announce(context, context.getString(R.string.battery_low_notify, level))
        }
    }

    /** A level announcement whose text the caller made (the every-N-% rule). */
    fun postNotification(context: Context, text: String) {
        if (SettingsStore.getInstance(context).getBoolean("cna_pref_08")) announce(context, text)
    }

    /** The charger was plugged in (cna_pref_12) or out (cna_pref_15), among the charger alerts of cna_pref_09. */
    fun setPowerState(context: Context, connected: Boolean) {
        val store = SettingsStore.getInstance(context)
        if (store.getBoolean("cna_pref_09") && store.getBoolean(if (connected) "cna_pref_12" else "cna_pref_15")) {
            val text = if (connected) R.string.charger_connected_notify else R.string.charger_disconnected_notify
            announce(context, context.getString(text, BatteryState.lastLevel))
        }
    }

    /**
     * Repeats cna_pref_13 times, cna_pref_14 seconds apart, at the volume of the voice settings
     * (cna_pref_20, a music-stream step; the full volume until one is chosen), in percent.
     */
    private fun announce(context: Context, text: String) {
        val store = SettingsStore.getInstance(context)
        val maxVolume = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val volume = store.getInt("cna_pref_20").takeIf { it >= 0 } ?: maxVolume
        val data = workDataOf(
            KEY_TEXT to text,
            KEY_TIMES to store.getInt("cna_pref_13"),
            KEY_INTERVAL to store.getInt("cna_pref_14") * 1000L,
            KEY_VOLUME to if (maxVolume == 0) 100 else volume * 100 / maxVolume
        )
        val request = OneTimeWorkRequest.Builder(TTSWorker::class.java)
            .setInputData(data)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }
}
