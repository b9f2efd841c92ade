package app.battery.monitor

import android.content.Context
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun PrefsWatcher(context: Context): Flow<String> {
    return callbackFlow {
        val prefs = AppPref.getInstance(context.applicationContext)
        val listener = PrefsListener(this)
        prefs.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose {
            prefs.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
