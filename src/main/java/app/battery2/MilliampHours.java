/*
 * Wraps a milliamp-hour amount, comparing and hashing by that number alone and printing it with
 * its unit.
 */
package app.battery2;

public final class MilliampHours {
    public final int milliamps;

    public MilliampHours(int milliamps) {
        this.milliamps = milliamps;
    }

    /**
     * Appends the unit after a space, e.g. 3000 gives "3000 mAh"; BatteryInfo.toString uses it
     * too.
     */
    public static String formatMilliamps(int milliamps) {
        return milliamps + " mAh";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MilliampHours) {
            int otherMilliamps;
            int ownMilliamps = this.milliamps;
            if (obj != null) {
                otherMilliamps = ((MilliampHours) obj).milliamps;
            } else {
                otherMilliamps = 0;
            }
            if (ownMilliamps == otherMilliamps) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The amount itself is the hash, consistent with equals comparing only that amount.
        return this.milliamps;
    }

    @Override
    public final String toString() {
        return formatMilliamps(this.milliamps);
    }
}
