/*
 * Stream scheduler with no streams: lookups return null or a default response, readiness is false,
 * and stream commands are ignored.
 */
package unnamed;

public final class NoOpStore implements StreamScheduler {
    @Override
    public final PlayerResponse getPlayerResponse(StreamQuery query) {
        // Builds a new response from the default player data and 0L on each call, never returning
        // null.
        return new WatchRequest(PlayerResponseData.DEFAULT_INSTANCE, 0L);
    }

    @Override
    public final OfflineStreamEntry getStream(String indexRequest) {
        return null;
    }

    @Override
    public final void removeStream(String str) {
    }

    @Override
    public final void cancelStream(String str) {
    }

    @Override
    public final void pauseStream(String str) {
    }

    @Override
    public final void resumeStream(String str) {
    }

    @Override
    public final void refreshStream(String str) {
    }

    @Override
    public final boolean isStreamReady(OfflineStreamEntry indexStatsCache) {
        return false;
    }
}
