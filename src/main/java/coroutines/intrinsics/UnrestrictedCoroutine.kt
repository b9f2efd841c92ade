/*
 * Follows the same two-step run as RestrictedCoroutine but keeps the given context, so any
 * interceptor in it applies. label 0 calls the block with this continuation, and label 1 returns
 * the resumed result.
 */
package coroutines.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.AbstractCoroutine

@Suppress("UNCHECKED_CAST")
internal class UnrestrictedCoroutine(
  completion: AbstractCoroutine<*>,
  context: CoroutineContext,
  private val block: Function2<*, *, *>,
  private val receiver: AbstractCoroutine<*>
) : ContinuationImpl(completion as Continuation<Any?>, context) {

  private var label = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    return when (label) {
      0 -> {
        label = 1
        result.getOrThrow()
        (block as Function2<Any?, Any?, Any?>).invoke(receiver, this)
      }
      1 -> {
        label = 2
        // A third call fails with an error.
        result.getOrThrow()
      }
      else -> error("This coroutine had already completed")
    }
  }
}
