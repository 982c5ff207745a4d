/*
 * Runs one streaming request in stages: run first tries to serve each tagged sub-request from the
 * response cache through deliverSubRequests, deliverIfCached, revalidateAndDeliver and
 * deliverCachedResponse, then opens a stream for whatever was not served fresh. handleResponse
 * turns each raw response into a batch, registers and settles entries in the shared pendingFetches
 * map, and either delivers streaming data directly or writes non-streaming payloads to the cache
 * before delivering them. complete and fail both call deactivate, which releases the ready latch
 * and cancels the pending entries this instance still owns. launch runs blocks against the
 * instance one at a time behind a mutex.
 */
package unnamed

import android.text.TextUtils
import com.google.protobuf.MessageLite
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Drives a streaming request: sub-requests that can be served from the response cache are
 * delivered first, the remaining request is streamed, and fresh responses are written back to the
 * cache before they are delivered.
 */
class StreamOrchestrator(
    private var duplexStreamRequest: Storage,
    private val callback: StreamCallback,
    private val requestFactory: RetryPolicy5,
    private val components: RequestBackend,
) {
    /**
     * Set in run only after the stream handle is created, so complete and fail skip the marker
     * notification when the failure happens before that point.
     */
    private var sink: RequestTracker3? = null
    /**
     * Scope and executor come from the request passed to the constructor and are not re-derived
     * when run replaces duplexStreamRequest with the remaining request.
     */
    val scope: CoroutineScope = components.scopeFor(duplexStreamRequest)
    private val executor: Executor = components.executorFor(duplexStreamRequest)
    private val responseCache: Cache2
    private val dataExpiryFilter: Clock5
    private val networkMetrics: CacheMetricsRecorder?

    init {
        // The cast throws ClassCastException during construction if components is not a
        // CronetBackend.
        val impl = components as CronetBackend
        responseCache = impl.responseCache
        dataExpiryFilter = impl.clock
        // Absent metrics become null, and every recording call below is skipped through the safe
        // call.
        networkMetrics = impl.cacheMetrics.orElse(null) as CacheMetricsRecorder?
    }

    private val lifecycleObserver = RequestTimer(components)
    /**
     * Keys served from the cache during this run; handleResponse checks it to skip a store metric
     * and to avoid delivering the same key a second time.
     */
    private val deliveredCacheKeys: MutableSet<String> = LinkedHashSet()
    /**
     * Only keys this instance inserted into the shared pendingFetches map, so settling and
     * cancelling never touch entries created elsewhere.
     */
    private val pendingCacheLookups: MutableSet<String> = LinkedHashSet()
    private val pendingFetches: ValueHolder7 = (components as CronetBackend).pendingFetches
    private val activeFlowHandle = Mutex()
    val readyLatch = ReadyLatch(true)
    var active = true
    val responseCallback = ForwardingCallback(this)

    private fun deliver(response: ResponseChunk<*>) {
        // The finally block ends the tracing scope even when the callback throws.
        Tracing.beginScope()
        try {
            callback.onUpdate(response)
        } finally {
            Tracing.end()
        }
    }

    private fun deactivate() {
        readyLatch.release()
        active = false
        // Cancels the completer of each entry this instance still owns and removes it from the
        // shared map.
        for (key in pendingCacheLookups) {
            val entry = pendingFetches.fetches.remove(key)
            if (entry != null) {
                entry.getCompleter()?.setCancelled()
            }
        }
        // Clearing makes a later deactivate call do nothing to the shared map, which matters
        // because the empty-payload path calls it twice.
        pendingCacheLookups.clear()
    }

    suspend fun deliverCachedResponse(
        request: TaggedEntryStore,
        keys: RequestKeys,
        entry: CacheEntry5,
        cacheKey: String,
        isReparsed: Boolean,
        isStale: Boolean,
    ): DeliveryResult {
        // A parse failure returns early without recording the key as delivered or touching
        // metrics.
        val parsed = parseCacheEntry(entry, request, keys) ?: return DeliveryResult.NOT_DELIVERED
        val responseCache = this.responseCache
        val metadata = parsed.metadata
        CallbackUtils.checkSource(request, metadata)
        val result = CallbackUtils.createResult(parsed.data, metadata, responseCache, cacheKey)
        // Recorded before delivery so that a later network response for the same key is stored but
        // not delivered again.
        deliveredCacheKeys.add(cacheKey)
        networkMetrics?.recordHit(cacheKey, entry, responseCache.getSize(), isReparsed)
        lifecycleObserver.reportSuccess(request, result)
        deliver((result as SuccessResponse).data)
        return if (isStale) DeliveryResult.DELIVERED_STALE else DeliveryResult.DELIVERED_FRESH
    }

    /**
     * Serves the sub-requests found in the cache. Returns the request that still has to be
     * fetched, or null when every sub-request was delivered fresh from the cache.
     */
    suspend fun deliverSubRequests(): Storage? {
        val request = duplexStreamRequest
        if (request !is TaggedEntryStore) {
            return request
        }
        val freshKeys = ArrayList<RequestKeys>()
        val remainingKeys = ArrayList<RequestKeys>()
        for (requestKeys in request.getTags() as List<RequestKeys>) {
            // Only fresh hits count as served; a stale hit is delivered but its keys stay in the
            // remaining request so the network can refresh it. With three tags, two fresh and one
            // stale, the result holds just the stale one.
            if (deliverIfCached(request, requestKeys) == DeliveryResult.DELIVERED_FRESH) {
                freshKeys.add(requestKeys)
            } else {
                remainingKeys.add(requestKeys)
            }
        }
        val size = freshKeys.size
        // With no fresh hits, the original request object is returned unchanged rather than
        // rebuilt.
        if (size == 0) {
            return duplexStreamRequest
        }
        // Every tag was served fresh, so null tells run to complete without opening a stream.
        if (size == request.getTags().size) {
            return null
        }
        return request.withTags(remainingKeys)
    }

    suspend fun fetchResponse(options: ExecutionOptions, isStreaming: Boolean): ResultBatch {
        // Every fetch, including the cache re-parse in parseCacheEntry, calls onStart on the
        // current request first.
        duplexStreamRequest.onStart()
        return CallbackUtils.fetchAll(executor, duplexStreamRequest, options, isStreaming, responseCache)
    }

    suspend fun handleResponse(response: ExecutionOptions, isStreaming: Boolean) {
        lifecycleObserver.reportResponse(duplexStreamRequest, response)
        val batch = fetchResponse(response, isStreaming)
        val pendingFetches = this.pendingFetches
        val registeredKeys = ArrayList<String>()
        for (key in batch.pendingKeys) {
            TextUtils2.checkNotBlank(key)
            val factory = CaseFunction6(ControllerCallback(key, 12), 18)
                as java.util.function.Function<String, SessionController2>
            // The lambda runs only when this call creates the entry, so registeredKeys collects
            // just the keys this instance now owns.
            pendingFetches.fetches.computeIfAbsent(key) {
                registeredKeys.add(key)
                factory.apply(it)
            }
        }
        pendingCacheLookups.addAll(registeredKeys)
        for (amendChunk in batch.completed) {
            val key = amendChunk.requestKey
            // remove returns false for keys owned elsewhere, so only this instance's entries are
            // completed with null.
            if (pendingCacheLookups.remove(key)) {
                val entry = pendingFetches.fetches.remove(key)
                if (entry != null) {
                    entry.getCompleter()?.set(null)
                }
            }
        }
        // A deferred batch stops after the bookkeeping above, with no delivery and no failure.
        if (batch.deferred) {
            return
        }

        val result = batch.result
        if (!result.isSuccess()) {
            fail(result.getFailure().error)
            return
        }

        val data = result.getData().payload as MessageLite?
        if (data == null) {
            fail(ChunkError("unexpected empty response"))
            // fail has already deactivated, so this second call only clears an already empty set.
            deactivate()
            return
        }

        // Streaming results are delivered as they are, without any cache write.
        if (isStreaming) {
            deliver(result.getData())
            return
        }

        var cacheMetadata = result.getData().cacheMetadata
        val tag = duplexStreamRequest.getSharedData()
        // The request's shared data is copied into the metadata, and that metadata is what gets
        // cached and delivered.
        if (cacheMetadata != null && tag != null) {
            val builder = CacheMetadataBuilder(cacheMetadata)
            builder.sharedData = tag
            cacheMetadata = builder.build()
        }
        var cacheKey: String? = null
        if (duplexStreamRequest.isCacheEnabled() && cacheMetadata != null) {
            val responseCache = this.responseCache
            if (!responseCache.isEmpty()) {
                val request = duplexStreamRequest
                if (request !is TaggedEntryStore) {
                    LogUtil2.log(6, "StreamOrchestrator: unwrapAndCacheResponse called for non-CacheableStreamingRequest. This is unexpected and caching will be skipped.", null)
                } else {
                    val cacheEntry = request.lookup(data)
                    val key = cacheEntry.key
                    cacheKey = key
                    // An empty key resets cacheKey to null, so refreshResult is told the response
                    // was not cached and gets an empty key.
                    if (!TextUtils.isEmpty(key)) {
                        val cacheData =
                            CacheEntry5.ofParsed(
                                cacheMetadata,
                                ValueSupplier(cacheEntry, 7),
                                SwitchIntSupplier(response.getData().size, 0))

                        responseCache.put(key, cacheData)

                        // The store metric is recorded only for keys that were not already
                        // delivered from the cache in this run.
                        if (!deliveredCacheKeys.contains(key)) {
                            networkMetrics?.recordStore(key, cacheData, responseCache.getSize())
                        }
                    } else {
                        cacheKey = null
                    }
                }
            }
            // The fresh copy has been stored above, but a key already delivered from the cache is
            // not delivered again.
            if (cacheKey != null && deliveredCacheKeys.contains(cacheKey)) {
                return
            }
            deliver(
                CallbackUtils.refreshResult(
                    result,
                    tag,
                    cacheMetadata,
                    cacheKey != null,
                    this.responseCache,
                    cacheKey ?: "")
                    .getData())
        } else {
            // In this branch cacheKey is still null, so refreshResult always receives false and an
            // empty key.
            deliver(
                CallbackUtils.refreshResult(
                    result,
                    tag,
                    cacheMetadata,
                    cacheKey != null,
                    responseCache,
                    cacheKey ?: "")
                    .getData())
        }
    }

    /**
     * Delivers an entry found under the secondary key. When the request has a primary key, the
     * entry moves to it; an entry that is not yet parsed is re-parsed and stored again.
     */
    suspend fun revalidateAndDeliver(
        request: TaggedEntryStore,
        keys: RequestKeys,
        entry: CacheEntry5,
        secondaryKey: String,
        isStale: Boolean,
    ): DeliveryResult {
        // With primary "p" and secondary "s", the entry is removed from "s" and stored under "p";
        // with an empty primary key, it stays under "s".
        val primaryKey = keys.getPrimaryKey()
        val isPrimaryKeyEmpty = TextUtils.isEmpty(primaryKey)
        val effectiveKey = if (isPrimaryKeyEmpty) secondaryKey else primaryKey

        if (!isPrimaryKeyEmpty) {
            responseCache.remove(secondaryKey)
        }

        // Chunked entries are delivered without being re-parsed, so isReparsed is false.
        if (entry.isChunked()) {
            if (!isPrimaryKeyEmpty) {
                responseCache.put(effectiveKey, entry)
            }
            return deliverCachedResponse(request, keys, entry, effectiveKey, false, isStale)
        }

        val parsed = parseCacheEntry(entry, request, keys)
        if (parsed == null) {
            // With a primary key present, the secondary entry was already removed above; otherwise
            // the unparseable entry is dropped here.
            if (isPrimaryKeyEmpty) {
                responseCache.remove(secondaryKey)
            }
            return DeliveryResult.NOT_DELIVERED
        }

        // The rebuilt entry keeps the size of the original cached data and replaces it under
        // effectiveKey before delivery with isReparsed true.
        val validated = request.lookup(parsed.data).value
        val cachedSize = entry.getData().size
        val newEntry =
            CacheEntry5.ofParsed(
                parsed.metadata,
                ValueSupplier(validated, 6),
                ConstantIntSupplier(cachedSize))

        responseCache.put(effectiveKey, newEntry)
        return deliverCachedResponse(request, keys, newEntry, effectiveKey, true, isStale)
    }

    suspend fun deliverIfCached(request: TaggedEntryStore, keys: RequestKeys): DeliveryResult {
        lifecycleObserver.markEnd()
        val secondaryKey = keys.getSecondaryKey()
        if (!TextUtils.isEmpty(secondaryKey)) {
            requireNotNull(secondaryKey)
            try {
                // Waits for any pending future registered under the secondary key before reading
                // the cache.
                val future = pendingFetches.pendingFuture(secondaryKey)
                if (future != null) {
                    future.await()
                }
            } catch (e: CancellationException) {
                // Rethrows when this coroutine itself was cancelled; a cancellation that comes
                // only from the awaited future falls through.
                coroutineContext.ensureActive()
                // A cancelled pending fetch still falls through to the cache lookup.
            }
            val entry = CallbackUtils.lookupEntry(responseCache, request, secondaryKey)
            if (entry != null) {
                val metadata = entry.metadata
                // Hard-expired secondary entries are ignored and lookup falls back to the primary
                // key.
                if (!metadata.isExpired(dataExpiryFilter)) {
                    val isStale = metadata.isSoftExpired(dataExpiryFilter)
                    return revalidateAndDeliver(request, keys, entry, secondaryKey, isStale)
                }
            }
        }
        val primaryKey = keys.getPrimaryKey()
        val entry = CallbackUtils.lookupEntry(responseCache, request, primaryKey)
            ?: return DeliveryResult.NOT_DELIVERED
        val metadata = entry.metadata
        if (metadata.isExpired(dataExpiryFilter)) {
            return DeliveryResult.NOT_DELIVERED
        }
        val isStale = metadata.isSoftExpired(dataExpiryFilter)
        return deliverCachedResponse(request, keys, entry, primaryKey, false, isStale)
    }

    suspend fun run() {
        // markStart is called again before the stream is created, after cached sub-requests have
        // been delivered.
        lifecycleObserver.markStart()
        var stream: RequestHandle? = null
        try {
            val remaining = deliverSubRequests()
            if (remaining == null) {
                complete()
                return
            }
            lifecycleObserver.markStart()
            // From here on, complete and fail use the reduced request's markers and error parsing.
            duplexStreamRequest = remaining
            val components = this.components
            val tracker = AndroidUtils.createRetryingExecutor(components)
            stream = requestFactory.createHandle(duplexStreamRequest, components, tracker, null)
            sink = tracker
            val createdStream = stream
            // run suspends until the block and any child coroutines it starts in this scope
            // finish.
            coroutineScope {
                createdStream.start(responseCallback)
            }
        } catch (error: Throwable) {
            // Throwable includes cancellation, so NonCancellable lets the stream cancel and the
            // failure report still run when this coroutine was cancelled.
            withContext(NonCancellable) {
                stream?.cancel()
                fail(error)
            }
        }
    }

    suspend fun parseCacheEntry(entry: CacheEntry5, request: TaggedEntryStore, keys: RequestKeys): CacheResult? {
        val payload = entry.item
        // Entries whose format is 2 carry an already parsed result and skip the response parser.
        if (payload.getFormat() == 2) {
            val data = request.resolve(keys, payload.getParsedResult().value) as MessageLite
            return CacheResult(data, entry.metadata)
        }
        // Other entries replay their raw bytes as a synthetic 200 response through fetchResponse,
        // falling back to the entry's metadata when the parse yields none.
        val response = ExecutionOptions(200, payload.getData(), entry.metadata.responseHeaders, true)
        try {
            val result = fetchResponse(response, true).result
            if (!result.isSuccess()) {
                LogUtil2.log(6, "Failed to parse cache entry", result.getFailure().error)
                return null
            }
            val value = requireNotNull(result.getData().payload)
            val data = request.resolve(keys, value) as MessageLite
            return CacheResult(data, result.getData().cacheMetadata ?: entry.metadata)
        } catch (e: Exception) {
            // Cancellation is rethrown here instead of being logged as a parse failure.
            coroutineContext.ensureActive()
            LogUtil2.log(6, "Exception while parsing cache entry", e)
            return null
        }
    }

    /**
     * The mutex makes blocks launched through this method run one at a time on the instance, while
     * EmptyCoroutineContext keeps the scope's own context.
     */
    fun launch(scope: CoroutineScope, block: suspend (StreamOrchestrator) -> Unit) {
        val task: suspend () -> Unit = { block(this) }
        scope.launch(EmptyCoroutineContext) {
            activeFlowHandle.withLock { task() }
        }
    }

    fun complete() {
        val sink = this.sink
        if (sink != null) {
            // The sink is notified before deactivate releases the latch and before the callback
            // hears of completion.
            sink.notifyCollected(duplexStreamRequest.getMarkers())
        }
        deactivate()
        callback.onComplete()
    }

    fun fail(error: Throwable) {
        // Pending entries are cancelled before the error is wrapped, parsed by the request and
        // sent as an ErrorChunk through onValue, not onComplete.
        deactivate()
        val chunkError = duplexStreamRequest.parseNetworkError(CallbackUtils.wrapException(error))
        val sink = this.sink
        if (sink != null) {
            sink.notifyCollected(duplexStreamRequest.getMarkers())
        }
        callback.onValue(ErrorChunk(chunkError))
    }
}
