// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package common

import android.widget.EditText

/** The app set ID client with its locally held fallback source. */
class AppSetIdHelper(@JvmField val fallback: Any?)

/** An EditText helper. */
class TextWatcherTracker(val editText: EditText)
