/*
 * Produces the provider's syncNow future when enabled; when disabled it returns an already
 * completed void future without ever calling the provider.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class GatedSyncFuture implements FutureProducer {
   private final InstanceProvider provider;
   private final boolean enabled;

   public GatedSyncFuture(InstanceProvider provider, boolean enabled) {
      this.provider = provider;
      this.enabled = enabled;
   }

   @Override
   public ListenableFuture produce() {
      return this.enabled ? ((FutureTaskSource)this.provider.get()).syncNow() : Futures.immediateVoidFuture();
   }
}
