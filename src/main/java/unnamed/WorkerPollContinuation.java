/*
 * Saved frame for RiveWorkerPoller.pollSharedWorker: it keeps the queue across suspension, and on
 * resume it stores the result, sets label's sign bit and calls the poller again with null
 * arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import app.rive.v1.core.CommandQueue;

final class WorkerPollContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   CommandQueue queue;
   final RiveWorkerPoller poller;

   public WorkerPollContinuation(RiveWorkerPoller poller, Continuation continuation) {
      super(continuation);
      this.poller = poller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.poller.pollSharedWorker(null, null, this);
   }
}
