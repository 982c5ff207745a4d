/*
 * Saves the state of RiveListSync.access$6800 between suspensions, including a store, an element
 * and a flow reference. invokeSuspend records the resumed value and calls that method again with
 * null arguments, so its locals come from here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

final class RiveListSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   final RiveListSync owner;
   Object first;
   Object input;
   int state;
   RiveListSync previous;
   RiveStore node;
   ListElement element;
   Ref.ObjectRef flow;

   public RiveListSyncContinuation(RiveListSync owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // The sign bit marks a resumption of the suspended call
      this.state |= Integer.MIN_VALUE;
      return RiveListSync.access$6800(this.owner, null, null, this);
   }
}
