/*
 * ParseSource variant that pairs a parse result with a ListenableFuture, each held in a public
 * final field set once at construction.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureSource implements ParseSource {
   public final ParseNetworkResponseProtoResult config;
   public final ListenableFuture future;

   public FutureSource(ParseNetworkResponseProtoResult config, ListenableFuture future) {
      this.config = config;
      this.future = future;
   }
}
