package app.dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** Shows [dialog] over [host], in the host's child fragment manager. */
fun showDialog(dialog: DialogFragment, host: Fragment) {
    dialog.show(host.childFragmentManager, dialog.javaClass.simpleName)
}
