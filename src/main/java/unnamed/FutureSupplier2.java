/*
 * Future source whose waits finish at once: await returns an already-completed void future, and
 * awaitWithin ignores the duration but first reads the supplier, which must yield a non-null
 * Integer or the cast or unboxing throws.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;

import java.util.function.Supplier;

final class FutureSupplier2 implements FutureSource {
    final Supplier supplier;

    public FutureSupplier2(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final ListenableFuture await() {
        return Futures.immediateVoidFuture();
    }

    @Override
    public final ListenableFuture awaitWithin(Duration duration) {
        ((Integer) this.supplier.get()).intValue();
        return Futures.immediateVoidFuture();
    }
}
