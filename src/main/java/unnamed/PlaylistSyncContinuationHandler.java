/*
 * Serves the two client-aware continuation tokens of the offline home: one inserts a downloads
 * shelf, the other fetches that shelf's contents. createFilter checks the token and builds the
 * BrowseRequest. handleResponse picks a branch by token, starts or reuses a latency logger,
 * combines futures from lazily fetched collaborators and hands the outcome to the callback on the
 * executor. The branches share syncPending: the insert branch records it through
 * PlaylistSyncCheckCallable and the contents branch reads and clears it, so the insert request
 * must come first for the flag to carry over.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaylistSyncContinuationHandler implements Dispatcher3 {
    public static final int DEFAULT_FLAGS;
    /**
     * Exactly the two tokens handleResponse has branches for; isSupportedToken and so createFilter
     * test against this set.
     */
    private static final Set SUPPORTED_TOKENS;
    /**
     * Set by PlaylistSyncCheckCallable, or cleared by the insert branch when its flag is off; the
     * contents branch reads and then clears it. These accesses run on executor threads.
     */
    public volatile boolean syncPending;
    private final BrowseRequestHandler2 continuationFactory;
    public final ExperimentFlags musicFlags;
    public final ExperimentFlags downloadFlags;
    /**
     * Lazy providers are resolved with get only inside handleResponse, on the branch that needs
     * them.
     */
    private final Lazy downloadManagerProvider;
    private final Lazy playlistSyncProvider;
    private final Lazy libraryProvider;
    public final Context context;
    private final Executor executor;
    public final LatencyActionLoggerFactory offlineLogger;
    /**
     * Guards the logger store, so registering a logger in the insert branch and the lookup and
     * removal in the contents branch do not interleave.
     */
    public final Object lock;

    static {
        DEFAULT_FLAGS = 0;
        SUPPORTED_TOKENS = SetFactory.of(new String[]{"MUSIC_HOME_CLIENT_AWARE_CONTINUATION_TOKEN_INSERT_DOWNLOADS_SHELF",
                "MUSIC_HOME_CLIENT_AWARE_CONTINUATION_TOKEN_GET_DOWNLOADS_SUSPENSE_SHELF_CONTENTS"});
    }

    public PlaylistSyncContinuationHandler(BrowseRequestHandler2 continuationFactory, ExperimentFlags musicFlags, ExperimentFlags downloadFlags, Lazy downloadManagerProvider, Lazy playlistSyncProvider, Lazy libraryProvider, Context context, Executor executor, LatencyActionLoggerFactory offlineLogger) {
        // Each getClass call throws a NullPointerException for a null argument before any field is
        // set.
        continuationFactory.getClass();
        musicFlags.getClass();
        downloadFlags.getClass();
        downloadManagerProvider.getClass();
        playlistSyncProvider.getClass();
        libraryProvider.getClass();
        context.getClass();
        executor.getClass();
        offlineLogger.getClass();
        this.continuationFactory = continuationFactory;
        this.musicFlags = musicFlags;
        this.downloadFlags = downloadFlags;
        this.downloadManagerProvider = downloadManagerProvider;
        this.playlistSyncProvider = playlistSyncProvider;
        this.libraryProvider = libraryProvider;
        this.context = context;
        this.executor = executor;
        this.offlineLogger = offlineLogger;
        this.lock = new Object();
    }

    @Override
    public final ListenableFuture executeRequest(InnerTubeRequest request, Transformer3 transformer, Executor executor) {
        // Both submit overloads delegate to StreamingUtils.submitFuture with this handler, the
        // request and the transformer.
        return StreamingUtils.submitFuture(this, request, transformer);
    }

    @Override
    public final ListenableFuture executeWithFilter(InnerTubeRequest request, Transformer3 transformer, Executor executor, ContinuationData continuation) {
        return StreamingUtils.submitFuture(this, request, transformer);
    }

    @Override
    public final void handleResponse(InnerTubeRequest request, Transformer3 transformer, ResponseCallback callback) {
        request.getClass();
        transformer.getClass();
        // The request must be a BrowseRequest, otherwise the cast throws a ClassCastException.
        String token = ((BrowseRequest)request).continuationToken;
        if (Intrinsics.areEqual(token, "MUSIC_HOME_CLIENT_AWARE_CONTINUATION_TOKEN_INSERT_DOWNLOADS_SHELF")) {
            ActionLoggerInstance actionLogger;
            // With both flags on, the logger is created through the shared store under the lock,
            // which is where the contents branch later looks for a pending logger; otherwise a
            // standalone logger is created.
            if (this.musicFlags.getBooleanFlagSafe(25, 45737049L, false) && this.downloadFlags.getBooleanFlagSafe(70, 45875825L, false)) {
                synchronized (this.lock) {
                    actionLogger = this.offlineLogger.getLogger().createListener(357, LatencyActionLoggerCacheEntryType.DEFAULT);
                    actionLogger.start();
                    actionLogger.onEvent(PerformanceEvent.BROWSE_REQUEST_SENT);
                }
            } else {
                actionLogger = this.offlineLogger.createLogger(357);
                actionLogger.start();
                actionLogger.onEvent(PerformanceEvent.BROWSE_REQUEST_SENT);
            }
            ListenableFuture future;
            // Flag off skips all futures: the else branch builds a fixed endpoint at once.
            if (this.musicFlags.getBooleanFlagSafe(25, 45737049L, false)) {
                ListenableFuture signInFuture = ((SignInAwareController) this.downloadManagerProvider.get()).getHandlerFuture();
                boolean shouldSync = this.downloadFlags.getBooleanFlagSafe(70, 45875825L, false);
                ListenableFuture syncFuture;
                if (shouldSync) {
                    DownloadsLibrary library = (DownloadsLibrary) this.playlistSyncProvider.get();
                    EntityProvider repository = library.libraryStore;
                    // The cached fetch is used only when the repository is not empty and the
                    // experiment flag is on; either result is mapped by OfflineMappingFunction on
                    // the library's callback executor.
                    FluentFuture libraryFuture = FluentFuture.from(CommonHelpers.transformFuture(!repository.isEmpty() && library.experiments.getBooleanFlagFromProvider(10, 45616924L) ? repository.fetchCachedAsync(ApiHelpers.getDownloadsLibraryKey()) : repository.fetchAsync(ApiHelpers.getDownloadsLibraryKey()),
                            new OfflineMappingFunction(1), library.callbackExecutor));
                    Class<Exception> exceptionType = Exception.class;
                    MiscFunction miscFunction = new MiscFunction(12);
                    // Any Exception from the library fetch goes to the fallback function, so the
                    // combined future still reaches PlaylistSyncCheckCallable.
                    syncFuture = libraryFuture.catching(exceptionType, new DispatchFunction5(miscFunction, 3), this.executor);
                } else {
                    // When the check is off, an already-done TRUE future keeps allOf uniform; the
                    // callable does not read it because shouldSync is false.
                    syncFuture = FutureUtil.immediateFuture(Boolean.TRUE);
                }
                // allOf makes the callable run only after both futures finish, which its getDone
                // calls rely on.
                future = CommonHelpers.allOf(signInFuture, syncFuture).thenCall(new PlaylistSyncCheckCallable(signInFuture, shouldSync, syncFuture, this), this.executor);
            } else {
                // Nothing is pending in this mode, so a later contents request gets forceSync
                // false.
                this.syncPending = false;
                GeneratedMessageLite.Builder endpointBuilder = Endpoint3.DEFAULT_INSTANCE.newBuilderForType();
                endpointBuilder.getClass();
                GeneratedMessageLite.Builder searchBuilder = SearchResult.DEFAULT_INSTANCE.newBuilderForType();
                searchBuilder.getClass();
                UiHelpers.wrapPlayerPayloadList(searchBuilder);
                GeneratedMessageLite.Builder accountBuilder = AccountCredential.DEFAULT_INSTANCE.newBuilderForType();
                accountBuilder.getClass();
                GeneratedMessageLite.Builder itemListBuilder = ItemList12.DEFAULT_INSTANCE.newBuilderForType();
                itemListBuilder.getClass();
                ItemListBuilders.makeUnmodifiableItemList(itemListBuilder);
                GeneratedMessageLite.Builder rootBuilder = ProtoRootMessage.defaultInstance.newBuilderForType();
                rootBuilder.getClass();
                GeneratedMessageLite.Builder statusBuilder = PlaylistSyncStatus.DEFAULT_INSTANCE.newBuilderForType();
                statusBuilder.getClass();
                BuilderAccess.copyOnWrite(statusBuilder);
                PlaylistSyncStatus statusTarget = (PlaylistSyncStatus) BuilderAccess.instance(statusBuilder);
                // The status gets interval 0, retries 10 and mode 1, each written with its own bit
                // in b (2, 4 and 1).
                statusTarget.b |= 2;
                statusTarget.interval = 0;
                BuilderAccess.copyOnWrite(statusBuilder);
                PlaylistSyncStatus statusTarget1 = (PlaylistSyncStatus) BuilderAccess.instance(statusBuilder);
                statusTarget1.b |= 4;
                statusTarget1.retries = 10;
                BuilderAccess.copyOnWrite(statusBuilder);
                PlaylistSyncStatus statusTarget2 = (PlaylistSyncStatus) BuilderAccess.instance(statusBuilder);
                statusTarget2.mode = 1;
                statusTarget2.b |= 1;
                GeneratedMessageLite statusBuilt = statusBuilder.build();
                statusBuilt.getClass();
                PlaylistSyncStatus status = (PlaylistSyncStatus) statusBuilt;
                BuilderAccess.copyOnWrite(rootBuilder);
                ProtoRootMessage rootTarget = (ProtoRootMessage) BuilderAccess.instance(rootBuilder);
                rootTarget.playlistSyncStatus = status;
                rootTarget.flags |= 0x2000;
                itemListBuilder.addEntry(UiHelpers.buildVideoAction(rootBuilder));
                GeneratedMessageLite.Builder sourceBuilder = SourcePair.DEFAULT_INSTANCE.newBuilderForType();
                sourceBuilder.getClass();
                ItemListHelpers.initSource(sourceBuilder);
                ItemListBuilders.setItemListSource(ItemListHelpers.buildSource(sourceBuilder), itemListBuilder);
                UiHelpers.setMediaEventSource(ItemListBuilders.buildItemList(itemListBuilder), accountBuilder);
                searchBuilder.setMediaEvent(UiHelpers.buildMediaEvent(accountBuilder));
                UiHelpers.setPlayerEventPayload(UiHelpers.buildPlayerPayload(searchBuilder), endpointBuilder);
                Endpoint3 endpoint = UiHelpers.buildPlayerEvent(endpointBuilder);
                // Wrapped in an already-done future so both paths reach the same callback
                // registration below.
                future = FutureUtil.immediateFuture(new SyncResultHolder(endpoint));
            }
            // ErrorHandler2 and SwitchingCallback both wrap the caller's callback; only
            // SwitchingCallback carries the action logger.
            FutureCallbacks.addCallback(future, this.executor, new ErrorHandler2(this, callback, 12), new SwitchingCallback(actionLogger, callback, 19), null);
            return;
        }
        // Any other token is rejected; a null token gives the message "Unsupported offline home
        // continuation: null" via String.valueOf.
        if (!Intrinsics.areEqual(token, "MUSIC_HOME_CLIENT_AWARE_CONTINUATION_TOKEN_GET_DOWNLOADS_SUSPENSE_SHELF_CONTENTS")) {
            String s = "Unsupported offline home continuation: ".concat(String.valueOf(token));
            throw new IllegalArgumentException(s);
        }
        LatencyActionLoggerFactory factory = this.offlineLogger;
        Object lockObject = this.lock;
        KeyValueStore store = factory.getLogger();
        ActionLoggerInstance actionLogger;
        // Reuse a logger that is still pending, otherwise start a new one.
        synchronized (lockObject) {
            // A logger left in the store is taken and removed under key 357, so it serves one
            // contents request only; with none pending, a new logger 356 is started.
            actionLogger = (ActionLoggerInstance)Optional2.unwrap(store.getPrimary());
            if (actionLogger != null) {
                store.remove3(357);
            } else {
                actionLogger = factory.createLogger(356);
                actionLogger.start();
            }
        }
        actionLogger.onEvent(PerformanceEvent.MUSIC_DOWNLOADS_SHELF_GENERATION_STARTED);
        // Reading then clearing syncPending applies a pending force sync to this one contents
        // request only.
        boolean syncPendingValue = this.syncPending;
        this.syncPending = false;
        ListenableFuture future = ((SignInAwareController) this.downloadManagerProvider.get()).getHandlerFuture();
        FluentFuture handlerFuture = FluentFuture.from(((ActionDispatcher) this.libraryProvider.get()).handleRequest(DefaultSettings.DEFAULT));
        Class<IllegalStateException> stateType = IllegalStateException.class;
        MiscFunction miscFunction = new MiscFunction(13);
        DispatchFunction5 dispatch = new DispatchFunction5(miscFunction, 4);
        Executor exec = this.executor;
        // Only an IllegalStateException from the library request goes to the fallback function;
        // other failures fail the combined future.
        FluentFuture catchingFuture = handlerFuture.catching(stateType, dispatch, exec);
        // The continuation callable runs after the handler future and the caught library future
        // are both done; both callbacks wrap the caller's callback, and the action logger travels
        // with SwitchingCallback.
        FutureCallbacks.addCallback(CommonHelpers.allOf(future, catchingFuture).thenCall(new PlaylistSyncContinuationCallable(future, catchingFuture, syncPendingValue, this), exec), exec, new CallbackAdapter2(callback, 1), new SwitchingCallback(actionLogger, callback, 20), null);
    }

    @Override
    public final BrowseRequest createFilter(ContinuationData continuation) {
        continuation.getClass();
        // A token outside the supported set throws an IllegalArgumentException naming the token,
        // before any request is built.
        if (!isSupportedToken(continuation.getContinuationToken())) {
            String s = String.valueOf(continuation.getContinuationToken());
            throw new IllegalArgumentException("Unsupported offline home continuation: ".concat(s));
        }
        BrowseRequest request = continuationFactory.buildFromContinuation(continuation);
        // The token is copied onto the built request, and finalizeRequest runs last, after every
        // field is set.
        request.setContinuationToken(continuation.getContinuationToken());
        request.finalizeRequest();
        return request;
    }

    public final boolean isSupportedToken(String token) {
        return CollectionsKt.contains(SUPPORTED_TOKENS, token);
    }
}
