// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package com.google.ads.mediation

/** The ads SDK's mediation adapter base. */
open class AbstractAdViewAdapter
