/*
 * Shares one loaded FontAsset per command queue and font source among many callers, counting
 * references. acquire reuses a live cached entry, joins a load already in flight for the same key,
 * or starts a new one. runProducer loads the font, gives a handle to each waiter still waiting and
 * wakes them through the load's done flow; cleanup wakes them too when no font comes. The maps and
 * each load's waiter list are read and changed only under lock. registerSubscriber then records
 * the caller's family names in lruChain and tells the caller when its entry becomes a family's
 * owner.
 */
package unnamed

import app.rive.v1.RiveFontException
import app.rive.v1.core.CommandQueue
import com.google.common.flogger.GoogleLogger
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

public class RiveSharedFontCache(context: CoroutineContext) {
    /**
     * SupervisorJob keeps one failed or cancelled load from cancelling the scope or the other
     * loads.
     */
    private val scope: CoroutineScope = CoroutineScope(context + SupervisorJob())

    @JvmField
    val lock = Any()

    @JvmField
    val cacheMap: MutableMap<CacheKey, NotificationHelper> = LinkedHashMap()

    /**
     * At most one load per key is in flight, and later callers for that key join its waiters.
     */
    private val pendingLoads: MutableMap<CacheKey, LoadTarget> = LinkedHashMap()

    @JvmField
    val lruChain: MutableMap<QueueKey, FamilySubscription> = LinkedHashMap()

    suspend fun acquire(
        queue: CommandQueue,
        familyName: String,
        source: FontSource,
        onFamilyAcquired: (FontAsset, String) -> Unit,
        onFamilyReleased: (FontAsset, String) -> Unit,
        releaseFont: (FontAsset) -> Unit,
        loadFont: suspend () -> FontAsset?,
    ): FontCloseable? {
        // The full name is registered, and also the part before the first '.'.
        val familyNames: Set<String> =
            if (familyName.length == 0) {
                emptySet()
            } else {
                buildSet {
                    add(familyName)
                    if (familyName.contains('.')) {
                        add(familyName.substringBefore('.'))
                    }
                }
            }
        val key = CacheKey(queue, source)
        var started: LoadTarget? = null
        var pending: LoadTarget? = null
        var reused: FontCloseable? = null
        // Carries this caller's release callbacks so runProducer can build the caller's handle
        // with them.
        val waiter = ReleaseEntry(onFamilyReleased, releaseFont)
        synchronized(lock) {
            val entry = cacheMap[key]
            if (entry != null && !entry.released) {
                if (!isStale(entry.payload as FontAsset)) {
                    entry.refCount++
                    reused = FontCloseable(this, entry, onFamilyReleased, releaseFont)
                } else {
                    // A stale entry is dropped, and the code falls through to join or start a
                    // load.
                    entry.markReleased()
                    if (cacheMap[key] === entry) {
                        cacheMap.remove(key)
                    }
                }
            }
            if (reused == null) {
                val existing = pendingLoads[key]
                if (existing == null) {
                    val load = LoadTarget()
                    load.waiters.add(waiter)
                    // Started lazily, outside the lock, only by the caller that created it (see
                    // started), once it is in pendingLoads.
                    load.job = scope.launch(start = CoroutineStart.LAZY) {
                        runProducer(key, load, loadFont, releaseFont)
                    }
                    // A job cancelled before it starts never runs runProducer's finally, so this
                    // is what still wakes its waiters.
                    load.job?.invokeOnCompletion { cleanup(key, load) }
                    pendingLoads[key] = load
                    started = load
                    pending = load
                } else {
                    existing.waiters.add(waiter)
                    pending = existing
                }
            }
        }
        val cached = reused
        if (cached != null) {
            registerSubscriber(cached, familyNames, onFamilyAcquired)
            return cached
        }
        val load = checkNotNull(pending)
        started?.job?.start()
        val handle = try {
            // Read and cleared under lock so the handle is taken exactly once.
            load.done.first { it != null }
            synchronized(lock) {
                val result = waiter.handle
                waiter.handle = null
                result
            }
        } catch (e: CancellationException) {
            var toClose: FontCloseable? = null
            var toCancel: Job? = null
            synchronized(lock) {
                waiter.released = true
                toClose = waiter.handle
                waiter.handle = null
                val waiters = load.waiters
                waiters.remove(waiter)
                if (waiters.isEmpty()) {
                    if (pendingLoads[key] === load) {
                        pendingLoads.remove(key)
                        toCancel = load.job
                    }
                }
            }
            toClose?.close()
            toCancel?.cancel(e)
            throw e
        }
        // Null when loadFont returned null or failed; cleanup woke the waiter without a handle.
        if (handle == null) {
            return null
        }
        registerSubscriber(handle, familyNames, onFamilyAcquired)
        return handle
    }

