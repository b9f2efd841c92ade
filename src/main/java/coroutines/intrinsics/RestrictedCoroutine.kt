/*
 * Runs a block with a receiver under restricted suspension. label 0 invokes the block with itself
 * as continuation. label 1 takes the resumed result. Any further call fails.
 */
package coroutines.intrinsics

import coroutines.context.EmptyCoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.AbstractCoroutine

@Suppress("UNCHECKED_CAST")
internal class RestrictedCoroutine(
  completion: AbstractCoroutine<*>,
  private val receiver: AbstractCoroutine<*>,
  private val block: Function2<*, *, *>
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {

  private var label = 0

  init {
    // Restricted suspension allows no dispatcher or other context elements, so the completion must
    // carry none.
    if (completion.context !== EmptyCoroutineContext) {
      throw IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext")
    }
  }

  override val context: CoroutineContext
    get() = EmptyCoroutineContext

  override fun invokeSuspend(result: Result<Any?>): Any? {
    return when (label) {
      0 -> {
        label = 1
        // A failure passed to the first call is rethrown before the block runs.
        result.getOrThrow()
        (block as Function2<Any?, Any?, Any?>).invoke(receiver, this)
      }
      1 -> {
        label = 2
        result.getOrThrow()
      }
      else -> error("This coroutine had already completed")
    }
  }
}
