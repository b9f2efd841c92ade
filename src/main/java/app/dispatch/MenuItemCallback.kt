// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs (see the README). Only the members those lines use.
package app.dispatch

import android.view.View

/** WindowInsetsCompat under the name TypedDelegate uses. */
typealias InsetsSnapshot = androidx.core.view.WindowInsetsCompat

/** OnApplyWindowInsetsListener, as TypedDelegate names it. */
interface MenuItemCallback {
    fun onSuccess(view: View?, insets: InsetsSnapshot?): InsetsSnapshot?
}
