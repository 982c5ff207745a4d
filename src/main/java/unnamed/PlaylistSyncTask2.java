/*
 * Holds the dependencies of a playlist sync task; its one method schedules an offline status event
 * for a request together with cached results.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class PlaylistSyncTask2 {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/sync/implementation/MusicPlaylistSyncTask");
    public final PlaylistSyncRequest2 sessionData;
    /**
     * Dagger Lazy providers defer creating their objects until get is first called;
     * accountProvider is resolved inside syncPlaylist.
     */
    private final Lazy accountProvider;
    public final Lazy dataStoreProvider;
    public final Lazy executorProvider;
    public final Lazy settingsProvider;
    public final Context context;
    private final QueueHolder requestFactory;
    public final Integer retryCount;
    public final Executor executor;
    private final NetworkMonitor networkMonitor;
    public final Clock4 clock;
    public final Lazy analyticsProvider;

    public PlaylistSyncTask2(PlaylistSyncRequest2 offlineContext, Lazy accountProvider, Lazy dataStoreProvider, Lazy executorProvider, Lazy settingsProvider, Context context, QueueHolder requestFactory, Lazy analyticsProvider, Integer retryCount, Executor executor, NetworkMonitor networkMonitor, Clock4 clock) {
        this.sessionData = offlineContext;
        this.accountProvider = accountProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
        this.context = context;
        this.requestFactory = requestFactory;
        this.retryCount = retryCount;
        this.executor = executor;
        this.networkMonitor = networkMonitor;
        this.clock = clock;
        this.analyticsProvider = analyticsProvider;
    }

    public final void syncPlaylist(ActionItem request, ItemList cachedResults) {
        // Passes the request, the cached results, tracking parameters from the request factory,
        // the network monitor, the current account read from the account component at call time,
        // and the constant 28.
        OfflineStatusHelper.scheduleEvent(request, cachedResults, this.requestFactory.createTrackingParams(request), this.networkMonitor, ((AccountComponent) this.accountProvider.get()).getAccount(), 28);
    }
}
