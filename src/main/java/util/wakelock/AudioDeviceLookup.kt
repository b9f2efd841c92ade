/*
 * Asks the AudioManager for its devices, filtered so that input devices are left out.
 */
package util.wakelock

import android.media.AudioDeviceInfo
import android.media.AudioManager

object AudioDeviceLookup {
    /** The output devices connected now. */
    fun getDevices(manager: AudioManager): Array<AudioDeviceInfo> = manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
}
