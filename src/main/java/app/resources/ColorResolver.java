package app.resources;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/** A colour resource of a fragment's context (ContextCompat.getColor). */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(int colorId, Fragment fragment) {
        return ContextCompat.getColor(fragment.requireContext(), colorId);
    }
}
