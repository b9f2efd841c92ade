/*
 * Keeps the suspended state of the owner's speakSegment: text, position, start time, extras and
 * the step and count values. Resuming stores the result, sets the sign bit of labelBits and calls
 * speakSegment again with itself as continuation.
 */
package app.speech;

import android.os.Bundle;

import coroutineimpl.ContinuationBase;

public final class SpeakContinuation extends ContinuationBase {
   public Object result;
   public int labelBits;
   public final SpeechEngine owner;
   public CharSequence text;
   public int position;
   public long startTime;
   public Bundle extras;
   public int step;
   public int count;
   public SpeechEngine engine;

   public SpeakContinuation(SpeechEngine owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.speakSegment(null, 0, 0L, this);
   }
}
