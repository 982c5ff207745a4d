/*
 * Records a Completable's outcome in a shared AtomicReference as a Status: OK on completion, or
 * Status.j carrying the error message.
 */
package unnamed;

import io.reactivex.observers.DisposableCompletableObserver;
import io.grpc.Status;

import java.util.concurrent.atomic.AtomicReference;

final class StatusResultCallback extends DisposableCompletableObserver {
   final java.util.concurrent.atomic.AtomicReference resultRef;

   public StatusResultCallback(AtomicReference resultRef) {
      super();
      this.resultRef = resultRef;
   }

   @Override
   public void onComplete() {
      this.resultRef.set(Status.OK);
   }

   @Override
   public void onError(Throwable t) {
      Status status = Status.j;
      String description = t.getMessage();
      // Uses a generic message when the throwable has none.
      if (description == null) {
         description = "Error while executing command.";
      }

      this.resultRef.set(status.withDescription(description));
   }
}
