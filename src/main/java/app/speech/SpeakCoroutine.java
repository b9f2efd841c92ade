/*
 * Coroutine body that delivers one utterance's final status and then tidies the engine. create()
 * builds a fresh copy bound to a new completion, invoke() builds one and runs it straight away,
 * and invokeSuspend() does the work: it takes the channel registered for the utterance id out of
 * engine.locks, offers the status to it and closes it, then calls cleanup() and flushes the
 * engine's callbacks.
 */
package app.speech;

import base.UnitValue;

import channels.BufferedMessageChannel;
import channels.MessageSink;

import continuation.Resumable;

import coroutineimpl.SuspendBlock;

import functions.BinaryFunction;

import java.util.Map;

import results.Results;

import tasks.TaskScope;

public final class SpeakCoroutine extends SuspendBlock implements BinaryFunction {
   public final SpeechEngine owner;
   public final String utteranceId;
   public final UtteranceStatus status;

   public SpeakCoroutine(SpeechEngine owner, String utteranceId, UtteranceStatus status, Resumable completion) {
      super(2, completion);
      this.owner = owner;
      this.utteranceId = utteranceId;
      this.status = status;
   }

   @Override
   public final Resumable create(Resumable completion, Object value) {
      String utteranceId = this.utteranceId;
      UtteranceStatus status = this.status;
      return new SpeakCoroutine(this.owner, utteranceId, status, completion);
   }

   @Override
   public final Object invoke(Object scopeValue, Object completion) {
      TaskScope scope = (TaskScope)scopeValue;
      SpeakCoroutine coroutine = (SpeakCoroutine)this.create((Resumable)completion, scope);
      UnitValue done = UnitValue.INSTANCE;
      coroutine.invokeSuspend(done);
      return done;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      UnitValue done = UnitValue.INSTANCE;
      // A failed result is rethrown here, before anything is removed or cleaned up.
      Results.throwOnFailure(result);
      SpeechEngine engine = this.owner;
      Map locks = engine.locks;
      String utteranceId = this.utteranceId;
      // Hand the final status to whoever waits on this utterance
      MessageSink waiter = (BufferedMessageChannel)locks.remove(utteranceId);
      // Because the entry is removed first, a later status for the same id finds no channel and
      // only runs the cleanup steps.
      if (waiter != null) {
         UtteranceStatus status = this.status;
         waiter.offer(status);
         waiter.close(null);
      }

      engine.cleanup();
      engine.callbacks().flush();
      return done;
   }
}
