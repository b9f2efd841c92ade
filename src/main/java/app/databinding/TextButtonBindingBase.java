/*
 * Abstract base holding an action button and two AppCompatTextView texts as public final fields
 * set once by the constructor. It holds no nested binding and passes 0 to BindingBase, and
 * TextButtonBinding supplies the dirty-flag lifecycle.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingBase;
import androidx.databinding.DataBindingComponent;

public abstract class TextButtonBindingBase extends BindingBase {

    public final MaterialButton actionButton;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    public TextButtonBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton actionButton, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
