/*
 * Forwards preference keys only while the fragment's view is resumed, restarting after each pause.
 */
package app.battery.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun collectPrefChangesWhileResumed(fragment: BaseFragment<*>) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        forwardPrefChanges(fragment)
    }
}
