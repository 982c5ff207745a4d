/*
 * Drives playback of video sequence items on a PlaybackService. Prefetch requests flow through
 * playWhere, prepareScene and loadScene, which chain futures across the executor and the prefetch
 * scheduler. Play requests flow through dispatch and dispatchWhen, which resume, start or pause
 * playback. prepareScene waits on the timer stream until the predicate accepts the request's
 * current item, and loadScene waits for a session event while a session is already playing.
 * hasActiveSession, taken from the prefetch config, decides whether seeds and pending items are
 * handed to the scheduler. When settings ask to keep the screen on, several results are wrapped so
 * that cancelling them also cancels an inner future.
 */
package unnamed;
import io.reactivex.Observable;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import javax.inject.Provider;
import com.google.common.util.concurrent.FluentFuture;

public final class PlaybackController3 implements PrefetchDelegate {
   public final PlaybackService player;
   private final EventScheduler clock;
   private final Observable timer;
   private final EventSink eventBus;
   public final PrefetchScheduler dispatcher;
   private final PrefetchConfig sessionState;
   private final PlayerSettings settings;
   private final ExecutorService executor;
   private final Executor callbackExecutor;

   public PlaybackController3(PlaybackService player, EventScheduler clock, Observable timer, EventSink eventBus, PrefetchScheduler dispatcher, PrefetchConfig sessionState, PlayerSettings settings, ExecutorService executor, Executor callbackExecutor) {
      super();
      this.player = player;
      this.sessionState = sessionState;
      this.dispatcher = dispatcher;
      this.clock = clock;
      this.timer = timer;
      this.eventBus = eventBus;
      this.settings = settings;
      this.executor = executor;
      this.callbackExecutor = callbackExecutor;
   }

   /**
    * When the request does not fetch media, returns a new policy built from this one with media
    * duration 0; otherwise it returns the same policy instance.
    */
   public static final RetryPolicy withoutLooping(RetryPolicy policy, PrefetchRequest request) {
      RetryPolicy result;
      if (!request.fetchMedia) {
         FetchRequestBuilder builder = RetryPolicy.builderFrom(policy);
         builder.setMediaDurationMs(0L);
         result = builder.build();
      } else {
         result = policy;
      }

      return result;
   }

   @Override
   public final ListenableFuture prefetch(SequenceItem item, PrefetchRequest request) {
      VideoPlaybackItem videoItem = (VideoPlaybackItem)item;
      return this.playWhere(videoItem, request, new PredicateAdapter(this, 0));
   }

   @Override
   public final void play(SequenceItem item, PlaybackStartRequest startRequest) {
      VideoPlaybackItem videoItem = (VideoPlaybackItem)item;
      this.dispatch(videoItem, startRequest);
   }

   @Override
   public final void onItemChanged(SequenceItem previous, SequenceItem next) {
      VideoPlaybackItem previousItem = (VideoPlaybackItem)previous;
      this.stopIfNotScene(next);
   }

   /**
    * The prepared future is transformed by a callback task on the executor. With keep-screen-on,
    * the returned wrapper also cancels the future that a ValueSupplier over the prepared future
    * yields.
    */
   public final ListenableFuture playWhere(VideoPlaybackItem item, PrefetchRequest request, Predicate predicate) {
      ListenableFuture prepared = this.prepareScene(item, request, predicate);
      ListenableFuture result = FutureUtils.wrap(prepared).transform(new CallbackTask(17), executor);
      PlayerSettings currentSettings = settings;
      if (currentSettings != null && currentSettings.isKeepScreenOn()) {
         result = new CancelPropagatingFuture(result, new ValueSupplier(prepared, 2));
      }

      return result;
   }

