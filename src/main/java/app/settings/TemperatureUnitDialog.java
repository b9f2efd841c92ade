/*
 * Builds a single-choice dialog of the temperature units, with one label per TemperatureUnit
 * constant in declaration order. The unit that AppHelper reports as stored is pre-selected. A
 * choice goes to DialogChoiceListener, which receives the same constants array.
 */
package app.settings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.battery.monitor.TemperatureUnit;
import kotlin.collections.ArraysKt;
import core.AppHelper;
import com.ralnezo.batteryannouncer.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;

public final class TemperatureUnitDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base dialog is built and discarded; the dialog returned comes from the builder
        // below.
        super.onCreateDialog(savedInstanceState);
        TemperatureUnit[] array = TemperatureUnit.values();
        List<String> optionText = new ArrayList<>(array.length);
        for (TemperatureUnit mode : array) {
            Context context = requireContext();
            String label;
            // Labels are chosen by ordinal, so the label list stays aligned with array; a fourth
            // constant would fall to default and throw NoWhenBranchMatchedException.
            switch (mode.ordinal()) {
                case 0:
                    label = context.getString(R.string.temperature_celsius);
                    break;
                case 1:
                    label = context.getString(R.string.temperature_fahrenheit);
                    break;
                case 2:
                    label = context.getString(R.string.temperature_kelvin);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            optionText.add(label);
        }

        String[] optionArray = optionText.toArray(new String[0]);
        // getTemperatureUnit always returns a constant, Celsius when nothing stored matches, so
        // indexOf never gives -1 and the stored unit's label is checked.
        int checkedItem = ArraysKt.indexOf(array, AppHelper.getTemperatureUnit(requireContext()));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(getString(R.string.temperature_unit_label));
        builder.setSingleChoiceItems(
                optionArray,
                checkedItem,
                new DialogChoiceListener(array, 1, this)
        );

        return builder.create();
    }
}
