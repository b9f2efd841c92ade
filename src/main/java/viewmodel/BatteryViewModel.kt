/*
 * Turns the repository's battery flow into one shared state. It starts with the first subscriber
 * and stops five seconds after the last one leaves.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.battery2.BatteryInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import registry.BatteryRepository

/** The battery tab's live battery information, kept while the tab is shown. */
class BatteryViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * stateIn needs a starting value, so null is held until the first reading comes in.
     * filterNotNull keeps that null from reaching collectors.
     */
    @JvmField
    val batteryState: Flow<BatteryInfo> = BatteryRepository(application).batteryInfoFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
        .filterNotNull()
}
