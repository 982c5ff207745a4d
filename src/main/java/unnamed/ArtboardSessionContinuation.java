/*
 * Keeps the state of ArtboardBinder.bindSession across suspensions, including its queue, store and
 * session. invokeSuspend records the resumed value and re-enters bindSession with null arguments,
 * so bindSession takes its saved locals from this continuation rather than from its parameters.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import app.rive.v1.core.CommandQueue;

final class ArtboardSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   final ArtboardBinder owner;
   Object firstArg;
   Object secondArg;
   Object input;
   int state;
   CommandQueue queue;
   RiveStore store;
   RiveSession session;

   public ArtboardSessionContinuation(ArtboardBinder owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // The sign bit marks a resumption of the suspended call
      this.state |= Integer.MIN_VALUE;
      return this.owner.bindSession(null, null, null, null, null, this);
   }
}
