package layout;

import android.view.WindowManager;

/**
 * Edge-to-edge's display-cutout step (API 28+, newer androidx.activity does it in EdgeToEdge): the
 * window's content may extend into the cutout on the short edges.
 */
public final class WindowLayoutHelper {
    private WindowLayoutHelper() {
    }

    public static void setCutoutMode(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
