package app.reflect;

import java.lang.reflect.Method;

import r3.j;

public abstract class ThrowableSuppressedMethod {
    // Throwable.addSuppressed(Throwable), or null when it is not found
    public static final Method addSuppressed;

    static {
        Method[] methods = Throwable.class.getMethods();
        Method method = null;
        for (Method candidate : methods) {
            if (j.a(candidate.getName(), "addSuppressed")) {
                Class[] parameterTypes = candidate.getParameterTypes();
                Object parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (j.a(parameterType, Throwable.class)) {
                    method = candidate;
                    break;
                }
            }
        }
        addSuppressed = method;
        for (Method candidate : methods) {
            if (j.a(candidate.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
