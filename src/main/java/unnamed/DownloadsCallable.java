/*
 * Performs one of six deferred tasks behind a single Callable for download, library-sync,
 * media-browsing and component-building flows. Each of the five constructors fills the same six
 * untyped slots with its own argument mapping, and the case number passed in picks the branch of
 * call that reads those slots back with casts. Most branches read ListenableFutures through
 * Futures.getDone, which throws unless the future has already finished, so call must run only
 * after its inputs complete. Results reach the caller either as the return value, as a further
 * future or single, or through a ResultObserver in case 0, which returns null.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.common.collect.ImmutableSet;

import com.facebook.litho.ComponentContext;

import android.support.v4.media.MediaBrowserCompat;
import android.util.Pair;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.SubscriptionObserverConfig;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorRegistrar;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorResolver;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.stream.Collectors;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

/**
 * The constructor used must match the case number, because call casts each slot to the type its
 * branch expects.
 */
public final /* synthetic */ class DownloadsCallable implements Callable {
    private final /* synthetic */ int caseId;
    /**
     * The slot names say nothing about argument order: for example first holds EntityQueries, a
     * future, the response block or a ComponentContext depending on the constructor.
     */
    public final /* synthetic */ Object sixth;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object third;
    public final /* synthetic */ Object fifth;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object fourth;

    /**
     * Used by the default branch: str keys the request builder, str2 becomes its name, and the
     * file supplies the stored path.
     */
    public /* synthetic */ DownloadsCallable(RequestContext requestContext, EntityQueries entityQueries, MediaSpec mediaSpec, String str, String str2, File file, int i) {
        this.caseId = i;
        this.sixth = requestContext;
        this.first = entityQueries;
        this.third = mediaSpec;
        this.fifth = str;
        this.second = str2;
        this.fourth = file;
    }

    /**
     * Used by cases 1 and 2; in case 2 every slot, obj2 included, must be a future, while in case
     * 1 obj is the sync controller and obj2 a list.
     */
    public /* synthetic */ DownloadsCallable(Object obj, ListenableFuture future, ListenableFuture future2, ListenableFuture future3, ListenableFuture future4, Object obj2, int i) {
        this.caseId = i;
        this.first = obj;
        this.sixth = future;
        this.third = future2;
        this.fourth = future3;
        this.fifth = future4;
        this.second = obj2;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.caseId) {
            case 0: {
                // All three futures must already be done; getDone throws IllegalStateException
                // otherwise, and auto-unboxing a null Boolean below would throw
                // NullPointerException.
                ImmutableList items = (ImmutableList) Futures.getDone((Future) this.third);
                boolean booleanValue = (Boolean) Futures.getDone((Future) this.fourth);
                Optional optional = (Optional) Futures.getDone((Future) this.fifth);
                GeneratedMessageLite.Builder builder = LayoutRequest.DEFAULT_INSTANCE.newBuilderForType();
                // copyOnWrite comes before every write to BuilderAccess.instance(builder), so edits never reach
                // an instance shared with an already-built message.
                BuilderAccess.copyOnWrite(builder);
                LayoutRequest request = (LayoutRequest) BuilderAccess.instance(builder);
                EntityProto entityProto = ((LibraryEntityModel) this.second).entityProto;
                // getClass throws NullPointerException on a null entity before it can be stored;
                // the same check guards params and later fields.
                entityProto.getClass();
                request.entity = entityProto;
                // Each set field also sets its presence bit: 1 entity, 2 params, 4 enabled, 8
                // active, 16 mode, 32 extras, 64 font scale.
                request.bitField0 |= 1;
                // Each item is mapped to a key and collected into a fresh collection, which is
                // appended to the request's entries below.
                Iterable keys = (Iterable) items.stream().map(new MapperFunction(7)).collect(Collectors.toCollection(new DefaultCollectionSupplier(9)));
                BuilderAccess.copyOnWrite(builder);
                LayoutRequest request1 = (LayoutRequest) BuilderAccess.instance(builder);
                ProtobufList entries = request1.entries;
                // The entries list may be unmodifiable, so it is replaced with a mutable copy
                // before appending.
                if (!entries.isModifiable()) {
                    request1.entries = MessageAccess.mutableCopy(entries);
                }
                MessageAccess.addAll(keys, request1.entries);
                MusicDownloadsResponseBlock block = (MusicDownloadsResponseBlock) this.first;
                // Request parameters come from the same library entity held in second and the
                // loaded items.
                RequestParams params = block.buildRequestParams((EntityModel) this.second, items);
                BuilderAccess.copyOnWrite(builder);
                LayoutRequest request2 = (LayoutRequest) BuilderAccess.instance(builder);
                params.getClass();
                request2.params = params;
                request2.bitField0 |= 2;
                BuilderAccess.copyOnWrite(builder);
                LayoutRequest request3 = (LayoutRequest) BuilderAccess.instance(builder);
                request3.bitField0 |= 4;
                request3.enabled = booleanValue;
                boolean active = block.settings.isEnabled();
                BuilderAccess.copyOnWrite(builder);
                LayoutRequest request4 = (LayoutRequest) BuilderAccess.instance(builder);
                request4.bitField0 |= 8;
                request4.active = active;
                BuilderAccess.copyOnWrite(builder);
                LayoutRequest request5 = (LayoutRequest) BuilderAccess.instance(builder);
                request5.mode = 1;
                request5.bitField0 |= 16;
                // The font scale is read from the current resource configuration at call time, so
                // the request reflects the text size in effect then.
                float fontScale = block.context.getResources().getConfiguration().fontScale;
                BuilderAccess.copyOnWrite(builder);
                LayoutRequest request6 = (LayoutRequest) BuilderAccess.instance(builder);
                request6.bitField0 |= 64;
                request6.fontScale = fontScale;
                BuilderConsumer builderConsumer = new BuilderConsumer(builder, 7);
                // Extras are written, and bit 32 set, only when the optional holds a value;
                // otherwise that bit stays clear.
                if (optional.isPresent()) {
                    RequestExtras extras = (RequestExtras) optional.get();
                    GeneratedMessageLite.Builder extrasBuilder = (GeneratedMessageLite.Builder) builderConsumer.target;
                    BuilderAccess.copyOnWrite(extrasBuilder);
                    LayoutRequest request7 = (LayoutRequest) BuilderAccess.instance(extrasBuilder);
                    request7.extras = extras;
                    request7.bitField0 |= 32;
                }
                Object client = block.clientProvider.get();
                // The request is built before the client is made ready, and ensureReady runs
                // before the client call that uses it.
                LayoutRequest layoutRequest = (LayoutRequest) builder.build();
                ((BlockClient) client).ensureReady();
                Layout defaultLayout = Layout.DEFAULT_INSTANCE;
                ProtoParser parserForClass = Layout.DEFAULT_INSTANCE.getParserForType();
                ((ResultObserver) this.sixth).onResult((Layout) ((BaseClient) client).f(399280626, layoutRequest, parserForClass));
                return null;
            }
            case 1: {
                SearchSession session = (SearchSession) Futures.getDone((Future) this.sixth);
                List arrayList = new ArrayList();
                // The three collections are concatenated in order third, fourth, fifth, keeping
                // duplicates.
                arrayList.addAll((Collection) Futures.getDone((Future) this.third));
                arrayList.addAll((Collection) Futures.getDone((Future) this.fourth));
                arrayList.addAll((Collection) Futures.getDone((Future) this.fifth));
                ((LibrarySyncController) this.first).syncState.update(4, (List) this.second);
                DocumentBatchBuilder builder = new DocumentBatchBuilder(null);
                builder.add(arrayList);
                // get blocks until the write finishes; a failed write surfaces as the
                // ExecutionException that call declares.
                return (FulfillmentResults) session.putDocuments(builder.build()).get();
            }
            case 2: {
                int i = PlayabilityResolver.initialValue;
                MusicDownloadedVideoBuilder builder2 = new MusicDownloadedVideoBuilder();
                Optional optional2 = (Optional) Futures.getDone((Future) this.first);
                // The three required values are checked in order backingModel, downloadMetadata,
                // playbackData, and the first null throws a NullPointerException naming it; the
                // last three are passed to setters without a check here.
                if (optional2 != null) {
                    builder2.backingModel = optional2;
                    Optional optional3 = (Optional) Futures.getDone((Future) this.sixth);
                    if (optional3 != null) {
                        builder2.downloadMetadata = optional3;
                        Optional optional4 = (Optional) Futures.getDone((Future) this.third);
                        if (optional4 != null) {
                            builder2.playbackData = optional4;
                            builder2.setTransfer((Optional) Futures.getDone((Future) this.fourth));
                            builder2.setOfflineVideoPolicy((Optional) Futures.getDone((Future) this.fifth));
                            builder2.setOfflineVideoStreams((Optional) Futures.getDone((Future) this.second));
                            return builder2.build();
                        }
                        throw new NullPointerException("Null playbackData");
                    }
                    throw new NullPointerException("Null downloadMetadata");
                }
                throw new NullPointerException("Null backingModel");
            }
            case 3: {
                // Top-level items collect in a fixed order: the first item, the second item, the
                // group's item, then every item from the pairs, with null results skipped.
                MediaBrowserCompat.MediaItem mediaItem = (MediaBrowserCompat.MediaItem) Futures.getDone((Future) this.first);
                List list = (List) this.fifth;
                if (mediaItem != null) {
                    list.add(mediaItem);
                }
                MediaBrowserCompat.MediaItem mediaItem2 = (MediaBrowserCompat.MediaItem) Futures.getDone((Future) this.sixth);
                if (mediaItem2 != null) {
                    list.add(mediaItem2);
                }
                Map map2 = (Map) this.second;
                ChildPresenterGroup group = (ChildPresenterGroup) Futures.getDone((Future) this.third);
                // A group's children are recorded under its item's media id only when both the
                // item and the id are non-null.
                if (group != null) {
                    Object mediaItem3 = group.item;
                    if (mediaItem3 != null) {
                        list.add(mediaItem3);
                        String mediaId = ((MediaBrowserCompat.MediaItem) mediaItem3).getMediaId();
                        if (mediaId != null) {
                            map2.put(mediaId, group.children);
                        }
                    }
                }
                List<Pair> list2 = (List<Pair>) Futures.getDone((Future) this.fourth);
                for (Pair pair2 : list2) {
                    list.add((MediaBrowserCompat.MediaItem) pair2.first);
                    // Every pair's item joins the list, but only browsable items with a non-null
                    // id get an entry for their children.
                    if (((MediaBrowserCompat.MediaItem) pair2.first).isBrowsable()) {
                        String mediaId2 = ((MediaBrowserCompat.MediaItem) pair2.first).getMediaId();
                        if (mediaId2 != null) {
                            map2.put(mediaId2, (List) pair2.second);
                        }
                    }
                }
                // The root list is stored under firstKey only when non-empty; if all results are
                // null and there are no pairs, the map is returned without that key.
                if (!list.isEmpty()) {
                    map2.put(PreferenceKeys.firstKey, list);
                }
                // The map is the one passed in, filled in place and returned.
                return map2;
            }
            case 4: {
                SharedComponentFactory factory = (SharedComponentFactory) this.third;
                // The id is extracted from the bytes only when the identifier flag is on;
                // otherwise null is passed on.
                String extractIdFromBytes = factory.identifierFlag.isEnabled() ? DebuggerUtils.extractIdFromBytes((EntityBytes) this.sixth) : null;
                DialogMessageType messageType = (DialogMessageType) this.fourth;
                CommandListener2 commandListener2 = (CommandListener2) this.fifth;
                StoreSource storeSource = factory.storeSource;
                boolean hasIds = messageType.hasIds();
                ByteStore store = (ByteStore) ((DelegateProcessorStore2) ((StoreHolder) storeSource).provider).get();
                SubscriptionProcessor subscriptionProcessor;
                // A processor is built only when the message type has ids, which are copied by
                // index into a list of Integers; without ids the resolver gets null.
                if (hasIds) {
                    LayoutInfoProvider layoutInfoProvider = factory.layoutInfoProvider;
                    List arrayList2 = new ArrayList();
                    for (int i3 = 0; i3 < messageType.size(); i3++) {
                        arrayList2.add(Integer.valueOf(messageType.get(i3)));
                    }
                    subscriptionProcessor = new SubscriptionProcessor(layoutInfoProvider.createLayoutObservable(commandListener2, new MediaPlayerBridge(arrayList2)));
                } else {
                    subscriptionProcessor = null;
                }
                boolean enableCache = factory.enableCache;
                // The listener's priority is passed only when scrolling is enabled, and null
                // otherwise.
                Integer valueOf = factory.enableScroll ? Integer.valueOf(commandListener2.priority) : null;
                // Focus is requested only for a partial message type and only when focus is
                // enabled.
                boolean z = messageType.isPartial() && factory.enableFocus;
                SubscriptionObserverConfig subscriptionObserverConfig = new SubscriptionObserverConfig(enableCache, valueOf, false, z, factory.enableShadows, factory.enableAnimations);
                SubscriptionProcessorResolver resolver = (SubscriptionProcessorResolver) SubscriptionProcessorResolver.create(store, subscriptionProcessor, commandListener2.options, subscriptionObserverConfig).a(new ProcessorFactory(2));
                SubscriptionProcessorRegistrar registrar = null;
                DelegateProcessorStore2 registrarProvider = (DelegateProcessorStore2) factory.registrarProvider.orNull();
                // Processors are registered only when a registrar provider is present and returns
                // a registrar.
                if (registrarProvider != null) {
                    registrar = (SubscriptionProcessorRegistrar) registrarProvider.get();
                }
                if (registrar != null) {
                    registrar.registerProcessors(resolver, subscriptionObserverConfig, commandListener2.extraOptions, commandListener2.extraFlags);
                }
                Object tracker = this.second;
                // The returned chain starts from a task built with the resolver and extracted id,
                // and each later stage uses the same state tracker.
                return ApiClient.create(new ListenerTask(factory, (ComponentContext) this.first, commandListener2, messageType, resolver, extractIdFromBytes, (StateTracker) tracker, commandListener2)).map(new OperatorFunction(tracker, 11)).compose(new ChainTransformer(new OperatorFunction(tracker, 12), 1)).transform(new TaskDispatcher3(tracker, 11));
            }
            default: {
                // The builder is keyed by the fifth string, named by the second, and given the
                // file's absolute path, while the media spec's path is recorded as a local image
                // reference.
                String path = ((MediaSpec) this.third).path;
                String absolutePath = ((File) this.fourth).getAbsolutePath();
                RequestBuilder requestBuilder = RequestBuilders.newBuilder((String) this.fifth);
                requestBuilder.setName((String) this.second);
                requestBuilder.setPath(absolutePath);
                RequestOptions options = AppSearchUtil.withLocalImageRefs(ImmutableSet.of(path), RequestOptions.EMPTY);
                EntityEditor editor = ((EntityQueries) this.first).getEditor();
                editor.updateBuilder(requestBuilder, options);
                // The save runs first, continuation moves to the request context's scheduler, and
                // the result is the built request.
                return editor.saveAll().withContext(((RequestContext) this.sixth).scheduler).thenApply(Singles.just(requestBuilder.build()));
            }
        }
    }

    /**
     * Used by case 3: list collects the top-level items, and map receives children by media id and
     * is returned.
     */
    public /* synthetic */ DownloadsCallable(ListenableFuture future, List list, ListenableFuture future2, ListenableFuture future3, Map map, ListenableFuture future4, int i) {
        this.caseId = i;
        this.first = future;
        this.fifth = list;
        this.sixth = future2;
        this.third = future3;
        this.second = map;
        this.fourth = future4;
    }

    /**
     * Used by case 0: the three futures supply items, the enabled flag and optional extras, and
     * the observer receives the layout.
     */
    public /* synthetic */ DownloadsCallable(MusicDownloadsResponseBlock musicDownloadsResponseBlock, LibraryEntityModel libraryEntityModel, ListenableFuture future, ListenableFuture future2, ListenableFuture future3, ResultObserver resultObserver, int i) {
        this.caseId = i;
        this.first = musicDownloadsResponseBlock;
        this.second = libraryEntityModel;
        this.third = future;
        this.fourth = future2;
        this.fifth = future3;
        this.sixth = resultObserver;
    }

    /**
     * Used by case 4, which builds a subscription resolver and a component pipeline from these
     * values.
     */
    public /* synthetic */ DownloadsCallable(SharedComponentFactory sharedComponentFactory, ComponentContext componentContext, CommandListener2 commandListener2, DialogMessageType dialogMessageType, EntityBytes entityBytes, StateTracker stateTracker, int i) {
        this.caseId = i;
        this.third = sharedComponentFactory;
        this.first = componentContext;
        this.fifth = commandListener2;
        this.fourth = dialogMessageType;
        this.sixth = entityBytes;
        this.second = stateTracker;
    }
}
