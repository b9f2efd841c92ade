package a0;

/** Stand-in: androidx.databinding.DataBindingComponent under the name the a0.f_2 bindings use. */
public interface b_2 extends androidx.databinding.DataBindingComponent {
}
