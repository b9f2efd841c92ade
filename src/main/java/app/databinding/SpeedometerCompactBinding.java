/*
 * Concrete binding for the compact speedometer layout. Static tables place the ad include at index
 * 2 and give twenty-three other view ids indexes 3 through 25, with the four info rows first and
 * the speed card, speedometer and current reading after them. The instance methods keep one dirty
 * flag under this object's lock and pass invalidation, pending checks, lifecycle owner and
 * execution on to the included ad binding.
 */
package app.databinding;

import com.ralnezo.batteryannouncer.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.ralnezo.batteryannouncer.view.Speedometer;
import com.google.android.material.card.MaterialCardView;

public final class SpeedometerCompactBinding extends SpeedometerBinding {

    // included layouts and the view ids mapped to their binding indexes
    public static final IncludedLayouts sIncludes;
    /**
     * The ids are the same as in SpeedometerDefaultBinding but in a different order: here
     * rowTimeLeft is 4 and speedCard is 20, while there speedCard is 3 and rowTimeLeft is 8. Each
     * row is followed by three entries ending with its tv view (rowPowerSource 8 through
     * tvPowerSource 11), and every index stays below the 26 given to IncludedLayouts.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while pending. It is guarded by this object's monitor in every method here.
     */
    public long mDirtyFlags;
    static {
        sIncludes = new IncludedLayouts(26);
        // There is one include: layout_ad_view at index 2, registered with first argument 1.
        sIncludes.setIncludes(1
            , new String[] {"layout_ad_view"}
            , new int[] {2}
            , new int[] {R.layout.layout_ad_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected, 3);
        sViewsWithIds.put(R.id.rowTimeLeft, 4);
        sViewsWithIds.put(R.id.async, 5);
        sViewsWithIds.put(2131231439, 6);
        sViewsWithIds.put(R.id.tvTimeLeft, 7);
        sViewsWithIds.put(R.id.rowPowerSource, 8);
        sViewsWithIds.put(R.id.clip_vertical, 9);
        sViewsWithIds.put(2131231444, 10);
        sViewsWithIds.put(R.id.tvPowerSource, 11);
        sViewsWithIds.put(R.id.rowPowerStrength, 12);
        sViewsWithIds.put(R.id.clip_horizontal, 13);
        sViewsWithIds.put(2131231443, 14);
        sViewsWithIds.put(R.id.tvPowerStrength, 15);
        sViewsWithIds.put(R.id.rowChargerType, 16);
        sViewsWithIds.put(R.id.italic, 17);
        sViewsWithIds.put(2131231442, 18);
        sViewsWithIds.put(R.id.tvChargerType, 19);
        sViewsWithIds.put(R.id.speedCard, 20);
        sViewsWithIds.put(R.id.speedometer, 21);
        sViewsWithIds.put(2131231393, 22);
        sViewsWithIds.put(R.id.tvCurrent, 23);
        sViewsWithIds.put(R.id.chargerOverlay, 24);
        sViewsWithIds.put(R.id.tvNotConnected, 25);
    }

    public SpeedometerCompactBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            MaterialCardView cardView, AdContainerBinding adContainer, LinearLayoutCompat row1,
            LinearLayoutCompat row2, LinearLayoutCompat row3, LinearLayoutCompat row4, NestedScrollView scrollView,
            Speedometer speedometer, TextView label1, TextView label2, TextView label3, AppCompatTextView value1,
            AppCompatTextView value2, TextView label4) {
        // This is a pure pass-through; the alias fields are set in SpeedometerBinding's
        // constructor.
        super(bindingComponent, root, rootLayout, cardView, adContainer, row1, row2, row3, row4, scrollView,
                speedometer, label1, label2, label3, value1, value2, label4);
    }

    // marks everything dirty, also in the included ad layout, and asks for a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, one above the single bit matching the count 1 that the base
                // constructor received.
                mDirtyFlags = 0x2L;
        }
        // This is done after the lock is released, so this binding's monitor is not held while the
        // ad binding locks itself.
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
        // result.
        if (adContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The ad binding gets the same owner after the base does.
        adContainer.setLifecycleOwner(lifecycleOwner);
    }

    // clears the dirty flags and runs the included ad layout's bindings
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared first, so an invalidateAll that lands while the ad binding runs
            // leaves it set for the next pass.
            mDirtyFlags = 0L;
        }
        adContainer.executeBindingsInternal();
    }
}
