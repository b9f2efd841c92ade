/*
 * Handles the results of both NotificationPermissionSheet launchers, picked by mode. Any non-zero
 * mode gets the permission answer as a Boolean: a grant closes the sheet, and a refusal may send
 * the user to notification settings through settingsLauncher. Mode 0 gets the return from those
 * settings and checks the permission itself. It closes the sheet when the permission is now
 * granted and shows a toast when it is not.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.ralnezo.batteryannouncer.R;

public final class PermissionResultCallback implements ActivityResultCallback {

    public final NotificationPermissionSheet sheet;
    public final int mode;

    public PermissionResultCallback(final NotificationPermissionSheet sheet, final int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onActivityResult(final Object result) {
        boolean shouldOpenSettings;
        // The labelled block lets mode 0 jump to the shared dismiss at the end. The permission
        // branch returns on every path and never reaches it.
        granted: {
            switch (this.mode) {
                default:
                    final boolean isGranted = (boolean)result;

                    if(isGranted) {
                        sheet.dismiss();
                        return;
                    }

                    final Activity activity = sheet.getActivity();

                    // Stays false when the fragment has no activity, so nothing is launched.
                    shouldOpenSettings = false;
                    rationale: {
                        if(activity != null) {
                            // Below API 33 the notification settings are always opened
                            if(Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.POST_NOTIFICATIONS")) {
                                shouldOpenSettings = true;
                                break rationale;
                            }

                            // Only reached on API 33 and above; settings open only when no rationale
                            // is to be shown (the request was denied for good).
                            final boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS");

                            shouldOpenSettings = !showRationale;
                        }
                    }

                    // Example: on API 33 or above after a lasting refusal,
                    // shouldShowRequestPermissionRationale is false, so settings open. After a
                    // first refusal it is true, and the sheet simply stays open.
                    if(shouldOpenSettings) {
                        final Context context = sheet.getContext();
                        if(context != null) {
                            Intent settingsIntent;

                            // API 26 and above have a per-app notification settings screen keyed
                            // by package name; older versions open the app details screen with a
                            // package URI instead.
                            if(Build.VERSION.SDK_INT >= 26) {
                                settingsIntent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                    .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                            } else {
                                settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                    .setData(Uri.fromParts("package", context.getPackageName(), null));
                            }

                            sheet.settingsLauncher.launch(settingsIntent);
                        }
                    }

                    return;
                case 0:
                    final ActivityResult activityResult = (ActivityResult)result;
                    final Context ctx = sheet.getContext();
                    final String perm = "android.permission.POST_NOTIFICATIONS";

                    // After returning from settings, the outcome comes from checking the
                    // permission directly. A missing context counts as not granted.
                    shouldOpenSettings = ctx != null && ContextCompat.checkSelfPermission(ctx, perm) == PackageManager.PERMISSION_GRANTED;

                    if(shouldOpenSettings) {
                        break granted;
                    }

                    // On refusal a short toast is shown and the sheet stays open for another try.
                    Toast.makeText(sheet.requireContext(), sheet.getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                    return;
            }
        }

        sheet.dismiss();
    }

}
