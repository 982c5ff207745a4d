/*
 * Drives automatic advancing between reels. observeAutoAdvance runs once and combines a stored
 * toggle, player state, audio state and five boolean processors into one stream that is handled on
 * the scheduler. It also replaces settingsStream with a combination of player state and readiness.
 * startAutoAdvanceTimer builds a single countdown from that settings stream, and cancelAutoAdvance
 * disposes it, so both keep at most one timer in advanceTimer. The processors start as false and
 * can be fed by any holder of the public fields.
 */
package unnamed;
import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.internal.operators.flowable.FlowableCombineLatest;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Single;
import io.reactivex.Completable;
import javax.inject.Provider;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.BehaviorProcessor;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Publisher;
import androidx.fragment.app.FragmentManager;
import dagger.Lazy;

public final class ReelAutoAdvanceController {
   private final EntityStoreProvider entityStore;
   private final IdentityProvider reelSource;
   private final Scheduler scheduler;
   private final Lazy playerProvider;
   private final Lazy playbackProvider;
   public final ReelCallbacks callbacks;
   public final ReelFlags flags;
   private final Provider reelProvider;
   public final ReelScope scope;
   public final FragmentManager playbackController;
   public final BehaviorProcessor autoAdvanceFlag;
   public final BehaviorProcessor userScrollFlag;
   public final BehaviorProcessor fullscreenFlag;
   public final BehaviorProcessor readyFlag;
   public final BehaviorProcessor suppressFlag;
   public final CompositeDisposable disposables;
   public AutoAdvanceState state;
   private Flowable settingsStream;
   public final Set listeners;
   private Disposable advanceTimer;
   public final FragmentManager.FragmentLifecycleCallbacks playbackListener;

   public ReelAutoAdvanceController(EntityStoreProvider entityStore, IdentityProvider reelSource, Scheduler scheduler, Lazy playerProvider, Lazy playbackProvider, ReelCallbacks callbacks, ReelFlags flags, Provider reelProvider, ReelScope scope, FragmentManager playbackController) {
      // Each getClass call fails fast with a NullPointerException when a required dependency is
      // null; reelProvider is not checked.
      entityStore.getClass();
      reelSource.getClass();
      scheduler.getClass();
      playerProvider.getClass();
      playbackProvider.getClass();
      callbacks.getClass();
      flags.getClass();
      scope.getClass();
      playbackController.getClass();
      this.entityStore = entityStore;
      this.reelSource = reelSource;
      this.scheduler = scheduler;
      this.playerProvider = playerProvider;
      this.playbackProvider = playbackProvider;
      this.callbacks = callbacks;
      this.flags = flags;
      this.reelProvider = reelProvider;
      this.scope = scope;
      this.playbackController = playbackController;
      // Every flag processor starts as false, so a combineLatest subscriber gets a value from each
      // one immediately.
      Boolean initial = false;
      this.autoAdvanceFlag = BehaviorProcessor.createDefault(initial);
      this.userScrollFlag = BehaviorProcessor.createDefault(initial);
      this.fullscreenFlag = BehaviorProcessor.createDefault(initial);
      this.readyFlag = BehaviorProcessor.createDefault(initial);
      this.suppressFlag = BehaviorProcessor.createDefault(initial);
      this.disposables = new CompositeDisposable();
      this.state = new AutoAdvanceState(false, false);
      // Until observeAutoAdvance replaces it, timers read a settings stream that emits a single
      // false.
      this.settingsStream = Flowable.just(initial);
      this.listeners = new LinkedHashSet();
      this.playbackListener = (FragmentManager.FragmentLifecycleCallbacks)(new ReelAutoAdvanceListener(this));
   }

   public final void cancelAutoAdvance() {
      // The log line is written only when a timer exists, while the dispose and null-out steps
      // below do no harm when none does.
      if (this.advanceTimer != null) {
         LogUtil2.logWithLevel("ReelAutoAdvanceController", 4, "Cancelled auto advance timer", null);
      }

      Disposable timer = this.advanceTimer;
      if (timer != null) {
         DisposableHelper.dispose((AtomicReference)timer);
      }

      // Clearing the field makes the next cancel skip both the log line and the dispose.
      this.advanceTimer = null;
   }

   public final void startAutoAdvanceTimer(long durationMs) {
      // Both the feature flag and the current state must allow auto advance; otherwise the call
      // leaves any running timer untouched.
      if (this.flags.isAutoAdvanceEnabled() && this.isEnabled()) {
         // Cancelling first keeps at most one timer alive.
         this.cancelAutoAdvance();
         AutoAdvanceLambda onError = new AutoAdvanceLambda(0);
         ControllerLambda onSuccess = new ControllerLambda(this, 4);
         LogUtil2.logWithLevel("ReelAutoAdvanceController", 4, SharedHelpers.concatLongBetween(durationMs, "Started auto advance timer for ", "ms"), null);
         Object reelObject = this.reelProvider.get();
         reelObject.getClass();
         ImageHolder reel = (ImageHolder)reelObject;
         Flowable settingsSource = this.settingsStream;
         Flowable timerSource;
         // A non-positive duration, such as 0 or -5, is not thrown here; the
         // IllegalArgumentException is wrapped into the timer source instead, so no countdown is
         // built.
         if (durationMs <= 0L) {
            IllegalArgumentException error = new IllegalArgumentException(SharedHelpers.concatLongAfter(durationMs, "Timer duration must be positive, got "));
            int bufferSize = Flowable.bufferSize();
            avti errorSupplier = new avti(error);
            timerSource = new avyn(errorSupplier);
            Function sourceSupplier = RxJavaPlugins.getOnFlowableAssembly();
         } else {
            Flowable source = settingsSource;
            // Falls back to a single false when settingsStream is null.
            if (settingsSource == null) {
               source = Flowable.just(false);
            }

            // Deferring builds a fresh timer source for each subscription from the duration,
            // settings stream and reel captured now.
            Flowable deferred = Flowable.defer(new TimerSourceFactory(durationMs, source, reel, 2));
            timerSource = deferred;
         }

         // Emissions and completion are delivered on the injected scheduler.
         Flowable observedTimer = timerSource.observeOn(this.scheduler);
         AutoAdvanceLambda onNextAction = new AutoAdvanceLambda(5);
         ConsumerAdapter onNext = new ConsumerAdapter(onNextAction, 5);
         // The disposable is kept so that cancelAutoAdvance, or the next start, can stop this
         // timer; completion goes to a lambda bound to this controller.
         this.advanceTimer = observedTimer.subscribe(onNext, new ConsumerAdapter(onError, 6), new ActionAdapter(onSuccess, 20));
      }
   }

