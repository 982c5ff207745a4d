/*
 * Coalesces requests per key behind one Mutex: the first fetch stores the generator's value, later
 * fetches reuse it, and load evicts the entry so the next fetch generates it again.
 */
package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex

class CoroutineCache(private val keyFactory: KeyFactory) : CacheLookup {

    private val lock = Mutex(false)
    private val cache: MutableMap<Any, Any?> = mutableMapOf()

    override suspend fun load(rawKey: String, request: RequestConfig2) {
        keyFactory.keyFor(rawKey, request).also { key ->
            lock.lock()
            try { cache.remove(key) } finally { lock.unlock() }
        }
    }

    /**
     * Always returns an empty list, whatever the key.
     */
    override fun lookup(rawKey: String, request: RequestConfig2): List<Any?> =
        emptyList()

    override suspend fun fetch(
        rawKey: String,
        request: RequestConfig2,
        generator: () -> Any?
    ): CoalescedResponse =
        keyFactory.keyFor(rawKey, request).let { key ->
            lock.lock()
            try {
                // Reuses the value already stored for this key; otherwise generates and stores it.
                var cached = true
                // A stored null counts as absent, so the generator runs again. Because it runs
                // while the non-reentrant Mutex is held, it must not call back into this cache.
                val result: Any? = cache[key] ?: generator.invoke().also {
                    cache[key] = it
                    cached = false
                }
                // The value must be a Deferred, or this cast throws ClassCastException.
                @Suppress("UNCHECKED_CAST")
                CoalescedResponse(result as Deferred<*>, cached)
            } finally {
                lock.unlock()
            }
        }
}
