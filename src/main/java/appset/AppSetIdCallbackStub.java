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
      this.attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
      // Codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) are system transactions left to
      // Binder. Lower codes must carry this interface token, or enforceInterface throws.
      if (i > 16777215) {
         if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
         }
      } else {
         parcel.enforceInterface(this.getInterfaceDescriptor());
      }

      // Each value comes after an int flag, with 0 meaning null. Reads must follow the sender's
      // order: status, then id parcel.
      if (i == 1) {
         Parcelable.Creator<Status> statusCreator = Status.CREATOR;
         int marker = ParcelUtils.marker;
         int statusPresent = parcel.readInt();
         AppSetIdInfo info = null;
         Status status = (Status)(statusPresent == 0 ? null : (Parcelable)statusCreator.createFromParcel(parcel));
         Parcelable.Creator<AppSetIdParcel> infoCreator = AppSetIdParcel.CREATOR;
         AppSetIdParcel received = (AppSetIdParcel)(parcel.readInt() == 0 ? null : (Parcelable)infoCreator.createFromParcel(parcel));
         // info stays null when the id parcel is absent, and the task may then succeed with null.
         if (received != null) {
            info = new AppSetIdInfo(received.id, received.kind);
         }

         int statusCode = status.j;
         TaskResults task = this.callback.task;
         // Values of zero or below resolve the task; anything higher fails it with the Status
         // wrapped in ServiceApiException.
         if (statusCode <= 0) {
            task.setResult(info);
            return true;
         }

         task.setException(new ServiceApiException(status));
         return true;
      }

      // Unknown codes return false, leaving them unhandled.
      return false;
   }
}
