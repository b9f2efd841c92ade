/*
 * Holds a lock, keyed and unkeyed collections of closeables and a closed flag, plus a helper that
 * closes a single resource.
 */
package app.coroutines;

import Q2.e_2;

import com.google.android.gms.internal.ads.Cs;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ClosableRegistry {
    public final e_2 lock = new e_2();
    public final LinkedHashMap keyToCloseables = new LinkedHashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();
    public volatile boolean closed;

    public static void closeQuietly(AutoCloseable autoCloseable) {
        // Null is skipped; any exception raised while closing, checked or not, is rethrown wrapped
        // in RuntimeException rather than swallowed.
        if (autoCloseable != null) {
            try {
                Cs.m(autoCloseable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
