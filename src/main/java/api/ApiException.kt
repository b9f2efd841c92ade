// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package api

/** The status a Play services call failed with. */
class ApiStatus(val statusCode: Int)

/** Play services ApiException. */
class ApiException(val status: ApiStatus) : Exception("Status code " + status.statusCode)
