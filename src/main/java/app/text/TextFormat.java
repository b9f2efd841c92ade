package app.text;

import androidx.fragment.app.Fragment;

/** Formats a string resource that takes one number, e.g. "Every %d%%". */
public final class TextFormat {
    private TextFormat() {
    }

    public static CharSequence format(Fragment fragment, int id, int value) {
        return fragment.getString(id, value);
    }
}
