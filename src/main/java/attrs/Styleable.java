package attrs;

import com.ralnezo.batteryannouncer.R;

/** The view attributes' index arrays (R.styleable). */
public final class Styleable {
    public static final int[] SPEEDOMETER = R.styleable.Speedometer;

    private Styleable() {
    }
}
