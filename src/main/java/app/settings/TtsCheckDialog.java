package app.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.Set;
import java.util.WeakHashMap;

import app.battery.monitor.AppPref;
import app.databinding.ButtonsLayoutBindingBase;
import app.listeners.BaseBottomSheetDialog;
import app.speech.TtsManager;

public final class TtsCheckDialog extends BaseBottomSheetDialog implements TextToSpeech.OnInitListener {
    public String localeName;
    public TextToSpeech tts;
    public boolean pendingTtsInit;
    public String voiceName;

    public TtsCheckDialog() {
        super(2131427382);
    }

    @Override
    public final void N() {
        this.M = true;
        if (!this.pendingTtsInit) {
            return;
        }
        this.tts = new TextToSpeech(X(), this, AppPref.getString(getAppPref(), "tts_engine"));
        this.pendingTtsInit = false;
    }

    @Override // app.listeners.BaseBottomSheetDialog
    public final void bindView(a0.f_2 bindingBase) {
        if (this.o != null) {
            String string = this.o.getString("const_1");
            r3.j.b(string);
            this.voiceName = string;
            String string2 = this.o.getString("const_2");
            r3.j.b(string2);
            this.localeName = string2;
            ButtonsLayoutBindingBase buttonsLayoutBindingBase = (ButtonsLayoutBindingBase) bindingBase;
            buttonsLayoutBindingBase.messageText.setText(x(2131820675, this.voiceName));
            buttonsLayoutBindingBase.titleText.setText(x(2131820907, this.voiceName));
        }
        ButtonsLayoutBindingBase buttonsLayoutBindingBase2 = (ButtonsLayoutBindingBase) bindingBase;
        buttonsLayoutBindingBase2.leftButton.setOnClickListener(new DialogButtonListener(this, 0));
        buttonsLayoutBindingBase2.rightButton.setOnClickListener(new DialogButtonListener(this, 1));
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        boolean voiceFound;
        search: {
            if (status == 0) {
                TextToSpeech textToSpeech = this.tts;
                if (textToSpeech != null) {
                    Set<Voice> voices = textToSpeech.getVoices();
                    if (!voices.isEmpty()) {
                        for (Voice voice : voices) {
                            if (voice == null ? false : !voice.getFeatures().contains("notInstalled")) {
                                String locale = voice.getLocale().toString();
                                String str = this.localeName;
                                if (str == null) {
                                    r3.j.f("local");
                                    throw null;
                                }
                                if (r3.j.a(locale, str)) {
                                    voiceFound = true;
                                    break search;
                                }
                            }
                        }
                    }
                }
            }
            voiceFound = false;
        }
        if (voiceFound) {
            TtsManager ttsManager = TtsManager.cache.getInstance(X());
            String str2 = this.localeName;
            if (str2 == null) {
                r3.j.f("local");
                throw null;
            }
            ttsManager.applyLanguage(b1.f_2.S(str2));
            ttsManager.restart();
            c0();
            return;
        }
        Dialog dialog = this.r0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    String str3 = this.voiceName;
                    if (str3 == null) {
                        r3.j.f("name");
                        throw null;
                    }
                    String message = x(2131820906, str3);
                    int[] snackbarAttrs = T2.k_2.C;
                    // Builds a snackbar on the nearest suitable parent and anchors it to the right button
                    ViewGroup parentGroup = null;
                    do {
                        if (decorView instanceof CoordinatorLayout) {
                            parentGroup = (ViewGroup) decorView;
                            break;
                        }
                        if (decorView instanceof FrameLayout) {
                            if (decorView.getId() == android.R.id.content) {
                                parentGroup = (ViewGroup) decorView;
                                break;
                            }
                            parentGroup = (ViewGroup) decorView;
                        }
                        ViewParent parent = decorView.getParent();
                        decorView = parent instanceof View ? (View) parent : null;
                    } while (decorView != null);
                    if (parentGroup == null) {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }
                    Context context = parentGroup.getContext();
                    LayoutInflater from = LayoutInflater.from(context);
                    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(snackbarAttrs);
                    int resourceId = obtainStyledAttributes.getResourceId(0, -1);
                    int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
                    obtainStyledAttributes.recycle();
                    int useAlternateLayout = 1;
                    if (resourceId == -1 || resourceId2 == -1) {
                        useAlternateLayout = 0;
                    }
                    int layoutRes = useAlternateLayout != 0 ? 2131427436 : 2131427364;
                    SnackbarContentLayout contentLayout = (SnackbarContentLayout) from.inflate(layoutRes, parentGroup, false);
                    T2.k_2 snackbar = new T2.k_2(context, parentGroup, contentLayout, contentLayout);
                    ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(message);
                    MaterialButton materialButton = ((ButtonsLayoutBindingBase) getBinding()).rightButton;
                    T2.g previousAnchor = snackbar.k;
                    if (previousAnchor != null) {
                        previousAnchor.a();
                    }
                    T2.g anchor;
                    if (materialButton == null) {
                        anchor = null;
                    } else {
                        anchor = new T2.g(snackbar, materialButton);
                        WeakHashMap viewState = U.N.a;
                        if (materialButton.isAttachedToWindow()) {
                            materialButton.getViewTreeObserver().addOnGlobalLayoutListener(anchor);
                        }
                        materialButton.addOnAttachStateChangeListener(anchor);
                    }
                    snackbar.k = anchor;
                    b1.i_2 snackbarManager = b1.i_2.f();
                    final int duration = Build.VERSION.SDK_INT >= 29 ? C0.B_2.b(snackbar.B) : 0;
                    T2.f_2 callback = snackbar.u;
                    synchronized (snackbarManager.k) {
                        if (!snackbarManager.i(callback)) {
                            T2.m_2 next = (T2.m_2) snackbarManager.n;
                            if (next != null && next.a.get() == callback) {
                                ((T2.m_2) snackbarManager.n).b = duration;
                            } else {
                                snackbarManager.n = new T2.m_2(duration, callback);
                            }
                            T2.m_2 current = (T2.m_2) snackbarManager.m;
                            if (current != null && snackbarManager.a(current, 4)) {
                                return;
                            }
                            snackbarManager.m = null;
                            snackbarManager.p();
                            return;
                        }
                        T2.m_2 current = (T2.m_2) snackbarManager.m;
                        current.b = duration;
                        ((Handler) snackbarManager.l).removeCallbacksAndMessages(current);
                        snackbarManager.n((T2.m_2) snackbarManager.m);
                    }
                    return;
                }
            }
        }
    }
}
