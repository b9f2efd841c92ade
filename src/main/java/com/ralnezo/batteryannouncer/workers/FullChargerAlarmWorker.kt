package com.ralnezo.batteryannouncer.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker.Result
import app.ads.NotificationHelper
import app.audio.MediaPlaybackController
import app.battery.monitor.Announcement
import app.battery.monitor.Ringtone
import app.speech.SpeechController
import app.worker.ringOrSpeakAlarm
import androidx.work.WorkManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import util.ContextUtils

internal class FullChargerAlarmWorker(
    context: Context, workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    private var player: MediaPlaybackController? = null
    private lateinit var kotlinTTS: SpeechController

    override suspend fun doWork(): Result {
        // Any exception ends in failure, and release() runs on every outcome, so the player and
        // speech engine are freed either way.
        return try {
            coroutineScope { ringOrSpeakAlarm(this@FullChargerAlarmWorker) }
        } catch (ignore: Exception) {
            Result.failure()
        } finally {
            release()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val cancel = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)

        NotificationHelper.createChannel(2131820696, applicationContext, NOTIFICATION_CHANNEL_ID)
        val notification =
            NotificationHelper.buildNotification(applicationContext, 2131820696, NOTIFICATION_CHANNEL_ID, 2131165371, cancel)

        return ForegroundInfo(NOTIFICATION_ID, notification, 0)
    }

    private fun release() {
        player?.run {
            focusController.abandonFocus()
            player?.run {
                if (isPlaying) {
                    stop()
                }
                reset()
                release()
            }
            // Cleared so that a later release() call skips the already released player.
            player = null
        }

        // Only speak() assigns kotlinTTS, so after an alarm there is nothing to shut down.
        if (::kotlinTTS.isInitialized) kotlinTTS.shutdown()
    }

    suspend fun speak(announcement: Announcement): Result {
        kotlinTTS = ContextUtils.createSpeechController(applicationContext)
        kotlinTTS.speak(announcement.text, announcement.repeat.times, announcement.repeat.timeIntervalMillis)

        return Result.success()
    }

    suspend fun playAlarmSound(ringtone: Ringtone): Result {
        // Stored before start, so release() can still stop playback if starting or the wait
        // throws.
        MediaPlaybackController.getInstance(applicationContext).also { player = it }.start(ringtone.uri)

        // Let the alarm ring for the configured time
        val w = ringtone.durationMillis
        delay(w.toLong())

        return Result.success()
    }

    companion object {
        internal const val NOTIFICATION_CHANNEL_ID = "com.ralnezo.FullChargeService"
        internal const val NOTIFICATION_ID = 4
    }
}
