/*
 * Handles a switch toggle on the announcement screen: it shows a check icon on the thumb while on,
 * stores the new state under prefKey in the fragment's preferences, and then hands the state to
 * onChanged.
 */
package app.battery.ui;

import android.widget.CompoundButton;

import androidx.appcompat.content.res.AppCompatResources;

import com.ralnezo.batteryannouncer.R;
import com.ralnezo.batteryannouncer.ui.fragment.AnnouncementFragment;
import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.jvm.functions.Function1;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AnnouncementFragment fragment;
    public final MaterialSwitch materialSwitch;
    public final Function1 onChanged;
    public final String prefKey;

    public SwitchCheckListener(AnnouncementFragment fragment, MaterialSwitch materialSwitch, String prefKey, Function1 onChanged) {
        this.fragment = fragment;
        this.materialSwitch = materialSwitch;
        this.prefKey = prefKey;
        this.onChanged = onChanged;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        AnnouncementFragment announcementFragment = this.fragment;
        MaterialSwitch materialSwitch = this.materialSwitch;
        // Passing null removes the thumb icon, so the off state shows a bare thumb.
        materialSwitch.setThumbIconDrawable(isChecked ? AppCompatResources.getDrawable(materialSwitch.getContext(), R.drawable.ic_switch_check) : null);
        // The argument order is value first, then key.
        announcementFragment.getPrefs().putBoolean(isChecked, this.prefKey);
        // The state is boxed as a Boolean, matching callbacks that cast their argument to Boolean,
        // and it is passed only after the preference write.
        this.onChanged.invoke(Boolean.valueOf(isChecked));
    }
}
