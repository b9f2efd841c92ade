/*
 * Binding for a layout with two text views and an action button that binds no expressions.
 * invalidateAll sets a single dirty flag and requests a rebind, executeBindings clears the flag
 * without touching any view, and hasPendingBindings reports whether it is set. Each access to the
 * flag in this class is made under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import com.ralnezo.batteryannouncer.R;
import androidx.databinding.DataBindingComponent;

public final class TextButtonBinding extends TextButtonBindingBase {

    /**
     * Five view ids mapped to slots 1 to 5.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.parentFrame, 1);
        VIEW_ID_MAP.put(R.id.close, 2);
        VIEW_ID_MAP.put(R.id.textFrame, 3);
        VIEW_ID_MAP.put(R.id.primaryText, 4);
        VIEW_ID_MAP.put(R.id.secondaryText, 5);
    }

    public TextButtonBinding(DataBindingComponent bindingComponent, View root, MaterialButton actionButton, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(bindingComponent, root, actionButton, primaryText, secondaryText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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

        // There are no nested bindings to consult, so a clear flag means nothing is pending.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
