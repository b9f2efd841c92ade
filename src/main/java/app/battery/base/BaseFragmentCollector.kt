/*
 * Passes each changed preference key to the fragment's onKeyChanged until cancelled.
 */
package app.battery.base

import app.battery.monitor.prefChanges

suspend fun forwardPrefChanges(fragment: BaseFragment<*>) {
    prefChanges(fragment.requireContext()).collect { key -> fragment.onKeyChanged(key) }
}
