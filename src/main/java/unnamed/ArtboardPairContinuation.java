/*
 * Carries the suspended state of ArtboardBinder.bindPair: six argument slots, two flow references
 * and the label. invokeSuspend saves the resumed value, then calls bindPair again with null
 * arguments and this continuation, so bindPair restores its locals from these fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

final class ArtboardPairContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   final ArtboardBinder owner;
   Object first;
   Object second;
   Object third;
   Object fourth;
   Object fifth;
   Object sixth;
   Object input;
   int state;
   Ref.ObjectRef leftFlow;
   Ref.ObjectRef rightFlow;

   public ArtboardPairContinuation(ArtboardBinder owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // The sign bit marks a resumption of the suspended call
      this.state |= Integer.MIN_VALUE;
      return this.owner.bindPair(null, null, null, null, null, this);
   }
}
