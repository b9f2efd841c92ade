/*
 * A context entry that is itself a context, identified by its key.
 */
package coroutines;

public interface ContextElement extends CoroutineContext {
   ContextKey getKey();
}
