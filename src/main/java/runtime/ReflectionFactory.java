package runtime;

/** Stand-in: kotlin.jvm.internal.ReflectionFactory, the factory kotlin.jvm.internal.Reflection holds. */
public class ReflectionFactory extends kotlin.jvm.internal.ReflectionFactory {
    public static final ReflectionFactory instance = new ReflectionFactory();
}
