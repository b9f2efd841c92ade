package home

import app.battery.service.BatteryServiceHelper
import com.ralnezo.batteryannouncer.ui.activities.HomeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * HomeActivity's start-up block: brings the battery service in line with the saved announcement
 * settings, so it runs after an install or update without waiting for a reboot or a toggle.
 */
class HomeStartCoroutine(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BatteryServiceHelper.refresh(activity)
    }
}
