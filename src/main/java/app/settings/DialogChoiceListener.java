package app.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import app.speech.TtsManager;
import app.battery.monitor.SettingsStore;
import app.battery.monitor.TemperatureUnit;
import app.theme.AppTheme;
import androidx.fragment.app.DialogFragment;
import core.AppHelper;

/**
 * Handles three choice dialogs by mode: 0 is TTS engine, 1 is temperature unit, and anything else
 * is theme; the types of target and data depend on the mode.
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object target;
    public final Object data;

    public DialogChoiceListener(final Object target, final int value, final Object data) {
        this.mode = value;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch(this.mode) {
            default:
                dialogInterface.dismiss();
                final DialogFragment frag = (ThemeDialogFragment)this.target;
                final Context ctx_ = frag.requireContext();
                final AppTheme themeOption = ((List<AppTheme>) this.data).get(which);
                // Stores the enum ordinal, so reordering AppTheme changes which theme a saved
                // id selects; the activity is recreated to apply it.
                SettingsStore.holder.getInstance(ctx_).put(themeOption.ordinal(), "current_theme_id");
                AppHelper.recreate(frag.requireActivity());
                return;
            case 1:
                dialogInterface.dismiss();
                final TemperatureUnit unit = ((TemperatureUnit[]) this.target)[which];
                final Context ctx = ((SpeechModeDialogFragment) this.data).requireContext();
                // Here target is the unit array and data is the fragment.
                SettingsStore.holder.getInstance(ctx).put(unit.label, "const_pref_56");
                return;
            case 0:
                dialogInterface.dismiss();

                if(which != DialogInterface.BUTTON_POSITIVE) {
                    final String newEngine = ((ArrayList<String>)data).get(which);
                    final TtsManager listenerTts = (TtsManager)target;
                    final SettingsStore prefs = listenerTts.prefs;
                    // Choosing the current engine again writes nothing; a new engine clears the
                    // language and test text, then restarts.
                    if(!SettingsStore.getString(prefs, "tts_engine").equals(newEngine)) {
                        SharedPreferences.Editor editor = prefs.prefs.edit();
                        editor.putString("tts_engine", newEngine);
                        editor.remove("tts_language");
                        editor.remove("voice_testing_text");
                        editor.apply();
                        listenerTts.restart();
                    }
                }

        }

    }

}
