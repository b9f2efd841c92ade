/*
 * Abstract base holding a volume panel's close button, divider view, Slider and title text as
 * public final fields set once by the constructor. It holds no nested binding and passes 0 to
 * BindingBase, and SliderPanelBinding adds the dirty-flag handling.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.slider.Slider;

import app.binding.BindingBase;
import androidx.databinding.DataBindingComponent;

public abstract class SliderPanelBindingBase extends BindingBase {

    public final AppCompatImageButton closeButton;
    public final View divider;
    public final Slider volumeSlider;
    public final TextView titleText;

    public SliderPanelBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageButton closeButton, View divider, Slider volumeSlider, TextView titleText) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.divider = divider;
        this.volumeSlider = volumeSlider;
        this.titleText = titleText;
    }
}
