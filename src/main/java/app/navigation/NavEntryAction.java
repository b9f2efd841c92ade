/*
 * Callback taking a back-stack entry: it sets the shared flag to true, then asks the navigator to
 * add the stored destination with the stored arguments and that entry. The flag is raised before
 * addEntry, so it stays set even if addEntry throws.
 */
package app.navigation;

import android.os.Bundle;

import base.UnitValue;

import collections.EmptyItems;

import nav.BackStackEntry;
import nav.Destination;

import functions.UnaryFunction;

import runtime.BooleanHolder;
import runtime.Checks;

public final class NavEntryAction implements UnaryFunction {
   public final BooleanHolder state;
   public final Navigator navigator;
   public final Destination destination;
   public final Bundle args;

   public NavEntryAction(BooleanHolder state, Navigator navigator, Destination destination, Bundle args) {
      this.state = state;
      this.navigator = navigator;
      this.destination = destination;
      this.args = args;
   }

   @Override
   public final Object invoke(Object value) {
      BackStackEntry entry = (BackStackEntry)value;
      Checks.checkNotNullParameter(entry, "it");
      this.state.value = true;
      // No entries are restored alongside this one.
      EmptyItems noEntries = EmptyItems.INSTANCE;
      this.navigator.addEntry(this.destination, this.args, entry, noEntries);
      return UnitValue.INSTANCE;
   }
}
