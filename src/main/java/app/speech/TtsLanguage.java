package app.speech;

import java.util.Locale;

import runtime.Checks;

public final class TtsLanguage {
   public final Locale locale;
   public final boolean downloaded;

   public TtsLanguage(Locale locale, boolean downloaded) {
      this.locale = locale;
      this.downloaded = downloaded;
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
         if (!Checks.areEqual(this.locale, otherLocale)) {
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
