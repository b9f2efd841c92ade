/*
 * Stores a coroutine context as a left-leaning chain: each node holds one element and the context
 * to its left, and the innermost left is a single element. get walks from the outside in and
 * returns the first match. minusKey rebuilds only the nodes above the removed element. plus
 * replaces same-key elements and keeps any ContinuationInterceptor outermost, so get finds it in
 * one step. Equality ignores order.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal class CombinedContext(
  private val element: CoroutineContext.Element,
  private val left: CoroutineContext
) : CoroutineContext, Serializable {

  override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
    var cur = this
    while (true) {
      cur.element[key]?.let { return it }
      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        return next[key]
      }
    }
  }

  // Number of elements in this context; the innermost left part is a single element.
  private fun size(): Int {
    var cur = this
    // Counts this node's element plus its left. Example: three nodes end at 4.
    var size = 2
    while (true) {
      cur = cur.left as? CombinedContext ?: return size
      size++
    }
  }

  private fun contains(element: CoroutineContext.Element): Boolean = get(element.key) == element

  // True when every element of the given context is also held here.
  private fun contains(context: CombinedContext): Boolean {
    var cur = context
    while (true) {
      if (!contains(cur.element)) return false
      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        return contains(next as CoroutineContext.Element)
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    // Equal sizes plus other holding every element of this make the order irrelevant.
    return this === other || other is CombinedContext && other.size() == size() && other.contains(this)
  }

  override fun hashCode(): Int {
    return left.hashCode() + element.hashCode()
  }

  override fun plus(context: CoroutineContext): CoroutineContext {
    return if (context === EmptyCoroutineContext) {
      this
    } else {
      // An element replaces the one under the same key, and an interceptor stays outermost.
      context.fold(this as CoroutineContext) { acc, element ->
        val removed = acc.minusKey(element.key)
        // Removing the only element leaves nothing to combine with.
        if (removed === EmptyCoroutineContext) element else {
          val interceptor = removed[ContinuationInterceptor]
          if (interceptor == null) CombinedContext(element, removed) else {
            val rest = removed.minusKey(ContinuationInterceptor)
            if (rest === EmptyCoroutineContext) CombinedContext(interceptor, element)
            else CombinedContext(interceptor, CombinedContext(element, rest))
          }
        }
      }
    }
  }

  override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
    if (element[key] != null) {
      return left
    }
    val newLeft = left.minusKey(key)
    return when {
      // Identity checks return an unchanged chain without allocating.
      newLeft === left -> this
      newLeft === EmptyCoroutineContext -> element
      else -> CombinedContext(element, newLeft)
    }
  }

  override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
    // The innermost element is folded first, so toString lists elements from inner to outer.
    return operation(left.fold(initial, operation), element)
  }

  override fun toString(): String {
    return "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
  }
}
