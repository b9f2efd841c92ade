// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package menu

import popup.MenuBuilder
import popup.MenuItem2

/** appcompat's MenuItemHoverListener. */
interface MenuHost {
    fun scheduleMenuItem(menu: MenuBuilder?, menuItem: MenuItem2?)

    fun cancelMenuItem(menu: MenuBuilder?, menuItem: MenuItem2?)
}

/** CascadingMenuPopup's CascadingMenuInfo. */
class PopupEntry(val menu: MenuBuilder)
