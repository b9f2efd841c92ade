/*
 * Wraps a binder as an IInterface, holding it only to return from asBinder.
 */
package appset;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetServiceProxy implements IInterface {
   public final IBinder binder;

   public AppSetServiceProxy(IBinder binder) {
      this.binder = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }
}
