package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Stand-in: androidx.databinding.ViewDataBinding under the name app/settings uses. Every binding of
 * the app extends it (through a0.f_2 and binding.BindingBase), so all three names fit every binding.
 */
public abstract class BindingBase extends ViewDataBinding {

    protected BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    // The layouts bind no variables and observe no fields.
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** ViewDataBinding.IncludedLayouts is protected: this opens it to layouts.IncludedLayouts. */
    public static class Includes extends ViewDataBinding.IncludedLayouts {
        public Includes(int bindingCount) {
            super(bindingCount);
        }
    }

    /** Runs this binding's pending bindings now (what a parent does for an included layout). */
    public void executeBindingsInternal() {
        executeBindingsOn(this);
    }
}
