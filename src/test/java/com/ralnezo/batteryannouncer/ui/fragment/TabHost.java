/*
 * Static helpers shared by the fragment tests. show() hosts a fragment in an AppCompatActivity
 * with a Material 3 theme. idle() advances the main looper by simulated time. batteryChanged()
 * builds the sticky battery intent that the fragments read.
 */
package com.ralnezo.batteryannouncer.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** Shows a tab the way HomeActivity's navigation host does: a fragment in a Material 3 activity. */
public final class TabHost {
    /**
     * Only static members; no instances.
     */
    private TabHost() {
    }

    /**
     * Returns the activity, so a test can show its own dialogs on top of the tab.
     */
    public static AppCompatActivity show(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Set before setup() so the activity and fragment inflate with Material components.
        controller.get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        // commitNow() attaches the fragment synchronously; the 100 ms idle then runs what it
        // posted.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(100);
        return activity;
    }

    /** Runs what the main thread has to do, letting the given time pass. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The scale is always 100, so level is a percentage. Health and technology are fixed at good
     * and "Li-ion". The temperature is in tenths of a degree Celsius and the voltage in
     * millivolts.
     */
    public static Intent batteryChanged(int level, int status, int plugged, int temperature, int voltage) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, voltage)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
    }
}
