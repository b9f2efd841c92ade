/*
 * Emits the key of each settings change while collected. The listener is registered when
 * collection starts and removed when it is cancelled.
 */
package app.battery.monitor

import android.content.Context
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun prefChanges(context: Context): Flow<String> {
    return callbackFlow {
        val prefs = SettingsStore.getInstance(context.applicationContext)
        val listener = PrefsChangeListener(this)
        prefs.prefs.registerOnSharedPreferenceChangeListener(listener)
        // Keeps the flow open until the collector cancels, then unregisters the listener.
        awaitClose {
            prefs.prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}

/** The keys of the app's preferences as they change, while collected. */
val Context.prefsWatcher: Flow<String>
    get() = prefChanges(this)
