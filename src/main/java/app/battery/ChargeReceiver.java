package app.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import channels.RepeatSaveListener;
import channels.Sender;

import concurrent.JobHandle;
import concurrent.Launcher;

import runtime.Checks;
import runtime.ObjectRef;

public final class ChargeReceiver extends BroadcastReceiver {
   public final ObjectRef jobHolder;
   public final Sender target;
   public final MonitorConfig config;

   public ChargeReceiver(ObjectRef jobHolder, Sender target, MonitorConfig config) {
      this.jobHolder = jobHolder;
      this.target = target;
      this.config = config;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // jobHolder.value must already hold a JobHandle before the first broadcast, or the cast or
      // call throws.
      Checks.checkParam(context, "context");
      Checks.checkParam(intent, "intent");
      // A job is launched only when none is active, so repeated connect broadcasts never start a
      // second watcher. Every other action cancels the job and emits the placeholder info.
      if (Checks.areEqual(intent.getAction(), "android.intent.action.ACTION_POWER_CONNECTED")) {
         if (!((JobHandle)this.jobHolder.value).isActive()) {
            this.jobHolder.value = Launcher.launch(this.target, null, 0, new ChargeStatusWatcher(this.config, this.target, null), 3);
         }
      } else {
         ((JobHandle)this.jobHolder.value).cancel(null);
         ((RepeatSaveListener)this.target).channel.trySend(this.config.batteryInfo);
      }

   }
}
