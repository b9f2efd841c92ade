/*
 * Bottom sheet for picking a repeat count from 1 to 10 and a delay between repeats from 0 to 10
 * seconds. The caller passes the two preference keys as arguments. bindView reads the saved
 * values, fills two drop-down fields with plural labels, and hides the delay field when the count
 * is 1; ItemClickListener keeps that rule as the count changes. Saving is left to
 * SaveChoiceClickListener, which receives both label lists, the binding and this dialog.
 */
package app.settings;

import android.content.Context;
import android.os.BaseBundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.databinding.ViewDataBinding;
import app.databinding.ButtonPairBindingBase;
import app.databinding.RepeatDelayBinding;
import app.battery.monitor.SettingsStore;
import app.helpers.UiHelpers;
import app.listeners.BaseBottomSheetDialog;
import app.ui.ViewClickListener;
import com.ralnezo.batteryannouncer.R;

import androidx.core.view.ViewKt;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class RepeatDelayDialog extends BaseBottomSheetDialog<ViewDataBinding> {

    /**
     * IntRange is inclusive, so this holds the eleven values 0 through 10, while repeatValues
     * holds the ten values 1 through 10.
     */
    public final List<Integer> delayValues = CollectionsKt.toList(new IntRange(0, 10));
    public String prefKeyDelayBetween;
    public String prefKeyRepeatTimes;
    public final List<Integer> repeatValues = CollectionsKt.toList(new IntRange(1, 10));

    public RepeatDelayDialog() {
        super(R.layout.dialog_repeat_time);
    }

    @Override
    public final void bindView(final ViewDataBinding binding) {
        final RepeatDelayBinding bindingBase = (RepeatDelayBinding)binding;
        final BaseBundle args = getArguments();

        if(args != null) {
            // requireNonNull throws at bind time if either key is missing from a bundle that is
            // present; with no bundle at all, both fields stay unset.
            this.prefKeyRepeatTimes = Objects.requireNonNull(args.getString("const_1"));
            this.prefKeyDelayBetween = Objects.requireNonNull(args.getString("const_2"));
        }

        final int repeatTimes = SettingsStore.getInt(this.getAppPref(), this.prefKeyRepeatTimes);
        final int delayBetween = SettingsStore.getInt(this.getAppPref(), this.prefKeyDelayBetween);
        // Only a count of exactly 1 hides the delay; for example, a saved 3 shows it.
        ViewKt.setVisible(bindingBase.delayContainer, repeatTimes != 1);

        // For a list, collectionSizeOrDefault returns its size, so the capacity is the list size;
        // 10 is only the fallback for non-collections.
        final var repeatLabels = new ArrayList<CharSequence>(CollectionsKt.collectionSizeOrDefault(repeatValues, 10));
        // Labels follow the order of repeatValues and delayValues, so a label's position gives its
        // value; SaveChoiceClickListener receives these lists.
        for(final int it : repeatValues) repeatLabels.add(UiHelpers.quantityString(this.requireContext(), R.plurals.plural_n_times, it));

        final var delayLabels = new ArrayList<CharSequence>(CollectionsKt.collectionSizeOrDefault(delayValues, 10));
        for(final int it : delayValues) delayLabels.add(UiHelpers.quantityString(this.requireContext(), R.plurals.plural_seconds, it));

        final ArrayAdapter repeatAdapter = new ArrayAdapter(this.requireContext(), android.R.layout.simple_list_item_1, repeatLabels);
        AutoCompleteTextView autoCompleteTextViewRepeatTimes = bindingBase.repeatTimesInput;
        autoCompleteTextViewRepeatTimes.setAdapter(repeatAdapter);

        final ArrayAdapter delayAdapter = new ArrayAdapter(this.requireContext(), android.R.layout.simple_list_item_1, delayLabels);
        AutoCompleteTextView autoCompleteTextViewDelayBetween = bindingBase.delayBetweenInput;
        autoCompleteTextViewDelayBetween.setAdapter(delayAdapter);

        // Show the full list instead of filtering by typed text
        autoCompleteTextViewRepeatTimes.setThreshold(Integer.MAX_VALUE);
        autoCompleteTextViewDelayBetween.setThreshold(Integer.MAX_VALUE);
        
        Context ctx = this.getContext();
        // Passing false sets the text without filtering, so the drop-down does not pop open when
        // first filled. A fragment with no context gets null text.
        autoCompleteTextViewRepeatTimes.setText(ctx != null ? UiHelpers.quantityString(ctx, R.plurals.plural_n_times, repeatTimes) : null, false);
        ctx = this.getContext();
        autoCompleteTextViewDelayBetween.setText(ctx != null ? UiHelpers.quantityString(ctx, R.plurals.plural_seconds, delayBetween) : null, false);
        autoCompleteTextViewRepeatTimes.setOnItemClickListener(new ItemClickListener(bindingBase));

        final ButtonPairBindingBase buttonsBinding = bindingBase.buttonsBinding;
        // The positive button gets ViewClickListener with code 15 and the negative button gets the
        // saver, the same split FullChargeLevelDialog uses with its own code.
        final ViewClickListener closeClickListener = new ViewClickListener(15, this);
        buttonsBinding.positiveButton.setOnClickListener(closeClickListener);

        final SaveChoiceClickListener saveClickListener = new SaveChoiceClickListener(repeatLabels, bindingBase, delayLabels, this, 1);
        buttonsBinding.negativeButton.setOnClickListener(saveClickListener);
    }

}
