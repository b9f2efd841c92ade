package androidx.lifecycle;

import kotlinx.coroutines.flow.Flow;

/**
 * Stands for the obfuscated lifecycle-ktx facade: d = FlowExtKt.flowWithLifecycle (STARTED),
 * f = LifecycleOwnerKt.getLifecycleScope.
 */
public final class e0_2 {
    private e0_2() {
    }

    public static Flow d(Flow flow, Lifecycle lifecycle) {
        Flow inner = FlowExtKt.flowWithLifecycle(flow, lifecycle, Lifecycle.State.STARTED);
        return inner::collect;
    }

    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
