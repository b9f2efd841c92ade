package app.settings;

import android.widget.RadioGroup;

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
        e3.e_2 speedOption = (e3.e_2) f3.m_2.E0(checkedId, SpeechRateDialog.speedOptions);
        if (speedOption != null) {
            float floatValue = ((Number) speedOption.j_2).floatValue();
            TtsManagerHolder cache = TtsManager.cache;
            SpeechRateDialog dialog = this.dialog;
            cache.getInstance(dialog.X()).tts.setSpeechRate(floatValue);
            cache.getInstance(dialog.X()).speak(this.testingText);
        }
    }
}
