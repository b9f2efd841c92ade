/*
 * Gives out the single SettingsStore kept in SettingsStore.instance, creating it on the first
 * call. Double-checked locking makes concurrent first callers share one store.
 */
package shared;

import android.content.Context;

import app.battery.monitor.SettingsStore;

/** Holds the process-wide SettingsStore, made on first use from the application context. */
public final class Holder {
    public final int kind;

    public Holder(int kind) {
        this.kind = kind;
    }

    public SettingsStore getInstance(Context context) {
        SettingsStore store = SettingsStore.instance;
        if (store == null) {
            synchronized (this) {
                // Read again under the lock, since another thread may have just created the store.
                store = SettingsStore.instance;
                if (store == null) {
                    // The application context keeps the store from holding a passed-in activity.
                    store = new SettingsStore(context.getApplicationContext());
                    SettingsStore.instance = store;
                }
            }
        }
        return store;
    }
}
