/*
 * Subscribes EventDispatcher callbacks bound to this object to several playback observables,
 * collecting each subscription in one CompositeDisposable. subscribe does anything only while the
 * composite is empty, so calling it again before clearing adds no duplicate subscriptions. The
 * playback state stream first passes through an EventMapper. The track, mode, quality,
 * elements-client and network streams go straight to their dispatchers, and each stream gets its
 * own ErrorHandlingConsumer.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.Executor;
import javax.inject.Provider;
import dagger.Lazy;
import io.reactivex.Observable;

public final class PlayerSubscriptions {
   private final PlaybackStateHolder stateHolder;
   /**
    * Its size decides whether subscribe runs. After clear() the size is 0 and subscribe attaches
    * again; after dispose() the size is also 0, but anything added afterwards is disposed at once.
    */
   final CompositeDisposable disposables;
   public boolean paused;
   public boolean pendingRefresh;
   private final Observable networkObservable;
   final Observable qualityObservable;
   final Observable trackObservable;
   public final Provider clockProvider;
   /**
    * volatile, so a write on one thread is seen by reads on other threads.
    */
   public volatile boolean loaded;
   public final ImageZoomDependencies playerConfig;
   private final SectionListDependencies dependencies;
   public final Lazy playerState;
   public final Executor executor;
   final Observable modeObservable;

   public PlayerSubscriptions(ImageZoomDependencies playerConfig, PlaybackStateHolder stateHolder, Lazy playerState, Executor executor, Provider clockProvider, Observable modeObservable, Observable trackObservable, Observable qualityObservable, SectionListDependencies dependencies, final Observable networkObservable) {
      this.disposables = new CompositeDisposable();
      this.playerConfig = playerConfig;
      this.stateHolder = stateHolder;
      this.playerState = playerState;
      this.executor = executor;
      this.clockProvider = clockProvider;
      this.modeObservable = modeObservable;
      this.trackObservable = trackObservable;
      this.qualityObservable = qualityObservable;
      this.dependencies = dependencies;
      this.networkObservable = networkObservable;
   }

   public final void subscribe() {
      CompositeDisposable disposables = this.disposables;
      if (disposables.size() == 0) {
         PlaybackStateHolder stateHolder = this.stateHolder;
         EventMapper stateMapper = new EventMapper(new EventDispatcher(this, 11), "AC", 1);
         ErrorHandlingConsumer errorHandler = new ErrorHandlingConsumer(17);
         disposables.add(((Observable) stateHolder.playbackState).subscribe(stateMapper, errorHandler));
         disposables.add(this.trackObservable.subscribe(new EventDispatcher(this, 13), new ErrorHandlingConsumer(17)));
         disposables.add(this.modeObservable.subscribe(new EventDispatcher(this, 14), new ErrorHandlingConsumer(17)));
         disposables.add(this.qualityObservable.subscribe(new EventDispatcher(this, 15), new ErrorHandlingConsumer(17)));
         disposables.add(this.dependencies.getElementsClient().subscribe(new EventDispatcher(this, 16), new ErrorHandlingConsumer(17)));
         disposables.add(this.networkObservable.subscribe(new EventDispatcher(this, 12), new ErrorHandlingConsumer(17)));
      }
   }
}
