package unnamed;

/**
 * Interface used for determining which handlers are registered for a particular event.
 */
interface HandlerLookup {

    /**
     * @param eventType type of handlers to look for.
     * @return array of cache entries for the event type.
     */
    CacheEntry4[] findHandlers(Object owner, Class eventType, Object key);
}
