// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package text

import android.widget.TextView

/** A TextView helper. */
class ViewTracker(val view: TextView)
