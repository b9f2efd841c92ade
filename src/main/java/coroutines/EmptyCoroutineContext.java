/*
 * Context with no elements. get always returns null, and plus returns the other context unchanged.
 * fold returns the initial value without calling the operation, and minusKey returns this same
 * instance.
 */
package coroutines;

import java.io.Serializable;

import functions.BinaryOperation;

import runtime.Checks;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
   public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

   @Override
   public final ContextElement get(ContextKey key) {
      Checks.checkParam(key, "key");
      return null;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      Checks.checkParam(context, "context");
      return context;
   }

   @Override
   public final Object fold(Object initial, BinaryOperation operation) {
      return initial;
   }

   @Override
   public final CoroutineContext minusKey(ContextKey key) {
      Checks.checkParam(key, "key");
      return this;
   }

   @Override
   public final int hashCode() {
      // equals is not overridden, so equality is identity; hashCode is a constant 0 for the one
      // instance.
      return 0;
   }

   @Override
   public final String toString() {
      return "EmptyCoroutineContext";
   }

   // Deserializing yields the singleton again.
   private Object readResolve() {
      // Keeping one instance lets identity checks such as FoldOperation's comparison with INSTANCE
      // still hold after deserialization.
      return INSTANCE;
   }
}
