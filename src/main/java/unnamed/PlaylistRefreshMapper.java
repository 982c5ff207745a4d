/*
 * Post-processes a finished refresh by turning its result into one entry per requested playlist
 * id, in the order of playlistIds. As a side effect it adjusts periodic auto-sync. When
 * forceRefresh is set and the request is not a lone auto-offline playlist, a positive next
 * interval starts an asynchronous account lookup whose callback receives that interval. A zero or
 * negative interval cancels offlineContext.syncPolicy instead. The returned list does not wait for
 * the lookup.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.collect.ImmutableList;

import com.google.common.base.Function;


public final class PlaylistRefreshMapper implements Function
{
    public final DefaultOfflinePlaylistsStore playlistDataSource;
    public final OfflineAccount playlistStore;
    public final ImmutableList playlistIds;
    public final boolean forceRefresh;
    public final LegacyCascadeMusicPlaylistEntityController offlineContext;
    public final Identity requestParams;

    public PlaylistRefreshMapper(LegacyCascadeMusicPlaylistEntityController offlineContext, Identity requestParams, ImmutableList playlistIds, OfflineAccount playlistStore, DefaultOfflinePlaylistsStore playlistDataSource, boolean forceRefresh)
    {
        this.offlineContext = offlineContext;
        this.requestParams = requestParams;
        this.playlistIds = playlistIds;
        this.playlistStore = playlistStore;
        this.playlistDataSource = playlistDataSource;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object apply(Object input)
    {
        final PlaylistRefreshResultsAndParameters refreshResults = (PlaylistRefreshResultsAndParameters) input;
        final long nextPlaylistAutoSyncIntervalSecs = refreshResults.nextPlaylistAutoSyncIntervalSecs;
        final ImmutableList playlistIds = this.playlistIds;
        // True only for exactly one id whose channel is AUTO_OFFLINE; with two or more ids, or
        // none, it is false even if some of them are auto-offline.
        final boolean isAutoOffline = playlistIds.size() == 1 && this.playlistDataSource.getChannel((String)playlistIds.get(0)) == OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE;
        if(forceRefresh && !isAutoOffline) {
            final LegacyCascadeMusicPlaylistEntityController offlineContext = this.offlineContext;
            if(nextPlaylistAutoSyncIntervalSecs > 0L) {
                final OfflineAccount playlistStore = this.playlistStore;
                final Identity requestParams = this.requestParams;
                final BackgroundTaskScheduler featureFlags = offlineContext.featureFlags;
                // The account id is read now, before any asynchronous step, and passed to the
                // callback together with the interval and the account future.
                final String accountId = playlistStore.getAccountId();
                // The account fetch is transformed on the background executor; the follow-up step
                // and the callbacks are given the callback executor.
                final FluentFuture accountFuture = FluentFuture.from(featureFlags.fetchAccountAsync(requestParams)).transform(new TrackEntityMapper(offlineContext, 4), offlineContext.backgroundExecutor);
                FutureCallbacks.addCallback(FluentFuture.from(accountFuture).transformAsync(new AsyncTaskFunction(6), offlineContext.callbackExecutor), offlineContext.callbackExecutor, new ErrorHandler(3), new AccountCallback(offlineContext, nextPlaylistAutoSyncIntervalSecs, accountFuture, accountId, 1), null);
            }
            else {
                offlineContext.syncPolicy.cancel();
            }
        }
        // Each requested id is mapped against the same refresh result, and the list keeps the
        // request order.
        return (ImmutableList) playlistIds.stream().map(new DispatchFunction3(refreshResults, 7)).collect(ImmutableList.toImmutableList());
    }
}
