/*
 * Completes a streaming-watch reel item fetch. On success it may cache the response and then
 * forwards it to the dispatcher through dispatchWatchA; on failure it only logs a warning with the
 * cause.
 */
package unnamed;
import com.google.common.util.concurrent.FutureCallback;

final class ReelWatchCallback implements FutureCallback {
    final boolean isPrefetch;
    final CommandProto endpoint;
    final boolean prefetchFlag;
    final ReelPlaybackRequester requester;

    public ReelWatchCallback(ReelPlaybackRequester requester, boolean isPrefetch, CommandProto endpoint, boolean prefetchFlag) {
        this.isPrefetch = isPrefetch;
        this.endpoint = endpoint;
        this.prefetchFlag = prefetchFlag;
        this.requester = requester;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        String message = "Failed to fetch ReelItemWatchResponse from Streaming Watch. " +
                    "isPrefetch=%s";

        // The isPrefetch value in the log comes from prefetchFlag, not from the isPrefetch field.
        AndroidHelpers.logErrorWithCause(ReelPlaybackRequester.logger.atWarning(), message, this.prefetchFlag, "com/google/android/libraries/youtube/reel/internal/player/ReelPlaybackRequester$3", "onFailure", '\u02a9', "ReelPlaybackRequester.java", throwable);
    }

    @Override
    public final void onSuccess(Object object) {
        ReelResult result = (ReelResult)object;

        ReelPlaybackRequester requester = this.requester;
        // Caches only when the cache is on, the request was not a prefetch, and the result's
        // fromNetwork is false. A 0L is passed as the last argument.
        if (requester.experiments.responseCacheEnabled() && !this.isPrefetch && !result.fromNetwork) {
            requester.reelCache.cacheWatchResponse(this.endpoint, (ReelItemWatchResponse)result.response, 0L);
        }

        // The forwarded flag is true when either isPrefetch or fromNetwork is set, so a
        // non-prefetch result with fromNetwork is reported the same way as a prefetch.
        requester.dispatcher.dispatchWatchA(this.endpoint, (ReelItemWatchResponse)result.response, this.isPrefetch || result.fromNetwork);
    }
}
