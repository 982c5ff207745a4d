/*
 * Serves offline playlist sync policy entities through the provider calls that EntityStore makes.
 * On each call it resolves a fresh QueryFactory from the injected provider and gets queries for
 * the given identity. The single and batch calls turn the query result into a ListenableFuture
 * transformed on the executor. observeDownloads returns the mapped query stream without converting
 * it to a future.
 */
package unnamed;
import io.reactivex.Observable;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import com.google.common.util.concurrent.Futures;

// Entity provider for offline playlist sync policy entities.
public final class PlaylistSyncEntityProvider
        implements OfflineVideoProvider {

    private final Executor executor;
    /**
     * Cast to QueryFactory on each use, so a provider of another type throws ClassCastException
     * only when a method is called.
     */
    private final Provider accountProvider;
    public static final GoogleLogger TAG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/compat/entityprovider/MusicOfflinePlaylistSyncPolicyEntityProvider");

    public PlaylistSyncEntityProvider(Executor executor,
                                      Provider accountProvider) {

        this.executor = executor;
        this.accountProvider = accountProvider;
    }

    @Override
    public final ListenableFuture scheduleSingle(Identity identity,
                                                 String playlistId) {
        QueryFactory factory = (QueryFactory) this.accountProvider.get();
        EntityQueries queries = factory.queriesFor(identity);

        // EntityTypeRegistry maps code 452 to OfflinePlaylistSyncPolicyEntityModel, so the encoded
        // key and the ofType filter below agree.
        String itemKey = EntityProtos.encodeStringWithTimestamp(
                452, playlistId);

        return Futures.transform(
                CommonUtils3.toFuture(
                        queries.getTypeFuture(itemKey)
                                .ofType(OfflinePlaylistSyncPolicyEntityModel.class)
                                .recoverWith(new FailureHandler3(5))),
                new OfflineMappingFunction(2),
                this.executor);
    }

    @Override
    public final ListenableFuture scheduleBatch(Identity identity,
                                                List playlistIds)
    {
        QueryFactory factory = (QueryFactory) accountProvider.get();
        EntityQueries queries = factory.queriesFor(identity);

        ArrayList itemKeys = new ArrayList();

        // The consumer fills itemKeys from each id and the queries; List.forEach finishes before
        // the merge reads the list. An empty id list leaves it empty.
        playlistIds.forEach(new DispatchConsumer2(itemKeys, queries, 13, null));

        // Results pass through EntityMapper(6) then EntityMapper(7) before collection.
        // FailureHandler3(6) handles failures, and OfflineMappingFunction(3) converts the list on
        // the executor.
        return Futures.transform(
                CommonUtils3.toListFuture(
                        Observable.merge(itemKeys)
                                .mapItems(new EntityMapper(6))
                                .filterItems(new EntityMapper(7))
                                .toList()
                                .onFailure(new FailureHandler3(6))),
                new OfflineMappingFunction(3),
                this.executor);
    }

    @Override
    public final Observable observeDownloads(Identity identity)
    {
        // Returns a stream of all entities of the policy type for this identity, mapped and passed
        // through OfflineSyncObserver(1), with no future conversion.
        return ((QueryFactory)this.accountProvider.get())
                .queriesFor(identity)
                .getQueryForType(OfflinePlaylistSyncPolicyEntityModel.class)
                .map(new ValueExtractor(7))
                .pipeThrough(new OfflineSyncObserver(1));
    }
}
