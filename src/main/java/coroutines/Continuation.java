/*
 * Resumable callback that exposes its context and takes a result to resume with.
 */
package coroutines;

public interface Continuation {
   CoroutineContext getContext();

   void resumeWith(Object result);
}
