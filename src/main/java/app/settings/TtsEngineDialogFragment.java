package app.settings;

import android.app.Dialog;
import android.os.Bundle;

import java.util.ArrayList;

import app.base.AlertParams;
import app.collections.IterableUtils;
import app.dialogs.DialogBuilder;
import androidx.fragment.app.DialogFragment;
import app.speech.TtsManager;
import app.battery.monitor.SettingsStore;
import com.ralnezo.batteryannouncer.R;

public final class TtsEngineDialogFragment extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final TtsManager ttsManager = TtsManager.cache.getInstance(requireContext());
        final var engines_ = ttsManager.engines;

        // Labels and names come from the same pending list in the same order, so the label of item
        // i pairs with entry i of engineNames_, which DialogChoiceListener saves.
        final var engineLabels_ = new ArrayList<String>(IterableUtils.collectionSizeOrDefault(engines_, 10));
        for(final var engine : engines_) engineLabels_.add(engine.label);
        final var engineLabels = engineLabels_.toArray(new String[0]);

        final var enginesNames_ = ttsManager.engines;
        final var engineNames_ = new ArrayList<String>(IterableUtils.collectionSizeOrDefault(enginesNames_, 10));
        for(final var engine : enginesNames_) engineNames_.add(engine.name);

        // Set to -1 when the stored engine is not in the list, which leaves no item checked.
        final var selectedIndex = engineNames_.indexOf(
            SettingsStore.getString(
                SettingsStore.holder.getInstance(requireContext()),
                "tts_engine"
            )
        );

        final DialogBuilder builder = new DialogBuilder(this.requireContext());

        final AlertParams params = (AlertParams) builder.params;
        params.title = params.context.getText(R.string.choose_a_tts_engine);

        params.items = engineLabels;
        // Mode 0 routes taps to the engine branch of DialogChoiceListener.
        params.itemClickListener = new DialogChoiceListener(ttsManager, 0, engineNames_);

        params.checkedItem = selectedIndex;
        params.isSingleChoice = true;
        params.negativeButtonText = params.context.getText(17039360);
        
        return builder.create();
    }

}
