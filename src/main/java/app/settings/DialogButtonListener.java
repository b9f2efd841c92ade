/*
 * Handles the two buttons of TtsCheckDialog. Action 0 dismisses the dialog. Any other value opens
 * the system text-to-speech settings and sets pendingTtsInit, so the dialog's onResume builds a
 * fresh engine and checks for the voice again when the user returns.
 */
package app.settings;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int actionType;
    public final TtsCheckDialog owner;

    public DialogButtonListener(TtsCheckDialog ttsCheckDialog, int actionType) {
        this.actionType = actionType;
        this.owner = ttsCheckDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                this.owner.dismiss();
                break;
            default:
                TtsCheckDialog ttsCheckDialog = this.owner;
                TtsCheckDialog.openTtsSettings(ttsCheckDialog.requireContext());
                ttsCheckDialog.pendingTtsInit = true;
                break;
        }
    }
}
