package r3;

import kotlin.jvm.internal.Intrinsics;

/** Stands for kotlin.jvm.internal.Intrinsics under its obfuscated name: b checkNotNull, f throwUninitializedPropertyAccessException. */
public final class j {
    private j() {
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void f(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
