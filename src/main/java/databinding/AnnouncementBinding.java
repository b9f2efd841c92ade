/*
 * Holds the views of the announcement tab's layout for the code that drives that tab. The
 * constructor receives every view already found and stores each in a public final field of the
 * same name, so callers read switches, rows, groups and summaries straight off the binding. The
 * binding component and root go to BindingBase first, and no field changes after construction.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

/** Binding of fragment_announcement: the announcement tab's switches, rows and summaries, and the ad. */
public abstract class AnnouncementBinding extends app.binding.BindingBase {
    public final MaterialButton alarmToggleButton;
    /**
     * The pref08 and pref09 entries each come as a card, a details view, an options Group and a
     * row, with a switch further down; pref16 has only a Group and a switch, and pref15 a row and
     * a switch.
     */
    public final ConstraintLayout pref08Card;
    public final ConstraintLayout pref09Card;
    public final View pref08Details;
    public final View pref09Details;
    public final View voiceSettingsRow;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so setting the
     * visibility of one of these three fields shows or hides that whole set of options together.
     */
    public final Group pref08Options;
    public final Group pref09Options;
    public final Group pref16Options;
    /**
     * Typed as the ad container's own binding class rather than as a view type like the other
     * fields.
     */
    public final app.databinding.AdContainerBinding adContainer;
    public final RelativeLayout alarmSettingsRow;
    public final RelativeLayout announcementTypeRow;
    public final RelativeLayout chargingNotificationRow;
    public final RelativeLayout intervalRow;
    public final RelativeLayout pref08Row;
    public final RelativeLayout pref09Row;
    public final RelativeLayout pref15Row;
    public final RelativeLayout sliderSettingRow;
    public final NestedScrollView scrollView;
    public final MaterialSwitch pref08Switch;
    public final MaterialSwitch pref09Switch;
    public final MaterialSwitch pref10Switch;
    public final MaterialSwitch pref12Switch;
    public final MaterialSwitch pref15Switch;
    public final MaterialSwitch pref16Switch;
    public final TextView alarmTypeSummary;
    public final TextView intervalSummary;
    /**
     * Typed as AppCompatTextView while the other summaries are plain TextView; since
     * AppCompatTextView extends TextView, code that needs only TextView methods can treat all six
     * summaries alike.
     */
    public final AppCompatTextView statusSummary;
    public final TextView pref11Summary;
    public final TextView pref17Summary;
    public final TextView pref21Summary;

    /**
     * Every argument is positional and many share a type: eight RelativeLayouts, six
     * MaterialSwitches and five TextViews besides statusSummary. Swapping two arguments of one
     * type still compiles but binds the wrong view, so callers must pass them in exactly the order
     * of the field assignments below.
     */
    public AnnouncementBinding(Object bindingComponent, View root, MaterialButton alarmToggleButton, ConstraintLayout pref08Card, ConstraintLayout pref09Card, View pref08Details, View pref09Details, View voiceSettingsRow, Group pref08Options, Group pref09Options, Group pref16Options, app.databinding.AdContainerBinding adContainer, RelativeLayout alarmSettingsRow, RelativeLayout announcementTypeRow, RelativeLayout chargingNotificationRow, RelativeLayout intervalRow, RelativeLayout pref08Row, RelativeLayout pref09Row, RelativeLayout pref15Row, RelativeLayout sliderSettingRow, NestedScrollView scrollView, MaterialSwitch pref08Switch, MaterialSwitch pref09Switch, MaterialSwitch pref10Switch, MaterialSwitch pref12Switch, MaterialSwitch pref15Switch, MaterialSwitch pref16Switch, TextView alarmTypeSummary, TextView intervalSummary, AppCompatTextView statusSummary, TextView pref11Summary, TextView pref17Summary, TextView pref21Summary) {
        // Java requires this call first, so BindingBase holds the component and root before any
        // field here is set; the literal 1 is passed to it unchanged.
        super(bindingComponent, root, 1);
        this.alarmToggleButton = alarmToggleButton;
        this.pref08Card = pref08Card;
        this.pref09Card = pref09Card;
        this.pref08Details = pref08Details;
        this.pref09Details = pref09Details;
        this.voiceSettingsRow = voiceSettingsRow;
        this.pref08Options = pref08Options;
        this.pref09Options = pref09Options;
        this.pref16Options = pref16Options;
        this.adContainer = adContainer;
        this.alarmSettingsRow = alarmSettingsRow;
        this.announcementTypeRow = announcementTypeRow;
        this.chargingNotificationRow = chargingNotificationRow;
        this.intervalRow = intervalRow;
        this.pref08Row = pref08Row;
        this.pref09Row = pref09Row;
        this.pref15Row = pref15Row;
        this.sliderSettingRow = sliderSettingRow;
        this.scrollView = scrollView;
        this.pref08Switch = pref08Switch;
        this.pref09Switch = pref09Switch;
        this.pref10Switch = pref10Switch;
        this.pref12Switch = pref12Switch;
        this.pref15Switch = pref15Switch;
        this.pref16Switch = pref16Switch;
        this.alarmTypeSummary = alarmTypeSummary;
        this.intervalSummary = intervalSummary;
        this.statusSummary = statusSummary;
        this.pref11Summary = pref11Summary;
        this.pref17Summary = pref17Summary;
        this.pref21Summary = pref21Summary;
    }
}
