/*
 * Keeps the state of RiveListSync.access$7700 across suspensions: the element, key and index.
 * invokeSuspend stores the resumed value and re-enters that method with null and zero arguments,
 * so it reads these fields instead.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class RiveListItemSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   final RiveListSync owner;
   Object input;
   int state;
   RiveListSync previous;
   ListElement element;
   String key;
   int label;

   public RiveListItemSyncContinuation(RiveListSync owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // The sign bit marks a resumption of the suspended call
      this.state |= Integer.MIN_VALUE;
      return RiveListSync.access$7700(this.owner, null, null, 0, this);
   }
}
