/*
 * Concrete binding for the action-buttons layout. Static tables record where the toolbar and ad
 * layouts are included and which view ids map to which binding index. The instance methods keep
 * one dirty flag and pass each step down to the two included bindings: invalidateAll marks this
 * binding and both children dirty before asking for a rebind, executeBindings clears the flag and
 * then runs the children, and hasPendingBindings is true if any of the three has work left. Every
 * read and write of the flag happens inside synchronized(this).
 */
package app.databinding;

import com.ralnezo.batteryannouncer.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.Button;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActionButtonsLayoutBinding extends ActionButtonsBinding {

    // included layouts and the view ids mapped to their binding indexes
    public static final IncludedLayouts sIncludes;
    /**
     * Indexes 4 through 15 are given out here and 2 and 3 go to the includes, so every index stays
     * below the 16 passed to IncludedLayouts. Some keys are numeric literals instead of R.id
     * names. Keys must stay unique, because SparseIntArray.put replaces an existing entry.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means bindings are pending. It is written by invalidateAll and executeBindings and
     * read by hasPendingBindings, each time under this object's lock.
     */
    public long mDirtyFlags;
    static {
        sIncludes = new IncludedLayouts(16);
        // The toolbar include sits at index 2 and is registered with first argument 0; the ad
        // include at index 3 is registered with first argument 1.
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {2}
            , new int[] {R.layout.layout_toolbar});
        sIncludes.setIncludes(1
            , new String[] {"layout_ad_view"}
            , new int[] {3}
            , new int[] {R.layout.layout_ad_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231310, 4);
        sViewsWithIds.put(R.id.aligned, 5);
        sViewsWithIds.put(2131231385, 6);
        sViewsWithIds.put(R.id.label_1, 7);
        sViewsWithIds.put(R.id.primary_button, 8);
        sViewsWithIds.put(R.id.label_2, 9);
        sViewsWithIds.put(R.id.label_3, 10);
        sViewsWithIds.put(R.id.label_4, 11);
        sViewsWithIds.put(2131231214, 12);
        sViewsWithIds.put(R.id.left_button, 13);
        sViewsWithIds.put(R.id.parentPanel, 14);
        sViewsWithIds.put(R.id.right_button, 15);
    }

    public ActionButtonsLayoutBinding(DataBindingComponent bindingComponent, View root, MaterialButton primaryButton,
            Button leftButton, Button rightButton, ToolbarBinding toolbar, AdContainerBinding adContainer,
            MaterialTextView label1, MaterialTextView label2, MaterialTextView label3, MaterialTextView label4) {
        super(bindingComponent, root, primaryButton, leftButton, rightButton, toolbar, adContainer, label1, label2,
                label3, label4);
    }

    // marks everything dirty, also in both included layouts, and asks for a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is binary 100, bit 2, which lies just above bits 0 and 1, matching the count
                // 2 that the base constructor received.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated after the lock is released, so this binding never holds its
        // own monitor while a child takes its own.
        toolbar.invalidateAll();
        adContainer.invalidateAll();
        requestRebind();
    }

    // whether this binding or one of the included layouts still has pending bindings
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This runs only when this binding's own flag is zero and after the lock is dropped; the
        // toolbar is asked before the ad container, and the first true ends the search.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (adContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base gets the owner first, then each included binding gets the same owner, so all
        // three share one owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        adContainer.setLifecycleOwner(lifecycleOwner);
    }

    // clears the dirty flags and runs the bindings of both included layouts
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run. An invalidateAll that arrives during
            // their execution therefore leaves the flag set, and hasPendingBindings reports it
            // afterwards.
            mDirtyFlags = 0L;
        }
        // The toolbar runs first, then the ad container.
        toolbar.executeBindingsInternal();
        adContainer.executeBindingsInternal();
    }
}
