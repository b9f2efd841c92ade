/*
 * Binds the portrait battery screen. The constructor hands the wave view, six rows, six value
 * texts, the scroll view and the included ad container to the base binding, and the static tables
 * tell the binding machinery where each view sits. The screen binds no expressions of its own.
 * Invalidating, checking and executing bindings therefore track one dirty flag and pass the same
 * call on to the included ad container binding.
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

/** Portrait fragment_battery; the same views as the landscape BatteryWaveBinding at other indexes. */
public final class FragmentBatteryBinding extends databinding.BatteryInfoBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        // Thirty slots make up the bound-view array. The view at index 1 includes layout_ad_view,
        // whose root takes slot 2.
        sIncludes = new IncludedLayouts(30);
        sIncludes.setIncludes(1
            , new String[] {"layout_ad_view"}
            , new int[] {2}
            , new int[] {R.layout.layout_ad_view});
        // Maps each view id to its slot in the same array, so every id and index pair must stay in
        // step with the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.batteryWaveView, 13);
        sViewsWithIds.put(R.id.rowStatus, 26);
        sViewsWithIds.put(R.id.rowCapacity, 22);
        sViewsWithIds.put(R.id.rowHealth, 8);
        sViewsWithIds.put(R.id.rowTechnology, 4);
        sViewsWithIds.put(R.id.rowTemperature, 14);
        sViewsWithIds.put(R.id.rowVoltage, 18);
        sViewsWithIds.put(R.id.tvStatus, 29);
        sViewsWithIds.put(R.id.tvCapacity, 25);
        sViewsWithIds.put(R.id.tvHealth, 11);
        sViewsWithIds.put(R.id.tvTechnology, 7);
        sViewsWithIds.put(R.id.tvTemperature, 17);
        sViewsWithIds.put(R.id.tvVoltage, 21);
    }

    public FragmentBatteryBinding(DataBindingComponent bindingComponent, View root, BatteryWaveView batteryWaveView,
            LinearLayoutCompat row1, LinearLayoutCompat row2, LinearLayoutCompat row3, LinearLayoutCompat row4,
            LinearLayoutCompat row5, LinearLayoutCompat row6, AdContainerBinding adContainer,
            NestedScrollView scrollView, TextView label1, TextView label2, TextView label3, TextView label4,
            TextView label5, TextView label6) {
        super(bindingComponent, root, batteryWaveView, row1, row2, row3, row4, row5, row6, adContainer, scrollView,
                label1, label2, label3, label4, label5, label6);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks this binding dirty. The included binding keeps its own flags, so
                // it is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        adContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included ad container counts too, even when this binding's own flags
        // are clear.
        return adContainer.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Only the included binding has work to run. The flags are cleared under the lock before
        // it runs.
        adContainer.executeBindingsInternal();
    }
}
