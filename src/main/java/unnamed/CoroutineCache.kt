package unnamed

class CoroutineCache(private val keyFactory: KeyFactory) : CacheLookup {

    private val lock = Flow(false)
    private val cache: MutableMap<CacheKey, Any?> = mutableMapOf()

    override suspend fun load(rawKey: String, request: RequestConfig) {
        keyFactory.create(rawKey, request).also { key ->
            lock.acquire()
            try { cache.remove(key) } finally { lock.release() }
        }
    }

    override fun <T : PendingResult> lookup(rawKey: String, request: RequestConfig): List<T> =
        emptyList()

    override suspend fun <T : PendingResult> fetch(
        rawKey: String,
        request: RequestConfig,
        generator: () -> T
    ): CoalescedResponse<T> =
        keyFactory.create(rawKey, request).let { key ->
            lock.acquire()
            // The generator runs under the lock, so concurrent fetches for one key wait and then
            // reuse the stored value.
            try {
                // Reuses the value already stored for this key; otherwise generates and stores it.
                var cached = true
                // A stored null counts as absent, so the generator runs again and the response
                // reports not cached.
                val result: Any? = cache[key] ?: generator.invoke().also {
                    cache[key] = it
                    cached = false
                }
                @Suppress("UNCHECKED_CAST")
                CoalescedResponse(result as T, cached)
            } finally {
                lock.release()
            }
        }
}
