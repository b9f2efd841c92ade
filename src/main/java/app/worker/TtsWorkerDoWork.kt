package app.worker

import android.media.AudioManager
import androidx.work.ListenableWorker.Result
import app.audio.Volume
import app.speech.Announcement
import app.speech.Repeat
import com.ralnezo.batteryannouncer.workers.TTSWorker
import device.DeviceUtils
import notification.ChargeNotifier
import util.ContextUtils

/**
 * Speaks the announcement that ChargeNotifier put in the input data, at its volume on the music
 * stream; nothing is said in a phone mode the voice settings keep silent.
 */
internal suspend fun speakQueuedAnnouncement(worker: TTSWorker): Result {
    val context = worker.applicationContext
    if (DeviceUtils.isSilenced(context)) return Result.success()
    val data = worker.inputData
    val text = data.getString(ChargeNotifier.KEY_TEXT) ?: return Result.failure()
    val volume = data.getInt(ChargeNotifier.KEY_VOLUME, -1)
    val announcement = Announcement(
        text,
        0L,
        Repeat(data.getInt(ChargeNotifier.KEY_TIMES, 1), data.getLong(ChargeNotifier.KEY_INTERVAL, 0L)),
        if (volume < 0) emptyList<Volume>() else listOf(Volume(AudioManager.STREAM_MUSIC, volume))
    )
    worker.tts = ContextUtils.createSpeechController(context)
    worker.speakAnnouncement(announcement)
    return Result.success()
}
