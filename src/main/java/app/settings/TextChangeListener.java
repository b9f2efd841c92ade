/*
 * Watches text fields in two dialogs and reacts only after an edit is finished, in
 * afterTextChanged. Index 0 serves the alarm settings sheet: it enables the reset button for
 * non-blank text and copies the text into the announcement alarm and the stored preference. Any
 * other index serves TextInputDialog and enables its negative button only when the text passes a
 * length limit and, for one key, a blank check.
 */
package app.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.battery.monitor.Announcement;
import androidx.databinding.ViewDataBinding;
import app.databinding.EditDialogBindingBase;
import app.databinding.SettingsFormBinding;
import app.listeners.BaseBottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextChangeListener implements TextWatcher {
    public final int index;
    public final ViewDataBinding binding;
    public final BaseBottomSheetDialog dialog;

    public TextChangeListener(ViewDataBinding binding, BaseBottomSheetDialog dialog, int i) {
        this.index = i;
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Required by TextWatcher; nothing needs to happen before or during a change.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (index) {
            case 0:
                if (editable != null) {
                    SettingsFormBinding settingsFormBinding = (SettingsFormBinding) this.binding;
                    // Blank means empty or whitespace only, so typing only spaces keeps the reset
                    // button disabled.
                    settingsFormBinding.resetButton.setEnabled(!StringsKt.isBlank(editable));
                    // Writes into the object that announcementAlarm returns, so code holding that
                    // same object sees the new text.
                    Announcement alarm = (Announcement) ((AlarmSettingsFragment) dialog).announcementAlarm.getValue();
                    alarm.text = editable.toString();
                    // The alarm that the battery service starts reads its text from the settings.
                    dialog.requireAppPref().putString(alarm.text, "const_pref_53");
                }
                return;
            default:
                if (editable != null) {
                    int length = editable.length();
                    View negativeButton = ((EditDialogBindingBase) binding).buttonsBinding.negativeButton;
                    boolean enabled = false;
                    // The limit is inclusive: 65 characters still qualifies, while 66 disables the
                    // button.
                    if (length <= 65) {
                        String prefKey = ((TextInputDialog) dialog).prefKey;
                        if (prefKey == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefKey");
                            throw null;
                        }
                        // Only the voice_testing_text key rejects blank text; three spaces disable
                        // the button under that key but enable it under any other key.
                        if (!Intrinsics.areEqual(prefKey, "voice_testing_text") || !StringsKt.isBlank(editable)) {
                            enabled = true;
                        }
                    }
                    negativeButton.setEnabled(enabled);
                }
                return;
        }
    }
}
