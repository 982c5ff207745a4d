/*
 * Loads images from inline bytes or a fetched URL, decodes each into an asset on a renderer's
 * command queue, and hands it to a per-key callback. Each load is bound to the renderer current
 * when it starts, and it is tracked by key in loadingRequests, so a newer request for the same key
 * cancels the older one. setRenderer makes a renderer current and replays every cached request
 * against it. reset detaches the renderer and cancels all tracked loads, returning a job that
 * completes once they have ended.
 */
package unnamed

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import com.google.common.flogger.GoogleLogger
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.sync.Semaphore

/**
 * The scope is built from coroutineContext, while dispatcher is only the context that loadImage
 * switches to when it applies a decoded asset.
 */
class RiveImageAssetLoader(internal val fetcher: RiveSourceFetcher, private val coroutineContext: CoroutineContext, val dispatcher: CoroutineContext) {
    companion object {
        val LOGGER: GoogleLogger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/rive/pinned/RiveImageAssetLoader")
    }

    // Scope for all coroutines launched by this loader.
    private val scope = CoroutineScope(SupervisorJob(null) + coroutineContext)
    /**
     * Four permits with none taken up front, so at most four loadImage calls fetch, decode and
     * apply at the same time.
     */
    val semaphore = Semaphore(4, 0)

    @JvmField
    val imageCache: MutableMap<String, RiveImageRequest> = Collections.synchronizedMap(LinkedHashMap())
    @JvmField
    val sizedImageCache: MutableMap<ListItemPropertyKey, RiveImageRequest> = Collections.synchronizedMap(LinkedHashMap())
    /**
     * Its monitor guards the check-and-replace in startLoad, the cleanup in loadImage and the
     * snapshot in reset, so these never interleave.
     */
    val loadingRequests: MutableMap<String, Job> = Collections.synchronizedMap(LinkedHashMap())
    // Jobs for in-flight sized requests; cleared by reset().
    val pendingSizedRequests: MutableMap<String, Job> = Collections.synchronizedMap(LinkedHashMap())

    @Volatile
    var onDispose: (() -> Unit)? = null

    @Volatile
    var imageListener: ((String, Asset) -> Unit)? = null

    @Volatile
    var sizedImageListener: ((String, Int, String, Asset) -> Unit)? = null

    /**
     * Loads compare the renderer they started with against this field by identity, and reset sets
     * it to null so that startLoad refuses new work.
     */
    @JvmField
    @Volatile
    var renderer: FileRuntime? = null

    // Returns inline bytes directly, or fetches them for a URL source; fetch failures yield null.
    private suspend fun resolveBytes(source: RiveImageRequest): ByteArray? =
        when (source) {
            is BytesImageSource -> source.bytes
            is UrlImageSource ->
                try {
                    fetcher.downloadUrl(source.url)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that a cancelled load stops instead of being
                    // logged as a failed fetch.
                    throw e
                } catch (e: Exception) {
                    LOGGER.atSevere().withCause(e)
                        .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveImageAssetLoader", "resolveBytes", 259, "RiveImageAssetLoader.kt")
                        .log("Failed to fetch image bytes from url: %s", source.url)
                    null
                }
        }

    /**
     * The launch and the map insert happen under the same lock that loadImage's cleanup takes, so
     * a load that ends at once still waits until its own job is stored before it checks the map.
     */
    private fun startLoad(renderer: FileRuntime, key: String, entry: RiveImageRequest, loadAndApply: (Asset) -> Any?) {
        synchronized(loadingRequests) {
            if (renderer !== this.renderer || this.renderer == null) {
                return
            }
            val previousJob = loadingRequests.remove(key)
            // Any earlier load for the same key is cancelled, so only the newest request for a key
            // can apply its asset.
            previousJob?.cancel(null)
            loadingRequests[key] = scope.launch { loadImage(key, renderer, entry, loadAndApply) }
        }
    }

