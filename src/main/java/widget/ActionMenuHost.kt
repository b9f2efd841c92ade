// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package widget

import popup.MenuBuilder
import popup.PopupCallback
import android.view.MenuItem
import java.util.concurrent.CopyOnWriteArrayList

/** appcompat's ActionMenuView: its item click listener (I) and menu callback (D). */
class ActionMenuHost {
    var I: Any? = null
    var D: MenuChangeCallback? = null
}

/** appcompat's Toolbar: its MenuHostHelper (P) and menu item click listener (R). */
class ToolbarHost {
    val P = MenuProviders()
    var R: Any? = null

    class MenuProviders {
        val menuProviders = CopyOnWriteArrayList<Any>()
    }
}

/** Toolbar's menu item click listener, with its toolbar. */
class ToolbarMenuCallbacks(val toolbar: ToolbarHost)

/** appcompat's ActionMenuPresenter: its callback, its menu and the open submenu's item id. */
class ActionMenuPresenter(val callback: PopupCallback?, val menu: MenuBuilder?) {
    var openSubMenuId = 0
}

/** appcompat's MenuBuilder.Callback. */
interface MenuChangeCallback {
    fun onMenuItemSelected(menu: MenuBuilder?, item: MenuItem): Boolean

    fun onMenuChanged(menu: MenuBuilder?)
}

/** A page change callback. */
interface PageCallback {
    fun onPageSelected(position: Int)

    fun onPageScrolled(position: Int, positionOffset: Float)
}
