/*
 * Simple alert built from the fragment arguments: a title under "title" and a message under "msg",
 * with a single OK button that has no listener of its own.
 */
package app.settings;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;

import app.base.AlertParams;
import app.dialogs.DialogBuilder;
import androidx.fragment.app.DialogFragment;

public final class MessageDialog extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final DialogBuilder builder = new DialogBuilder(this.requireContext());
        final BaseBundle args = getArguments();

        // Missing arguments give a null title and message rather than an exception.
        final String title = (args != null) ? args.getString("title") : null;

        final AlertParams alert = (AlertParams) builder.params;
        alert.title = title;

        final BaseBundle baseBundle = getArguments();
        alert.message = ((baseBundle != null) ? baseBundle.getString("msg") : null);

        alert.positiveButtonText = alert.context.getText(android.R.string.ok);
        alert.positiveButtonListener = null;

        return builder.create();
    }

}
