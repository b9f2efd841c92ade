/*
 * Abstract base holding the three check boxes, the caption text view and the nested button-row
 * binding of an options dialog as public final fields assigned once by the constructor. Like the
 * other bases here that own a nested binding, it passes 1 to BindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.binding.BindingBase;
import androidx.databinding.DataBindingComponent;

public abstract class CheckOptionsBindingBase extends BindingBase {

    public final AppCompatCheckBox firstCheckBox;
    public final AppCompatCheckBox secondCheckBox;
    public final AppCompatCheckBox thirdCheckBox;
    public final ButtonPairBindingBase buttonsBinding;
    public final TextView captionText;

    public CheckOptionsBindingBase(DataBindingComponent bindingComponent, View root, AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox, AppCompatCheckBox thirdCheckBox, ButtonPairBindingBase buttonsBinding, TextView captionText) {
        super(bindingComponent, root, 1);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.buttonsBinding = buttonsBinding;
        this.captionText = captionText;
    }
}
