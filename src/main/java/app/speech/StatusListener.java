package app.speech;

import android.content.Context;
import android.speech.tts.UtteranceProgressListener;

import kotlin.jvm.internal.Intrinsics;

import com.ralnezo.batteryannouncer.R;

public final class StatusListener extends UtteranceProgressListener {
   public final TtsManager manager;
   public final String doneMessage;
   public final String startMessage;

   public StatusListener(TtsManager manager) {
      this.manager = manager;
      Context context = manager.context;
      String done = context.getString(R.string.tts_done);
      this.doneMessage = done;
      String started = context.getString(R.string.tts_started);
      this.startMessage = started;
   }

   @Override
   public final void onDone(String utteranceId) {
      Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
      this.manager.statusData.h(this.doneMessage);
      this.manager.speechDone.h(utteranceId);
   }

   @Override
   public final void onError(String utteranceId) {
      Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
      this.manager.statusData.h(this.doneMessage);
      this.manager.speechError.h(utteranceId);
   }

   @Override
   public final void onStart(String utteranceId) {
      Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
      this.manager.statusData.h(this.startMessage);
      this.manager.speechStarted.h(utteranceId);
   }

   @Override
   public final void onStop(String utteranceId, boolean interrupted) {
      this.manager.statusData.h(this.doneMessage);
      this.manager.speechDone.h(utteranceId);
   }
}
