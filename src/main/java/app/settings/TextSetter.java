/*
 * Function that writes a string into one view of a DetailsBinding, chosen by index: 0 sets label4,
 * 1 sets label5, and any other value sets the secondary button's text.
 */
package app.settings;

import app.databinding.DetailsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextSetter implements Function1 {
    public final int index;
    public final DetailsBinding binding;


    public TextSetter(DetailsBinding binding, int i) {
        this.index = i;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object p1) {
        switch (index) {
            case 0: {
                // The argument must be a String or null; anything else makes the cast throw
                // ClassCastException.
                String text = (String) p1;
                binding.label4.setText(text);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) p1;
                binding.label5.setText(text);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) p1;
                binding.secondaryButton.setText(text);
                return Unit.INSTANCE;
            }
        }
    }
}
