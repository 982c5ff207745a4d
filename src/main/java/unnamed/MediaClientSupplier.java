/*
 * Holds the media browser state for one MediaClientName and fetches its root and child media
 * items. requestRootMediaItems sends a root request and hands the response to RootResponseHandler,
 * which updates rootItem, rootChildren, errorItem, seenItems and the root session under lock and
 * then calls loadRootItems. A failed root request goes to a case-0 MediaSupplierContinuation,
 * which resends it with a higher attempt count. loadRootItems answers a LoadChildrenResult from
 * the chosen MediaTreeCallback or else from sessions in sessionsByClient, and reset() clears that
 * state only while dirty is set.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ConcurrentHashMap;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import dagger.Lazy;

public final class MediaClientSupplier {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/mediabrowser/content/MediaClientContentSupplier");
    public static final MediaBrowserLocalContainerType downloadedContainerType = MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_DOWNLOADED;
    public static final MediaBrowserLocalContainerType sideloadedContainerType = MediaBrowserLocalContainerType.MEDIA_BROWSER_LOCAL_CONTAINER_TYPE_SIDELOADED;
    public final Lazy accountProvider;
    private final Lazy apiProvider;
    public final Lazy backendProvider;
    public final Lazy browseFlagsProvider;
    public final Lazy browseProvider;
    public final MediaClientName client;
    public final Context context;
    /**
     * reset() does nothing unless this is true, and sets it back to false after wiping the state.
     */
    public boolean dirty;
    private final Lazy defaultProvider;
    public final Executor executor;
    public final Lazy featureFlagsProvider;
    public MediaBrowserError errorItem;
    public final Lazy interactionLoggerProvider;
    public List rootChildren;
    public MediaBrowserCompat.MediaItem rootItem;
    /**
     * Ids of root responses already applied; the set is synchronized and keeps insertion order.
     */
    public final Set seenItems;
    public final Lazy statusProvider;
    /**
     * Sessions keyed by MediaItemId; loadRootItems reads it directly and getSessionFor and
     * createSession go through MusicVideoUtils.
     */
    public final ConcurrentHashMap sessionsByClient = new ConcurrentHashMap<>();
    public final Clock5 mediaSettings;
    public final Lazy itemProvider;
    private final Lazy alternateProvider;
    /**
     * reset() sets this back to null.
     */
    public final AtomicReference pendingRequest = new AtomicReference<>(null);
    /**
     * Guards the root state: held by reset(), by RootResponseHandler while applying a response,
     * and by the retry path while it resends.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final Lazy workerProvider;

    public MediaClientSupplier(Context context, Clock5 mediaSettings, Lazy apiProvider, Lazy defaultProvider,
            Lazy alternateProvider, Lazy browseProvider, Lazy backendProvider2, Lazy clickTracker,
            Lazy interactionLoggerProvider, Lazy accountProvider, Lazy statusProvider2,
            Lazy browseFlagsProvider, Lazy itemProvider, Lazy workerProvider,
            Lazy featureFlagsProvider, Executor executor, MediaClientName client) {
        // Each getClass() call throws NullPointerException for a null argument, so construction
        // fails at once; client is the only argument left unchecked.
        context.getClass();
        mediaSettings.getClass();
        apiProvider.getClass();
        defaultProvider.getClass();
        alternateProvider.getClass();
        browseProvider.getClass();
        backendProvider2.getClass();
        clickTracker.getClass();
        interactionLoggerProvider.getClass();
        accountProvider.getClass();
        statusProvider2.getClass();
        browseFlagsProvider.getClass();
        itemProvider.getClass();
        workerProvider.getClass();
        featureFlagsProvider.getClass();
        executor.getClass();
        this.context = context;
        this.mediaSettings = mediaSettings;
        this.apiProvider = apiProvider;
        this.defaultProvider = defaultProvider;
        this.alternateProvider = alternateProvider;
        this.browseProvider = browseProvider;
        this.backendProvider = backendProvider2;
        this.interactionLoggerProvider = interactionLoggerProvider;
        this.accountProvider = accountProvider;
        this.statusProvider = statusProvider2;
        this.browseFlagsProvider = browseFlagsProvider;
        this.itemProvider = itemProvider;
        this.workerProvider = workerProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.executor = executor;
        this.client = client;
        // Root children start as the empty list rather than null, the same value reset() restores.
        this.rootChildren = kotlin.collections.EmptyList.INSTANCE;
        this.seenItems = java.util.Collections.synchronizedSet(new LinkedHashSet<>());
    }

    /**
     * Chooses the MediaTreeCallback by an experiment flag that defaults to false, and so to
     * defaultProvider; getClass() turns a null provider result into a NullPointerException before
     * the cast.
     */
    public final MediaTreeCallback resolveService() {
        Object obj;
        if (((ExperimentFlags) this.featureFlagsProvider.get()).getBooleanFlagSafe(56, 45868731L, false)) {
            obj = this.alternateProvider.get();
            obj.getClass();
            return (MediaTreeCallback) obj;
        }
        obj = this.defaultProvider.get();
        obj.getClass();
        return (MediaTreeCallback) obj;
    }

    public final MediaItemData getSessionFor(MediaItemId mediaItemId) {
        GoogleLogger itemLogger = MediaItemData.logger;
        return MusicVideoUtils.getOrCreateItem(mediaItemId, this.client, this.sessionsByClient);
    }

    /**
     * Gets or creates the root session, passing mediaSettings; RootResponseHandler stores the root
     * children in it.
     */
    public final MediaItemData createSession() {
        GoogleLogger itemLogger = MediaItemData.logger;
        return MusicVideoUtils.getOrCreateRootItem(this.client, this.sessionsByClient, this.mediaSettings);
    }

    /**
     * Sends the root request, logs the request-sent event, then maps the response through a
     * RootResponseHandler and routes any Throwable to a case-0 MediaSupplierContinuation, both on
     * the executor. attempt is passed on so that retries count toward the limit there; e.g.
     * starting from 0, failures resend with 1, 2 and 3, and a failure at 3 is logged and returned
     * as a failed future.
     */
    public final ListenableFuture requestRootMediaItems(LoadChildrenResult request, int attempt) {
        Lazy provider = this.apiProvider;
        GetRootMediaItemsRequest historyRequest = ((RequestServices) provider.get()).newHistoryRequest();
        historyRequest.setClientInfo(this.client, request.mediaClientName);
        request.logEvent(PerformanceEvent.MEDIA_BROWSER_GET_ROOT_REQUEST_SENT);
        FluentFuture from = FluentFuture.from(((RequestServices) provider.get()).sendHistoryRequest(historyRequest));
        RootResponseHandler builtFuture = new RootResponseHandler(request, this);
        ContextualMapper catching = new ContextualMapper(builtFuture, 18);
        Executor executor = this.executor;
        from = from.transform(catching, executor);
        Class cls = Throwable.class;
        MediaSupplierContinuation retry = new MediaSupplierContinuation(attempt, this, request, 0);
        return from.catching(cls, new AsyncFunction2(retry, 5), executor);
    }

    /**
     * Same pattern for a child request: the requested media id is set on the request, the response
     * is mapped by a SwitchLambda holding the request, this supplier and that id, and failures go
     * to a MediaFetchCallback that also receives attempt.
     */
    public final ListenableFuture requestChildMediaItems(LoadChildrenResult request, int attempt) {
        Lazy provider = this.apiProvider;
        ChildrenRequest settingsRequest = ((RequestServices) provider.get()).newSettingsRequest();
        settingsRequest.setClientInfo(this.client, request.mediaClientName);
        MediaItemId mediaItemId = request.requestedMediaId;
        settingsRequest.setMediaId(mediaItemId.value);
        request.logEvent(PerformanceEvent.MEDIA_BROWSER_GET_CHILDREN_REQUEST_SENT);
        FluentFuture from = FluentFuture.from(((RequestServices) provider.get()).sendSettingsRequest(settingsRequest));
        SwitchLambda builtFuture = new SwitchLambda((Object) request, (Object) this, (Object) mediaItemId, 6, (short[]) null);
        FluentFuture transform = from.transform(new ContextualMapper(builtFuture, 19), this.executor);
        Class cls = Throwable.class;
        MediaFetchCallback mediaFetchCallback = new MediaFetchCallback(attempt, this, request, mediaItemId, 1);
        return transform.catching(cls, new AsyncFunction2(mediaFetchCallback, 6), this.executor);
    }

    /**
     * Asks the callback from resolveService() first and falls back to the sessions stored here
     * only when its result is not present; RootResponseHandler calls this while still holding
     * lock.
     */
    public final Object loadRootItems(LoadChildrenResult request) {
        Object result = resolveService().loadChildren(request);
        if (FutureStates.isPresent(result)) {
            MediaItemId mediaItemId = request.requestedMediaId;
            // With a present result and this flag on, a click is logged for the requested item's
            // session, if one exists.
            if (((ExperimentFlags) this.featureFlagsProvider.get()).getBooleanFlagSafe(19, 45791927L, false)) {
                MediaItemData mediaItemData = (MediaItemData) this.sessionsByClient.get(mediaItemId);
                if (mediaItemData != null) {
                    Object obj = this.interactionLoggerProvider.get();
                    obj.getClass();
                    ((InteractionLogger) obj).logClickForMediaItemData(mediaItemData);
                }
            }
        } else {
            MediaItemId mediaItemId = request.requestedMediaId;
            // The root id cannot be served from sessions and fails with EmptyParentMediaIdError;
            // an id with no session fails with ParentNotFoundError.
            if (mediaItemId.isRoot()) {
                result = CoreUtils.createFailure(EmptyParentMediaIdError.INSTANCE);
            } else {
                MediaItemData mediaItemData = (MediaItemData) this.sessionsByClient.get(mediaItemId);
                if (mediaItemData == null) {
                    result = CoreUtils.createFailure(new ParentNotFoundError(mediaItemId));
                } else {
                    // Fall back to the children already known for this item
                    result = mediaItemData.getChildren(this.browseProvider, this.client, this.mediaSettings, null, this.rootItem);
                    // A present result goes through throwOnFailure before sendResult, so a failure
                    // result raises instead of being sent; the result is returned in every branch.
                    if (FutureStates.isPresent(result)) {
                        CoreUtils.throwOnFailure(result);
                        request.sendResult((List) result, mediaItemData);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Takes lock so a reset cannot interleave with a response being applied; when dirty, every
     * cached structure returns to its constructed state and dirty is cleared, so a second call
     * does nothing until dirty is set again.
     */
    public final void reset() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.dirty) {
                this.sessionsByClient.clear();
                this.rootChildren = kotlin.collections.EmptyList.INSTANCE;
                this.pendingRequest.set(null);
                this.seenItems.clear();
                this.rootItem = null;
                this.errorItem = null;
                this.dirty = false;
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
