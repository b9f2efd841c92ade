/*
 * Builds a single-choice dialog that lists every AppTheme by its localized label and checks the
 * theme whose ordinal matches the stored current_theme_id. Clicks go to a DialogChoiceListener
 * that receives this fragment, the code 2 and the theme list. The list order here therefore
 * decides which theme each clicked position stands for.
 */
package app.settings;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.battery.monitor.SettingsStore;
import kotlin.collections.CollectionsKt;
import app.theme.AppTheme;
import com.ralnezo.batteryannouncer.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.enums.EnumEntries;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ThemeDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppTheme storedTheme;
        // The dialog that the superclass returns is thrown away; only the dialog from the builder
        // is shown.
        super.onCreateDialog(savedInstanceState);
        EnumEntries<AppTheme> entries = AppTheme.getEntries();
        List<AppTheme> themeList = CollectionsKt.toList(entries);
        List<String> themeNames = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(themeList, 10));
        for (Iterator<AppTheme> it = themeList.iterator(); it.hasNext(); ) {
            themeNames.add(it.next().getLabel(requireContext()));
        }
        String[] themeArrayStrings = themeNames.toArray(new String[0]);

        // The stored value is compared with enum ordinals, so reordering the AppTheme constants
        // would change which theme a saved id selects.
        int storedThemeId = SettingsStore.getInt(SettingsStore.getInstance(requireContext()),
                "current_theme_id");
        Iterable<AppTheme> themeEntries = CollectionsKt.toList(entries);

        Iterator<AppTheme> iterator = themeEntries.iterator();
        // Finds the theme whose ordinal equals the stored id; a stored 1 picks the second
        // constant, while an id outside the range matches nothing.
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                AppTheme option = (AppTheme) next;
                if (storedThemeId == option.ordinal()) {
                    storedTheme = (AppTheme) next;
                    break;
                }
            } else {
                storedTheme = null;
                break;
            }
        }
        // With no match, SYSTEM is checked instead.
        AppTheme checkedTheme = storedTheme != null ? storedTheme : AppTheme.SYSTEM;
        // Because themeList follows declaration order, this index equals the checked theme's
        // ordinal.
        int checkedItem = themeList.indexOf(checkedTheme);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(getString(R.string.theme_label));
        builder.setSingleChoiceItems(
                themeArrayStrings,
                checkedItem,
                new DialogChoiceListener(this, 2, themeList)
        );
        return builder.create();
    }


}
