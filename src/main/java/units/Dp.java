package units;

import android.content.res.Resources;

/** Converts density-independent pixels to pixels of the device's screen. */
public final class Dp {
    private Dp() {
    }

    public static int toPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
