package viewmodel;

import android.app.Application;

import app.battery2.BatteryViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The charger tab's view model: app.battery2.BatteryViewModel carries the charger readings; this
 * is the name the charger tab asks for, with its stream as chargerState.
 */
public final class ChargerViewModel extends BatteryViewModel {
    public final StateFlow chargerState;

    public ChargerViewModel(Application application) {
        super(application);
        this.chargerState = this.chargerFlow;
    }
}
