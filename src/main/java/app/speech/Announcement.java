/*
 * Immutable value describing one spoken announcement: the text, a start delay in milliseconds, a
 * Repeat rule and a list of volume settings. equals and hashCode cover all four fields, so two
 * announcements match only when every field matches, including the volume list in order.
 */
package app.speech;

import app.audio.Volume;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Announcement {
   public final String text;
   public final long initialDelayMillis;
   public final Repeat repeat;
   public final List<Volume> volumeSettings;

   public Announcement(String text, long initialDelayMillis, Repeat repeat, List volumeSettings) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(repeat, "repeat");
      this.text = text;
      this.initialDelayMillis = initialDelayMillis;
      this.repeat = repeat;
      this.volumeSettings = volumeSettings;
   }

   public Announcement(String text, Repeat repeat, int defaultsMask) {
      // Bit value 4 of defaultsMask replaces repeat with Repeat(1, 0L); the delay is always 0 and
      // the volume list empty. With mask 4 a null repeat passes the primary constructor's check,
      // since it is replaced first; with mask 0 the given repeat is used.
      this(text, 0L, (defaultsMask & 4) != 0 ? new Repeat(1, 0L) : repeat, Collections.emptyList());
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof Announcement)) {
         result = false;
      } else {
         Announcement announcement = (Announcement)other;
         String otherText = announcement.text;
         if (!Intrinsics.areEqual(this.text, otherText)) {
            result = false;
         } else if (this.initialDelayMillis != announcement.initialDelayMillis) {
            result = false;
         } else if (!Intrinsics.areEqual(this.repeat, announcement.repeat)) {
            result = false;
         } else if (!Intrinsics.areEqual(this.volumeSettings, announcement.volumeSettings)) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int textHash = this.text.hashCode();
      // Folds the high 32 bits into the low ones, as Long.hashCode does; a delay of 1000 hashes to
      // 1000.
      int delayHash = (int)(this.initialDelayMillis ^ this.initialDelayMillis >>> 32);
      int repeatHash = this.repeat.hashCode();
      int volumeHash = this.volumeSettings.hashCode();
      return ((textHash * 31 + delayHash) * 31 + repeatHash) * 31 + volumeHash;
   }

   @Override
   public final String toString() {
      String text = this.text;
      long initialDelayMillis = this.initialDelayMillis;
      Repeat repeat = this.repeat;
      List volumeSettings = this.volumeSettings;
      return "Announcement(text=" + text + ", initialDelayMillis=" + initialDelayMillis + ", repeat=" + repeat + ", volumeSettings=" + volumeSettings + ")";
   }
}
