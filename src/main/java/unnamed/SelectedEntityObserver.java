/*
 * Publishes a stream of effect data that follows a source chosen at construction: the effect
 * selection host's current effects for some surfaces, or the asset requester's current effects as
 * a fallback. Each source is pushed into a BehaviorProcessor, and getEffectData switches to the
 * newest one.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.BehaviorProcessor;
import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.Fragment;

public final class SelectedEntityObserver implements EffectDataSource {
   public ThumbnailLoader2 stateHolder;
   private final BehaviorProcessor resultSubject = BehaviorProcessor.create();
   public final CompositeDisposable disposables = new CompositeDisposable();
   public final List pendingRequests = new ArrayList();
   public final EffectEditor assetRequester;

   public SelectedEntityObserver(Fragment fragment, Scheduler scheduler, EditorSelectionPolicy effectPolicy, ShortsEffectsManager shortsEffectsManager, EffectSelectionHost selectionHost, SelectedXenoAssetKeysHandler surfaceHandler, EffectEditor assetRequester) {
      this.assetRequester = assetRequester;
      EditorSurface surface = surfaceHandler.getSurfaceType();
      int ordinal = surface.ordinal();
      // Falls back only outside editor mode for ordinal 1 with the secondary-surface flag off, or
      // for ordinals above 2; ordinals 0 and 2 never fall back.
      if (ordinal != 0 && (ordinal != 1 ? ordinal != 2 : !effectPolicy.experimentFlags.isSecondarySurfaceEnabled()) && !effectPolicy.isEditorMode(surface)) {
         this.subscribeFallback();
      } else {
         this.resultSubject.onNext(selectionHost.currentEffects());
         // Editor mode skips the manager's state subscription but still registers the lifecycle
         // observer.
         if (!effectPolicy.isEditorMode(surface)) {
            this.disposables.add(shortsEffectsManager.stateObservable.L(new ActionFunction(effectPolicy, surface, 7)).q().P(scheduler).af(new OverlayActionHandler(this, 16)));
         }

         fragment.getLifecycle().addObserver(new LifecycleCallbacks(this, 7));
      }

   }

   @Override
   public final Flowable getEffectData() {
      // switchMap with identity subscribes to the latest stream pushed into resultSubject and
      // drops the previous one; distinctUntilChanged suppresses repeated equal values.
      return Flowable.fromPublisher(this.resultSubject).switchMap(Functions.identity()).distinctUntilChanged();
   }

   public final void subscribeFallback() {
      EffectEditor assetRequester = this.assetRequester;
      // Publishes the requester's stream, then keeps the edit-action handle in pendingRequests.
      this.resultSubject.onNext(assetRequester.currentEffects());
      EffectCallback2 request = assetRequester.buildEditAction(new DispatchConsumer6(this, 14));
      this.pendingRequests.add(request);
   }
}
