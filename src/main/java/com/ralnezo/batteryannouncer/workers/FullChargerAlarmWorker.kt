/*
 * Runs the full-charge alarm as a foreground WorkManager job: doWork hands the worker to
 * ringOrSpeakAlarm, and playAlarmSound and speak store the player or speech controller they create
 * in fields so release() can tear them down afterwards. The finally block in doWork runs release()
 * whether the alarm finished or threw, and any Exception becomes Result.failure().
 * getForegroundInfo supplies the notification shown while the job runs, including an action that
 * cancels this work.
 */
package com.ralnezo.batteryannouncer.workers

import com.ralnezo.batteryannouncer.R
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
    private lateinit var speechController: SpeechController

    override suspend fun doWork(): Result {
        return try {
            // coroutineScope waits for every child coroutine started by the alarm helper before
            // doWork returns its Result.
            coroutineScope { ringOrSpeakAlarm(this@FullChargerAlarmWorker) }
        } catch (ignore: Exception) {
            Result.failure()
        } finally {
            release()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // The cancel intent is bound to this work's id, so using it from the notification cancels
        // only this alarm job.
        val cancel = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)

        // The channel is set up before the notification that posts to it is built.
        NotificationHelper.createChannel(R.string.full_charge_alarm, applicationContext, NOTIFICATION_CHANNEL_ID)
        val notification =
            NotificationHelper.buildNotification(applicationContext, R.string.full_charge_alarm, NOTIFICATION_CHANNEL_ID, R.drawable.ic_bell, cancel)

        // A foreground service type of 0 declares no specific type.
        return ForegroundInfo(NOTIFICATION_ID, notification, 0)
    }

    private fun release() {
        player?.run {
            // Audio focus is given up before the player is stopped and freed, and clearing player
            // afterwards stops a second release() from touching the freed player.
            focusController.abandonFocus()
            player?.run {
                if (isPlaying) {
                    stop()
                }
                reset()
                release()
            }
            player = null
        }

        // Only speak() assigns speechController, so after an alarm there is nothing to shut down.
        if (::speechController.isInitialized) speechController.shutdown()
    }

    suspend fun speak(announcement: Announcement): Result {
        speechController = ContextUtils.createSpeechController(applicationContext)
        speechController.speak(announcement.text, announcement.repeat.times, announcement.repeat.timeIntervalMillis)

        return Result.success()
    }

    suspend fun playAlarmSound(ringtone: Ringtone): Result {
        // The player is stored before start() so that release() can still stop it if the delay
        // below is cancelled.
        MediaPlaybackController.getInstance(applicationContext).also { player = it }.start(ringtone.uri)

        // Let the alarm ring for the configured time
        val durationMillis = ringtone.durationMillis
        // Playback is not stopped here; it keeps going until release() stops it.
        delay(durationMillis.toLong())

        return Result.success()
    }

    companion object {
        internal const val NOTIFICATION_CHANNEL_ID = "com.ralnezo.FullChargeService"
        /**
         * Differs from TTSWorker's ID 1, so the two foreground notifications do not replace each
         * other.
         */
        internal const val NOTIFICATION_ID = 4
    }
}
