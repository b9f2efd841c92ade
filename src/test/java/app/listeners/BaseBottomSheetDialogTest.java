/*
 * Shows a BaseBottomSheetDialog subclass over dialog_buttons and checks that the binding exists
 * once shown. A preference write must reach onPrefChanged with its key. After the positive button
 * dismisses the sheet, a further write must add no key.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
public class BaseBottomSheetDialogTest {

    /** A sheet over the shared button row that records the preference keys it is told of. */
    public static class ButtonsSheet extends BaseBottomSheetDialog<ButtonPairBindingBase> {
        final List<String> changedKeys = new ArrayList<>();

        public ButtonsSheet() {
            super(R.layout.dialog_buttons);
        }

        @Override
        public void bindView(ButtonPairBindingBase binding) {
            // This dismissal is what the test uses to end the sheet's listening.
            binding.positiveButton.setOnClickListener(v -> dismiss());
        }

        @Override
        public void onPrefChanged(String key) {
            changedKeys.add(key);
        }
    }

    @Test
    public void shownSheetBindsItsLayoutAndHearsPreferenceChanges() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_App);
        AppCompatActivity activity = controller.setup().get();
        ButtonsSheet sheet = new ButtonsSheet();
        // show only commits a transaction; the idle that follows runs it and the sheet's view
        // creation.
        sheet.show(activity.getSupportFragmentManager(), "buttons");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(sheet.requireBinding().negativeButton);

        SettingsStore.getInstance(activity).putInt(42, "cna_pref_21");
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one entry shows that the key arrived once.
        assertEquals(List.of("cna_pref_21"), sheet.changedKeys);

        sheet.requireBinding().positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsStore.getInstance(activity).putInt(43, "cna_pref_21");
        shadowOf(Looper.getMainLooper()).idle();
        // Still one entry: the write of 43 after dismissal was not heard.
        assertEquals(1, sheet.changedKeys.size());
    }
}
