/*
 * Loads the dynamic fonts of the bound Rive file and keeps each loaded font's handle so it can be
 * closed later. bindFile starts one job per pending font not yet loaded; a four-permit semaphore
 * throttles the jobs. Each job gets a handle through the shared font cache and stores it with
 * replaceCloseable. A generation counter, raised by reset, together with the bound file's identity
 * marks loads as stale. Every load checks both before keeping its handle and closes it otherwise.
 * reset cancels the jobs and takes the stored handles, then closes them after the jobs end.
 */
package unnamed

import com.google.common.flogger.GoogleLogger
import app.rive.v1.core.CommandQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Loads the dynamic font assets of the bound Rive file and keeps their handles open.
 */
class RiveFontAssetLoader(
    private val fontFetcher: RiveSourceFetcher,
    private val scopeContext: CoroutineContext,
    val dispatcher: CoroutineContext,
    private val assetResolver: RiveSharedFontCache,
) {
    // Scope of the font load jobs and of the cleanup after a reset.
    private val loaderScope =
        CoroutineScope(SupervisorJob() + scopeContext)

    // Limits how many fonts load at the same time.
    val concurrencyLimiter = Semaphore(4)

    /**
     * Volatile so the validity checks inside loader coroutines see the latest binding; null means
     * no file is bound.
     */
    @JvmField
    @Volatile var riveFile: FileRuntime? = null
    @JvmField
    @Volatile var fontLoadJob: ((String, Any?) -> Unit)? = null

    // Fonts to load, by asset name.
    @JvmField
    val pendingFonts: MutableMap<String, FontSource> = java.util.Collections.synchronizedMap(LinkedHashMap<String, FontSource>())
    /**
     * At most one job per font name, because launchFontLoad swaps entries while holding this map's
     * lock.
     */
    val activeJobs = ConcurrentHashMap<String, Job>()
    /**
     * Stored under this map's lock by replaceCloseable and drained under the same lock by reset.
     */
    private val closeables = ConcurrentHashMap<String, AutoCloseable>()

    /**
     * A load captures this value when it starts and keeps its result only while the current value
     * is unchanged.
     */
    @JvmField
    val generation = AtomicLong(0L)

    @Volatile
    private var validityCheck: (() -> Boolean)? = null

    companion object {

        val LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/rive/pinned/RiveFontAssetLoader")
    }

    /**
     * Loads every pending font into [queue], stopping once the loader has been reset.
     */
    suspend fun loadPendingFonts(queue: CommandQueue) {
        // If reset runs while the second of three fonts loads, that font's handle fails the check
        // and is closed, and the loop breaks before the third.
        val startGeneration = generation.get()
        // The map is copied under its lock because iterating a synchronizedMap needs manual
        // locking, and the loop then suspends without holding it.
        val snapshot = synchronized(pendingFonts) { pendingFonts.toMap() }
        for ((name, source) in snapshot) {
            if (generation.get() != startGeneration) {
                break
            }
            val handle = loadFont(queue, name, source) { generation.get() == startGeneration }
            // False means replaceCloseable's check failed and it already closed the new handle, so
            // the remaining fonts are skipped.
            if (handle != null && !replaceCloseable(name, handle) { generation.get() == startGeneration }) {
                break
            }
        }
    }

    suspend fun loadFont(queue: CommandQueue, s: String, source: FontSource, validity: () -> Boolean): FontCloseable?  {
        val defaultKey = RiveSharedFontCache
        // The last lambda turns fetched bytes into a font asset and gives null without loading
        // when resolveBytes returns null.
        val handle = assetResolver.acquire(
            queue,
            s,
            source,
            defaultKey::registerKeyQuietly,
            defaultKey::unregisterKeyQuietly,
            { s },
            { resolveBytes(source)?.let { ResourceHandle.DEFAULT_OWNER.load(AssetHandler(1), queue, it) as FontAsset } },
        )
        if (handle != null) {
            try {
                // acquire may suspend for long; if the caller was cancelled meanwhile, the new
                // handle is closed before rethrowing so it is not left open.
                coroutineContext.ensureActive()
            } catch (q: CancellationException) {
                handle.close()
                throw q
            }

            // A handle obtained after a reset or rebind is closed and null is returned, so callers
            // only get handles that passed the check.
            return if (validity()) {
                handle
            } else {
                handle.close()
                null
            }
        }
        return handle
    }

    suspend fun resolveBytes(source: FontSource): ByteArray? {
        return when (source) {
            is LocalFontSource -> throw NullPointerException()
            is UrlFontSource -> {
                try {
                    // Fetch failures other than cancellation are logged and give null.
                    fontFetcher.fetch(FontFetchRequest(source.url))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    LOGGER.atWarning()
                        .withCause(e)
                        .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveFontAssetLoader", "resolveBytes", 274, "RiveFontAssetLoader.kt")
                        .log("Failed to fetch font bytes from url: %s", source.url)
                    null
                }
            }
        }
    }

    /**
     * Unbinds the current file, cancels the running loads and closes the loaded fonts.
     */
    fun reset(): Job {
        // Clearing the file and raising the generation makes the validity check of every running
        // load fail from here on.
        riveFile = null
        generation.incrementAndGet()
        var jobsToCancel: List<Job>
        synchronized(activeJobs) {
            jobsToCancel = activeJobs.values.toList()
        }
        for (job in jobsToCancel) {
            // cancel does not wait; the waiting happens in the coroutine launched below, so reset
            // itself never suspends.
            job.cancel()
        }
        var closeablesToClose: List<AutoCloseable>
        synchronized(closeables) {
            closeablesToClose = closeables.values.toList()
            // Copying and clearing under one lock hands these handles to the cleanup job; a later
            // replaceCloseable finds no earlier entry to close.
            closeables.clear()
        }
        // Closing after the joins lets cancelled loads finish their own cleanup first; the
        // returned Job lets a caller wait until all handles are closed.
        return loaderScope.launch {
            jobsToCancel.forEach { it.join() }
            closeablesToClose.forEach { it.close() }
        }
    }

    /**
     * Binds [file] and starts loading the pending fonts that are not loaded yet.
     */
    fun bindFile(file: FileRuntime?) {
        // Binding the same non-null file again changes nothing.
        if (file === riveFile && file != null) {
            return
        }
        // Handles from the earlier file are taken and closed before the new file is stored.
        if (riveFile != null) {
            reset()
        }
        riveFile = file
        if (file != null) {
            // Read after any reset above, so every load launched here shares this generation.
            val startGeneration = generation.get()
            synchronized(pendingFonts) {
                for ((name, source) in pendingFonts) {
                    // Fonts that already hold a handle are skipped; the locks are taken in the
                    // order pendingFonts, then closeables.
                    val alreadyLoaded = synchronized(closeables) { closeables.containsKey(name) }
                    if (!alreadyLoaded) {
                        launchFontLoad(file, name, source, startGeneration)
                    }
                }
            }
        }
    }

    fun replaceCloseable(key: String, closeable: AutoCloseable, check: () -> Boolean): Boolean {
        val replacementNeeded: Boolean
        var closeableToReplace: AutoCloseable?

        //  Use a synchronized block to ensure the "Check-then-Act" is atomic
        synchronized(closeables) {
            // reset raises the generation before taking this lock, so a handle either lands here
            // before reset drains the map and is closed by its cleanup, or fails the check.
            if (check()) {
                closeableToReplace = closeables.put(key, closeable)
                replacementNeeded = true
                // Storing the same object again must not close it.
                if (closeableToReplace === closeable) {
                    closeableToReplace = null
                }
            } else {
                // On a failed check the new handle is closed, because nothing else owns it.
                closeableToReplace = closeable
                replacementNeeded = false
            }
        }
        // Closing outside the lock keeps a slow close from blocking other users of closeables.
        closeableToReplace?.close()
        return replacementNeeded
    }

    /**
     * Starts loading one font, replacing an earlier load of the same name, while [file] is still bound.
     */
    fun launchFontLoad(file: FileRuntime, name: String, source: FontSource, startGeneration: Long) {
        synchronized(activeJobs) {
            // Rechecked under the lock so no load starts for a file unbound since the caller read
            // the generation.
            if (file === riveFile && riveFile != null && generation.get() == startGeneration) {
                activeJobs.remove(name)?.cancel()
                activeJobs[name] = loaderScope.launch {
                    // The permit is awaited inside the job, so at most four fonts load at once
                    // while the other jobs stay suspended.
                    concurrencyLimiter.withPermit {
                        val handle = loadFont(file.commandQueue, name, source) {
                            riveFile === file && generation.get() == startGeneration
                        }
                        if (handle != null) {
                            // The result is ignored because a failed check already closed the
                            // handle.
                            replaceCloseable(name, handle) { riveFile === file && generation.get() == startGeneration }
                        }
                    }
                }
            }
        }
    }
}
