package app.base;

import android.content.Context;
import android.content.DialogInterface;

/**
 * What an alert dialog is built from (appcompat keeps its own AlertController.AlertParams closed to
 * the app); app.dialogs.DialogBuilder applies these to a real AlertDialog.Builder.
 */
public final class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemClickListener;
    public int checkedItem = -1;
    public boolean isSingleChoice;

    public AlertParams(Context context) {
        this.context = context;
    }
}
