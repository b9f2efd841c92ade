/*
 * Shows a full bottom sheet with an icon and three texts taken from the arguments, a button that
 * dismisses it, and a banner ad below them. bindView fills the texts first, then squares and sizes
 * the ad card before loading the banner into it.
 */
package app.settings;

import com.ralnezo.batteryannouncer.R;
import com.google.android.material.card.MaterialCardView;

import ads.AdHelper;

import android.os.Bundle;
import app.databinding.AdCardBindingBase;
import app.listeners.BaseFullBottomSheetDialog;

public class AdInfoCard extends BaseFullBottomSheetDialog<AdCardBindingBase> {
    // The arguments: const_1 the icon, const_2 the title, const_3 the value, const_4 the text.
    private Bundle o;

    public AdInfoCard() {
        super(R.layout.dialog_battery_info);
    }

    @Override // app.listeners.BaseFullBottomSheetDialog
    public final void bindView(AdCardBindingBase bindingBase) {
        AdCardBindingBase adCardBindingBase = (AdCardBindingBase) bindingBase;
        // Without arguments the icon and texts keep whatever the layout sets, and only the button
        // and the ad are wired. A missing string becomes empty text rather than null.
        this.o = getArguments();
        if (this.o != null) {
            adCardBindingBase.iconView.setImageResource(this.o.getInt("const_1"));
            String title = this.o.getString("const_2");
            if (title == null) {
                title = "";
            }
            adCardBindingBase.bodyText.setText(title);
            String value = this.o.getString("const_3");
            if (value == null) {
                value = "";
            }
            adCardBindingBase.subtitleText.setText(value);
            String text = this.o.getString("const_4");
            adCardBindingBase.titleText.setText(text != null ? text : "");
        }
        adCardBindingBase.actionButton.setOnClickListener(v -> dismiss());
        MaterialCardView materialCardView = adCardBindingBase.adView.cardView;
        materialCardView.setRadius(0.0f);
        // Sets a minimum height of 56 dp in pixels. For example, 56 × 2.0 density gives 112 px,
        // and the cast drops any fraction.
        materialCardView.setMinimumHeight((int) (56 * getResources().getDisplayMetrics().density));
        AdHelper.loadBanner(adCardBindingBase.adView.adView, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }
}
