/*
 * Handles a loaded player response for one reel item. For items that pass the type-four flag
 * check, it restarts the cached request, but only when a cache is present. For all other items, it
 * sends the cached callback a synthetic repeat-loop payload. In every case, the network callback
 * then gets a PlaybackModel built from the response's config, video info and start time.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;

public final class ReelResponseHandler implements Callback10 {
    public final ResponseCallback cachedCallback;
    public final ReelRequestState cacheKey;
    public final ResponseCallback networkCallback;
    public final ReelCallbacks reelLoader;
    public final ReelItemProto playerResponse;
    public final ReelResponseCache reelCache;
    public final long startTimeMs;

    public ReelResponseHandler(ReelCallbacks reelCallbacks, ReelItemProto reelItemProto, ReelResponseCache reelResponseCache, ReelRequestState reelRequestState, ResponseCallback responseCallback, ResponseCallback responseCallback2, long startTimeMs) {
        this.reelLoader = reelCallbacks;
        this.playerResponse = reelItemProto;
        this.reelCache = reelResponseCache;
        this.cacheKey = reelRequestState;
        this.cachedCallback = responseCallback;
        this.networkCallback = responseCallback2;
        this.startTimeMs = startTimeMs;
    }

    @Override
    public final void accept(Object obj) {
        ReelItemProto reelItemProto = this.playerResponse;
        PlayerResponse playerResponse = (PlayerResponse) obj;
        // The refresh goes through the loader with this cache as its callback, so the cache's
        // listeners receive the next result.
        if (ElementsUtil2.isTypeFourWithFlagValue(reelItemProto)) {
            ReelResponseCache responseCache = this.reelCache;
            if (responseCache != null) {
                ReelRequestState reelRequestState = this.cacheKey;
                ((ReelLoaderImpl) this.reelLoader.loaderProvider.provide()).refresh(reelRequestState, responseCache);
            }
        } else {
            ResponseCallback responseCallback = this.cachedCallback;
            // The synthetic payload sets only the repeat loop behavior and bit 128; every other
            // field keeps the default instance's value.
            ReelPayloadBuilder createBuilder = ReelPayloadProto.DEFAULT_INSTANCE.newBuilderForType();
            ReelLoopBehavior reelLoopBehavior = ReelLoopBehavior.REEL_LOOP_BEHAVIOR_REPEAT;
            BuilderAccess.copyOnWrite(createBuilder);
            ReelPayloadProto reelPayloadProto = (ReelPayloadProto) BuilderAccess.instance(createBuilder);
            reelPayloadProto.loopBehavior = reelLoopBehavior.number;
            reelPayloadProto.bits |= 128;
            ReelPayloadProto reelPayloadProto2 = (ReelPayloadProto) createBuilder.build();
            StreamRequest streamRequest = playerResponse.getVideoInfo();
            // fromNetwork is false, and the video info comes from the loaded player response.
            responseCallback.onResponse(new ReelResult(reelPayloadProto2, streamRequest, false));
        }
        long startTime = this.startTimeMs;
        ResponseCallback responseCallback2 = this.networkCallback;
        PlayerConfigProto playerConfig = playerResponse.getPlayerConfig();
        StreamRequest streamRequest2 = playerResponse.getVideoInfo();
        // Runs after either branch, so the network callback is always notified once per accept
        // call.
        responseCallback2.onResponse(new PlaybackModel(playerConfig, startTime, streamRequest2));
    }
}
