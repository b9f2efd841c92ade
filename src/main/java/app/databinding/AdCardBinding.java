/*
 * Concrete binding for the ad card layout. It has no included layouts and no bound expressions, so
 * its methods only set, test and clear one dirty flag, calling requestRebind after invalidation.
 */
package app.databinding;

import com.ralnezo.batteryannouncer.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class AdCardBinding extends AdContainerBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        // This is the only entry. The frame itself is found by findViewById in
        // AdContainerBinding's constructor.
        sViewsWithIds.put(R.id.adView, 1);
    }

    public AdCardBinding(DataBindingComponent bindingComponent, View root, MaterialCardView cardView) {
        super(bindingComponent, root, cardView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the lowest bit. Any nonzero value makes hasPendingBindings return true
                // until executeBindings resets the flag to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
