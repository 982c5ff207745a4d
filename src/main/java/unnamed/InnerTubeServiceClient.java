/*
 * Wraps request construction for an InnerTube service client. Both constructors pass a coordinator
 * and a request queue to the RequestFactory7 base and keep their other dependencies in
 * Object-typed fields, but each constructor fills those fields from different kinds of objects.
 * The first builds its watch request eagerly through the base createRequest, while the second
 * stores a holder it is given. getBufferConfig turns buffer retry settings into an optional retry
 * policy, and buildClickTracking hands a wrapped request to a task helper along with the base
 * store.
 */
package unnamed;
import io.reactivex.Observable;

import android.content.Context;

import java.time.Duration;
import com.google.common.base.Optional;
import javax.inject.Provider;

public final class InnerTubeServiceClient extends RequestFactory7 {
   public final Object dataSource;
   public final Object experiments;
   public final Object sessionState;
   public final Object appContext;
   public final Object watchRequest;
   public final Object clientSettings;
   public final Object playbackFlags;

   public InnerTubeServiceClient(RequestFactory6 requestFactory, DownloadCoordinator coordinator, ResultSource3 dataSource, ExperimentFlags experiments, Store2 sessionState, RequestQueue requestQueue, ExperimentFlags playbackFlags, Context appContext, BackgroundTaskScheduler taskScheduler) {
      super(coordinator, requestQueue);
      this.dataSource = dataSource;
      this.experiments = experiments;
      this.sessionState = sessionState;
      this.playbackFlags = playbackFlags;
      this.appContext = appContext;
      this.clientSettings = taskScheduler;
      this.watchRequest = this.createRequest(
         ServiceResponse.DEFAULT_INSTANCE, requestFactory, new InnertubeContextSetter(5), new ProtoDefaultFieldGetter(1)
      );
   }

   public InnerTubeServiceClient(Provider lifecycle, DownloadCoordinator requestDispatcher, AccountIdHolder accountIdHolder, RequestFactory6 requestFactoryHolder, AdSlotScheduler cacheStoreHolder, DndStateHolder dndStateHolder, CachedEntityStore playerResponseHolder, ConfigSource4 configHolder, ExperimentFlags playbackFlags) {
      // The request queue is taken from the provider once at construction, and the provider itself
      // is not kept.
      super(requestDispatcher, (RequestQueue)lifecycle.get());
      this.watchRequest = accountIdHolder;
      this.experiments = requestFactoryHolder;
      this.dataSource = cacheStoreHolder;
      this.sessionState = dndStateHolder;
      this.appContext = configHolder;
      this.clientSettings = playerResponseHolder;
      this.playbackFlags = playbackFlags;
   }

   // Builds a retry policy from the buffer retry settings, or returns absent when they are not set.
   public static Optional getBufferConfig(CachedEntityStore holder) {
      EntityBundleProto entity = holder.getEntity();
      if (entity != null) {
         ClientSettings settings = entity.clientSettings;
         ClientSettings resolvedSettings;
         if (settings == null) {
            resolvedSettings = ClientSettings.defaultInstance;
         } else {
            resolvedSettings = settings;
         }

         BufferRetryConfig config = resolvedSettings.bufferRetryConfig;
         BufferRetryConfig resolvedConfig;
         if (config == null) {
            resolvedConfig = BufferRetryConfig.DEFAULT_INSTANCE;
         } else {
            resolvedConfig = config;
         }

         // A zero timeout makes the method fall through to absent, even when delays are
         // configured.
         if (resolvedConfig.timeoutSeconds != 0) {
            long initialDelayMs;
            // A positive millisecond delay takes precedence over the seconds field. For example,
            // initialDelayMillis 0 with initialDelaySeconds 2 gives 2000 ms.
            if (resolvedConfig.initialDelayMillis > 0) {
               initialDelayMs = (long)resolvedConfig.initialDelayMillis;
            } else {
               initialDelayMs = Duration.ofSeconds((long)resolvedConfig.initialDelaySeconds).toMillis();
            }

            // The max delay and timeout are converted from seconds to milliseconds. The third
            // argument is Long.MAX_VALUE and the multiplier is 2.0.
            ExponentialBackoff initialPolicy = new ExponentialBackoff(
               initialDelayMs, Duration.ofSeconds((long)resolvedConfig.maxDelaySeconds).toMillis(), 9223372036854775807L, Duration.ofSeconds((long)resolvedConfig.timeoutSeconds).toMillis(), 2.0
            );
            InnerTubeRetryPolicyBuilder builder = InnerTubeRetryPolicy.createRetryPolicy(0L);
            builder.setBackoff(initialPolicy);
            return Optional.of(builder.build());
         }
      }

      return Optional.absent();
   }

   public final Observable buildClickTracking(AbstractStreamRequest request) {
      // The request is wrapped in a DelegatingRequest with false before it is scheduled against
      // the base class store.
      return AccessibilityHelper.createTaskLegacy(
         this.getStore(), new DelegatingRequest(request, false)
      );
   }
}
