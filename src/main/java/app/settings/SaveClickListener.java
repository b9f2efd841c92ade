/*
 * A single click listener whose index picks which settings dialog's save action runs. Each branch
 * casts owner and view to that dialog and its binding, reads the chosen value from the widget,
 * writes it to the dialog's SettingsStore under a fixed or dialog-held key, then dismisses. When a
 * branch finds no value, nothing is written.
 */
package app.settings;

import android.view.View;

import app.battery.monitor.SettingsStore;
import app.databinding.EditDialogBindingBase;
import app.databinding.RadioGroupBindingBase;
import app.databinding.SliderDialogBinding;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SaveClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final Object owner;
    public final Object view;


    /**
     * The index must match the owner and view types its branch casts to; a mismatched pair only
     * fails, with ClassCastException, at click time.
     */
    public SaveClickListener(Object owner, int i, Object view) {
        this.index = i;
        this.owner = owner;
        this.view = view;
    }


    @Override
    public void onClick(View view) {
        // Index 4, and any number without its own case, runs the default branch.
        switch (index) {
            case 0: {
                final AnnounceIntervalDialog dialog = (AnnounceIntervalDialog) owner;
                final SliderDialogBinding binding = (SliderDialogBinding) this.view;
                float sliderValue = binding.slider.getValue();
                // The float is truncated to int, so 30.0f stores 30; putInt takes the value before
                // the key.
                dialog.getAppPref().putInt((int) sliderValue, "cna_pref_11");
                dialog.dismiss();
                break;
            }
            case 1: {
                List speedOptions = SpeechRateDialog.speedOptions;
                // The roles are reversed in this branch: owner is the radio group binding and view
                // is the dialog.
                final RadioGroupBindingBase bindingBase = (RadioGroupBindingBase) owner;
                int checkedId = bindingBase.optionGroup.getCheckedRadioButtonId();
                // The checked radio button id serves as the position in speedOptions, so -1
                // (nothing checked) or any id past the end gives null.
                Pair option = (Pair) CollectionsKt.getOrNull(SpeechRateDialog.speedOptions, checkedId);

                // With no option, nothing is written and the dialog stays open.
                if (option != null) {
                    float speechRate = ((Number) option.getFirst()).floatValue();
                    final SpeechRateDialog dialog = (SpeechRateDialog) this.view;
                    SettingsStore pref = dialog.getAppPref();
                    pref.putFloat(speechRate, "tts_speech_rate");
                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                final ThresholdDialog dialog = (ThresholdDialog) owner;
                final SliderDialogBinding binding = (SliderDialogBinding) this.view;
                int chargeThreshold = (int) binding.slider.getValue();
                SettingsStore appPref = dialog.getAppPref();
                appPref.putInt(chargeThreshold, "cna_pref_21");
                dialog.dismiss();
                break;
            }
            case 3: {
                final TextInputDialog dialog = (TextInputDialog) owner;

                SettingsStore appPref = dialog.getAppPref();
                String prefKey = dialog.prefKey;
                if (prefKey == null) {
                    // An unset prefKey throws as a Kotlin lateinit read would, before anything is
                    // stored.
                    Intrinsics.throwUninitializedPropertyAccessException("prefKey");
                    throw null;
                }

                final EditDialogBindingBase binding = (EditDialogBindingBase) this.view;
                String text = String.valueOf(binding.inputEditText.getText());
                appPref.putString(text, prefKey);
                dialog.dismiss();
                break;
            }
            default: {
                final FullChargeLevelDialog dialog = (FullChargeLevelDialog) owner;
                int value = (int) ((SliderDialogBinding) this.view).slider.getValue();
                SettingsStore appPref = dialog.getAppPref();
                appPref.putInt(value, "cna_pref_17");
                dialog.dismiss();
                break;
            }
        }
    }
}
