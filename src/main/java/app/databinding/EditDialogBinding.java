/*
 * Binding for a text-entry dialog: an input field inside a TextInputLayout, above an included
 * button row held as buttonsBinding. It binds no expressions itself, and its dirty flag is guarded
 * by the instance lock. Executing, invalidating, pending checks and the lifecycle owner are
 * forwarded to the nested button binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.ralnezo.batteryannouncer.R;
import androidx.databinding.DataBindingComponent;

public final class EditDialogBinding extends EditDialogBindingBase {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags;

    static {
        // Four slots cover indexes 0 to 3. The view at 0 includes dialog_buttons at slot 1, and
        // the input layout and edit text take slots 2 and 3.
        INCLUDES = new IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"dialog_buttons"}, new int[]{1}, new int[]{R.layout.dialog_buttons});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.inputLayout, 2);
        VIEW_ID_MAP.put(R.id.editInputText, 3);
    }

    public EditDialogBinding(DataBindingComponent bindingComponent, View root, TextInputEditText inputEditText, ButtonPairBindingBase buttonsBinding, TextInputLayout inputLayout) {
        super(bindingComponent, root, inputEditText, buttonsBinding, inputLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the included row's pending work as part of this binding's execution.
        this.buttonsBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.buttonsBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks this binding pending; the nested row is then invalidated as
            // well, so hasPendingBindings is true from either side.
            this.mDirtyFlags = 2L;
        }

        this.buttonsBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buttonsBinding.setLifecycleOwner(lifecycleOwner);
    }
}
