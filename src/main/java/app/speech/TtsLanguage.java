/*
 * Value pairing a locale with whether its voice data is downloaded, plus a parser for locale
 * strings. equals and hashCode use both fields; the boolean hashes to 1231 or 1237, the same
 * values Boolean.hashCode gives.
 */
package app.speech;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TtsLanguage {
   public final Locale locale;
   public final boolean downloaded;

   public TtsLanguage(Locale locale, boolean downloaded) {
      this.locale = locale;
      this.downloaded = downloaded;
   }

   /** Parses Locale.toString() ("en", "en_US", "en_US_POSIX") back into a Locale; a script part is dropped. */
   public static Locale parseLocale(String tag) {
      // Examples: "en_US_POSIX" gives en, US, POSIX; "sr__#Latn" splits into sr, "", "#Latn" and
      // gives sr with no country or variant; "en" alone gives empty country and variant.
      String[] parts = tag.split("_");
      String country = parts.length > 1 ? parts[1] : "";
      // A third part starting with # is the script and extension part of toString(), not a
      // variant.
      String variant = parts.length > 2 && !parts[2].startsWith("#") ? parts[2] : "";
      return new Locale(parts[0], country, variant);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof TtsLanguage)) {
         result = false;
      } else {
         TtsLanguage language = (TtsLanguage)other;
         Locale otherLocale = language.locale;
         if (!Intrinsics.areEqual(this.locale, otherLocale)) {
            result = false;
         } else if (this.downloaded != language.downloaded) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int localeHash = this.locale.hashCode();
      int downloadedHash = this.downloaded ? 1231 : 1237;
      return localeHash * 31 + downloadedHash;
   }

   @Override
   public final String toString() {
      Locale locale = this.locale;
      boolean downloaded = this.downloaded;
      return "TTSLanguage(locale=" + locale + ", isDownloaded=" + downloaded + ")";
   }
}
