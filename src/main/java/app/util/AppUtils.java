package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.media.session.WorkerData;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.work.WorkManager;

import app.battery.monitor.Alarm;

/** Helpers of the alarm settings sheet. */
public final class AppUtils {
    private AppUtils() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    /** Plays the alarm once now, outside the scheduled full-charge work, so the user can hear it. */
    public static void previewAlarm(Context context, Alarm alarm) {
        WorkManager.getInstance(context).enqueue(WorkerData.build(context, alarm));
    }
}
