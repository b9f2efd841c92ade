/*
 * Builds a single-choice dialog of the text-to-speech languages that TtsManager knows, with the
 * current speech locale checked in advance. The checked index lives in one IntRef that is handed
 * to both the item listener and the continue-button listener, so a value one of them writes is the
 * value the other reads. The continue listener also receives the language list and the manager, so
 * it can act on that index.
 */
package app.settings;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import kotlin.collections.CollectionsKt;
import app.speech.TtsLanguage;
import app.speech.TtsManager;
import com.ralnezo.batteryannouncer.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LanguageDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TtsManager ttsManager = TtsManager.Companion.getInstance(requireContext());
        List<TtsLanguage> languages = ttsManager.languages;
        List<String> languageNames = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(languages, 10));
        for (TtsLanguage language : languages) {
            // Languages not yet downloaded get a marker after their display name; the display
            // names are given in the device's default locale.
            languageNames.add(language.locale.getDisplayName()
                    + (language.downloaded ? "" : " \ua71c"));
        }

        String[] languageArray = languageNames.toArray(new String[0]);

        // Holds the selected index
        final Ref.IntRef selectedIndex = new Ref.IntRef();
        {
            // Searches for the first language whose locale equals the manager's current one. The
            // loop counter matches the list position, and it becomes -1 when nothing matches,
            // which leaves no item checked.
            Iterator<TtsLanguage> it = languages.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                TtsLanguage lang = it.next();
                if (((lang.locale).equals(ttsManager.locale))) {
                    break;
                }
                index++;
            }
            selectedIndex.element = index;
        }

        final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext());
        dialogBuilder.setTitle(R.string.pref_language_summary);
        dialogBuilder.setSingleChoiceItems(
                languageArray,
                selectedIndex.element,
                new SelectedIndexListener(selectedIndex));

        // Cancel has no listener, so it only closes the dialog and any pending choice is dropped.
        dialogBuilder.setNegativeButton(
                android.R.string.cancel,
                null
        );

        dialogBuilder.setPositiveButton(
                R.string.btn_continue,
                new LocaleChoiceListener(selectedIndex, languages, ttsManager, this)
        );

        return dialogBuilder.create();
    }
}
