package app.settings;

import app.battery.monitor.AppPref;
import app.databinding.RadioGroupBindingBase;
import app.listeners.BaseBottomSheetDialog;
import app.ui.DialogActionListener;

public final class AnnounceTimeDialog extends BaseBottomSheetDialog {
    public AnnounceTimeDialog() {
        super(2131427388);
    }

    @Override // app.listeners.BaseBottomSheetDialog
    public final void bindView(a0.f_2 bindingBase) {
        String[] stringArray;
        RadioGroupBindingBase radioGroupBindingBase = (RadioGroupBindingBase) bindingBase;
        radioGroupBindingBase.captionText.setText(this.o != null ? this.o.getString("cna_const_announceTime_dialog_4", "") : "");
        int[] intArray = null;
        String string = this.o != null ? this.o.getString("cna_const_announceTime_dialog_1", "") : "";
        if (this.o != null) {
            intArray = this.o.getIntArray("cna_const_announceTime_dialog_2");
        }
        r3.j.b(intArray);
        if (this.o != null) {
            stringArray = this.o.getStringArray("cna_const_announceTime_dialog_3");
        } else {
            stringArray = null;
        }
        r3.j.b(stringArray);
        int length = stringArray.length;
        int buttonId = 0;
        for (int i = 0; i < length; i++) {
            String label = stringArray[i];
            p.z_2 radioButton = d2.a_2.w(radioGroupBindingBase.root.getContext());
            radioButton.setId(buttonId);
            radioButton.setText(label);
            radioGroupBindingBase.optionGroup.addView(radioButton);
            buttonId++;
        }
        int checkedIndex = -1;
        int length2 = intArray.length;
        for (int i = 0; i < length2; i++) {
            if (intArray[i] == AppPref.getInt(getAppPref(), string)) {
                checkedIndex = i;
                break;
            }
        }
        radioGroupBindingBase.optionGroup.check(checkedIndex);
        radioGroupBindingBase.positiveButton.setOnClickListener(new DialogActionListener(8, this));
        radioGroupBindingBase.negativeButton.setOnClickListener(new ActionClickListener2(this, string, intArray, radioGroupBindingBase, 0));
    }
}
