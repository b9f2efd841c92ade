// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package popup

import android.view.MenuItem

/** appcompat's MenuBuilder: a menu that closes from its root. */
open class MenuBuilder(private val parent: MenuBuilder? = null) {
    var closed = false

    fun findRootMenu(): MenuBuilder = parent?.findRootMenu() ?: this

    fun close(allMenusAreClosing: Boolean) {
        closed = true
    }
}

/** appcompat's SubMenuBuilder: a submenu of parentMenu opened from item. */
class MenuItemImpl(val parentMenu: MenuBuilder, val item: MenuItem) : MenuBuilder(parentMenu)

/** appcompat's MenuItemImpl. */
class MenuItem2

/** appcompat's CascadingMenuPopup: the menus it shows, deepest last. */
class LargePopupDelegate(val handler: android.os.Handler) {
    val showingMenus = ArrayList<Any>()
}
