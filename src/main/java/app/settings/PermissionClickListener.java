/*
 * Click handler for NotificationPermissionSheet's two buttons. Mode 0 closes the sheet; any other
 * mode requests POST_NOTIFICATIONS through the sheet's launcher, whose answer reaches
 * PermissionResultCallback.
 */
package app.settings;

import android.view.View;

public final class PermissionClickListener implements View.OnClickListener {

    public final NotificationPermissionSheet sheet;
    public final int mode;

    public PermissionClickListener(final NotificationPermissionSheet sheet, final int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(final View view) {
        switch(this.mode) {
            default:
                sheet.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return;
            case 0:
                sheet.dismiss();
        }

    }

}
