package drag;

import kotlin.ResultKt;

/** Stands for kotlin.ResultKt.throwOnFailure. */
public final class DragCallback {
    private DragCallback() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
