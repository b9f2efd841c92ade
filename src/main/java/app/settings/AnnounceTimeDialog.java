/*
 * Builds a radio list for an integer setting from the arguments: a preference key, a values array,
 * a parallel labels array and a caption. One button is created per label, and the button whose
 * value equals the stored setting is checked. The two bottom buttons get listeners defined
 * elsewhere; the negative one receives the key, the values and the binding.
 */
package app.settings;

import androidx.databinding.ViewDataBinding;
import com.ralnezo.batteryannouncer.R;
import app.battery.monitor.SettingsStore;
import app.databinding.RadioGroupBindingBase;
import app.listeners.BaseBottomSheetDialog;
import app.ui.DialogActionListener;
import com.google.android.material.radiobutton.MaterialRadioButton;
import kotlin.jvm.internal.Intrinsics;

public final class AnnounceTimeDialog extends BaseBottomSheetDialog<ViewDataBinding> {
    public AnnounceTimeDialog() {
        super(R.layout.dialog_radio_button);
    }

    @Override // app.listeners.BaseBottomSheetDialog
    public final void bindView(ViewDataBinding bindingBase) {
        String[] labels;
        RadioGroupBindingBase radioGroupBindingBase = (RadioGroupBindingBase) bindingBase;
        radioGroupBindingBase.captionText.setText(getArguments() != null ? getArguments().getString("cna_const_announceTime_dialog_4", "") : "");
        int[] values = null;
        String prefKey = getArguments() != null ? getArguments().getString("cna_const_announceTime_dialog_1", "") : "";
        if (getArguments() != null) {
            values = getArguments().getIntArray("cna_const_announceTime_dialog_2");
        }
        // Throws when the arguments or the int array are missing, so callers must supply both
        // arrays.
        Intrinsics.checkNotNull(values);
        if (getArguments() != null) {
            labels = getArguments().getStringArray("cna_const_announceTime_dialog_3");
        } else {
            labels = null;
        }
        Intrinsics.checkNotNull(labels);
        int labelCount = labels.length;
        int buttonId = 0;
        for (int i = 0; i < labelCount; i++) {
            String label = labels[i];
            MaterialRadioButton radioButton = new MaterialRadioButton(radioGroupBindingBase.getRoot().getContext());
            // Button ids run 0, 1, 2… in label order, so an id is also an index into the values
            // array. Labels and values must therefore line up one for one.
            radioButton.setId(buttonId);
            radioButton.setText(label);
            radioGroupBindingBase.optionGroup.addView(radioButton);
            buttonId++;
        }
        int checkedIndex = -1;
        int valueCount = values.length;
        for (int i = 0; i < valueCount; i++) {
            // With values {5, 10, 15} and 10 stored, index 1 is found and the second button is
            // checked. With no match the index stays -1 and the group is left with nothing
            // checked.
            if (values[i] == SettingsStore.getInt(getAppPref(), prefKey)) {
                checkedIndex = i;
                break;
            }
        }
        radioGroupBindingBase.optionGroup.check(checkedIndex);
        radioGroupBindingBase.positiveButton.setOnClickListener(new DialogActionListener(8, this));
        radioGroupBindingBase.negativeButton.setOnClickListener(new SaveChoiceClickListener(this, prefKey, values, radioGroupBindingBase, 0));
    }
}