   public final ListenableFuture loadScene(VideoPlaybackItem item, PrefetchRequest request) {
      // The already-complete future lets loading start at once unless a session is playing.
      ListenableFuture ready = Futures.immediateFuture((Void)null);
      PlaybackService service = player;
      SessionCache sessionCache = service.getSessionCache();
      // While a session is playing, loading waits for the first cache event that StateFilter
      // accepts, delivered on the clock scheduler.
      if (sessionCache != null && service.isSessionPlaying()) {
         ready = CommonUtils3.toFuture(sessionCache.events().filter(new StateFilter(15)).firstElement().observeOn(clock));
      }

      Provider provider = item.getProvider();
      ListenableFuture result;
      if (provider != null) {
         // When this settings flag is on, the provider step runs directly on the executor and
         // loading runs on the scheduler. Callbacks also run on the executor, and the loaded
         // future is returned without keep-screen-on wrapping.
         if (this.settings.flags.isEnabled(355, 45825407L)) {
            FluentFuture started = FluentFuture.from(ready);
            ProviderStep providerStep = new ProviderStep(provider, 10);
            ExecutorService currentExecutor = executor;
            FluentFuture provided = started.then(providerStep, currentExecutor);
            FutureFunction loadStep = new FutureFunction(this, request, item, 3);
            PrefetchScheduler scheduler = dispatcher;
            FluentFuture loaded = provided.transformAsync(loadStep, new DelegatingExecutor(scheduler, 15));
            FutureCallbacks.addCallback(loaded, currentExecutor, new ThrowableConsumer(1), new CompletionConsumer(12), new PrefetchTask(7));
            return loaded;
         }

         FluentFuture started = FluentFuture.from(ready);
         FutureFunction providerStep = new FutureFunction(this, request, provider, 0);
         PrefetchScheduler scheduler = dispatcher;
         // In the other path, the provider step runs on the scheduler. Its output is then switched
         // by SwitchedAsyncFunction on the executor, and loading runs back on the scheduler.
         FluentFuture provided = started.transformAsync(providerStep, new DelegatingExecutor(scheduler, 15)).transformAsync(new SwitchedAsyncFunction(10), executor);
         FutureFunction loadStep = new FutureFunction(this, request, item, 2);
         result = provided.transformAsync(loadStep, new DelegatingExecutor(scheduler, 15));
         // Success, failure and completion handlers are attached to this result on the scheduler
         // before it is returned.
         FutureCallbacks.addCallback(result, new DelegatingExecutor(scheduler, 15), new ErrorReporter4(20), new CompletionConsumer(11), new PrefetchTask(6));
      } else {
         // Without a provider, the step can publish an inner future into this reference. The
         // keep-screen-on wrapper reads it only at cancel time, so it sees whatever was stored by
         // then.
         AtomicReference reference = new AtomicReference();
         AsyncStepTask step = new AsyncStepTask(this, request, item, reference, 16, (byte[])null);
         PrefetchScheduler scheduler = dispatcher;
         result = FutureUtils.chainAsync(ready, step, new DelegatingExecutor(scheduler, 15));
         PlayerSettings currentSettings = settings;
         if (currentSettings != null && currentSettings.isKeepScreenOn()) {
            result = new CancelPropagatingFuture(result, new ValueSupplier(reference, 3));
         }
      }

      return result;
   }

   /**
    * Loads immediately when there is no session cache or the predicate already accepts the current
    * item. Otherwise it waits for the first timer event after which the predicate accepts
    * request.currentItem, then runs the load step on the executor.
    */
   public final ListenableFuture prepareScene(VideoPlaybackItem item, PrefetchRequest request, Predicate predicate) {
      ListenableFuture result;
      if (player.getSessionCache() == null) {
         result = this.loadScene(item, request);
      } else if (predicate.test(request.currentItem)) {
         result = this.loadScene(item, request);
      } else {
         AtomicReference reference = new AtomicReference();
         FilteredTest filter = new FilteredTest(predicate, request);
         // The first matching timer event, observed on the clock scheduler, becomes the future
         // that gates loading.
         ListenableFuture itemReady = CommonUtils3.toFuture(timer.filter(filter).firstElement().observeOn(clock));
         AsyncStepTask step = new AsyncStepTask(this, item, request, reference, 17, (short[])null);
         result = FutureUtils.chainAsync(itemReady, step, executor);
         PlayerSettings currentSettings = settings;
         if (currentSettings != null && currentSettings.isKeepScreenOn()) {
            result = new CancelPropagatingFuture(result, new ValueSupplier(reference, 3));
         }
      }

      return result;
   }

