/*
 * Turns the speech engine's utterance callbacks into UtteranceStatus values and, for each
 * end-of-utterance event, launches a SpeakCoroutine on the engine's scope to deliver it. Done maps
 * to SUCCESS, either error callback to FAILED, and a stop to STOPPED when interrupted or FLUSHED
 * otherwise. onStart reports no status; it only replays queued items when replay is enabled.
 */
package app.speech;

import tasks.Tasks;

import android.speech.tts.UtteranceProgressListener;

import java.util.ArrayList;

import playback.PlaybackItem;

import runtime.Checks;

public final class UtteranceDispatcher extends UtteranceProgressListener {
   public final SpeechEngine engine;

   public UtteranceDispatcher(SpeechEngine engine) {
      this.engine = engine;
   }

   public final void dispatchStatus(String utteranceId, UtteranceStatus status) {
      SpeechEngine engine = this.engine;
      SpeakCoroutine task = new SpeakCoroutine(engine, utteranceId, status, null);
      // Delivery runs in a coroutine on the engine's scope instead of inside the callback.
      Tasks.launch(engine.scope, null, 0, task, 3);
   }

   @Override
   public final void onDone(String utteranceId) {
      Checks.checkNotNullParameter(utteranceId, "utteranceId");
      UtteranceStatus status = UtteranceStatus.SUCCESS;
      this.dispatchStatus(utteranceId, status);
   }

   @Override
   public final void onError(String utteranceId) {
      Checks.checkNotNullParameter(utteranceId, "utteranceId");
      // The one-argument form forwards with error code -1; the code plays no part in the status.
      this.onError(utteranceId, -1);
   }

   @Override
   public final void onError(String utteranceId, int errorCode) {
      Checks.checkNotNullParameter(utteranceId, "utteranceId");
      UtteranceStatus status = UtteranceStatus.FAILED;
      this.dispatchStatus(utteranceId, status);
   }

   @Override
   public final void onStart(String utteranceId) {
      SpeechEngine engine = this.engine;
      boolean replayEnabled = engine.replayEnabled;
      if (replayEnabled) {
         ArrayList replayQueue = engine.replayQueue;
         // The size is read once, so items added to the queue during the loop are not replayed in
         // this pass.
         int size = replayQueue.size();
         int index = 0;
         while(index < size) {
            Object next = replayQueue.get(index);
            index++;
            PlaybackItem item = (PlaybackItem)next;
            engine.callbacks().replay(item);
         }
      }

   }

   @Override
   public final void onStop(String utteranceId, boolean interrupted) {
      Checks.checkNotNullParameter(utteranceId, "utteranceId");
      UtteranceStatus status;
      if (interrupted) {
         status = UtteranceStatus.STOPPED;
      } else {
         status = UtteranceStatus.FLUSHED;
      }

      this.dispatchStatus(utteranceId, status);
   }
}
