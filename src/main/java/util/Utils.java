package util;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.core.math.MathUtils;

/** Stands for androidx.core's MathUtils.clamp and ContextCompat.getSystemService. */
public final class Utils {
    private Utils() {
    }

    public static float clampFloat(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return MathUtils.clamp(value, min, max);
    }

    public static Object getSystemService(Context context, Class serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
