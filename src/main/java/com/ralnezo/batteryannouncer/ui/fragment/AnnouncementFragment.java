/*
 * Runs a settings screen for spoken battery announcements and a full-charge alarm. initViews reads
 * stored values through SettingsStore to set the switches, summary texts and section visibility,
 * then fetches the shared TtsManager. bindListeners routes every row click to onClick and observes
 * WorkController's work-info LiveData through ButtonStateUpdater. onKeyChanged redraws only the
 * summary tied to a changed key, and onClick either flips a switch with performClick, opens a
 * settings dialog, or starts or cancels the unique work named "com.ralnezo.FullChargeAlarmWorker".
 * onDestroyView releases the speech manager, and onDestroy cancels the alarm work unless the
 * activity is only being recreated.
 */
package com.ralnezo.batteryannouncer.ui.fragment;

import com.ralnezo.batteryannouncer.R;

import ads.AdHelper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.media.session.WorkerData;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LiveData;

import app.battery.base.BaseFragment;

import androidx.databinding.ViewDataBinding;

import androidx.core.os.BundleKt;

import com.google.android.material.materialswitch.MaterialSwitch;

import common.Helpers;

import kotlinx.coroutines.Job;

import app.battery.monitor.SettingsStore;

import databinding.AnnouncementBinding;

import app.settings.AlarmSettingsFragment;
import app.settings.AnnounceIntervalDialog;
import app.settings.ButtonStateUpdater;
import app.settings.FullChargeLevelDialog;
import app.settings.RepeatDelayDialog;
import app.settings.ObserverWrapper;
import app.settings.ThresholdDialog;
import app.settings.VoiceSettingsDialog;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import app.battery.ui.AnnouncementToggleHandler;
import app.battery.ui.SwitchCheckListener;
import kotlin.Unit;

import kotlin.Pair;

import app.speech.TtsManager;

import units.Dp;

import work.WorkController;

