/*
 * Turns a RiveSource into bytes. fetch goes through runInScope, which switches to this fetcher's
 * coroutine context and routes raw resources to readRawResource and URL requests to downloadUrl.
 * Downloads need the optional downloader provider and run on the downloader's own scope. Expected
 * failures are logged and yield null, while cancellation still propagates.
 */
package unnamed

import kotlin.jvm.optionals.getOrNull
import javax.inject.Provider
import android.content.Context
import android.content.res.Resources
import java.io.IOException
import java.util.Optional
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import com.google.common.flogger.GoogleLogger

class RiveSourceFetcher(
    private val context: Context,
    assetDownloaderProvider: Optional<Provider<RiveDynamicAssetDownloader>>,
    val dependencies: ImageHolder,
    private val scope: CoroutineContext
) {
    /**
     * Resolved once at construction; null when the Optional is empty, which makes every download
     * return null.
     */
    private val downloaderProvider: Provider<RiveDynamicAssetDownloader>? =
        assetDownloaderProvider.getOrNull()

    suspend fun downloadUrl(url: String): ByteArray? {
        // get() is called on every download, and a null result is treated the same as a missing
        // provider.
        val downloader = downloaderProvider?.get()
        if (downloader == null) {
            LOG.atWarning()
                .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveSourceFetcher", "downloadUrl", 69, "RiveSourceFetcher.kt")
                .log("Cannot fetch URL source (%s): downloaderProvider is not available", url)
            return null
        }
        return try {
            withContext(downloader.scope, InflateCoroutine(url, downloader, null, 10) as suspend CoroutineScope.() -> Any?) as ByteArray?
        } catch (e: java.util.concurrent.CancellationException) {
            throw e
        } catch (e: IllegalStateException) {
            LOG.atSevere()
                .withCause(e)
                .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveSourceFetcher", "downloadUrl", 77, "RiveSourceFetcher.kt")
                .log("Failed to download URL source: %s", url)
            null
        } catch (e: IllegalArgumentException) {
            LOG.atSevere()
                .withCause(e)
                .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveSourceFetcher", "downloadUrl", 80, "RiveSourceFetcher.kt")
                .log("Failed to download URL source: %s", url)
            null
        } catch (e: SecurityException) {
            LOG.atSevere()
                .withCause(e)
                .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveSourceFetcher", "downloadUrl", 83, "RiveSourceFetcher.kt")
                .log("Security error downloading URL source: %s", url)
            null
        }
    }

    fun readRawResource(resId: Int): ByteArray? {
        return try {
            // use closes the stream even when readBytes throws, and the whole resource is read
            // into memory at once.
            context.resources.openRawResource(resId).use { stream -> stream.readBytes() }
        } catch (e: Resources.NotFoundException) {
            LOG.atSevere()
                .withCause(e)
                .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveSourceFetcher", "readRawResource", 92, "RiveSourceFetcher.kt")
                .log("Raw resource not found: %d", resId)
            null
        } catch (e: IOException) {
            LOG.atSevere()
                .withCause(e)
                .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveSourceFetcher", "readRawResource", 95, "RiveSourceFetcher.kt")
                .log("Failed to read raw resource ID: %d", resId)
            null
        }
    }

    /**
     * Reads a raw resource or downloads a URL on this fetcher's scope; null when it fails.
     */
    suspend fun fetch(source: RiveSource): ByteArray? = runInScope(this, source) as ByteArray?

    companion object {
        private val LOG: GoogleLogger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/rive/pinned/RiveSourceFetcher")

        // Runs on the fetcher's own context, not the caller's. Subtypes other than RawResource and
        // FontFetchRequest produce null without any log entry.
        suspend fun runInScope(fetcher: RiveSourceFetcher, task: RiveSource): Any? {
            return withContext(fetcher.scope) {
                when (task) {
                    is RawResource -> fetcher.readRawResource(task.resId)
                    is FontFetchRequest -> fetcher.downloadUrl(task.url)
                    else -> null
                }
            }
        }
    }
}
