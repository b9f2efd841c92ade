package common;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.battery.monitor.Temperature;

import device.DeviceFormat;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import lang.LazyValue;

/**
 * Small helpers the screens share: a lazy value, showing a dialog from a fragment, a plural text
 * and a temperature in the unit the user chose.
 */
public final class Helpers {
    private Helpers() {
    }

    public static LazyValue lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(mode, initializer);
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
