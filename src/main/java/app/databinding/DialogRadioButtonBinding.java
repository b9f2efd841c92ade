/*
 * Binds a layout with no include and no variables, so all its state is one dirty flag.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import com.ralnezo.batteryannouncer.R;
import androidx.databinding.DataBindingComponent;

public final class DialogRadioButtonBinding extends RadioGroupBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The four ids take slots 1 to 4 of the mapped views, starting with dialogTitle in slot 1.
        sViewsWithIds.put(R.id.dialogTitle, 1);
        sViewsWithIds.put(R.id.negativeButton, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
    }

    public DialogRadioButtonBinding(DataBindingComponent bindingComponent, View root, MaterialButton positiveButton,
            MaterialButton negativeButton, RadioGroup optionGroup, LinearLayoutCompat containerLayout, TextView captionText) {
        super(bindingComponent, root, positiveButton, negativeButton, optionGroup, containerLayout, captionText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected final void executeBindings() {
        // Clearing is the whole job: with nothing bound, hasPendingBindings then returns false
        // until invalidateAll runs again.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
