/*
 * Keeps the suspended state of the owner's speakWithLock, including the utterance id and channel.
 * Resuming stores the result, sets the sign bit of labelBits and re-enters speakWithLock on the
 * same owner with itself.
 */
package app.speech;

import channels.MessageChannel;

import coroutineimpl.ContinuationBase;

public final class ServiceContinuation extends ContinuationBase {
   public Object result;
   public int labelBits;
   public final SpeechEngine owner;
   public String id;
   public MessageChannel lock;
   public SpeechEngine engine;

   public ServiceContinuation(SpeechEngine owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.speakWithLock(null, null, null, this);
   }
}
