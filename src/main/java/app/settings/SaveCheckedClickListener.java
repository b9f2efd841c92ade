/*
 * Button handler for ModeSelectDialog. Mode 0 closes the dialog without saving; any other mode
 * checks the three boxes and writes them under the dialog's preference keys.
 */
package app.settings;

import android.content.SharedPreferences;

import com.ralnezo.batteryannouncer.R;
import android.view.View;
import android.widget.Toast;

import app.databinding.CheckOptionsBindingBase;

public final class SaveCheckedClickListener implements View.OnClickListener {

    public final ModeSelectDialog dialog;
    public final int mode;

    public SaveCheckedClickListener(ModeSelectDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            default:
                boolean firstChecked = ((CheckOptionsBindingBase)this.dialog.getBinding()).firstCheckBox.isChecked();
                boolean thirdChecked = ((CheckOptionsBindingBase)this.dialog.getBinding()).thirdCheckBox.isChecked();
                boolean secondChecked = ((CheckOptionsBindingBase)this.dialog.getBinding()).secondCheckBox.isChecked();

                // At least one mode must stay on. With all three clear, a toast is shown, the
                // dialog stays open and nothing is written.
                if(!firstChecked && !thirdChecked && !secondChecked) {
                    Toast.makeText(this.dialog.requireContext(), this.dialog.getString(R.string.at_least_one_mode), Toast.LENGTH_SHORT).show();
                } else {
                    SharedPreferences.Editor editor = this.dialog.getAppPref().prefs.edit();
                    // The checkbox-to-key pairing (first to normal, third to vibrate, second to
                    // silent) must match ModeSelectDialog.bindView.
                    editor.putBoolean(this.dialog.prefKeyNormal, firstChecked);
                    editor.putBoolean(this.dialog.prefKeyVibrate, thirdChecked);
                    editor.putBoolean(this.dialog.prefKeySilent, secondChecked);
                    // All three keys go through one editor and one apply, so they are saved
                    // together before the dialog closes.
                    editor.apply();
                    this.dialog.dismiss();
                }

                return;
            case 0:
                this.dialog.dismiss();
        }
    }

}
