/*
 * Binds a layout that includes layout_ad_view and has no variables of its own. It keeps one dirty
 * flag under the binding's lock and passes invalidation, pending checks, execution and the
 * lifecycle owner on to the included adView binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import com.ralnezo.batteryannouncer.R;
import androidx.databinding.DataBindingComponent;

public final class DialogBatteryInfoBinding extends AdCardBindingBase {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags;

    static {
        // Seven slots: the view in slot 0 holds the include, whose binding goes to slot 1, and the
        // five ids below fill slots 2 to 6.
        INCLUDES = new IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"layout_ad_view"}, new int[]{1}, new int[]{R.layout.layout_ad_view});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.iconView, 2);
        VIEW_ID_MAP.put(R.id.txtAdTitle, 3);
        VIEW_ID_MAP.put(R.id.txtSubtitle, 4);
        VIEW_ID_MAP.put(R.id.txtBody, 5);
        VIEW_ID_MAP.put(R.id.close, 6);
    }

    public DialogBatteryInfoBinding(DataBindingComponent bindingComponent, View root, MaterialButton actionButton, AppCompatImageView iconView, AdContainerBinding adView, TextView titleText, TextView subtitleText, TextView bodyText) {
        super(bindingComponent, root, actionButton, iconView, adView, titleText, subtitleText, bodyText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the included binding's work now, so one parent pass also settles the ad container.
        this.adView.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // When its own flag is clear, pending work can still come from the include; the child is
        // asked after the lock is released.
        return this.adView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.adView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.adView.setLifecycleOwner(lifecycleOwner);
    }
}
