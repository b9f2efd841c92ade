package battery.service

import com.ralnezo.batteryannouncer.services.BatteryService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

@Suppress("SpreadOperator", "UNCHECKED_CAST")
internal class ServiceStartCoroutine(private val service: BatteryService, completion: Continuation<*>?) :
  SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

  private var label = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return ServiceStartCoroutine(service, completion)
  }

  override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
    return (create(p1, p2) as ServiceStartCoroutine).invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    when (label) {
      0 -> {
        result.getOrThrow()
        val intents = intentReceiver(service, *service.intentActions)
        val handler = IntentCoroutine(service, null)
        label = 1
        // A newly received intent cancels the handling of the previous one.
        val outcome = intents.collectLatest(handler, this)
        if (outcome === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
      }
      1 -> result.getOrThrow()
      else -> error("call to 'resume' before 'invoke' with coroutine")
    }
    return Unit
  }
}
