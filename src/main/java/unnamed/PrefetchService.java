package unnamed;

/**
 * Allows for the storage of prefetched ads for use in a playback opportunity.
 */
public interface PrefetchService {

    /**
     * Stores the ad groups of a prefetch response for later selection and schedules their expiry.
     */
    void schedulePrefetch(
        String sessionKey,
        String requestId,
        AdPlaybackParcel response);

    /** Removes the session for the given key. */
    void clearSession(String sessionKey);

    /**
     * Registers a request under a session, creating the session if it is absent.
     */
    void onRequestRegistered(String sessionKey, String requestId);

    /**
     * Marks a registered request as started.
     */
    void onRequestStarted(String sessionKey, String requestId);

    /**
     * Marks a request as finished and drops its count.
     */
    void onRequestCompleted(String sessionKey, String requestId);

    /**
     * Removes the count for the given request from the session.
     */
    void onRequestFailed(String sessionKey, String requestId);
}
