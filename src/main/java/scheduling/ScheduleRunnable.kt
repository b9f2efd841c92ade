// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package scheduling

import menu.PopupEntry
import popup.MenuBuilder
import popup.MenuItem2

/** CascadingMenuPopup's delayed hover action: closes the deeper menu before item's submenu opens. */
class ScheduleRunnable(val owner: Any, val next: PopupEntry?, val item: MenuItem2?, val menu: MenuBuilder?) : Runnable {
    override fun run() {
        next?.menu?.close(false)
    }
}