   /**
    * Both branches return an already-complete future holding the cached player response, so
    * callers never wait for media preparation.
    */
   public final ListenableFuture loadAndPause(VideoPlaybackItem item, PrefetchRequest request, CacheablePlayerResponse cachedResponse) {
      ListenableFuture result;
      if (this.hasActiveSession()) {
         PrefetchScheduler scheduler = dispatcher;
         PlaybackStartDescriptor descriptor = item.getStartDescriptor();
         // With an active session, the cached response is stored on the scheduler under the item's
         // start descriptor. The item is then queued as pending, and the player is not touched.
         scheduler.clock.put(descriptor, cachedResponse);
         PlayerResponse response = cachedResponse.playerResponse;
         scheduler.addPendingItem(item, request, response);
         result = Futures.immediateFuture(response);
      } else {
         PlaybackService service = player;
         PlaybackStartDescriptor descriptor = item.getStartDescriptor();
         PlaybackStartParameters parameters = item.getParameters();
         // Without an active session, a dispatch task runs on the service's background executor.
         // The media is then prepared directly, with a PrefetchCallback bound to this request and
         // item.
         PrefetchCallback callback = new PrefetchCallback(this, request, item, 2);
         DispatchTask9 dispatchTask = new DispatchTask9(service, descriptor, cachedResponse, 17);
         Runnable task = RunnableWrapper.wrap(dispatchTask);
         service.backgroundExecutor.execute(task);
         PlayerResponse response = cachedResponse.playerResponse;
         service.prepareMedia(descriptor, parameters, response, callback);
         result = Futures.immediateFuture(response);
      }

      return result;
   }

   public final void dispatch(VideoPlaybackItem item, PlaybackStartRequest startRequest) {
      // A MatchPredicate built from this controller and the start request decides in dispatchWhen
      // whether the current playback can be kept.
      MatchPredicate predicate = new MatchPredicate(this, startRequest, 12, null);
      this.dispatchWhen(item, startRequest, predicate);
   }

   public final void startPlayback(PlaybackStartRequest startRequest, PlaybackStartDescriptor descriptor, PlaybackStartParameters parameters) {
      // Navigation type NONE only loads the video. Any other navigation type calls playVideo with
      // true.
      NavType navType = startRequest.navType;
      NavType none = NavType.NONE;
      PlaybackController2 controller = player.sessionController;
      if (navType == none) {
         controller.loadVideo(descriptor, parameters);
      } else {
         controller.playVideo(descriptor, parameters, true);
      }

   }

