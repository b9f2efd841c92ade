/*
 * Value type for a spoken alarm, holding the text to say and a Repeat setting. Equality, hashing
 * and the text form all cover both fields, so two announcements with the same text and repeat
 * compare equal. Both fields are public, mutable and may be null.
 */
package app.battery.monitor;

import app.speech.Repeat;

import kotlin.jvm.internal.Intrinsics;

public final class Announcement implements Alarm {
    public String text;
    public Repeat repeat;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Announcement)) return false;
        Announcement that = (Announcement) other;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        return Intrinsics.areEqual(this.repeat, that.repeat);
    }

    /**
     * Computes 31 times the text hash plus the repeat hash, with a null field hashing as 0, so the
     * result agrees with equals. Changing a field after storing the object in a hash set changes
     * its hash.
     */
    @Override
    public final int hashCode() { return (this.repeat == null ? 0 : this.repeat.hashCode()) + ((this.text == null ? 0 : this.text.hashCode()) * 31); }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Announcement(text=");
        sb.append(this.text);
        sb.append(", repeat=");
        Repeat repeat = this.repeat;
        sb.append(repeat);
        sb.append(")");
        return sb.toString();
    }
}
