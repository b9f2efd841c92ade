package layouts;

/** Stand-in: ViewDataBinding.IncludedLayouts (the layouts included by a binding's views). */
public class IncludedLayouts extends app.binding.BindingBase.Includes {
    public IncludedLayouts(int bindingCount) {
        super(bindingCount);
    }
}
