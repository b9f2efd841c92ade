/*
 * Abstract base holding a dialog's two check boxes and the nested ButtonPairBindingBase for its
 * button row as final fields set once by the constructor. CheckDialogBinding dereferences
 * buttonsBinding without a null check in each of its lifecycle methods.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.binding.BindingBase;
import androidx.databinding.DataBindingComponent;

public abstract class CheckDialogBindingBase extends BindingBase {

    public final AppCompatCheckBox firstCheckBox;
    public final AppCompatCheckBox secondCheckBox;
    public final ButtonPairBindingBase buttonsBinding;

    public CheckDialogBindingBase(DataBindingComponent bindingComponent, View root, AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox, ButtonPairBindingBase buttonsBinding) {
        super(bindingComponent, root, 1);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.buttonsBinding = buttonsBinding;
    }
}
