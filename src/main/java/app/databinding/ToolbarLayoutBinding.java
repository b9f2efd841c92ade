/*
 * Concrete binding for the toolbar layout. Only the toolbar id is in its table. Its methods set,
 * test and clear one dirty flag under this object's lock and request a rebind after invalidation.
 */
package app.databinding;

import com.ralnezo.batteryannouncer.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarLayoutBinding extends ToolbarBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while pending. It is touched only inside synchronized(this).
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is listed, at index 1; appBar has no entry here.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, MaterialToolbar toolbar) {
        super(bindingComponent, root, appBar, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set inside the lock, and requestRebind is then called outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means bindings are pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; this binding writes nothing to its views.
            mDirtyFlags = 0L;
        }
    }
}
