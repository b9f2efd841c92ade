package common;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.battery.monitor.Temperature;

import device.DeviceFormat;

/**
 * Small helpers the screens share: showing a dialog from a fragment, a plural text
 * and a temperature in the unit the user chose.
 */
public final class Helpers {
    private Helpers() {
    }

    public static void showDialog(DialogFragment dialog, Fragment fragment) {
        dialog.show(fragment.getChildFragmentManager(), dialog.getClass().getName());
    }

    public static String quantityString(Context context, int id, int quantity) {
        return context.getResources().getQuantityString(id, quantity, quantity);
    }

    public static String formatTemperature(Temperature temperature, Context context) {
        return DeviceFormat.formatTemperature(temperature, context);
    }
}
