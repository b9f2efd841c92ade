package app.settings;

import android.content.SharedPreferences;

import com.ralnezo.batteryannouncer.R;
import android.view.View;
import android.widget.Toast;

import app.databinding.CheckOptionsBindingBase;

/**
 * Mode 0 closes the sheet without saving; other modes validate and store the three mode
 * checkboxes.
 */
public final class SaveCheckedClickListener implements View.OnClickListener {

    public final ModeSelectPreference listener;
    public final int mode;

    public SaveCheckedClickListener(ModeSelectPreference listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            default:
                boolean firstChecked = ((CheckOptionsBindingBase)this.listener.getBinding()).firstCheckBox.isChecked();
                boolean thirdChecked = ((CheckOptionsBindingBase)this.listener.getBinding()).thirdCheckBox.isChecked();
                boolean secondChecked = ((CheckOptionsBindingBase)this.listener.getBinding()).secondCheckBox.isChecked();

                // At least one box must stay checked; otherwise a toast is shown, nothing is
                // written and the sheet stays open.
                if(!firstChecked && !thirdChecked && !secondChecked) {
                    Toast.makeText(this.listener.requireContext(), this.listener.getString(R.string.at_least_one_mode), Toast.LENGTH_SHORT).show();
                } else {
                    SharedPreferences.Editor editor = this.listener.getAppPref().prefs.edit();
                    // The checkbox-to-key pairing (first to normal, third to vibrate, second to
                    // silent) must match ModeSelectPreference.bindView.
                    editor.putBoolean(this.listener.prefKeyNormal, firstChecked);
                    editor.putBoolean(this.listener.prefKeyVibrate, thirdChecked);
                    editor.putBoolean(this.listener.prefKeySilent, secondChecked);
                    editor.apply();
                    this.listener.dismiss();
                }

                return;
            case 0:
                this.listener.dismiss();
        }
    }

}
