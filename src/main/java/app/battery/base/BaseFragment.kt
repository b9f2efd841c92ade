/*
 * Gives each screen fragment a data-binding view and the settings store, set in onCreateView and
 * cleared in onDestroyView. Subclasses fill the view in initViews, then wire it in bindListeners,
 * and receive changed preference keys through onKeyChanged while resumed.
 */
package app.battery.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.battery.monitor.SettingsStore
import com.google.android.material.transition.MaterialFadeThrough
import kotlinx.coroutines.launch

abstract class BaseFragment<DB : ViewDataBinding>(private val layoutId: Int) : Fragment() {
    private var _binding: DB? = null
    private var _prefs: SettingsStore? = null

    /**
     * Only valid between onCreateView and onDestroyView, when _prefs is set.
     */
    val prefs: SettingsStore
        get() = _prefs as SettingsStore

    val binding: DB
        get() = _binding as DB

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container, because the fragment framework adds the returned root
        // itself.
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        _prefs = SettingsStore.getInstance(requireContext())
        // Forward preference changes while the view is resumed
        viewLifecycleOwner.lifecycleScope.launch {
            collectPrefChangesWhileResumed(this@BaseFragment)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding and store so the fragment holds no views after its view is destroyed.
        _binding = null
        _prefs = null
    }

    /**
     * Views are filled before listeners are bound, so listeners never fire on half-built views.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(binding)
        bindListeners(binding)
    }

    abstract fun initViews(binding: DB)

    abstract fun bindListeners(binding: DB)

    /**
     * Does nothing by default; subclasses override to react to a key.
     */
    open fun onKeyChanged(key: String) {}
}
