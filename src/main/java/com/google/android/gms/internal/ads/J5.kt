// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package com.google.android.gms.internal.ads

import android.os.IBinder

/** A Play services binder proxy: the remote binder and its interface token. */
open class J5(@JvmField val k: IBinder, @JvmField val l: String)
