/*
 * Maps one input to a result by running one of ten branches, chosen by the caseId fixed at
 * construction, over three captured objects whose types depend on that branch. The branches build
 * playlists, media items, offline requests and spans, add a queue segment to an offline request,
 * look up a resource id, or produce header futures for downloaded playlists. apply casts both its
 * input and the captured fields to the types that branch expects, so an instance must be built
 * with objects that match its caseId. The captured state is final and no branch writes to it;
 * andThen and compose act the same for every caseId.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.List;
import java.util.Set;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class MultiFunction implements Function {
    private final int caseId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Parameters map straight onto fields of the same name.
     */
    public MultiFunction(Object firstArg, Object secondArg, Object thirdArg, int i) {
        this.caseId = i;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Function andThen(Function function) {
        Function function1;
        switch (caseId) {
            case 0:
                function1 = Function.super.andThen(function);
                break;
            case 1:
                function1 = Function.super.andThen(function);
                break;
            case 2:
                function1 = Function.super.andThen(function);
                break;
            case 3:
                function1 = Function.super.andThen(function);
                break;
            case 4:
                function1 = Function.super.andThen(function);
                break;
            case 5:
                function1 = Function.super.andThen(function);
                break;
            case 6:
                function1 = Function.super.andThen(function);
                break;
            case 7:
                function1 = Function.super.andThen(function);
                break;
            case 8:
                function1 = Function.super.andThen(function);
                break;
            default:
                function1 = Function.super.andThen(function);
                break;
        }
        return function1;
    }

    @Override
    public final Object apply(Object o) {
        Object o1;
        switch (this.caseId) {
            case 0: {
                // The Void input is never read, so the playlist depends only on the captured
                // provider, entity and item list; case 2 below repeats this branch exactly.
                Void void_ = (Void) o;
                Object thirdArg = this.thirdArg;
                Object secondArg = this.secondArg;
                EntityProvider entityProvider = (EntityProvider) this.firstArg;
                Entity2 entity2 = (Entity2) secondArg;
                o1 = PlaylistHelpers.createPlaylistWithItems(entityProvider, entity2, (List) thirdArg);
                break;
            }
            case 1: {
                // The factory is fetched from the fetcher's networkProvider on each call rather
                // than once at construction.
                RemoteContentFetcher remoteContentFetcher = ((ChildrenCallback) this.firstArg).service;
                PlaybackRequestMessage playbackRequestMessage = (PlaybackRequestMessage) o;
                MediaItemFactory mediaItemFactory = (MediaItemFactory) remoteContentFetcher.networkProvider.get();
                Object obj1 = this.secondArg;
                Set set = (Set) this.thirdArg;
                o1 = mediaItemFactory.toMediaItem(playbackRequestMessage, set, (MediaClientName) obj1);
                break;
            }
            case 2: {
                Void void_ = (Void) o;
                Object thirdArg = this.thirdArg;
                Object secondArg = this.secondArg;
                EntityProvider entityProvider = (EntityProvider) this.firstArg;
                Entity2 entity2 = (Entity2) secondArg;
                o1 = PlaylistHelpers.createPlaylistWithItems(entityProvider, entity2, (List) thirdArg);
                break;
            }
            case 3: {
                // The entry's id becomes the first argument of request; thirdArg is passed as a
                // String and secondArg as the request source, together with null and the literal
                // 7.
                String url = ((MediaEntry) o).getId();
                Object obj8 = this.secondArg;
                Object obj9 = this.thirdArg;
                PlaylistManagerHolder playlistManagerHolder = (PlaylistManagerHolder) this.firstArg;
                o1 = playlistManagerHolder.manager.request(url, (String) obj9, null, (OfflineRequestSource) obj8, 7);
                break;
            }
            case 4: {
                OfflineRequest offlineRequest = (OfflineRequest) o;
                Object obj9 = this.firstArg;
                // The timestamp stays 0 when no account was captured; otherwise it is the
                // account's last sync time, for example an account synced at 1500 ms gives a
                // segment timestamp of 1500.
                long l = 0;
                if (obj9 != null) {
                    SyncMetadata playlist = ((AccountEntry) obj9).details.syncMetadata;
                    l = playlist.lastSyncTimeMillis;
                }
                Object obj10 = this.secondArg;
                List list3 = offlineRequest.sharedIds;
                final QueueSegmentBuilder builder3 = QueueSegment.DEFAULT_INSTANCE.newBuilderForType();
                // copyOnWrite runs before each write, so each field is set on the builder's own
                // instance rather than on a shared message.
                BuilderAccess.copyOnWrite(builder3);
                QueueSegment queueSegment = (QueueSegment) BuilderAccess.instance(builder3);
                // getClass throws NullPointerException for a null secondArg, so the builder is
                // left without text and the request is never changed.
                obj10.getClass();
                // Bit 1 is set together with the text and bit 2 together with the timestamp.
                queueSegment.flags |= 1;
                queueSegment.text = (String) obj10;
                BuilderAccess.copyOnWrite(builder3);
                QueueSegment queueSegment2 = (QueueSegment) BuilderAccess.instance(builder3);
                queueSegment2.flags |= 2;
                queueSegment2.timestampMicros = l;
                BuilderAccess.copyOnWrite(builder3);
                QueueSegment queueSegment3 = (QueueSegment) BuilderAccess.instance(builder3);
                ProtobufList segments = queueSegment3.segments;
                // The segment list may be unmodifiable; it is first replaced by a mutable copy
                // stored back on the message, so the addAll below can append thirdArg's items.
                if (!segments.isModifiable()) {
                    segments = MessageAccess.mutableCopy(segments);
                    queueSegment3.segments = segments;
                }
                MessageAccess.addAll((Iterable) this.thirdArg, segments);
                QueueSegment build = (QueueSegment) builder3.build();
                // The built segment is appended to the request's own sharedIds list, and the same
                // request object is returned, so callers see the change on the instance they
                // passed in.
                list3.add(build);
                o1 = offlineRequest;
                break;
            }
            case 5: {
                final DownloadedPlaylist playlist = (DownloadedPlaylist) o;
                ImmutableMap.Builder builder4 = ImmutableMap.builderWithExpectedSize(4);
                // The map starts from the shared display context entries; the expected size of 4
                // only sizes the builder.
                builder4.putAll(OfflineBrowseContinuationHandler.displayContextParams);

                final Object contentReloadContinuationToken = this.secondArg;

                ContainerMap containerMap = OfflineBrowseContinuationHandler.continuationTokenParams;
                // container_context is added only when the captured token is a key of the shared
                // map; a found context is rebuilt with its item count set to the number of
                // download metadata entries, so five entries give a count of 5.
                if (containerMap.containsKey(contentReloadContinuationToken)) {
                    ContainerContext containerContext1 = (ContainerContext) containerMap.get(contentReloadContinuationToken);
                    if (containerContext1 != null) {
                        ContainerBuilder containerBuilder = new ContainerBuilder(containerContext1);
                        containerBuilder.setItemCount(playlist.trackDownloadMetadataList.size());
                        containerContext1 = containerBuilder.build();
                    }
                    builder4.put("container_context", containerContext1);
                }

                ListenableFuture build2;
                final OfflineBrowseContinuationHandler offlineBrowseContinuationHandler1 = (OfflineBrowseContinuationHandler) this.firstArg;
                // The header count uses trackList, not the download metadata list, so the two
                // counts can differ; with 3 tracks, getQuantityString picks the plural form for 3
                // and formats the number 3 into it.
                int i5 = playlist.trackList.size();
                String id = playlist.containerId;
                // The three fixed container ids get a header built at once and wrapped in an
                // already completed future; every other id goes through bindEntity with the map
                // built above, both tokens and true.
                if (id.equals("PPSE")) {
                    OfflineHeaderSource dataSource = offlineBrowseContinuationHandler1.dataSource;
                    build2 = Futures.immediateFuture(dataSource.createHeader(((SubtitleProvider) dataSource.subtitleProvider).getSubtitle(), ((Context) dataSource.context).getResources().getQuantityString(R.plurals.offline_episode_phrase, i5, Integer.valueOf(i5)), "PPSE"));
                } else if (id.equals("PPSV")) {
                    build2 = Futures.immediateFuture(offlineBrowseContinuationHandler1.dataSource.createHeader(offlineBrowseContinuationHandler1.context.getString(R.string.offline_song_phrase), offlineBrowseContinuationHandler1.context.getResources().getQuantityString(R.plurals.offline_song_count_phrase, i5, Integer.valueOf(i5)), "PPSV"));
                } else if (id.equals("PPSDST")) {
                    build2 = Futures.immediateFuture(offlineBrowseContinuationHandler1.dataSource.createHeader(offlineBrowseContinuationHandler1.context.getString(R.string.library_shows_banner_phrase), offlineBrowseContinuationHandler1.context.getResources().getQuantityString(R.plurals.offline_song_count_phrase, i5, Integer.valueOf(i5)), "PPSDST"));
                } else {
                    final SortReloadContinuationToken sortReloadContinuationToken = (SortReloadContinuationToken) this.thirdArg;
                    build2 = offlineBrowseContinuationHandler1.bindEntity(playlist, builder4, (ContentReloadContinuationToken) contentReloadContinuationToken, sortReloadContinuationToken, true);
                }
                // This branch returns at once rather than breaking; once the header future
                // completes, HeaderResponseMapper(1) runs on the handler's background executor.
                return FutureChains.from(build2).transform(new HeaderResponseMapper(1), offlineBrowseContinuationHandler1.backgroundExecutor);
            }
            // Same flow as case 5, except that it builds compact headers, passes false to
            // bindEntity and maps the result with ResponseMapper(20).
            case 6: {
                DownloadedPlaylist playlist = (DownloadedPlaylist) o;
                ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
                builder.putAll(OfflineBrowseContinuationHandler.displayContextParams);
                final Object contentReloadContinuationToken1 = this.secondArg;
                ContainerMap containerMap1 = OfflineBrowseContinuationHandler.continuationTokenParams;

                if (containerMap1.containsKey(contentReloadContinuationToken1)) {
                    ContainerContext containerContext = (ContainerContext) containerMap1.get(contentReloadContinuationToken1);
                    if (containerContext != null) {
                        ContainerBuilder containerBuilder = new ContainerBuilder(containerContext);
                        containerBuilder.setItemCount(playlist.trackDownloadMetadataList.size());
                        containerContext = containerBuilder.build();
                    }
                    builder.put("container_context", containerContext);
                }
                ListenableFuture build;
                OfflineBrowseContinuationHandler offlineBrowseContinuationHandler2 = (OfflineBrowseContinuationHandler) this.firstArg;
                int i2 = playlist.trackList.size();
                String id = playlist.containerId;
                if (id.equals("PPSE")) {
                    OfflineHeaderSource dataSource = offlineBrowseContinuationHandler2.dataSource;
                    build = Futures.immediateFuture(dataSource.createCompactHeader(((SubtitleProvider) dataSource.subtitleProvider).getSubtitle(), ((Context) dataSource.context).getResources().getQuantityString(R.plurals.offline_episode_phrase, i2, Integer.valueOf(i2)), "PPSE"));
                } else if (id.equals("PPSV")) {
                    build = Futures.immediateFuture(offlineBrowseContinuationHandler2.dataSource.createCompactHeader(offlineBrowseContinuationHandler2.context.getString(R.string.offline_song_phrase), offlineBrowseContinuationHandler2.context.getResources().getQuantityString(R.plurals.offline_song_count_phrase, i2, Integer.valueOf(i2)), "PPSV"));
                } else if (id.equals("PPSDST")) {
                    build = Futures.immediateFuture(offlineBrowseContinuationHandler2.dataSource.createCompactHeader(offlineBrowseContinuationHandler2.context.getString(R.string.library_shows_banner_phrase), offlineBrowseContinuationHandler2.context.getResources().getQuantityString(R.plurals.offline_song_count_phrase, i2, Integer.valueOf(i2)), "PPSDST"));
                } else {
                    final SortReloadContinuationToken sortReloadContinuationToken1 = (SortReloadContinuationToken) this.thirdArg;
                    build = offlineBrowseContinuationHandler2.bindEntity(playlist, builder, (ContentReloadContinuationToken) contentReloadContinuationToken1, sortReloadContinuationToken1, false);
                }
                Object g = FutureChains.from(build)
                        .transform(new ResponseMapper(20), offlineBrowseContinuationHandler2.backgroundExecutor);
                o1 = g;
                break;
            }
            case 7: {
                String s = (String) o;
                Object thirdArg17 = this.thirdArg;
                String thirdArg18 = (String) this.secondArg;
                int i7 = ResourceHelper.DEFAULT_FLAGS;
                Object firstArg = this.firstArg;
                // The input string is not read; the lookup uses secondArg as the resource name and
                // thirdArg as its type within the app's own package, and Android returns 0 when no
                // such resource exists, boxed here as an Integer.
                Object identifier = ((Context) firstArg).getResources().getIdentifier(thirdArg18, (String) thirdArg17, ((Context) firstArg).getPackageName());

                o1 = identifier;
                break;
            }
            case 8: {
                // Unboxing throws NullPointerException for a null input.
                Long l1 = (Long) o;
                Optional optional1 = (Optional) this.thirdArg;
                Optional optional2 = (Optional) this.secondArg;
                Optional optional3 = (Optional) this.firstArg;
                GoogleLogger logger = Overlay.LOGGER;
                long longValue = l1;
                // The Optionals are read in reverse but passed in first, second, third order,
                // matching the field order.
                o1 = new OptionalFieldsMutation(longValue, optional3, optional2, optional1);
                break;
            }
            default: {
                // The default branch handles caseId 9 and any other value not listed above.
                SegmentedFileCache segmentedFileCache = (SegmentedFileCache) this.thirdArg;
                EncryptedFileStore fileStore = segmentedFileCache.fileStorage;
                CacheEntry7 cacheEntry7 = (CacheEntry7) o;
                Object firstArg = this.firstArg;
                // The span's time comes from firstArg and its file store from thirdArg's storage,
                // next to the input entry and the key in secondArg.
                long b = ((CacheEntry8) firstArg).getTime();
                Object secondArg = this.secondArg;
                o1 = SegmentedFileCache.createSpan(cacheEntry7, (SpanCacheKey) secondArg, b, fileStore);
                break;
            }
        }
        return o1;
    }

    /**
     * Like andThen, every branch uses the interface default: the given function runs first and its
     * output is passed to this apply.
     */
    public final Function compose(Function function) {
        Function function1;
        switch (caseId) {
            case 0:
                function1 = Function.super.compose(function);
                break;
            case 1:
                function1 = Function.super.compose(function);
                break;
            case 2:
                function1 = Function.super.compose(function);
                break;
            case 3:
                function1 = Function.super.compose(function);
                break;
            case 4:
                function1 = Function.super.compose(function);
                break;
            case 5:
                function1 = Function.super.compose(function);
                break;
            case 6:
                function1 = Function.super.compose(function);
                break;
            case 7:
                function1 = Function.super.compose(function);
                break;
            case 8:
                function1 = Function.super.compose(function);
                break;
            default:
                function1 = Function.super.compose(function);
                break;
        }
        return function1;
    }

    /**
     * The second and third parameters bind to thirdArg and secondArg, the reverse of the first
     * constructor's order; the byte array is not stored.
     */
    public MultiFunction(Object firstArg, Object thirdArg, Object secondArg, int i, byte[] bs) {
        this.caseId = i;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    /**
     * The parameter types match the casts in case 4: the account, the segment text and the items
     * appended to the segment list.
     */
    public MultiFunction(String secondArg, List thirdArg, AccountEntry firstArg, int i) {
        this.caseId = i;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
    }

    /**
     * The parameter types match the default branch: the cache, the span key and the entry that
     * supplies the time.
     */
    public MultiFunction(SegmentedFileCache thirdArg, SpanCacheKey secondArg, CacheEntry8 firstArg, int i) {
        this.caseId = i;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }
}
