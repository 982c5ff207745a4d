/*
 * Tracks one media-browser search request from its arrival to its delivery. The constructor opens
 * a latency trace, resolves the calling package and media client, and logs a browse event.
 * sendResult is reached directly or through AndroidAutoSearchPatch via patch_deliverSearchResults.
 * It sends a list while none is stored and only warns on later calls. Both the send and the
 * results field are handled under lock.
 */
package unnamed;
import androidx.media.MediaSessionManager.RemoteUserInfo;
import com.google.common.flogger.GoogleLogger;

import android.os.Bundle;
import android.util.Pair;

import app.landadex.extension.music.patches.AndroidAutoSearchPatch;

import java.time.Duration;
import java.time.Instant;

import java.util.List;
import dagger.Lazy;

public final class SearchResult2 implements AndroidAutoSearchPatch.SearchRequest {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/mediabrowser/results/SearchResult");

    public final PackageName callingPackage;
    public final MediaBrowserPackageNameSource packageNameSource;
    public final MediaClientName mediaClient;
    private final ResultCallback2 browserConnection;
    private final ActionLoggerInstance loadTrace;
    private final Clock5 clock;
    private final Instant startTime;
    private final Object lock;
    public final String query;
    /**
     * Holds the delivered list. While it is null, the next sendResult call sends again, so a null
     * first list does not block a later one.
     */
    private List results;

    public SearchResult2(final Clock5 clock, final Lazy loggerProvider, final Lazy connectedClientController, final Lazy mediaClientsStore, final String query, final ResultCallback2 browserConnection, final Bundle bundle, final RemoteUserInfo clientRecord) {
        this.clock = clock;
        this.query = query;
        this.browserConnection = browserConnection;
        this.lock = new Object();
        final Instant instant = clock.getInstant();
        instant.getClass();
        this.startTime = instant;
        final ActionLoggerInstance loadTraceTemp = ((LatencyActionLoggerFactory) loggerProvider.get()).createAndInit(80);
        loadTraceTemp.onEvent(PerformanceEvent.MEDIA_BROWSER_SEARCH_STARTED);
        this.loadTrace = loadTraceTemp;
        // Same package resolution as for loading children, minus the media-id steps, since a
        // search has no parent id. The order is: the browser info package, then the
        // caller_package_name extra, then the last connected client, then PlaybackType.INSTANCE
        // with source NONE.
        Pair processCallingPackage;
        if (clientRecord != null && StreamingUtils.isKnownPlaybackType(clientRecord.getPackageName())) {
            processCallingPackage = new Pair<>(StreamingUtils.findPlaybackType(clientRecord.getPackageName()), MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_CURRENT_BROWSER_INFO);
        } else if (bundle != null && bundle.containsKey("com.google.android.apps.youtube.music.mediabrowser.caller_package_name")) {
            final String string = bundle.getString("com.google.android.apps.youtube.music.mediabrowser.caller_package_name");
            String s;
            // A present but null extra becomes an empty string before the known-type check.
            if (string == null) {
                s = "";
            } else {
                s = string;
            }
            if (StreamingUtils.isKnownPlaybackType(s)) {
                processCallingPackage = new Pair<>(StreamingUtils.findPlaybackType(s), MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_BUNDLE);
            } else {
                final MediaClientName lastConnectedBrowseClient = ((ConnectedClientController) connectedClientController.get()).getActiveClient();
                lastConnectedBrowseClient.getClass();
                if (!lastConnectedBrowseClient.isUnknownClient()) {
                    processCallingPackage = new Pair<>(StreamingUtils.findPlaybackType(lastConnectedBrowseClient.name), MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_LAST_CONNECTED_BROWSE_CLIENT);
                } else {
                    processCallingPackage = new Pair<>(PlaybackType.INSTANCE, MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_NONE);
                }
            }
        } else {
            final MediaClientName lastConnectedBrowseClient2 = ((ConnectedClientController) connectedClientController.get()).getActiveClient();
            lastConnectedBrowseClient2.getClass();
            if (!lastConnectedBrowseClient2.isUnknownClient()) {
                processCallingPackage = new Pair<>(StreamingUtils.findPlaybackType(lastConnectedBrowseClient2.name), MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_LAST_CONNECTED_BROWSE_CLIENT);
            } else {
                processCallingPackage = new Pair<>(PlaybackType.INSTANCE, MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_NONE);
            }
        }
        final Object component1 = processCallingPackage.first;
        component1.getClass();
        this.callingPackage = (PackageName) component1;
        final Object component2 = processCallingPackage.second;
        component2.getClass();
        this.packageNameSource = (MediaBrowserPackageNameSource) component2;
        final MediaClientName resolveBrowseRoot;
        final MediaClientName mediaClient;
        // The browse root comes from the store only for a known package. An unknown package or an
        // unknown root falls back to the active client, fetched from the lazy controller again.
        if (this.callingPackage.isUnknown() || ((resolveBrowseRoot = ((FcmTokenStore) mediaClientsStore.get()).resolveBrowseRoot(this.callingPackage, bundle)).isUnknownClient())) {
            mediaClient = ((ConnectedClientController) connectedClientController.get()).getActiveClient();
            mediaClient.getClass();
        } else {
            mediaClient = resolveBrowseRoot;
        }
        this.mediaClient = mediaClient;
        // The browse event carries no parent media id, because a search has none.
        this.loadTrace.onBrowseEvent(BrowseLogging.buildBrowseEvent(80, this.callingPackage, this.packageNameSource, this.mediaClient, null, null));
    }

    /**
     * Unlike loading children, completion here goes only to the trace and not to ServiceHelper.
     */
    public final void logCompletion(final PerformanceEvent performanceEvent) {
        this.loadTrace.onEvent(performanceEvent);
    }

    @Override
    public final String patch_query() {
        return query;
    }

    @Override
    public final void patch_deliverSearchResults(List list) {
        sendResult(list);
    }

    public final void sendResult(final List list) {
        // When the patch returns false, delivery stops here; when it returns true, the normal send
        // continues.
        if (!AndroidAutoSearchPatch.onSearchResult(this)) {
            return;
        }
        synchronized (this.lock) {
            // First delivery: send, log completion, log the duration from startTime and the
            // results, then store the list.
            if (this.results == null) {
                this.browserConnection.sendResult(list);
                this.logCompletion(PerformanceEvent.MEDIA_BROWSER_SEARCH_COMPLETED);
                final Instant instant = this.clock.getInstant();
                final Duration between = Duration.between(this.startTime, instant);
                between.getClass();
                between.toMillis();
                BrowseLogging.logResults(list);
                this.results = list;
            } else {
                ((GoogleLogger.Api) SearchResult2.LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/results/SearchResult", "sendResult$<anonymous>", 163, "SearchResult.kt")).log("MBS: SearchResult.sendResult() called multiple times.");
                // Repeat calls send nothing but still log SEARCH_COMPLETED, so the trace can
                // record that event more than once.
                this.logCompletion(PerformanceEvent.MEDIA_BROWSER_SEARCH_COMPLETED);
            }
        }
    }
}
