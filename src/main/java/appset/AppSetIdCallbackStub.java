/*
 * Binder-side callback that receives an app set ID reply and completes the task held by callback.
 * onTransact handles only transaction code 1. It reads an optional Status and an optional
 * AppSetIdParcel, each preceded by an int presence flag, and turns the parcel into an
 * AppSetIdInfo. When status.j is zero or less, the task gets that info as its result, which may be
 * null. Otherwise the task fails with a ServiceApiException wrapping the status.
 */
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import appsetinfo.AppSetIdInfo;
import appsetinfo.AppSetIdParcel;

import com.google.android.gms.common.api.Status;

import gmsclient.ServiceApiException;

import app.tasks.TaskCompletionHolder;
import tasks.TaskResults;

public final class AppSetIdCallbackStub extends Binder implements IInterface {
   public final TaskCompletionHolder callback;

   public AppSetIdCallbackStub(TaskCompletionHolder callback) {
      this.callback = callback;
      // Registering the descriptor lets queryLocalInterface return this stub in-process, and
      // getInterfaceDescriptor returns it for enforceInterface.
      this.attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes above IBinder.LAST_CALL_TRANSACTION are system transactions left to
      // Binder. Lower codes must carry this interface token, or enforceInterface throws.
      if (code > IBinder.LAST_CALL_TRANSACTION) {
         // If the base class declines a system code, the method falls through; such a code cannot
         // be 1, so it ends with false.
         if (super.onTransact(code, data, reply, flags)) {
            return true;
         }
      } else {
         data.enforceInterface(this.getInterfaceDescriptor());
      }

      if (code == 1) {
         Parcelable.Creator<Status> statusCreator = Status.CREATOR;
         int statusPresent = data.readInt();
         AppSetIdInfo info = null;
         // The reads must follow the sender's write order: a flag then a Status, then a flag then
         // the parcel. A flag of 0 means the object is absent and no bytes follow it.
         Status status = statusPresent == 0 ? null : statusCreator.createFromParcel(data);
         Parcelable.Creator<AppSetIdParcel> infoCreator = AppSetIdParcel.CREATOR;
         AppSetIdParcel received = data.readInt() == 0 ? null : infoCreator.createFromParcel(data);
         if (received != null) {
            info = new AppSetIdInfo(received.id, received.kind);
         }

         int statusCode = status.j;
         TaskResults task = this.callback.task;
         // For example, a status code of 0 sets the result, while 8 fails the task.
         if (statusCode <= 0) {
            task.setResult(info);
            return true;
         }

         task.setException(new ServiceApiException(status));
         return true;
      }

      // Returning false tells Binder the code was not handled.
      return false;
   }
}
