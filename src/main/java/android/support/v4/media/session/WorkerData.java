package android.support.v4.media.session;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;

import app.battery.monitor.Alarm;
import app.battery.monitor.Announcement;
import app.battery.monitor.Ringtone;
import app.battery.monitor.SettingsStore;
import app.speech.Repeat;

import com.ralnezo.batteryannouncer.workers.FullChargerAlarmWorker;

/**
 * The work request of the full-charge alarm (unique work "com.ralnezo.FullChargeAlarmWorker"): its
 * input data carries the alarm that FullChargerAlarmWorker rings or speaks.
 */
public final class WorkerData {
    public static final String KEY_TEXT = "text";
    public static final String KEY_TIMES = "times";
    public static final String KEY_INTERVAL = "interval";
    public static final String KEY_URI = "uri";
    public static final String KEY_DURATION = "duration";

    private WorkerData() {
    }

    /** Without an alarm, the one of the alarm settings is taken. */
    public static OneTimeWorkRequest build(Context context, Alarm alarm) {
        if (alarm == null) {
            alarm = fromSettings(context);
        }
        Data.Builder data = new Data.Builder();
        if (alarm instanceof Ringtone) {
            Ringtone ringtone = (Ringtone) alarm;
            data.putString(KEY_URI, ringtone.uri.toString()).putInt(KEY_DURATION, ringtone.durationMillis);
        } else {
            Announcement announcement = (Announcement) alarm;
            data.putString(KEY_TEXT, announcement.text)
                    .putInt(KEY_TIMES, announcement.repeat.times)
                    .putLong(KEY_INTERVAL, announcement.repeat.timeIntervalMillis);
        }
        return new OneTimeWorkRequest.Builder(FullChargerAlarmWorker.class)
                .setInputData(data.build())
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build();
    }

    /**
     * The alarm type const_pref_52: a ringtone (cna_pref_18, the default alarm tone until one is
     * picked) for cna_pref_19 ms, or the text const_pref_53 spoken const_pref_54 times,
     * const_pref_55 seconds apart.
     */
    public static Alarm fromSettings(Context context) {
        SettingsStore store = SettingsStore.getInstance(context);
        if ("alarm_type_ringtone".equals(store.getString("const_pref_52"))) {
            String uri = store.getString("cna_pref_18");
            return new Ringtone(uri.isEmpty() ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM) : Uri.parse(uri), store.getInt("cna_pref_19"));
        }
        Announcement announcement = new Announcement();
        announcement.text = store.getString("const_pref_53");
        announcement.repeat = new Repeat(store.getInt("const_pref_54"), store.getInt("const_pref_55") * 1000L);
        return announcement;
    }

    /** The alarm that build put in the input data. */
    public static Alarm read(Data data) {
        String uri = data.getString(KEY_URI);
        if (uri != null) {
            return new Ringtone(Uri.parse(uri), data.getInt(KEY_DURATION, 0));
        }
        Announcement announcement = new Announcement();
        announcement.text = data.getString(KEY_TEXT);
        announcement.repeat = new Repeat(data.getInt(KEY_TIMES, 1), data.getLong(KEY_INTERVAL, 0L));
        return announcement;
    }
}
