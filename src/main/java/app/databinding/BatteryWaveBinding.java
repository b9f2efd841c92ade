/*
 * Concrete binding for the battery wave layout. It extends a base class from another package,
 * passing a wave view, six rows, the ad container binding, a scroll view and six labels straight
 * through. Static tables give the one ad include and twenty-seven other view ids their binding
 * indexes. The instance methods track one dirty flag under this object's lock and forward
 * invalidation, pending checks, lifecycle owner and execution to the included ad binding.
 */
package app.databinding;

import com.ralnezo.batteryannouncer.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.ralnezo.batteryannouncer.view.BatteryWaveView;

public final class BatteryWaveBinding extends databinding.BatteryInfoBinding {

    // included layouts and the view ids mapped to their binding indexes
    public static final IncludedLayouts sIncludes;
    /**
     * Indexes 3 through 29 each appear once and the include takes 2, all below the 30 passed to
     * IncludedLayouts. Each row id is followed by three more entries, the last being its tv view;
     * for example, rowHealth is 8 and tvHealth is 11. Some keys are numeric literals.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while bindings are pending; every access in this class happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;
    static {
        sIncludes = new IncludedLayouts(30);
        // There is only one include: layout_ad_view at index 2, registered with first argument 1.
        sIncludes.setIncludes(1
            , new String[] {"layout_ad_view"}
            , new int[] {2}
            , new int[] {R.layout.layout_ad_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unlabeled, 3);
        sViewsWithIds.put(R.id.rowTechnology, 4);
        sViewsWithIds.put(R.id.bestChoice, 5);
        sViewsWithIds.put(2131231446, 6);
        sViewsWithIds.put(R.id.tvTechnology, 7);
        sViewsWithIds.put(R.id.rowHealth, 8);
        sViewsWithIds.put(R.id.fill_horizontal, 9);
        sViewsWithIds.put(2131231445, 10);
        sViewsWithIds.put(R.id.tvHealth, 11);
        sViewsWithIds.put(R.id.rowTemperature, 12);
        sViewsWithIds.put(R.id.closest, 13);
        sViewsWithIds.put(2131231447, 14);
        sViewsWithIds.put(R.id.tvTemperature, 15);
        sViewsWithIds.put(R.id.rowVoltage, 16);
        sViewsWithIds.put(R.id.constraint, 17);
        sViewsWithIds.put(2131231448, 18);
        sViewsWithIds.put(R.id.tvVoltage, 19);
        sViewsWithIds.put(R.id.rowCapacity, 20);
        sViewsWithIds.put(R.id.forever, 21);
        sViewsWithIds.put(2131231441, 22);
        sViewsWithIds.put(R.id.tvCapacity, 23);
        sViewsWithIds.put(R.id.rowStatus, 24);
        sViewsWithIds.put(R.id.blocking, 25);
        sViewsWithIds.put(2131231440, 26);
        sViewsWithIds.put(R.id.tvStatus, 27);
        sViewsWithIds.put(R.id.rtl, 28);
        sViewsWithIds.put(R.id.batteryWaveView, 29);
    }

    public BatteryWaveBinding(DataBindingComponent bindingComponent, View root, BatteryWaveView batteryWaveView,
            LinearLayoutCompat row1, LinearLayoutCompat row2, LinearLayoutCompat row3, LinearLayoutCompat row4,
            LinearLayoutCompat row5, LinearLayoutCompat row6, AdContainerBinding adContainer,
            NestedScrollView scrollView, TextView label1, TextView label2, TextView label3, TextView label4,
            TextView label5, TextView label6) {
        // The arguments are positional and many share a type, such as six LinearLayoutCompat rows
        // and six TextView labels, so a swapped pair still compiles.
        super(bindingComponent, root, batteryWaveView, row1, row2, row3, row4, row5, row6, adContainer, scrollView,
                label1, label2, label3, label4, label5, label6);
    }

    // marks everything dirty, also in the included ad layout, and asks for a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1 of the flag word. Any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // This is called outside the lock, so this binding's monitor is not held while the ad
        // binding takes its own.
        adContainer.invalidateAll();
        requestRebind();
    }

    // whether this binding or the included ad layout still has pending bindings
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when this binding's flag is zero, so the ad binding decides the
        // answer.
        if (adContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The ad binding gets the same owner right after the base.
        adContainer.setLifecycleOwner(lifecycleOwner);
    }

    // clears the dirty flags and runs the included ad layout's bindings
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the ad binding runs, so an invalidation during that run
            // leaves it set for the next pass.
            mDirtyFlags = 0L;
        }
        adContainer.executeBindingsInternal();
    }
}
