package graphics;

import androidx.core.graphics.ColorUtils;

/** Stands for androidx.core.graphics.ColorUtils (blendARGB, setAlphaComponent). */
public final class ColorMixer {
    private ColorMixer() {
    }

    /** Mixes from toward to by ratio (0 gives from, 1 gives to). */
    public static int blend(float ratio, int from, int to) {
        return ColorUtils.blendARGB(from, to, ratio);
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
