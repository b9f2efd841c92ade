/*
 * Starts the battery service through ContextHelper after a normal boot, a locked (direct-boot)
 * boot or a quick-boot power-on. A null context or intent, a null or other action, or an exception
 * thrown while starting the service ends the call quietly.
 */
package com.ralnezo.batteryannouncer.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import support.ContextHelper;

public final class BootCompleteReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The log runs before the null checks, so a null intent is still logged, with a null
        // action.
        Log.i("BootCompleteReceiver", "Boot completed. Received action: " + (intent != null ? intent.getAction() : null));
        if (context == null || intent == null) {
            return;
        }
        try {
            String action = intent.getAction();
            if (action != null) {
                // The hash only narrows the choice. Each case then compares the full string,
                // because different strings can share a hash, and a mismatch returns without
                // starting anything.
                switch (action.hashCode()) {
                    case -1787487905:
                        if (!action.equals("android.intent.action.QUICKBOOT_POWERON")) {
                            return;
                        }
                        break;
                    case -905063602:
                        if (!action.equals("android.intent.action.LOCKED_BOOT_COMPLETED")) {
                            return;
                        }
                        break;
                    case 798292259:
                        if (!action.equals("android.intent.action.BOOT_COMPLETED")) {
                            return;
                        }
                        break;
                    default:
                        return;
                }
                // Reached only for the three accepted actions, after the switch falls through its
                // break.
                ContextHelper.startBatteryService(context);
            }
        } catch (Exception unused) {
        }
    }
}
