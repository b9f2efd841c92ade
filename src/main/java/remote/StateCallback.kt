// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package remote

/** A Play services remote call and its state callback. */
interface StateCallback {
    fun transactRemote(dataIdentifier: Any?, replyBundle: Any?)

    fun onStateChanged(stateId: Int)
}
