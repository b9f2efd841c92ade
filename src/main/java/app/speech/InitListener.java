/*
 * Passes the engine's init status into a CompletableDeferred from a new single-thread executor.
 * shutdown() still lets the queued task run, and once completed the deferred ignores any later
 * status.
 */
package app.speech;

import android.speech.tts.TextToSpeech;

import kotlinx.coroutines.CompletableDeferred;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


public final class InitListener implements TextToSpeech.OnInitListener {
   public final CompletableDeferred<Integer> initStatus;

   public InitListener(CompletableDeferred<Integer> initStatus) {
      this.initStatus = initStatus;
   }

   @Override
   public final void onInit(int status) {
      // Deliver the init status off the calling thread
      ExecutorService service = Executors.newSingleThreadExecutor();
      service.execute(() -> this.initStatus.complete(status));
      service.shutdown();
   }
}
