package battery.service

import app.broadcast.intentReceiver
import com.ralnezo.batteryannouncer.services.BatteryService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** The service's launch block: the battery broadcasts, each handed to IntentCoroutine. */
@Suppress("SpreadOperator", "UNCHECKED_CAST")
internal class ServiceStartCoroutine(private val service: BatteryService, completion: Continuation<*>?) :
  suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val intents = intentReceiver(service, *service.batteryActions)
    val handler = IntentCoroutine(service, null)
    // A newly received intent cancels the handling of the previous one.
    intents.collectLatest(handler)
  }
}
