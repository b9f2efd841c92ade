package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import lang.SpeedOption;

/** Stands for androidx.core.os.BundleKt.bundleOf, taking the key/value pairs as SpeedOption. */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle bundleOf(SpeedOption... options) {
        Pair[] pairs = new Pair[options.length];
        for (int i = 0; i < options.length; i++) {
            pairs[i] = new Pair(options[i].key, options[i].value);
        }
        return BundleKt.bundleOf(pairs);
    }
}
