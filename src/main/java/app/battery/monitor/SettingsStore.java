package app.battery.monitor;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import shared.Holder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Reads the "APP_SETTINGS" preferences, falling back to DefaultPrefs when a key has no stored
 * value.
 */
public final class SettingsStore {
    public static final Holder lock = new Holder(28);
    public static volatile SettingsStore instance;
    public final SharedPreferences prefs;
    public final HashMap defaults;

    public SettingsStore(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE);
        this.prefs = preferences;
        defaults = DefaultPrefs.DEFAULTS;
    }

    /**
     * A missing default, or one of another type, becomes false.
     */
    public static boolean getBoolean(SettingsStore store, String key) {
        Object obj = store.defaults.get((Object) key);
        Boolean number = obj instanceof Boolean ? (Boolean) obj : null;
        boolean result = (number != null ? number : false);
        Intrinsics.checkNotNull(key, "key");
        return store.prefs.getBoolean(key, result);
    }

    /**
     * The key is fixed; a missing or non-Float default becomes -1.0f.
     */
    public static float getSpeechRate(SettingsStore store) {
        Object obj = store.defaults.get((Object) "tts_speech_rate");
        Float number = obj instanceof Float ? (Float) obj : null;
        float defaultValue = (number != null ? number : -1.0f);
        store.getClass();
        return store.prefs.getFloat("tts_speech_rate", defaultValue);
    }

    /**
     * A missing or non-Integer default becomes -1.
     */
    public static int getInt(SettingsStore store, String key) {
        Object obj = store.defaults.get((Object) key);
        Integer number = obj instanceof Integer ? (Integer) obj : null;
        int defaultValue = (number != null ? number : -1);
        Intrinsics.checkNotNull(key, "key");
        return store.prefs.getInt(key, defaultValue);
    }

    /**
     * Never returns null: a missing default and a stored null both give "".
     */
    public static String getString(SettingsStore store, String key) {
        Object obj = store.defaults.get((Object) key);
        String str = obj instanceof String ? (String) obj : null;
        if (str == null) {
            str = "";
        }
        store.getClass();
        Intrinsics.checkNotNull(key, "key");
        String string = store.prefs.getString(key, str);
        return string != null ? string : "";
    }


    /**
     * Null key or value fails before anything is written; the value's runtime type picks the
     * editor call.
     */
    public final void put(Object data, String key) {
        Intrinsics.checkNotNull(key, "key");
        Intrinsics.checkNotNull(data, "value");


        SharedPreferences.Editor editor = prefs.edit();
        if (data instanceof String) {
            editor.putString(key, (String) data);
        } else if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else if (data instanceof Set) {
            // Only the String elements of the set are stored.
            ArrayList list = new ArrayList<>();
            for (Object item : (Iterable) data) {
                if (item instanceof String) {
                    list.add(item);
                }
            }
            // A set with no String elements stores an empty set.
            editor.putStringSet(key, CollectionsKt.toSet(list));
        } else {
            // Thrown before apply, so nothing is written for this call.
            throw new IllegalArgumentException("Unsupported type for key: " + key + ", type: " + String.valueOf(data.getClass()));
        }
        // apply updates memory at once and writes to disk asynchronously.
        editor.apply();
    }

    public static SettingsStore getInstance(Context context) {
        return lock.getInstance(context);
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
