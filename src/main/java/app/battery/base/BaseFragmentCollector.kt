package app.battery.base

import app.battery.monitor.PrefsWatcher

suspend fun BaseFragmentCollector(fragment: BaseFragment<*>) {
    PrefsWatcher(fragment.requireContext()).collect { key -> fragment.onKeyChanged(key) }
}
