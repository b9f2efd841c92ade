// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package binder

import android.os.IBinder
import com.google.android.gms.internal.ads.J5

/** A Play services binder proxy. */
class BinderProxy(binder: IBinder, descriptor: String) : J5(binder, descriptor)

/** Holds the service proxy a remote call goes through. */
class ParcelableHolder(private val serviceProxy: Any?) {
    fun getServiceProxy(): Any? = serviceProxy
}
