package app.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The sheets' indexed close-button lambdas (one class, the index names the call site): every one
 * dismisses its sheet without saving.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int index;
    public final DialogFragment dialog;

    public ViewClickListener(int index, Object dialog) {
        this.index = index;
        this.dialog = (DialogFragment) dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
