package unnamed;

/**
 * The policy an offline cache entry is created with (OfflineRegistry.createEntry) and that
 * CacheEntry.setPolicy replaces. CacheEntry and AccountRequest only store it and pass it on, so it
 * declares no members.
 */
public interface ScheduledRequest {
}
