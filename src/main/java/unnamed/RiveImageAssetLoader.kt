package unnamed

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService

/**
 * Loads image bytes for whichever renderer is current. The caches keep each source so that
 * setRenderer can replay them to a new renderer.
 */
class RiveImageAssetLoader(internal val fetcher: ImageFetcher, private val coroutineContext: TaskContext, val dispatcher: TaskContext) {
    companion object {
        val LOGGER: Logger2 = Logger2.forPath("com/google/android/libraries/youtube/rendering/rive/pinned/RiveImageAssetLoader")
    }

    // Scope for all coroutines launched by this loader.
    private val scope = CoroutineScopes.fromContext(ScopeSeed(null) + coroutineContext)
    val semaphore = ConcurrencyLimiter(4, 0)

    val imageCache: MutableMap<String, ImageSource> = Collections.synchronizedMap(LinkedHashMap())
    val sizedImageCache: MutableMap<ListImageKey, ImageSource> = Collections.synchronizedMap(LinkedHashMap())
    /**
     * One load job per key. Plain asset names and sized keys share this map.
     */
    val loadingRequests: MutableMap<String, TaskHandle> = Collections.synchronizedMap(LinkedHashMap())
    // Jobs for in-flight sized requests; cleared by reset().
    val pendingSizedRequests: MutableMap<String, TaskHandle> = Collections.synchronizedMap(LinkedHashMap())

    @Volatile
    var onDispose: (() -> Unit)? = null

    @Volatile
    var imageListener: ImageListener? = null

    @Volatile
    var sizedImageListener: SizedImageListener? = null

    @JvmField
    @Volatile
    var renderer: RendererHandle? = null

    // Returns inline bytes directly, or fetches them for a URL source; fetch failures yield null.
    private suspend fun resolveBytes(source: ImageSource): ByteArray? =
        when (source) {
            is BytesImageSource -> source.bytes
            is UrlImageSource ->
                try {
                    ImageFetcher.fetch(fetcher, FetchRequest(source.url))
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that a cancelled load ends its job instead of
                    // being logged and treated as a failed fetch.
                    throw e
                } catch (e: Exception) {
                    (LOGGER.atError() as LogRecord2).withCause(e)
                        .withLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveImageAssetLoader", "resolveBytes", 259, "RiveImageAssetLoader.kt")
                        .logFormatted("Failed to fetch image bytes from url: %s", source.url)
                    null
                }
        }

    private fun startLoad(renderer: RendererHandle, key: String, entry: ImageSource, loadAndApply: LoadAndApplyCallback) {
        // The renderer check and the job swap happen under one lock, so reset cannot clear the map
        // between them and leave a job for a stale renderer.
        synchronized(loadingRequests) {
            // Requests for a renderer that is no longer current, or made after reset, are dropped.
            if (renderer !== this.renderer || this.renderer == null) {
                return
            }
            // A newer request for the same key cancels the older one.
            val previousJob = loadingRequests.remove(key)
            previousJob?.cancel(null)
            loadingRequests[key] = CoroutineOps.launch(scope, null, 0, LoadJob(this, key, renderer, entry, loadAndApply, null), 3)
        }
    }

    fun reset(): TaskHandle {
        // The renderer is cleared first, so startLoad rejects new loads while the existing jobs
        // are being cancelled.
        renderer = null
        onDispose?.invoke()
        val list = JobHolder(0)
        // The jobs are copied and cleared under the lock, then cancelled outside it.
        synchronized(loadingRequests) {
            list.jobs = loadingRequests.values.toList()
            loadingRequests.clear()
        }
        for (job in list.jobs as List<TaskHandle>) {
            job.cancel(null)
        }
        val jobHolder2 = JobHolder(0)
        synchronized(pendingSizedRequests) {
            jobHolder2.jobs = pendingSizedRequests.values.toList()
            pendingSizedRequests.clear()
        }
        // The pending sized jobs are passed to the returned job rather than cancelled here.
        return CoroutineOps.launch(scope, null, 0, ResetJob(list, jobHolder2, this, null), 3)
    }

    fun setRenderer(renderer: RendererHandle?) {
        // Setting the same non-null renderer does nothing. Setting null always resets.
        if (renderer === this.renderer && renderer != null) {
            return
        }
        this.renderer = renderer
        if (renderer == null) {
            reset()
            return
        }
        // A synchronized map must be iterated while holding its lock.
        synchronized(imageCache) {
            for ((key, value) in imageCache) {
                requestLoad(renderer, key, value)
            }
        }
        synchronized(sizedImageCache) {
            for ((key, source) in sizedImageCache) {
                requestSizedLoad(renderer, key.listPath, key.index, key.propertyPath, source)
            }
        }
    }

    fun closeQuietly(closeable: AutoCloseable?) {
        try {
            when (closeable) {
                is AutoCloseable -> closeable.close()
                is ExecutorService -> SharedHelpers.shutdownAndAwait(closeable)
                is TypedArray -> closeable.recycle()
                is MediaMetadataRetriever -> closeable.release()
                is MediaDrm -> closeable.release()
                is DrmManagerClient -> closeable.release()
                is ContentProviderClient -> closeable.release()
                else -> throw IllegalArgumentException()
            }
        } catch (e: Exception) {
            (LOGGER.atError() as LogRecord2).withCause(e)
                .withLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveImageAssetLoader", "closeQuietly", 329, "RiveImageAssetLoader.kt")
                .logFormatted("Failed to close AutoCloseable resource: %s", closeable)
        }
    }

    fun requestLoad(targetRenderer: RendererHandle, assetName: String, entry: ImageSource) {
        startLoad(targetRenderer, assetName, entry, CallbackAdapter10(this, assetName, 10))
    }

    fun requestSizedLoad(targetRenderer: RendererHandle, listPath: String, index: Int, propertyPath: String, entry: ImageSource) {
        // The key for list "items", index 2 and property "image" is "items[2]/image".
        startLoad(targetRenderer, listPath + "[" + index + "]/" + propertyPath, entry, MediaFetchCallback(this, listPath, index, propertyPath, 0))
    }
}
