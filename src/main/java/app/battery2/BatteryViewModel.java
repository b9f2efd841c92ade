package app.battery2;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.e0_2;

import app.battery.MonitorConfig;
import app.coroutines.CoroutineScopeCloser;

import checks.ValueChecks;

import flow.FlowOps;
import flow.StateStream;
import flow.WhileSubscribedPolicy;

/**
 * Exposes battery readings as a state stream tied to this view model's scope.
 */
public final class BatteryViewModel extends a_2 {
    public final StateStream batteryFlow;

    public BatteryViewModel(Application application) {
        ValueChecks.requireParameter(application, "application");
        MonitorConfig monitorConfig = new MonitorConfig(application);
        CoroutineScopeCloser scope = e0_2.h(this);
        // monitorConfig.batteryInfo is passed as the stream's starting value, and the policy is
        // given a 5000 ms window.
        this.batteryFlow = FlowOps.toStateStream(monitorConfig.batteryFlow, scope, new WhileSubscribedPolicy(5000L), monitorConfig.batteryInfo);
    }
}
