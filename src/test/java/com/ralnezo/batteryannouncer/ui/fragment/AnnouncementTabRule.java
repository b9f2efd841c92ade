/*
 * JUnit rule that hosts the announcement tab for AnnouncementFragmentTest. before() clears the
 * settings singleton and installs an in-memory WorkManager, so each test starts from fresh state.
 * launch() builds an activity, adds a new fragment and returns its binding; it must run before
 * fragment or controller are read. sheet() and alarmWork() let tests find open sheets and the
 * unique full-charge alarm work.
 */
package com.ralnezo.batteryannouncer.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.battery.monitor.SettingsStore;

import com.ralnezo.batteryannouncer.R;
import com.ralnezo.batteryannouncer.workers.WorkTestRule;

import databinding.AnnouncementBinding;

import java.util.List;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Fresh settings and an in-memory WorkManager per test, and the announcement tab hosted in a plain
 * activity with the app's Material 3 theme.
 */
public final class AnnouncementTabRule extends ExternalResource {
    /**
     * The application context, set in before().
     */
    public Context context;
    /**
     * Set by launch(); it is null until then.
     */
    public AnnouncementFragment fragment;
    /**
     * Kept so a test can recreate the activity.
     */
    public ActivityController<AppCompatActivity> controller;

    @Override
    protected void before() {
        context = RuntimeEnvironment.getApplication();
        // With the singleton cleared, the next getInstance() call builds a new store.
        SettingsStore.instance = null;
        WorkTestRule.useInMemoryWorkManager(context);
    }

    public SettingsStore settings() {
        return SettingsStore.getInstance(context);
    }

    /**
     * Returns the fragment's view binding once the fragment is added and the main looper has
     * drained.
     */
    public AnnouncementBinding launch() {
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs the activity lifecycle, so views inflate with it.
        controller.get().setTheme(R.style.Theme_App);
        AppCompatActivity activity = controller.setup().get();
        fragment = new AnnouncementFragment();
        // commitNow() adds the fragment synchronously, so getBinding() has views when it returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return (AnnouncementBinding) fragment.getBinding();
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The sheet of that type that the fragment shows, or null. */
    public <T extends Fragment> T sheet(Fragment host, Class<T> type) {
        // Idles first so pending child fragment transactions, such as a sheet being shown or
        // dismissed, are applied before the search.
        idle();
        for (Fragment child : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        return null;
    }

    /**
     * Blocks on the future; any failure is rethrown as an AssertionError so the test fails.
     */
    public List<WorkInfo> alarmWork() {
        try {
            return WorkManager.getInstance(context).getWorkInfosForUniqueWork("com.ralnezo.FullChargeAlarmWorker").get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
