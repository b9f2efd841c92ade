// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package sheets

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat

/** Material's AppBarLayout: the last insets (p) and the status bar foreground (D). */
class AppBarHost(context: Context) : View(context) {
    var p: WindowInsetsCompat? = null
    var D: Drawable? = null

    fun getTopInset(): Int = p?.systemWindowInsetTop ?: 0
}

/** Material's SwipeDismissBehavior: which views it may dismiss (w), the edge (e), the listener (b). */
open class SwipeDismissHost<V : View> {
    var e = 0
    var b: DismissListener? = null

    open fun w(view: View): Boolean = true

    fun interface DismissListener {
        fun onDismiss(view: View)
    }
}

/** BottomSheetDialog with its behavior and edge-to-edge callback. */
class BottomSheetHost(val container: View, val window: Window?) {
    var insetsCallback: BottomSheetInsetsCallback? = null
    val behavior = Behavior()

    class Behavior {
        val W = ArrayList<BottomSheetInsetsCallback?>()
    }
}

/** BottomSheetDialog's EdgeToEdgeCallback. */
class BottomSheetInsetsCallback(val container: View, val insets: WindowInsetsCompat?) {
    var window: Window? = null

    fun attachWindow(window: Window?) {
        this.window = window
    }
}
