package app.settings;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.bottomsheet.BottomSheetFragmentBase;
import app.bottomsheet.SheetDialog;
import app.events.DialogCancelListener;
import app.fragment.DialogDismissListener;
import app.fragment.ResultContract;
import app.fragment.ResultLauncher;
import app.fragment.ViewLifecycleObserver;
import app.tasks.DialogRunnable;

/**
 * Bottom sheet asking for notification permission; its two launchers feed PermissionResultCallback
 * in modes 0 and 1.
 */
public final class NotificationPermissionSheet extends BottomSheetFragmentBase {

    public NotificationPermissionSheet() {
        super(0);
        this.contentLayoutId = R.layout.permission_layout;
        this.dismissRunnable = new DialogRunnable(20, this);
        this.cancelListener = new DialogCancelListener(1, this);
        this.dismissListener = new DialogDismissListener(this);
        this.style = 0;
        this.theme = 0;
        this.cancelable = true;
        this.showsDialog = true;
        this.backStackId = -1;
        this.lifecycleObserver = new ViewLifecycleObserver(this);
        this.dialogCreated = false;
        // Registered in the constructor so both launchers exist before any button can fire;
        // ResultContract(3) pairs with mode 0 (settings return) and ResultContract(2) with mode 1
        // (permission result).
        this.settingsLauncher = this.registerForActivityResult(
            new ResultContract(3),
            new PermissionResultCallback(this, 0)
        );

        this.permissionLauncher = this.registerForActivityResult(
            new ResultContract(2),
            new PermissionResultCallback(this, 1)
        );
    }

    public final ResultLauncher permissionLauncher;
    public final ResultLauncher settingsLauncher;

    @Override
    public final void onViewCreated(final View view) {
        final SheetDialog sheetDialog;
        final Dialog dialog = this.dialog;

        // Behavior changes apply only when the dialog is a SheetDialog; any other dialog is left
        // as created.
        if(dialog instanceof SheetDialog) {
            sheetDialog = (SheetDialog)dialog;
        } else {
            sheetDialog = null;
        }

        if(sheetDialog != null) {
            sheetDialog.getBehavior().skipCollapsed = true;
            sheetDialog.getBehavior().setState(3);
        }

        ((MaterialButton)view.findViewById(R.id.allowNotificationBtn)).setOnClickListener(
            new PermissionClickListener(this, 0)
        );

        ((MaterialButton)view.findViewById(R.id.laterBtn)).setOnClickListener(
            new PermissionClickListener(this, 1)
        );

    }

}
