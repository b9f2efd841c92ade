package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.binding.BindingBase;

/**
 * Binding of dialog_repeat_time under the name SaveChoiceClickListener uses: delayInput is the delay
 * field (delayBetweenInput in RepeatDelayBinding).
 */
public abstract class RepeatDelayBindingBase extends BindingBase {

    public final AutoCompleteTextView repeatTimesInput;
    public final AutoCompleteTextView delayInput;

    public RepeatDelayBindingBase(Object bindingComponent, View root, AutoCompleteTextView repeatTimesInput,
            AutoCompleteTextView delayInput) {
        super(bindingComponent, root, 1);
        this.repeatTimesInput = repeatTimesInput;
        this.delayInput = delayInput;
    }
}
