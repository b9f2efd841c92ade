package app.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.battery.MonitorConfig;
import kotlinx.coroutines.CoroutineScope;

import checks.ValueChecks;

import flow.FlowOps;
import flow.StateStream;
import flow.WhileSubscribedPolicy;

/**
 * Exposes battery readings as a state stream tied to this view model's scope.
 */
public class BatteryViewModel extends AndroidViewModel {
    public final StateStream chargerFlow;

    public BatteryViewModel(Application application) {
        super(application);
        ValueChecks.requireParameter(application, "application");
        MonitorConfig monitorConfig = new MonitorConfig(application);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // monitorConfig.initialStatus is passed as the stream's starting value, and the policy is
        // given a 5000 ms window.
        this.chargerFlow = FlowOps.toStateStream(monitorConfig.chargerFlow, scope, new WhileSubscribedPolicy(5000L), monitorConfig.initialStatus);
    }
}
