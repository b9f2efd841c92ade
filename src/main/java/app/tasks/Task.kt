// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package app.tasks

/** Play services' Task: a result or an exception, set once. */
class Task {
    var canceled = false
    private var complete = false
    private var result: Any? = null
    private var exception: Exception? = null

    fun isSuccessful(): Boolean = complete && !canceled && exception == null

    fun getException(): Exception? = exception

    fun getResult(): Any? = result

    fun setResult(result: Any?) {
        this.result = result
        complete = true
    }

    fun setException(exception: Exception) {
        this.exception = exception
        complete = true
    }
}

/** TaskCompletionSource. */
class TaskCompletionHolder(val task: Task = Task())
