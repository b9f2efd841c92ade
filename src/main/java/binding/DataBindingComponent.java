package binding;

/** Stand-in: androidx.databinding.DataBindingComponent under the name the BindingBase bindings use. */
public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
