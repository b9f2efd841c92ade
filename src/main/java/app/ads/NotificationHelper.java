package app.ads;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/** Notification channels and the workers' foreground notifications. */
public final class NotificationHelper {
    /** Flags for the content intents: immutable, and the extras of a newer intent replace the old. */
    public static final int pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;

    private NotificationHelper() {
    }

    /** Channels exist from API 26; creating an existing channel again only renames it. */
    public static void createChannel(int nameRes, Context context, String channelId) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(channelId, context.getString(nameRes), NotificationManager.IMPORTANCE_LOW);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    /** An ongoing notification titled titleRes whose action cancels the work. */
    public static Notification buildNotification(Context context, int titleRes, String channelId, int iconRes, PendingIntent cancel) {
        String title = context.getString(titleRes);
        return new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setTicker(title)
                .setSmallIcon(iconRes)
                .setOngoing(true)
                .addAction(android.R.drawable.ic_delete, context.getString(android.R.string.cancel), cancel)
                .build();
    }
}
