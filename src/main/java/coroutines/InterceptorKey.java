/*
 * Singleton key under which FoldOperation looks up the interceptor element.
 */
package coroutines;

public final class InterceptorKey implements ContextKey {
   public static final InterceptorKey INSTANCE = new InterceptorKey();
}
