/*
 * Shows and edits the announcement step stored as "cna_pref_11". The caption formats the stored
 * number into every_percent_label and the slider starts from that number. A change listener in
 * mode 0 follows slider moves, and the two buttons get a ClickListener in mode 5 and a
 * SaveClickListener in mode 0.
 */
package app.settings;

import app.battery.monitor.SettingsStore;
import androidx.databinding.ViewDataBinding;
import app.databinding.ButtonPairBindingBase;
import app.databinding.SliderDialogBinding;
import app.listeners.BaseBottomSheetDialog;
import app.text.TextFormat;
import app.ui.ClickListener;
import com.ralnezo.batteryannouncer.R;
import com.google.android.material.slider.Slider;

public final class AnnounceIntervalDialog extends BaseBottomSheetDialog<ViewDataBinding> {

    public AnnounceIntervalDialog() {
        super(R.layout.dialog_slider_single);
    }


    @Override
    public final void bindView(ViewDataBinding binding) {
        SliderDialogBinding sliderBinding = (SliderDialogBinding) binding;
        CharSequence label = TextFormat.format(this, R.string.every_percent_label,
                SettingsStore.getInt(this.getAppPref(), "cna_pref_11"));
        sliderBinding.valueText.setText(label);

        Slider slider = sliderBinding.slider;
        // Bounds and step are set before the value, so the stored number has to be 5, 10, 15, 20
        // or 25 to fit the slider.
        slider.setValueFrom(5.0f);
        slider.setValueTo(25.0f);
        slider.setStepSize(5.0f);
        slider.setValue((float) SettingsStore.getInt(this.getAppPref(),
                "cna_pref_11"));

        SliderChangeListener sliderChangeListener = new SliderChangeListener(
                sliderBinding, 0, this);
        slider.addOnChangeListener(sliderChangeListener);

        ButtonPairBindingBase buttons = sliderBinding.buttons;
        buttons.positiveButton.setOnClickListener(new ClickListener(5, this));
        SaveClickListener saveListener = new SaveClickListener(this, 0, sliderBinding);
        buttons.negativeButton.setOnClickListener(saveListener);
    }
}
