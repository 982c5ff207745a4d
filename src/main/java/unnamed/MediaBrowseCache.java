/*
 * Serves media-browser browse and search requests from connected media clients, sending each one
 * to a per-client session, a remote fetcher or a local media tree. browse lets AndroidAutoPatch
 * claim a request first. It then either hands the request to resolveRequest, which works through a
 * MediaClientSupplier that getSession builds once per client and keeps in mediaCache, or follows
 * an older path. That path checks the tree cache, fetches the root or children remotely, or
 * answers from the local tree on the background executor. onSearch picks a remote or local search
 * by network state, and clearCaches drops the sessions and empties the collaborators' caches, each
 * under that collaborator's own locks.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import dagger.internal.DoubleCheck;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.landadex.extension.music.patches.AndroidAutoPatch;
import app.landadex.extension.music.patches.AndroidAutoSearchPatch;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

/**
 * Implements AndroidAutoPatch.BrowseCache so the patch can call back into trySendCachedRoot
 * through patch_sendCachedRoot.
 */
public final class MediaBrowseCache implements AndroidAutoPatch.BrowseCache {
    /**
     * Log entries from this logger are attributed to the class path given here, not to
     * MediaBrowseCache.
     */
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/mediabrowser/content/ContentSupplier");
    private final CloseConfirmationHost appComponent;
    /**
     * Dependencies are held as raw Lazy and fetched with get() at each use; the casts at those use
     * sites give their real types, e.g. mediaCacheProvider yields a MediaTreeCache and
     * supplierProvider a LocalMediaTree.
     */
    private final Lazy libraryProvider;
    private final Lazy itemCacheProvider;
    public final Lazy mediaCacheProvider;
    public final Lazy contentFetcherProvider;
    public final Lazy supplierProvider;
    public final Lazy optionsProvider;
    public final Lazy itemBuilderProvider;
    private final Lazy ruleProvider;
    public final Lazy serviceProvider;
    public final Lazy featureFlagsProvider;
    private final Lazy debugLoggerProvider;
    public final Provider dependencyProvider;
    public final ExperimentFlags experimentFlags;
    public final Lazy extensionProvider;
    /**
     * Runs session resolution when the extra flag is on, the deferred session resets, and the
     * local-tree browse computation.
     */
    private final Executor backgroundExecutor;
    /**
     * Receives the results of the local-tree browse path in browse.
     */
    private final Executor callbackExecutor;
    public final Lazy calloutProvider;
    public final ResultHolder resultHolder;
    public final AtomicBoolean initialized;
    /**
     * Sessions keyed by MediaClientName; getSession fills it with putIfAbsent and clearCaches
     * empties it, so at most one session per client is reachable through the map at a time.
     */
    private final ConcurrentHashMap mediaCache;

    /**
     * Stores the injected collaborators; no Lazy is resolved here, so construction does nothing
     * beyond the null checks.
     */
    public MediaBrowseCache(
            CloseConfirmationHost appComponent,
            Lazy libraryProvider,
            Lazy itemCacheProvider,
            Lazy mediaCacheProvider,
            Lazy contentFetcherProvider,
            Lazy supplierProvider,
            Lazy optionsProvider,
            Lazy itemBuilderProvider,
            Lazy ruleProvider,
            Lazy serviceProvider,
            Lazy featureFlagsProvider,
            Lazy debugLoggerProvider,
            Provider dependencyProvider,
            ExperimentFlags experimentFlags,
            Lazy extensionProvider,
            Executor backgroundExecutor,
            Executor callbackExecutor,
            Lazy calloutProvider) {
        // Calling getClass() on each argument throws NullPointerException for a null one before
        // any field is assigned.
        appComponent.getClass();
        libraryProvider.getClass();
        itemCacheProvider.getClass();
        mediaCacheProvider.getClass();
        contentFetcherProvider.getClass();
        supplierProvider.getClass();
        optionsProvider.getClass();
        itemBuilderProvider.getClass();
        ruleProvider.getClass();
        serviceProvider.getClass();
        featureFlagsProvider.getClass();
        debugLoggerProvider.getClass();
        dependencyProvider.getClass();
        experimentFlags.getClass();
        extensionProvider.getClass();
        backgroundExecutor.getClass();
        callbackExecutor.getClass();
        calloutProvider.getClass();
        this.appComponent = appComponent;
        this.libraryProvider = libraryProvider;
        this.itemCacheProvider = itemCacheProvider;
        this.mediaCacheProvider = mediaCacheProvider;
        this.contentFetcherProvider = contentFetcherProvider;
        this.supplierProvider = supplierProvider;
        this.optionsProvider = optionsProvider;
        this.itemBuilderProvider = itemBuilderProvider;
        this.ruleProvider = ruleProvider;
        this.serviceProvider = serviceProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.debugLoggerProvider = debugLoggerProvider;
        this.dependencyProvider = dependencyProvider;
        this.experimentFlags = experimentFlags;
        this.extensionProvider = extensionProvider;
        this.backgroundExecutor = backgroundExecutor;
        this.callbackExecutor = callbackExecutor;
        this.calloutProvider = calloutProvider;
        // Per-instance state starts empty: no sessions cached and initialized set to false.
        this.resultHolder = new ResultHolder(0);
        this.initialized = new AtomicBoolean(false);
        this.mediaCache = new ConcurrentHashMap<>();
    }

