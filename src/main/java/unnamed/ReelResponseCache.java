/*
 * Receives reel payload responses for one request, caches them in a shared LRU map with an expiry,
 * and fans each outcome out to two listener lists: success listeners get a ReelResult, error
 * listeners get a PlaybackModel or a ChunkError. A listener added while the request is active
 * marks a pending refresh, and the next response or error then restarts the request through the
 * loader instead of being delivered. Cache writes and removals lock on the LRU map and do nothing
 * once disposed is set. Offline mode caches entries without a stream request and does not pass
 * responses to error listeners.
 */
package unnamed;

import android.util.LruCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class ReelResponseCache implements ResponseCallback {
    /**
     * Ten seconds (10000 ms), used as the margin by which an online entry must expire before its
     * stream request.
     */
    static final long CACHE_TTL_MS = TimeUnit.SECONDS.toMillis(10L);

    public boolean disposed;
    public boolean keyHashed;
    public String customKey;
    private final List errorListeners;
    private final ReelRequestState cacheRequest;
    private final Clock5 clock;
    private final AutoOfflineController config;
    private final long requestTimeMs;
    private final LruCache memoryCache;
    private final boolean offlineMode;
    private final PlaybackService playerListener;
    private final Lazy requestFlags;
    private final Provider reelLoaderProvider;
    private final Provider fallbackPlayerProvider;
    private final Provider requestFactoryProvider;
    private final Provider sequenceProvider;
    private final Provider timeoutProvider;
    private final StartupMonitor playerState;
    private final DataStoreRegistry threadPoolProvider;
    private boolean pendingRefresh;
    private final ArrayList successListeners = new ArrayList();

    public ReelResponseCache(
            ReelRequestState requestState,
            long requestTime,
            LruCache cache,
            Provider reelLoaderProvider,
            PlaybackService playerListener,
            Provider fallbackPlayerProvider,
            Clock5 clock,
            Provider navigationProvider,
            boolean offlineMode,
            AutoOfflineController config,
            Provider sequenceProvider,
            Provider timeoutProvider,
            StartupMonitor playerState,
            DataStoreRegistry threadPoolProvider,
            Lazy requestFlags) {
        this.errorListeners = new ArrayList();
        this.cacheRequest = requestState;
        this.requestTimeMs = requestTime;
        this.memoryCache = cache;
        this.reelLoaderProvider = reelLoaderProvider;
        this.playerListener = playerListener;
        this.fallbackPlayerProvider = fallbackPlayerProvider;
        this.clock = clock;
        this.requestFactoryProvider = navigationProvider;
        this.requestFlags = requestFlags;
        this.offlineMode = offlineMode;
        this.config = config;
        this.sequenceProvider = sequenceProvider;
        this.timeoutProvider = timeoutProvider;
        this.playerState = playerState;
        this.threadPoolProvider = threadPoolProvider;
    }

    /**
     * A stream request is built only online, for a non-null response with bit 4 set; otherwise the
     * result is null. A missing player config falls back to the default instance.
     */
    private StreamRequest buildStreamRequest(ReelPayloadProto response) {
        StreamRequest streamRequest = null;
        if (response != null && (response.bits & 4) != 0 && !offlineMode) {
            StreamRequestFactory builder = (StreamRequestFactory) requestFactoryProvider.get();
            PlayerConfigProto config = response.playerConfig;
            if (config == null) {
                config = PlayerConfigProto.DEFAULT_INSTANCE;
            }
            streamRequest = PlaybackModel.buildVideoInfo(builder, config, requestTimeMs);
        }
        return streamRequest;
    }

    /**
     * Returns the stored entry, or null when disposed, or when online and no stream request could
     * be built.
     */
    private ReelCacheEntry putCacheEntry(String key, ReelPayloadProto response) {
        if (!disposed) {
            StreamRequest streamRequest = buildStreamRequest(response);
            if (streamRequest != null || offlineMode) {
                long ttlSeconds = ReelCallbacks.getCacheTtlSeconds(response);
                // Online entries also expire shortly before their stream request does.
                long upperBound = clock.getMillis() + TimeUnit.SECONDS.toMillis(ttlSeconds);
                if (!offlineMode) {
                    // The margin keeps the entry from outliving its stream. Example: now 1,000,000
                    // ms and TTL 60 s give 1,060,000; a stream expiring at 1,050,000 lowers the
                    // bound to 1,040,000.
                    upperBound = Math.min(upperBound, streamRequest.expiryMs - CACHE_TTL_MS);
                }
                synchronized (memoryCache) {
                    // disposed is checked again under the lock, so a dispose that happens after
                    // the first check still stops the write.
                    if (!disposed) {
                        ReelCacheEntry cacheEntry = new ReelCacheEntry(0);
                        // When keys are hashed, the cached copy has its cache flags stripped; the
                        // caller still dispatches the original response.
                        cacheEntry.reelResponse = keyHashed ? ReelCallbacks.stripCacheFlags(response) : response;
                        cacheEntry.expiryMs = upperBound;
                        cacheEntry.watchInfo = streamRequest;
                        cacheEntry.owner = null;
                        memoryCache.put(key, cacheEntry);
                        return cacheEntry;
                    }
                }
            }
        }
        return null;
    }

    /**
     * An explicit custom key wins; otherwise the request's video id is the key, for both writes
     * and evictions.
     */
    private String resolveCacheKey() {
        String key = customKey;
        if (key == null) {
            key = cacheRequest.getVideoId();
        }
        return key;
    }

    private void evictCacheEntry() {
        synchronized (memoryCache) {
            if (!disposed) {
                memoryCache.remove(resolveCacheKey());
            }
        }
    }

    /**
     * Returns true when a refresh was pending. It clears the flag, marks the request inactive and
     * not refreshing, and asks the loader to refresh with this cache as callback, so the caller
     * drops the current outcome.
     */
    private boolean flushPendingRefresh() {
        if (!pendingRefresh) {
            return false;
        }
        pendingRefresh = false;
        ReelRequestState requestState = cacheRequest;
        requestState.active = false;
        requestState.refreshing = false;
        ((ReelLoaderImpl) reelLoaderProvider.get()).refresh(requestState, this);
        return true;
    }

    @Override
    public final void onResponse(Object chunk) {
        AutoOfflineController configCache = config;
        ReelPayloadProto dispatchedPlayerResponse = (ReelPayloadProto) chunk;
        // Delay flag with default 0. A positive delay defers dispatch only while startup is in one
        // of states 6, 7 or 8 with its last event seen and nothing pending.
        long delayMs = ((ExperimentFlags) configCache.flagsProvider).getLongFlag(52, 45771173L, 0L);
        if (delayMs > 0L) {
            StartupState backend = playerState.state;
            int state = backend.getFlag(260);
            if (StartupState.lastEvent(backend.getFlag(264)) && !backend.isPending()
                    && (state == 6 || state == 7 || state == 8)) {
                ((TaskScheduler) threadPoolProvider.getLocalVariant().scheduler).schedule(
                        new TaskRunnable3(this, dispatchedPlayerResponse, 5), delayMs, TimeUnit.MILLISECONDS);
                return;
            }
        }
        dispatchResponse(dispatchedPlayerResponse);
    }

    /**
     * skipFlush false on an active request marks a refresh, so the next outcome restarts the
     * request and the new listener receives fresh data. The same holds for addErrorListener.
     */
    public final void addSuccessListener(ResponseCallback value, boolean skipFlush) {
        successListeners.add(value);
        if (!skipFlush && cacheRequest.active) {
            pendingRefresh = true;
        }
    }

    public final void addErrorListener(ResponseCallback value, boolean skipFlush) {
        errorListeners.add(value);
        if (!skipFlush && cacheRequest.active) {
            pendingRefresh = true;
        }
    }

    public final void dispatchResponse(ReelPayloadProto response) {
        StreamRequest dispatchedModel;
        int statusType = EnumNumberHelpers.mapInt5(response.kind);
        // Kinds that map to 3 or 4 are treated as failures: a pending refresh takes over, or else
        // the cached entry is evicted and no stream request is passed on.
        if (statusType != 0 && statusType == 3 || (statusType = EnumNumberHelpers.mapInt5(response.kind)) != 0 && statusType == 4) {
            if (flushPendingRefresh()) {
                return;
            }
            evictCacheEntry();
            dispatchedModel = null;
        } else {
            // The model comes from the cached entry when one was stored; otherwise it is built
            // directly, which is null offline or when bit 4 is missing.
            ReelCacheEntry cacheEntry = putCacheEntry(resolveCacheKey(), response);
            if (cacheEntry == null || (dispatchedModel = cacheEntry.watchInfo) == null) {
                dispatchedModel = buildStreamRequest(response);
            }
            // Bit 1024 means the payload embeds a follow-up command. A copy of the payload is also
            // cached under that command's request key, with the command removed, bits 1024 and
            // 2048 cleared and the status code reset to its default.
            if ((response.bits & 1024) != 0) {
                CommandProto command = response.command;
                if (command == null) {
                    command = CommandProto.DEFAULT_INSTANCE;
                }
                ReelLoaderImpl commandLoader = (ReelLoaderImpl) reelLoaderProvider.get();
                RequestKeyHolder requestKey = ReelCallbacks.buildRequest(command, commandLoader, config, sequenceProvider, timeoutProvider, requestFlags, null);
                ReelPayloadBuilder tombstone = response.toBuilder();
                BuilderAccess.copyOnWrite(tombstone);
                ReelPayloadProto reelPayload = (ReelPayloadProto) BuilderAccess.instance(tombstone);
                reelPayload.command = null;
                reelPayload.bits &= -1025;
                BuilderAccess.copyOnWrite(tombstone);
                reelPayload = (ReelPayloadProto) BuilderAccess.instance(tombstone);
                reelPayload.bits &= -2049;
                reelPayload.statusCode = ReelPayloadProto.DEFAULT_INSTANCE.statusCode;
                putCacheEntry(requestKey.getRequestKey(), (ReelPayloadProto) tombstone.build());
            }
        }
        ReelPayloadProto dispatchedPlayerResponse = response;
        // Online, a payload with no stream request or without bit 4 evicts its entry, and success
        // listeners get a copy with kind 2 and bit 8 set instead of the original. A pending
        // refresh returns first.
        if (!offlineMode && (dispatchedModel == null || (response.bits & 4) == 0)) {
            if (flushPendingRefresh()) {
                return;
            }
            evictCacheEntry();
            ReelPayloadBuilder tombstone = response.toBuilder();
            BuilderAccess.copyOnWrite(tombstone);
            ReelPayloadProto reelPayload = (ReelPayloadProto) BuilderAccess.instance(tombstone);
            reelPayload.kind = 2;
            reelPayload.bits |= 8;
            ReelPayloadProto tombstonePayload = (ReelPayloadProto) tombstone.build();
            dispatchedPlayerResponse = tombstonePayload;
        }
        List successCallbacks = successListeners;
        int index = 0;
        // The size is read once, so a listener added during the loop is not called in this pass.
        for (int size = successCallbacks.size(); index < size; ++index) {
            ((ResponseCallback) successCallbacks.get(index)).onResponse(new ReelResult(dispatchedPlayerResponse, dispatchedModel, false));
        }
        if (!offlineMode) {
            if ((response.bits & 4) != 0) {
                StreamRequest streamRequest = dispatchedModel;
                PlayerConfigProto playerConfig = response.playerConfig;
                if (playerConfig == null) {
                    playerConfig = PlayerConfigProto.DEFAULT_INSTANCE;
                }
                PlaybackModel playbackModel = new PlaybackModel(playerConfig, requestTimeMs, streamRequest);
                CommandProto command = response.command;
                if (command == null) {
                    command = CommandProto.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension reelItemExtension = ExtensionAccess.checkIsLite(ReelItemProto.EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(command, reelItemExtension);
                Object extensionValue = ExtensionAccess.getField(command, reelItemExtension);
                ReelItemProto watchExtension = (ReelItemProto) (extensionValue == null
                        ? reelItemExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(reelItemExtension, extensionValue));
                int startCase = watchExtension.startCase;
                Long startSeconds;
                // Case 64 passes the stored long through unchanged. Case 35 truncates the float
                // seconds and converts them to milliseconds, e.g. 2.7 becomes 2 and then 2000. Any
                // other case gives null. The end bound follows the same rules with cases 65 and
                // 37.
                if (startCase == 64) {
                    startSeconds = (Long) watchExtension.startValue;
                } else if (startCase == 35) {
                    long checkField = (long) (watchExtension.startCase == 35 ? ((Float) watchExtension.startValue).floatValue() : 0.0F);
                    startSeconds = TimeUnit.SECONDS.toMillis(checkField);
                } else {
                    startSeconds = null;
                }
                int endCase = watchExtension.endCase;
                Long endSeconds = null;
                if (endCase == 65) {
                    endSeconds = (Long) watchExtension.endValue;
                } else if (endCase == 37) {
                    long checkField = (long) (watchExtension.endCase == 37 ? ((Float) watchExtension.endValue).floatValue() : 0.0F);
                    endSeconds = TimeUnit.SECONDS.toMillis(checkField);
                }
                // An injected playback service is used when present; otherwise the fallback
                // provider's session holder receives the segment bounds.
                PlaybackService dispatchedListener = playerListener;
                (dispatchedListener == null
                        ? ((PlaybackServiceHolder) fallbackPlayerProvider.get()).getSessionHolder()
                        : dispatchedListener).setSegmentBounds(startSeconds, endSeconds);
                List errorCallbacks = errorListeners;
                int errorIndex = 0;
                for (int errorSize = errorCallbacks.size(); errorIndex < errorSize; ++errorIndex) {
                    ((ResponseCallback) errorCallbacks.get(errorIndex)).onResponse(playbackModel);
                }
            } else {
                // Online payloads without bit 4 turn into this error for every error listener.
                ChunkError error = new ChunkError("Reel with no PlayerResponse.");
                List errorCallbacks = errorListeners;
                int errorIndex = 0;
                for (int errorSize = errorCallbacks.size(); errorIndex < errorSize; ++errorIndex) {
                    ((ResponseCallback) errorCallbacks.get(errorIndex)).onErrorResponse(error);
                }
            }
        }
    }

    @Override
    public final void onErrorResponse(ChunkError error) {
        // A pending refresh swallows the error; otherwise the entry is evicted and both listener
        // lists receive the error.
        if (!flushPendingRefresh()) {
            evictCacheEntry();
            List successCallbacks = successListeners;
            int index = 0;
            for (int size = successCallbacks.size(); index < size; ++index) {
                ((ResponseCallback) successCallbacks.get(index)).onErrorResponse(error);
            }
            List errorCallbacks = errorListeners;
            int errorIndex = 0;
            for (int errorSize = errorCallbacks.size(); errorIndex < errorSize; ++errorIndex) {
                ((ResponseCallback) errorCallbacks.get(errorIndex)).onErrorResponse(error);
            }
        }
    }

    @Override
    public final void onComplete() {
    }
}
