// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package com.google.ads.mediation.admob

import com.google.ads.mediation.AbstractAdViewAdapter

/** The ads SDK's AdMob adapter, whose class name keys the network extras. */
class AdMobAdapter : AbstractAdViewAdapter()
