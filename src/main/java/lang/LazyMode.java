package lang;

import kotlin.LazyThreadSafetyMode;

/** Stands for kotlin.LazyThreadSafetyMode. */
public final class LazyMode {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }
}
