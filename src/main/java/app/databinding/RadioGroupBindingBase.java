/*
 * Abstract base holding a radio-button dialog's views as public final fields set once by the
 * constructor: the positive and negative buttons, the RadioGroup of options, its
 * LinearLayoutCompat container and a caption. It holds no nested binding and passes 0 to
 * BindingBase, as the other such bases here do.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingBase;
import androidx.databinding.DataBindingComponent;

public abstract class RadioGroupBindingBase extends BindingBase {

    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final RadioGroup optionGroup;
    public final LinearLayoutCompat containerLayout;
    public final TextView captionText;

    public RadioGroupBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton positiveButton, MaterialButton negativeButton, RadioGroup optionGroup, LinearLayoutCompat containerLayout, TextView captionText) {
        super(bindingComponent, root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.optionGroup = optionGroup;
        this.containerLayout = containerLayout;
        this.captionText = captionText;
    }
}
