/*
 * Computes a playback pipeline for a player view. When the settings ask to reuse an existing
 * pipeline, it attaches the ForwardingListener2 to the view through its owner's task runner and
 * returns it. Otherwise it builds a new VideoPipeline from the player factory's executors, logger
 * and services, plus the view's handler, trackers and selectors. The queue-manager setting picks
 * PlaybackQueueManager3 or SabrPlaybackController. Both receive identical arguments, and both get
 * the view's event tracker as output surface before being returned.
 */
package unnamed;
import io.reactivex.Observable;
import com.google.common.base.Supplier;

import android.os.Handler;
import io.reactivex.Scheduler;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import dagger.Lazy;

final class PlayerLoadTask extends LazyValue {
    final PlatypusMetadataStore clockSource;
    final String cpn;
    final PlayerFactory playerDelegate;
    final ElementsView playerState;
    final PlayerFlags2 videoSettings;
    final DownloadCoordinator sessionLinks;
    final ViewRecycler2 trackSettings;
    final ForwardingListener2 dataSource;

    public PlayerLoadTask(PlayerFlags2 videoSettings, ForwardingListener2 dataSource, ElementsView playerState, PlayerFactory playerDelegate, ViewRecycler2 trackSettings, DownloadCoordinator sessionLinks, PlatypusMetadataStore clockSource, String cpn) {
        super();
        this.videoSettings = videoSettings;
        this.dataSource = dataSource;
        this.playerState = playerState;
        this.playerDelegate = playerDelegate;
        this.trackSettings = trackSettings;
        this.sessionLinks = sessionLinks;
        this.clockSource = clockSource;
        this.cpn = cpn;
    }

    @Override
    protected final Object compute() {
        // Callers get either the ForwardingListener2 itself or a VideoPipeline, so they must not
        // assume a single result type.
        if (videoSettings.useExistingPipeline()) {
            ForwardingListener2 dataSource = this.dataSource;
            ElementsView playerState = this.playerState;
            DataSourceTaskRunner r = dataSource.owner.taskRunner;
            // Attaching happens before the return, so the listener is already tied to this view
            // when a caller receives it.
            r.attach(playerState);
            return dataSource;
        }
        PlayerFactory playerDelegate = this.playerDelegate;
        ElementsView playerState = this.playerState;
        ViewRecycler2 trackSettings = this.trackSettings;
        DownloadCoordinator sessionLinks = this.sessionLinks;
        PlatypusMetadataStore clockSource = this.clockSource;
        String cpn = this.cpn;
        CrossfadeSession session = playerState.session;
        // The branch below is chosen by the view session's settings, not by videoSettings, which
        // only governs the reuse check above.
        PlayerFlags2 settings = session.settings;
        VideoPipeline pipeline;
        // Both branches gather exactly the same values. Any change to one argument list must be
        // made in the other too, or the two pipeline kinds will be configured differently.
        if (settings.isQueueManagerEnabled()) {
            Handler callbackHandler = playerState.callbackHandler;
            AbstractEventLogger logger = playerDelegate.clearcutLogger;
            AbrStateReporter eventTracker = playerState.eventTracker;
            DownloadCoordinator coordinator = playerDelegate.downloadCoordinator;
            ListeningScheduledExecutorService primaryFactory = playerDelegate.primaryFactory;
            ListeningScheduledExecutorService secondaryFactory = playerDelegate.secondaryFactory;
            Scheduler tertiaryFactory = playerDelegate.tertiaryFactory;
            ViewRecycler2 recycler = playerState.playbackSupport;
            MediaProvider mediaSource = session.mediaSource;
            Supplier formatSelector = playerState.formatSelector;
            CacheTaskFactory cacheTaskFactory = playerDelegate.cacheTaskFactory;
            Observable threadPool = playerState.threadPool;
            PoTokenController poTokenController = playerDelegate.poTokenController;
            Lazy provider = playerDelegate.provider;
            PlatypusExecutor platypusExecutor = playerDelegate.platypusExecutor;
            // Argument order must match this constructor. sessionLinks, trackSettings, clockSource
            // and cpn come from this task, while the rest come from the view, its session or the
            // player factory.
            pipeline = new PlaybackQueueManager3(playerState, callbackHandler, logger, eventTracker, coordinator, primaryFactory, secondaryFactory, tertiaryFactory, recycler, mediaSource, settings, formatSelector, cacheTaskFactory, threadPool, poTokenController, sessionLinks, trackSettings, clockSource, provider, cpn, platypusExecutor);
            // The output surface is the same event tracker passed as the fourth constructor
            // argument.
            pipeline.setOutputSurface(eventTracker);
        }
        else {
            Handler callbackHandler = playerState.callbackHandler;
            AbstractEventLogger logger = playerDelegate.clearcutLogger;
            AbrStateReporter eventTracker = playerState.eventTracker;
            DownloadCoordinator coordinator = playerDelegate.downloadCoordinator;
            ListeningScheduledExecutorService primaryFactory = playerDelegate.primaryFactory;
            ListeningScheduledExecutorService secondaryFactory = playerDelegate.secondaryFactory;
            Scheduler tertiaryFactory = playerDelegate.tertiaryFactory;
            ViewRecycler2 recycler = playerState.playbackSupport;
            MediaProvider mediaSource = session.mediaSource;
            Supplier formatSelector = playerState.formatSelector;
            CacheTaskFactory cacheTaskFactory = playerDelegate.cacheTaskFactory;
            Observable threadPool = playerState.threadPool;
            PoTokenController poTokenController = playerDelegate.poTokenController;
            Lazy provider = playerDelegate.provider;
            PlatypusExecutor platypusExecutor = playerDelegate.platypusExecutor;
            pipeline = new SabrPlaybackController(playerState, callbackHandler, logger, eventTracker, coordinator, primaryFactory, secondaryFactory, tertiaryFactory, recycler, mediaSource, settings, formatSelector, cacheTaskFactory, threadPool, poTokenController, sessionLinks, trackSettings, clockSource, provider, cpn, platypusExecutor);
            pipeline.setOutputSurface(eventTracker);
        }
        return pipeline;
    }
}
