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
                this.owner.c0();
                break;
            default:
                TtsCheckDialog ttsCheckDialog = this.owner;
                android.support.v4.media.session.b_2.R(ttsCheckDialog.X());
                ttsCheckDialog.pendingTtsInit = true;
                break;
        }
    }
}
