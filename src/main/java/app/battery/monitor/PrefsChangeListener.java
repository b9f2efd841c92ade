package app.battery.monitor;

import channel.Producer;
import channel.RepeatSaveListener;

import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Producer target;
    public PrefsChangeListener(Producer target) {
        this.target = target;
    }
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) { if (key != null) { ((RepeatSaveListener) this.target).offer(key); } }
}