   public final void dispatchWhen(VideoPlaybackItem item, PlaybackStartRequest startRequest, Predicate predicate) {
      // In the fast path there is no navigation and the predicate accepts the item. The loaded
      // video is kept, an active session gets an immediately complete EMPTY seed, and PLAY mode
      // resumes the player; other modes leave it as it is.
      if (startRequest.navType == NavType.NONE && predicate.test(item)) {
         if (this.hasActiveSession()) {
            ListenableFuture seed = Futures.immediateFuture(SequenceEvent.EMPTY);
            dispatcher.setPendingSeed(seed);
         }

         if (startRequest.startMode == PlaybackStartMode.PLAY) {
            player.play();
         }
      } else {
         PlaybackController2 controller = player.sessionController;
         // Subscriptions are stopped only when the session controller reports playback as
         // disabled.
         if (!controller.isPlaybackEnabled()) {
            controller.stopSubscriptions();
         }

         PlaybackStartDescriptorMutator mutator = startRequest.descriptorMutator;
         PlaybackStartDescriptor mutated;
         if (mutator != null) {
            PlaybackStartDescriptor original = item.getStartDescriptor();
            mutated = mutator.mutate(original);
         } else {
            mutated = item.getStartDescriptor();
         }

         PlaybackStartDescriptor descriptor = mutated;
         // For START_PAUSED, a descriptor set to play when ready is rebuilt with playWhenReady set
         // to false. The rebuilt descriptor copies its cached id from the mutated one.
         if (startRequest.startMode == PlaybackStartMode.START_PAUSED) {
            descriptor = mutated;
            if (mutated.isInterruptible()) {
               PlaybackStartDescriptorBuilder builder = mutated.toBuilder();
               builder.setPlayWhenReady(false);
               PlaybackStartDescriptor paused = builder.build();
               paused.copyCachedIdFrom(mutated);
               descriptor = paused;
            }
         }

         PlaybackStartParameters parameters = item.getParameters();
         // With an active session, the scheduler's pending seed completes on the first timer event
         // that ItemMatcher accepts for the final descriptor, observed on the clock scheduler.
         if (this.hasActiveSession()) {
            ItemMatcher matcher = new ItemMatcher(descriptor, 16);
            ListenableFuture seed = CommonUtils3.toFuture(timer.filter(matcher).firstElement().observeOn(clock));
            dispatcher.setPendingSeed(seed);
         }

         Provider provider = item.getProvider();
         // With a provider, the provider is called on the executor, and AsyncStepTask then starts
         // playback on the callbackExecutor. The chained future is neither stored nor returned.
         if (provider != null) {
            ListenableFuture provided = Futures.submitAsync(RunnableWrapper.wrap(new CallableTask(provider, 0)), executor);
            FluentFuture chained = FluentFuture.from(provided);
            AsyncStepTask step = new AsyncStepTask(this, startRequest, descriptor, parameters, 15);
            chained.transformAsync(step, callbackExecutor);
         } else {
            this.startPlayback(startRequest, descriptor, parameters);
         }
      }

   }

   public final void notifyCompleted(SequenceIndex index, VideoPlaybackItem item, PlaybackStartDescriptor descriptor) {
      // Reference equality is used, so only the exact descriptor object the item returns publishes
      // completion. A descriptor rebuilt for START_PAUSED is a different object.
      if (descriptor == item.getStartDescriptor()) {
         EventSink sink = eventBus;
         ItemCompletedEvent event = new ItemCompletedEvent(index, item);
         sink.publish(event);
      }

   }

   public final boolean canPlay(SequenceItem item, PlaybackStartDescriptorMutator mutator) {
      // Non-video items, including null, always count as playable. A video item is playable when
      // the player calls its descriptor, mutated if a mutator is given, the same video.
      boolean playable;
      if (item instanceof VideoPlaybackItem) {
         PlaybackStartDescriptor descriptor = ((VideoPlaybackItem)item).getStartDescriptor();
         if (mutator != null) {
            descriptor = mutator.mutate(descriptor);
         }

         playable = player.isSameVideo(descriptor);
      } else {
         playable = true;
      }

      return playable;
   }

   public final boolean hasActiveSession() {
      // Returns true when either SABR prefetch or multiple-video queuing is enabled; no player
      // state is consulted.
      PrefetchConfig config = sessionState;
      boolean sabrPrefetch = config.enableSabrPrefetch;
      boolean active;
      if (sabrPrefetch || config.enableMultipleVideoQueuing) {
         active = true;
         return active;
      }

      active = false;
      return active;
   }

   public final boolean isDeferredPlay(PrefetchRequest request) {
      // Deferred only for a next request whose current item is a video while the player is
      // buffering. For example, a next request with a non-video current item is never deferred.
      boolean deferred;
      if (request.isNext && request.currentItem instanceof VideoPlaybackItem && player.isBuffering()) {
         deferred = true;
      } else {
         deferred = false;
      }

      return deferred;
   }

   public final void stopIfNotScene(SequenceItem item) {
      // Video items leave playback running. Anything else, null included, stops the session
      // controller and resets its player's media session state.
      if (!(item instanceof VideoPlaybackItem)) {
         PlaybackController2 controller = player.sessionController;
         controller.stop();
         ((PlaybackService)controller.player).mediaSessionState.reset();
      }

   }
}
