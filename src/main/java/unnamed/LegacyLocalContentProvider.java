/*
 * Answers child-list requests for the local content part of the media tree. It first checks the
 * client and the kind of id requested. It then makes sure the local tree is initialised and hands
 * the request to any registered loader that can handle the id. If no loader can, it sends either
 * an empty list or the top-level local tabs. While initialisation is still running, it sends an
 * empty list at once and registers a callback on the executor, at most once per parent id held in
 * pendingRequests. Unsupported requests return a Kotlin Result failure instead of throwing.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.protobuf.ExtensionAccess;
import com.google.common.util.concurrent.Futures;

public final class LegacyLocalContentProvider implements MediaTreeCallback {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/mediabrowser/content/LegacyLocalContentProvider");

    /**
     * Parent ids that already have a callback waiting for initialisation. It is backed by
     * ConcurrentHashMap.newKeySet, and a false return from add stops a second callback for the
     * same parent.
     */
    public final Set pendingRequests;

    private final Executor executor;
    /**
     * Yields the MediaTreeCache of per-client loaders. screenStateProvider yields the
     * LocalMediaTree and sideloadProvider yields the SideloadedContainers.
     */
    private final Lazy logProvider;
    private final Lazy screenStateProvider;
    private final Lazy sideloadProvider;
    public final Lazy settingsProvider;

    @Override
    public final Object loadChildren(final LoadChildrenResult result) {
        final MediaClientName mediaClient = result.mediaClient;
        // A client that is neither car or wear nor otherwise supported is refused before any id
        // check.
        if (!mediaClient.isCarOrWear() && !mediaClient.isSupportedClient()) {
            return ResultKt.createFailure(new IllegalArgumentException("LLCP: Local content is not supported for the Media Client."));
        }
        final MediaItemId requestedMediaId = result.requestedMediaId;
        final boolean isLocalParent = Intrinsics.areEqual(requestedMediaId, MediaItemId.LOCAL_CONTENT_PARENT_ID);
        boolean supported = true;
        Object children;
        // Decides supported from the id. The local content parent is accepted, and local
        // containers need a supported client. Browsable containers, "offline_" ids, ids whose
        // artwork command has the endpoint extension, and ids that some loader can handle need a
        // car or wear client. Every other id is unsupported.
        notLocal: {
            decided: {
                if (isLocalParent) {
                    if (!mediaClient.isCarOrWear() && !mediaClient.isSupportedClient()) {
                        break notLocal;
                    }
                }
                else if (requestedMediaId.isLocalContainer()) {
                    supported = mediaClient.isSupportedClient();
                }
                else {
                    localItem: {
                        if (!requestedMediaId.isBrowsableContainer() && !StringsKt.startsWith(requestedMediaId.value, "offline_", false)) {
                            final GeneratedMessageLite.ExtendableMessage command = requestedMediaId.getArtwork();
                            if (command != null) {
                                // checkIsLite and verifyExtensionContainingType run before
                                // hasField, which checks whether the artwork command carries the
                                // endpoint extension.
                                final GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(EndpointExtension.descriptor);
                                ExtensionAccess.verifyExtensionContainingType(command, extension);
                                if (ExtensionAccess.hasField(command, extension)) {
                                    break localItem;
                                }
                            }
                            final MediaTreeCache cache = (MediaTreeCache)this.logProvider.get();
                            final Object loadersLock = cache.loadersLock;
                            // Loaders are read under loadersLock in the order of
                            // MediaTreeCache.clientNames. The search ends at the first non-null
                            // loader whose canHandle accepts the id, or sets supported to false
                            // when there is none.
                            synchronized (loadersLock) {
                                final Iterator iterator = MediaTreeCache.clientNames.listIterator(0);
                                MediaTreeLoader loader;
                                do {
                                    if (!iterator.hasNext()) {
                                        supported = false;
                                        break decided;
                                    }
                                    final MediaClientName clientName = (MediaClientName)iterator.next();
                                    loader = (MediaTreeLoader)cache.loaders.get(clientName);
                                } while (loader == null || !loader.canHandle(requestedMediaId));
                            }
                        }
                    }
                    supported = mediaClient.isCarOrWear();
                }
            }
            if (supported) {
                final LocalMediaTree localMediaTree = (LocalMediaTree)this.screenStateProvider.get();
                final MediaTreeCache cache = (MediaTreeCache)this.logProvider.get();
                ListenableFuture r;
                // The local tree is initialised when neither preference-keyed loader is registered
                // or the tree is not yet initialised. Otherwise an already completed TRUE future
                // is used.
                if (!cache.hasLoader(PreferenceKeys.firstValue) && !cache.hasLoader(PreferenceKeys.secondValue) || !localMediaTree.initialized) {
                    r = localMediaTree.initialize(result);
                }
                else {
                    r = Futures.immediateFuture(Boolean.TRUE);
                }
                // Repeats the loader search for the requested id. A match handles the request
                // itself, so this method returns an empty list without sending one.
                final MediaTreeCache loaderCache = (MediaTreeCache)this.logProvider.get();
                final MediaItemId requestedId = result.requestedMediaId;
                MediaTreeLoader loader;
                synchronized (loaderCache.loadersLock) {
                    final Iterator iterator = MediaTreeCache.clientNames.listIterator(0);
                    do {
                        if (!iterator.hasNext()) {
                            loader = null;
                            break;
                        }
                        final MediaClientName clientName = (MediaClientName)iterator.next();
                        loader = (MediaTreeLoader)loaderCache.loaders.get(clientName);
                    } while (loader == null || !loader.canHandle(requestedId));
                }
                if (loader != null) {
                    loader.loadChildren(result);
                    return kotlin.collections.EmptyList.INSTANCE;
                }
                List items;
                // While initialisation is pending, an empty list is sent right away. The callback
                // is added only when this parent was not already waiting.
                if (!r.isDone()) {
                    items = kotlin.collections.EmptyList.INSTANCE;
                    children = items;
                    result.sendResult(items, null);
                    final MediaItemId parentMediaId = result.parentMediaId;
                    if (this.pendingRequests.add(parentMediaId)) {
                        Futures.addCallback(r, new FutureCallbackHandler((Object)this, (Object)parentMediaId, 2, (byte[])null), this.executor);
                    }
                    return children;
                }
                // For the local content parent, the list holds the local tabs when the first
                // preference-keyed loader is registered and the sideloaded container when the
                // second one is. With both, the tabs come first. Other ids get an empty list.
                if (Intrinsics.areEqual(result.requestedMediaId, MediaItemId.LOCAL_CONTENT_PARENT_ID)) {
                    final ListBuilder mutableItemList = new ListBuilder(10);
                    final MediaTreeCache tabCache = (MediaTreeCache)this.logProvider.get();
                    if (tabCache.hasLoader(PreferenceKeys.firstValue)) {
                        mutableItemList.addAll(((LocalMediaTree)this.screenStateProvider.get()).buildLocalTabs());
                    }
                    if (tabCache.hasLoader(PreferenceKeys.secondValue)) {
                        mutableItemList.add(((SideloadedContainers)this.sideloadProvider.get()).createContainerItem(LocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SIDELOADED));
                    }
                    items = mutableItemList.build();
                    children = items;
                }
                else {
                    items = kotlin.collections.EmptyList.INSTANCE;
                    children = items;
                }
                result.sendResult(items, null);
                return children;
            }
        }
        // Reached only when supported is false. The message names the parent id, not the requested
        // one.
        final MediaItemId parentMediaId = result.parentMediaId;
        children = ResultKt.createFailure(new IllegalArgumentException("LLCP: Not local content: ".concat(parentMediaId.value)));
        return children;
    }

    @Override
    public final void onClientDisconnect(final MediaClientName mediaClientName) {
        ListenableFuture result = Futures.immediateVoidFuture();
    }

    public LegacyLocalContentProvider(final Lazy screenStateProvider, final Lazy logProvider, final Lazy sideloadProvider, final Lazy settingsProvider, final Executor executor) {
        super();
        this.screenStateProvider = screenStateProvider;
        this.logProvider = logProvider;
        this.sideloadProvider = sideloadProvider;
        this.settingsProvider = settingsProvider;
        this.executor = executor;
        final ConcurrentHashMap.KeySetView keySetView = ConcurrentHashMap.newKeySet();
        this.pendingRequests = keySetView;
    }
}
