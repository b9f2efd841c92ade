/*
 * Keeps the suspended state of applyVoiceSettings: pitch, speech rate, engine and locale. On
 * resumption invokeSuspend stores the result, sets the sign bit of labelBits and calls
 * applyVoiceSettings again with itself as the continuation.
 */
package app.speech;

import continuation.Resumable;

import coroutineimpl.ContinuationBase;

import java.util.Locale;

import voice.VoiceSettings;

public final class PitchRateContinuation extends ContinuationBase {
   public Object result;
   public int labelBits;
   public float pitch;
   public float speechRate;
   public SpeechEngine engine;
   public Locale locale;

   public PitchRateContinuation(Resumable completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return VoiceSettings.applyVoiceSettings(null, null, null, 0.0F, 0.0F, this);
   }
}
