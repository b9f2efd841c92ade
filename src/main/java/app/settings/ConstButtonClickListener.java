package app.settings;

import android.view.View;

import app.databinding.CheckDialogBindingBase;
import android.content.SharedPreferences;

/**
 * Mode 0 closes the sheet without saving; any other mode stores both checkboxes, then closes.
 */
public final class ConstButtonClickListener implements View.OnClickListener {

    public final ConstCheckBoxPreference listener;
    public final int mode;

    public ConstButtonClickListener(ConstCheckBoxPreference listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.listener.dismiss();
                return;
            default:
                SharedPreferences.Editor editor = this.listener.getAppPref().prefs.edit();
                // The second checkbox maps to "const_pref_45" and the first to "const_pref_46",
                // matching how ConstCheckBoxPreference reads them.
                editor.putBoolean("const_pref_45", ((CheckDialogBindingBase)this.listener.getBinding()).secondCheckBox.isChecked());
                editor.putBoolean("const_pref_46", ((CheckDialogBindingBase)this.listener.getBinding()).firstCheckBox.isChecked());
                editor.apply();
                this.listener.dismiss();
        }
    }
}
