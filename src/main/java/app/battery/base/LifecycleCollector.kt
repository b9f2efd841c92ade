package app.battery.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun LifecycleCollector(fragment: BaseFragment<*>) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        BaseFragmentCollector(fragment)
    }
}
