/*
 * A bottom sheet with a slider for the value stored under cna_pref_21; the text and the slider
 * both start from that value, and a slider listener follows changes. The positive button dismisses
 * without saving. The negative button gets SaveClickListener index 2, the branch that writes a
 * slider value under cna_pref_21.
 */
package app.settings;

import com.ralnezo.batteryannouncer.R;

import androidx.databinding.ViewDataBinding;
import app.battery.monitor.SettingsStore;
import app.databinding.SliderSettingBindingBase;
import app.listeners.BaseBottomSheetDialog;
import app.text.TextFormat;
import app.ui.DialogActionListener;

public final class ThresholdDialog extends BaseBottomSheetDialog<ViewDataBinding> {
    public ThresholdDialog() {
        super(R.layout.dialog_slider_single);
    }

    @Override // app.listeners.BaseBottomSheetDialog
    public final void bindView(ViewDataBinding bindingBase) {
        SliderSettingBindingBase binding = (SliderSettingBindingBase) bindingBase;
        binding.valueText.setText(TextFormat.format(this, R.string.low_battery_threshold_label, SettingsStore.getInt(getAppPref(), "cna_pref_21")));
        // Range and step are set before setValue, so the stored value is checked against 5 to 50
        // in steps of 5; Material's slider rejects anything off those ten positions.
        binding.valueSlider.setValueFrom(5.0f);
        binding.valueSlider.setValueTo(50.0f);
        binding.valueSlider.setStepSize(5.0f);
        binding.valueSlider.setValue(SettingsStore.getInt(getAppPref(), "cna_pref_21"));
        binding.valueSlider.addOnChangeListener(new SliderChangeListener(binding, 2, this));
        binding.buttons.positiveButton.setOnClickListener(new DialogActionListener(10, this));
        binding.buttons.negativeButton.setOnClickListener(new SaveClickListener(this, 2, binding));
    }
}
