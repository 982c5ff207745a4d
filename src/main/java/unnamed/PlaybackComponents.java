/*
 * Combines the core, session, service, player and extra component interfaces and adds accessors
 * for the player host, schedulers, stores, queues and monitors. It also declares start and stop
 * Observables and a combine method over two PlayerSignals. getDownloadScheduler and
 * getTaskScheduler both return a PlaybackModalityManager, and getClock returns a StreamLoader.
 */
package unnamed;
import io.reactivex.Observable;

public interface PlaybackComponents extends CoreComponents, SessionComponents, ServiceComponents, PlayerComponents, ExtraComponents {

    PlayerHost getPlayerHost();

    Observable observeStart();

    Observable observeStop();

    Observable combine(PlayerSignal event1, PlayerSignal event2);

    PlaybackModalityManager getDownloadScheduler();

    PlayerLogger getLogger();

    Clock3 getPreferences();

    StreamLoader getClock();

    QueueController getQueueController();

    ListenerHolder getListenerHolder();

    PageEvent getTimer();

    SectionListDependencies getNetworkMonitor();

    DownloadStore getHandlerFactory();

    ConfigSource4 getIdentity();

    FeatureConfig getConfigStore();

    PlaybackModalityManager getTaskScheduler();

    RequestQueue getRequestQueue();

    PlayerMonitor getPlayerMonitor();

    PlaybackService getSessionHolder();

    PrefetchScheduler getStorage();

    PlaybackCache getResourceProvider();

    PlaybackStateHolder getProcessor();

    TimelineStore getSyncHelper();

    PlaybackHistory getPlaybackHistory();

    PlaybackQueue getPlaybackQueue();
}
