/*
 * Wraps a future so that cancelling it also cancels a second future, read from a supplier only at
 * the moment of cancellation.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Supplier;

final class CancelPropagatingFuture extends ListenableFutureWrapper {
   private final Supplier resultSupplier;

   public CancelPropagatingFuture(ListenableFuture future, Supplier resultSupplier) {
      super(future);
      this.resultSupplier = resultSupplier;
   }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      Supplier supplier = resultSupplier;
      boolean cancelled = super.cancel(mayInterruptIfRunning);
      // The supplier is read after the outer cancel, so an inner future set up just before
      // cancellation is still reached; a null result skips the inner cancel.
      Object inner = supplier.get();
      ListenableFuture innerFuture = (ListenableFuture)inner;
      if (innerFuture != null) {
         innerFuture.cancel(mayInterruptIfRunning);
      }

      return cancelled;
   }
}
