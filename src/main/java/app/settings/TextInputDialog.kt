/*
 * Bottom sheet that edits one string setting. Its arguments give the field hint and the settings
 * key, and the field starts with the stored value. The save button is enabled only while the text
 * is non-blank and at most 65 characters long.
 */
package app.settings

import android.content.Context
import android.os.Build
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import com.ralnezo.batteryannouncer.R
import app.databinding.EditDialogBindingBase
import app.listeners.BaseBottomSheetDialog

class TextInputDialog : BaseBottomSheetDialog<EditDialogBindingBase>(R.layout.dialog_edit_text) {

    lateinit var prefKey: String
    lateinit var dialogTitle: String

    override fun bindView(binding: EditDialogBindingBase) {
        // Arguments must be set before the sheet is shown; without them both lateinit fields stay
        // unset and the first read of either throws.
        arguments?.apply {
            dialogTitle = getString("cna_const_1").toString()
            prefKey = getString("cna_const_2").toString()
        }

        binding.inputLayout.run {
            hint = dialogTitle
            isCounterEnabled = true
            counterMaxLength = 65
        }

        // The cursor is placed after the stored text, and the keyboard is opened through the
        // window insets controller on Android R and later, or through InputMethodManager on older
        // versions.
        requireAppPref().getString(prefKey).also {
            binding.inputEditText.run {
                setText(it)
                setSelection(it.length)
                requestFocus()

                // Show keyboard
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    windowInsetsController?.show(WindowInsets.Type.ime())
                } else {
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }

        binding.buttonsBinding.apply {
            positiveButton.setOnClickListener { dismiss() }
            negativeButton.setOnClickListener {
                // Passes the edited text and prefKey to the store, then closes the sheet.
                requireAppPref().putString(binding.inputEditText.text.toString(), prefKey)
                dismiss()
            }
        }

        binding.inputEditText.doAfterTextChanged {
            // For example, 66 characters or only spaces disable the button, while 65 non-blank
            // characters enable it.
            binding.buttonsBinding.negativeButton.isEnabled = !it.isNullOrBlank() && it.length <= binding.inputLayout.counterMaxLength
        }
    }

}
