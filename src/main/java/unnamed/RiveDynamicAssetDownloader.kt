/*
 * Downloads the bytes at a URL with an HTTP GET through the injected network client, but only for
 * URLs on a set of allowed hosts. Results are kept in an LRU cache keyed by the full URL.
 * performDownload checks the host first, then the cache, and only then the network. A non-200
 * status, a missing body or any exception other than cancellation is logged where noted and gives
 * null.
 */
package unnamed

import com.google.common.flogger.GoogleLogger
import android.util.LruCache
import java.util.concurrent.ConcurrentHashMap
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.guava.await

/**
 * Downloads the bytes of Rive dynamic assets and caches them.
 */
class RiveDynamicAssetDownloader(
    private val httpClient: NetworkClient,
    val scope: CoroutineContext,
    val assetCache: LruCache<String, ByteArray>,
) {

    val downloadScope = CoroutineScope(SupervisorJob() + scope)
    val inFlightDownloads = ConcurrentHashMap<String, Deferred<ByteArray?>>()

    /**
     * Downloads the bytes at [url], or returns null when the download fails.
     */
    suspend fun performDownload(url: String): ByteArray? {
        // The host check runs before the cache lookup, so a disallowed URL returns null without
        // touching the cache or the network.
        if (!isAllowedHost(url)) return null
        // Serve previously downloaded bytes from the cache.
        assetCache.get(url)?.let { return it }

        try {
            val request = NetworkRequestBuilder()
            request.setUrl(url)
            request.setMethod("GET")
            val response = httpClient.fetch(NetworkRequest4(request)).await()
            // Only status 200 counts as success; any other code, including other 2xx codes,
            // returns null and caches nothing.
            if (response.accessType != 200) {
                LOGGER.atSevere()
                    .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveDynamicAssetDownloader", "performDownload", 99, "RiveDynamicAssetDownloader.kt")
                    .log("Failed to download Rive file. HTTP Status: %d", response.accessType)
                return null
            }

            val missRecord = response.data ?: return null
            val nioBuffer = missRecord as ByteBuffer
            // The copy covers the bytes between the buffer's position and limit, and get advances
            // the position.
            val bytes = ByteArray(nioBuffer.remaining())
            nioBuffer.get(bytes)

            // Only successful downloads are cached, so a URL that failed is tried again on the
            // next call.
            assetCache.put(url, bytes)
            return bytes
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LOGGER.atSevere()
                .withCause(e)
                .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveDynamicAssetDownloader", "performDownload", 117, "RiveDynamicAssetDownloader.kt")
                .log("Failed to download bytes from URL: %s", url)
            return null
        }
    }

    private fun isAllowedHost(url: String): Boolean {
        // With no "://" the rest is empty, so the host is empty and matches no allowed host.
        val rest = url.substringAfter("://", "")
        val end = rest.indexOfAny(URL_DELIMITERS).let { if (it < 0) rest.length else it }
        if (end < rest.length && (rest[end] == '@' || rest[end] == '\\')) return false
        val host = rest.substring(0, end).substringBefore(':').lowercase()
        return ALLOWED_HOSTS.any { host == it || host.endsWith(".$it") }
    }

    companion object {

        val LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/rive/pinned/RiveDynamicAssetDownloader")

        val ALLOWED_HOSTS = setOf("assets.example", "content.example", "media.example", "thumbs.example")
        val URL_DELIMITERS = charArrayOf('/', '\\', '@', '?', '#')
    }
}