    /**
     * The caller passes the result of its own id check. On false the request is answered with an
     * empty list and a warning naming the requested id is reported; on true nothing happens. The
     * result is sent before the report.
     */
    public static final void requireValidMediaId(LoadChildrenResult request, boolean isValid) {
        if (!isValid) {
            MediaItemId mediaId = request.requestedMediaId;
            request.sendResult(ImmutableList.of(), null);
            String message = "Invalid media id: ".concat(mediaId.value);
            ErrorReportConfig.report(Severity.WARNING, LogCategory2.music, message);
        }
    }

    /**
     * Returns the session for a client, creating and initializing one on first use. The build
     * happens outside any map lock, so two threads can build candidates for the same client;
     * putIfAbsent lets only one win, and the loser is reset.
     */
    public final MediaClientSupplier getSession(MediaClientName mediaClient) {
        // A null client is refused with IllegalArgumentException before it reaches
        // ConcurrentHashMap.get, which would throw NullPointerException.
        if (mediaClient == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Fast path: an existing session is returned without touching the app graph.
        MediaClientSupplier session = (MediaClientSupplier) this.mediaCache.get(mediaClient);
        MediaClientSupplier candidate;
        if (session == null) {
            // The new session's collaborators come from the app component; DoubleCheck.lazy wraps
            // each provider handle so it is resolved at most once, on the first get().
            AppComponent component = ((AppGraphHolder) this.appComponent.graphHolder).component;
            Object supplierLogger = MediaClientSupplier.logger;
            Context context = (Context) component.contextProvider.get();
            MediaSupplierConfig supplierConfig = (MediaSupplierConfig) component.supplierConfigProvider.get();
            ProviderHandle mediaSettingsHandle = component.mediaSettingsDependency;
            ProviderHandle searchLoaderHandle = component.searchLoaderDependency;
            ProviderHandle childLoaderHandle = component.childLoaderDependency;
            Lazy rootLoader = DoubleCheck.lazy(component.rootLoaderDependency);
            Lazy childLoader = DoubleCheck.lazy(childLoaderHandle);
            Lazy searchLoader = DoubleCheck.lazy(searchLoaderHandle);
            Lazy mediaSettings = DoubleCheck.lazy(mediaSettingsHandle);
            Lazy itemFactory = DoubleCheck.lazy(component.itemFactoryDependency);
            ProviderHandle errorHandlerHandle = component.errorHandlerDependency;
            Lazy tokenStore = DoubleCheck.lazy(component.tokenStoreDependency);
            Lazy errorHandler = DoubleCheck.lazy(errorHandlerHandle);
            Lazy account = DoubleCheck.lazy(component.accountDependency);
            ProviderHandle flagsHandle = component.experimentFlagsDependency;
            ProviderHandle clickHandlerHandle = component.clickHandlerDependency;
            ProviderHandle timeSourceHandle = component.timeSourceDependency;
            ProviderHandle playbackHandle = component.playbackDependency;
            Lazy network = DoubleCheck.lazy(component.networkDependency);
            Lazy playback = DoubleCheck.lazy(playbackHandle);
            Lazy timeSource = DoubleCheck.lazy(timeSourceHandle);
            Lazy clickHandler = DoubleCheck.lazy(clickHandlerHandle);
            Lazy flags = DoubleCheck.lazy(flagsHandle);
            // Unlike the handles above, the context, the supplier config and the executor are
            // resolved immediately.
            Executor executor = (Executor) component.executorProvider.get();
            candidate = new MediaClientSupplier(context, supplierConfig, rootLoader, childLoader, searchLoader,
                    mediaSettings, itemFactory, tokenStore, errorHandler, account, network, playback, timeSource,
                    clickHandler, flags, executor, mediaClient);
            // Root initialization runs under the candidate's own lock and before the candidate is
            // published, so any session this method inserts into mediaCache has already gone
            // through it.
            Lock lock = candidate.lock;
            lock.lock();
            try {
                // The flag makes initialization one-time; it is set at the end of this block.
                if (!candidate.rootsInitialized) {
                    MediaClientName client = candidate.client;
                    MediaItemData rootData = candidate.rootItemData();
                    List rootItems;
                    // Root items by client: the Wear client gets an empty list. A client that is
                    // none of AuxFlags, DeviceFlags or PlaybackFlags2 and is not an auto client
                    // gets null. The rest get a home entry plus the default root item when the
                    // experiment flag is on, or the default root item alone.
                    if (Equality.areEqual(client, YouTubeMusicWearClient.INSTANCE)) {
                        rootItems = EmptyItemList.INSTANCE;
                    } else if (!Equality.areEqual(client, AuxFlags.INSTANCE)
                            && !Equality.areEqual(client, DeviceFlags.INSTANCE)
                            && !Equality.areEqual(client, PlaybackFlags2.INSTANCE) && !client.isAutoClient()) {
                        rootItems = null;
                    } else if (((ExperimentFlags) candidate.flagsProvider.get()).getBooleanFlagSafe(41, 45831619L, false)) {
                        // Home entry followed by the client's default root item
                        BrowseItemProto[] rootItemArray = new BrowseItemProto[2];
                        String[] titleParts = new String[1];
                        Lazy itemFactoryProvider = candidate.itemFactoryProvider;
                        MediaItemFactory mediaItemFactory = (MediaItemFactory) itemFactoryProvider.get();
                        // Builds the home media item: a string id in id case 1, item type 2 and a
                        // client index. Each copyOnWrite before mutating the builder's instance
                        // gives the builder its own copy, so the shared DEFAULT_INSTANCE is not
                        // changed.
                        GeneratedMessageLite.Builder mediaItemBuilder = MediaItemProto.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(mediaItemBuilder);
                        MediaItemProto idItem = (MediaItemProto) BuilderAccess.instance(mediaItemBuilder);
                        idItem.idCase = 1;
                        idItem.id = "ALkSOiEw8fNqQ0Ng6gxrAKifkeEuoKc";
                        BuilderAccess.copyOnWrite(mediaItemBuilder);
                        MediaItemProto typeItem = (MediaItemProto) BuilderAccess.instance(mediaItemBuilder);
                        typeItem.itemType = 2;
                        // Each bit OR-ed into bitField0 marks the field just written as present,
                        // as generated lite setters do.
                        typeItem.bitField0 |= 2;
                        // The stored index is getClientNumber() minus one; e.g. a client number of
                        // 3 stores index 2.
                        int clientIndex = client.getClientNumber() - 1;
                        BuilderAccess.copyOnWrite(mediaItemBuilder);
                        MediaItemProto indexItem = (MediaItemProto) BuilderAccess.instance(mediaItemBuilder);
                        indexItem.bitField0 |= 4;
                        indexItem.clientIndex = clientIndex;
                        MediaItemProto homeMediaItem = (MediaItemProto) mediaItemBuilder.build();
                        // Wraps the media item in a browse item through one builder: localized
                        // title, home tab icon, the media item, its encoded id, and the browsable,
                        // children-style and playable-style values.
                        GeneratedMessageLite.Builder browseItemBuilder = BrowseItemProto.DEFAULT_INSTANCE.newBuilderForType();
                        // The title comes from the factory's context resources, so it follows that
                        // context's configuration.
                        titleParts[0] = mediaItemFactory.context.getString(2132019089);
                        FormattedText title = TextFactory.fromStrings(titleParts);
                        BuilderAccess.copyOnWrite(browseItemBuilder);
                        BrowseItemProto titledItem = (BrowseItemProto) BuilderAccess.instance(browseItemBuilder);
                        title.getClass();
                        titledItem.title = title;
                        titledItem.bitField0 |= 4;
                        ExtendableBuilder iconBuilder = (ExtendableBuilder) IconProto.DEFAULT_INSTANCE.newBuilderForType();
                        IconType homeIcon = IconType.TAB_HOME;
                        BuilderAccess.copyOnWrite(iconBuilder);
                        IconProto iconInstance = (IconProto) BuilderAccess.instance(iconBuilder);
                        iconInstance.iconType = homeIcon.number;
                        iconInstance.bitField0 |= 1;
                        BuilderAccess.copyOnWrite(browseItemBuilder);
                        BrowseItemProto iconItem = (BrowseItemProto) BuilderAccess.instance(browseItemBuilder);
                        IconProto icon = (IconProto) iconBuilder.build();
                        icon.getClass();
                        iconItem.icon = icon;
                        // iconCase 7 records which member of the icon oneof is held; it is set
                        // together with icon.
                        iconItem.iconCase = 7;
                        BuilderAccess.copyOnWrite(browseItemBuilder);
                        BrowseItemProto mediaItemHolder = (BrowseItemProto) BuilderAccess.instance(browseItemBuilder);
                        homeMediaItem.getClass();
                        mediaItemHolder.mediaItem = homeMediaItem;
                        mediaItemHolder.bitField0 |= 2;
                        // The id is encoded from the finished media item, so homeMediaItem must be
                        // built before this call.
                        String encodedId = MediaIdCodec.encode(homeMediaItem);
                        BuilderAccess.copyOnWrite(browseItemBuilder);
                        BrowseItemProto idHolder = (BrowseItemProto) BuilderAccess.instance(browseItemBuilder);
                        idHolder.bitField0 |= 1;
                        idHolder.mediaId = encodedId;
                        BuilderAccess.copyOnWrite(browseItemBuilder);
                        BrowseItemProto browsableItem = (BrowseItemProto) BuilderAccess.instance(browseItemBuilder);
                        browsableItem.bitField0 |= 0x80;
                        browsableItem.browsable = true;
                        BuilderAccess.copyOnWrite(browseItemBuilder);
                        BrowseItemProto childrenStyleItem = (BrowseItemProto) BuilderAccess.instance(browseItemBuilder);
                        childrenStyleItem.childrenStyle = 1;
                        childrenStyleItem.bitField0 |= 0x100;
                        BuilderAccess.copyOnWrite(browseItemBuilder);
                        BrowseItemProto playableStyleItem = (BrowseItemProto) BuilderAccess.instance(browseItemBuilder);
                        playableStyleItem.playableStyle = 1;
                        playableStyleItem.bitField0 |= 0x200;
                        rootItemArray[0] = (BrowseItemProto) browseItemBuilder.build();
                        // The client's default root item follows the home entry at index 1.
                        rootItemArray[1] = ((MediaItemFactory) itemFactoryProvider.get()).createRootItem(client);
                        rootItems = StdHelpers.listOf(rootItemArray);
                    } else {
                        rootItems = ListHelpers.listOfOne(((MediaItemFactory) candidate.itemFactoryProvider.get()).createRootItem(client));
                    }
                    // A null list skips the update, so the root data keeps whatever children it
                    // had.
                    if (rootItems != null) {
                        rootData.updateChildren(rootItems, null, candidate.mediaSettings, candidate.timeSource);
                    }
                    // The tracker is told the root is loaded even when rootItems was null.
                    candidate.getRootLoadTracker().onRootLoaded(client);
                    candidate.rootsInitialized = true;
                }
            } finally {
                lock.unlock();
            }
            // If another thread stored a session for this client first, that session is returned,
            // and this already initialized candidate is reset and dropped.
            session = (MediaClientSupplier) this.mediaCache.putIfAbsent(mediaClient, candidate);
            if (session == null) {
                return candidate;
            }
            candidate.reset();
        }
        candidate = session;
        return candidate;
    }

    /**
     * Drops cached browse state. With the flag that browse also uses to pick the session path, the
     * sessions are removed and reset, and the local library is unloaded unless a further flag is
     * on. The item factory cache, local tree, in-flight root fetches and tree cache maps are
     * cleared in every case.
     */
    public final void clearCaches() {
        ExperimentFlags flags = this.experimentFlags;
        if (flags.getBooleanFlagSafe(6, 45680102L, false)) {
            ConcurrentHashMap cache = this.mediaCache;
            Collection values = cache.values();
            values.getClass();
            // The sessions are copied before the map is cleared, so they can still be reset while
            // getSession calls made after the clear build fresh ones.
            List snapshot = ListHelpers.toList(values);
            cache.clear();
            if (flags.getBooleanFlagSafe(54, 45862439L, false)) {
                // With this flag the snapshot is handed to a task on the background executor
                // instead of going through the inline reset loop below.
                this.backgroundExecutor.execute(RunnableWrapper.wrap(new MultiCaseRunnable(snapshot, 5)));
            } else {
                for (MediaClientSupplier session : (List<MediaClientSupplier>) snapshot) {
                    session.reset();
                }
            }
            if (!flags.getBooleanFlagSafe(56, 45868731L, false)) {
                // Unloads the local library: the cache is invalidated, then under loadLock the
                // content observer is unregistered and the downloaded and sideloaded item
                // collections are emptied, with downloadsReady cleared.
                LocalContentService service = (LocalContentService) this.libraryProvider.get();
                service.cache.invalidate();
                Lock loadLock = service.loadLock;
                loadLock.lock();
                try {
                    LibraryContentObserver observer = service.listener;
                    if (observer != null) {
                        ((Context) ((FcmTokenStore) service.contentProvider.get()).context).getContentResolver()
                                .unregisterContentObserver(observer);
                    }
                    // listener is nulled after unregistering, so a second clear skips the
                    // unregister call.
                    service.listener = null;
                    service.downloadedItems.clear();
                    service.sideloadedItems.clear();
                    service.downloadsReady = false;
                } finally {
                    loadLock.unlock();
                }
            }
        }
        ((MediaItemFactory) this.itemCacheProvider.get()).clearCache();
        ((LocalMediaTree) this.supplierProvider.get()).reset();
        ((RemoteContentFetcher) this.contentFetcherProvider.get()).inFlightRequests.clear();
        MediaTreeCache treeCache = (MediaTreeCache) this.mediaCacheProvider.get();
        // Each tree-cache map is guarded by its own lock object; the locks are taken one after
        // another and never nested within this method.
        synchronized (treeCache.cacheLock) {
            Map loaders = treeCache.loaders;
            // Each tree is cleared before the map drops it.
            for (MusicItemTree tree : (Collection<MusicItemTree>) loaders.values()) {
                tree.clearAll();
            }
            loaders.clear();
            treeCache.errorMessages.clear();
        }
        synchronized (treeCache.rootLock) {
            treeCache.loadedClients.clear();
        }
        synchronized (treeCache.searchLock) {
            treeCache.syncedKeys.clear();
        }
        synchronized (treeCache.childLock) {
            treeCache.pendingItems.clear();
        }
    }

    /**
     * Resolves the debug logger, then formats the message from a copy of args; String.format
     * throws IllegalFormatException when the pattern and arguments do not match, e.g. a %d given a
     * String.
     */
    public final void logFormatted(String format, Object... args) {
        ApiHelpers helper = (ApiHelpers) this.debugLoggerProvider.get();
        Object[] argsCopy = Arrays.copyOf(args, args.length);
        String.format(format, Arrays.copyOf(argsCopy, argsCopy.length)).getClass();
    }

    /**
     * Answers a browse request through the client's session, holding the session lock for the
     * whole call. It takes a result state from the session or from its stored error and answers
     * parent errors. It starts a root refresh when the cached root is missing or stale, and
     * requests the parent's children when they are missing or expired.
     */
    public final void resolveRequest(LoadChildrenResult request) {
        MediaClientSupplier session = this.getSession(request.mediaClient);
        Lock lock = session.lock;
        lock.lock();
        try {
            MediaBrowserError error = session.errorItem;
            CharSequence cachedItemId = null;
            Object state;
            if (error == null) {
                // With no stored error the session loads root items and returns a result state.
                state = session.loadRootItems(request);
            } else {
                // With a stored error the request is answered with null items at once, an action
                // built from the error is dispatched, and the state becomes a failure wrapping
                // ServerError.
                request.sendResult(null, null);
                MediaBrowserErrorCode code = MediaBrowserErrorCode.fromNumber(error.c);
                // An unrecognized error number maps to the unknown code, so the switch below never
                // gets null.
                MediaBrowserErrorCode errorCode = code == null ? MediaBrowserErrorCode.MEDIA_BROWSER_ERROR_CODE_UNKNOWN : code;
                int errorFlags;
                // Only the premium-account code gets flags 4; every other code, unknown included,
                // yields 0.
                switch (errorCode) {
                    case MEDIA_BROWSER_ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED:
                        errorFlags = 4;
                        break;
                    default:
                        errorFlags = 0;
                        break;
                }
                Object storeContext = session.tokenStoreProvider.get();
                storeContext.getClass();
                FcmTokenStore store = (FcmTokenStore) storeContext;
                CharSequence message = error.b;
                message.getClass();
                // An empty server message dispatches the plain invoker; a non-empty one dispatches
                // ErrorMessageAction, which also receives the error.
                if (message.length() == 0) {
                    ((ClickHandler3) session.clickHandlerProvider.get()).dispatch(new ParameterizedInvoker(store, errorFlags));
                } else {
                    ((ClickHandler3) session.clickHandlerProvider.get()).dispatch(new ErrorMessageAction(store, errorFlags, error, 1));
                }
                state = StdHelpers.failure(new ServerError(error));
            }
            Throwable stateError = ResultFailures.exceptionOf(state);
            // Parent errors are answered with null items and the parent's cached data, which is
            // null when nothing is cached for that id.
            if (stateError != null && (stateError instanceof EmptyParentMediaIdError || stateError instanceof ParentNotBrowsableError)) {
                request.sendResult(null, (MediaItemData) session.sessionsByClient.get(request.parentMediaId));
            }
            AtomicReference pendingRequest = session.pendingRequest;
            // A root refresh starts only when none is pending. Without force refresh it is skipped
            // when the session has root children, when the cached root has children and seen items
            // and has not expired, or when the parent is cached as unavailable. E.g. a session
            // with no root children whose root data has expired triggers a fetch.
            refresh: {
                if (pendingRequest.get() == null) {
                    if (!request.isForceRefreshEnabled()) {
                        if (!session.rootChildren.isEmpty()) {
                            break refresh;
                        }
                        ConcurrentHashMap cache = session.sessionsByClient;
                        MediaItemData rootData = (MediaItemData) cache.get(session.client.toMediaId());
                        if (rootData != null && rootData.getChildren() != null && !session.seenItems.isEmpty()
                                && !rootData.hasExpired(session.mediaSettings)) {
                            break refresh;
                        }
                        MediaItemData parentData = (MediaItemData) cache.get(request.parentMediaId);
                        if (parentData != null && Equality.areEqual(parentData.getCachedAvailability(), Boolean.FALSE)) {
                            break refresh;
                        }
                    }
                    // The future is stored in pendingRequest before the listener is added; Guava
                    // runs the listener on the session executor at completion, or right away if
                    // the future is already done.
                    if ((ListenableFuture) pendingRequest.get() == null) {
                        ListenableFuture future = session.requestRootMediaItems(request, 1);
                        pendingRequest.set(future);
                        future.addListener(new MultiCaseRunnable(session, 7), session.executor);
                    }
                }
            }
            // Child loading applies only to a parent that is neither the root nor the client's
            // root, has no local container type, and belongs to a session with no stored error.
            MediaItemId parentId = request.parentMediaId;
            if (!parentId.isRoot() && !Equality.areEqual(parentId, session.client.toMediaId())
                    && (parentId.getContainerType() == null
                    || parentId.getContainerType() == MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_UNSPECIFIED)
                    && session.errorItem == null) {
                MediaItemProto mediaItemProto = parentId.getMediaItemProto();
                if (mediaItemProto != null) {
                    // The id stays empty when the proto holds another id case, and stays null when
                    // there is no proto; either way the length check below skips the fetch.
                    cachedItemId = "";
                    if (mediaItemProto.idCase == 1) {
                        cachedItemId = (String) mediaItemProto.id;
                    }
                }
                if (cachedItemId != null && cachedItemId.length() != 0) {
                    MediaItemData itemData = (MediaItemData) session.sessionsByClient.get(parentId);
                    // Children are requested when nothing is cached for the parent, or when the
                    // parent is not marked unavailable and its children are missing or expired. A
                    // cached, available parent with fresh children is left alone.
                    if (itemData == null || !Equality.areEqual(itemData.getCachedAvailability(), Boolean.FALSE)
                            && (itemData.getChildren() == null || itemData.hasExpired(session.mediaSettings))) {
                        session.requestChildMediaItems(request, 1);
                    }
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * With a network connection a remote search request is sent; without one the local sources are
     * searched. The patch hook sees every search first and gets a second chance to take it just
     * before the remote request is built.
     */
    public final void onSearch(SearchResult2 search) {
        AndroidAutoSearchPatch.onSearchRequest(search);
        // A null search throws here, after the patch hook has already been called with it.
        search.getClass();
        if (((NetworkStateMonitor) this.featureFlagsProvider.get()).isConnected()) {
            RemoteContentFetcher fetcher = (RemoteContentFetcher) this.contentFetcherProvider.get();
            String query = search.query;
            MediaClientName client = search.mediaClient;
            // Empty queries and unknown clients get an empty result without any request being
            // sent.
            if (!TextUtils.isEmpty(query) && !client.isUnknownClient()) {
                if (AndroidAutoSearchPatch.handleSearch(search)) {
                    return;
                }
                PackageName callingPackage = search.callingPackage;
                Lazy servicesProvider = fetcher.serviceProvider;
                // The request carries the client, the calling package's version name, the query
                // and search type 2; responses go to callbacks built around SearchCallback on the
                // fetcher's executor.
                SearchMediaItemsRequest request = ((RequestServices) servicesProvider.get()).newPlaylistRequest();
                request.setClientInfo(client, ((ConnectedClientController) fetcher.sessionProvider.get())
                        .getVersionName((Context) fetcher.contentCacheProvider.get(), callingPackage.packageName));
                request.setQuery(query);
                request.searchType = 2;
                SearchCallback callback = new SearchCallback(fetcher, search);
                search.logEvent(PerformanceEvent.MEDIA_BROWSER_SEARCH_REQUEST_SENT);
                FutureCallbacks.addCallback(((RequestServices) servicesProvider.get()).sendPlaylistRequest(request),
                        (Executor) fetcher.cacheProvider.get(), new FailureCallback3(callback, 12),
                        new DispatchingConsumer4(callback, 17), null);
            } else {
                search.sendResult(ImmutableList.of());
            }
        } else {
            LocalMediaTree tree = (LocalMediaTree) this.supplierProvider.get();
            String query = search.query;
            // Offline with a null query, this method sends no result.
            if (query != null) {
                FutureCallbacks.addCallback(((ValueHolder7) tree.accountProvider.get()).loadAllSources(query),
                        tree.callbackExecutor, new ErrorHandlerDispatcher(17), new SwitchingCallback(tree, search, 10),
                        new LightweightLooperRunnable(7));
            }
        }
    }

    /**
     * Returns true when the request was answered from cache. A request the tree cache can serve
     * returns true. Otherwise a root request for a client whose root is not loaded is answered
     * from the local tree, also returning true, and every other request returns false.
     */
    public final boolean trySendCachedRoot(LoadChildrenResult request) {
        Lazy cacheProvider = this.mediaCacheProvider;
        boolean loaded = ((MediaTreeCache) cacheProvider.get()).loadRequest(request);
        boolean handled = true;
        if (!loaded) {
            MediaClientName mediaClient = request.mediaClient;
            boolean loadedRoot = ((MediaTreeCache) cacheProvider.get()).isLoaded(mediaClient);
            if (request.isRootRequest && !loadedRoot) {
                LocalMediaTree tree = (LocalMediaTree) this.supplierProvider.get();
                ListenableFuture combined = tree.combinedFuture;
                // While the local tree's combined load is pending, the answer waits for it on the
                // tree's callback executor; otherwise the current items go out now.
                if (combined != null) {
                    combined.addListener(new DeferredActionRunnable(tree, request, 2), tree.callbackExecutor);
                } else {
                    request.sendResult(tree.getItems(), null);
                }
            } else {
                handled = false;
            }
        }
        return handled;
    }

    /**
     * Every path answers the request directly or through async callbacks; the method itself
     * returns nothing.
     */
    public final void browse(LoadChildrenResult request) {
        // A request the patch handles returns before the null check below.
        if (AndroidAutoPatch.handleBrowseRequest(request)) {
            return;
        }
        request.getClass();
        // Session path; with the second flag also on, resolveRequest runs on the background
        // executor instead of the calling thread.
        if (this.experimentFlags.getBooleanFlagSafe(6, 45680102L, false)) {
            if (this.experimentFlags.getBooleanFlagSafe(54, 45862439L, false)) {
                this.backgroundExecutor.execute(RunnableWrapper.wrap(new DispatchRunnable4(this, request, 9)));
                return;
            }
            this.resolveRequest(request);
            return;
        }
        Lazy cacheProvider = this.mediaCacheProvider;
        // Because && binds tighter than ||, the local tree loads children either when the loaders
        // for both preference keys are missing or when the tree is not prepared.
        if (!((MediaTreeCache) cacheProvider.get()).hasLoader(PreferenceKeys.firstValue)
                && !((MediaTreeCache) cacheProvider.get()).hasLoader(PreferenceKeys.secondValue)
                || !((LocalMediaTree) this.supplierProvider.get()).prepared) {
            MediaClientName restrictedClient = request.mediaClient;
            // Per MediaBrowseRules, this is true for every client outside excludedMediaIds, the
            // Wear client included.
            if (MediaBrowseRules.isRestricted(restrictedClient)) {
                Lazy treeProvider = this.supplierProvider;
                ((LocalMediaTree) treeProvider.get()).loadChildren(request);
                // A refresh listener is added when offline or for a non-auto client.
                if (!((NetworkStateMonitor) this.featureFlagsProvider.get()).isConnected() || !restrictedClient.isAutoClient()) {
                    ((LocalMediaTree) treeProvider.get()).addRefreshListener(restrictedClient);
                }
            }
        }
        MediaClientName mediaClient = request.mediaClient;
        Bundle extras = request.extras;
        // Labeled blocks pick the outcome. Reaching the end of fetchRoot fetches the root
        // remotely, breaking sendCached moves on to the child path below, and a negative
        // checkRootFetch ends browse. Only connected clients that are auto or allowlisted can
        // reach the root fetch.
        sendCached: {
            if (((NetworkStateMonitor) this.featureFlagsProvider.get()).isConnected()
                    && (mediaClient.isAutoClient() || ((MediaBrowserAllowlist) this.ruleProvider.get()).isClientAllowed(mediaClient))) {
                fetchRoot: {
                    signalsMatch: {
                        // Signals computed from extras are compared with those stored for the
                        // client under childLock. Both empty counts as a match, one empty or
                        // unequal lists force a fetch, and equal lists fall through to the loaded
                        // check. Without extras the comparison is skipped.
                        if (extras != null) {
                            MediaTreeCache treeCache = (MediaTreeCache) cacheProvider.get();
                            ArrayList signals = ((RemoteContentFetcher) this.contentFetcherProvider.get()).computeContextualSignals(extras);
                            Object childLock = treeCache.childLock;
                            boolean equals;
                            synchronized (childLock) {
                                ArrayList cachedSignals = (ArrayList) treeCache.pendingItems.get(mediaClient);
                                if (MediaTreeCache.isNullOrEmpty(signals) && MediaTreeCache.isNullOrEmpty(cachedSignals)) {
                                    break signalsMatch;
                                }
                                if (MediaTreeCache.isNullOrEmpty(signals) || MediaTreeCache.isNullOrEmpty(cachedSignals)) {
                                    break fetchRoot;
                                }
                                equals = Objects.equals(cachedSignals, signals);
                            }
                            if (!equals) {
                                break fetchRoot;
                            }
                        }
                    }
                    // A matching, already loaded root is not fetched again unless force refresh is
                    // set.
                    if (!request.isForceRefreshEnabled() && ((MediaTreeCache) cacheProvider.get()).isLoaded(mediaClient)) {
                        break sendCached;
                    }
                    // checkRootFetch is given the in-flight map: a negative result ends browse
                    // here, a nonzero one moves on to the child path, and zero lets the fetch go
                    // ahead.
                    int checkRootFetch = AndroidAutoPatch.checkRootFetch(
                            ((RemoteContentFetcher) this.contentFetcherProvider.get()).inFlightRequests, mediaClient, request, this);
                    if (checkRootFetch < 0) {
                        return;
                    }
                    if (checkRootFetch != 0) {
                        break sendCached;
                    }
                }
                this.logFormatted("MBS: Fetching MBFE root for mediaId: `%s`", request.parentMediaId.value);
                RemoteContentFetcher fetcher = (RemoteContentFetcher) this.contentFetcherProvider.get();
                // A non-root request only logs a warning; the fetch still goes ahead.
                if (!request.isRootRequest) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) RemoteContentFetcher.LOG.atWarning())
                            .withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/RemoteContentFetcher",
                                    "fetchMbfeRootAndSendResult", 200, "RemoteContentFetcher.java"))
                            .log("MBS: fetchMbfeRootAndSendResult called with non-root media id request");
                }
                RootCallback rootCallback = new RootCallback(fetcher, request);
                MediaClientName rootClient = request.mediaClient;
                // The callback is registered for the client before the fetch starts, replacing any
                // earlier entry, and the client's stored error message is removed under cacheLock.
                fetcher.inFlightRequests.put(rootClient, rootCallback);
                fetcher.pendingFuture = ((MediaItemFactory) fetcher.networkProvider.get()).loadMediaItems(rootClient);
                MediaTreeCache signalStore = (MediaTreeCache) fetcher.signalStoreProvider.get();
                synchronized (signalStore.cacheLock) {
                    signalStore.errorMessages.remove(rootClient);
                }
                GetRootMediaItemsRequest rootRequest = fetcher.createRequest(request);
                request.logEvent(PerformanceEvent.MEDIA_BROWSER_GET_ROOT_REQUEST_SENT);
                ContentSizerFactory sizerFactory = (ContentSizerFactory) fetcher.clientProvider.get();
                // The two request steps are chained on the direct executor, so each runs on the
                // thread that completes the step before it; the callbacks run on the fetcher's
                // callback executor.
                FutureCallbacks.addCallback(
                        FutureChains.chainAsync(
                                FutureChains.submitAsync(new AsyncTask2(sizerFactory, rootRequest, 2, null), MoreExecutors.directExecutor()),
                                new AsyncChainStep(sizerFactory, rootRequest, 3, null), MoreExecutors.directExecutor()),
                        (Executor) fetcher.callbackExecutorProvider.get(),
                        new FailureCallback3(rootCallback, 14), new DispatchingConsumer4(rootCallback, 16), null);
                return;
            }
        }
        MediaItemId requestedId = request.requestedMediaId;
        fetchChildren: {
            // Remote child fetch, for the Wear client only. The requested id must be absent from
            // the synced keys and carry a media item proto with id case 1, bit 1 of bitField0 set,
            // and a command holding a browse or watch endpoint extension. Anything else falls
            // through to the local tree.
            if (Equality.areEqual(mediaClient, YouTubeMusicWearClient.INSTANCE)) {
                MediaTreeCache treeCache = (MediaTreeCache) cacheProvider.get();
                boolean contains;
                synchronized (treeCache.searchLock) {
                    contains = treeCache.syncedKeys.contains(requestedId);
                }
                if (!contains) {
                    MediaItemProto mediaItemProto = requestedId.getMediaItemProto();
                    if (mediaItemProto != null && mediaItemProto.idCase == 1 && (mediaItemProto.bitField0 & 1) != 0) {
                        ExtendableMessage command = mediaItemProto.navigationCommand;
                        // A missing command becomes the default instance, which holds neither
                        // extension and so falls through.
                        if (command == null) {
                            command = CommandProto.DEFAULT_INSTANCE;
                        }
                        command.getClass();
                        // Only items whose command carries one of these extensions are fetched remotely
                        GeneratedMessageLite.GeneratedExtension browseExtension = ExtensionAccess.checkIsLite(BrowseEndpointExtension.EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(command, browseExtension);
                        if (!ExtensionAccess.hasField(command, browseExtension)) {
                            GeneratedMessageLite.GeneratedExtension watchExtension = ExtensionAccess.checkIsLite(WatchEndpointExtension.EXTENSION);
                            ExtensionAccess.verifyExtensionContainingType(command, watchExtension);
                            if (!ExtensionAccess.hasField(command, watchExtension)) {
                                break fetchChildren;
                            }
                        }
                        // If the tree cache cannot answer, an empty list is sent at once; the
                        // remote request then follows for non-root ids of known clients.
                        if (!((MediaTreeCache) this.mediaCacheProvider.get()).loadRequest(request)) {
                            request.sendResult(ImmutableList.of(), null);
                        }
                        RemoteContentFetcher fetcher = (RemoteContentFetcher) this.contentFetcherProvider.get();
                        MediaClientName childClient = request.mediaClient;
                        if (!request.requestedMediaId.isRoot() && !childClient.isUnknownClient()) {
                            MediaItemId parentId = request.parentMediaId;
                            String clientVersion = request.clientVersion;
                            Lazy servicesProvider = fetcher.serviceProvider;
                            ChildrenRequest childrenRequest = ((RequestServices) servicesProvider.get()).newChildrenRequest();
                            childrenRequest.setClientInfo(childClient, clientVersion);
                            childrenRequest.setParentId(parentId.value);
                            ChildrenCallback callback = new ChildrenCallback(fetcher, request);
                            request.logEvent(PerformanceEvent.MEDIA_BROWSER_GET_CHILDREN_REQUEST_SENT);
                            FutureCallbacks.addCallback(((RequestServices) servicesProvider.get()).sendChildrenRequest(childrenRequest),
                                    (Executor) fetcher.cacheProvider.get(), new FailureCallback3(callback, 15),
                                    new DispatchingConsumer4(callback, 15), null);
                        }
                        // This path returns even when no remote request was sent.
                        return;
                    }
                }
            }
        }
        // Local path: the result is computed on the background executor, after the tree's combined
        // load when one is pending, and delivered on callbackExecutor.
        ListenableFuture combined = ((LocalMediaTree) this.supplierProvider.get()).combinedFuture;
        FutureCallbacks.addCallback(combined == null
                        ? FluentFutures.submit(RunnableWrapper.wrap(new BrowseCallable(this, request, 9, null)), this.backgroundExecutor)
                        : FluentFutures.from(combined).transformWith(RunnableWrapper.wrap(new BrowseCallable(this, request, 10, null)), this.backgroundExecutor),
                this.callbackExecutor, new FailureCallback3(request, 10), new DispatchingConsumer4(request, 14), null);
    }

    /**
     * Bridge for AndroidAutoPatch; a request object that is not a LoadChildrenResult throws
     * ClassCastException.
     */
    @Override
    public final boolean patch_sendCachedRoot(AndroidAutoPatch.BrowseRequest request) {
        return trySendCachedRoot((LoadChildrenResult) request);
    }
}
