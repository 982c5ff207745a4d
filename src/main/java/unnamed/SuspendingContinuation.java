package unnamed;

import kotlin.coroutines.Continuation;

final class SuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int suspendFlags;
   Object outerContinuation;
   final LocalNetworkPermissionChecker owner;
   int label;

   public SuspendingContinuation(LocalNetworkPermissionChecker owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   // Stores the resumed value, marks the continuation as resumed and re-enters the suspending call.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // -2147483648 is Integer.MIN_VALUE, so only bit 31 is set. The lower 31 bits of suspendFlags
      // keep their values.
      this.suspendFlags |= -2147483648;
      return this.owner.checkPermission(this);
   }
}
