/*
 * Robolectric tests of AnnouncementFragment, driven through AnnouncementTabRule. Before each test
 * the rule gives fresh settings and an in-memory WorkManager. Each test stores values in
 * SettingsStore, launches the tab and clicks rows, switches or sheet buttons on the binding. It
 * then checks the stored keys, the summary texts, section visibility and the unique full-charge
 * alarm work. Sheets are looked up among the fragment's child fragments after the main looper
 * idles, so a null lookup means the sheet was dismissed.
 */
package com.ralnezo.batteryannouncer.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.work.WorkInfo;

import app.battery.monitor.SettingsStore;
import app.databinding.RepeatDelayBinding;
import app.databinding.SliderSettingBindingBase;
import app.listeners.BaseBottomSheetDialog;
import app.settings.AnnounceIntervalDialog;
import app.settings.RepeatDelayDialog;
import app.settings.FullChargeLevelDialog;
import app.settings.ThresholdDialog;

import databinding.AnnouncementBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementFragmentTest {
    @Rule
    public final AnnouncementTabRule tab = new AnnouncementTabRule();

    @Test
    public void tabShowsTheStoredValues() {
        // The values go in before launch so the first bind of the tab reads them.
        SettingsStore settings = tab.settings();
        settings.putInt(10, "cna_pref_11");
        settings.putInt(20, "cna_pref_21");
        settings.putInt(3, "cna_pref_13");
        settings.putInt(5, "cna_pref_14");
        settings.putInt(90, "cna_pref_17");
        settings.putBoolean(false, "cna_pref_10");
        settings.putString("alarm_type_ringtone", "const_pref_52");

        AnnouncementBinding b = tab.launch();

        assertEquals("Every 10%", b.pref11Summary.getText().toString());
        assertEquals("Announce at or below 20%", b.pref21Summary.getText().toString());
        // The count 3 under "cna_pref_13" and the 5 under "cna_pref_14" make up this one summary.
        assertEquals("3 times, every 5 seconds", b.intervalSummary.getText().toString());
        assertEquals("Notify at 90%", b.pref17Summary.getText().toString());
        assertEquals("Ringtone", b.alarmTypeSummary.getText().toString());
        // "cna_pref_08" was never stored, so this checks the switch's state on fresh settings.
        assertTrue(b.pref08Switch.isChecked());
        assertFalse(b.pref10Switch.isChecked());
        // The thumb icon follows the checked state: present on the checked switch, absent on the
        // unchecked one.
        assertNotNull(b.pref08Switch.getThumbIconDrawable());
        assertNull(b.pref10Switch.getThumbIconDrawable());
        assertEquals(View.VISIBLE, b.pref16Options.getVisibility());
    }

    @Test
    public void oneRepetitionIsShownWithoutItsDelay() {
        tab.settings().putInt(1, "cna_pref_13");
        // With a count of 1 the delay part of the summary is dropped.
        assertEquals("1 time", tab.launch().intervalSummary.getText().toString());
    }

    @Test
    public void switchChangeIsSavedAndShowsOrHidesItsSection() {
        AnnouncementBinding b = tab.launch();

        // Clicking the row, not the switch itself, also toggles that setting.
        b.pref08Row.performClick();
        b.pref16Switch.performClick();
        b.pref10Switch.performClick();

        SettingsStore settings = tab.settings();
        // None of the three keys was stored before, yet each reads false after one click.
        assertFalse(settings.getBoolean("cna_pref_08"));
        assertFalse(settings.getBoolean("cna_pref_16"));
        assertFalse(settings.getBoolean("cna_pref_10"));
        assertEquals(View.GONE, b.pref08Options.getVisibility());
        assertEquals(View.GONE, b.pref16Options.getVisibility());
        assertEquals("Off", b.pref17Summary.getText().toString());
        assertNull(b.pref08Switch.getThumbIconDrawable());

        // The first click turns "cna_pref_09" off and the second turns it back on.
        b.pref09Row.performClick();
        assertFalse(settings.getBoolean("cna_pref_09"));
        assertEquals(View.GONE, b.pref09Options.getVisibility());
        b.pref09Row.performClick();
        assertEquals(View.VISIBLE, b.pref09Options.getVisibility());
        // The alarm options stay hidden while their own switch is off.
        assertEquals(View.GONE, b.pref16Options.getVisibility());
    }

    /**
     * Each entry is the row that opens the sheet, the sheet class, the settings key, the new
     * slider value, the text expected for it and the summary view on the tab. In these sheets the
     * positive button leaves the key unchanged and closes the sheet. The negative button stores
     * the value.
     */
    @Test
    public void eachSliderSheetSavesOnlyOnSaveAndTheSummaryFollows() {
        AnnouncementBinding b = tab.launch();
        Object[][] sheets = {
                {b.sliderSettingRow, ThresholdDialog.class, "cna_pref_21", 35, "Announce at or below 35%", b.pref21Summary},
                {b.announcementTypeRow, AnnounceIntervalDialog.class, "cna_pref_11", 20, "Every 20%", b.pref11Summary},
                {b.chargingNotificationRow, FullChargeLevelDialog.class, "cna_pref_17", 80, "Notify at 80%", b.pref17Summary},
        };
        for (Object[] sheet : sheets) {
            String key = (String) sheet[2];
            // The value before the sheet opens, which the positive button must leave in place.
            int stored = tab.settings().getInt(key);
            SliderSettingBindingBase slider = openSlider((View) sheet[0], (Class<BaseBottomSheetDialog>) sheet[1]);
            slider.valueSlider.setValue((Integer) sheet[3]);
            // The sheet's own text follows the slider at once, before anything is stored.
            assertEquals(sheet[4], slider.valueText.getText().toString());
            slider.buttons.positiveButton.performClick();
            tab.idle();
            // The key is the failure message, so a failing assertion names the row.
            assertEquals(key, stored, tab.settings().getInt(key));
            assertNull(tab.sheet(tab.fragment, (Class<BaseBottomSheetDialog>) sheet[1]));

            slider = openSlider((View) sheet[0], (Class<BaseBottomSheetDialog>) sheet[1]);
            slider.valueSlider.setValue((Integer) sheet[3]);
            slider.buttons.negativeButton.performClick();
            tab.idle();
            // The stored value is compared as a boxed Integer, so the table's int entry must stay
            // an Integer.
            assertEquals(key, sheet[3], tab.settings().getInt(key));
            assertEquals(sheet[4], ((android.widget.TextView) sheet[5]).getText().toString());
        }
    }

    /**
     * Opens the sheet for a row and returns its binding as a slider binding; the assertion message
     * names the sheet class when the sheet did not appear.
     */
    private SliderSettingBindingBase openSlider(View row, Class<BaseBottomSheetDialog> type) {
        row.performClick();
        BaseBottomSheetDialog sheet = tab.sheet(tab.fragment, type);
        assertNotNull(type.getName(), sheet);
        return (SliderSettingBindingBase) sheet.getBinding();
    }

    @Test
    public void repeatSheetSavesCountAndDelay() {
        AnnouncementBinding b = tab.launch();
        b.intervalRow.performClick();
        // The binding is read straight away: sheet() has already idled the looper, so the sheet is
        // attached.
        RepeatDelayDialog sheet = tab.sheet(tab.fragment, RepeatDelayDialog.class);
        RepeatDelayBinding repeat = (RepeatDelayBinding) sheet.getBinding();
        // On fresh settings the count reads "1 time" and the delay field is hidden.
        assertEquals("1 time", repeat.repeatTimesInput.getText().toString());
        assertEquals(View.GONE, repeat.delayContainer.getVisibility());

        // Choosing the item at position 2 is enough to reveal the delay field.
        repeat.repeatTimesInput.getOnItemClickListener().onItemClick(null, null, 2, 2);
        assertEquals(View.VISIBLE, repeat.delayContainer.getVisibility());
        // Passing false sets the text without filtering the dropdown.
        repeat.repeatTimesInput.setText("3 times", false);
        repeat.buttonsBinding.positiveButton.performClick();
        tab.idle();
        // The positive button closed the sheet without storing the count.
        assertEquals(1, tab.settings().getInt("cna_pref_13"));

        b.intervalRow.performClick();
        repeat = (RepeatDelayBinding) tab.sheet(tab.fragment, RepeatDelayDialog.class).getBinding();
        repeat.repeatTimesInput.setText("3 times", false);
        repeat.delayBetweenInput.setText("4 seconds", false);
        repeat.buttonsBinding.negativeButton.performClick();
        tab.idle();

        // Reopening the sheet and pressing the negative button stores both the count and the
        // delay.
        assertEquals(3, tab.settings().getInt("cna_pref_13"));
        assertEquals(4, tab.settings().getInt("cna_pref_14"));
        assertEquals("3 times, every 4 seconds", b.intervalSummary.getText().toString());
        assertNull(tab.sheet(tab.fragment, RepeatDelayDialog.class));
    }

    @Test
    public void alarmToggleStartsAndCancelsTheFullChargeAlarm() {
        AnnouncementBinding b = tab.launch();

        // Each click toggles the alarm; tab.idle() lets the fragment enqueue or cancel the unique
        // work before it is read.
        b.alarmToggleButton.performClick();
        tab.idle();
        assertEquals(1, tab.alarmWork().size());
        assertFalse(tab.alarmWork().get(0).getState().isFinished());
        assertTrue(tab.fragment.fullChargeAlarmEnabled);

        b.alarmToggleButton.performClick();
        tab.idle();
        // The cancelled run stays in the unique-work list, so the list still has one entry.
        assertEquals(WorkInfo.State.CANCELLED, tab.alarmWork().get(0).getState());
        assertFalse(tab.fragment.fullChargeAlarmEnabled);

        // A rotation keeps the alarm that was started again.
        b.alarmToggleButton.performClick();
        tab.idle();
        // Recreating the activity stands in for a rotation.
        tab.controller.recreate();
        tab.idle();
        // The last entry is the run started by the third click; the earlier cancelled runs stay
        // ahead of it.
        assertFalse(tab.alarmWork().get(tab.alarmWork().size() - 1).getState().isFinished());
    }
}
