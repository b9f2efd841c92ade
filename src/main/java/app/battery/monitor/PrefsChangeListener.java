/*
 * Pushes the key of each changed shared preference into a coroutine producer, so settings changes
 * can be read as a stream of key names.
 */
package app.battery.monitor;

import kotlinx.coroutines.channels.ProducerScope;

import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ProducerScope<String> scope;
    public PrefsChangeListener(ProducerScope<String> scope) {
        this.scope = scope;
    }
    /**
     * Null keys are dropped. offer does not suspend, so a key is lost if the channel cannot take
     * it at once.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) { if (key != null) { this.scope.offer(key); } }
}