    suspend fun runProducer(
        key: CacheKey,
        load: LoadTarget,
        loadFont: suspend () -> FontAsset?,
        releaseFont: (FontAsset) -> Unit,
    ) {
        try {
            // A null font returns early; the finally block still wakes the waiters, with no
            // handles.
            val font = loadFont() ?: return
            var releaseNow = false
            synchronized(lock) {
                if (pendingLoads[key] === load) {
                    pendingLoads.remove(key)
                }
                // refCount counts only waiters not released: with three waiters, one of them
                // cancelled, it ends at 2.
                val entry = NotificationHelper(key, font)
                val waiters = load.waiters
                for (waiter in waiters) {
                    if (!waiter.released) {
                        waiter.handle = FontCloseable(this, entry, waiter.onRelease, waiter.onEmpty)
                        entry.refCount++
                    }
                }
                waiters.clear()
                if (entry.refCount > 0) {
                    cacheMap[key] = entry
                } else {
                    entry.markReleased()
                    // No one is left to hold the font, so it is released after the lock is let go.
                    releaseNow = true
                }
                // Emitting inside the lock makes each handle visible before a waiter reads it.
                load.done.tryEmit(Unit)
            }
            if (releaseNow) {
                releaseFont(font)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the job ends cancelled; the logged errors leave every
            // waiter with a null handle.
            throw e
        } catch (e: RiveFontException) {
            logger.atWarning().withCause(e).log("Font decode error loading shared FontAsset")
        } catch (e: IllegalArgumentException) {
            logger.atWarning().withCause(e).log("Invalid argument loading shared FontAsset")
        } catch (e: IllegalStateException) {
            logger.atWarning().withCause(e).log("Illegal state loading shared FontAsset")
        } catch (e: NullPointerException) {
            logger.atWarning().withCause(e).log("Null reference loading shared FontAsset")
        } catch (e: IOException) {
            logger.atWarning().withCause(e).log("IO error loading shared FontAsset")
        } finally {
            cleanup(key, load)
        }
    }

    fun cleanup(key: CacheKey, load: LoadTarget) {
        // Safe to run twice: the identity check and clearing an empty list change nothing, and a
        // repeated emit only wakes waiters again.
        synchronized(lock) {
            if (pendingLoads[key] === load) {
                pendingLoads.remove(key)
            }
            load.waiters.clear()
            load.done.tryEmit(Unit)
        }
    }

    public companion object {
        @JvmField
        val logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/rive/pinned/RiveSharedFontCache")

        @JvmStatic
        fun isStale(font: FontAsset): Boolean =
            try {
                font.cleaner.isClosed() || font.commandQueue.n()
            } catch (_: NullPointerException) {
                false
            } catch (_: IllegalStateException) {
                true
            }

        /** Registers [font] under [key] on its queue; a closed font or a failure is only logged. */
        fun registerKeyQuietly(font: FontAsset, key: String) {
            try {
                font.cleaner.checkNotClosed()
                font.factory.putValue(font.commandQueue, key, font.source)
            } catch (e: IllegalStateException) {
                logger.atWarning().withCause(e).log("Illegal state registering FontAsset under key: %s", key)
            } catch (e: NullPointerException) {
                logger.atWarning().withCause(e).log("Null reference registering FontAsset under key: %s", key)
            }
        }

        /** Removes the registration under [key] from the font's queue; a failure is only logged. */
        fun unregisterKeyQuietly(font: FontAsset, key: String) {
            try {
                font.factory.removeValue(font.commandQueue, key)
            } catch (e: IllegalStateException) {
                logger.atWarning().withCause(e).log("Illegal state unregistering FontAsset under key: %s", key)
            } catch (e: NullPointerException) {
                logger.atWarning().withCause(e).log("Null reference unregistering FontAsset under key: %s", key)
            }
        }

        /**
         * Only family names this handle has not yet added are counted. Any throwable closes the
         * handle before it is rethrown, so the caller's reference is given back.
         */
        private fun registerSubscriber(
            handle: FontCloseable,
            familyNames: Set<String>,
            onFamilyAcquired: (FontAsset, String) -> Unit,
        ) {
            try {
                if (!familyNames.isEmpty()) {
                    val cache = handle.registry
                    synchronized(cache.lock) {
                        // A handle already closed gets no families.
                        if (!handle.closed) {
                            val entry = handle.entry
                            val queue = (entry.key as CacheKey).queue
                            for (family in familyNames) {
                                if (handle.keys.add(family)) {
                                    val familyKey = QueueKey(queue, family)
                                    val subscription = cache.lruChain.getOrPut(familyKey) { FamilySubscription() }
                                    val refs = subscription.refs
                                    // Re-inserting moves this entry to the end of the insertion order.
                                    val previous = refs.remove(entry)
                                    // For example, a second handle on the same entry for "Roboto"
                                    // finds size 1 and stores 2; the owner is already this entry,
                                    // so no callback.
                                    var count = if (previous != null) previous.size else 0
                                    count++
                                    refs[entry] = ColorResolver(count, onFamilyAcquired)
                                    // onFamilyAcquired runs only when ownership moves to this
                                    // entry, and it runs under the cache lock.
                                    if (subscription.owner !== entry) {
                                        subscription.owner = entry
                                        onFamilyAcquired(entry.payload as FontAsset, family)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                handle.close()
                throw e
            }
        }
    }
}
