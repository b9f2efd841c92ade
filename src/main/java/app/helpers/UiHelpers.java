package app.helpers;

import android.content.Context;

/** Small UI helpers the settings sheets share. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** The plural text of a count, formatted with the count, e.g. "3 times". */
    public static String quantityString(Context context, int id, int quantity) {
        return common.Helpers.quantityString(context, id, quantity);
    }
}
