package com.ralnezo.batteryannouncer.workers

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.ads.NotificationHelper
import app.audio.Volume
import app.speech.Announcement
import app.speech.SpeechController
import app.worker.speakQueuedAnnouncement
import androidx.work.WorkManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlin.math.roundToInt
import util.ContextUtils
import util.wakelock.AudioDeviceLookup

internal class TTSWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    var tts: SpeechController? = null

    override suspend fun doWork(): Result {
        return try {
            coroutineScope { speakQueuedAnnouncement(this@TTSWorker) }
        } catch (ignore: Exception) {
            Result.failure()
        } finally {
            // Runs on success and failure alike; a null tts is skipped.
            tts?.shutdown()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val cancel = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)

        NotificationHelper.createChannel(2131820587, applicationContext, NOTIFICATION_CHANNEL_ID)
        val notification =
            NotificationHelper.buildNotification(applicationContext, 2131820831, NOTIFICATION_CHANNEL_ID, 2131165413, cancel)

        return ForegroundInfo(NOTIFICATION_ID, notification, 0)
    }

    suspend fun speakAnnouncement(announcement: Announcement) {
        delay(announcement.initialDelayMillis)
        val repeat = announcement.repeat
        val times = repeat.times

        // Without a speech controller, volume handling and speaking are both skipped.
        tts?.run {
            val volumeSettings = announcement.volumeSettings
            val manager = ContextUtils.getSystemService(context, AudioManager::class.java)

            // With headphones or another external output connected the volumes are left alone
            val headsetConnected = when {
                manager == null -> false
                // API 23 and up matches output devices by type. Older releases fall back to
                // AudioManager's headset and Bluetooth flags.
                Build.VERSION.SDK_INT >= 23 -> {
                    val headsetTypes = buildSet {
                        add(AudioDeviceInfo.TYPE_WIRED_HEADPHONES)
                        add(AudioDeviceInfo.TYPE_WIRED_HEADSET)
                        add(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)
                        add(AudioDeviceInfo.TYPE_BLUETOOTH_SCO)
                        add(AudioDeviceInfo.TYPE_USB_DEVICE)
                        if (Build.VERSION.SDK_INT >= 26) {
                            // TYPE_USB_HEADSET exists only from API 26.
                            add(AudioDeviceInfo.TYPE_USB_HEADSET)
                        }
                    }
                    AudioDeviceLookup.getDevices(manager).any { it.type in headsetTypes }
                }
                else -> manager.isWiredHeadsetOn || manager.isBluetoothA2dpOn || manager.isBluetoothScoOn
            }

            // When a headset is connected or music is active, nothing is saved and targetVolumes
            // is left unchanged.
            if (!headsetConnected && !audioController.audioManager.isMusicActive) {
                volumeSaved = true
                volumeSettings.forEach { vs ->
                    // Save the current volume of the stream as a percentage
                    val controller = audioController
                    val stream = vs.streamType
                    val audioManager = controller.audioManager
                    val maxVolume = audioManager.getStreamMaxVolume(stream)
                    val currentVolume = audioManager.getStreamVolume(stream)
                    // For volume 7 of max 15 the ratio is 46.67. A zero maximum gives 0 instead of
                    // dividing by zero.
                    val percent = if (maxVolume == 0) 0 else (currentVolume * 100.0 / maxVolume).roundToInt()
                    // One entry per stream. A stream listed twice overwrites its earlier saved
                    // value, while targetVolumes keeps both entries.
                    controller.savedVolumes[stream] = Volume(stream, percent)
                    targetVolumes.add(vs)
                }
            }
        }

        // Speaks whether or not volumes were saved, with the count and interval taken from the
        // repeat settings.
        tts?.speak(announcement.text, times, repeat.timeIntervalMillis)
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "com.ralnezo.TTSService"
        internal const val NOTIFICATION_ID = 1
    }
}
