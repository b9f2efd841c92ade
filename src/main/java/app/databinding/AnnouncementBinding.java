/*
 * Wraps databinding.AnnouncementBinding only to expose the alarm toggle under a second field.
 * Every view passes to the superclass unchanged, so both classes' fields point at the same view
 * objects.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * The name ButtonStateUpdater gives the fragment_announcement binding; toggleButton is the alarm
 * toggle (alarmToggleButton).
 */
public abstract class AnnouncementBinding extends databinding.AnnouncementBinding {
    /**
     * Holds the very alarmToggleButton object, not a copy, so a change through either field acts
     * on one button.
     */
    public final MaterialButton toggleButton;

    /**
     * The arguments must arrive in exactly this order. Six are MaterialSwitch and eight are
     * RelativeLayout, so swapping two of the same type still compiles but wires the wrong view.
     */
    public AnnouncementBinding(Object bindingComponent, View root, MaterialButton alarmToggleButton, ConstraintLayout pref08Card, ConstraintLayout pref09Card, View pref08Details, View pref09Details, View voiceSettingsRow, Group pref08Options, Group pref09Options, Group pref16Options, AdContainerBinding adContainer, RelativeLayout alarmSettingsRow, RelativeLayout announcementTypeRow, RelativeLayout chargingNotificationRow, RelativeLayout intervalRow, RelativeLayout pref08Row, RelativeLayout pref09Row, RelativeLayout pref15Row, RelativeLayout sliderSettingRow, NestedScrollView scrollView, MaterialSwitch pref08Switch, MaterialSwitch pref09Switch, MaterialSwitch pref10Switch, MaterialSwitch pref12Switch, MaterialSwitch pref15Switch, MaterialSwitch pref16Switch, TextView alarmTypeSummary, TextView intervalSummary, AppCompatTextView statusSummary, TextView pref11Summary, TextView pref17Summary, TextView pref21Summary) {
        super(bindingComponent, root, alarmToggleButton, pref08Card, pref09Card, pref08Details, pref09Details, voiceSettingsRow, pref08Options, pref09Options, pref16Options, adContainer, alarmSettingsRow, announcementTypeRow, chargingNotificationRow, intervalRow, pref08Row, pref09Row, pref15Row, sliderSettingRow, scrollView, pref08Switch, pref09Switch, pref10Switch, pref12Switch, pref15Switch, pref16Switch, alarmTypeSummary, intervalSummary, statusSummary, pref11Summary, pref17Summary, pref21Summary);
        // Java runs the superclass constructor first, so toggleButton is still null while that
        // constructor executes.
        this.toggleButton = alarmToggleButton;
    }
}
