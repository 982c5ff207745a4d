/*
 * Suspend lambda of three arguments: whatever collector and error it receives, it calls
 * ServiceHost.run on its owner and then completes with Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorHandlerCoroutine extends SuspendLambda implements Function3 {
   final ServiceHost owner;
   int label;

   public ErrorHandlerCoroutine(ServiceHost owner, Continuation continuation) {
      super(3, continuation);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object collector, Object error, Object completion) {
      AccessState state = (AccessState)collector;
      Throwable cause = (Throwable)error;
      Continuation continuation = (Continuation)completion;
      // The collector and error are only cast and never kept; each call builds a fresh instance at
      // label 0, bound to the given completion.
      return new ErrorHandlerCoroutine(this.owner, continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      ResultKt.throwOnFailure((Object)result);
      if (label == 0) {
         ServiceHost host = this.owner;
         this.label = 1;
         // If run suspends, the marker is passed up; on resumption label is 1, so run is not
         // called a second time.
         if (host.run((Continuation)this) == suspended) {
            return suspended;
         }
      }

      return Unit.INSTANCE;
   }
}
