/*
 * Foreground service that builds its notification and enters the foreground in onCreate, then runs
 * ServiceStartCoroutine in its lifecycle scope. The notification opens HomeActivity and is shown
 * at minimum priority. Before API 31 it uses a custom RemoteViews layout, and from 31 on it uses a
 * text line. Because the coroutine runs in the lifecycle scope, it is cancelled when the service
 * is destroyed.
 */
package com.ralnezo.batteryannouncer.services;

import androidx.core.app.NotificationCompat;
import com.ralnezo.batteryannouncer.R;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleService;

import app.ads.NotificationHelper;

import com.ralnezo.batteryannouncer.ui.activities.HomeActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import notifications.ForegroundStarter;
import notifications.NotificationBuilder;

import battery.service.ServiceStartCoroutine;

public final class BatteryService extends LifecycleService {

    /** The id of the foreground notification. */
    public static final int NOTIFICATION_ID = 3;
    public final String[] batteryActions = {"android.intent.action.BATTERY_LOW", "android.intent.action.BATTERY_CHANGED", "android.intent.action.ACTION_POWER_CONNECTED", "android.intent.action.ACTION_POWER_DISCONNECTED"};

    @Override
    public final void onCreate() {
        super.onCreate();
        // The channel must exist before the notification is posted, so it is created first. The
        // builder below uses the same channel id string.
        NotificationHelper.createChannel(R.string.battery_service_channel, this, "com.ralnezo.BatteryService");
        NotificationBuilder builder = new NotificationBuilder(this, "com.ralnezo.BatteryService");
        // Older versions show a custom layout instead of a text line
        if (Build.VERSION.SDK_INT < 31) {
            builder.contentText = NotificationBuilder.limitLength(null);
            builder.contentView = new RemoteViews(getPackageName(), R.layout.layout_notification);
        } else {
            builder.contentText = NotificationBuilder.limitLength(getString(R.string.notification_monitoring));
        }
        builder.showWhen = false;
        builder.contentTitle = NotificationBuilder.limitLength(null);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(603979776);
        // Request code 53 and the flags from NotificationHelper decide whether an existing
        // PendingIntent is reused or updated.
        builder.contentIntent = PendingIntent.getActivity(this, 53, intent, NotificationHelper.pendingIntentFlags);
        builder.notification.icon = R.drawable.ic_battery_service;
        builder.priority = NotificationCompat.PRIORITY_MIN;
        builder.visibility = NotificationCompat.VISIBILITY_PUBLIC;
        Notification notification = builder.build();
        // The starter depends only on the API level. For example, API 30 goes to startApi29, and
        // API 28 calls startForeground directly with NOTIFICATION_ID.
        if (Build.VERSION.SDK_INT >= 34) {
            ForegroundStarter.startApi34(this, notification);
        } else if (Build.VERSION.SDK_INT >= 29) {
            ForegroundStarter.startApi29(this, notification);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        // Launched only after the service is in the foreground, so the coroutine's work runs while
        // the notification is already showing.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceStartCoroutine(this, null));
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Returns START_STICKY, so the system may recreate the service after killing it, calling
        // onStartCommand again with a null intent.
        return 1;
    }
}
