/*
 * Holds the repeat-delay dialog's views. The delay field reaches the base as delayInput and is
 * kept here again as delayBetweenInput, so both names refer to one view.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;


/** Binding of dialog_repeat_time: repeat count and delay choices over the dialog_buttons row. */
public abstract class RepeatDelayBinding extends RepeatDelayBindingBase {

    public final AutoCompleteTextView delayBetweenInput;
    /**
     * The included button row, which RepeatDelayDialog reads to wire its two buttons.
     */
    public final ButtonPairBindingBase buttonsBinding;
    public final LinearLayout rootLayout;
    /**
     * RepeatDelayDialog hides this container when the stored repeat count is 1.
     */
    public final TextInputLayout delayContainer;

    public RepeatDelayBinding(Object bindingComponent, View root, AutoCompleteTextView repeatTimesInput,
            AutoCompleteTextView delayBetweenInput, ButtonPairBindingBase buttonsBinding, LinearLayout rootLayout,
            TextInputLayout delayContainer) {
        super(bindingComponent, root, repeatTimesInput, delayBetweenInput);
        this.delayBetweenInput = delayBetweenInput;
        this.buttonsBinding = buttonsBinding;
        this.rootLayout = rootLayout;
        this.delayContainer = delayContainer;
    }
}
