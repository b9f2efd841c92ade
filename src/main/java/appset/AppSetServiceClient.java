/*
 * Supplies the base binding class with what it needs to reach the app set service: the service
 * descriptor, the start action, the minimum version 212800000 and the feature list. Feature
 * checking is turned on. Once bound, createServiceInterface turns the returned binder into an
 * AppSetServiceProxy. The constructor passes every argument straight to the base class.
 */
package appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import appsetinfo.AppSetFeatures;

import base.MainScreenBindingBase;

import gmsapi.ApiFeature;

import gmsclient.ConnectedCallbacks;
import gmsclient.FailureListener;

import settings.ClientConfig;

public final class AppSetServiceClient extends MainScreenBindingBase {
   @Override
   public final int getMinVersion() {
      return 212800000;
   }

   @Override
   public final ApiFeature[] getApiFeatures() {
      return AppSetFeatures.allFeatures;
   }

   @Override
   public final boolean usesFeatureCheck() {
      return true;
   }

   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      // A null binder yields a null interface, not a proxy.
      if (binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
         // A local interface is reused only when it is already an AppSetServiceProxy. Any other
         // result, including null, gets a new proxy around the binder.
         if (local instanceof AppSetServiceProxy) {
            return local;
         } else {
            return new AppSetServiceProxy(binder);
         }
      }
   }

   @Override
   public final String getServiceDescriptor() {
      // The same descriptor string that AppSetIdCallbackStub's peer interface family uses for this
      // service.
      return "com.google.android.gms.appset.internal.IAppSetService";
   }

   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.appset.service.START";
   }

   public AppSetServiceClient(Context context, Looper looper, int serviceId, ClientConfig clientConfig, ConnectedCallbacks connectedCallbacks, FailureListener failureListener) {
      super(context, looper, serviceId, clientConfig, connectedCallbacks, failureListener);
   }
}
