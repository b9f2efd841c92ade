/*
 * Serves as the step function given to a context's fold. Kind 0 builds a readable list of
 * elements. Any other kind rebuilds a context one element at a time: the element replaces any
 * entry with the same key, and an interceptor found in the rest is lifted to the outer
 * CombinedContext's first position.
 */
package coroutines;

import functions.BinaryOperation;

import runtime.Checks;

// kind 0 joins elements into a string; other kinds merge a context with an element, keeping the interceptor outermost.
public final class FoldOperation implements BinaryOperation {
   public final int kind;

   public FoldOperation(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object value, Object item) {
      Object result;
      switch(kind) {
      case 0:
         String acc = (String)value;
         ContextElement element = (ContextElement)item;
         Checks.checkParam(acc, "acc");
         Checks.checkParam(element, "element");
         // No separator comes before the first element: "" with A gives "A", and then B gives "A,
         // B".
         if (acc.length() == 0) {
            result = element.toString();
         } else {
            StringBuilder builder = new StringBuilder();
            builder.append(acc);
            builder.append(", ");
            builder.append(element);
            result = builder.toString();
         }
         break;
      default:
         CoroutineContext accContext = (CoroutineContext)value;
         ContextElement added = (ContextElement)item;
         CoroutineContext combined = added;
         Checks.checkParam(accContext, "acc");
         Checks.checkParam(combined, "element");
         // Removing the added element's key first makes the new element replace an existing one
         // with that key.
         CoroutineContext remaining = accContext.minusKey(added.getKey());
         EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
         // If nothing else remains, the result is the added element alone.
         if (remaining != empty) {
            InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
            InterceptorElement interceptor = (InterceptorElement)remaining.get(interceptorKey);
            if (interceptor == null) {
               combined = new CombinedContext(added, remaining);
            } else {
               CoroutineContext rest = remaining.minusKey(interceptorKey);
               if (rest == empty) {
                  combined = new CombinedContext(interceptor, combined);
               } else {
                  // Example: an accumulator holding X and interceptor I, with A added, leaves X as
                  // rest and gives CombinedContext(I, CombinedContext(A, X)).
                  combined = new CombinedContext(interceptor, new CombinedContext(added, rest));
               }
            }
         }

         result = combined;
      }

      return result;
   }
}
