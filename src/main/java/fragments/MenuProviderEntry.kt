// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package fragments

/** A MenuProvider registered with a MenuHostHelper. */
class MenuProviderEntry(val provider: Provider) {
    fun interface Provider {
        fun onMenuItemSelected(): Boolean
    }
}

/** A screen state holder whose owner refreshes its display. */
class HabitListUiStateProvider(val owner: Owner) {
    fun interface Owner {
        fun refresh()
    }
}
