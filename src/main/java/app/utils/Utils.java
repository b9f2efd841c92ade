package app.utils;

import androidx.fragment.app.Fragment;

/** A fragment's formatted string (Fragment.getString with one argument). */
public final class Utils {
    private Utils() {
    }

    public static String formatString(Fragment fragment, int stringId, Object arg) {
        return fragment.getString(stringId, arg);
    }
}
