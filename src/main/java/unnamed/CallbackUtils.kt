/*
 * Helpers that sit between requests and a Cache2: they wrap errors in ChunkError, decide whether a
 * cache entry may be read, and build or rebuild success responses that carry shared data. fetchAll
 * waits for a batch network fetch, then writes each completed response back into the cache under
 * its request key.
 */
package unnamed

import android.text.TextUtils
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import kotlinx.coroutines.guava.await

object CallbackUtils {

    /**
     * An error that is already a ChunkError is returned as is, so wrapping twice never nests one
     * ChunkError inside another.
     */
    fun wrapException(error: Throwable): ChunkError =
        (error as? ChunkError)
                ?: ChunkError(error)

    /**
     * An empty key returns null without touching the cache. A retryable request takes priority
     * over cache use: its entry is marked expired and null is returned, so the caller loads fresh
     * data even when caching is enabled.
     */
    fun lookupEntry(cache: Cache2, request: RequestConfig2, key: String): CacheEntry5? =
        if (!TextUtils.isEmpty(key)) {
            when {
                request.isRetryable() ->
                    cache.markExpired(key, true).let { null }

                request.isCacheEnabled() ->
                    cache[key]

                else -> null
            }
        } else null

    /**
     * A CachedSharedData holder is attached only when the metadata has sharedData; otherwise the
     * chunk carries null there.
     */
    fun <T> createResult(data: T, metadata: CacheMetadata, cache: Cache2, cacheKey: String): Response<T> =
        SuccessResponse(ResponseChunk(data, metadata,
            if (metadata.sharedData != null) CachedSharedData(cache, cacheKey) else null,
            true
        )) as Response<T>

    /**
     * Only a successful response with a non-null defaultSharedData is rebuilt. With async and
     * metadata present, the shared data is read from the cache key; otherwise defaultSharedData is
     * wrapped directly.
     */
    fun <T> refreshResult(response: Response<T>,
                          defaultSharedData: ToggleOptionsBase?,
                          metadata: CacheMetadata?, async: Boolean, cache: Cache2, key: String): Response<T> =
        if (response.isSuccess() && defaultSharedData != null) {
            val updated: Response<T> = Response.success(
                response.getData().payload,
                metadata,
                if (async && metadata != null) CachedSharedData(cache, key)
                else Response.SharedDataHolder(defaultSharedData))
            updated
        } else response

    fun checkSource(request: RequestConfig2, metadata: CacheMetadata?) {
        if (metadata != null && request is ResultConfigurable<*>) {
            request as ResultConfigurable<*>
        }
    }

    suspend fun fetchAll(executor: Executor, request: RequestConfig2,
                              options: ExecutionOptions, key: Boolean, cache: Cache2): ResultBatch {
        val future: ListenableFuture<ResultBatch> = request.processNetworkResponse(executor, options, key) as ListenableFuture<ResultBatch>
        return future.await()
            .also {
                if (request is ResultConfigurable<*>) {
                    request as ResultConfigurable<*>
                }

                // Each completed response is cached under its requestKey as an entry built from
                // its cache metadata and payload.
                it.completed.forEach { response ->
                    val entry = CacheEntry5.ofBytes(response.cacheMetadata) { response.payload }
                    cache.put(response.requestKey, entry)
                }
            }
    }
}
