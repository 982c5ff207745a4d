package unnamed;

/**
 * Told the outcome of a player prefetch: the prefetched response, or an error code (3 ended,
 * 4 and 5 cancelled).
 */
public interface PrefetchListener {
    void onPrefetched(PlayerResponse playerResponse);

    void onError(int error);
}
