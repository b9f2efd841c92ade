package app.settings;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.binding.BindingBase;
import app.databinding.ButtonPairBindingBase;
import app.databinding.CheckDialogBindingBase;
import app.battery.monitor.SettingsStore;
import app.listeners.BaseBottomSheetDialog;

/**
 * Bottom sheet with two checkboxes backed by "const_pref_45" and "const_pref_46";
 * ConstButtonClickListener does the saving.
 */
public final class ConstCheckBoxPreference extends BaseBottomSheetDialog {

    public ConstCheckBoxPreference() {
        super(R.layout.check_dialog_layout);
    }

    @Override
    public final void bindView(final BindingBase binding) {
        final CheckDialogBindingBase bindingBase = (CheckDialogBindingBase)binding;
        // The first box's label is const_mode followed by the theme_black name in parentheses.
        final String suffix = " (" + this.getString(R.string.theme_black) + ")";
        final String text = this.getString(R.string.const_mode) + suffix;
        
        final AppCompatCheckBox checkBox = bindingBase.firstCheckBox;
        checkBox.setText(text);
        
        bindingBase.secondCheckBox.setChecked(SettingsStore.getBoolean(getAppPref(), "const_pref_45"));
        checkBox.setChecked(SettingsStore.getBoolean(getAppPref(), "const_pref_46"));

        final ButtonPairBindingBase buttonsBinding = bindingBase.buttonsBinding;
        
        // Mode 0 only dismisses; mode 1, on the negative button, is the one that writes the
        // settings.
        final ConstButtonClickListener positiveListener = new ConstButtonClickListener(this, 0);
        buttonsBinding.positiveButton.setOnClickListener(positiveListener);

        final ConstButtonClickListener negativeListener = new ConstButtonClickListener(this, 1);
        buttonsBinding.negativeButton.setOnClickListener(negativeListener);
    }

}
