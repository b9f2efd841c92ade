package app.settings;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.battery.monitor.AppPref;
import app.databinding.RadioGroupBindingBase;
import app.holder.TtsManagerHolder;
import app.listeners.BaseBottomSheetDialog;
import app.speech.TtsManager;
import app.ui.DialogActionListener;

public final class SpeechRateDialog extends BaseBottomSheetDialog {
    public static final List speedOptions;

    static {
        List asList;
        asList = Arrays.asList(new e3.e_2(Float.valueOf(0.3f), Integer.valueOf(2131820915)), new e3.e_2(Float.valueOf(0.7f), Integer.valueOf(2131820889)), new e3.e_2(Float.valueOf(1.0f), Integer.valueOf(2131820827)), new e3.e_2(Float.valueOf(1.4f), Integer.valueOf(2131820691)), new e3.e_2(Float.valueOf(1.7f), Integer.valueOf(2131820914)));
        speedOptions = asList;
    }

    public SpeechRateDialog() {
        super(2131427388);
    }

    @Override // app.listeners.BaseBottomSheetDialog
    public final void bindView(a0.f_2 bindingBase) {
        RadioGroupBindingBase radioGroupBindingBase = (RadioGroupBindingBase) bindingBase;
        radioGroupBindingBase.captionText.setText(w(2131820580));
        String testingText = AppPref.getString(getAppPref(), "voice_testing_text");
        float speechRate = AppPref.getSpeechRate(getAppPref());
        List list = speedOptions;
        Iterator it = list.iterator();
        int index = 0;
        int buttonId = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            if (index >= 0) {
                int intValue = ((Number) ((e3.e_2) next).k).intValue();
                p.z_2 radioButton = d2.a_2.w(radioGroupBindingBase.root.getContext());
                radioButton.setId(buttonId);
                radioButton.setText(w(intValue));
                radioGroupBindingBase.optionGroup.addView(radioButton);
                buttonId++;
                index = nextIndex;
            } else {
                f3.n_2.v0();
                throw null;
            }
        }
        List<e3.e_2> list2 = list;
        ArrayList arrayList = new ArrayList(f3.o_2.w0(list2, 10));
        for (e3.e_2 speedOption : list2) {
            arrayList.add(Float.valueOf(((Number) speedOption.j_2).floatValue()));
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
        r3.j.d(dialog, "dialog");
        super.onDismiss(dialog);
        float speechRate = AppPref.getSpeechRate(getAppPref());
        iterable = speedOptions;
        ArrayList arrayList = new ArrayList(f3.o_2.w0(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Float.valueOf(((Number) ((e3.e_2) it.next()).j_2).floatValue()));
        }
        if (!arrayList.contains(Float.valueOf(speechRate))) {
            speechRate = 1.0f;
        }
        TtsManagerHolder cache = TtsManager.cache;
        cache.getInstance(X()).tts.stop();
        cache.getInstance(X()).tts.setSpeechRate(speechRate);
    }
}
