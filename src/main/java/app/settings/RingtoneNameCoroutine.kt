/*
 * Runs as a state machine for a suspend block that loads one ringtone URI's title and sets it on
 * countryDropdown. label 0 starts the load. label 1 means loadRingtoneTitle suspended and the
 * title now arrives as the resumption result. create builds a fresh instance per start, and invoke
 * runs it with a success Unit.
 */
package app.settings

import android.net.Uri
import app.databinding.SettingsFormBinding
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class RingtoneNameCoroutine(private val fragment: AlarmSettingsFragment, private val uri: Uri, completion: Continuation<*>?) :
  SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

  private var label = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return RingtoneNameCoroutine(fragment, uri, completion)
  }

  override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
    return (create(p1, p2) as RingtoneNameCoroutine).invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    val title: Any?
    when (label) {
      0 -> {
        result.getOrThrow()
        val context = fragment.requireContext()
        // Set before the call so that a later resumption lands in state 1.
        label = 1
        title = fragment.loadRingtoneTitle(uri, context, this)
        // The title will come back through invokeSuspend in state 1.
        if (title === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
      }
      1 -> {
        title = result.getOrThrow()
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    (fragment.binding as SettingsFormBinding).countryDropdown.setText(title as String?, false)
    return Unit
  }
}
