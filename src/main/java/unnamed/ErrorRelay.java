/*
 * Handler that, when invoked with a throwable, passes a cleanup for one pending command-queue
 * request to the queue's j method, together with the continuation's coroutine context.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import app.rive.v1.core.CommandQueue;

public final class ErrorRelay implements Function1<Throwable, Unit> {
   final CommandQueue queue;
   final CancellableContinuation continuation;
   final long requestId;
   final Ref.ObjectRef result;
   final Function1 onFailure;

   public ErrorRelay(CommandQueue queue, CancellableContinuation continuation, long requestId, Ref.ObjectRef result, Function1 onFailure) {
      this.queue = queue;
      this.continuation = continuation;
      this.requestId = requestId;
      this.result = result;
      this.onFailure = onFailure;
   }

   /**
    * The throwable is not forwarded: only the request id, the shared result holder and onFailure
    * reach RequestCleanup, which runs onFailure only if the holder holds a value. The continuation
    * must be a CancellableContinuationImpl or the cast throws.
    */
   public final Unit invoke(Throwable cause) {
      Throwable error = (Throwable)cause;
      CommandQueueLambda message = new CommandQueueLambda(6);
      CancellableContinuationImpl cancellable = (CancellableContinuationImpl)this.continuation;
      CommandQueue commandQueue = this.queue;
      long id = this.requestId;
      Ref.ObjectRef holder = this.result;
      commandQueue.j(cancellable.getContext(), message, new RequestCleanup(commandQueue, id, holder, this.onFailure));
      return Unit.INSTANCE;
   }
}
