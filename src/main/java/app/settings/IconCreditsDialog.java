/*
 * Shows the icon credits sheet. Both texts are made tappable for their links, and the single
 * action button closes it.
 */
package app.settings;

import android.text.method.LinkMovementMethod;

import androidx.databinding.ViewDataBinding;
import app.databinding.TextButtonBindingBase;
import com.ralnezo.batteryannouncer.R;
import app.listeners.BaseBottomSheetDialog;

public final class IconCreditsDialog extends BaseBottomSheetDialog<ViewDataBinding> {

    public IconCreditsDialog() {
        super(R.layout.dialog_icon_credits);
    }

    @Override
    public final void bindView(final ViewDataBinding binding) {
        // The binding passed in is treated as the text-and-button binding, so a different binding
        // type would fail this cast.
        final TextButtonBindingBase bindingBase = (TextButtonBindingBase)binding;
        // LinkMovementMethod lets link spans in both texts respond to taps; without it they only
        // render.
        bindingBase.secondaryText.setMovementMethod(LinkMovementMethod.getInstance());
        bindingBase.primaryText.setMovementMethod(LinkMovementMethod.getInstance());
        
        // The action button stores nothing and only dismisses the sheet.
        final android.view.View.OnClickListener listener = v -> dismiss();
        bindingBase.actionButton.setOnClickListener(listener);
    }

}
