/*
 * Binding for a panel with a title, a divider, a close button and a volume slider. It binds no
 * expressions, so its three methods only set, clear and test a single dirty flag under the
 * instance lock. Within this class, invalidateAll is where the flag becomes nonzero and
 * executeBindings is where it returns to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.slider.Slider;

import com.ralnezo.batteryannouncer.R;
import androidx.databinding.DataBindingComponent;

public final class SliderPanelBinding extends SliderPanelBindingBase {

    /**
     * Seven view ids mapped to slots 1 to 7.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.volumeTitle, 1);
        VIEW_ID_MAP.put(R.id.lineDivider, 2);
        VIEW_ID_MAP.put(R.id.close, 3);
        VIEW_ID_MAP.put(R.id.value, 4);
        VIEW_ID_MAP.put(R.id.seekMinimum, 5);
        VIEW_ID_MAP.put(R.id.seekMaximum, 6);
        VIEW_ID_MAP.put(R.id.seekBar, 7);
    }

    public SliderPanelBinding(DataBindingComponent bindingComponent, View root, AppCompatImageButton closeButton, View divider, Slider volumeSlider, TextView titleText) {
        super(bindingComponent, root, closeButton, divider, volumeSlider, titleText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Called outside the lock and after the flag is set, so any rebind it triggers already
        // sees the binding as pending.
        this.requestRebind();
    }
}
