/*
 * Adds buttonsBinding as a second name for the button row. It is the same object the base keeps as
 * buttons, so either field reaches the same two buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

/** dialog_slider_single under the name FullChargeLevelDialog uses: buttonsBinding is buttons. */
public abstract class SliderBinding extends SliderDialogBinding {

    public final ButtonPairBindingBase buttonsBinding;

    public SliderBinding(Object bindingComponent, View root, ButtonPairBindingBase buttons, Slider slider,
            TextView valueText) {
        super(bindingComponent, root, buttons, slider, valueText);
        this.buttonsBinding = buttons;
    }
}
