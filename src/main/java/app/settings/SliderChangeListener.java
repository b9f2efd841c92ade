/*
 * Responds to slider movement in four dialogs, chosen by index: 0 is the announce interval, 1 the
 * volume, 2 the low-battery threshold, and any other value the full-charge level. The label
 * branches only rewrite a value label from the slider value. The volume branch also changes the
 * media stream volume and speaks a sample, so the user hears the new level. Every branch ends with
 * a clock-tick haptic. In the label branches target and owner are the binding and the dialog; in
 * the volume branch they are the dialog and the panel binding.
 */
package app.settings;

import android.view.HapticFeedbackConstants;
import android.media.AudioManager;

import app.databinding.SliderDialogBinding;
import app.databinding.SliderPanelBindingBase;
import app.speech.TtsManager;
import app.text.TextFormat;
import com.ralnezo.batteryannouncer.R;
import com.google.android.material.slider.Slider;
import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeListener implements com.google.android.material.slider.Slider.OnChangeListener {
    public final Object target;
    public final Object owner;
    public final int index;


    public SliderChangeListener(Object target, int i, Object owner) {
        this.index = i;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public void onValueChange(Slider view, float value, boolean isUserInitiated) {
        switch (this.index) {
            case 0: {
                SliderDialogBinding binding = (SliderDialogBinding) target;
                AnnounceIntervalDialog dialog = (AnnounceIntervalDialog) owner;
                // The float slider value is truncated to an int before formatting, so 15.0 shows
                // as 15 and any fractional part is dropped.
                CharSequence label = TextFormat.format(dialog, R.string.every_percent_label, (int) value);
                binding.valueText.setText(label);
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                break;
            }
            case 1: {
                final VolumeDialog settingsDialog = (VolumeDialog) target;
                final SliderPanelBindingBase sliderPanel = (SliderPanelBindingBase) owner;
                final AudioManager audioManager = settingsDialog.audioManager;
                // An audioManager that was never set fails with Kotlin's uninitialized-property
                // exception rather than a plain NullPointerException.
                if (audioManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                    throw null;
                }

                int volumeValue = (int) value;
                // With flags 0 the music stream changes without showing the system volume panel or
                // playing a sound, and the slider value is used directly as the stream index.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeValue, 0);

                // Calculate volume percentage and update title text
                int volumePercentage = (volumeValue * 100) / settingsDialog.maxVolume;
                // Integer division truncates the percentage: with maxVolume 15 and a value of 7,
                // 700 / 15 gives 46.
                String percentText = settingsDialog.getString(R.string.volume_percentage, volumePercentage);
                sliderPanel.titleText.setText(percentText);

                // Speak the sample text at the new volume
                final TtsManager ttsManager = TtsManager.Companion.getInstance(
                        settingsDialog.requireContext());

                // The dialog must set sampleText before the slider moves, or this check throws.
                String speechText = settingsDialog.sampleText;
                if (speechText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testingTextBattery");
                    throw null;
                }

                // Speech is requested on every value change, so dragging across several steps asks
                // for one utterance per step.
                ttsManager.speak(speechText);
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                break;
            }
            case 2: {
                SliderDialogBinding binding = (SliderDialogBinding) target;
                ThresholdDialog dialog = (ThresholdDialog) owner;
                CharSequence label = TextFormat.format(dialog, R.string.low_battery_threshold_label, (int) value);
                binding.valueText.setText(label);
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                break;
            }
            default: {
                SliderDialogBinding binding = (SliderDialogBinding) target;
                FullChargeLevelDialog dialog = (FullChargeLevelDialog) owner;
                CharSequence label = TextFormat.format(dialog, R.string.full_charge_level_label, (int) value);
                binding.valueText.setText(label);
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                break;
            }
        }
    }
}
