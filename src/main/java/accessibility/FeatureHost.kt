// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package accessibility

import android.view.View

/** AccessibilityNodeProviderCompat / SwipeDismissBehavior callbacks that TypedDelegate overrides. */
interface FeatureHost {
    fun dismissView(view: View): Boolean
}

/** A network callback below Android O. */
class NetworkCallbackLegacy(val owner: Any)

/** A network callback from Android O. */
class NetworkCallbackApi26(val owner: Any)
