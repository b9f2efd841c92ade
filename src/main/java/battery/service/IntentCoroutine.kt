package battery.service

import android.content.Intent
import app.battery.handleBatteryIntent
import com.ralnezo.batteryannouncer.services.BatteryService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Handles one battery broadcast off the main thread. */
@Suppress("UNCHECKED_CAST")
internal class IntentCoroutine(private val service: BatteryService, completion: Continuation<*>?) :
  suspend (Intent) -> Unit {

  override suspend fun invoke(intent: Intent) {
    withContext(Dispatchers.Default) { handleBatteryIntent(intent, service) }
  }
}
