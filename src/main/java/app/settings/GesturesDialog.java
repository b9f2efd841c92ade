/*
 * Shows and summarizes two on/off gesture options kept in SettingsStore. bindView sets the two
 * checkboxes from the stored flags and gives the buttons GestureButtonListeners with codes 0 and
 * 1. getOptionForVoice reads the same flags straight from a Context to build a spoken summary.
 */
package app.settings;

import android.content.Context;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.ralnezo.batteryannouncer.R;

import java.util.ArrayList;

import androidx.databinding.ViewDataBinding;
import app.databinding.ButtonPairBindingBase;
import app.databinding.CheckDialogBindingBase;
import app.battery.monitor.SettingsStore;
import app.listeners.BaseBottomSheetDialog;

/**
 * Bottom sheet with two checkboxes backed by "const_pref_45" and "const_pref_46";
 * GestureButtonListener does the saving.
 */
public final class GesturesDialog extends BaseBottomSheetDialog<ViewDataBinding> {

    public GesturesDialog() {
        super(R.layout.dialog_gesture);
    }

    @Override
    public final void bindView(final ViewDataBinding binding) {
        final CheckDialogBindingBase bindingBase = (CheckDialogBindingBase)binding;
        // The first checkbox's label is built the same way as the first summary entry in
        // getOptionForVoice, so the sheet and the spoken summary name the option alike.
        final String suffix = " (" + this.getString(R.string.theme_black) + ")";
        final String text = this.getString(R.string.const_mode) + suffix;
        
        final AppCompatCheckBox checkBox = bindingBase.firstCheckBox;
        checkBox.setText(text);
        
        // The pairing is crossed: the second checkbox reflects const_pref_45 and the first
        // reflects const_pref_46. This matches getOptionForVoice, where const_pref_46 is the
        // labelled mode and const_pref_45 is shake to stop.
        bindingBase.secondCheckBox.setChecked(SettingsStore.getBoolean(getAppPref(), "const_pref_45"));
        checkBox.setChecked(SettingsStore.getBoolean(getAppPref(), "const_pref_46"));

        final ButtonPairBindingBase buttonsBinding = bindingBase.buttonsBinding;
        
        final GestureButtonListener positiveListener = new GestureButtonListener(this, 0);
        buttonsBinding.positiveButton.setOnClickListener(positiveListener);

        final GestureButtonListener negativeListener = new GestureButtonListener(this, 1);
        buttonsBinding.negativeButton.setOnClickListener(negativeListener);
    }

    /** The labels of the options that are on, joined by commas; voice_option_none when none is. */
    public static String getOptionForVoice(final Context context) {
        final SettingsStore store = SettingsStore.getInstance(context);
        final ArrayList<String> options = new ArrayList<>();
        if (SettingsStore.getBoolean(store, "const_pref_46")) {
            options.add(context.getString(R.string.const_mode) + " (" + context.getString(R.string.theme_black) + ")");
        }
        if (SettingsStore.getBoolean(store, "const_pref_45")) {
            options.add(context.getString(R.string.gesture_shake_to_stop));
        }
        // Entries keep a fixed order, const_pref_46 then const_pref_45. With both on, the result
        // reads like "A (B), C"; with only one on, it is just that label.
        return options.isEmpty() ? context.getString(R.string.voice_option_none) : String.join(", ", options);
    }

}
