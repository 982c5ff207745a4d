/*
 * Wraps a PlayerRequestListener so that each request callback also updates the owning
 * PlayerRequestManager. Every method forwards to the delegate; some also publish manager events or
 * store responses, either before or after forwarding. Error and start callbacks pass through
 * unchanged. The manager's fields are read and written directly, so these callbacks are expected
 * on the thread that owns that state.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;
import com.google.common.flogger.GoogleLogger;

final class PlayerRequestManagerListener implements PlayerRequestListener {
   final PlayerRequestListener delegate;
   final ActionLoggerInstance tracker;
   final PlayerRequestManager manager;

   public PlayerRequestManagerListener(PlayerRequestManager manager, PlayerRequestListener delegate, ActionLoggerInstance tracker) {
      this.delegate = delegate;
      this.tracker = tracker;
      this.manager = manager;
   }

   @Override
   public final void onBothResponsesLoaded(int requestPlayback) {
      PlayerRequestManager manager = this.manager;
      if (manager.currentPlayerResponse == null) {
         ((GoogleLogger.Api) ((GoogleLogger.Api) PlayerRequestManager.logger.logEntry())
               .withInjectedLogSite("com/google/android/libraries/youtube/player/net/PlayerRequestManager$2",
               "afterBothResponsesSuccessfullyLoadedMainThread", 518, "PlayerRequestManager.java"))
               .log("About to send VIDEO_WATCH_LOADED but do not have a currentPlayerResponse. WatchNext set: %s, initialShouldJoinWatchNextResponseOfSequence: %s, requestPlayback: %s",
               manager.watchNext != null, manager.initialShouldJoinWatchNextResponseOfSequence, PlayerRequestManager.describeRequestPlayback(requestPlayback));
      } else {
         manager.sendEvent(PlayerRequestEvent.VIDEO_WATCH_LOADED);
      }
      // Runs after the event so delegate code sees the manager already past the loaded state.
      this.delegate.onBothResponsesLoaded(requestPlayback);
   }

   @Override
   public final void onPlayerError(PlaybackServiceException exception) {
      this.delegate.onPlayerError(exception);
   }

   @Override
   public final void onRequestStarted() {
      this.delegate.onRequestStarted();
   }

   @Override
   public final void onPlayerResponse(PlayerResponse response) {
      // The delegate hears about the response before the manager records it against the current
      // playback request and tracker.
      this.delegate.onPlayerResponse(response);
      PlayerRequestManager manager = this.manager;
      manager.onPlayerResponseLoaded(response, manager.playbackRequest, this.tracker);
   }

   @Override
   public final void onRequestFinished() {
      this.delegate.onRequestFinished();
      // A new done event is pushed to the manager's subject after the delegate finishes, so
      // subscribers see completion last.
      PlayerRequestDoneEvent doneEvent = new PlayerRequestDoneEvent();
      ((PublishSubject) this.manager.events.subject).onNext(doneEvent);
   }

   @Override
   public final void onWatchNextError(PlaybackServiceException exception) {
      this.delegate.onWatchNextError(exception);
   }

   @Override
   public final void onWatchNextResponse(WatchNextResult result, String requestTag) {
      this.delegate.onWatchNextResponse(result, requestTag);
      PlayerRequestManager manager = this.manager;
      // Stored before processing so processWatchNext and the observer see the new result; a null
      // result also clears the derived watch-next data.
      manager.watchNext = result;
      if (result != null) {
         manager.processWatchNext(result);
      } else {
         manager.watchNextData = null;
      }
      WatchNextObserver observer = manager.watchNextObserver;
      if (observer != null) {
         // The observer is optional and receives the same request tag the delegate got.
         observer.onWatchNextLoaded(manager.playbackRequest, result, requestTag);
      }
   }
}
