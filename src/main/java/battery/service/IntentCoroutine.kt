package battery.service

import android.content.Intent
import app.battery.BatteryIntentHandler
import com.ralnezo.batteryannouncer.services.BatteryService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

@Suppress("UNCHECKED_CAST")
internal class IntentCoroutine(private val service: BatteryService, completion: Continuation<*>?) :
  SuspendLambda(2, completion as Continuation<Any?>?), Function2<Intent, Continuation<Unit>, Any?> {

  private var label = 0
  private var intent: Any? = null

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val cont = IntentCoroutine(service, completion)
    cont.intent = value
    return cont
  }

  override fun invoke(p1: Intent, p2: Continuation<Unit>): Any? {
    return (create(p1, p2) as IntentCoroutine).invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    when (label) {
      0 -> {
        result.getOrThrow()
        val intent = this.intent as Intent
        label = 1
        val outcome = withContext(Dispatchers.Default, BatteryIntentHandler(intent, service, null), this)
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
