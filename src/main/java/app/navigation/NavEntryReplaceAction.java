/*
 * Callback that, for each back-stack entry it receives, raises both shared flags and then asks the
 * navigator to pop that entry, passing the saveState choice and options deque fixed at
 * construction.
 */
package app.navigation;

import base.UnitValue;

import collections.ItemDeque;

import functions.UnaryFunction;

import nav.BackStackEntry;

import runtime.BooleanHolder;
import runtime.Checks;

public final class NavEntryReplaceAction implements UnaryFunction {
   public final BooleanHolder primaryState;
   public final BooleanHolder secondaryState;
   public final Navigator navigator;
   public final boolean saveState;
   public final ItemDeque options;

   public NavEntryReplaceAction(BooleanHolder primaryState, BooleanHolder secondaryState, Navigator navigator, boolean saveState, ItemDeque options) {
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
      this.navigator = navigator;
      this.saveState = saveState;
      this.options = options;
   }

   @Override
   public final Object invoke(Object value) {
      BackStackEntry entry = (BackStackEntry)value;
      Checks.checkNotNullParameter(entry, "entry");
      // Both flags are set before popEntry runs, so callers see them even when popEntry throws.
      this.primaryState.value = true;
      this.secondaryState.value = true;
      this.navigator.popEntry(entry, this.saveState, this.options);
      return UnitValue.INSTANCE;
   }
}
