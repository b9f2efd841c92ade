/*
 * Concrete binding for the main navigation layout with a bottom navigation bar. Its id table
 * differs from MainNavigationAltBinding's only at index 4. Having no includes and no bound
 * expressions, it only keeps one dirty flag, which it sets on invalidation, tests for pending work
 * and clears on execution.
 */
package app.databinding;

import com.ralnezo.batteryannouncer.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigationrail.NavigationRailView;

public final class MainNavigationBinding extends NavigationBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while pending. It is always read and written under this object's lock.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.nav_host_fragment, 3);
        // Index 4 is the bottom navigation bar here; the alternate layout maps the navigation rail
        // to the same index.
        sViewsWithIds.put(R.id.bottom_navigation, 4);
    }

    public MainNavigationBinding(DataBindingComponent bindingComponent, View root, BottomNavigationView bottomNav,
            FragmentContainerView fragmentContainer, NavigationRailView navigationRail, MaterialToolbar toolbar) {
        super(bindingComponent, root, bottomNav, fragmentContainer, navigationRail, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is raised inside the lock, and requestRebind is then called outside it.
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
            // Only the flag is reset; there is nothing to write to the views.
            mDirtyFlags = 0L;
        }
    }
}
