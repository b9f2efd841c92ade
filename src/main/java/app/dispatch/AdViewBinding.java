package app.dispatch;

import java.util.WeakHashMap;

/** Stand-in: androidx.core.view.ViewCompat's per-view map, which ViewCompat keeps private. */
public final class AdViewBinding {
    /** ViewCompat's per-view map (its view-property bookkeeping). */
    public static final WeakHashMap viewMap = new WeakHashMap();

    private AdViewBinding() {
    }
}
