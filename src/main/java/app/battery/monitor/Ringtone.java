/*
 * Value type for a ringtone alarm: a required sound Uri and how long to play it, in milliseconds.
 * Equality, hashing and the text form cover both fields.
 */
package app.battery.monitor;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class Ringtone implements Alarm {
    public Uri uri;
    public int durationMillis;

    public Ringtone(Uri uri, int durationMillis) {
        // Rejects a null uri up front, since hashCode calls uri.hashCode() with no null check.
        Intrinsics.checkNotNull(uri, "uri");
        this.uri = uri;
        this.durationMillis = durationMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Ringtone)) return false;
        Ringtone that = (Ringtone) other;
        if (!Intrinsics.areEqual(this.uri, that.uri)) return false;
        return this.durationMillis == that.durationMillis;
    }

    /**
     * Computes 31 times the uri hash plus the duration. For example, a uri hashing to 10 with 500
     * ms gives 310 + 500 = 810.
     */
    @Override
    public final int hashCode() {
        int result = this.uri.hashCode();
        return this.durationMillis + (result * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ringtone(uri=");
        sb.append(this.uri);
        sb.append(", durationMillis=");
        sb.append(this.durationMillis);
        sb.append(")");
        return sb.toString();
    }
}
