/*
 * Bottom sheet that lets the user pick a full-charge level between 50 and 100 percent on a slider,
 * starting from the value stored under cna_pref_17. The caption is filled from the same stored
 * value, and a SliderChangeListener is attached for later moves. The two buttons get separate
 * listeners, and both are handed this dialog.
 */
package app.settings;

import app.battery.monitor.SettingsStore;
import androidx.databinding.ViewDataBinding;
import app.text.TextFormat;
import app.databinding.ButtonPairBindingBase;
import app.databinding.SliderBinding;
import app.listeners.BaseBottomSheetDialog;
import app.ui.ViewClickListener;
import com.google.android.material.slider.Slider;
import com.ralnezo.batteryannouncer.R;

public final class FullChargeLevelDialog extends BaseBottomSheetDialog<ViewDataBinding> {

    public FullChargeLevelDialog() {
        super(R.layout.dialog_slider_single);
    }

    @Override
    public final void bindView(final ViewDataBinding binding) {
        final SliderBinding bindingBase = (SliderBinding) binding;
        final CharSequence text = TextFormat.format(this, R.string.battery_limit_msg, SettingsStore.getInt(getAppPref(), "cna_pref_17"));
        bindingBase.valueText.setText(text);

        final Slider slider = bindingBase.slider;
        // The range is set before the value, so the stored level is applied against the final 50
        // to 100 bounds in whole steps. For example, a stored 80 puts the thumb at 80.
        float f = 50f;
        slider.setValueFrom(f);
        slider.setValueTo(100f);
        slider.setStepSize(1f);
        final int value = SettingsStore.getInt(getAppPref(), "cna_pref_17");
        f = value;
        slider.setValue(f);
        final SliderChangeListener sliderListener = new SliderChangeListener(bindingBase, 3, this);
        slider.addOnChangeListener(sliderListener);

        final ButtonPairBindingBase pairBinding = bindingBase.buttonsBinding;
        
        final ViewClickListener viewClickListener = new ViewClickListener(13, this);
        pairBinding.positiveButton.setOnClickListener(viewClickListener);

        // Unlike the positive button's listener, this one also receives the slider binding.
        final SaveClickListener clickListener = new SaveClickListener(this, 4, bindingBase);
        pairBinding.negativeButton.setOnClickListener(clickListener);
    }

}
