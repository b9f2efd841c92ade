package binding;

import android.view.View;

/** Stand-in: androidx.databinding.ViewDataBinding under another name; see a0.f_2 for its members. */
public abstract class BindingBase extends a0.f_2 {

    protected BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
