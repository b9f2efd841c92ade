/*
 * Bottom sheet for choosing, with three checkboxes, in which phone modes (normal, vibrate, silent)
 * something is announced. The caller passes the caption and three preference keys as arguments.
 * bindView stores the keys in fields and checks the boxes from their saved values, and
 * SaveCheckedClickListener later writes the boxes back under those same keys. getSummary works
 * separately and reads the fixed voice_announce_* keys.
 */
package app.settings;

import android.content.Context;
import android.os.BaseBundle;

import com.ralnezo.batteryannouncer.R;

import java.util.ArrayList;

import androidx.databinding.ViewDataBinding;
import app.databinding.ButtonPairBindingBase;
import app.databinding.CheckOptionsBindingBase;
import app.battery.monitor.SettingsStore;
import app.listeners.BaseBottomSheetDialog;

public final class ModeSelectDialog extends BaseBottomSheetDialog<ViewDataBinding> {

    /**
     * Set in bindView from the arguments and read by SaveCheckedClickListener when saving, so
     * bindView must run before either button is used.
     */
    public String prefKeyNormal;
    public String prefKeySilent;
    public String prefKeyVibrate;

    public ModeSelectDialog() {
        super(R.layout.dialog_phone_mode);
    }

    @Override
    public final void bindView(final ViewDataBinding binding) {
        final CheckOptionsBindingBase bindingBase = (CheckOptionsBindingBase)binding;
        final BaseBundle bundle = getArguments();

        if(bundle != null) {
            // String.valueOf turns a missing argument into the text "null" rather than a null
            // reference, and lookups then use that text as the key.
            this.prefKeyNormal = String.valueOf(bundle.getString("cna_const_mode_select_dialog_2"));
            this.prefKeyVibrate = String.valueOf(bundle.getString("cna_const_mode_select_dialog_3"));
            this.prefKeySilent = String.valueOf(bundle.getString("cna_const_mode_select_dialog_4"));
            final var captionText = bundle.getString("cna_const_mode_select_dialog_1");
            bindingBase.captionText.setText(captionText);
        }

        final boolean checkedNormal = SettingsStore.getBoolean(getAppPref(), this.prefKeyNormal);
        bindingBase.firstCheckBox.setChecked(checkedNormal);

        final boolean vibrateChecked = SettingsStore.getBoolean(getAppPref(), this.prefKeyVibrate);
        // The third checkbox is vibrate and the second is silent; SaveCheckedClickListener repeats
        // this same order.
        bindingBase.thirdCheckBox.setChecked(vibrateChecked);

        final boolean silentChecked = SettingsStore.getBoolean(getAppPref(), this.prefKeySilent);
        bindingBase.secondCheckBox.setChecked(silentChecked);

        final ButtonPairBindingBase buttonsBinding = bindingBase.buttonsBinding;

        final SaveCheckedClickListener clickListener = new SaveCheckedClickListener(this, 0);
        buttonsBinding.positiveButton.setOnClickListener(clickListener);

        final SaveCheckedClickListener cancelClickListener = new SaveCheckedClickListener(this, 1);
        buttonsBinding.negativeButton.setOnClickListener(cancelClickListener);
    }

    /** The phone modes the voice speaks in (voice_announce_normal/vibrate/silent), joined by commas. */
    public static String getSummary(final Context context) {
        final SettingsStore store = SettingsStore.getInstance(context);
        final ArrayList<String> modes = new ArrayList<>();
        if (SettingsStore.getBoolean(store, "voice_announce_normal")) {
            modes.add(context.getString(R.string.phone_mode_normal));
        }
        if (SettingsStore.getBoolean(store, "voice_announce_vibrate")) {
            modes.add(context.getString(R.string.phone_mode_vibrate));
        }
        if (SettingsStore.getBoolean(store, "voice_announce_silent")) {
            modes.add(context.getString(R.string.phone_mode_silent));
        }
        // With none of the three on, the result is an empty string. With normal and silent on, it
        // is the normal label, a comma and the silent label, always in the order normal, vibrate,
        // silent.
        return String.join(", ", modes);
    }

}
