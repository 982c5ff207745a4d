/*
 * Routes one RxJava callback value to one of twenty-one actions, chosen by the fixed case number
 * given at construction, so a single class can serve as many different subscriber lambdas. Each
 * case casts the stored target, and in most cases the incoming event too, to the types that case
 * expects; a wrong pairing fails with a ClassCastException only when accept runs. The actions
 * include completing futures, storing or collecting subscriptions, forwarding stage and error
 * events to request handlers, logging clicks, toggling prefetch flags and scheduling background
 * pauses. Case 8 hands work on to PlayerTaskRunnable case 7.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;

import com.google.common.collect.ImmutableSet;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class PlayerEventCaseConsumer implements Consumer {
   /**
    * Fixed for the instance's lifetime and picks the switch branch, where any value without its
    * own case, including negative ones, falls to the default branch.
    */
   private final int caseId;
   /**
    * Its runtime type must match what the chosen case casts it to; only cases 1 and 26-style null
    * checks (case 1) tolerate a null target.
    */
   public final Object target;

   public PlayerEventCaseConsumer(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final void accept(Object event) {
      // Cases that end in break and cases that end in return behave the same, since nothing
      // follows the switch.
      switch (caseId) {
         case 0: {
            PlaybackServiceException exception = (PlaybackServiceException) event;
            ((PlayerRequestSubscriber) this.target).handlePlaybackServiceException(exception);
            break;
         }
         case 1: {
            // The event is ignored here; a null target turns the tick into a no-op instead of a
            // NullPointerException.
            Object target = this.target;
            if (target != null) {
               ((ActionLoggerInstance) target).logTick("ps_r");
            }
            break;
         }
         case 2: {
            VideoStageEvent stageEvent = (VideoStageEvent) event;
            ((PlayerRequestSubscriber) this.target).handleVideoStageEvent(stageEvent);
            break;
         }
         case 3: {
            PlayerResponse response = (PlayerResponse) event;
            ((CallbackToFutureAdapter.Completer) this.target).set(response);
            break;
         }
         case 4: {
            Throwable error = (Throwable) event;
            ((CallbackToFutureAdapter.Completer) this.target).setException(error);
            break;
         }
         case 5: {
            Disposable subscription = (Disposable) event;
            ((AtomicReference) this.target).set(subscription);
            break;
         }
         case 6: {
            Disposable subscription = (Disposable) event;
            ((CompositeDisposable) this.target).add(subscription);
            break;
         }
         case 7: {
            ((Function1) this.target).invoke(event);
            break;
         }
         case 8: {
            // Fans one streaming response out to every registered helper, but only ad watch-next
            // responses are forwarded; all other types are dropped.
            StreamingResponseRouter router = (StreamingResponseRouter) this.target;
            Object handlers = router.handlers;
            StreamingWatchResponse response = (StreamingWatchResponse) event;
            Iterator iterator = ((ImmutableSet) handlers).iterator();
            while (iterator.hasNext()) {
               ServiceHelper helper = (ServiceHelper) iterator.next();
               // A response type number that forNumber does not know yields null and is mapped to
               // UNKNOWN, which never matches the ad type, so such responses reach no helper.
               StreamingWatchResponseType type = StreamingWatchResponseType.forNumber(response.responseType);
               if (type == null) {
                  type = StreamingWatchResponseType.STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN;
               }
               if (type == StreamingWatchResponseType.STREAMING_WATCH_RESPONSE_TYPE_AD_WATCH_NEXT_RESPONSE) {
                  Object executor = router.executor;
                  // Each helper's conversion runs as PlayerTaskRunnable case 7 on the router's
                  // executor, not on the thread that delivered the response.
                  ExecutorUtils.execute(new PlayerTaskRunnable(helper, response, 7), (Executor) executor);
               }
            }
            break;
         }
         case 9: {
            ((AtomicBoolean) this.target).set(true);
            return;
         }
         case 10: {
            Disposable subscription = (Disposable) event;
            ((SourceMapBuilder) this.target).onSubscribe(subscription);
            return;
         }
         case 11: {
            // A fresh element is created and registered on every call, so each click is logged
            // against its own container entry.
            VisualElementWrapper element = new VisualElementWrapper(VeTypeRegistry.create(74726));
            LayersInteractionLogger logger = ((ClickLoggingController) this.target).interactionLogger;
            logger.addVisualElementContainer(element);
            logger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, element, null);
            return;
         }
         case 12: {
            String value = ((IdentifierEvent) event).value;
            ((ClickLoggingController) this.target).currentValue = value;
            return;
         }
         case 13: {
            ((PrefetchListener) this.target).onStateChanged(2);
            return;
         }
         case 14: {
            ((PrefetchListener) this.target).onStateChanged(4);
            return;
         }
         case 15: {
            // Unboxing assumes a non-null Boolean event; a null would throw.
            boolean enabled = (Boolean) event;
            ((PrefetchManager) this.target).enabled = enabled;
            return;
         }
         case 16: {
            WatchNextResult config = ((ConfigHolder) event).config;
            // A holder without config leaves the manifest source untouched.
            if (config != null) {
               Object target = this.target;
               String trackingId = config.trackingId;
               ((ManifestSource) target).update(trackingId);
               return;
            }
            break;
         }
         case 17: {
            PlaybackStateEvent stateEvent = (PlaybackStateEvent) event;
            ((BackgroundPauseController) this.target).handleEvent(stateEvent);
            return;
         }
         case 18: {
            // True clears the skip flag and schedules a delayed task; false pauses at once unless
            // a skip was requested.
            boolean booleanValue = (Boolean) event;
            Object target = this.target;
            if (booleanValue) {
               BackgroundPauseController controller = (BackgroundPauseController) target;
               controller.skipPause = false;
               // The delay comes from an experiment flag in milliseconds and defaults to 0, which
               // schedules the task to run as soon as the executor can.
               PauseScheduler scheduler = (PauseScheduler) controller.schedulerProvider.get();
               ((ScheduledExecutorService) scheduler.executor)
                     .schedule(new TaskRunnable(scheduler, 8), ((ExperimentFlags) scheduler.flags).getLongFlag(5, 45424356L, 0L),
                     TimeUnit.MILLISECONDS);
               return;
            }
            BackgroundPauseController controller = (BackgroundPauseController) target;
            // While skipPause is set, a false event does nothing, so the pause is suppressed until
            // a true event resets the flag.
            if (!controller.skipPause) {
               ((PauseScheduler) controller.schedulerProvider.get()).pause();
               return;
            }
            break;
         }
         case 19: {
            VideoStageEvent stageEvent = (VideoStageEvent) event;
            ((VideoStageTracker) this.target).onVideoStage(stageEvent);
            return;
         }
         default: {
            ((ConfigObserver) this.target).observer.notifyChanged();
            return;
         }
      }
   }
}
