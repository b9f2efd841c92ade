/*
 * Base for a context element that is also a one-entry context. get matches only its own key, and
 * fold applies the operation once, to this element. plus and minusKey defer to KotlinSupport
 * helpers. Subclasses fix the key through the constructor.
 */
package coroutines;

import functions.BinaryOperation;

import runtime.Checks;

import util.KotlinSupport;

public abstract class AbstractContextElement implements ContextElement {
   public final ContextKey key;

   public AbstractContextElement(ContextKey key) {
      this.key = key;
   }

   @Override
   public final ContextKey getKey() {
      return this.key;
   }

   @Override
   public ContextElement get(ContextKey key) {
      Checks.checkParam(key, "key");
      // Any other key, for example one from a different element type, gives null.
      if (Checks.areEqual(this.getKey(), key)) {
         return this;
      } else {
         return null;
      }
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return KotlinSupport.plusContext(this, context);
   }

   @Override
   public final Object fold(Object initial, BinaryOperation operation) {
      return operation.apply(initial, this);
   }

   @Override
   public CoroutineContext minusKey(ContextKey key) {
      return KotlinSupport.minusContextKey(this, key);
   }
}
