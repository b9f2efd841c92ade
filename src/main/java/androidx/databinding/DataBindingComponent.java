package androidx.databinding;

/**
 * The data-binding compiler's per-app component interface. This app declares no binding adapters, so
 * it has no getters; the bindings are built with a null component.
 */
public interface DataBindingComponent {
}
