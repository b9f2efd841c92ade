/*
 * Opens the alarm settings sheet from the announcement tab through AnnouncementTabRule and checks
 * what it shows and saves. It covers the shown type, text, repeat and delay, and the type and text
 * written to const_pref_52 and const_pref_53. It also covers the WorkManager alarm enqueued and
 * cancelled by one button, the delay chosen in AnnounceTimeDialog, the picked ringtone reaching
 * the work input, and the keys handed to RepeatDelayDialog.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.media.session.WorkerData;
import android.view.View;
import android.widget.RadioButton;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import app.battery.monitor.Ringtone;

import app.databinding.RadioGroupBindingBase;
import app.databinding.SettingsFormBinding;

import com.ralnezo.batteryannouncer.ui.fragment.AnnouncementTabRule;

import databinding.AnnouncementBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AlarmSettingsFragmentTest {
    @Rule
    public final AnnouncementTabRule tab = new AnnouncementTabRule();

    private AnnouncementBinding announcement;
    private AlarmSettingsFragment sheet;

    /**
     * Every test starts here. The tab is launched and its row opens the sheet, and both fields are
     * set because later steps look up child dialogs under sheet.
     */
    private SettingsFormBinding open() {
        announcement = tab.launch();
        announcement.alarmSettingsRow.performClick();
        sheet = tab.sheet(tab.fragment, AlarmSettingsFragment.class);
        assertNotNull(sheet);
        return sheet.requireBinding();
    }

    @Test
    public void sheetShowsTheStoredAlarmAndSavesTheTypeAndText() {
        SettingsFormBinding form = open();
        // On a first open, the first card is checked and only its text field shows, with the
        // default texts below.
        assertTrue(form.card1.isChecked());
        assertEquals(View.VISIBLE, form.phoneLayout.getVisibility());
        assertEquals(View.GONE, form.nameLayout.getVisibility());
        assertEquals("Phone is fully charged, please disconnect the charger.", form.nameInput.getText().toString());
        assertEquals("2 times, every 2 seconds", form.stateDropdown.getText().toString());
        assertEquals("30 seconds", form.delayDropdown.getText().toString());

        // The second card stores the ringtone type at once, swaps the two fields, and updates the
        // summary on the tab.
        form.card2.performClick();
        tab.idle();
        assertEquals("alarm_type_ringtone", tab.settings().getString("const_pref_52"));
        assertEquals(View.VISIBLE, form.nameLayout.getVisibility());
        assertEquals(View.GONE, form.phoneLayout.getVisibility());
        assertEquals("Ringtone", announcement.alarmTypeSummary.getText().toString());

        form.card1.performClick();
        // A blank text disables resetButton. The typed text is stored under const_pref_53 without
        // any save click, as the last check shows.
        form.nameInput.setText(" ");
        assertFalse(form.resetButton.isEnabled());
        form.nameInput.setText("Unplug now");
        assertTrue(form.resetButton.isEnabled());
        assertEquals("Unplug now", tab.settings().getString("const_pref_53"));
    }

    @Test
    public void toggleEnqueuesTheChosenAlarmAndCancelsIt() {
        SettingsFormBinding form = open();
        form.nameInput.setText("Unplug now");

        // cancelButton is a toggle: the first click enqueues the alarm work and relabels the
        // button, and the second click cancels it.
        form.cancelButton.performClick();
        tab.idle();
        WorkInfo work = tab.alarmWork().get(0);
        assertFalse(work.getState().isFinished());
        assertEquals("Cancel alarm", form.cancelButton.getText().toString());

        form.cancelButton.performClick();
        tab.idle();
        // alarmWork still lists the cancelled entry, so index 0 is the same work, now CANCELLED.
        assertEquals(WorkInfo.State.CANCELLED, tab.alarmWork().get(0).getState());
        assertEquals("Set alarm", form.cancelButton.getText().toString());

        // saveButton closes the sheet, so looking it up by class finds nothing.
        form.saveButton.performClick();
        tab.idle();
        assertNull(tab.sheet(tab.fragment, AlarmSettingsFragment.class));
    }

    @Test
    public void durationSheetSavesTheChosenDuration() {
        SettingsFormBinding form = open();
        form.delayDropdown.performClick();
        AnnounceTimeDialog dialog = tab.sheet(sheet, AnnounceTimeDialog.class);
        RadioGroupBindingBase radio = (RadioGroupBindingBase) dialog.requireBinding();
        assertEquals(5, radio.optionGroup.getChildCount());
        assertEquals(1, radio.optionGroup.getCheckedRadioButtonId());

        ((RadioButton) radio.optionGroup.getChildAt(3)).setChecked(true);
        // positiveButton leaves the stored 30000 ms unchanged even with the fourth option checked.
        // negativeButton, below, saves that option as 120000 ms, shown as 2 minutes.
        radio.positiveButton.performClick();
        tab.idle();
        assertEquals(30000, tab.settings().getInt("cna_pref_19"));

        form.delayDropdown.performClick();
        radio = (RadioGroupBindingBase) tab.sheet(sheet, AnnounceTimeDialog.class).requireBinding();
        ((RadioButton) radio.optionGroup.getChildAt(3)).setChecked(true);
        radio.negativeButton.performClick();
        tab.idle();
        assertEquals(120000, tab.settings().getInt("cna_pref_19"));
        assertEquals("2 minutes", form.delayDropdown.getText().toString());
    }

    @Test
    public void setAlarmPlaysTheTonePickedAfterTheDuration() {
        SettingsFormBinding form = open();
        form.card2.performClick();
        form.delayDropdown.performClick();
        RadioGroupBindingBase radio = (RadioGroupBindingBase) tab.sheet(sheet, AnnounceTimeDialog.class).requireBinding();
        ((RadioButton) radio.optionGroup.getChildAt(2)).setChecked(true);
        // The third option saved this way becomes 60000 ms, the delay expected in the work input
        // below.
        radio.negativeButton.performClick();
        tab.idle();

        Uri picked = Uri.parse("content://media/alarm/7");
        form.countryDropdown.performClick();
        ShadowActivity activity = shadowOf(sheet.requireActivity());
        // countryDropdown starts the system ringtone picker for a result, and receiveResult hands
        // the picked URI back as if the user had chosen it.
        Intent picker = activity.getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        activity.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked));
        tab.idle();
        // With the ringtone type and the new delay stored, this click enqueues the alarm.
        form.cancelButton.performClick();
        tab.idle();

        // The work's input is read back from WorkManager's database and compared with a Ringtone
        // of the picked URI and 60000 ms.
        WorkSpec spec = WorkManagerImpl.getInstance(tab.context).getWorkDatabase().workSpecDao()
                .getWorkSpec(tab.alarmWork().get(0).getId().toString());
        assertEquals(new Ringtone(picked, 60000), WorkerData.read(spec.input));
    }

    @Test
    public void repeatSheetOpensOnTheAlarmsOwnSettings() {
        SettingsFormBinding form = open();
        form.stateDropdown.performClick();
        RepeatDelayDialog repeat = tab.sheet(sheet, RepeatDelayDialog.class);
        // The repeat sheet gets the alarm's own keys, const_pref_54 and const_pref_55, for times
        // and gap.
        assertEquals("const_pref_54", repeat.prefKeyRepeatTimes);
        assertEquals("const_pref_55", repeat.prefKeyDelayBetween);
    }
}
