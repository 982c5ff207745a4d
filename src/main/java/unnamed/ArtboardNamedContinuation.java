/*
 * Holds the suspended state of ArtboardBinder.bindNamed between resumptions. invokeSuspend stores
 * the resumed value, then re-enters bindNamed with null arguments and this object, so bindNamed
 * reads its saved arguments, name and queue back from these fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import app.rive.v1.core.CommandQueue;

final class ArtboardNamedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   final ArtboardBinder owner;
   Object firstArg;
   Object secondArg;
   Object input;
   int state;
   String name;
   CommandQueue queue;

   public ArtboardNamedContinuation(ArtboardBinder owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // The sign bit marks a resumption of the suspended call
      this.state |= Integer.MIN_VALUE;
      return this.owner.bindNamed(null, null, null, null, null, this);
   }
}
