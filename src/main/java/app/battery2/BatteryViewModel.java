/*
 * Exposes the charger status stream from MonitorConfig as a StateFlow tied to this view model's
 * lifecycle.
 */
package app.battery2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.battery.MonitorConfig;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;

public class BatteryViewModel extends AndroidViewModel {
    /**
     * Holds the latest charger status, starting from initialStatus until the upstream emits.
     */
    public final StateFlow chargerFlow;

    public BatteryViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        MonitorConfig monitorConfig = new MonitorConfig(application);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // monitorConfig.initialStatus is passed as the stream's starting value, and the policy is
        // given a 5000 ms window.
        this.chargerFlow = FlowKt.stateIn(monitorConfig.chargerFlow, scope, SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), monitorConfig.initialStatus);
    }
}
