/*
 * Lets the user set the announcement volume on a slider measured in music-stream steps. bindView
 * records the music stream's maximum and current levels and loads the saved level, and the
 * slider's change listener receives the dialog and the binding. On dismiss the music stream is put
 * back to the level read at bind time, speech is stopped and the slider value is saved. The saved
 * level is therefore kept apart from the system volume.
 */
package app.settings;

import androidx.databinding.ViewDataBinding;
import com.ralnezo.batteryannouncer.R;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.AudioManager;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.battery.monitor.SettingsStore;
import app.databinding.SliderPanelBindingBase;
import app.listeners.BaseBottomSheetDialog;
import app.speech.TtsManager;
import app.ui.DialogActionListener;

public final class VolumeDialog extends BaseBottomSheetDialog<ViewDataBinding> {
    public AudioManager audioManager;
    public int maxVolume;
    /**
     * Music stream level when the dialog opened; onDismiss restores it.
     */
    public int originalVolume;
    public final float stepSize = 1.0f;
    public String sampleText;

    public VolumeDialog() {
        super(R.layout.dialog_announce_volume);
    }

    @Override // app.listeners.BaseBottomSheetDialog
    public final void bindView(ViewDataBinding bindingBase) {
        SliderPanelBindingBase sliderPanel = (SliderPanelBindingBase) bindingBase;
        Object service = ContextCompat.getSystemService(requireContext(), AudioManager.class);
        Intrinsics.checkNotNull(service);
        this.audioManager = (AudioManager) service;
        this.maxVolume = ((AudioManager) service).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        this.originalVolume = ((AudioManager) service).getStreamVolume(AudioManager.STREAM_MUSIC);
        this.sampleText = SettingsStore.getString(getAppPref(), "voice_testing_text");
        int maxVolume = this.maxVolume;
        SettingsStore store = getAppPref();
        // Defaults to the maximum when nothing is saved, so a first run shows 100%.
        int savedVolume = store.prefs.getInt("cna_pref_20", maxVolume);
        // Integer percentage: 9 of a 15-step maximum gives 900 / 15 = 60%. It relies on a nonzero
        // maximum.
        sliderPanel.titleText.setText(getString(R.string.volume_percentage, (savedVolume * 100) / maxVolume));
        // The range is set before the value so the saved level falls inside it. Steps of 1.0 keep
        // the slider on whole volume steps.
        sliderPanel.volumeSlider.setValueTo(maxVolume);
        sliderPanel.volumeSlider.setValue(savedVolume);
        sliderPanel.volumeSlider.setStepSize(this.stepSize);
        sliderPanel.volumeSlider.addOnChangeListener(new SliderChangeListener(this, 1, sliderPanel));
        sliderPanel.closeButton.setOnClickListener(new DialogActionListener(9, this));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        AudioManager audioManager = this.audioManager;
        if (audioManager != null) {
            // Flag 0 changes the level without showing the system volume UI.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, this.originalVolume, 0);
            TtsManager.cache.getInstance(requireContext()).tts.stop();
            // The slider holds whole steps, so the cast to int loses nothing; apply writes the
            // value in the background.
            int value = (int) ((SliderPanelBindingBase) getBinding()).volumeSlider.getValue();
            SharedPreferences.Editor editor = getAppPref().prefs.edit();
            editor.putInt("cna_pref_20", value);
            editor.apply();
            super.onDismiss(dialog);
            return;
        }
        // Reached only if bindView never ran, so there is no original level to restore.
        Intrinsics.throwUninitializedPropertyAccessException("audioManager");
        throw null;
    }
}
