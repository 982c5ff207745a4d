/*
 * Action that retires one command-queue request by id and, if a result was captured in the shared
 * holder, passes that result to the stored callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import app.rive.v1.core.CommandQueue;

import kotlin.jvm.functions.Function0;

public final class RequestCleanup implements Function0 {
   final CommandQueue queue;
   final long requestId;
   final Ref.ObjectRef result;
   final Function1 onSuccess;

   public RequestCleanup(CommandQueue queue, long requestId, Ref.ObjectRef result, Function1 onSuccess) {
      this.queue = queue;
      this.requestId = requestId;
      this.result = result;
      this.onSuccess = onSuccess;
   }

   public final Object invoke() {
      CommandQueue commandQueue = this.queue;
      // Entries are dropped from pendingRequests and n before the callback runs; an empty holder
      // means the callback is skipped entirely.
      commandQueue.pendingRequests.remove(this.requestId);
      commandQueue.n.remove(this.requestId);
      Object value = this.result.element;
      if (value != null) {
         this.onSuccess.invoke(value);
      }

      return Unit.INSTANCE;
   }
}
