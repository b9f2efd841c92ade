/*
 * Binds a layout holding a slider, a value text and an included dialog_buttons. With no variables
 * to bind, it only tracks a dirty flag under the binding's lock and passes each call on to the
 * included buttons binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import com.ralnezo.batteryannouncer.R;

public final class DialogSliderSingleBinding extends SliderBinding {

    /**
     * Four slots: slot 0 holds the include, its binding takes slot 1, and sliderValueText and
     * sliderValue take slots 2 and 3.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"dialog_buttons"}, new int[]{1}, new int[]{R.layout.dialog_buttons});
        sViewsWithIds.put(R.id.sliderValueText, 2);
        sViewsWithIds.put(R.id.sliderValue, 3);
    }

    public DialogSliderSingleBinding(Object bindingComponent, View root, ButtonPairBindingBase buttons,
            Slider slider, TextView valueText) {
        super(bindingComponent, root, buttons, slider, valueText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // For example, after invalidateAll the flag is 2, so hasPendingBindings returns true
            // until executeBindings sets the flag back to 0.
            this.mDirtyFlags = 2L;
        }
        this.buttons.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.buttons.hasPendingBindings();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        this.buttons.executeBindingsInternal();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buttons.setLifecycleOwner(lifecycleOwner);
    }
}
