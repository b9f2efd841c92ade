/*
 * Requests the app set ID through a service API client. fetchAppSetId first checks availability
 * against minimum version 212800000. Only a result of 0 builds a remote call: it carries the app
 * set feature, an executor wrapping this client, automatic resolution turned off and method key
 * 27601, and it runs through runTask with 0. Any other result returns a task that has already
 * failed. The API descriptor is static, so every instance shares it.
 */
package appset;

import android.content.Context;

import appsetinfo.AppSetFeatures;
import appsetinfo.AppSetIdProvider;

import calls.RemoteCallBuilder;

import clientbuilders.AppSetServiceProvider;

import com.google.android.gms.common.api.Status;

import compat.TextWatcherTracker;

import gmsapi.ApiFeature;
import gmsapi.AvailabilityChecker;
import gmsapi.DispatchAction;

import gmsclient.OptionsHolder;
import gmsclient.RequestSettings;
import gmsclient.ServiceApiClient;
import gmsclient.ServiceApiException;

import tasks.TaskResults;

public final class AppSetIdClient extends ServiceApiClient implements AppSetIdProvider {
   public static final TextWatcherTracker API;
   public final Context context;
   public final AvailabilityChecker availability;

   static {
      // The descriptor pairs the name "AppSet.API" with its client builder and this key.
      DispatchAction clientKey = new DispatchAction(14);
      AppSetServiceProvider builder = new AppSetServiceProvider(1);
      API = new TextWatcherTracker("AppSet.API", builder, clientKey);
   }

   public AppSetIdClient(Context context, AvailabilityChecker availability) {
      super(context, API, OptionsHolder.NONE, RequestSettings.DEFAULT);
      this.context = context;
      this.availability = availability;
   }

   @Override
   public final TaskResults fetchAppSetId() {
      // This minimum version matches the one AppSetServiceClient reports.
      if (this.availability.checkAvailability(this.context, 212800000) == 0) {
         RemoteCallBuilder builder = new RemoteCallBuilder();
         builder.features = new ApiFeature[]{AppSetFeatures.appSetIdFeature};
         builder.executor = new DispatchAction(27, this);
         builder.autoResolve = false;
         builder.methodKey = 27601;
         return this.runTask(0, builder.build());
      }

      // Play services missing or too old: fail the task with status code 17
      ServiceApiException error = new ServiceApiException(new Status(17, null, null, null));
      // The task fails at once, before it reaches the caller, so listeners see the exception as
      // soon as they attach.
      TaskResults task = new TaskResults();
      task.setException(error);
      return task;
   }
}
