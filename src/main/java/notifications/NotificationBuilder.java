/*
 * Lets BatteryService fill a notification through plain public fields, which build() copies onto
 * NotificationCompat.Builder's setters. Whatever the fields hold when build() runs wins. showWhen
 * starts true, while priority and visibility start at 0, and the small icon comes from the
 * embedded Notification's icon.
 */
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder with the fields that BatteryService sets in place of its setters;
 * build() hands them to the setters.
 */
public final class NotificationBuilder extends NotificationCompat.Builder {
    public CharSequence contentText;
    public CharSequence contentTitle;
    public RemoteViews contentView;
    public PendingIntent contentIntent;
    public boolean showWhen = true;
    public int priority;
    public int visibility;
    /** Only its icon is read. */
    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /**
     * Exposes the builder's protected length cap to callers outside this subclass.
     */
    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    @Override
    public Notification build() {
        // These overwrite values set earlier through the builder's own setters.
        setContentText(contentText);
        setContentTitle(contentTitle);
        setContent(contentView);
        setContentIntent(contentIntent);
        setShowWhen(showWhen);
        setPriority(priority);
        setVisibility(visibility);
        setSmallIcon(notification.icon);
        return super.build();
    }
}
