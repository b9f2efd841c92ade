package app.settings;

import androidx.databinding.ViewDataBinding;
import app.battery.monitor.SettingsStore;
import app.databinding.RadioGroupBindingBase;
import app.listeners.BaseBottomSheetDialog;
import app.ui.DialogActionListener;
import com.google.android.material.radiobutton.MaterialRadioButton;
import kotlin.jvm.internal.Intrinsics;

public final class AnnounceTimeDialog extends BaseBottomSheetDialog<ViewDataBinding> {
    public AnnounceTimeDialog() {
        super(2131427388);
    }

    @Override // app.listeners.BaseBottomSheetDialog
    public final void bindView(ViewDataBinding bindingBase) {
        String[] stringArray;
        RadioGroupBindingBase radioGroupBindingBase = (RadioGroupBindingBase) bindingBase;
        radioGroupBindingBase.captionText.setText(getArguments() != null ? getArguments().getString("cna_const_announceTime_dialog_4", "") : "");
        int[] intArray = null;
        String string = getArguments() != null ? getArguments().getString("cna_const_announceTime_dialog_1", "") : "";
        if (getArguments() != null) {
            intArray = getArguments().getIntArray("cna_const_announceTime_dialog_2");
        }
        Intrinsics.checkNotNull(intArray);
        if (getArguments() != null) {
            stringArray = getArguments().getStringArray("cna_const_announceTime_dialog_3");
        } else {
            stringArray = null;
        }
        Intrinsics.checkNotNull(stringArray);
        int length = stringArray.length;
        int buttonId = 0;
        for (int i = 0; i < length; i++) {
            String label = stringArray[i];
            MaterialRadioButton radioButton = new MaterialRadioButton(radioGroupBindingBase.getRoot().getContext());
            radioButton.setId(buttonId);
            radioButton.setText(label);
            radioGroupBindingBase.optionGroup.addView(radioButton);
            buttonId++;
        }
        int checkedIndex = -1;
        int length2 = intArray.length;
        for (int i = 0; i < length2; i++) {
            if (intArray[i] == SettingsStore.getInt(getAppPref(), string)) {
                checkedIndex = i;
                break;
            }
        }
        radioGroupBindingBase.optionGroup.check(checkedIndex);
        radioGroupBindingBase.positiveButton.setOnClickListener(new DialogActionListener(8, this));
        radioGroupBindingBase.negativeButton.setOnClickListener(new ActionClickListener2(this, string, intArray, radioGroupBindingBase, 0));
    }
}
