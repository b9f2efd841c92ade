/*
 * Immutable value pairing a repeat count with a millisecond interval, compared, hashed and printed
 * by both fields.
 */
package app.speech;

public final class Repeat {
   public final int times;
   public final long timeIntervalMillis;

   /**
    * Stores both values as given, so zero or negative counts and intervals are accepted.
    */
   public Repeat(int times, long timeIntervalMillis) {
      this.times = times;
      this.timeIntervalMillis = timeIntervalMillis;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof Repeat)) {
         result = false;
      } else {
         Repeat repeat = (Repeat)other;
         int otherTimes = repeat.times;
         // Two instances are equal only when both the count and the interval match.
         if (this.times != otherTimes) {
            result = false;
         } else if (this.timeIntervalMillis != repeat.timeIntervalMillis) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int times = this.times;
      // Folds the high 32 bits into the low ones by XOR, like Long.hashCode; an interval of 1000
      // gives 1000, so times 3 hashes to 3*31+1000=1093.
      int intervalHash = (int)(this.timeIntervalMillis ^ this.timeIntervalMillis >>> 32);
      return times * 31 + intervalHash;
   }

   @Override
   public final String toString() {
      int times = this.times;
      long timeIntervalMillis = this.timeIntervalMillis;
      return "Repeat(times=" + times + ", timeIntervalMillis=" + timeIntervalMillis + ")";
   }
}
