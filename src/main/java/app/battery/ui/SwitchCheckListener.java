package app.battery.ui;

import android.widget.CompoundButton;

import com.ralnezo.batteryannouncer.ui.fragment.AnnouncementFragment;
import com.google.android.material.materialswitch.MaterialSwitch;

import q3.l_2;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AnnouncementFragment fragment;
    public final MaterialSwitch materialSwitch;
    public final l_2 onChanged;
    public final String prefKey;

    public SwitchCheckListener(AnnouncementFragment fragment, MaterialSwitch materialSwitch, String prefKey, l_2 onChanged) {
        this.fragment = fragment;
        this.materialSwitch = materialSwitch;
        this.prefKey = prefKey;
        this.onChanged = onChanged;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AnnouncementFragment announcementFragment = this.fragment;
        MaterialSwitch materialSwitch = this.materialSwitch;
        materialSwitch.setThumbIconDrawable(z ? f2.f_2.o(materialSwitch.getContext(), 2131165383) : null);
        announcementFragment.getPrefs().putBoolean(z, this.prefKey);
        this.onChanged.h(Boolean.valueOf(z));
    }
}