    /**
     * Fetches or takes the bytes, decodes them into an image on the renderer's command queue and
     * hands the image to [loadAndApply]. At most four images load at once. A load whose renderer
     * was replaced meanwhile closes its image instead of applying it.
     */
    private suspend fun loadImage(key: String, targetRenderer: FileRuntime, entry: RiveImageRequest, loadAndApply: (Asset) -> Any?) {
        // The job is captured so that the finally block removes only this job's map entry.
        val job = currentCoroutineContext()[Job]
        try {
            semaphore.withPermit {
                // Missing bytes end the load silently, and the finally block still drops the map
                // entry.
                val bytes = resolveBytes(entry) ?: return
                val asset = ResourceHandle.DEFAULT_OWNER.load(AssetHandler(0), targetRenderer.commandQueue, bytes) as Asset
                // The renderer was replaced or cleared while decoding, so the asset belongs to no
                // current renderer and is closed.
                if (targetRenderer !== renderer) {
                    asset.close()
                    return
                }
                // If loadAndApply throws or the switch to dispatcher is cancelled, applied stays
                // false and the asset is closed; once applied, the callback owns it.
                var applied = false
                try {
                    withContext(dispatcher) {
                        loadAndApply(asset)
                        applied = true
                    }
                } finally {
                    if (!applied) {
                        asset.close()
                    }
                }
            }
        } finally {
            // Only this job's own entry is removed; a newer load for the key may have replaced it.
            synchronized(loadingRequests) {
                if (loadingRequests[key] === job) {
                    loadingRequests.remove(key)
                }
            }
        }
    }

    /** Waits for the cancelled loads to end, then cancels the pending sized loads and waits for them. */
    private suspend fun finishReset(cancelledLoads: List<Job>, pendingSized: List<Job>) {
        // The already-cancelled loads are only joined, then the sized jobs are cancelled and
        // joined, so the returned job ends after both groups have stopped.
        cancelledLoads.forEach { it.join() }
        pendingSized.forEach { it.cancelAndJoin() }
    }

    /**
     * The renderer is cleared first so that concurrent startLoad calls are rejected while the jobs
     * are collected, and the jobs are cancelled outside the lock.
     */
    fun reset(): Job {
        renderer = null
        onDispose?.invoke()
        val list = JobHolder(0)
        synchronized(loadingRequests) {
            list.value = loadingRequests.values.toList()
            loadingRequests.clear()
        }
        for (job in list.value as List<Job>) {
            job.cancel(null)
        }
        val jobHolder2 = JobHolder(0)
        synchronized(pendingSizedRequests) {
            jobHolder2.value = pendingSizedRequests.values.toList()
            pendingSizedRequests.clear()
        }
        return scope.launch { finishReset(list.value as List<Job>, jobHolder2.value as List<Job>) }
    }

    /**
     * Passing the same non-null renderer again does nothing, and null triggers reset. The field is
     * set before the caches are replayed so that startLoad's identity check passes.
     */
    fun setRenderer(renderer: FileRuntime?) {
        if (renderer === this.renderer && renderer != null) {
            return
        }
        this.renderer = renderer
        if (renderer == null) {
            reset()
            return
        }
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

    /**
     * Failures are logged, not thrown. A null argument falls through to the
     * IllegalArgumentException branch, which is also caught and logged.
     */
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
            LOGGER.atSevere().withCause(e)
                .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveImageAssetLoader", "closeQuietly", 329, "RiveImageAssetLoader.kt")
                .log("Failed to close AutoCloseable resource: %s", closeable)
        }
    }

    fun requestLoad(targetRenderer: FileRuntime, assetName: String, entry: RiveImageRequest) {
        startLoad(targetRenderer, assetName, entry, CallbackAdapter10(this, assetName, 10))
    }

    fun requestSizedLoad(targetRenderer: FileRuntime, listPath: String, index: Int, propertyPath: String, entry: RiveImageRequest) {
        // The tracking key joins the parts, so list "items", index 2 and property "image" give
        // "items[2]/image".
        startLoad(targetRenderer, listPath + "[" + index + "]/" + propertyPath, entry, MediaFetchCallback(this, listPath, index, propertyPath, 0))
    }
}
