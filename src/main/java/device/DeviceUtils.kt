package device

import android.content.Context
import android.media.AudioManager
import app.battery.monitor.SettingsStore

object DeviceUtils {
    /**
     * Whether announcements are off in the phone's current ringer mode: the voice settings hold
     * one switch per mode (voice_announce_normal, _vibrate and _silent).
     */
    @JvmStatic
    fun isSilenced(context: Context): Boolean {
        val key = when (context.getSystemService(AudioManager::class.java)?.ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> "voice_announce_silent"
            AudioManager.RINGER_MODE_VIBRATE -> "voice_announce_vibrate"
            else -> "voice_announce_normal"
        }
        return !SettingsStore.getInstance(context).getBoolean(key)
    }
}
