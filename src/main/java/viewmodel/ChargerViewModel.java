package viewmodel;

import android.app.Application;

import app.model.BatteryViewModel;

import flow.StateStream;

/**
 * The charger tab's view model: app.model.BatteryViewModel carries the charger readings; this
 * is the name the charger tab asks for, with its stream as chargerState.
 */
public final class ChargerViewModel extends BatteryViewModel {
    public final StateStream chargerState;

    public ChargerViewModel(Application application) {
        super(application);
        this.chargerState = this.chargerFlow;
    }
}
