package app.reflect;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableSuppressedMethod {
    // Throwable.addSuppressed(Throwable), or null when it is not found
    public static final Method addSuppressed;

    static {
        Method[] methods = Throwable.class.getMethods();
        Method method = null;
        for (Method method2 : methods) {
            if (Intrinsics.areEqual(method2.getName(), "addSuppressed")) {
                Class[] parameterTypes = method2.getParameterTypes();
                Object parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                    method = method2;
                    break;
                }
            }
        }
        addSuppressed = method;
        for (Method method3 : methods) {
            if (Intrinsics.areEqual(method3.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
