package app.speech;

import android.speech.tts.TextToSpeech;

import channels.MessageChannel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import runners.DispatchRunnable;

public final class InitListener implements TextToSpeech.OnInitListener {
   public final MessageChannel scope;

   public InitListener(MessageChannel scope) {
      this.scope = scope;
   }

   @Override
   public final void onInit(int status) {
      // Deliver the init status off the calling thread
      ExecutorService service = Executors.newSingleThreadExecutor();
      service.execute(new DispatchRunnable(status, 2, this.scope));
      service.shutdown();
   }
}
