/*
 * Saves a dialog's choice and closes it, with actionType picking the dialog. Mode 0 writes an
 * AnnounceTimeDialog radio choice, and any other value writes RepeatDelayDialog's repeat count and
 * delay. The four Object fields change meaning with the mode, so each constructor call has to pass
 * them in the order its branch casts them.
 */
package app.settings;

import android.view.View;

import java.util.ArrayList;

import app.battery.monitor.SettingsStore;
import app.databinding.RadioGroupBindingBase;
import app.databinding.RepeatDelayBindingBase;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SaveChoiceClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;
    public final Object payload;
    public final Object values;
    public final Object host;

    public SaveChoiceClickListener(Object target, Object payload, Object values, Object host, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
        this.values = values;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            // Here target is the dialog, host the radio-group binding, payload the preference key
            // and values an int array indexed by the checked radio button id.
            case 0:
                AnnounceTimeDialog announceTimeDialog = (AnnounceTimeDialog) this.target;
                SettingsStore appPref = announceTimeDialog.getAppPref();
                int checkedRadioButtonId = ((RadioGroupBindingBase) this.host).optionGroup.getCheckedRadioButtonId();
                String prefKey = (String) this.payload;
                appPref.putInt(((int[]) this.values)[checkedRadioButtonId], prefKey);
                announceTimeDialog.dismiss();
                break;
            default:
                // Here target and values are the repeat and delay label lists, payload the binding
                // and host the RepeatDelayDialog.
                RepeatDelayBindingBase binding = (RepeatDelayBindingBase) this.payload;
                // Field text is matched against the labels exactly, and a text not in the list
                // gives -1.
                int indexOf = ((ArrayList) this.target).indexOf(binding.repeatTimesInput.getText().toString());
                int indexOf2 = ((ArrayList) this.values).indexOf(binding.delayInput.getText().toString());
                RepeatDelayDialog dialog = (RepeatDelayDialog) this.host;
                // getOrNull turns -1 into null, so that setting is skipped. For example, the label
                // for 3 times sits at index 2, and repeatValues 1 to 10 gives 3 at index 2.
                Integer repeatTimes = (Integer) CollectionsKt.getOrNull(dialog.repeatValues, indexOf);
                if (repeatTimes != null) {
                    int times = repeatTimes.intValue();
                    SettingsStore repeatPref = dialog.getAppPref();
                    String repeatKey = dialog.prefKeyRepeatTimes;
                    // A null key throws before its value is written. A null repeat key also stops
                    // the delay from being saved and the sheet from closing.
                    if (repeatKey == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefKeyRepeatTimes");
                        throw null;
                    }
                    repeatPref.putInt(times, repeatKey);
                }
                Integer delaySeconds = (Integer) CollectionsKt.getOrNull(dialog.delayValues, indexOf2);
                if (delaySeconds != null) {
                    int delay = delaySeconds.intValue();
                    SettingsStore delayPref = dialog.getAppPref();
                    String delayKey = dialog.prefKeyDelayBetween;
                    if (delayKey == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefKeyDelayBetween");
                        throw null;
                    }
                    delayPref.putInt(delay, delayKey);
                }
                // Closes the sheet even when neither text matched a label and nothing was written.
                dialog.dismiss();
                break;
        }
    }
}
