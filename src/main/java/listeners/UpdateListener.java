package listeners;

import android.animation.ValueAnimator;

import com.ralnezo.batteryannouncer.view.Speedometer;

/** The Speedometer's animator listener: each step sets the shown speed and the needle's angle. */
public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Speedometer speedometer;

    public UpdateListener(int kind, Speedometer speedometer) {
        this.kind = kind;
        this.speedometer = speedometer;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float speed = (Float) animation.getAnimatedValue();
        // One decimal, as the gauge prints the value.
        speedometer.currentSpeed = Math.round(speed * 10.0F) / 10.0F;
        speedometer.speedAngle = speedometer.calculateAngle(speed);
        speedometer.invalidate();
    }
}
