package h2;

/** Stand-in: ViewDataBinding.IncludedLayouts under its obfuscated name; D is setIncludes. */
public class e_2 extends layouts.IncludedLayouts {
    public e_2(int bindingCount) {
        super(bindingCount);
    }

    public final void D(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        setIncludes(index, layouts, indexes, layoutIds);
    }
}
