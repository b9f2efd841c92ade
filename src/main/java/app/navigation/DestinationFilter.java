/*
 * Predicate over destinations: true while the destination's descriptor key is absent from the
 * navigator's destinations map, false once it is present.
 */
package app.navigation;

import nav.Destination;

import functions.UnaryFunction;

import runtime.Checks;

public final class DestinationFilter implements UnaryFunction {
   public final int kind;
   public final Navigator navigator;

   public DestinationFilter(Navigator navigator, int kind) {
      this.kind = kind;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Destination destination = (Destination)value;
      // Case 0 and default share one branch, so every kind value gives the same test.
      switch(kind) {
      case 0:
      default:
         Checks.checkNotNullParameter(destination, "destination");
         // Keeps destinations whose key is not in the navigator's map yet
         return !this.navigator.destinations.containsKey(destination.descriptor.key);
      }
   }
}
