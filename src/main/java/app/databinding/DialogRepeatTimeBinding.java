/*
 * Binds a layout that includes dialog_buttons and has no variables of its own. Its dirty flag,
 * kept under the binding's lock, covers only itself. Every operation also reaches the included
 * buttonsBinding, so parent and child are invalidated, checked, run and given a lifecycle owner
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

import com.ralnezo.batteryannouncer.R;

public final class DialogRepeatTimeBinding extends RepeatDelayBinding {

    /**
     * Six slots: the view in slot 0 holds dialog_buttons, whose binding takes slot 1, and the four
     * ids below fill slots 2 to 5.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"dialog_buttons"}, new int[]{1}, new int[]{R.layout.dialog_buttons});
        sViewsWithIds.put(R.id.repeatTimesLayout, 2);
        sViewsWithIds.put(R.id.delayBetweenInput, 3);
        sViewsWithIds.put(R.id.delayContainer, 4);
        sViewsWithIds.put(R.id.repeatTimesInput, 5);
    }

    public DialogRepeatTimeBinding(Object bindingComponent, View root, AutoCompleteTextView repeatTimesInput,
            AutoCompleteTextView delayBetweenInput, ButtonPairBindingBase buttonsBinding, LinearLayout rootLayout,
            TextInputLayout delayContainer) {
        super(bindingComponent, root, repeatTimesInput, delayBetweenInput, buttonsBinding, rootLayout, delayContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidates the child before requesting the rebind, so the rebind pass finds the buttons
        // dirty too.
        this.buttonsBinding.invalidateAll();
        this.requestRebind();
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
    protected final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        this.buttonsBinding.executeBindingsInternal();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // super sets the owner only for this binding; the included buttons need it passed on.
        this.buttonsBinding.setLifecycleOwner(lifecycleOwner);
    }
}
