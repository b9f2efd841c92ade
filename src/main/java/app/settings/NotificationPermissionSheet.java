/*
 * Bottom sheet that asks the user to allow notifications. The allow button starts the system
 * permission request through permissionLauncher, and its result goes to PermissionResultCallback
 * mode 1. That callback may open notification settings through settingsLauncher, and the return
 * from settings lands in mode 0. The later button only dismisses the sheet.
 */
package app.settings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import android.app.Dialog;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.ralnezo.batteryannouncer.R;

public final class NotificationPermissionSheet extends BottomSheetDialogFragment {

    public NotificationPermissionSheet() {
        super(R.layout.permission_layout);
        // Registered in the constructor so both launchers exist before any button can fire;
        // StartActivityForResult pairs with mode 0 (settings return) and RequestPermission with mode 1
        // (permission result).
        this.settingsLauncher = this.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new PermissionResultCallback(this, 0)
        );

        this.permissionLauncher = this.registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new PermissionResultCallback(this, 1)
        );
    }

    /**
     * Assigned once in the constructor; the results of both launchers are handled by
     * PermissionResultCallback, not by this class.
     */
    public final ActivityResultLauncher<String> permissionLauncher;
    public final ActivityResultLauncher<android.content.Intent> settingsLauncher;

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        final BottomSheetDialog sheetDialog;
        final Dialog dialog = this.getDialog();

        // Behavior changes apply only when the dialog is a BottomSheetDialog; any other dialog is left
        // as created.
        if(dialog instanceof BottomSheetDialog) {
            sheetDialog = (BottomSheetDialog)dialog;
        } else {
            sheetDialog = null;
        }

        if(sheetDialog != null) {
            // Skipping the collapsed state and expanding at once opens the sheet at full height,
            // and a drag down does not stop at a collapsed height.
            sheetDialog.getBehavior().setSkipCollapsed(true);
            sheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        ((MaterialButton)view.findViewById(R.id.allowNotificationBtn)).setOnClickListener(
            new PermissionClickListener(this, 1)
        );

        ((MaterialButton)view.findViewById(R.id.laterBtn)).setOnClickListener(
            new PermissionClickListener(this, 0)
        );

    }

}
