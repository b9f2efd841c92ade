/*
 * Abstract base fixing the views of a title-and-message layout with left and right buttons. The
 * buttons, the ConstraintLayout content area and the two text views are public final fields set
 * once by the constructor. Like the other bases here without a nested binding, it passes 0 to
 * BindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingBase;
import androidx.databinding.DataBindingComponent;

public abstract class ButtonsLayoutBindingBase extends BindingBase {

    public final MaterialButton leftButton;
    public final MaterialButton rightButton;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView messageText;

    public ButtonsLayoutBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton leftButton, MaterialButton rightButton, ConstraintLayout contentLayout, TextView titleText, TextView messageText) {
        super(bindingComponent, root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
