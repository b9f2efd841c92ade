/*
 * Looks up Throwable.addSuppressed by reflection once, when the class is initialized, and keeps it
 * in a static field.
 */
package app.reflect;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableSuppressedMethod {
    // Throwable.addSuppressed(Throwable), or null when it is not found
    public static final Method addSuppressed;

    static {
        Method[] methods = Throwable.class.getMethods();
        Method method = null;
        for (Method candidate : methods) {
            if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                Class[] parameterTypes = candidate.getParameterTypes();
                // Only an overload with exactly one parameter counts, that parameter must be
                // Throwable itself, and the first match ends the scan.
                Object parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                    method = candidate;
                    break;
                }
            }
        }
        addSuppressed = method;
        for (Method candidate : methods) {
            if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
