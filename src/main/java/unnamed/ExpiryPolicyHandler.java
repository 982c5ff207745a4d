/*
 * Handles the second step of a playlist refresh: it receives the content expiry policy, records it
 * on the shared result builder, and produces the refresh data. With singlePage every id is treated
 * as out of sync at once. Otherwise each distinct id is checked through the sync scheduler, and
 * once all checks succeed ContentBuilderFunction finishes the same builder on the background
 * executor. The builder is mutated here and again later in that function.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.stream.Collectors;

import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

public final class ExpiryPolicyHandler implements AsyncFunction {

    public final LegacyCascadeMusicPlaylistEntityController syncContext;
    public final PlaylistRefreshDataBuilder resultBuilder;
    public final ImmutableList playlistIds;
    public final boolean forceRefresh;
    public final boolean singlePage;
    public final int maxAge;
    public final Identity account;

    public ExpiryPolicyHandler(LegacyCascadeMusicPlaylistEntityController syncContext, PlaylistRefreshDataBuilder resultBuilder, ImmutableList playlistIds, boolean forceRefresh, boolean singlePage, int maxAge, Identity account) {
        this.syncContext = syncContext;
        this.resultBuilder = resultBuilder;
        this.playlistIds = playlistIds;
        this.forceRefresh = forceRefresh;
        this.singlePage = singlePage;
        this.maxAge = maxAge;
        this.account = account;
    }

    @Override
    public final ListenableFuture apply(Object expiryPolicy) {
        ExpiryPolicyProto policy = (ExpiryPolicyProto) expiryPolicy;
        if (policy == null) {
            // A null policy is rejected before the builder is touched.
            throw new NullPointerException("Null musicPodcastContentExpiryPolicy");
        }

        int maxAge = this.maxAge;
        boolean singlePage = this.singlePage;
        ImmutableList playlistIds = this.playlistIds;
        PlaylistRefreshDataBuilder resultBuilder = this.resultBuilder;
        resultBuilder.musicPodcastContentExpiryPolicy = policy;

        ListenableFuture future;
        if (singlePage) {
            resultBuilder.setOutOfSyncPlaylistIds(playlistIds);
            // toImmutableMap throws on duplicate keys, so two ids that yield the same key fail
            // here.
            ImmutableMap playlistIdToStreamDownloadConditionMap = (ImmutableMap) playlistIds.stream().collect(ImmutableMap.toImmutableMap(new SwitchFunction4(17), new ConstantValueFunction(maxAge, 2)));
            resultBuilder.setPlaylistIdToStreamDownloadConditionMap(playlistIdToStreamDownloadConditionMap);
            // This path stores -1 as the next interval instead of the computed minimum used on the
            // other path.
            resultBuilder.setNextPlaylistAutoSyncIntervalSecs(-1L);
            future = Futures.immediateFuture(resultBuilder.build());
        } else {
            Identity identity = this.account;
            boolean forceRefresh = this.forceRefresh;
            LegacyCascadeMusicPlaylistEntityController syncContext = this.syncContext;
            DefaultPlaylistSyncCheckController backgroundExecutor = syncContext.syncScheduler;
            // ImmutableSet.copyOf drops duplicate ids and keeps first-seen order, so each id is
            // checked once.
            List checkResults = (List) ImmutableSet.copyOf(playlistIds).stream().map(new DispatchFunction3(backgroundExecutor, 12)).collect(Collectors.toCollection(new DefaultCollectionSupplier(20)));
            // whenAllSucceed fails the combined future if any check fails, and
            // ContentBuilderFunction then never runs.
            ListenableFuture allChecksFuture = Futures.whenAllSucceed(ImmutableList.copyOf(checkResults)).callAsync(new OfflineLoadTask(backgroundExecutor, checkResults, forceRefresh, 1), MoreExecutors.directExecutor());
            Executor backgroundExecutor2 = syncContext.backgroundExecutor;
            // The original list, duplicates included, is passed on, and maxAge becomes the stream
            // parameter for each scheduled playlist.
            future = Futures.transform(allChecksFuture, new ContentBuilderFunction(syncContext, playlistIds, identity, maxAge, resultBuilder), backgroundExecutor2);
        }
        return future;
    }
}
