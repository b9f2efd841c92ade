package runtime;

import kotlin.jvm.internal.CallableReference;

/** Stand-in: kotlin.jvm.internal.CallableReference's unbound-receiver marker. */
public final class ReferenceBase {
    public static final Object NO_RECEIVER = CallableReference.NO_RECEIVER;

    private ReferenceBase() {
    }
}
