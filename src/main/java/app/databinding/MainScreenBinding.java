/*
 * Binding for the main screen. Its views (three buttons, an action button, six row layouts and
 * five labels) are held by DetailsBinding, along with two included layouts, a toolbar and an ad
 * container, each with its own binding. The screen binds no expressions itself, so its work is
 * keeping a dirty flag under the instance lock and forwarding each lifecycle call to both nested
 * bindings, toolbar first. Executing the screen therefore also executes both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import com.ralnezo.batteryannouncer.R;
import androidx.databinding.DataBindingComponent;

public final class MainScreenBinding extends DetailsBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags;

    static {
        // Thirty-four slots cover indexes 0 to 33. The view at 0 includes the toolbar at slot 2,
        // the view at 1 includes the ad view at slot 3, and the mapped ids run from 5 up to 33,
        // the highest index used.
        INCLUDES = new IncludedLayouts(34);
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        INCLUDES.setIncludes(1, new String[]{"layout_ad_view"}, new int[]{3}, new int[]{R.layout.layout_ad_view});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.row1, 5);
        VIEW_ID_MAP.put(R.id.label1, 8);
        VIEW_ID_MAP.put(R.id.row3, 9);
        VIEW_ID_MAP.put(R.id.row2, 13);
        VIEW_ID_MAP.put(R.id.label2, 16);
        VIEW_ID_MAP.put(R.id.row4, 17);
        VIEW_ID_MAP.put(R.id.label3, 20);
        VIEW_ID_MAP.put(R.id.tertiaryButton, 22);
        VIEW_ID_MAP.put(R.id.row5, 23);
        VIEW_ID_MAP.put(R.id.label4, 26);
        VIEW_ID_MAP.put(R.id.row6, 27);
        VIEW_ID_MAP.put(R.id.label5, 30);
        VIEW_ID_MAP.put(R.id.primaryButton, 31);
        VIEW_ID_MAP.put(R.id.actionButton, 32);
        VIEW_ID_MAP.put(R.id.secondaryButton, 33);
    }

    public MainScreenBinding(DataBindingComponent bindingComponent, View root, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton, ToolbarBinding toolbar, AdContainerBinding adContainer, RelativeLayout row1, RelativeLayout row2, RelativeLayout row3, RelativeLayout row4, RelativeLayout row5, RelativeLayout row6, TextView label1, TextView label2, TextView label3, MaterialButton actionButton, TextView label4, TextView label5) {
        super(bindingComponent, root, primaryButton, secondaryButton, tertiaryButton, toolbar, adContainer, row1, row2, row3, row4, row5, row6, label1, label2, label3, actionButton, label4, label5);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        this.toolbar.executeBindingsInternal();
        this.adContainer.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Short-circuits: once the toolbar reports pending work, the ad container is not asked.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return this.adContainer.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value 4 sets only bit 2; any nonzero value makes hasPendingBindings return true.
            // Both nested bindings are invalidated before requestRebind, so a single pass sees all
            // three dirty.
            this.mDirtyFlags = 4L;
        }

        this.toolbar.invalidateAll();
        this.adContainer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then on the toolbar and the ad container, so
        // all three share it.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.adContainer.setLifecycleOwner(lifecycleOwner);
    }
}
