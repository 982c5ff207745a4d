/*
 * Packs twenty-one single-input tasks into one Callable. The constructor stores one source object,
 * and call() casts it according to caseId. Some branches read a future that must already be
 * complete. Others build protobuf messages, fetch from services or containers, start reactive
 * subscriptions, or read a cache file off the main thread. Every branch casts source differently,
 * so the caseId must match the object supplied, or the cast throws ClassCastException. Cases 15
 * and 19 are the only ones that leave the switch and return null at the end.
 */
package unnamed;
import com.google.common.io.ByteStreams;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import java.util.Optional;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.common.util.concurrent.Futures;

// Runs one of several small tasks on a single source object; caseId selects which one.
public final class DispatchCallable implements Callable {
    /**
     * Fixed per instance, and picks the single branch that call() runs.
     */
    private final int caseId;
    /**
     * Its runtime type depends on caseId: for example a collection, a future, a lazy container, a
     * fragment or a cache.
     */
    public final Object source;

    public DispatchCallable(Object source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.caseId) {
            case 0:
                return ((AccountComponent) this.source).getCurrent();
            case 1:
                // Three stream stages (map, filter, map) are gathered into an ImmutableList that
                // keeps the source collection's encounter order.
                return (ImmutableList) ((Collection) this.source).stream()
                        .map(new OfflineMapFunction(19))
                        .filter(new FilterPredicate5(9))
                        .map(new OfflineMapFunction(4))
                        .collect(ImmutableList.toImmutableList());
            case 2: {
                OfflineSyncCoordinator offlineSyncCoordinator = (OfflineSyncCoordinator) this.source;
                // The helper comes from the account that is current when call() runs, not when the
                // task was created. getClass() throws NullPointerException if that account has no
                // helper.
                OfflineDbHelper offlineDbHelper = ((AccountComponent) offlineSyncCoordinator.accountComponent).getCurrent()
                        .getOfflineDbHelper();
                offlineDbHelper.getClass();
                List entries = offlineDbHelper.playlistDao.getEntries();
                List allPlaylists = offlineDbHelper.getAllPlaylists();
                // toImmutableMap throws IllegalArgumentException if two videos give the same key.
                // playlistMap and filteredPlaylistMap below have the same rule.
                ImmutableMap videoMap = (ImmutableMap) offlineDbHelper.getAllVideos().stream()
                        .collect(ImmutableMap.toImmutableMap(new SwitchFunction4(8),
                                new LambdaAdapter(offlineDbHelper, 18)));
                ImmutableMap playlistMap = (ImmutableMap) allPlaylists.stream()
                        .collect(ImmutableMap.toImmutableMap(new SwitchFunction4(15),
                                new LambdaAdapter(offlineDbHelper, 19)));
                // Only playlists that pass the predicate are kept here, and their values come from
                // a different LambdaAdapter than playlistMap.
                ImmutableMap filteredPlaylistMap = (ImmutableMap) allPlaylists.stream()
                        .filter(new FilterPredicate5(12))
                        .collect(ImmutableMap.toImmutableMap(new SwitchFunction4(15),
                                new LambdaAdapter(offlineDbHelper, 20)));
                Callback4 callback = (Callback4) offlineSyncCoordinator.callback;
                // This builds the same kind of result as case 0 of CallableTask3. The difference
                // is that the data is read synchronously from the database instead of from
                // completed futures.
                anvw resultBuilder = callback.buildResult(entries, allPlaylists,
                        filteredPlaylistMap, videoMap, playlistMap);
                Key2 key = ((ResultSource3) callback.resultSource).currentKey();
                return Optional.of(resultBuilder.W(((AccountWriter) callback.accountWriter).get(key)));
            }
            case 3: {
                GoogleLogger logger = OfflineBrowseContinuationHandler.LOGGER;
                // Lazy.get() supplies the container, and the container is then asked for a client.
                // Case 13 does the same thing.
                return (MediaHubRequestClient) ((Container) ((Lazy) this.source).get()).a(new agfo(7));
            }
            case 4: {
                VideoScaleController videoScaleController = (VideoScaleController) this.source;
                // The stream is observed on the controller's scheduler before the later operators
                // and the two consumers run. The value returned is whatever the final
                // subscribe-style call gives back.
                return videoScaleController.stateStore.observe()
                        .M(videoScaleController.scheduler)
                        .aF(FutureTransformer.d,
                                new TaskDispatcher3(this.source, 3))
                        .an(new SwitchingConsumer7(
                                        new FunctionReferenceAdapter(this.source, 7, (byte[][]) null), 10),
                                new SwitchingConsumer7(RethrowErrorsFunction6.INSTANCE, 11));
            }
            case 5:
                // Futures.getDone throws IllegalStateException if the future hasn't finished, and
                // ExecutionException if it failed.
                return (IdListRecord) Futures.getDone((Future) this.source);
            case 6: {
                QueueRequester queueRequester = (QueueRequester) this.source;
                // The request is typed as a queue fetch and initialized before the playback state
                // is added. That state is read at call time, so it reflects the player at the
                // moment the task runs.
                WatchNextRequest request = ((WatchNextRequestFactory) queueRequester.requestFactory).newRequest(null);
                request.setWatchNextType(WatchNextType.WATCH_NEXT_TYPE_GET_QUEUE);
                request.initialize();
                request.playbackState = ((PlaybackStateSource) queueRequester.stateSource).currentState();
                return ((WatchNextService) queueRequester.watchNextService).fetch(request);
            }
            case 7: {
                // Without a client the info stays null and the null check below throws.
                ClientInfo clientInfo = null;
                Object client = this.source;
                if (client != null) {
                    GeneratedMessageLite.Builder createBuilder = ClientInfo.DEFAULT_INSTANCE.newBuilderForType();
                    String clientId = ((BaseClient) client).h();
                    BuilderAccess.copyOnWrite(createBuilder);
                    ClientInfo info = (ClientInfo) BuilderAccess.instance(createBuilder);
                    clientId.getClass();
                    info.flags |= 1;
                    info.clientId = clientId;
                    clientInfo = (ClientInfo) createBuilder.build();
                }
                GeneratedMessageLite.ExtendableBuilder createBuilder2 = (GeneratedMessageLite.ExtendableBuilder) ExtensionEnvelope.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.GeneratedExtension extension = ExtendedMessage4.EXTENSION;
                GeneratedMessageLite.Builder createBuilder3 = ExtendedMessage4.DEFAULT_INSTANCE.newBuilderForType();
                clientInfo.getClass();
                BuilderAccess.copyOnWrite(createBuilder3);
                ExtendedMessage4 extendedMessage4 = (ExtendedMessage4) BuilderAccess.instance(createBuilder3);
                extendedMessage4.clientInfo = clientInfo;
                extendedMessage4.flags |= 1;
                // The client info wrapper is attached to the envelope as an extension, not as a
                // plain field.
                createBuilder2.setExtension(extension, (ExtendedMessage4) createBuilder3.build());
                return (ExtensionEnvelope) createBuilder2.build();
            }
            case 8: {
                Object obj = this.source;
                return (agff) ((Container) ((EventSource) obj).containerProvider.get()).b(new agfz(1),
                        new DispatchFunction3(this.source, 16));
            }
            case 9: {
                PlaylistFilterSearchInputFragment fragment = (PlaylistFilterSearchInputFragment) this.source;
                Flowable likeActionEventFlowable = fragment.likeActionEventFlowable;
                // These are Kotlin-style lateinit checks. Both the flowable and the scheduler must
                // be set on the fragment before this runs, or an
                // UninitializedPropertyAccessException is thrown.
                if (likeActionEventFlowable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("likeActionEventFlowable");
                }
                Flowable filtered = likeActionEventFlowable.filter(
                        new SwitchingPredicate(new KotlinCaseFunction(0), 13));
                Scheduler uiScheduler = fragment.uiScheduler;
                if (uiScheduler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uiScheduler");
                }
                // Filtered events are delivered on the UI scheduler. The two consumers both wrap
                // the fragment, one for items and one for errors. The subscription is returned so
                // the caller can dispose of it.
                return filtered.observeOn(uiScheduler)
                        .subscribe(new MultiCaseConsumer(new MediaLambda(this.source, 17), 0),
                                new MultiCaseConsumer(new MediaLambda(this.source, 18), 2));
            }
            case 10:
                // Fails when called on the main thread, because the whole cache file is read from
                // storage.
                AndroidUtils.checkNotMainThread();
                // try-with-resources closes the stream on every path. The file is read into memory
                // whole and parsed with the generated extension registry.
                try (InputStream cacheStream = ((ZeroPrefixResponseCache) this.source).openCacheStream()) {
                    return (ZeroPrefixResponse) MessageAccess.parseFrom(ZeroPrefixResponse.DEFAULT_INSTANCE,
                            ByteStreams.toByteArray(cacheStream),
                            ExtensionAccess.generatedRegistry());
                } catch (FileNotFoundException e) {
                    // A missing cache file is logged and gives null, so callers see null as no
                    // cache. A parse failure is an IOException too, so it lands in the next
                    // handler and also returns null.
                    SharedHelpers.logAtSite(ZeroPrefixResponseCache.LOGGER.atSevere()
                                    .with(LogTags.TAG, "ZeroPrefixCache"),
                            "Zero-prefix cache does not exist",
                            "com/google/android/apps/youtube/music/search/ZeroPrefixSearchSuggestionsResponseCache",
                            "getSuggestions", 'W',
                            "ZeroPrefixSearchSuggestionsResponseCache.java", e);
                    return null;
                } catch (IOException e2) {
                    SharedHelpers.logAtSite(ZeroPrefixResponseCache.LOGGER.atSevere()
                                    .with(LogTags.TAG, "ZeroPrefixCache"),
                            "Error fetching zero-prefix cache file",
                            "com/google/android/apps/youtube/music/search/ZeroPrefixSearchSuggestionsResponseCache",
                            "getSuggestions", 'Y',
                            "ZeroPrefixSearchSuggestionsResponseCache.java", e2);
                    return null;
                }
            case 11:
                return ((ValueLoader) this.source).load();
            case 12: {
                Object obj3 = this.source;
                // The page stored for the current key is loaded, and then its result is
                // transformed by a mapper bound to the handler.
                Key2 key = ((SideloadedBrowsePageHandler) obj3).resultSource.currentKey();
                return CommonUtils3.wrap(((SideloadedBrowsePageHandler) obj3).pageStore.load(key)).w(new CaseValueMapper(obj3, 19));
            }
            case 13: {
                GoogleLogger logger = SideloadedBrowsePageHandler.logger;
                return (MediaHubRequestClient) ((Container) ((Lazy) this.source).get()).a(new agfo(7));
            }
            case 14: {
                // True only if every future in the list resolved to true.
                boolean allTrue = true;
                // Stops at the first future that resolved to false. An empty list gives true: for
                // [true, false, true] the loop stops at the second element and returns false.
                Iterator iterator = ((List) this.source).iterator();
                while (iterator.hasNext()) {
                    // getDone throws if any future isn't finished. A future that finished with
                    // null throws NullPointerException when unboxed.
                    if (!(Boolean) Futures.getDone((ListenableFuture) iterator.next())) {
                        allTrue = false;
                        break;
                    }
                }
                return allTrue;
            }
            case 15: {
                // The first element is returned. An empty list breaks out of the switch and yields
                // null.
                List list = (List) Futures.getDone((Future) this.source);
                if (!list.isEmpty()) {
                    return (ResultItem) list.get(0);
                }
                break;
            }
            case 16:
                // Cases 16 and 17 behave the same and both hand the future to the shared resolve
                // helper.
                return MusicUtils.resolve((ListenableFuture) this.source);
            case 17:
                return MusicUtils.resolve((ListenableFuture) this.source);
            case 18:
                return MusicUtils.resolveAll((List) this.source);
            case 19: {
                List list = (List) Futures.getDone((Future) this.source);
                if (!list.isEmpty()) {
                    return (ResultRecord) list.get(0);
                }
                break;
            }
            default:
                // Used for caseId 20 and any other value not listed. It keeps only elements that
                // pass the predicate, in order, as an ImmutableList.
                return (List) ((List) Futures.getDone((Future) this.source)).stream()
                        .filter(new PredicateSelector(0))
                        .collect(ImmutableList.toImmutableList());
        }
        // Reached only from cases 15 and 19 when their completed list is empty.
        return null;
    }
}
