/*
 * Adds slider as a second name for the slider that the base stores as valueSlider. Both fields
 * hold the one object passed to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

/** dialog_slider_single under the name AnnounceIntervalDialog uses: slider is valueSlider. */
public abstract class SliderDialogBinding extends SliderSettingBindingBase {

    public final Slider slider;

    public SliderDialogBinding(Object bindingComponent, View root, ButtonPairBindingBase buttons,
            Slider slider, TextView valueText) {
        super(bindingComponent, root, buttons, slider, valueText);
        this.slider = slider;
    }
}
