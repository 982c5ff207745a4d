/*
 * Checks and refreshes stored track info through a settings store. checkExpiry reads the store's
 * data asynchronously and maps it through a CompositeFunction wrapped in a TracedFunction. refresh
 * pushes a CompositeUpdateFunction carrying the given info into the store. getAccountKey yields
 * the signed-in account id, or the literal "signedout", as a per-account key. The static helpers
 * report whether a track's title and subtitle are both empty.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ExpiryPolicy {
   public static final long EXPIRY_MILLIS;
   public final Clock5 clock;
   private final IdentityProvider source;
   private final SettingsStore tasks;

   static {
      TimeUnit unit = TimeUnit.DAYS;
      EXPIRY_MILLIS = 2505600000L;
   }

   public ExpiryPolicy(Clock5 clock, IdentityProvider source, SettingsStore tasks) {
      this.clock = clock;
      this.source = source;
      this.tasks = tasks;
   }

   /**
    * Returns true only when both fields are empty, so a track with just a title counts as
    * non-empty.
    */
   public static boolean isEmptyMetadata(TrackMetadata metadata) {
      return metadata.getTitle().toString().isEmpty() && metadata.getSubtitle().toString().isEmpty();
   }

   public static boolean isEmptyTitleAndSubtitle(StoredTrackInfo info) {
      return info.title.isEmpty() && info.subtitle.isEmpty();
   }

   public final ListenableFuture checkExpiry() {
      ListenableFuture future = this.tasks.getData();
      CompositeFunction function = new CompositeFunction(this, 5);
      // The direct executor runs the transform on whichever thread completes the store's future,
      // so the function should stay short and non-blocking.
      Executor executor = MoreExecutors.directExecutor();
      long traceGeneration = TraceState.generation;
      Clock2 span = ClockFactory.create(false);
      TracedFunction tracedFunction = new TracedFunction(span, function);
      // Applies the traced function to the stored data once it is available.
      ListenableFuture transformFuture = Futures.transform(future, tracedFunction, executor);
      return transformFuture;
   }

   public final String getAccountKey() {
      IdentityProvider source = this.source;
      return source.isSignedIn() ? source.getIdentity().getAccountId() : "signedout";
   }

   public final void refresh(StoredTrackInfo info) {
      CompositeUpdateFunction update = new CompositeUpdateFunction(this, info, 16);
      Executor executor = MoreExecutors.directExecutor();
      this.tasks.updateData(update, executor);
   }
}
