package binding;

/** Stand-in: androidx.databinding.DataBindingComponent under the name the BindingBase bindings use. */
public interface DataBindingComponent extends a0.b_2 {
}
