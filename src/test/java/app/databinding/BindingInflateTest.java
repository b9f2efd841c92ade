/*
 * Inflates several layouts through DataBindingUtil in a themed context and checks the generated
 * bindings. It covers their class, that fields point at the views with the matching ids, and that
 * included layouts get their own bindings tied to the including one. It also checks that
 * invalidateAll leaves work pending until executePendingBindings runs it.
 */
package app.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnezo.batteryannouncer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * Wraps the application in Theme_App so themed widgets can inflate. The null parent and false
     * leave the root unattached.
     */
    private static <T extends ViewDataBinding> T inflate(int layoutId) {
        android.content.Context context = new android.view.ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_App);
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }

    @Test
    public void dialogButtonsInflatesToItsBindingWithBothButtons() {
        ViewDataBinding binding = inflate(R.layout.dialog_buttons);
        assertTrue(binding instanceof ButtonPairBinding);
        ButtonPairBinding buttons = (ButtonPairBinding) binding;
        // positiveButton is the view whose id is close, not a view with a positiveButton id.
        assertSame(buttons.getRoot().findViewById(R.id.close), buttons.positiveButton);
        assertSame(buttons.getRoot().findViewById(R.id.negativeButton), buttons.negativeButton);
        // getBinding on the root returns this same object, so the binding is tagged on its root
        // view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // One run must leave nothing pending.
        buttons.executePendingBindings();
        assertFalse(buttons.hasPendingBindings());
    }

    @Test
    public void includedLayoutsAreBoundThroughTheirOwnBindingsAndRunAtOnce() {
        ActionButtonsBinding about = inflate(R.layout.dialog_about);
        // The toolbar include's root is its appBar, so both fields are the same view.
        assertSame(about.toolbar.getRoot(), about.toolbar.appBar);
        assertNotNull(about.toolbar.toolbar);
        assertSame(about.adContainer.cardView.findViewById(R.id.adView), about.adContainer.adView);
        ViewDataBinding slider = inflate(R.layout.dialog_slider_single);
        // The slider's button row is found as the parent of the close button, and it must carry
        // its own ButtonPairBinding.
        View buttonRow = (View) slider.getRoot().findViewById(R.id.close).getParent();
        assertTrue(DataBindingUtil.getBinding(buttonRow) instanceof ButtonPairBinding);

        about.executePendingBindings();
        slider.executePendingBindings();
        assertFalse(about.hasPendingBindings());
        assertFalse(slider.hasPendingBindings());
    }

    @Test
    public void invalidatedBindingsWaitForTheirRebindAndThenRunClean() {
        int[] layouts = {R.layout.dialog_battery_info, R.layout.dialog_edit_text, R.layout.dialog_announce_volume,
                R.layout.dialog_icon_credits, R.layout.dialog_announce_settings};
        for (int layout : layouts) {
            ViewDataBinding binding = inflate(layout);
            // This first run clears what inflation left, so the pending flag checked next comes
            // only from invalidateAll.
            binding.executePendingBindings();
            binding.invalidateAll();
            // The binding's class name is the message, naming which layout failed.
            assertTrue(binding.getClass().getSimpleName(), binding.hasPendingBindings());
            binding.executePendingBindings();
            assertFalse(binding.getClass().getSimpleName(), binding.hasPendingBindings());
        }
    }

    @Test
    public void anIncludedBindingRebindsThroughTheBindingThatIncludesIt() {
        ActionButtonsBinding about = inflate(R.layout.dialog_about);
        // containingBinding ties each include back to the dialog_about binding.
        assertSame(about, about.toolbar.containingBinding);
        assertSame(about, about.adContainer.containingBinding);
        about.executePendingBindings();
        assertFalse(about.hasPendingBindings());

        about.toolbar.invalidateAll();
        assertTrue(about.toolbar.hasPendingBindings());
        // Invalidating the include also marks the including binding as pending, and running the
        // include's bindings clears both.
        assertTrue(about.hasPendingBindings());
        about.toolbar.executePendingBindings();
        assertFalse(about.toolbar.hasPendingBindings());
        assertFalse(about.hasPendingBindings());
    }
}
