package unnamed;

/**
 * How fresh a cached entry is, from fresh to hard-expired. ExpiryChecker reports EXPIRED before
 * STALE, and a composite check keeps the greatest of its parts' states.
 */
public enum ExpiryStatus {
    AVAILABLE,
    STALE,
    EXPIRED
}
