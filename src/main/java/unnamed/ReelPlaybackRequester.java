/*
 * Turns reel playback requests into player-response futures, picking one route per call from flags
 * on the experiments controller: an offline fetch, a shared fallback future, the streaming-watch
 * path, a reel-cache watch request or a direct player-service request. On the streaming path,
 * fetchStreamingWatch first copies any player and item-watch responses inlined in the request
 * command into the response store. It then reads the reel cache's two LRU caches and builds
 * network sources only for the responses still missing. Those sources are wrapped in a supplier
 * and handed to the prefetch cache, which start() can also fill ahead of time under a playback
 * nonce, and callbacks for the resulting futures run on the shared executor.
 */
package unnamed;

import android.util.LruCache;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Supplier;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import com.google.protobuf.ExtensionAccess;
import com.google.common.util.concurrent.Futures;

public final class ReelPlaybackRequester implements PlaybackRequester, PlaybackStarter {
    /**
     * Read by ReelRequesterFactory.create before any dependency is fetched; requestBundle logs
     * through it at severe level on every call.
     */
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/reel/internal/player/ReelPlaybackRequester");
    public final ReelCallbacks reelCache;
    private final PlayerService playerRequester;
    private final PlaybackViewHolder playbackDelegate;
    private final ReelStreamingRequester streamingFetcher;
    public final AutoOfflineController experiments;
    /**
     * Supplies the pending token and time that requestFormat copies into a ReelStateListener and
     * then clears, plus the dispatcher, executor and experiments that listener is built with.
     */
    private final ReelRequestConfig watchState;
    private final ReelInlineResponseExtractor inlineResponseExtractor;
    public final PlayerResponseCache listenerRegistry;
    private final SequenceDelegate sequenceDelegate;
    /**
     * Only its provider is used: collectSources casts it to SwitchingProvider to reach the app
     * component that supplies the watch-page handler's dependencies.
     */
    private final CloseConfirmationHost playerComponent;
    public final ReelCommandDispatcher responseSink;
    private final Executor executor;
    /**
     * Passed to getPlaybackNonce to make the key used as onDone and as the prefetch-cache key on
     * the streaming routes.
     */
    private final RandomTokenGenerator videoIdSource;
    /**
     * Cache of source maps: start() fills it through prefetch and fetchStreamingWatch reads or
     * fills it through getOrCreate, each time with a string key plus the parameters' sourceKey.
     */
    public final PrefetchCache responseDispatcher;
    public final PlaybackSinkHolder playbackEventHandler;
    /**
     * Holds a shared future that requestWithKey may return instead of starting a new request.
     */
    private final FutureHolder fallbackProvider;

    /**
     * Only assigns and does no checks of its own; ReelRequesterFactory.create null-checks every
     * argument before calling it, so any other caller must do the same.
     */
    public ReelPlaybackRequester(ReelCallbacks reelCache, PlayerService playerRequester, PlaybackViewHolder playbackDelegate, AutoOfflineController experiments, ReelStreamingRequester streamingFetcher, ReelRequestConfig watchState, ReelInlineResponseExtractor inlineResponseExtractor, PlayerResponseCache listenerRegistry, SequenceDelegate sequenceDelegate, CloseConfirmationHost playerComponent, ReelCommandDispatcher responseSink, Executor executor, RandomTokenGenerator videoIdSource, PrefetchCache responseDispatcher, PlaybackSinkHolder playbackEventHandler, FutureHolder fallbackProvider) {
        this.reelCache = reelCache;
        this.playerRequester = playerRequester;
        this.playbackDelegate = playbackDelegate;
        this.streamingFetcher = streamingFetcher;
        this.experiments = experiments;
        this.watchState = watchState;
        this.inlineResponseExtractor = inlineResponseExtractor;
        this.listenerRegistry = listenerRegistry;
        this.sequenceDelegate = sequenceDelegate;
        this.playerComponent = playerComponent;
        this.responseSink = responseSink;
        this.executor = executor;
        this.videoIdSource = videoIdSource;
        this.responseDispatcher = responseDispatcher;
        this.playbackEventHandler = playbackEventHandler;
        this.fallbackProvider = fallbackProvider;
    }

