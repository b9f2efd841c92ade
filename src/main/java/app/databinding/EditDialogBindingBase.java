/*
 * Abstract base holding a text-entry dialog's edit text, its enclosing TextInputLayout and the
 * nested button-row binding as public final fields set once by the constructor. The constructor
 * passes 1 to BindingBase, as the other bases with a nested binding do.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.BindingBase;
import androidx.databinding.DataBindingComponent;

public abstract class EditDialogBindingBase extends BindingBase {

    public final TextInputEditText inputEditText;
    public final ButtonPairBindingBase buttonsBinding;
    public final TextInputLayout inputLayout;

    public EditDialogBindingBase(DataBindingComponent bindingComponent, View root, TextInputEditText inputEditText, ButtonPairBindingBase buttonsBinding, TextInputLayout inputLayout) {
        super(bindingComponent, root, 1);
        this.inputEditText = inputEditText;
        this.buttonsBinding = buttonsBinding;
        this.inputLayout = inputLayout;
    }
}