   public final boolean isEnabled() {
      return this.state.enabled;
   }

   /**
    * Subscribes only when auto advance is enabled and disposables.size() is not positive. The
    * subscription is added to the same disposables container at the end.
    */
   public final void observeAutoAdvance(avli streamLoader) {
      ReelFlags flags = this.flags;
      if (flags.isAutoAdvanceEnabled()) {
         CompositeDisposable disposables = this.disposables;
         if (disposables.size() <= 0) {
            // The store is chosen by reelSource's current result.
            PrimaryStore primaryStore = this.entityStore.getStore(this.reelSource.getResult());
            Completable toggleSource;
            // With the toggle feature off, this pre-step completes at once. Otherwise the stored
            // toggle entity is read and mapped through the store, and errors accepted by the
            // predicate end the step quietly instead of failing it.
            if (!flags.isAutoAdvanceToggleEnabled()) {
               toggleSource = Completable.complete();
            } else {
               Maybe storedToggle = primaryStore.readEntity("/youtube/app/reel_auto_advance_toggle_entity_key");
               Single toggleSingle = new awel(storedToggle);
               Function toggleHook = RxJavaPlugins.getOnSingleAssembly();
               BoundLambda mapper = new BoundLambda(primaryStore, 8);
               Completable mappedToggle = toggleSingle.flatMapCompletable(new FunctionAdapter(mapper, 20));
               AutoAdvanceLambda converter = new AutoAdvanceLambda(4);
               toggleSource = mappedToggle.onErrorComplete(new PredicateAdapter(converter, 4));
            }

            // Values from observing the same entity key are mapped and passed to handlers bound to
            // this controller.
            Observable combinedStream = toggleSource.z(primaryStore.observeEntity("/youtube/app/reel_auto_advance_toggle_entity_key"));
            BoundLambda toggleMapper = new BoundLambda(this, 9);
            combinedStream = combinedStream.map(new FunctionAdapter(toggleMapper, 18));
            BoundLambda toggleConsumer = new BoundLambda(this, 7);
            combinedStream = combinedStream.doOnNext(new ConsumerAdapter(toggleConsumer, 4));
            BackpressureStrategy strategy = BackpressureStrategy.LATEST;
            // LATEST keeps only the newest toggle value when downstream is slower.
            Flowable flagStream = combinedStream.toFlowable(strategy);
            // Registration is recursive, so the fragment callbacks also fire for nested fragments.
            // It sits inside the guard, so it is not repeated while the subscription is held.
            this.playbackController.registerFragmentLifecycleCallbacks(this.playbackListener, true);
            Object playerStream = ((EffectsSelection)this.playerProvider.get()).playerState.updates;
            AutoAdvanceLambda playerMapper = new AutoAdvanceLambda(3);
            FunctionAdapter selector = new FunctionAdapter(playerMapper, 19);
            Flowable playerStates = ((Flowable)playerStream).map(selector);
            Flowable audioStream = ((ReelAudioController)this.playbackProvider.get()).observeState().g(strategy);
            BehaviorProcessor readyFlag = this.readyFlag;
            ais settingsCombiner = new ais(11);
            // From here on, new timers read player state combined with readyFlag instead of the
            // initial single false.
            this.settingsStream = Flowable.combineLatest(playerStates, readyFlag, new BiFunctionAdapter(settingsCombiner, 10));
            avta combiner = new avta();
            // combineLatest emits only after all eight sources have emitted. The five processors
            // emit false at once, so the first combined value waits on the toggle, player and
            // audio streams.
            Publisher[] sources = {flagStream, playerStates, this.autoAdvanceFlag, audioStream, this.userScrollFlag, this.fullscreenFlag, readyFlag, this.suppressFlag};
            int bufferSize = Flowable.bufferSize();
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            // The final false turns off error delaying, so an error from any source ends the
            // combined stream.
            Flowable combined = new FlowableCombineLatest(sources, combiner, bufferSize, false);
            Function combineHook = RxJavaPlugins.getOnFlowableAssembly();
            // Identical consecutive combined values are dropped before the controller's own
            // predicate filters them and they move to the scheduler.
            Flowable stream = combined.distinctUntilChanged();
            BoundLambda distinctFunction = new BoundLambda(this, 10);
            stream = stream.filter(new PredicateAdapter(distinctFunction, 5)).observeOn(this.scheduler);
            StateHandler handler = new StateHandler(this, streamLoader, 8, null);
            ConsumerAdapter onNext = new ConsumerAdapter(handler, 2);
            AutoAdvanceLambda onError = new AutoAdvanceLambda(2);
            // Adding the subscription makes disposables non-empty, and that is what stops later
            // calls from subscribing again.
            disposables.add(stream.subscribe(onNext, new ConsumerAdapter(onError, 3)));
         }
      }
   }
}
