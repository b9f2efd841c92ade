package app.battery.ui;

import android.widget.CompoundButton;

import androidx.appcompat.content.res.AppCompatResources;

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
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AnnouncementFragment announcementFragment = this.fragment;
        MaterialSwitch materialSwitch = this.materialSwitch;
        materialSwitch.setThumbIconDrawable(z ? AppCompatResources.getDrawable(materialSwitch.getContext(), 2131165383) : null);
        announcementFragment.getPrefs().putBoolean(z, this.prefKey);
        this.onChanged.invoke(Boolean.valueOf(z));
    }
}
