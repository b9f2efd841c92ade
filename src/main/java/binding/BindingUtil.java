package binding;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Stand-in: the mapper that androidx.databinding.DataBindingUtil keeps (its private sMapper), for code
 * that binds an inflated view itself; getDataBinder(null, view, layoutId) gives its binding.
 */
public final class BindingUtil {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private BindingUtil() {
    }
}
