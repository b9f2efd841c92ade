/*
 * Base for a full-screen, fixed bottom sheet that uses the same binding, settings-watcher and
 * teardown flow as BaseBottomSheetDialog. Here the dialog cannot be dragged or swiped away, and
 * onStart stretches the sheet container to the full window height. Subclasses implement bindView,
 * override onPrefChanged for settings keys, and read appPref directly, since this class has no
 * requireAppPref.
 */
package app.listeners

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralnezo.batteryannouncer.R
import app.battery.monitor.SettingsStore
import app.battery.monitor.prefsWatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

abstract class BaseFullBottomSheetDialog<DB : ViewDataBinding>(@LayoutRes val layoutId: Int) :
    BottomSheetDialogFragment() {

    var binding: DB? = null
    var appPref: SettingsStore? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<DB>(inflater, layoutId, container, false)
        appPref = SettingsStore.getInstance(requireContext())

        // Collection runs only while the view is resumed; pausing cancels it and resuming starts
        // it again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                requireContext().prefsWatcher.collect {
                    onPrefChanged(it)
                }
            }
        }

        return requireBinding().root
    }

    open fun onPrefChanged(key: String) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        appPref = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindView(requireBinding())
    }

    override fun onCreateDialog(state: Bundle?): Dialog {
        return BottomSheetDialog(requireContext()).apply {
            // With dragging and hiding disabled, swipes cannot close the sheet, so it stays
            // expanded until dismissed. setShouldRemoveExpandedCorners(false) keeps its rounded
            // corners at full height.
            behavior.isDraggable = false
            behavior.isHideable = false
            behavior.setShouldRemoveExpandedCorners(false)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            window?.attributes?.windowAnimations = R.style.Animation_App_BottomSheetDialogAnimation
        }
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart because the view has a parent container by then; if it has none,
        // the layout is left as is. MATCH_PARENT makes the sheet fill the screen, and
        // clipToOutline clips content to the container's background shape.
        val bottomSheet = view
        val parent = bottomSheet?.parent as? ViewGroup ?: return
        parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        parent.clipToOutline = true
    }

    fun requireBinding(): DB = binding as DB

    abstract fun bindView(binding: DB)

}
