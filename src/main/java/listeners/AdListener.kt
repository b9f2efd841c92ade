// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs (see the README). Only the members those lines use.
package listeners

/** The ads SDK's AdListener. */
open class AdListener