public final class AnnouncementFragment extends BaseFragment<ViewDataBinding>
        implements View.OnClickListener {

    /**
     * Null until initViews fetches it from TtsManager.Companion; onDestroyView checks for null
     * before using it.
     */
    public TtsManager ttsManager;
    /**
     * Read by the alarm toggle branch of onClick: true makes a click cancel the unique alarm work,
     * false makes it enqueue that work.
     */
    public boolean fullChargeAlarmEnabled;

    /**
     * The layout id goes to BaseFragment, which supplies the binding later passed to initViews and
     * bindListeners.
     */
    public AnnouncementFragment() {
        super(R.layout.fragment_announcement);
    }

    /**
     * Teardown happens before super.onDestroyView so the manager is released while the fragment
     * still has its view.
     */
    @Override
    public final void onDestroyView() {
        if (ttsManager != null) {
            // Stop pending speech work and release the engine
            Job speechJob = ttsManager.job;
            // Only job is null-checked; supervisorJob and tts are used directly, so they must be
            // non-null once a manager exists.
            if (speechJob != null) {
                speechJob.cancel(null);
            }
            ttsManager.supervisorJob.cancel(null);
            ttsManager.tts.shutdown();
            // Clears the static reference to the manager whose engine was just shut down.
            TtsManager.instance = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        // During a configuration change such as rotation the activity is rebuilt, and the alarm
        // work is left running; any other destroy cancels it.
        if (!requireActivity().isChangingConfigurations()) {
            WorkController.getInstance(requireContext()).cancelUniqueWork("com.ralnezo.FullChargeAlarmWorker");
        }
        super.onDestroy();
    }

    /**
     * Order matters here: the switches are set from storage first, and only after that are section
     * visibility and the status summary derived from their checked state.
     */
    @Override
    public final void initViews(ViewDataBinding binding) {
        AnnouncementBinding b = (AnnouncementBinding) binding;
        // Switches 08, 09 and 16 get an AnnouncementToggleHandler built with this fragment and the
        // selectors 0, 1 and 2.
        AnnouncementToggleHandler lowBatteryHandler = new AnnouncementToggleHandler(this, 0);
        setupSwitchPreference(b.pref08Switch, "cna_pref_08", lowBatteryHandler);
        AnnouncementToggleHandler chargingHandler = new AnnouncementToggleHandler(this, 1);
        setupSwitchPreference(b.pref09Switch, "cna_pref_09", chargingHandler);
        // Switches 10, 12 and 15 get a lambda that does nothing and returns Unit.INSTANCE, so
        // toggling them triggers no extra work on this screen.
        Function1 everyLevelHandler = value -> Unit.INSTANCE;
        setupSwitchPreference(b.pref10Switch, "cna_pref_10", everyLevelHandler);
        Function1 connectedHandler = value -> Unit.INSTANCE;
        setupSwitchPreference(b.pref12Switch, "cna_pref_12", connectedHandler);
        Function1 disconnectedHandler = value -> Unit.INSTANCE;
        setupSwitchPreference(b.pref15Switch, "cna_pref_15", disconnectedHandler);
        AnnouncementToggleHandler fullChargeHandler = new AnnouncementToggleHandler(this, 2);
        setupSwitchPreference(b.pref16Switch, "cna_pref_16", fullChargeHandler);
        // The integer stored under cna_pref_11 becomes the format argument of every_percent_label.
        String intervalText = getString(R.string.every_percent_label,
                SettingsStore.getInt(getPrefs(), "cna_pref_11"));
        b.pref11Summary.setText(intervalText);
        String thresholdText = getString(R.string.low_battery_threshold_label,
                SettingsStore.getInt(getPrefs(), "cna_pref_21"));
        b.pref21Summary.setText(thresholdText);
        String repeatSummary;
        Context context = requireContext();
        SettingsStore prefs = SettingsStore.getInstance(context);
        int repeatTimes = SettingsStore.getInt(prefs, "cna_pref_13");
        int delaySeconds = SettingsStore.getInt(prefs, "cna_pref_14");
        // When the repeat count is exactly 1 the summary is just the count plural and the delay is
        // ignored; for 3 repeats and a 5 second delay it becomes repeat_summary formatted with 3
        // and the seconds plural for 5. onKeyChanged repeats this logic for both keys, so any
        // change must be made in all three places.
        if (repeatTimes == 1) {
            repeatSummary = Helpers.quantityString(context, R.plurals.plural_n_times, repeatTimes);
        } else {
            String delayText = Helpers.quantityString(context, R.plurals.plural_seconds, delaySeconds);
            repeatSummary = context.getString(R.string.repeat_summary, repeatTimes, delayText);
        }
        b.intervalSummary.setText(repeatSummary);
        String statusText = getStatusSummary();
        b.pref17Summary.setText(statusText);
        // Only the two known alarm types map to text; any other stored value leaves the summary
        // empty.
        String alarmType = SettingsStore.getString(getPrefs(), "const_pref_52");
        String alarmSummary;
        if (alarmType.equals("alarm_type_ringtone")) {
            alarmSummary = getString(R.string.alarm_type_ringtone);
        } else if (alarmType.equals("alarm_type_announcement")) {
            alarmSummary = getString(R.string.alarm_type_announcement);
        } else {
            alarmSummary = "";
        }
        b.alarmTypeSummary.setText(alarmSummary);
        // These read the switch states that setupSwitchPreference just loaded from storage, not
        // the layout defaults.
        setSectionVisible(b.pref08Switch.isChecked());
        setOptionsVisible(b.pref09Switch.isChecked());
        TtsManager manager = TtsManager.Companion.getInstance(requireContext());
        ttsManager = manager;
        // Loads an ad banner into the ad container's view.
        AdHelper.loadBanner(b.adContainer.adView, "ca-app-pub-0000000000000000/0000000000");
    }

    @Override
    public final void bindListeners(ViewDataBinding binding) {
        AnnouncementBinding b = (AnnouncementBinding) binding;
        // Every row shares this fragment as its listener; onClick tells them apart by view id.
        b.pref08Row.setOnClickListener(this);
        b.sliderSettingRow.setOnClickListener(this);
        b.announcementTypeRow.setOnClickListener(this);
        b.intervalRow.setOnClickListener(this);
        b.chargingNotificationRow.setOnClickListener(this);
        b.pref09Row.setOnClickListener(this);
        b.pref15Row.setOnClickListener(this);
        b.voiceSettingsRow.setOnClickListener(this);
        b.alarmToggleButton.setOnClickListener(this);
        b.alarmSettingsRow.setOnClickListener(this);
        // Observing with the view lifecycle owner ties the observer to this view, so LiveData
        // drops it when the view is destroyed and a new view gets a new observer.
        LifecycleOwner owner = getViewLifecycleOwner();
        LiveData liveData = WorkController.getInstance(requireContext()).getWorkInfoLiveData();
        // ButtonStateUpdater receives this fragment, selector 1 and the binding, and
        // ObserverWrapper adapts it to a LiveData observer.
        ButtonStateUpdater observer = new ButtonStateUpdater(this, 1, b);
        ObserverWrapper wrapper = new ObserverWrapper(observer, 1);
        liveData.observe(owner, wrapper);
    }

    /**
     * Only six keys are handled and any other key is ignored; each case re-reads the stored value
     * instead of trusting the caller.
     */
    @Override
    public final void onKeyChanged(String key) {
        switch (key) {
            case "const_pref_52": {
                AnnouncementBinding b = (AnnouncementBinding) getBinding();
                String alarmType = SettingsStore.getString(getPrefs(), "const_pref_52");
                String summary;
                if (alarmType.equals("alarm_type_ringtone")) {
                    summary = getString(R.string.alarm_type_ringtone);
                } else if (alarmType.equals("alarm_type_announcement")) {
                    summary = getString(R.string.alarm_type_announcement);
                } else {
                    summary = "";
                }
                b.alarmTypeSummary.setText(summary);
            }
            break;
            case "cna_pref_11": {
                AnnouncementBinding b = (AnnouncementBinding) getBinding();
                String text = getString(R.string.every_percent_label,
                        SettingsStore.getInt(getPrefs(), "cna_pref_11"));
                b.pref11Summary.setText(text);
            }
            break;
            // Both cna_pref_13 and cna_pref_14 rebuild the same summary, because it combines the
            // repeat count and the delay.
            case "cna_pref_13": {
                String repeatSummary;
                AnnouncementBinding b = (AnnouncementBinding) getBinding();
                Context context = requireContext();
                SettingsStore prefs = SettingsStore.getInstance(context);
                int repeatTimes = SettingsStore.getInt(prefs, "cna_pref_13");
                int delaySeconds = SettingsStore.getInt(prefs, "cna_pref_14");
                if (repeatTimes == 1) {
                    repeatSummary = Helpers.quantityString(context, R.plurals.plural_n_times, repeatTimes);
                } else {
                    String delayText = Helpers.quantityString(context, R.plurals.plural_seconds, delaySeconds);
                    repeatSummary = context.getString(R.string.repeat_summary, repeatTimes, delayText);
                }
                b.intervalSummary.setText(repeatSummary);
            }
            break;
            case "cna_pref_14": {
                String repeatSummary;
                AnnouncementBinding b = (AnnouncementBinding) getBinding();
                Context context = requireContext();
                SettingsStore prefs = SettingsStore.getInstance(context);
                int repeatTimes = SettingsStore.getInt(prefs, "cna_pref_13");
                int delaySeconds = SettingsStore.getInt(prefs, "cna_pref_14");
                if (repeatTimes == 1) {
                    repeatSummary = Helpers.quantityString(context, R.plurals.plural_n_times, repeatTimes);
                } else {
                    String delayText = Helpers.quantityString(context, R.plurals.plural_seconds, delaySeconds);
                    repeatSummary = context.getString(R.string.repeat_summary, repeatTimes, delayText);
                }
                b.intervalSummary.setText(repeatSummary);
            }
            break;
            // The level changed, but getStatusSummary also depends on whether switch 16 is
            // checked.
            case "cna_pref_17": {
                AnnouncementBinding b = (AnnouncementBinding) getBinding();
                String text = getStatusSummary();
                b.pref17Summary.setText(text);
            }
            break;
            case "cna_pref_21": {
                AnnouncementBinding b = (AnnouncementBinding) getBinding();
                String text = getString(R.string.low_battery_threshold_label,
                        SettingsStore.getInt(getPrefs(), "cna_pref_21"));
                b.pref21Summary.setText(text);
            }
            break;
        }
    }

    /**
     * The checked state comes from storage under key, and a checked switch shows the check icon on
     * its thumb while an unchecked one gets a null icon. setChecked runs before the new
     * SwitchCheckListener is attached, so loading the stored state does not reach changeHandler.
     */
    public final void setupSwitchPreference(MaterialSwitch switchField, String key, Function1 changeHandler) {
        boolean isChecked = SettingsStore.getBoolean(getPrefs(), key);
        Drawable icon = null;
        if (isChecked) {
            Context context = switchField.getContext();
            icon = AppCompatResources.getDrawable(context, R.drawable.ic_switch_check);
        }
        switchField.setThumbIconDrawable(icon);
        switchField.setChecked(isChecked);
        SwitchCheckListener listener = new SwitchCheckListener(this, switchField, key, changeHandler);
        switchField.setOnCheckedChangeListener(listener);
    }

    /**
     * Uses the live state of switch 16 rather than the stored cna_pref_16 value; when it is on,
     * the cna_pref_17 level fills battery_limit_msg.
     */
    public final String getStatusSummary() {
        if (((AnnouncementBinding) getBinding()).pref16Switch.isChecked()) {
            int level = SettingsStore.getInt(getPrefs(), "cna_pref_17");
            return getString(R.string.battery_limit_msg, level);
        }
        return getString(R.string.charging_alarm_off);
    }

    /**
     * Shows or hides both option views together with the bottom padding of the card.
     */
    public final void setSectionVisible(boolean checked) {
        ((AnnouncementBinding) getBinding()).pref08Options.setVisibility(checked ? View.VISIBLE : View.GONE);
        ((AnnouncementBinding) getBinding()).pref08Details.setVisibility(checked ? View.VISIBLE : View.GONE);
        // Bottom padding is 8 dp while the section is open and 0 while it is closed; Dp.toPx
        // converts it and the other three paddings are kept.
        int margin = checked ? 8 : 0;
        View titleView = ((AnnouncementBinding) getBinding()).pref08Card;
        int padding = Dp.toPx(margin);
        titleView.setPadding(
                titleView.getPaddingLeft(),
                titleView.getPaddingTop(),
                titleView.getPaddingRight(),
                padding
        );
    }

    public final void setOptionsVisible(boolean checked) {
        ((AnnouncementBinding) getBinding()).pref09Options.setVisibility(checked ? View.VISIBLE : View.GONE);
        ((AnnouncementBinding) getBinding()).pref09Details.setVisibility(checked ? View.VISIBLE : View.GONE);
        // The full-charge options appear only when the section is checked and cna_pref_16 is
        // stored true; with the section checked and cna_pref_16 false, options and details show
        // but pref16Options stays hidden.
        boolean fullChargeAlarmOn = checked && SettingsStore.getBoolean(getPrefs(), "cna_pref_16");
        ((AnnouncementBinding) getBinding()).pref16Options.setVisibility(checked && fullChargeAlarmOn ? View.VISIBLE : View.GONE);
        // Same 8 dp or 0 dp bottom padding rule as setSectionVisible, applied to the pref09 card.
        int padding = checked ? 8 : 0;
        View sectionView = ((AnnouncementBinding) getBinding()).pref09Card;
        int paddingPx = Dp.toPx(padding);
        sectionView.setPadding(
                sectionView.getPaddingLeft(),
                sectionView.getPaddingTop(),
                sectionView.getPaddingRight(),
                paddingPx
        );
    }

    @Override
    public final void onClick(View v) {
        // A null view gives a null id, which matches no branch, so nothing happens. Each nested
        // test peels off one id: pref08Row, pref09Row and pref15Row click their switches,
        // alarmToggleButton starts or stops the alarm work, and the other rows open dialogs.
        Integer id = v != null ? v.getId() : null;
        if (id == null || id != R.id.pref08Row) {
            if (id == null || id != R.id.sliderSettingRow) {
                if (id == null || id != R.id.announcementTypeRow) {
                    if (id == null || id != R.id.intervalRow) {
                        if (id == null || id != R.id.chargingNotificationRow) {
                            if (id == null || id != R.id.pref09Row) {
                                if (id == null || id != R.id.pref15Row) {
                                    if (id == null || id != R.id.voiceSettingsRow) {
                                        if (id == null || id != R.id.alarmToggleButton) {
                                            if (id != null && id == R.id.alarmSettingsRow) {
                                                Helpers.showDialog(new AlarmSettingsFragment(), this);
                                            }
                                        } else {
                                            // Cancel and enqueue use the same unique work name, so
                                            // only one alarm worker can be queued under it.
                                            if (fullChargeAlarmEnabled) {
                                                WorkController.getInstance(requireContext())
                                                        .cancelUniqueWork("com.ralnezo.FullChargeAlarmWorker");
                                            } else {
                                                // The enqueue passes the policy value 2 and a
                                                // WorkerData built from the context with a null
                                                // second argument.
                                                WorkController.getInstance(requireContext())
                                                        .enqueueUniqueWork(
                                                                "com.ralnezo.FullChargeAlarmWorker",
                                                                2,
                                                                WorkerData.build(requireContext(), null)
                                                        );
                                            }
                                        }
                                    } else {
                                        VoiceSettingsDialog dialog = new VoiceSettingsDialog();
                                        Helpers.showDialog(dialog, this);
                                    }
                                } else {
                                    ((AnnouncementBinding) getBinding()).pref15Switch.performClick();
                                }
                            } else {
                                ((AnnouncementBinding) getBinding()).pref09Switch.performClick();
                            }
                        } else {
                            FullChargeLevelDialog fullChargeLevelDialog = new FullChargeLevelDialog();
                            Helpers.showDialog(fullChargeLevelDialog, this);
                        }
                    } else {
                        RepeatDelayDialog repeatDelayDialog = new RepeatDelayDialog();
                        // The dialog gets the names of the keys it should edit, not their values,
                        // stored under const_1 for the repeat count and const_2 for the delay.
                        Pair repeatTimesKey = new Pair("const_1", "cna_pref_13");
                        Pair delayKey = new Pair("const_2", "cna_pref_14");
                        repeatDelayDialog.setArguments(BundleKt.bundleOf(repeatTimesKey, delayKey));
                        Helpers.showDialog(repeatDelayDialog, this);
                    }
                } else {
                    AnnounceIntervalDialog intervalDialog = new AnnounceIntervalDialog();
                    Helpers.showDialog(intervalDialog, this);
                }
            } else {
                ThresholdDialog thresholdDialog = new ThresholdDialog();
                Helpers.showDialog(thresholdDialog, this);
            }
        } else {
            ((AnnouncementBinding) getBinding()).pref08Switch.performClick();
        }
    }
}
