package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The ViewDataBinding every binding of the app extends. The app's DataBinderMapperImpl builds the
 * bindings from outside their classes (it maps the views, links included bindings and tags the root),
 * and ViewDataBinding keeps the members it needs for that protected or private; this class opens
 * them under their ViewDataBinding names.
 */
public abstract class BindingBase extends ViewDataBinding {

    /**
     * The binding whose layout includes this one (set by the mapper): it requests and runs this
     * one's bindings, as ViewDataBinding's private mContainingBinding does.
     */
    public BindingBase containingBinding;

    protected BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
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

    /** Runs this binding's pending bindings now (what a parent does for an included layout). */
    public void executeBindingsInternal() {
        executeBindingsOn(this);
    }

    @Override
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    @Override
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            super.executePendingBindings();
        }
    }
}
