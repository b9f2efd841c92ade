/*
 * Confirms a text-to-speech language choice. It reads the row stored in a shared IntRef, which a
 * row-tap listener updates. A downloaded language is applied through TtsManager; one that is not
 * downloaded opens a TtsCheckDialog instead.
 */
package app.settings;

import android.content.DialogInterface;
import android.os.Bundle;

import java.util.List;

import kotlin.jvm.internal.Ref;
import app.speech.TtsLanguage;
import app.speech.TtsManager;

public final class LocaleChoiceListener implements DialogInterface.OnClickListener {

    public final LanguageDialogFragment dialog;
    public final TtsManager manager;
    public final List<TtsLanguage> locales;
    public final Ref.IntRef selectedIndex;

    public LocaleChoiceListener(final Ref.IntRef selectedIndex, final List<TtsLanguage> locales, final TtsManager manager, final LanguageDialogFragment dialog) {
        this.selectedIndex = selectedIndex;
        this.locales = locales;
        this.manager = manager;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        final int index = selectedIndex.element;
        // -1 means no row has been recorded yet, so the confirm click does nothing.
        if(index == -1) {
            return;
        }

        final TtsLanguage lang = locales.get(index);
        if(lang.downloaded) {
            manager.applyLanguage(lang.locale);
            return;
        }

        final TtsCheckDialog ttsCheck = new TtsCheckDialog();
        final Bundle bundle = new Bundle();
        // The check dialog receives the language's display name under const_1 and its locale
        // string, such as en_US, under const_2.
        bundle.putString("const_1", lang.locale.getDisplayName());
        bundle.putString("const_2", lang.locale.toString());
        ttsCheck.setArguments(bundle);
        // The language dialog closes after this click, so the prompt goes to its host's manager.
        ttsCheck.show(this.dialog.getParentFragmentManager(), null);
    }

}
