package app.worker

import android.support.v4.media.session.WorkerData
import androidx.work.ListenableWorker.Result
import app.battery.monitor.Announcement
import app.battery.monitor.Ringtone
import com.ralnezo.batteryannouncer.workers.FullChargerAlarmWorker

/** Rings or speaks the alarm that the work request carries. */
internal suspend fun ringOrSpeakAlarm(worker: FullChargerAlarmWorker): Result =
    when (val alarm = WorkerData.read(worker.inputData)) {
        is Ringtone -> worker.playAlarmSound(alarm)
        else -> worker.speak(alarm as Announcement)
    }
