package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

import binding.BindingBase;
import binding.DataBindingComponent;

/** Binding of dialog_repeat_time: repeat count and delay choices over the dialog_buttons row. */
public abstract class RepeatDelayBinding extends BindingBase {

    public final AutoCompleteTextView repeatTimesInput;
    public final AutoCompleteTextView delayBetweenInput;
    public final ButtonPairBindingBase buttonsBinding;
    public final LinearLayout rootLayout;
    public final TextInputLayout delayContainer;

    public RepeatDelayBinding(DataBindingComponent bindingComponent, View root, AutoCompleteTextView repeatTimesInput,
            AutoCompleteTextView delayBetweenInput, ButtonPairBindingBase buttonsBinding, LinearLayout rootLayout,
            TextInputLayout delayContainer) {
        super(bindingComponent, root, 1);
        this.repeatTimesInput = repeatTimesInput;
        this.delayBetweenInput = delayBetweenInput;
        this.buttonsBinding = buttonsBinding;
        this.rootLayout = rootLayout;
        this.delayContainer = delayContainer;
    }
}
