/*
 * Callers fill the public params object, then call create, which copies those values into a
 * Material alert dialog builder.
 */
package app.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.base.AlertParams;

/** Collects an alert's parameters in params, then builds the dialog from them. */
public final class DialogBuilder {
    public final AlertParams params;

    public DialogBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    public AlertDialog create() {
        AlertParams p = this.params;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(p.context)
                .setTitle(p.title)
                .setMessage(p.message);
        // A null items array adds no list. Otherwise isSingleChoice picks radio items with
        // checkedItem preselected or a plain list, and both report taps to itemClickListener.
        if (p.items != null) {
            if (p.isSingleChoice) {
                builder.setSingleChoiceItems(p.items, p.checkedItem, p.itemClickListener);
            } else {
                builder.setItems(p.items, p.itemClickListener);
            }
        }
        if (p.positiveButtonText != null) {
            builder.setPositiveButton(p.positiveButtonText, p.positiveButtonListener);
        }
        // A null button text leaves that button out. The negative button gets no listener, so
        // tapping it only closes the dialog.
        if (p.negativeButtonText != null) {
            builder.setNegativeButton(p.negativeButtonText, null);
        }
        return builder.create();
    }
}
