package app.databinding;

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
        sIncludes = new IncludedLayouts(30);
        sIncludes.setIncludes(1
            , new String[] {"layout_ad_view"}
            , new int[] {2}
            , new int[] {2131427396});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230823, 13);
        sViewsWithIds.put(2131230877, 26);
        sViewsWithIds.put(2131230878, 22);
        sViewsWithIds.put(2131230879, 8);
        sViewsWithIds.put(2131230880, 4);
        sViewsWithIds.put(2131230881, 14);
        sViewsWithIds.put(2131230882, 18);
        sViewsWithIds.put(2131231425, 29);
        sViewsWithIds.put(2131231426, 25);
        sViewsWithIds.put(2131231432, 11);
        sViewsWithIds.put(2131231435, 7);
        sViewsWithIds.put(2131231436, 17);
        sViewsWithIds.put(2131231453, 21);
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
        adContainer.executeBindingsInternal();
    }
}
