/*
 * Runs as a state machine for a suspend block that shows the current ringtone's title in
 * countryDropdown. A null URI from getRingtoneUri sets null text without suspending. Any other URI
 * has its title loaded, which may suspend. label 0 is the first run, and 1 is the resumption that
 * carries the title.
 */
package app.settings

import android.net.Uri
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import app.databinding.SettingsFormBinding
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class RingtoneTitleCoroutine(
  private val binding: SettingsFormBinding,
  private val fragment: AlarmSettingsFragment,
  completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

  private var label = 0
  private var savedTitleView: MaterialAutoCompleteTextView? = null

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return RingtoneTitleCoroutine(binding, fragment, completion)
  }

  override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
    return (create(p1, p2) as RingtoneTitleCoroutine).invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    val titleView: MaterialAutoCompleteTextView
    val title: String?
    when (label) {
      0 -> {
        result.getOrThrow()
        val uri: Uri? = fragment.getRingtoneUri()
        val view = binding.countryDropdown
        if (uri == null) {
          titleView = view
          title = null
        } else {
          val context = fragment.requireContext()
          // Locals are lost when COROUTINE_SUSPENDED is returned, so the view is kept in a field.
          // The !! in state 1 relies on it being saved before label becomes 1.
          savedTitleView = view
          label = 1
          val loaded = fragment.loadRingtoneTitle(uri, context, this)
          if (loaded === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
          titleView = view
          title = loaded as String?
        }
      }
      1 -> {
        titleView = savedTitleView!!
        title = result.getOrThrow() as String?
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    // false keeps the AutoCompleteTextView from filtering its list for the new text.
    titleView.setText(title, false)
    return Unit
  }
}
