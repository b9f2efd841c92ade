/*
 * Callback run once per back-stack entry that hands the navigator each entry together with the
 * slice of the shared entries list leading up to it. range is shared between calls and holds where
 * the previous slice ended, so entries must arrive in list order; an entry earlier than that point
 * makes subList throw.
 */
package app.navigation;

import android.os.Bundle;

import base.UnitValue;

import collections.EmptyItems;

import java.util.ArrayList;
import java.util.List;

import nav.BackStackEntry;
import nav.Destination;

import functions.UnaryFunction;

import runtime.BooleanHolder;
import runtime.Checks;
import runtime.IntHolder;

public final class NavEntryPopAction implements UnaryFunction {
   public final BooleanHolder state;
   public final ArrayList entries;
   public final IntHolder range;
   public final Navigator navigator;
   public final Bundle args;

   public NavEntryPopAction(BooleanHolder state, ArrayList entries, IntHolder range, Navigator navigator, Bundle args) {
      this.state = state;
      this.entries = entries;
      this.range = range;
      this.navigator = navigator;
      this.args = args;
   }

   @Override
   public final Object invoke(Object value) {
      BackStackEntry entry = (BackStackEntry)value;
      Checks.checkNotNullParameter(entry, "entry");
      this.state.value = true;
      ArrayList entries = this.entries;
      List restored;
      int index = entries.indexOf(entry);
      if (index != -1) {
         // Take the entries from the last consumed position up to this one
         IntHolder range = this.range;
         int start = range.value;
         int end = index + 1;
         // Example: entries [a, b, c, d] with range 0; entry b (index 1) yields [a, b] and sets
         // range to 2, then d yields [c, d]. The slice is a view of entries, not a copy.
         restored = entries.subList(start, end);
         range.value = end;
      } else {
         // Entry not in the list: nothing is restored and range stays unchanged.
         restored = EmptyItems.INSTANCE;
      }

      Destination destination = entry.destination;
      this.navigator.addEntry(destination, this.args, entry, restored);
      return UnitValue.INSTANCE;
   }
}
