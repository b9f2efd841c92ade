/*
 * Its constructor only requires a non-null handle and keeps nothing from it.
 */
package app.navigation;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.k0;

import runtime.Checks;

public final class SavedStateViewModel extends k0 {
   public SavedStateViewModel(b0_2 handle) {
      super();
      Checks.checkNotNullParameter(handle, "handle");
   }
}
