/*
 * Final outcome of an utterance, as UtteranceDispatcher reports it.
 */
package app.speech;

public enum UtteranceStatus {
   SUCCESS,
   FAILED,
   STOPPED,
   FLUSHED;

   private UtteranceStatus() {
   }
}
