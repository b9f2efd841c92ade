/*
 * Concrete binding for a layout with a title, a message, a content area and two buttons. It binds
 * no expressions, so its methods only manage a single dirty flag guarded by the instance lock.
 * invalidateAll marks the binding pending and asks for a rebind, executeBindings clears the mark,
 * and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import com.ralnezo.batteryannouncer.R;
import androidx.databinding.DataBindingComponent;

public final class ButtonsLayoutBinding extends ButtonsLayoutBindingBase {

    /**
     * Five view ids mapped to slots 1 to 5.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.contentLayout, 1);
        VIEW_ID_MAP.put(R.id.txtTitle, 2);
        VIEW_ID_MAP.put(R.id.txtMessage, 3);
        VIEW_ID_MAP.put(R.id.close, 4);
        VIEW_ID_MAP.put(R.id.leftButton, 5);
    }

    public ButtonsLayoutBinding(DataBindingComponent bindingComponent, View root, MaterialButton leftButton, MaterialButton rightButton, ConstraintLayout contentLayout, TextView titleText, TextView messageText) {
        super(bindingComponent, root, leftButton, rightButton, contentLayout, titleText, messageText);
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
            // Read under the same lock that invalidateAll and executeBindings write it with, so a
            // concurrent call sees a consistent value.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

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
