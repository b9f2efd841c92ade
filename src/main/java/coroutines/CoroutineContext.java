/*
 * Keyed collection of elements that supports lookup, fold, removal by key and combining.
 */
package coroutines;

import functions.BinaryOperation;

public interface CoroutineContext {
   ContextElement get(ContextKey key);

   Object fold(Object initial, BinaryOperation operation);

   CoroutineContext minusKey(ContextKey key);

   CoroutineContext plus(CoroutineContext context);
}
