/*
 * Application subclass that passes itself to AppHelper.init each time the process starts.
 */
package com.ralnezo.batteryannouncer;

import android.app.Application;

import core.AppHelper;

public final class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        AppHelper.init(this);
    }
}
