package app.battery;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.BatteryManager;

import app.battery2.ChargerInfo;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import providers.CapacityProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.time.DurationUnit;

import kotlin.time.DurationKt;

public final class MonitorConfig {
   public final Application application;
   public final Context context;
   public final BatteryManager batteryManager;
   public final Lazy capacity;
   public final IntentFilter batteryChangedFilter;
   public final IntentFilter powerFilter;
   public final int historySize;
   public final long sampleInterval;
   public final ChargerInfo initialStatus;
   public final Flow chargerFlow;
   public final Flow statusFlow;

   public MonitorConfig(Application application) {
      Intrinsics.checkNotNullParameter(application, "context");
      this.application = application;
      // The application context is used so this object does not keep any activity alive.
      this.context = application.getApplicationContext();
      Object service = ContextCompat.getSystemService(this.context, BatteryManager.class);
      // Throws here if no BatteryManager service is available, so the field is never null.
      Intrinsics.checkNotNull(service);
      this.batteryManager = (BatteryManager)service;
      CapacityProvider provider = new CapacityProvider(5, this);
      // The provider is handed to lazy rather than called here.
      this.capacity = LazyKt.lazy(provider);
      this.batteryChangedFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
      // One filter covers both connect and disconnect actions, matching the two branches in
      // ChargeReceiver.
      IntentFilter filter = new IntentFilter();
      filter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
      filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
      this.powerFilter = filter;
      this.historySize = 6;
      // One second.
      this.sampleInterval = DurationKt.toDuration(1, DurationUnit.SECONDS);
      // Placeholder with dashes, zeros and false flags. ChargeReceiver sends it on disconnect.
      this.initialStatus = new ChargerInfo(false, "-", "-", 0, 0.0F, "", false);
      // The producer's work runs on Dispatchers.Default, not on the collector's thread.
      this.chargerFlow = FlowKt.flowOn(FlowKt.callbackFlow(new ReceiverProvider(this, null)), Dispatchers.getDefault());
      MonitorStarter starter = new MonitorStarter(this, null);
      this.statusFlow = FlowKt.flow(starter);
   }

   // The names the Kotlin monitor files read these values under.

   public final IntentFilter getBatteryFilter() {
      return this.batteryChangedFilter;
   }

   public final IntentFilter getChargeFilter() {
      return this.powerFilter;
   }

   @SuppressWarnings("unchecked")
   public final kotlinx.coroutines.flow.Flow<ChargerInfo> getStatusSource() {
      return (kotlinx.coroutines.flow.Flow<ChargerInfo>) this.statusFlow;
   }

   /** The battery's full capacity in mAh, read once. */
   @SuppressWarnings("unchecked")
   public final kotlin.Lazy<app.battery2.MilliampHours> getFullCapacity() {
      return (kotlin.Lazy<app.battery2.MilliampHours>) this.capacity;
   }

   /**
    * The pause between two samples in milliseconds. sampleInterval holds a kotlin.time.Duration's raw
    * value: the amount shifted left by one, the lowest bit set for milliseconds, clear for
    * nanoseconds.
    */
   public final long getDelayMillis() {
      long raw = this.sampleInterval;
      return (raw & 1L) == 1L ? raw >> 1 : (raw >> 1) / 1000000L;
   }
}