    /**
     * With onError true the fetch is deferred: transformAsync over an already-completed void
     * future hands the arguments to a ReelResponseCallback that runs on the shared executor rather
     * than the caller's thread. With onError false, fetchStreamingWatch runs at once with its own
     * onError flag false. requestFormat passes i = 2 and requestWithKey passes i = 3, both
     * undeferred; requestWithFallback and requestWithPlayer pass i = 3, deferred, with onTimeout
     * -1 and no transaction extras.
     */
    private final ListenableFuture requestWatchOrStream(PlaybackStartDescriptor request, PlaybackStartParameters playbackParams, String onDone, boolean onError, int i, int onTimeout, TransactionExtras transactionExtras) {
        return onError
                ? Futures.transformAsync(Futures.immediateVoidFuture(), new ReelResponseCallback(this, request, playbackParams, onDone, i, onTimeout, transactionExtras), executor)
                : fetchStreamingWatch(request, playbackParams, onDone, false, i, onTimeout, transactionExtras);
    }

    /**
     * Builds at most two sources: the sequence delegate's source when includeLoader is set and a
     * ReelWatchPageResponseHandler when includeWatch is set. fetchStreamingWatch sets each flag
     * only when the matching cached response is absent, so a cached player response with no cached
     * watch response yields a one-element list holding just the watch handler, and both flags
     * false yields an empty list. start() always asks for both.
     */
    public final ImmutableList collectSources(boolean includeLoader, boolean includeWatch, PlaybackStartDescriptor request, PlaybackStartParameters playbackParams, String onDone, int i, TransactionExtras transactionExtras) {
        List sourceList = new ArrayList<>(2);
        if (includeLoader) {
            sourceList.add(this.sequenceDelegate.createSource(request, playbackParams, onDone, i, transactionExtras));
        }
        if (includeWatch) {
            // The cast requires the host's provider to be a SwitchingProvider; any other type
            // throws ClassCastException. A new handler object is built on each call from the
            // component's providers.
            AppComponent component = ((SwitchingProvider) this.playerComponent.provider).component;
            ReelLoader reelLoader = (ReelLoader) component.reelLoaderProvider.get();
            AutoOfflineController controller = (AutoOfflineController) component.autoOfflineControllerProvider.get();
            // DoubleCheck.lazy defers creating the watch dependency until it is first requested
            // and then keeps returning that one instance.
            Lazy lazyProvider = DoubleCheck.lazy(component.watchDependencyProvider);
            Provider requestProvider = component.requestProvider;
            Provider responseProvider = component.responseProvider;
            sourceList.add(new ReelWatchPageResponseHandler(reelLoader, controller, requestProvider, responseProvider, lazyProvider, request, playbackParams));
        }
        return ImmutableList.copyOf(sourceList);
    }

