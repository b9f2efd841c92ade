/*
 * Abstract base holding the positive and negative buttons of a two-button layout as final fields
 * set once by the constructor. The dialog bindings here embed it as their buttonsBinding.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingBase;
import androidx.databinding.DataBindingComponent;

public abstract class ButtonPairBindingBase extends BindingBase {

    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;

    public ButtonPairBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton positiveButton, MaterialButton negativeButton) {
        super(bindingComponent, root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
