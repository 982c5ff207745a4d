/*
 * Stores protobuf responses in a disk cache keyed by string, tagging each entry with the current
 * account id and with fresh and stale expiry times chosen by subclasses. It reads entries back
 * only for that same account. Writes, removals, invalidation and reset run on the injected
 * executor through DispatchRunnable21 and PairedRunnable tasks, while get runs on the caller's
 * thread. putAsync, tryPut, invalidate and get synchronize on the manager, and the remove and
 * reset tasks lock it too. Reads, writes, removals and invalidation call ensureInitialized, which
 * initializes the disk cache lazily and tries again on a later call if initialization threw.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

public abstract class AbstractDiskCacheManager {
    private static final GoogleLogger logger;

    /**
     * Supplies the account whose id is stored as the Identity-Id header on writes and checked on
     * reads; getEmpty is only used after isAvailable returns true.
     */
    private final ResultSource3 accountService;
    /**
     * Public, along with initialized and executor, because the task classes in this package read
     * or clear them directly.
     */
    public final Cache2 diskCache;
    private final Clock5 clock;
    private final ExperimentFlags experiments;
    /**
     * Volatile so the unlocked fast path in ensureInitialized sees a true that was written under
     * the lock; the reset task sets it back to false to force a fresh initialization.
     */
    public volatile boolean initialized;
    public final Executor executor;
    /**
     * Turns stored bytes back into a message, using the subclass's empty message as the type to
     * parse into.
     */
    private final InnerTubeManager protoParser;
    /**
     * Wraps a stored entry as a CacheResult2; get casts the result to CacheResultImpl, so the
     * factory must return that type.
     */
    private final CacheResultFactory entryFactory;

    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/innertube/cache/AbstractDiskCacheManager");
    }
    
    public AbstractDiskCacheManager(ResultSource3 accountService, Cache2 diskCache, Clock5 clock, Executor executor, CacheResultFactory entryFactory, InnerTubeManager protoParser, ExperimentFlags experiments) {
        this.accountService = accountService;
        this.diskCache = diskCache;
        this.clock = clock;
        this.executor = executor;
        this.entryFactory = entryFactory;
        this.protoParser = protoParser;
        this.experiments = experiments;
    }

    /**
     * Seconds after writing that an entry stays fresh. putAsync calls it more than once per put,
     * so it must return the same value for the same response.
     */
    protected abstract int getFreshSeconds(MessageLite response);

    /**
     * Extra seconds after the fresh period before the entry's hard expiry; if this and
     * getFreshSeconds are both zero or negative, putAsync removes the key instead of writing.
     */
    protected abstract int getStaleSeconds(MessageLite response);

    /**
     * Subclass-built cache configuration passed to StreamingUtils.buildCacheEntry together with
     * the headers and the clock.
     */
    protected abstract CacheConfigProto createMetadata(MessageLite response);

    /**
     * Validates the key, then writes, removes or skips. An empty key throws
     * IllegalArgumentException. A null response or an uninitialized cache returns an
     * already-completed future and stores nothing. A response with no fresh or stale time deletes
     * any existing entry. Only a real write returns a future that completes when the executor task
     * finishes.
     */
    public final ListenableFuture putAsync(String key, MessageLite response) {
        ListenableFuture future;
        
        synchronized (this) {
            if (!TextUtils.isEmpty(key)) {
                if (response != null) {
                    if (!this.ensureInitialized()) {
                        ((GoogleLogger.Api)(((GoogleLogger.Api)AbstractDiskCacheManager.logger.atWarning())
                                                   .withInjectedLogSite("com/google/android/libraries/youtube/innertube/cache/AbstractDiskCacheManager", "putAsync", 145, "AbstractDiskCacheManager.java")))
                                                   .log("Couldn't store browse response due to uninitialized disk cache");
                        future = Futures.immediateVoidFuture();
                        return future;
                    }
                    
                    
                    // Zero or negative values for both periods mean the response is not cached, so
                    // any older entry under the key is removed asynchronously; the future of that
                    // removal is not returned.
                    if (this.getFreshSeconds(response) > 0 || this.getStaleSeconds(response) > 0) {
                        HashMap extraHeaders = new HashMap();
                        ResultSource3 accountService = this.accountService;
                        // Entries written while an account is available carry its id, so get can
                        // reject them after the account changes; without an account no Identity-Id
                        // header is written.
                        if (accountService.isAvailable()) {
                            extraHeaders.put("Identity-Id", accountService.getEmpty().getId());
                        }
                        byte[] bytes = response.toByteArray();
                        CacheConfigProto metadata = this.createMetadata(response);
                        CacheMetadata cacheMetadata = StreamingUtils.buildCacheEntry(extraHeaders,
                                metadata,
                                this.clock,
                                this.experiments.getBooleanFlagSafe(38, 45686717L, false));
                        CacheEntry5 cacheEntry = null;
                        if (bytes != null && cacheMetadata != null) {
                            // Soft expiry is now plus the fresh period, and hard expiry adds the
                            // stale period on top. For example, with now at 1,000,000 ms, 60 fresh
                            // seconds and 300 stale seconds, the soft TTL is 1,060,000 and the TTL
                            // is 1,360,000.
                            long value2 = clock.getInstant().toEpochMilli() + TimeUnit.SECONDS.toMillis(this.getFreshSeconds(response));
                            long softExpiration = TimeUnit.SECONDS.toMillis(this.getStaleSeconds(response)) + value2;
                            SectionTabBuilder entryBuilder = new SectionTabBuilder(0);
                            // The entry builder first gets placeholder metadata, which is replaced
                            // at the end by the metadata carrying the computed TTLs.
                            entryBuilder.setMetadata(CacheMetadata.EMPTY);
                            entryBuilder.tickName = HttpUtils2.createByteSource(bytes);
                            CacheMetadataBuilder metadataBuilder = new CacheMetadataBuilder(cacheMetadata);
                            metadataBuilder.setTtl(softExpiration);
                            metadataBuilder.setSoftTtl(value2);
                            // Last-modified reads the clock again, so it can be slightly later
                            // than the instant used for the TTLs; get returns this value with the
                            // response.
                            metadataBuilder.setLastModified(clock.getInstant().toEpochMilli());
                            entryBuilder.setMetadata(metadataBuilder.build());
                            cacheEntry = entryBuilder.buildTabItem();
                        }
                        // A null byte array or null metadata from buildCacheEntry leaves no entry.
                        // This is logged and returned as an already-completed future, not as a
                        // failure.
                        if (cacheEntry == null) {
                            ((GoogleLogger.Api)(((GoogleLogger.Api)AbstractDiskCacheManager.logger.atWarning())
                                                             .withInjectedLogSite("com/google/android/libraries/youtube/innertube/cache/AbstractDiskCacheManager", "putAsync", 158, "AbstractDiskCacheManager.java")))
                                                             .log("Failed to generate cache entry for browse response");
                            future = Futures.immediateVoidFuture();
                        } else {
                            // The disk write runs off the caller's thread in a wrapped task that
                            // is given the manager, the key and the built entry.
                            future = Futures.submit(RunnableWrapper.wrap(new DispatchRunnable19(this, key, cacheEntry, 4)), this.executor);
                        }
                        return future;
                    } else {
                        this.removeAsync(key);
                        future = Futures.immediateVoidFuture();
                        return future;
                    }
                } else {
                    future = Futures.immediateVoidFuture();
                    return future;
                }
            } else {
                String errorMessage = "Invalid cache key: ".concat(key);
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(errorMessage);
                throw illegalArgumentException;
            }
        }
    }

    /**
     * Unlike putAsync, an uninitialized cache here yields a failed future carrying
     * IllegalStateException, so callers waiting on it see the error. Otherwise PairedRunnable case
     * 0 deletes the key on the executor while holding the manager's lock. This method itself takes
     * no lock.
     */
    public final ListenableFuture removeAsync(String key) {
        ListenableFuture future;
        if (!this.ensureInitialized()) {
            ((GoogleLogger.Api)(((GoogleLogger.Api)AbstractDiskCacheManager.logger.atWarning())
                                           .withInjectedLogSite("com/google/android/libraries/youtube/innertube/cache/AbstractDiskCacheManager", "removeAsync", 236, "AbstractDiskCacheManager.java")))
                                           .log("Couldn't remove entry due to uninitialized disk cache");
            future = Futures.immediateFailedFuture(new IllegalStateException("Couldn't remove entry due to uninitialized disk cache"));
        } else {
            future = Futures.submit(RunnableWrapper.wrap(new PairedRunnable(this, key, 0)), this.executor);
        }
        return future;
    }

    /**
     * Returns the message instance that get parses into; get also calls it on the paths that
     * return an empty result.
     */
    protected abstract MessageLite createEmptyMessage();

    /**
     * Queues DispatchRunnable21 case 2, which under the manager's lock marks it uninitialized,
     * clears the disk cache and initializes it again. This method does not check initialization
     * and returns before the clear runs.
     */
    public final void reset() {
        Runnable runnable = RunnableWrapper.wrap(new DispatchRunnable21(this, 2));
        this.executor.execute(runnable);
    }

    /**
     * Marks the key's entry expired on the executor through PairedRunnable case 1 rather than
     * deleting it; with an uninitialized cache it only logs a warning.
     */
    public final void invalidate(String key) {
        synchronized (this) {
            if (!this.ensureInitialized()) {
                ((GoogleLogger.Api)(((GoogleLogger.Api)AbstractDiskCacheManager.logger.atWarning())
                        .withInjectedLogSite("com/google/android/libraries/youtube/innertube/cache/AbstractDiskCacheManager", "invalidate", 181, "AbstractDiskCacheManager.java")))
                        .log("Couldn't invalidate cache due to uninitialized disk cache");
            } else {
                executor.execute(RunnableWrapper.wrap(new PairedRunnable(this, key, 1)));
            }
        }
    }

    /**
     * Double-checked lazy initialization. The volatile read skips locking once the cache is
     * initialized, and the second check under the lock stops concurrent first calls from
     * initializing twice. A RuntimeException from the disk cache is reported and logged and
     * returns false without setting the flag, so the next call tries again. Callers already
     * synchronized on the manager can call this, because Java monitors are reentrant.
     */
    public final boolean ensureInitialized() {
        if (this.initialized) {
            return true;
        }
        boolean success = true;
        synchronized (this) {
            if (!this.initialized) {
                try {
                    this.diskCache.initialize();
                    this.initialized = true;
                } catch (RuntimeException exception) {
                    ErrorReportConfig.report(Severity.ERROR, LogCategory2.innertube, "Couldn't initialize disk cache", exception);
                    ((GoogleLogger.Api)(((GoogleLogger.Api)((GoogleLogger.Api)AbstractDiskCacheManager.logger.atSevere())
                             .withCause(exception))
                             .withInjectedLogSite("com/google/android/libraries/youtube/innertube/cache/AbstractDiskCacheManager", "init", 99, "AbstractDiskCacheManager.java")))
                            .log("Couldn't initialize disk cache");
                    success = false;
                }
            }
            return success;
        }
    }

    /**
     * Returns false only when putAsync's future is already cancelled. Skipped writes return
     * completed futures and so count as true, and an empty key still throws.
     */
    public final boolean tryPut(String key, MessageLite response) {
        boolean queued;
        synchronized (this) {
            queued = !this.putAsync(key, response).isCancelled();
        }
        return queued;
    }

    /**
     * Reads an entry synchronously on the caller's thread under the manager's lock. An
     * uninitialized cache, a missing key, an identity mismatch or a parse failure each give
     * CachedResponse.empty(). Otherwise the parsed message comes back with its cache result and
     * last-modified time.
     */
    public final CachedResponse get(String key) {
        CachedResponse lookup;
        
        synchronized (this) {
            if (!ensureInitialized()) {
                ((GoogleLogger.Api)(((GoogleLogger.Api)logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/innertube/cache/AbstractDiskCacheManager",
                               "get",
                               199,
                               "AbstractDiskCacheManager.java")))
                               .log("Couldn't fetch browse response due to uninitialized disk cache");
                this.createEmptyMessage();
                lookup = CachedResponse.empty();
            } else {
                CacheEntry5 cacheEntry = this.diskCache.get(key);
                if (cacheEntry == null) {
                    this.createEmptyMessage();
                    lookup = CachedResponse.empty();
                } else {
                    CacheMetadata cacheMetadata = cacheEntry.metadata;
                    Map responseHeaders = cacheMetadata.responseHeaders;
                    String identityId = (String)responseHeaders.get("Identity-Id");
                    ResultSource3 accountService = this.accountService;
                    CachedResponse cachedResponse;
                    // The stored Identity-Id must match the current account id exactly; when no
                    // account is available, only entries written without an id are accepted. For
                    // example, an entry saved under id A is rejected after signing out or after
                    // switching to account B.
                    if (accountService.isAvailable()) {
                        if (!TextUtils.equals(accountService.getEmpty().getId(), identityId)) {
                            this.createEmptyMessage();
                            cachedResponse = CachedResponse.empty();
                            return cachedResponse;
                        }
                    } else if (!TextUtils.isEmpty(identityId)) {
                        this.createEmptyMessage();
                        cachedResponse = CachedResponse.empty();
                        return cachedResponse;
                    }
                    MessageLite empty = this.createEmptyMessage();
                    InnerTubeManager protoParser = this.protoParser;
                    // The entry's bytes are parsed into the type of the subclass's empty message;
                    // a null result means the bytes could not be read as that type.
                    MessageLite parsed = protoParser.parseResponse(cacheEntry.item.read(), empty);
                    if (parsed != null) {
                        CacheResult2 cacheResult = this.entryFactory.createResult(cacheEntry);
                        CacheResult2 result = cacheResult;
                        // An expired entry is still returned to this caller, but its removal is
                        // scheduled and the result's future is cancelled.
                        if (((CacheResultImpl)cacheResult).state == ExpiryStatus.EXPIRED) {
                            this.removeAsync(key);
                            ((CacheResultImpl)result).future.cancel(true);
                        }
                        long lastModified = cacheMetadata.lastModified;
                        cachedResponse = new CachedResponse(parsed, result, lastModified);
                        return cachedResponse;
                    } else {
                        ((GoogleLogger.Api)(((GoogleLogger.Api)AbstractDiskCacheManager.logger.atSevere())
                                                .withInjectedLogSite("com/google/android/libraries/youtube/innertube/cache/AbstractDiskCacheManager",
                                                        "get",
                                                        215,
                                                        "AbstractDiskCacheManager.java")))
                                                .log("Failed to deserialize %s from cache", empty.getClass().getSimpleName());
                        this.createEmptyMessage();
                        lookup = CachedResponse.empty();
                    }
                }
            }
        }
        return lookup;
    }
}
