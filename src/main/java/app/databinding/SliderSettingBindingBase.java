package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import app.binding.BindingBase;

/**
 * Binding of dialog_slider_single: a value text and a slider over the dialog_buttons row. The
 * sheets name it SliderSettingBindingBase, SliderDialogBinding and SliderBinding; the subclasses add
 * the other names of the same views.
 */
public abstract class SliderSettingBindingBase extends BindingBase {

    public final ButtonPairBindingBase buttons;
    public final Slider valueSlider;
    public final TextView valueText;

    public SliderSettingBindingBase(Object bindingComponent, View root, ButtonPairBindingBase buttons,
            Slider valueSlider, TextView valueText) {
        super(bindingComponent, root, 1);
        this.buttons = buttons;
        this.valueSlider = valueSlider;
        this.valueText = valueText;
    }
}
