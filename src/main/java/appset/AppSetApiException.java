/*
 * Checked exception that carries only a message string.
 */
package appset;

public final class AppSetApiException extends Exception {
   public AppSetApiException(String message) {
      super(message);
   }
}
