/*
 * Abstract holder of the views of an ad card layout: an action button, an icon, three text views
 * and a nested AdContainerBinding. All are public final fields fixed once by the constructor and
 * read by subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingBase;
import androidx.databinding.DataBindingComponent;

public abstract class AdCardBindingBase extends BindingBase {

    public final MaterialButton actionButton;
    public final AppCompatImageView iconView;
    public final AdContainerBinding adView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;

    public AdCardBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton actionButton, AppCompatImageView iconView, AdContainerBinding adView, TextView titleText, TextView subtitleText, TextView bodyText) {
        // Passes 1 to BindingBase, as the other bases here that hold a nested binding do; the
        // bases without one pass 0.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.adView = adView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
    }
}
