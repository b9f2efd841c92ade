/*
 * Turns accelerometer events into a shake gesture. Each event's total acceleration is measured in
 * units of g, and a reading above 4 g counts as one shake. Two counted shakes close together fire
 * the callback. shakeCount and lastShakeTime carry this state from one event to the next.
 */
package app.battery.monitor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

import events.Callback;

import kotlin.jvm.internal.Intrinsics;

public final class ShakeDetector implements SensorEventListener {
    public final Callback callback;
    public int shakeCount;
    public long lastShakeTime;

    public ShakeDetector(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        Intrinsics.checkNotNull(event, "event");
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Acceleration per axis in units of standard gravity.
        float gX = x / 9.80665F;
        float gY = y / 9.80665F;
        float gZ = z / 9.80665F;
        // This is the squared length of the acceleration vector. A phone at rest reads about 1 g,
        // so only a sharp jolt passes the threshold of 4.
        float gForceSquared = gZ * gZ + (gY * gY + gX * gX);
        double sqrt = Math.sqrt(gForceSquared);
        float acceleration = (float) sqrt;
        int SHAKE_THRESHOLD_GRAVITY = 4;
        if (acceleration > SHAKE_THRESHOLD_GRAVITY) {
            long now = SystemClock.elapsedRealtime();
            // Readings within 300 ms of the last counted shake are ignored, so one jolt that spans
            // several events counts only once.
            if (this.lastShakeTime + 300L > now) {
                return;
            }
            int SHAKE_COUNT_DECAY_TIME_MS = 1250;

            // A gap of more than 1250 ms restarts the count. Shakes at 0 and 800 ms fire the
            // callback, while shakes at 0 and 1500 ms leave the count at 1.
            if (this.lastShakeTime + (long) SHAKE_COUNT_DECAY_TIME_MS < now) {
                this.shakeCount = 0;
            }
            this.lastShakeTime = now;
            this.shakeCount++;

            int SHAKE_COUNT_THRESHOLD = 2;

            // The count resets after firing, so a fresh pair of shakes is needed for the next
            // callback.
            if (this.shakeCount >= SHAKE_COUNT_THRESHOLD) {
                this.callback.call();
                this.shakeCount = 0;
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
