/*
 * Supplies BatteryWaveView's lazily computed values. Kind 11 casts target to a Context and asks it
 * for the SensorManager, which may be null. Any other kind casts target to BatteryWaveView and
 * returns findAccelerometer's result.
 */
package initializers;

import android.content.Context;
import android.hardware.SensorManager;

import androidx.core.content.ContextCompat;

import com.ralnezo.batteryannouncer.view.BatteryWaveView;

import kotlin.jvm.functions.Function0;

/** BatteryWaveView's lazy values: kind 11 the SensorManager, kind 12 the accelerometer. */
public final class LazyInitializer implements Function0 {
    public final int kind;
    public final Object target;

    public LazyInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Kind decides target's cast, so a mismatched pair throws ClassCastException.
        if (kind == 11) {
            return ContextCompat.getSystemService((Context) target, SensorManager.class);
        }
        return BatteryWaveView.findAccelerometer((BatteryWaveView) target);
    }
}
