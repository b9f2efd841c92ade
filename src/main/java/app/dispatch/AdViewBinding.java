package app.dispatch;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** Stand-in: androidx.core.view.ViewCompat under the name the library copies use. */
public final class AdViewBinding {
    /** ViewCompat's per-view map (its view-property bookkeeping). */
    public static final WeakHashMap viewMap = new WeakHashMap();

    private AdViewBinding() {
    }

    public static void offsetLeftAndRight(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }
}
