/*
 * Hosts a BaseFragment subclass in a themed AppCompatActivity and records what the base calls. It
 * expects initViews with the dialog_buttons binding, then bindListeners, then onKeyChanged for a
 * preference written while resumed. A write made after pause must add nothing.
 */
package app.battery.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.battery.monitor.SettingsStore;
import app.databinding.ButtonPairBindingBase;

import com.ralnezo.batteryannouncer.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /** A tab over the shared button row that records what its base hands it. */
    public static class ButtonsFragment extends BaseFragment<ButtonPairBindingBase> {
        final List<String> calls = new ArrayList<>();

        public ButtonsFragment() {
            // The layout id handed to the base decides which binding initViews and bindListeners
            // receive.
            super(R.layout.dialog_buttons);
        }

        @Override
        public void initViews(ButtonPairBindingBase binding) {
            // Recording the positive button's id proves that the inflated binding was handed in;
            // that id is R.id.close, as the final assertion expects.
            calls.add("initViews " + binding.positiveButton.getId());
        }

        @Override
        public void bindListeners(ButtonPairBindingBase binding) {
            calls.add("bindListeners");
        }

        @Override
        public void onKeyChanged(String key) {
            // getPrefs reads back the stored value, so the record holds both the key and the value
            // seen when notified.
            calls.add("key " + key + "=" + getPrefs().getInt(key));
        }
    }

    @Test
    public void resumedFragmentIsBoundAndHearsPreferenceChangesUntilPaused() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because AppCompat widgets need an AppCompat theme when
        // they inflate.
        controller.get().setTheme(R.style.Theme_App);
        AppCompatActivity activity = controller.setup().get();
        ButtonsFragment fragment = new ButtonsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the main-thread work left by the commit before any preference is written.
        shadowOf(Looper.getMainLooper()).idle();

        SettingsStore.getInstance(activity).putInt(7, "cna_pref_11");
        shadowOf(Looper.getMainLooper()).idle();
        // After pause the listener must be gone, so the write of 8 below leaves no entry in calls.
        controller.pause();
        SettingsStore.getInstance(activity).putInt(8, "cna_pref_11");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("initViews " + R.id.close, "bindListeners", "key cna_pref_11=7"), fragment.calls);
    }
}
