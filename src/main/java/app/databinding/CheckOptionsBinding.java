/*
 * Binding for an options dialog with three check boxes, a caption and an included button row held
 * as buttonsBinding. The parent binds no expressions and keeps only a dirty flag under the
 * instance lock. Executing, invalidating, pending checks and the lifecycle owner are each passed
 * on to the nested button binding so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.LifecycleOwner;

import com.ralnezo.batteryannouncer.R;
import androidx.databinding.DataBindingComponent;

public final class CheckOptionsBinding extends CheckOptionsBindingBase {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags;

    static {
        // Six slots cover indexes 0 to 5. The view at 0 includes dialog_buttons at slot 1, and the
        // four mapped ids fill slots 2 to 5.
        INCLUDES = new IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"dialog_buttons"}, new int[]{1}, new int[]{R.layout.dialog_buttons});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.checkBoxPanel, 2);
        VIEW_ID_MAP.put(R.id.titleCheckBox, 3);
        VIEW_ID_MAP.put(R.id.descCheckBox, 4);
        VIEW_ID_MAP.put(R.id.layoutCheckBox, 5);
    }

    public CheckOptionsBinding(DataBindingComponent bindingComponent, View root, AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox, AppCompatCheckBox thirdCheckBox, ButtonPairBindingBase buttonsBinding, TextView captionText) {
        super(bindingComponent, root, firstCheckBox, secondCheckBox, thirdCheckBox, buttonsBinding, captionText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        this.buttonsBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The nested binding's state is read through its own method after this lock is released,
        // not under this binding's lock.
        return this.buttonsBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // The nested row is invalidated before requestRebind, so a single rebind pass finds both
        // bindings marked.
        this.buttonsBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buttonsBinding.setLifecycleOwner(lifecycleOwner);
    }
}
