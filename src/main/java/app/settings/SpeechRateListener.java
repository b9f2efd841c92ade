/*
 * Previews a speech rate whenever the radio selection in SpeechRateDialog changes. The checked id
 * is used as an index into the dialog's option list, and the matching rate is set on the shared
 * engine before the sample text is spoken.
 */
package app.settings;

import android.widget.RadioGroup;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import app.holder.TtsManagerHolder;
import app.speech.TtsManager;

public final class SpeechRateListener implements RadioGroup.OnCheckedChangeListener {
    public final SpeechRateDialog dialog;
    public final String testingText;

    public SpeechRateListener(SpeechRateDialog dialog, String testingText) {
        this.dialog = dialog;
        this.testingText = testingText;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Ids equal list positions, so id 0 gives 0.3. An id of -1, as when the check is cleared,
        // yields null and nothing is spoken. The rate is only applied to the engine here, not
        // saved.
        Pair speedOption = (Pair) CollectionsKt.getOrNull(SpeechRateDialog.speedOptions, checkedId);
        if (speedOption != null) {
            float speechRate = ((Number) speedOption.getFirst()).floatValue();
            TtsManagerHolder holder = TtsManager.cache;
            SpeechRateDialog dialog = this.dialog;
            holder.getInstance(dialog.requireContext()).tts.setSpeechRate(speechRate);
            holder.getInstance(dialog.requireContext()).speak(this.testingText);
        }
    }
}
