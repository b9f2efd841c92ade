/*
 * Binds a layout of 54 slots, one of them an included layout_ad_view, and adds three more names
 * for views the constructor already receives. Nothing is bound from variables, so its own state is
 * one dirty flag under the binding's lock. Every lifecycle call also goes to the included
 * adContainer binding, keeping parent and child in step.
 */
package app.databinding;

import android.util.SparseIntArray;

import com.ralnezo.batteryannouncer.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class FragmentAnnouncementBinding extends AnnouncementBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        // Slot 1 is the view that holds layout_ad_view, whose binding takes slot 2. The 29 ids
        // below use only some of slots 3 to 53, so numbers such as 5 and 6 belong to no id here.
        sIncludes = new IncludedLayouts(54);
        sIncludes.setIncludes(1
            , new String[] {"layout_ad_view"}
            , new int[] {2}
            , new int[] {R.layout.layout_ad_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pref08Card, 3);
        sViewsWithIds.put(R.id.chargingNotificationRow, 4);
        sViewsWithIds.put(R.id.pref08Switch, 7);
        sViewsWithIds.put(R.id.pref08Row, 10);
        sViewsWithIds.put(R.id.pref11Summary, 13);
        sViewsWithIds.put(R.id.pref09Switch, 14);
        sViewsWithIds.put(R.id.pref09Row, 16);
        sViewsWithIds.put(R.id.pref17Summary, 19);
        sViewsWithIds.put(R.id.pref10Switch, 20);
        sViewsWithIds.put(R.id.announcementTypeRow, 21);
        sViewsWithIds.put(R.id.intervalSummary, 24);
        sViewsWithIds.put(R.id.pref08Options, 25);
        sViewsWithIds.put(R.id.pref09Card, 26);
        sViewsWithIds.put(R.id.pref15Row, 27);
        sViewsWithIds.put(R.id.pref15Switch, 30);
        sViewsWithIds.put(R.id.intervalRow, 32);
        sViewsWithIds.put(R.id.pref12Switch, 35);
        sViewsWithIds.put(R.id.sliderSettingRow, 37);
        sViewsWithIds.put(R.id.pref21Summary, 40);
        sViewsWithIds.put(R.id.pref16Switch, 41);
        sViewsWithIds.put(R.id.alarmSettingsRow, 43);
        sViewsWithIds.put(R.id.alarmTypeSummary, 46);
        sViewsWithIds.put(R.id.alarmToggleButton, 47);
        sViewsWithIds.put(R.id.pref09Options, 48);
        sViewsWithIds.put(R.id.pref16Options, 49);
        sViewsWithIds.put(R.id.statusSummary, 50);
        sViewsWithIds.put(R.id.pref08Details, 51);
        sViewsWithIds.put(R.id.pref09Details, 52);
        sViewsWithIds.put(R.id.voiceSettingsRow, 53);
    }

    /** The names AnnouncementToggleHandler gives the pref16 status summary, options and status line. */
    public final TextView tvStatusSummary;
    /**
     * The same object as the pref16Options group passed in, typed only as View, so Group-specific
     * calls need a cast.
     */
    public final View layoutAnnouncementSettings;
    /**
     * The same object as the statusSummary text view, exposed as a plain View.
     */
    public final View cardServiceStatus;

    public FragmentAnnouncementBinding(Object bindingComponent, View root, MaterialButton alarmToggleButton, ConstraintLayout pref08Card, ConstraintLayout pref09Card, View pref08Details, View pref09Details, View voiceSettingsRow, Group pref08Options, Group pref09Options, Group pref16Options, AdContainerBinding adContainer, RelativeLayout alarmSettingsRow, RelativeLayout announcementTypeRow, RelativeLayout chargingNotificationRow, RelativeLayout intervalRow, RelativeLayout pref08Row, RelativeLayout pref09Row, RelativeLayout pref15Row, RelativeLayout sliderSettingRow, NestedScrollView scrollView, MaterialSwitch pref08Switch, MaterialSwitch pref09Switch, MaterialSwitch pref10Switch, MaterialSwitch pref12Switch, MaterialSwitch pref15Switch, MaterialSwitch pref16Switch, TextView alarmTypeSummary, TextView intervalSummary, AppCompatTextView statusSummary, TextView pref11Summary, TextView pref17Summary, TextView pref21Summary) {
        super(bindingComponent, root, alarmToggleButton, pref08Card, pref09Card, pref08Details, pref09Details, voiceSettingsRow, pref08Options, pref09Options, pref16Options, adContainer, alarmSettingsRow, announcementTypeRow, chargingNotificationRow, intervalRow, pref08Row, pref09Row, pref15Row, sliderSettingRow, scrollView, pref08Switch, pref09Switch, pref10Switch, pref12Switch, pref15Switch, pref16Switch, alarmTypeSummary, intervalSummary, statusSummary, pref11Summary, pref17Summary, pref21Summary);
        // These assignments copy no views: each field is a second reference to an argument already
        // handed to the superclass, so tvStatusSummary is the pref17Summary view itself.
        this.tvStatusSummary = pref17Summary;
        this.layoutAnnouncementSettings = pref16Options;
        this.cardServiceStatus = statusSummary;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work; 2 is set here and is cleared to 0 only by
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated first, so the rebind requested next finds the ad container
        // dirty as well.
        adContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked after the lock is released, so the result is true if either this binding's own
        // flag or the included binding has work.
        return adContainer.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // super sets the owner for this binding alone; the included ad container has to be given
        // the same owner here.
        adContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared first, then the child's bindings run at once through
            // executeBindingsInternal; this binding has nothing else to apply.
            mDirtyFlags = 0L;
        }
        adContainer.executeBindingsInternal();
    }
}
