/*
 * Failure path for one command-queue request: given a throwable, it drops the request's entries
 * and resumes the waiting continuation with that throwable as a failure.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.rive.v1.core.CommandQueue;

public final class RequestFailureHandler implements Function1 {
   final CommandQueue queue;
   final long requestId;
   final CancellableContinuation continuation;

   public RequestFailureHandler(CommandQueue queue, long requestId, CancellableContinuation continuation) {
      this.queue = queue;
      this.requestId = requestId;
      this.continuation = continuation;
   }

   public final Object invoke(Object cause) {
      Throwable error = (Throwable)cause;
      // getClass makes a null argument throw NullPointerException before any entry is removed.
      error.getClass();
      CommandQueue commandQueue = this.queue;
      commandQueue.pendingRequests.remove(this.requestId);
      commandQueue.n.remove(this.requestId);
      // createFailure wraps the throwable so that resumeWith makes the suspended caller throw it.
      Object failure = ResultKt.createFailure(error);
      this.continuation.resumeWith(failure);
      return Unit.INSTANCE;
   }
}
