/*
 * Predicate over string keys that yields true only when the key is missing from the registry's
 * keys(), which is read afresh on every call.
 */
package app.navigation;

import nav.KeyRegistry;

import functions.UnaryFunction;

import runtime.Checks;

public final class KeyFilter implements UnaryFunction {
   public final int kind;
   public final KeyRegistry keySource;

   public KeyFilter(KeyRegistry keySource, int kind) {
      this.kind = kind;
      this.keySource = keySource;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      String key = (String)value;
      switch(kind) {
      case 0:
      default:
         Checks.checkNotNullParameter(key, "key");
         return !this.keySource.keys().contains(key);
      }
   }
}
