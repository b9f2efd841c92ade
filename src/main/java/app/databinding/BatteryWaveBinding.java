package app.databinding;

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
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sIncludes = new IncludedLayouts(30);
        sIncludes.setIncludes(1
            , new String[] {"layout_ad_view"}
            , new int[] {2}
            , new int[] {2131427396});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230995, 3);
        sViewsWithIds.put(2131230880, 4);
        sViewsWithIds.put(2131231018, 5);
        sViewsWithIds.put(2131231446, 6);
        sViewsWithIds.put(2131231435, 7);
        sViewsWithIds.put(2131230879, 8);
        sViewsWithIds.put(2131231016, 9);
        sViewsWithIds.put(2131231445, 10);
        sViewsWithIds.put(2131231432, 11);
        sViewsWithIds.put(2131230881, 12);
        sViewsWithIds.put(2131231019, 13);
        sViewsWithIds.put(2131231447, 14);
        sViewsWithIds.put(2131231436, 15);
        sViewsWithIds.put(2131230882, 16);
        sViewsWithIds.put(2131231020, 17);
        sViewsWithIds.put(2131231448, 18);
        sViewsWithIds.put(2131231453, 19);
        sViewsWithIds.put(2131230878, 20);
        sViewsWithIds.put(2131231012, 21);
        sViewsWithIds.put(2131231441, 22);
        sViewsWithIds.put(2131231426, 23);
        sViewsWithIds.put(2131230877, 24);
        sViewsWithIds.put(2131231011, 25);
        sViewsWithIds.put(2131231440, 26);
        sViewsWithIds.put(2131231425, 27);
        sViewsWithIds.put(2131230910, 28);
        sViewsWithIds.put(2131230823, 29);
    }

    public BatteryWaveBinding(DataBindingComponent bindingComponent, View root, BatteryWaveView batteryWaveView,
            LinearLayoutCompat row1, LinearLayoutCompat row2, LinearLayoutCompat row3, LinearLayoutCompat row4,
            LinearLayoutCompat row5, LinearLayoutCompat row6, AdContainerBinding adContainer,
            NestedScrollView scrollView, TextView label1, TextView label2, TextView label3, TextView label4,
            TextView label5, TextView label6) {
        super(bindingComponent, root, batteryWaveView, row1, row2, row3, row4, row5, row6, adContainer, scrollView,
                label1, label2, label3, label4, label5, label6);
    }

    // marks everything dirty, also in the included ad layout, and asks for a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (adContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adContainer.setLifecycleOwner(lifecycleOwner);
    }

    // clears the dirty flags and runs the included ad layout's bindings
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        adContainer.executeBindingsInternal();
    }
}
