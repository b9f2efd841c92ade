package app.settings;

import com.google.android.material.card.MaterialCardView;

import app.ads.AdLoader;
import app.ads.BannerSize;
import app.databinding.AdCardBindingBase;
import app.listeners.BaseFullBottomSheetDialog;
import app.ui.DialogActionListener;

public final class AdInfoCard extends BaseFullBottomSheetDialog {
    public AdInfoCard() {
        super(2131427380);
    }

    @Override // app.listeners.BaseFullBottomSheetDialog
    public final void bindContent(a0.f_2 bindingBase) {
        AdCardBindingBase adCardBindingBase = (AdCardBindingBase) bindingBase;
        if (this.o != null) {
            adCardBindingBase.iconView.setImageResource(this.o.getInt("const_1"));
            String string = this.o.getString("const_2");
            if (string == null) {
                string = "";
            }
            adCardBindingBase.bodyText.setText(string);
            String string2 = this.o.getString("const_3");
            if (string2 == null) {
                string2 = "";
            }
            adCardBindingBase.subtitleText.setText(string2);
            String string3 = this.o.getString("const_4");
            adCardBindingBase.titleText.setText(string3 != null ? string3 : "");
        }
        adCardBindingBase.actionButton.setOnClickListener(new DialogActionListener(11, this));
        MaterialCardView materialCardView = adCardBindingBase.adView.card;
        materialCardView.setRadius(0.0f);
        materialCardView.setMinimumHeight(d2.a_2.o(56));
        e3.i_2 instance = AdLoader.instance;
        AdLoader.loadBanner("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", BannerSize.ADAPTIVE, materialCardView);
    }
}
