/*
 * Concrete binding for a two-button layout that binds no expressions. Its only state is a dirty
 * flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it. The
 * two buttons themselves are held by ButtonPairBindingBase.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import com.ralnezo.batteryannouncer.R;
import androidx.databinding.DataBindingComponent;

public final class ButtonPairBinding extends ButtonPairBindingBase {

    /**
     * Maps two view ids to binding slots 1 and 2.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.close, 1);
        VIEW_ID_MAP.put(R.id.negativeButton, 2);
    }

    public ButtonPairBinding(DataBindingComponent bindingComponent, View root, MaterialButton positiveButton, MaterialButton negativeButton) {
        super(bindingComponent, root, positiveButton, negativeButton);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view values are written here; executing only clears the flag, so
            // hasPendingBindings returns false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding pending. The flag is set under the lock before
            // requestRebind, so any rebind it triggers already sees the binding as dirty.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
