package util;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import core.AppHelper;

/** Shows a dialog over an activity: the same helper as core.AppHelper.showSheet. */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static void show(DialogFragment dialog, Activity activity) {
        AppHelper.showSheet(dialog, activity);
    }
}
