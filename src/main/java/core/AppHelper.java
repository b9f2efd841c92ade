package core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.battery.monitor.SettingsStore;
import app.battery.monitor.TemperatureUnit;
import app.theme.AppTheme;

/** The app's start-up work, run once per process from App.onCreate, and the helpers its screens share. */
public final class AppHelper {
    private AppHelper() {
    }

    public static void init(Application application) {
        applyTheme(application);
    }

    /** Applies the saved theme (`current_theme_id`, an AppTheme ordinal; none saved: the system's). */
    public static void applyTheme(Context context) {
        AppCompatDelegate.setDefaultNightMode(savedTheme(context).getNightMode());
    }

    /** Applies the theme just saved, and recreates the activity in it. */
    public static void recreate(Activity activity) {
        applyTheme(activity);
        activity.recreate();
    }

    public static AppTheme savedTheme(Context context) {
        int id = SettingsStore.getInt(SettingsStore.getInstance(context), "current_theme_id");
        for (AppTheme theme : AppTheme.values()) {
            if (theme.ordinal() == id) {
                return theme;
            }
        }
        return AppTheme.SYSTEM;
    }

    /** The temperature unit chosen for the battery screen (`const_pref_56`); Celsius until one is chosen. */
    public static TemperatureUnit getTemperatureUnit(Context context) {
        String label = SettingsStore.getString(SettingsStore.getInstance(context), "const_pref_56");
        for (TemperatureUnit unit : TemperatureUnit.values()) {
            if (unit.label.equals(label)) {
                return unit;
            }
        }
        return TemperatureUnit.Celsius;
    }

    /** Shows a dialog or sheet over the activity. */
    public static void showSheet(DialogFragment dialog, Activity activity) {
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), dialog.getClass().getName());
    }
}
