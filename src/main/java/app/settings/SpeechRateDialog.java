package app.settings;

import androidx.databinding.ViewDataBinding;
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
    public static final List speedOptions;

    static {
        List asList;
        asList = Arrays.asList(new Pair(Float.valueOf(0.3f), Integer.valueOf(2131820915)), new Pair(Float.valueOf(0.7f), Integer.valueOf(2131820889)), new Pair(Float.valueOf(1.0f), Integer.valueOf(2131820827)), new Pair(Float.valueOf(1.4f), Integer.valueOf(2131820691)), new Pair(Float.valueOf(1.7f), Integer.valueOf(2131820914)));
        speedOptions = asList;
    }

    public SpeechRateDialog() {
        super(2131427388);
    }

    @Override // app.listeners.BaseBottomSheetDialog
    public final void bindView(ViewDataBinding bindingBase) {
        RadioGroupBindingBase radioGroupBindingBase = (RadioGroupBindingBase) bindingBase;
        radioGroupBindingBase.captionText.setText(getString(2131820580));
        String testingText = SettingsStore.getString(getAppPref(), "voice_testing_text");
        float speechRate = SettingsStore.getSpeechRate(getAppPref());
        List list = speedOptions;
        Iterator it = list.iterator();
        int index = 0;
        int buttonId = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            if (index >= 0) {
                int intValue = ((Number) ((Pair) next).getSecond()).intValue();
                MaterialRadioButton radioButton = new MaterialRadioButton(radioGroupBindingBase.getRoot().getContext());
                radioButton.setId(buttonId);
                radioButton.setText(getString(intValue));
                radioGroupBindingBase.optionGroup.addView(radioButton);
                buttonId++;
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        List<Pair> list2 = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (Pair speedOption : list2) {
            arrayList.add(Float.valueOf(((Number) speedOption.getFirst()).floatValue()));
        }
        Iterator it2 = arrayList.iterator();
        int checkedIndex = 0;
        while (true) {
            if (!it2.hasNext()) {
                checkedIndex = -1;
                break;
            } else if (((Number) it2.next()).floatValue() == speechRate) {
                break;
            } else {
                checkedIndex++;
            }
        }
        radioGroupBindingBase.optionGroup.check(checkedIndex);
        radioGroupBindingBase.optionGroup.setOnCheckedChangeListener(new SpeechRateListener(this, testingText));
        radioGroupBindingBase.positiveButton.setOnClickListener(new DialogActionListener(7, this));
        radioGroupBindingBase.negativeButton.setOnClickListener(new ActionClickListener(radioGroupBindingBase, 1, this));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Iterable iterable;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        float speechRate = SettingsStore.getSpeechRate(getAppPref());
        iterable = speedOptions;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Float.valueOf(((Number) ((Pair) it.next()).getFirst()).floatValue()));
        }
        if (!arrayList.contains(Float.valueOf(speechRate))) {
            speechRate = 1.0f;
        }
        TtsManagerHolder cache = TtsManager.cache;
        cache.getInstance(requireContext()).tts.stop();
        cache.getInstance(requireContext()).tts.setSpeechRate(speechRate);
    }

    /** The label of the stored speech rate (the normal rate's when it is not one of the options). */
    public static String getOptionForRate(Context context) {
        float speechRate = SettingsStore.getSpeechRate(SettingsStore.getInstance(context));
        int label = 2131820827;
        for (Object option : speedOptions) {
            if (((Number) ((Pair) option).getFirst()).floatValue() == speechRate) {
                label = ((Number) ((Pair) option).getSecond()).intValue();
            }
        }
        return context.getString(label);
    }
}
