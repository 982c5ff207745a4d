package unnamed;

/**
 * What StreamOrchestrator did with a sub-request it looked up in the response cache.
 */
public enum DeliveryResult {
    NOT_DELIVERED,
    DELIVERED_STALE,
    DELIVERED_FRESH
}
