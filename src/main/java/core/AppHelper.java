package core;

import android.app.Application;

/** The app's start-up work, run once per process from App.onCreate. */
public final class AppHelper {
    private AppHelper() {
    }

    public static void init(Application application) {
    }
}
