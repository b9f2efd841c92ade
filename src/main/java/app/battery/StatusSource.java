/*
 * Adapts a channel's trySend into a flow collector. emit casts each value to ChargerInfo, offers
 * it to the channel without suspending, and returns Unit. The trySend result is not examined. The
 * same trySend is exposed as a method reference through getFunction, and equals and hashCode are
 * built on that reference, so they agree with each other. Every branch of each switch on kind does
 * the same thing, so kind does not change behaviour.
 */
package app.battery;

import channels.RepeatSaveListener;
import channels.Sender;

import app.battery2.ChargerInfo;

import coroutines.Continuation;

import flow.ValueCollector;

import lang.CallableRef;
import kotlin.Unit;

import runtime.MethodReference;
import runtime.ReferenceHolder;

// Collector that forwards every emitted ChargerInfo to the channel's trySend.
public final class StatusSource implements ValueCollector, ReferenceHolder {
   /**
    * Selects the switch branch in each method; all branches are identical.
    */
   public final int kind;
   public final Sender channel;

   public StatusSource(Sender channel, int kind) {
      this.kind = kind;
      this.channel = channel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch(this.kind) {
      case 0:
         ChargerInfo info = (ChargerInfo)value;
         ((RepeatSaveListener)channel).trySend(info);
         // Unit is returned at once, so emit never suspends the upstream flow.
         return Unit.INSTANCE;
      default:
         ChargerInfo other = (ChargerInfo)value;
         ((RepeatSaveListener)channel).trySend(other);
         return Unit.INSTANCE;
      }
   }

   @Override
   public final CallableRef getFunction() {
      CallableRef result;
      switch(this.kind) {
      case 0:
         // The reference is bound to this channel and names trySend by its mangled JVM signature.
         result = new MethodReference(this.channel, Sender.class, "trySend", "trySend-JP2dKIU(Ljava/lang/Object;)Ljava/lang/Object;", 12);
         break;
      default:
         result = new MethodReference(this.channel, Sender.class, "trySend", "trySend-JP2dKIU(Ljava/lang/Object;)Ljava/lang/Object;", 12);
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      switch(this.kind) {
      case 0:
         // Only an object that is both a collector and a reference holder can be equal; the test
         // then compares the two referenced functions.
         if (other instanceof ValueCollector && other instanceof ReferenceHolder) {
            result = this.getFunction().equals(((ReferenceHolder)other).getFunction());
         } else {
            result = false;
         }
         break;
      default:
         if (other instanceof ValueCollector && other instanceof ReferenceHolder) {
            result = this.getFunction().equals(((ReferenceHolder)other).getFunction());
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int result;
      switch(this.kind) {
      case 0:
         // Derived from the same reference as equals, so equal instances share a hash code.
         result = this.getFunction().hashCode();
         break;
      default:
         result = this.getFunction().hashCode();
      }

      return result;
   }
}
