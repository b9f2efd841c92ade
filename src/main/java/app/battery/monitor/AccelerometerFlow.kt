/*
 * Turns the default accelerometer into a flow of readings at the UI rate. Collecting registers a
 * listener, and cancelling unregisters it. Without a sensor service or an accelerometer, the flow
 * fails with IllegalStateException.
 */
package app.battery.monitor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import app.utils.Utils
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun AccelerometerFlow(context: Context): Flow<FloatArray> {
    return callbackFlow {
        val sensorManager = Utils.getSystemService(context.applicationContext, SensorManager::class.java)
        if (sensorManager == null) {
            close(IllegalStateException("SensorManager not available"))
            // An early return is allowed only because close was called; otherwise callbackFlow
            // requires awaitClose.
            return@callbackFlow
        }

        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        if (accelerometer == null) {
            close(IllegalStateException("Accelerometer not available"))
            return@callbackFlow
        }

        // trySend drops a reading rather than blocking the sensor callback when the buffer is
        // full.
        val listener = AccelerometerListener { trySend(it) }

        sensorManager.registerListener(
            listener,
            accelerometer,
            SensorManager.SENSOR_DELAY_UI
        )

        awaitClose {
            sensorManager.unregisterListener(listener)
        }
    }
}
