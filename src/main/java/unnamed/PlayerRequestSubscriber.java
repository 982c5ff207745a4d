/*
 * Subscribes to player request manager events and turns them into fetch control: retrying on
 * playback service errors and cancelling the fetch on certain video stages. The owner field holds
 * whatever object the chosen constructor was given, and each method casts it as needed. The
 * handlers assume it is a PlayerRequestManager, while fetch assumes a StreamHolder.
 */
package unnamed;
import io.reactivex.Observable;

public final class PlayerRequestSubscriber {
   public final Object owner;

   /**
    * Starts observing immediately, sending the pool's stream through a LoggingSink on the pool's
    * scheduler.
    */
   public PlayerRequestSubscriber(SubscriptionSource pool, EventLogger handler) {
      this.owner = pool;
      Object stream = pool.stream;
      Object scheduler = pool.scheduler;
      LoggingSink sink = new LoggingSink(handler, 5);
      ((Observable) stream).observe((EventScheduler) scheduler, sink).start();
   }

   public final ObservableStream fetch(String videoId) {
      KeyMatcher matcher = new KeyMatcher(videoId, 10);
      // Narrows the owner's stream to entries matching the video id, then maps each match with
      // mapper case 9.
      return ((ObservableStream) ((StreamHolder) this.owner).stream).filter(matcher).map(new ValueMapper(9));
   }

   @EventHandler
   public void handlePlaybackServiceException(PlaybackServiceException event) {
      PlayerRequestManager manager = (PlayerRequestManager) this.owner;
      CachedEntityStore settings = manager.settings;
      PlayerFetchTask task = manager.fetchTask;
      // Retries only when the retry config allows at least one retry, is enabled, and a fetch task
      // exists; the config is read twice from the same settings.
      if (PlayerCommandRouter.getRetryConfig(settings).retryCount > 0 && PlayerCommandRouter.getRetryConfig(settings).retryEnabled && task != null) {
         task.retry();
      }
   }

   @EventHandler
   public void handleVideoStageEvent(VideoStageEvent event) {
      TraceSection section = TraceSections.begin(event, "PRM");
      try {
         PlayerRequestManager manager = (PlayerRequestManager) this.owner;
         // When client flag 1 is set, any video stage cancels the current fetch; otherwise only
         // stages accepted by shouldCancelFetch do.
         if (manager.clientConfig.hasFlag(1L)) {
            PlayerFetchTask task = manager.fetchTask;
            if (task != null) {
               task.cancel();
            }
         } else if (PlayerRequestManager.shouldCancelFetch(event)) {
            PlayerFetchTask task = manager.fetchTask;
            if (task != null) {
               task.cancel();
            }
         }
      } catch (Throwable e) {
         // Closes the trace section on failure too, attaching any close error to the original as
         // suppressed so the first failure is what propagates.
         try {
            section.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      section.close();
   }

   public PlayerRequestSubscriber(Object owner) {
      this.owner = owner;
   }

   public PlayerRequestSubscriber(StreamHolder owner) {
      this.owner = owner;
   }
}
