package a0;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in: androidx.databinding.ViewDataBinding under its obfuscated name, with its members' obfuscated
 * names: O invalidateAll, N hasPendingBindings, K executeBindings, L executeBindingsInternal, R
 * requestRebind, S setLifecycleOwner, T setRootTag, Q mapBindings, n the containing binding. A binding
 * overrides either the short names or the real ones; each side calls the other.
 */
public abstract class f_2 extends app.binding.BindingBase {

    /** The binding whose layout includes this one (set by the mapper); it runs this one's bindings. */
    public f_2 n;

    protected f_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static Object[] Q(View root, int numBindings, ViewDataBinding.IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public void O() {
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        O();
    }

    public boolean N() {
        return hasPendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return N();
    }

    protected void K() {
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        K();
    }

    public void L() {
        executeBindingsInternal();
    }

    protected void R() {
        requestRebind();
    }

    @Override
    protected void requestRebind() {
        if (n != null) {
            n.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    @Override
    public void executePendingBindings() {
        if (n != null) {
            n.executePendingBindings();
        } else {
            super.executePendingBindings();
        }
    }

    public void S(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        S(lifecycleOwner);
    }

    public void T(View root) {
        setRootTag(root);
    }
}
