package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import binding.BindingBase;
import binding.DataBindingComponent;

/** Binding of dialog_slider_single: a value text and a slider over the dialog_buttons row. */
public abstract class SliderDialogBinding extends BindingBase {

    public final ButtonPairBindingBase buttons;
    public final Slider slider;
    public final TextView valueText;

    public SliderDialogBinding(DataBindingComponent bindingComponent, View root, ButtonPairBindingBase buttons,
            Slider slider, TextView valueText) {
        super(bindingComponent, root, 1);
        this.buttons = buttons;
        this.slider = slider;
        this.valueText = valueText;
    }
}
