/*
 * Records the tapped row of a choice dialog into a shared IntRef without closing the dialog, so a
 * later confirm handler can read the last choice.
 */
package app.settings;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

public final class SelectedIndexListener implements DialogInterface.OnClickListener {

    public final Ref.IntRef selection;

    public SelectedIndexListener(final Ref.IntRef selection) {
        this.selection = selection;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // Each tap overwrites the previous value, so only the last row tapped counts.
        this.selection.element = which;
    }

}
