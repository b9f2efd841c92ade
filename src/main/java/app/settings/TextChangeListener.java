package app.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.battery.monitor.Announcement;
import app.binding.BindingBase;
import app.databinding.EditDialogBindingBase;
import app.databinding.SettingsFormBinding;
import app.listeners.BaseBottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextChangeListener implements TextWatcher {
    public final int index;
    public final BindingBase view;
    public final BaseBottomSheetDialog settings;

    public TextChangeListener(BindingBase view, BaseBottomSheetDialog settings, int i) {
        this.index = i;
        this.view = view;
        this.settings = settings;
    }

    // Unused no-op text callbacks
    private void ignoreFirstChange(int start, int before, int count, CharSequence text) {}

    private void ignoreSecondChange(int start, int before, int count, CharSequence text) {}

    private void ignoreThirdChange(int start, int before, int count, CharSequence text) {}

    private void ignoreFourthChange(int start, int before, int count, CharSequence text) {}

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        int id = index;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int id = index;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (index) {
            case 0:
                if (editable != null) {
                    SettingsFormBinding settingsFormBinding = (SettingsFormBinding) this.view;
                    settingsFormBinding.resetButton.setEnabled(!StringsKt.isBlank(editable));
                    Announcement alarm = (Announcement) ((AlarmSettingsFragment) settings).announcementAlarm.getValue();
                    alarm.text = editable.toString();
                    // The alarm that the battery service starts reads its text from the settings.
                    settings.requireAppPref().putString(alarm.text, "const_pref_53");
                }
                return;
            default:
                if (editable != null) {
                    int length = editable.length();
                    View negativeButton = ((EditDialogBindingBase) view).buttonsBinding.negativeButton;
                    boolean enabled = false;
                    if (length <= 65) {
                        String prefKey = ((TextInputDialog) settings).prefKey;
                        if (prefKey == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefKey");
                            throw null;
                        }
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
