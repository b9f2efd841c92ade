package app.holder;

import android.content.Context;

import app.speech.TtsManager;

/**
 * Holds the one TtsManager of the process (TtsManager.instance), made on first use from the
 * application context. TtsManager.cache and TtsManager.Companion are this holder.
 */
public final class TtsManagerHolder {

    public TtsManager getInstance(Context context) {
        TtsManager manager = TtsManager.instance;
        if (manager == null) {
            synchronized (this) {
                manager = TtsManager.instance;
                if (manager == null) {
                    manager = new TtsManager(context);
                    TtsManager.instance = manager;
                }
            }
        }
        return manager;
    }
}
