package app.battery.monitor;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ProducerScope<String> target;
    public PrefsChangeListener(ProducerScope<String> target) {
        this.target = target;
    }
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) { if (key != null) { ((SendChannel<String>) this.target).offer(key); } }
}
