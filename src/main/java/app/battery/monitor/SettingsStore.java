/*
 * Typed access to the app's private preferences file APP_SETTINGS. Each getter first looks the key
 * up in the DefaultPrefs table and uses that entry as the default only when it has the right boxed
 * type. Otherwise the default is false, -1, -1.0f or the empty string. The static getters take the
 * store explicitly, and the instance getters delegate to them. All writes go through put, which
 * chooses the editor method from the value's runtime type and commits with apply.
 */
package app.battery.monitor;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import shared.Holder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class SettingsStore {
    public static final Holder holder = new Holder(28);
    public static volatile SettingsStore instance;
    public final SharedPreferences prefs;
    public final HashMap defaults;

    /**
     * The defaults field is the shared DefaultPrefs map itself, not a copy.
     */
    public SettingsStore(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE);
        this.prefs = preferences;
        defaults = DefaultPrefs.DEFAULTS;
    }

    /**
     * A missing key or a non-Boolean default gives false. For example, const_pref_13 holds an
     * Integer, so getBoolean on it defaults to false.
     */
    public static boolean getBoolean(SettingsStore store, String key) {
        Object fallback = store.defaults.get(key);
        Boolean typed = fallback instanceof Boolean ? (Boolean) fallback : null;
        boolean defaultValue = (typed != null ? typed : false);
        Intrinsics.checkNotNull(key, "key");
        return store.prefs.getBoolean(key, defaultValue);
    }

    /**
     * With the shipped table the default is 1.0f. It becomes -1.0f only when the entry is absent
     * or not a Float.
     */
    public static float getSpeechRate(SettingsStore store) {
        Object fallback = store.defaults.get("tts_speech_rate");
        Float typed = fallback instanceof Float ? (Float) fallback : null;
        float defaultValue = (typed != null ? typed : -1.0f);
        store.getClass();
        return store.prefs.getFloat("tts_speech_rate", defaultValue);
    }

    /**
     * -1 marks a missing or non-Integer default, so a key that is in neither the table nor the
     * file reads as -1.
     */
    public static int getInt(SettingsStore store, String key) {
        Object fallback = store.defaults.get(key);
        Integer typed = fallback instanceof Integer ? (Integer) fallback : null;
        int defaultValue = (typed != null ? typed : -1);
        Intrinsics.checkNotNull(key, "key");
        return store.prefs.getInt(key, defaultValue);
    }

    /**
     * Never returns null. A missing String default becomes the empty string, and a null result
     * from the preferences is also turned into it.
     */
    public static String getString(SettingsStore store, String key) {
        Object fallback = store.defaults.get(key);
        String defaultValue = fallback instanceof String ? (String) fallback : null;
        if (defaultValue == null) {
            defaultValue = "";
        }
        store.getClass();
        Intrinsics.checkNotNull(key, "key");
        String value = store.prefs.getString(key, defaultValue);
        return value != null ? value : "";
    }


    /**
     * Arguments come value first, then key. apply makes the change visible to readers of this
     * SharedPreferences at once and writes it to disk in the background.
     */
    public final void put(Object value, String key) {
        Intrinsics.checkNotNull(key, "key");
        Intrinsics.checkNotNull(value, "value");


        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Set) {
            // Only the String elements of the set are stored.
            ArrayList list = new ArrayList<>();
            for (Object item : (Iterable) value) {
                if (item instanceof String) {
                    list.add(item);
                }
            }
            // A set with no String elements stores an empty set rather than removing the key.
            editor.putStringSet(key, CollectionsKt.toSet(list));
        } else {
            // Any other type, such as a Double, throws before apply, so nothing is written.
            throw new IllegalArgumentException("Unsupported type for key: " + key + ", type: " + String.valueOf(value.getClass()));
        }
        editor.apply();
    }

    public static SettingsStore getInstance(Context context) {
        return holder.getInstance(context);
    }

    public final boolean getBoolean(String key) {
        return getBoolean(this, key);
    }

    public final int getInt(String key) {
        return getInt(this, key);
    }

    public final String getString(String key) {
        return getString(this, key);
    }

    /**
     * The primitive is boxed before put sees it, so it lands in the matching Boolean, Integer,
     * Float or String branch.
     */
    public final void putBoolean(boolean value, String key) {
        put(value, key);
    }

    public final void putInt(int value, String key) {
        put(value, key);
    }

    public final void putFloat(float value, String key) {
        put(value, key);
    }

    public final void putString(String value, String key) {
        put(value, key);
    }
}
