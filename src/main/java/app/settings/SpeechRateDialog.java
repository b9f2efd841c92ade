/*
 * Lets the user pick one of five fixed speech rates. bindView adds one radio button per option and
 * checks the one equal to the stored rate. Picking a button previews that rate through
 * SpeechRateListener, and the negative button's listener receives the binding. On dismiss the
 * shared engine is stopped and set back to the stored rate, and getOptionForRate maps the stored
 * rate to its label text.
 */
package app.settings;

import androidx.databinding.ViewDataBinding;
import com.ralnezo.batteryannouncer.R;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.radiobutton.MaterialRadioButton;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.battery.monitor.SettingsStore;
import app.databinding.RadioGroupBindingBase;
import app.holder.TtsManagerHolder;
import app.listeners.BaseBottomSheetDialog;
import app.speech.TtsManager;
import app.ui.DialogActionListener;

public final class SpeechRateDialog extends BaseBottomSheetDialog<ViewDataBinding> {
    /**
     * Pairs of (rate, label string resource) in list order. SpeechRateListener indexes this list
     * by button id, so the order and the ids must stay in step.
     */
    public static final List speedOptions;

    static {
        List options;
        options = Arrays.asList(new Pair(Float.valueOf(0.3f), Integer.valueOf(R.string.speech_rate_very_slow)), new Pair(Float.valueOf(0.7f), Integer.valueOf(R.string.speech_rate_slow)), new Pair(Float.valueOf(1.0f), Integer.valueOf(R.string.speech_rate_normal)), new Pair(Float.valueOf(1.4f), Integer.valueOf(R.string.speech_rate_fast)), new Pair(Float.valueOf(1.7f), Integer.valueOf(R.string.speech_rate_very_fast)));
        speedOptions = options;
    }

    public SpeechRateDialog() {
        super(R.layout.dialog_radio_button);
    }

    @Override // app.listeners.BaseBottomSheetDialog
    public final void bindView(ViewDataBinding bindingBase) {
        RadioGroupBindingBase radioGroupBindingBase = (RadioGroupBindingBase) bindingBase;
        radioGroupBindingBase.captionText.setText(getString(R.string.speech_rate_caption));
        // Text spoken when previewing a rate; it is handed to the change listener.
        String testingText = SettingsStore.getString(getAppPref(), "voice_testing_text");
        float speechRate = SettingsStore.getSpeechRate(getAppPref());
        List options = speedOptions;
        Iterator it = options.iterator();
        int index = 0;
        int buttonId = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // Guards the running index against int overflow; with five options it never goes
            // negative.
            if (index >= 0) {
                int labelId = ((Number) ((Pair) next).getSecond()).intValue();
                MaterialRadioButton radioButton = new MaterialRadioButton(radioGroupBindingBase.getRoot().getContext());
                // Ids 0 to 4 match the list positions, which the change listener uses to look up
                // the option.
                radioButton.setId(buttonId);
                radioButton.setText(getString(labelId));
                radioGroupBindingBase.optionGroup.addView(radioButton);
                buttonId++;
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        List<Pair> optionPairs = options;
        ArrayList rates = new ArrayList(CollectionsKt.collectionSizeOrDefault(optionPairs, 10));
        for (Pair speedOption : optionPairs) {
            rates.add(Float.valueOf(((Number) speedOption.getFirst()).floatValue()));
        }
        Iterator rateIterator = rates.iterator();
        int checkedIndex = 0;
        while (true) {
            if (!rateIterator.hasNext()) {
                checkedIndex = -1;
                break;
            } else if (((Number) rateIterator.next()).floatValue() == speechRate) {
                break;
            } else {
                checkedIndex++;
            }
        }
        radioGroupBindingBase.optionGroup.check(checkedIndex);
        // The listener is attached after the initial check, so opening the dialog does not trigger
        // a spoken preview.
        radioGroupBindingBase.optionGroup.setOnCheckedChangeListener(new SpeechRateListener(this, testingText));
        radioGroupBindingBase.positiveButton.setOnClickListener(new DialogActionListener(7, this));
        radioGroupBindingBase.negativeButton.setOnClickListener(new SaveClickListener(radioGroupBindingBase, 1, this));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Iterable options;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Stops any preview still speaking and puts the engine's rate back to the stored one, so a
        // previewed rate that was not saved does not stay in effect.
        super.onDismiss(dialog);
        float speechRate = SettingsStore.getSpeechRate(getAppPref());
        options = speedOptions;
        ArrayList rates = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
        Iterator it = options.iterator();
        while (it.hasNext()) {
            rates.add(Float.valueOf(((Number) ((Pair) it.next()).getFirst()).floatValue()));
        }
        // A stored rate outside the options, such as 1.2, is applied as 1.0, the normal rate.
        if (!rates.contains(Float.valueOf(speechRate))) {
            speechRate = 1.0f;
        }
        TtsManagerHolder holder = TtsManager.cache;
        holder.getInstance(requireContext()).tts.stop();
        holder.getInstance(requireContext()).tts.setSpeechRate(speechRate);
    }

    /** The label of the stored speech rate (the normal rate's when it is not one of the options). */
    public static String getOptionForRate(Context context) {
        float speechRate = SettingsStore.getSpeechRate(SettingsStore.getInstance(context));
        int label = R.string.speech_rate_normal;
        // The loop does not stop at a match, but since the rates are distinct, at most one option
        // sets the label.
        for (Object option : speedOptions) {
            if (((Number) ((Pair) option).getFirst()).floatValue() == speechRate) {
                label = ((Number) ((Pair) option).getSecond()).intValue();
            }
        }
        return context.getString(label);
    }
}
