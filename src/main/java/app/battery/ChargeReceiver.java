/*
 * Listens for power broadcasts and starts or stops a coroutine that watches charge status. On
 * ACTION_POWER_CONNECTED it launches a ChargeStatusWatcher in the shared producer scope, but only
 * if the Job in jobHolder is not active. Any other action cancels that Job and sends
 * config.initialStatus. jobHolder is shared with whoever built the receiver, and its element must
 * already hold a Job before the first broadcast, because it is cast and called without a null
 * check.
 */
package app.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.ProducerScope;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ChargeReceiver extends BroadcastReceiver {
   public final Ref.ObjectRef jobHolder;
   public final ProducerScope scope;
   public final MonitorConfig config;

   public ChargeReceiver(Ref.ObjectRef jobHolder, ProducerScope scope, MonitorConfig config) {
      this.jobHolder = jobHolder;
      this.scope = scope;
      this.config = config;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(intent, "intent");
      if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.ACTION_POWER_CONNECTED")) {
         // A second connect broadcast while a watcher is still running launches nothing.
         if (!((Job)this.jobHolder.element).isActive()) {
            this.jobHolder.element = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChargeStatusWatcher(this.config, this.scope, null));
         }
      } else {
         ((Job)this.jobHolder.element).cancel(null);
         // Once the watcher is cancelled, the initial status is sent so collectors see the
         // disconnected state.
         ReceiverRegistrarKt.sendStatus(this.scope, this.config.initialStatus);
      }

   }
}
