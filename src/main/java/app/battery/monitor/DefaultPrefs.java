/*
 * Holds fallback values for the app's settings, keyed by preference key, and SettingsStore reads
 * them when a key has no stored value. Each value's boxed type must match the getter that reads
 * it, since a mismatched type makes the getter use its own fallback instead.
 */
package app.battery.monitor;

import java.util.HashMap;

public abstract class DefaultPrefs {
    /**
     * Filled once when the class initialises and shared by reference, so an entry changed at
     * runtime changes the defaults every SettingsStore sees.
     */
    public static final HashMap DEFAULTS;

    static {
        HashMap map = new HashMap();
        map.put("cna_pref_08", true);
        map.put("cna_pref_09", true);
        map.put("cna_pref_13", 1);
        map.put("cna_pref_14", 2);
        map.put("cna_pref_11", 15);
        map.put("cna_pref_10", true);
        map.put("cna_pref_12", true);
        map.put("cna_pref_15", true);
        map.put("cna_pref_17", 100);
        map.put("cna_pref_21", 15);
        map.put("cna_pref_16", true);
        map.put("cna_pref_19", 30000);
        map.put("const_pref_53", "Phone is fully charged, please disconnect the charger.");
        map.put("const_pref_54", 2);
        map.put("const_pref_55", 2);
        // Must stay a Float, because getSpeechRate only accepts a Float default and otherwise
        // falls back to -1.0.
        map.put("tts_speech_rate", 1.0f);
        map.put("voice_announce_normal", true);
        map.put("voice_announce_vibrate", false);
        map.put("voice_announce_silent", false);
        map.put("const_pref_45", true);
        map.put("const_pref_46", false);
        map.put("const_pref_52", "alarm_type_announcement");
        DEFAULTS = map;
    }
}
