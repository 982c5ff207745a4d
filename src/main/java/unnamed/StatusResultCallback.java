package unnamed;

import io.grpc.Status;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stores OK or a failure status into the shared reference. A throwable without a message still
 * yields a description, using the fixed fallback text.
 */
final class StatusResultCallback extends ResultCallback {
   final java.util.concurrent.atomic.AtomicReference resultRef;

   public StatusResultCallback(AtomicReference resultRef) {
      super();
      this.resultRef = resultRef;
   }

   @Override
   public void onSuccess() {
      this.resultRef.set(Status.OK);
   }

   @Override
   public void onFailure(Throwable t) {
      Status status = Status.j;
      String description = t.getMessage();
      if (description == null) {
         description = "Error while executing command.";
      }

      this.resultRef.set(status.withDescription(description));
   }
}
