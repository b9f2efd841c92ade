/*
 * Handles clicks on the gestures dialog's buttons: mode 0 closes the dialog without saving, and
 * any other mode stores both checkbox states in the dialog's preferences before closing it.
 */
package app.settings;

import android.view.View;

import app.databinding.CheckDialogBindingBase;
import android.content.SharedPreferences;

public final class GestureButtonListener implements View.OnClickListener {

    public final GesturesDialog dialog;
    public final int mode;

    public GestureButtonListener(GesturesDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The mode is fixed when the listener is made, so each button gets its own instance.
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                SharedPreferences.Editor editor = this.dialog.getAppPref().prefs.edit();
                // The second checkbox maps to "const_pref_45" and the first to "const_pref_46",
                // matching how GesturesDialog reads them.
                editor.putBoolean("const_pref_45", ((CheckDialogBindingBase)this.dialog.getBinding()).secondCheckBox.isChecked());
                editor.putBoolean("const_pref_46", ((CheckDialogBindingBase)this.dialog.getBinding()).firstCheckBox.isChecked());
                // apply() writes to disk in the background, so dismissing does not wait on
                // storage.
                editor.apply();
                this.dialog.dismiss();
        }
    }
}