    @Override
    public final Pair requestPair(PlaybackStartDescriptor request, String onDone, PlaybackStartParameters playbackParams, boolean onError) {
        CommandProto command = request.command;
        GeneratedMessageLite.GeneratedExtension extensionDescriptor = ExtensionAccess.checkIsLite(ReelRequestProto.extension);
        ExtensionAccess.verifyExtensionContainingType(command, extensionDescriptor);
        Object extension = ExtensionAccess.getField(command, extensionDescriptor);
        ReelRequestProto reelRequest = (ReelRequestProto) (extension == null ? extensionDescriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionDescriptor, extension));
        request.getVideoId();
        ListenableFuture future = requestWithKey(onDone, request, playbackParams, null, onError);
        ListenableFuture prefetch = prefetchFuture(request, playbackParams);
        return new Pair<>(future, prefetch);
    }

    @Override
    public final SourceMap requestBundle(PlaybackStartDescriptor request, String onDone, PlaybackStartParameters playbackParams, boolean onError) {
        ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere())
                .withInjectedLogSite("com/google/android/libraries/youtube/reel/internal/player/ReelPlaybackRequester", "fetchWatch", 137,
                "ReelPlaybackRequester.java"))
                .log("FetchWatch should not be called on the ReelPlaybackRequester, since fetchWatch is used for WatchNext fetches.");
        // After the severe log the call still goes ahead: both futures from requestPair are merged
        // into one SourceMap by SourceMapFactory.combine.
        Pair pair = requestPair(request, onDone, playbackParams, onError);
        return SourceMapFactory.combine((ListenableFuture) pair.first, (ListenableFuture) pair.second);
    }

    @Override
    public final ListenableFuture requestFormat(PlaybackStartDescriptor descriptor, String onDone, int videoQuality, TransactionExtras transactionExtras, PlaybackStartParameters playbackParams) {
        CommandProto command = descriptor.command;
        if (command != null) {
            AutoOfflineController config = this.experiments;
            if (config.isStreamingWatchEnabled()) {
                return requestWatchOrStream(descriptor, playbackParams, onDone, false, 2, videoQuality, transactionExtras);
            }
            this.playerRequester.setVideoQuality(descriptor, videoQuality);
            ReelCallbacks reelCache = this.reelCache;
            ReelEntry entry = reelCache.getEntry(command);
            if (entry != null) {
                ReelRequestConfig configState = this.watchState;
                String pendingToken = configState.pendingToken;
                long pendingTime = configState.pendingTime;
                HashSet set = new HashSet<>();
                ReelInlineResponseExtractor reelInlineResponseExtractor = this.inlineResponseExtractor;
                ReelCommandDispatcher reelCommandDispatcher = configState.commandDispatcher;
                Executor executor = configState.executor;
                AutoOfflineController autoOfflineController = configState.experiments;
                // The listener captures the current pending token and time before the next two
                // lines clear them to "" and 0, so a pending token reaches only one listener;
                // swapping the order would give this listener the cleared values.
                ReelStateListener listenerForExistingState = new ReelStateListener(pendingToken, pendingTime, reelCommandDispatcher, null, reelCache, executor, set, autoOfflineController, command, reelInlineResponseExtractor);
                configState.pendingToken = "";
                configState.pendingTime = 0L;
                reelCache.invalidate(entry.getKey());
                // Transaction extras are forwarded only when shouldSendTransactionExtras is on.
                // Here the listener takes the fourth argument and NoOpCallback the fifth, the
                // reverse of requestWithKey, where the fifth argument is the future that method
                // returns.
                reelCache.requestWatch(command, onDone, config.shouldSendTransactionExtras() ? transactionExtras : null, listenerForExistingState, NoOpCallback.INSTANCE);
                descriptor.getVideoId();
                return requestWithKey(onDone, descriptor, playbackParams, transactionExtras, true);
            }
        }
        return null;
    }

    @Override
    public final ListenableFuture prefetchFuture(PlaybackStartDescriptor request, PlaybackStartParameters playbackParams) {
        ahjm createCallback = new PendingCallback(0);
        createCallback.set(null);
        return createCallback;
    }

    @Override
    public final ListenableFuture requestWithFallback(PlaybackStartDescriptor request, RetryPolicy callback, ActionLoggerInstance watchDescriptor, PlaybackStartParameters playbackParams) {
        AutoOfflineController config = this.experiments;
        if (config.isOfflineWatchEnabled() && request.isOfflineRequest()) {
            ReelStreamingRequester streamingRequester = this.streamingFetcher;
            request.getVideoId();
            return streamingRequester.fetch();
        }
        if (config.isStreamingWatchEnabled()) {
            String videoId = request.getPlaybackNonce(this.videoIdSource);
            return requestWatchOrStream(request, playbackParams, videoId, true, 3, -1, null);
        }
        PlaybackViewHolder playerComponent = this.playbackDelegate;
        request.fetchStarted = true;
        RangeMessage player2 = callback.range.toProto();
        return ((PlayerService) playerComponent.playerService).playIfPlayerStarted(request, player2, watchDescriptor, playbackParams, callback);
    }

    @Override
    public final ListenableFuture requestWithPlayer(PlaybackStartDescriptor request, RangeMessage player, ActionLoggerInstance watchDescriptor, PlaybackStartParameters playbackParams) {
        AutoOfflineController player2 = this.experiments;
        if (player2.isOfflineWatchEnabled() && request.isOfflineRequest()) {
            ReelStreamingRequester reelStreamingRequester = this.streamingFetcher;
            request.getVideoId();
            return reelStreamingRequester.fetch();
        }
        if (player2.isStreamingWatchEnabled()) {
            String nonce = request.getPlaybackNonce(this.videoIdSource);
            return requestWatchOrStream(request, playbackParams, nonce, true, 3, -1, null);
        }
        PlaybackViewHolder playerComponent = this.playbackDelegate;
        request.fetchStarted = true;
        return ((PlayerService) playerComponent.playerService).playIfDeferred(request, player, watchDescriptor, playbackParams);
    }

    @Override
    public final ListenableFuture requestWithKey(String onDone, PlaybackStartDescriptor request, PlaybackStartParameters onError, TransactionExtras extensionMessage, boolean onTimeout) {
        CommandProto command = request.command;
        GeneratedMessageLite.GeneratedExtension extensionDescriptor = ExtensionAccess.checkIsLite(ReelRequestProto.extension);
        ExtensionAccess.verifyExtensionContainingType(command, extensionDescriptor);
        Object extension = ExtensionAccess.getField(command, extensionDescriptor);
        ReelRequestProto reelRequest = (ReelRequestProto) (extension == null ? extensionDescriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionDescriptor, extension));
        if (request.isOfflineRequest() && this.experiments.isOfflineReelWatchEnabled()) {
            // With streaming also on, the default, empty ReelItemWatchResponse is dispatched for
            // the command through the response sink before the offline fetch is returned.
            if (this.experiments.isStreamingWatchEnabled()) {
                this.responseSink.dispatchWatchResponse(command, ReelItemWatchResponse.DEFAULT_INSTANCE, true);
            }
            ReelStreamingRequester reelStreamingRequester = this.streamingFetcher;
            request.getVideoId();
            return reelStreamingRequester.fetch();
        }
        // Used only when the flag and CommandChecks.shouldUseFallback both hold and the holder
        // currently has a future; nonCancellationPropagating means cancelling the returned future
        // leaves the shared one running. A null future falls through to the later routes.
        if (this.experiments.isFallbackFutureEnabled() && CommandChecks.shouldUseFallback(command)) {
            ListenableFuture future = this.fallbackProvider.getFuture();
            if (future != null) {
                return Futures.nonCancellationPropagating(future);
            }
        }
        if (this.experiments.isStreamingWatchEnabled()) {
            return requestWatchOrStream(request, onError, onDone, false, 3, -1, extensionMessage);
        }
        // Created before the route is known: on the reel-cache route it is passed to requestWatch
        // and is the future returned; on the player route it is replaced by startWithKey's result.
        PendingCallback createCallback = new PendingCallback(0);
        ListenableFuture future = createCallback;
        boolean hasLayoutExtension;
        // With the transaction-extras flag on, hasLayoutExtension is true only when the command
        // carries the reel extension, skipInlineFetch is false, and either params or the video id
        // is non-empty; for example, empty params with a non-empty video id gives true, while
        // skipInlineFetch set gives false regardless. With the flag off,
        // ReelCommands.hasWatchEndpoint decides.
        if (this.experiments.shouldSendTransactionExtras()) {
            CommandProto requestCommand = request.command;
            hasLayoutExtension = false;
            if (requestCommand != null) {
                GeneratedMessageLite.GeneratedExtension presenceDescriptor = ExtensionAccess.checkIsLite(ReelRequestProto.extension);
                ExtensionAccess.verifyExtensionContainingType(requestCommand, presenceDescriptor);
                if (ExtensionAccess.hasField(requestCommand, presenceDescriptor)) {
                    GeneratedMessageLite.GeneratedExtension valueDescriptor = ExtensionAccess.checkIsLite(ReelRequestProto.extension);
                    ExtensionAccess.verifyExtensionContainingType(requestCommand, valueDescriptor);
                    Object value = ExtensionAccess.getField(requestCommand, valueDescriptor);
                    ReelRequestProto requestProto = (ReelRequestProto) (value == null ? valueDescriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(valueDescriptor, value));
                    if (!requestProto.skipInlineFetch && (!requestProto.params.isEmpty() || !request.getVideoId().isEmpty())) {
                        hasLayoutExtension = true;
                    }
                }
            }
        } else {
            hasLayoutExtension = ReelCommands.hasWatchEndpoint(command);
        }
        // The reel-cache route forwards the extras only under the transaction-extras flag, whereas
        // the player route marks the descriptor fetchStarted and passes them to startWithKey
        // unconditionally.
        if (!hasLayoutExtension) {
            this.reelCache.requestWatch(command, onDone, this.experiments.shouldSendTransactionExtras() ? extensionMessage : null, NoOpCallback.INSTANCE, createCallback);
        } else {
            PlaybackViewHolder playerComponent = this.playbackDelegate;
            request.fetchStarted = true;
            future = ((PlayerService) playerComponent.playerService).startWithKey(request, onDone, extensionMessage, true, onError);
        }
        return future;
    }

    public final void attachCacheCallback(CommandProto command, ListenableFuture fetchSequence, boolean hasWatch, boolean playerDelegate) {
        // Runs a WatchFailureCallback on the shared executor once fetchSequence completes;
        // fetchStreamingWatch passes its own onError as hasWatch and whether the watch response
        // came from the cache as playerDelegate.
        Futures.addCallback(fetchSequence, agdk.g(new WatchFailureCallback(this, playerDelegate, command, hasWatch)), this.executor);
    }

    @Override
    public final void start(PlaybackStartDescriptor request, String onDone, Executor viewHolder, PlaybackStartParameters playbackParams) {
        // Does nothing unless streaming is on. Unlike fetchStreamingWatch it never consults the
        // reel cache: both sources are always built, with onTimeout -1, no extras and i = 3, and
        // the supplier is registered under a fresh playback nonce on the caller's executor.
        // playbackParams is dereferenced for sourceKey without the DEFAULT substitution that
        // fetchStreamingWatch makes, so a null value throws NullPointerException.
        if (this.experiments.isStreamingWatchEnabled()) {
            String videoId = request.getPlaybackNonce(this.videoIdSource);
            ImmutableList sourceList = collectSources(true, true, request, playbackParams, videoId, -1, null);
            this.responseDispatcher.prefetch(videoId, buildSourceFuture(sourceList, request, videoId, playbackParams, 3), playbackParams.sourceKey, viewHolder);
        }
    }

    /**
     * Returns the player-response future, served from the cache when possible, and attaches
     * callbacks to it and to the item-watch future. The steps run in a fixed order: inlined
     * responses are stored, then each of the two caches is read, then sources are built only for
     * misses and a source map is fetched or created under onDone.
     */
    public final ListenableFuture fetchStreamingWatch(PlaybackStartDescriptor request, PlaybackStartParameters playbackParams, String onDone, boolean onError, int i, int onTimeout, TransactionExtras transactionExtras) {
        // A null parameters object is replaced by DEFAULT so the later sourceKey reads cannot
        // throw.
        PlaybackStartParameters params = (playbackParams == null) ? PlaybackStartParameters.DEFAULT : playbackParams;
        CommandProto command = request.command;
        // A null command is reported through a failed future rather than a thrown exception.
        if (command == null) {
            return Futures.immediateFailedFuture(new IllegalStateException("Cannot fetch streaming watch with null command."));
        }
        // For i == 2 (the value requestFormat passes) the command's cache entry is invalidated and
        // no inlined responses are read; any other value takes the else branch.
        if (i == 2) {
            ReelCallbacks reelCache = this.reelCache;
            ReelEntry entry = reelCache.getEntry(command);
            if (entry != null) {
                reelCache.invalidate(entry.getKey());
            }
        } else {
            ReelInlineResponseExtractor inlineExtractor = this.inlineResponseExtractor;
            // A null result or a null second element skips all harvesting; otherwise first is the
            // timestamp stored with each response and second is the command whose reel extension
            // carries them.
            Pair result = inlineExtractor.extract(command);
            if (result != null) {
                CommandProto commandProto = (CommandProto) result.second;
                long timestamp = (Long) result.first;
                if (commandProto != null) {
                    // Player response inlined in the reel request.
                    GeneratedMessageLite.GeneratedExtension playerPresence = ExtensionAccess.checkIsLite(ReelRequestProto.extension);
                    ExtensionAccess.verifyExtensionContainingType(commandProto, playerPresence);
                    PlayerResponseProto streamingData;
                    if (ExtensionAccess.hasField(commandProto, playerPresence)) {
                        GeneratedMessageLite.GeneratedExtension playerValue = ExtensionAccess.checkIsLite(ReelRequestProto.extension);
                        ExtensionAccess.verifyExtensionContainingType(commandProto, playerValue);
                        Object playerExtension = ExtensionAccess.getField(commandProto, playerValue);
                        ReelRequestProto reelRequest = (ReelRequestProto) (playerExtension == null ? playerValue.getDefaultValue() : ExtensionAccess.fromFieldSetType(playerValue, playerExtension));
                        streamingData = (PlayerResponseProto) ReelInlineResponseExtractor.getExtension(reelRequest, StreamingExtensionHolder.streamingDataExtension);
                        Identity identity = inlineExtractor.getIdentity();
                        if (streamingData != null) {
                            // When the extension holds a PlayerResponseProto directly,
                            // processPlayerResponse runs only if bit 0x200 of bitField1 is set,
                            // and the response is stored below either way.
                            if ((streamingData.bitField1 & 0x200) != 0) {
                                inlineExtractor.processPlayerResponse(streamingData, identity);
                            }
                        } else if (((reelRequest.inlineCase == 44 ? (ExtensionWrapper) reelRequest.inline : ExtensionWrapper.DEFAULT_INSTANCE).flags & 1) != 0) {
                            try {
                                streamingData = (PlayerResponseProto) inlineExtractor.parse((reelRequest.inlineCase == 44 ? (ExtensionWrapper) reelRequest.inline : ExtensionWrapper.DEFAULT_INSTANCE).playerResponseBytes.G(), PlayerResponseProto.DEFAULT_INSTANCE, identity);
                            } catch (IllegalArgumentException e) {
                                SharedHelpers.logDebugWithCause(ReelInlineResponseExtractor.LOG.atSevere(), "Failed to parse inlined PlayerResponse.",
                                        "com/google/android/libraries/youtube/reel/internal/player/ReelInlineResponseExtractor",
                                        "parseInlinedPlayerResponse", '\u0197', "ReelInlineResponseExtractor.java", e);
                            }
                        } else {
                            streamingData = null;
                        }
                    } else {
                        streamingData = null;
                    }
                    // Stored under the request's own command, not the inlined one it was read
                    // from, with the extracted timestamp and 3 under PLAYER_RESPONSE_SOURCE_KEY in
                    // the metadata.
                    if (streamingData != null) {
                        CachedResponseBuilder builder = new CachedResponseBuilder();
                        builder.playerResponse = streamingData;
                        builder.setTimestamp(timestamp);
                        builder.source = inlineExtractor.responseSource;
                        CachedResponse cachedResponse = builder.build();
                        cachedResponse.metadata.putLong("PLAYER_RESPONSE_SOURCE_KEY", 3L);
                        inlineExtractor.responseStore.storePlayerResponse(command, cachedResponse, timestamp);
                    }
                    // Reel item watch response inlined in the reel request.
                    GeneratedMessageLite.GeneratedExtension watchPresence = ExtensionAccess.checkIsLite(ReelRequestProto.extension);
                    ExtensionAccess.verifyExtensionContainingType(commandProto, watchPresence);
                    ReelItemWatchResponse watchResponse;
                    if (ExtensionAccess.hasField(commandProto, watchPresence)) {
                        GeneratedMessageLite.GeneratedExtension watchValue = ExtensionAccess.checkIsLite(ReelRequestProto.extension);
                        ExtensionAccess.verifyExtensionContainingType(commandProto, watchValue);
                        Object watchExtension = ExtensionAccess.getField(commandProto, watchValue);
                        ReelRequestProto watchRequest = (ReelRequestProto) (watchExtension == null ? watchValue.getDefaultValue() : ExtensionAccess.fromFieldSetType(watchValue, watchExtension));
                        watchResponse = (ReelItemWatchResponse) ReelInlineResponseExtractor.getExtension(watchRequest, ReelWatchExtensionHolder.reelItemWatchExtension);
                        Identity watchIdentity = inlineExtractor.getIdentity();
                        if (watchResponse != null) {
                            // Same pattern for the item-watch response: bit 0x200 of bitField
                            // gates processWatchResponse, and flag bit 2 of the wrapper allows raw
                            // watch-response bytes to be parsed.
                            if ((watchResponse.bitField & 0x200) != 0) {
                                inlineExtractor.processWatchResponse(watchResponse, watchIdentity);
                            }
                        } else if (((watchRequest.inlineCase == 44 ? (ExtensionWrapper) watchRequest.inline : ExtensionWrapper.DEFAULT_INSTANCE).flags & 2) != 0) {
                            try {
                                watchResponse = (ReelItemWatchResponse) inlineExtractor.parse((watchRequest.inlineCase == 44 ? (ExtensionWrapper) watchRequest.inline : ExtensionWrapper.DEFAULT_INSTANCE).watchResponseBytes.G(), ReelItemWatchResponse.DEFAULT_INSTANCE, watchIdentity);
                            } catch (IllegalArgumentException e) {
                                SharedHelpers.logDebugWithCause(ReelInlineResponseExtractor.LOG.atSevere(), "Failed to parse inlined ReelItemWatchResponse.",
                                        "com/google/android/libraries/youtube/reel/internal/player/ReelInlineResponseExtractor",
                                        "parseInlinedReelItemWatchResponse", '\u01b8',
                                        "ReelInlineResponseExtractor.java", e);
                            }
                        } else {
                            watchResponse = null;
                        }
                    } else {
                        watchResponse = null;
                    }
                    if (watchResponse != null) {
                        inlineExtractor.responseStore.storeItemWatch(command, watchResponse, timestamp);
                    }
                    // Posted whenever the inlined command is non-null, even if neither response
                    // was found or parsed.
                    inlineExtractor.postResponseEvent(commandProto, true, true);
                }
            }
        }
        ReelCallbacks reelCache2 = this.reelCache;
        GeneratedMessageLite.GeneratedExtension watchDescriptor = ExtensionAccess.checkIsLite(ReelRequestProto.extension);
        ExtensionAccess.verifyExtensionContainingType(command, watchDescriptor);
        Optional cachedWatch;
        // The labeled block gives each exit path one assignment. The lookup runs under the cache's
        // lock; an entry counts only if isFresh accepts it, and a fresh entry holding a null watch
        // response still yields empty.
        watchLookup: {
            if (!ExtensionAccess.hasField(command, watchDescriptor)) {
                cachedWatch = Optional.empty();
            } else {
                LruCache watchCache = reelCache2.watchResponseCache;
                synchronized (watchCache) {
                    ReelEntry entry = reelCache2.getEntry(command);
                    if (entry == null) {
                        cachedWatch = Optional.empty();
                        break watchLookup;
                    }
                    CacheEntry cacheEntry = (CacheEntry) watchCache.get(entry.getKey());
                    if (cacheEntry != null && reelCache2.isFresh(cacheEntry)) {
                        cachedWatch = Optional.ofNullable(cacheEntry.watchResponse);
                        break watchLookup;
                    }
                }
                cachedWatch = Optional.empty();
            }
        }
        GeneratedMessageLite.GeneratedExtension playerDescriptor = ExtensionAccess.checkIsLite(ReelRequestProto.extension);
        ExtensionAccess.verifyExtensionContainingType(command, playerDescriptor);
        Optional cachedPlayer;
        playerLookup: {
            if (!ExtensionAccess.hasField(command, playerDescriptor)) {
                cachedPlayer = Optional.empty();
            } else {
                LruCache playerCache = reelCache2.playerResponseCache;
                synchronized (playerCache) {
                    ReelEntry entry = reelCache2.getEntry(command);
                    if (entry == null) {
                        cachedPlayer = Optional.empty();
                        break playerLookup;
                    }
                    CacheEntry cacheEntry = (CacheEntry) playerCache.get(entry.getKey());
                    // Freshness here is clock.now() <= expiryTime, inclusive: with expiryTime
                    // 1000, a lookup at 1000 uses the entry and one at 1001 does not. A fresh
                    // entry with a null player response also counts as a miss.
                    if (cacheEntry != null && reelCache2.clock.now() <= cacheEntry.expiryTime) {
                        PlayerResponseModel playerResponse = cacheEntry.playerResponse;
                        if (playerResponse != null) {
                            cachedPlayer = Optional.ofNullable(playerResponse);
                            break playerLookup;
                        }
                    }
                }
                cachedPlayer = Optional.empty();
            }
        }
        // Sources are requested only for misses, yet getOrCreate is still called with an empty
        // list when both responses are cached.
        Supplier buildSource = buildSourceFuture(collectSources(cachedPlayer.isEmpty(), cachedWatch.isEmpty(), request, params, onDone, onTimeout, transactionExtras), request, onDone, params, i);
        SourceMap sourceMap = (SourceMap) this.responseDispatcher.getOrCreate(onDone, buildSource, params.sourceKey);
        // A cached player response becomes an immediate future; otherwise the future comes from
        // the source map's PlayerResponseRequest stream. CaseSupplier only wraps sourceMap here,
        // and its source field is read straight back.
        Optional forPayload = cachedPlayer.isPresent() ? Optional.ofNullable(Futures.immediateFuture((PlayerResponseModel) cachedPlayer.get())) : cachedPlayer;
        CaseSupplier lazySource = new CaseSupplier(sourceMap, 16);
        ListenableFuture fetchStreamingWatch = (ListenableFuture) (forPayload.isPresent()
                ? forPayload.get()
                : RxFutures.toFuture(((SourceMap) lazySource.source).observe(PlayerResponseRequest.class).h(PlayerResponseModel.class).ao()));
        boolean present = cachedPlayer.isPresent();
        GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(ReelRequestProto.extension);
        ExtensionAccess.verifyExtensionContainingType(command, descriptor);
        Object requestExtension = ExtensionAccess.getField(command, descriptor);
        // StreamingResponseCallback is attached only when the reel request's params string is
        // empty; present tells it whether the player response came from the cache.
        if (((ReelRequestProto) (requestExtension == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, requestExtension))).params.isEmpty()) {
            Futures.addCallback(fetchStreamingWatch, agdk.g(new StreamingResponseCallback(this, present, command, 0)), this.executor);
        }
        Optional watchResult;
        // A cached watch response is wrapped as ReelResult(response, null, true) in an immediate
        // future; a miss falls back to the source map's ReelWatchPageResponseHandler stream. This
        // future goes only to attachCacheCallback and is not returned.
        if (cachedWatch.isPresent()) {
            ReelItemWatchResponse reelItemWatchResponse2 = (ReelItemWatchResponse) cachedWatch.get();
            watchResult = Optional.ofNullable(new ReelResult(reelItemWatchResponse2, null, true));
        } else {
            watchResult = cachedWatch;
        }
        if (watchResult.isPresent()) {
            watchResult = Optional.ofNullable(Futures.immediateFuture((ReelResult) watchResult.get()));
        }
        CaseSupplier watchSource = new CaseSupplier(sourceMap, 17);
        attachCacheCallback(command, (ListenableFuture) (watchResult.isPresent()
                ? watchResult.get()
                : RxFutures.toFuture(((SourceMap) watchSource.source).observe(ReelWatchPageResponseHandler.class).h(ReelResult.class).ao())),
                onError, cachedWatch.isPresent());
        return fetchStreamingWatch;
    }

    public final Supplier buildSourceFuture(ImmutableList sourceList, PlaybackStartDescriptor request, String onDone, PlaybackStartParameters playbackParams, int i) {
        // Packages the sources and request arguments into a ReelSourceSupplier; start passes the
        // result to prefetch and fetchStreamingWatch passes it to getOrCreate.
        return agdk.b(new ReelSourceSupplier(this, sourceList, request, playbackParams, onDone, i));
    }
}
