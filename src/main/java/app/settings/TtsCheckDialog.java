/*
 * Asks the user to install a missing voice, then checks whether it arrived. bindView reads the
 * voice's display name and its locale from the arguments, and the right button opens the system
 * text-to-speech settings and sets pendingTtsInit. When the dialog resumes with that flag set, it
 * creates a new engine, and onInit looks for an installed voice in the wanted locale. If one
 * exists, the shared TtsManager switches to that language and restarts, and the dialog closes;
 * otherwise a snackbar says the voice is still missing.
 */
package app.settings;

import androidx.databinding.ViewDataBinding;
import com.ralnezo.batteryannouncer.R;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import java.util.WeakHashMap;

import app.battery.monitor.SettingsStore;
import app.databinding.ButtonsLayoutBindingBase;
import app.listeners.BaseBottomSheetDialog;
import app.speech.TtsLanguage;
import app.speech.TtsManager;

public final class TtsCheckDialog extends BaseBottomSheetDialog<ViewDataBinding> implements TextToSpeech.OnInitListener {
    /**
     * Locale string compared with Voice.getLocale().toString(), such as "en_US".
     */
    public String localeName;
    /**
     * Engine used only to check installed voices. It is separate from the shared TtsManager engine
     * and is shut down when replaced or when the dialog is destroyed.
     */
    public TextToSpeech tts;
    /**
     * Set by the settings button and cleared once onResume creates the new engine.
     */
    public boolean pendingTtsInit;
    public String voiceName;

    public TtsCheckDialog() {
        super(R.layout.dialog_download_tts_language);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Plain resumes, such as the first show, create no engine, so onInit only runs after a
        // return from settings.
        if (!this.pendingTtsInit) {
            return;
        }
        if (this.tts != null) {
            // Shuts down the engine from an earlier attempt before replacing it, so that engine is
            // not left bound.
            this.tts.shutdown();
        }
        // Uses the engine package saved in settings; onInit is called back on this dialog once the
        // engine is ready.
        this.tts = new TextToSpeech(requireContext(), this, SettingsStore.getString(getAppPref(), "tts_engine"));
        this.pendingTtsInit = false;
    }

    @Override
    public final void onDestroy() {
        if (this.tts != null) {
            this.tts.shutdown();
        }
        super.onDestroy();
    }

    /** Opens the system's text-to-speech settings, where voices are installed. */
    public static void openTtsSettings(Context context) {
        Intent intent = new Intent("com.android.settings.TTS_SETTINGS");
        // Needed because the context passed in may not be an activity, and starting an activity
        // from a non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override // app.listeners.BaseBottomSheetDialog
    public final void bindView(ViewDataBinding bindingBase) {
        if (getArguments() != null) {
            String name = getArguments().getString("const_1");
            // Both strings are required whenever arguments are present; a missing one throws here.
            Intrinsics.checkNotNull(name);
            this.voiceName = name;
            String locale = getArguments().getString("const_2");
            Intrinsics.checkNotNull(locale);
            this.localeName = locale;
            ButtonsLayoutBindingBase buttonsBinding = (ButtonsLayoutBindingBase) bindingBase;
            buttonsBinding.messageText.setText(getString(R.string.tts_language_download_msg, this.voiceName));
            buttonsBinding.titleText.setText(getString(R.string.tts_language_download_title, this.voiceName));
        }
        ButtonsLayoutBindingBase buttonsBinding = (ButtonsLayoutBindingBase) bindingBase;
        buttonsBinding.leftButton.setOnClickListener(new DialogButtonListener(this, 0));
        buttonsBinding.rightButton.setOnClickListener(new DialogButtonListener(this, 1));
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        boolean voiceFound;
        search: {
            if (status == TextToSpeech.SUCCESS) {
                TextToSpeech engine = this.tts;
                if (engine != null) {
                    Set<Voice> voices = engine.getVoices();
                    if (!voices.isEmpty()) {
                        for (Voice voice : voices) {
                            // Skips voices flagged with the "notInstalled" feature, which are
                            // listed but whose data has not been downloaded.
                            if (voice == null ? false : !voice.getFeatures().contains("notInstalled")) {
                                String voiceLocale = voice.getLocale().toString();
                                String wantedLocale = this.localeName;
                                if (wantedLocale == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("local");
                                    throw null;
                                }
                                // The match is exact on the locale string, so "en_US" matches
                                // neither an installed "en_GB" voice nor a plain "en" voice.
                                if (Intrinsics.areEqual(voiceLocale, wantedLocale)) {
                                    voiceFound = true;
                                    break search;
                                }
                            }
                        }
                    }
                }
            }
            // Reached on a failed init, a missing engine, an empty voice set or no matching
            // installed voice.
            voiceFound = false;
        }
        if (voiceFound) {
            TtsManager ttsManager = TtsManager.cache.getInstance(requireContext());
            String localeName = this.localeName;
            if (localeName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("local");
                throw null;
            }
            ttsManager.applyLanguage(TtsLanguage.parseLocale(localeName));
            ttsManager.restart();
            dismiss();
            return;
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    String voiceName = this.voiceName;
                    if (voiceName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("name");
                        throw null;
                    }
                    String message = getString(R.string.tts_language_still_missing, voiceName);
                    // Builds a snackbar on the nearest suitable parent and anchors it to the right button
                    ViewGroup parentGroup = null;
                    // Walks up from the window's decor view. A CoordinatorLayout or the content
                    // FrameLayout is taken at once, while any other FrameLayout is kept as a
                    // fallback and replaced by one found further up.
                    do {
                        if (decorView instanceof CoordinatorLayout) {
                            parentGroup = (ViewGroup) decorView;
                            break;
                        }
                        if (decorView instanceof FrameLayout) {
                            if (decorView.getId() == android.R.id.content) {
                                parentGroup = (ViewGroup) decorView;
                                break;
                            }
                            parentGroup = (ViewGroup) decorView;
                        }
                        ViewParent parent = decorView.getParent();
                        decorView = parent instanceof View ? (View) parent : null;
                    } while (decorView != null);
                    if (parentGroup == null) {
                        // Thrown only when no CoordinatorLayout or FrameLayout lies on the path.
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }
                    MaterialButton materialButton = ((ButtonsLayoutBindingBase) getBinding()).rightButton;
                    // Anchoring to the right button shows the snackbar above that button instead
                    // of over it.
                    Snackbar.make(parentGroup, message, Snackbar.LENGTH_LONG).setAnchorView(materialButton).show();
                    return;
                }
            }
        }
    }
}
