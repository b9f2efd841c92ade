package app.settings;

import android.content.DialogInterface;

import app.refs.IntHolder;

/**
 * Records the tapped item index so a later confirm handler, such as LocaleChoiceListener, can read
 * it.
 */
public final class SelectedIndexListener implements DialogInterface.OnClickListener {

    public final IntHolder selection;

    public SelectedIndexListener(final IntHolder selection) {
        this.selection = selection;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        this.selection.value = which;
    }

}
