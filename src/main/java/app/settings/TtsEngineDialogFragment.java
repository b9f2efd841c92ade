/*
 * Builds a single-choice dialog of the speech engines held by TtsManager, labelled by engine
 * label, with the engine saved under tts_engine checked. A row tap goes to DialogChoiceListener in
 * mode 0 with the manager and the list of engine names; it switches the engine only when the pick
 * differs.
 */
package app.settings;

import android.app.Dialog;
import android.os.Bundle;

import java.util.ArrayList;

import app.base.AlertParams;
import kotlin.collections.CollectionsKt;
import app.dialogs.DialogBuilder;
import androidx.fragment.app.DialogFragment;
import app.speech.TtsManager;
import app.battery.monitor.SettingsStore;
import com.ralnezo.batteryannouncer.R;

public final class TtsEngineDialogFragment extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final TtsManager ttsManager = TtsManager.cache.getInstance(requireContext());
        final var engines = ttsManager.engines;

        // Labels and names come from the same pending list in the same order, so the label of item
        // i pairs with entry i of engineNames, which DialogChoiceListener saves.
        final var labelList = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(engines, 10));
        for(final var engine : engines) labelList.add(engine.label);
        final var engineLabels = labelList.toArray(new String[0]);

        final var namedEngines = ttsManager.engines;
        final var engineNames = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(namedEngines, 10));
        for(final var engine : namedEngines) engineNames.add(engine.name);

        // indexOf gives -1 when the saved name is not among the engines, and that value is passed
        // on as the checked item.
        final var selectedIndex = engineNames.indexOf(
            SettingsStore.getString(
                SettingsStore.holder.getInstance(requireContext()),
                "tts_engine"
            )
        );

        final DialogBuilder builder = new DialogBuilder(this.requireContext());

        final AlertParams params = (AlertParams) builder.params;
        params.title = params.context.getText(R.string.choose_a_tts_engine);

        params.items = engineLabels;
        params.itemClickListener = new DialogChoiceListener(ttsManager, 0, engineNames);

        params.checkedItem = selectedIndex;
        params.isSingleChoice = true;
        // There is no positive button: a row tap both saves and dismisses through
        // DialogChoiceListener, and Cancel leaves the engine unchanged.
        params.negativeButtonText = params.context.getText(android.R.string.cancel);
        
        return builder.create();
    }

}
