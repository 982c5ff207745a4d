/*
 * Publishes frame visibility as Booleans on a PublishSubject and ties a frame-event subscription
 * to the host lifecycle. onResume subscribes to the player controller's frame events with
 * ReelStateConsumer case 19. onPause disposes that subscription and, unless the experiment flag
 * keeps it, removes this listener from the overlay host. onStop runs reset, which cancels the
 * sequencer, clears the composite subscriptions, emits false and drops the video id, player view
 * and container.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import android.view.ViewGroup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import java.util.concurrent.atomic.AtomicReference;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ReelVisibilityController implements DefaultLifecycleObserver, PrefetchListener {
   public final CompositeDisposable subscriptions = new CompositeDisposable();
   public final ReelSequencer sequencer;
   public final ReelKeyTracker tracker;
   public String videoId;
   public PairContainer playerView;
   public ViewGroup container;
   public final ReelOverlayHost overlayHost;
   /**
    * A PublishSubject replays nothing, so a late subscriber sees only later visibility changes,
    * not the current one.
    */
   public final PublishSubject visibilityState = PublishSubject.create();
   private final ReelPlayerController controller;
   /**
    * Holds the frame-event subscription from onResume; null when none is active.
    */
   private Disposable pendingDisposable = null;
   public final FeatureFlags experiments;

   public ReelVisibilityController(ReelSequencer sequencer, ReelPlayerController controller, ReelKeyTracker tracker, ReelOverlayHost overlayHost, FeatureFlags experiments) {
      this.sequencer = sequencer;
      this.controller = controller;
      this.tracker = tracker;
      this.overlayHost = overlayHost;
      this.experiments = experiments;
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
      if(this.pendingDisposable != null) {
         DisposableHelper.dispose((AtomicReference)this.pendingDisposable);
         this.pendingDisposable = null;
      }

      if(!this.experiments.shouldKeepListenerOnPause()) {
         this.overlayHost.removeListener(this);
      }
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
   }

   @Override
   public final void onFrameHidden() {
      // Hiding cancels the sequencer before emitting false, while showing only emits true.
      this.sequencer.cancel();
      Boolean hidden = Boolean.valueOf(false);
      this.visibilityState.onNext(hidden);
   }

   public final void onFrameShown() {
      Boolean shown = Boolean.valueOf(true);
      this.visibilityState.onNext(shown);
   }

   public final void reset() {
      this.sequencer.cancel();
      // clear disposes every subscription in the composite, which stays usable for new ones.
      this.subscriptions.clear();
      Boolean hidden = Boolean.valueOf(false);
      this.visibilityState.onNext(hidden);
      this.videoId = null;
      this.playerView = null;
      this.container = null;
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      this.reset();
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      // Any earlier subscription is disposed before a new one is stored, so a resume without a
      // preceding pause does not leave two active.
      if(this.pendingDisposable != null) {
         DisposableHelper.dispose((AtomicReference)this.pendingDisposable);
      }

      ReelPlayerController playerController = this.controller;
      ReelStateConsumer onEvent = new ReelStateConsumer(this, 19);
      LoggingErrorConsumer onError = new LoggingErrorConsumer(19);
      // Errors on the frame stream go to a logging consumer instead of reaching the stream's
      // default error handling.
      this.pendingDisposable = playerController.frameEvents.ag(onEvent, onError);
   }
}
