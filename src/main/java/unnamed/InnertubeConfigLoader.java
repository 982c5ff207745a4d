/*
 * Pairs a client with experiment flags behind ConfigLoader2, whose load receives ExperimentData
 * and returns a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class InnertubeConfigLoader implements ConfigLoader2 {
   public final InnertubeClient client;
   public final ExperimentFlags flags;

   public InnertubeConfigLoader(InnertubeClient client, ExperimentFlags flags) {
      this.client = client;
      this.flags = flags;
   }

   @Override
   public final ListenableFuture load(ExperimentData data) {
      throw null;
   }
}
