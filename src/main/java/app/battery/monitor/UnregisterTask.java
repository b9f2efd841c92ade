/*
 * Deferred cleanup block that detaches a listener from what it was registered with, chosen by
 * kind. Kind 0 removes a PrefsChangeListener from a SettingsStore's preferences, kind 1 removes a
 * ShakeDetector from a SensorManager, and any other kind unregisters an EventReceiver from a
 * Context. A failure while unregistering goes to Failures.capture instead of being thrown, and
 * invoke returns Done.VALUE in all three cases.
 */
package app.battery.monitor;

import base.Failures;

import channel.Producer;

import core.Done;

import functions.Block;

import receiver.EventReceiver;

import android.content.Context;
import android.hardware.SensorManager;

public final class UnregisterTask implements Block {
    public final int kind;
    public final Object owner;
    public final Object listener;

    /**
     * owner and listener must match kind. The casts in invoke sit outside the try blocks, so a
     * mismatch throws ClassCastException to the caller.
     */
    public UnregisterTask(Producer target, Object owner, Object listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * This form always builds the receiver case, kind 2.
     */
    public UnregisterTask(Context context, EventReceiver receiver, Producer target, String[] permissions) {
        this.kind = 2;
        this.owner = context;
        this.listener = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SettingsStore store = (SettingsStore) this.owner;
                PrefsChangeListener listener = (PrefsChangeListener) this.listener;
                try {
                    store.prefs.unregisterOnSharedPreferenceChangeListener(listener);
                } catch (Throwable e) {
                    Failures.capture(e);
                }

                return Done.VALUE;

            case 1:
                SensorManager sensorManager = (SensorManager) this.owner;
                ShakeDetector detector = (ShakeDetector) this.listener;

                try {
                    sensorManager.unregisterListener(detector);
                } catch (Throwable e) {
                    Failures.capture(e);
                }

                return Done.VALUE;

            default:
                Context context = (Context) this.owner;
                EventReceiver receiver = (EventReceiver) this.listener;
                // Unregistering a receiver that is not registered makes Context throw, and that
                // error is captured here instead of propagating.
                try {
                    context.unregisterReceiver(receiver);
                } catch (Throwable e) {
                    Failures.capture(e);
                }

                return Done.VALUE;
        }
    }
}
