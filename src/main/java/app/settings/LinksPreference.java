package app.settings;

import android.text.method.LinkMovementMethod;

import app.binding.BindingBase;
import app.databinding.TextButtonBindingBase;
import app.ui.ViewClickListener;
import app.listeners.BaseBottomSheetDialog;

public final class LinksPreference extends BaseBottomSheetDialog {

    public LinksPreference() {
        super(R.layout.text_button_layout);
    }

    @Override
    public final void bindView(final BindingBase binding) {
        final TextButtonBindingBase bindingBase = (TextButtonBindingBase)binding;
        // LinkMovementMethod lets link spans in both texts respond to taps; without it they only
        // render.
        bindingBase.secondaryText.setMovementMethod(LinkMovementMethod.getInstance());
        bindingBase.primaryText.setMovementMethod(LinkMovementMethod.getInstance());
        
        final ViewClickListener listener = new ViewClickListener(14, this);
        bindingBase.actionButton.setOnClickListener(listener);
    }

}
