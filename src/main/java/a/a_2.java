package a;

import kotlin.ResultKt;

/** Stands for kotlin.ResultKt (K = throwOnFailure). */
public final class a_2 {
    private a_2() {
    }

    public static void K(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
