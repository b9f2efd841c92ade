package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stands for androidx.core.content.ContextCompat.getSystemService. */
public final class ServiceLookup {
    private ServiceLookup() {
    }

    public static Object getSystemService(Context context, Class serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
