/*
 * Shows or hides the repeat dialog's delay field each time a repeat count is picked from the
 * drop-down list.
 */
package app.settings;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.RepeatDelayBinding;
import androidx.core.view.ViewKt;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * The same binding RepeatDelayDialog fills; only its delayContainer is touched here.
     */
    public final RepeatDelayBinding binding;

    public ItemClickListener(final RepeatDelayBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int index, final long id) {
        // The first entry means a single repetition, so the delay is hidden
        ViewKt.setVisible(binding.delayContainer, index != 0);
    }

}
