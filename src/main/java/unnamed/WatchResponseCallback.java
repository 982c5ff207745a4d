/*
 * A FutureCallback whose behavior is chosen by kind. Kind 0 treats target as a
 * ReelPlaybackRequester and tag as the request's CommandProto. On success it may cache the
 * PlayerResponse and passes stream and ad start times from the player config to the tracker; its
 * failures are ignored. Any other kind only casts a successful value, and on failure with flag set
 * it releases the request keyed by tag in the target's network client.
 */
package unnamed;
import com.google.common.util.concurrent.FutureCallback;

public final class WatchResponseCallback implements FutureCallback {
    private final int kind;
    final boolean flag;
    final Object tag;
    final Object target;

    public WatchResponseCallback(Object target, boolean flag, Object clickTrackingParams, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.tag = clickTrackingParams;
        this.target = target;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        switch (kind) {
            case 0:
                // Kind 0 ignores failures.
                return;
            default:
                if (flag) {
                    Object target = this.target;
                    Object clickTrackingParams = this.tag;
                    // Here target must be a Lifecycle4 whose networkClient is a LazyHolder holding
                    // a RequestRegistry, and tag is the String key released.
                    RequestRegistry networkRequestFactory = ((RequestRegistry) ((LazyHolder) ((Lifecycle4)target).networkClient).instance);
                    networkRequestFactory.release((String) clickTrackingParams);
                    return;
                }
        }
    }

    @Override
    public final void onSuccess(Object object) {
        switch (kind) {
            case 0:
                ReelPlaybackRequester controller = (ReelPlaybackRequester) this.target;
                FeatureConfig experiments = controller.experiments;
                PlayerResponse playerResponse = (PlayerResponse) object;
                boolean prefetch = this.flag;

                // For kind 0, flag means prefetch. A response is cached only when the cache is on,
                // the request is not a prefetch, and the response did not come from the cache.
                if (experiments.responseCacheEnabled() && !prefetch && !playerResponse.isFromCache()) {
                    controller.reelCache.cachePlayerResponse(
                            (CommandProto)this.tag, playerResponse, 0L);
                }

                // Each missing nested message falls back to DEFAULT_INSTANCE, so every lookup in
                // this chain yields a non-null message.
                PlaybackConfig2 mediaCommonConfig = playerResponse.getPlayerConfig().mediaCommonConfig;
                if (mediaCommonConfig == null) {
                    mediaCommonConfig = PlaybackConfig2.DEFAULT_INSTANCE;
                }

                StreamConfig streamConfig = mediaCommonConfig.streamConfig;
                if (streamConfig == null) {
                    streamConfig = StreamConfig.DEFAULT_INSTANCE;
                }

                int streamFlags = streamConfig.bitField;
                Long streamStartTimeMsLong = null;
                // The start time is read only when bit 256 is set in bitField. For example,
                // bitField 0x101 reads it, while 0x001 leaves the stream time null.
                if ((streamFlags & 256) != 0) {
                    mediaCommonConfig = playerResponse.getPlayerConfig().mediaCommonConfig;
                    if (mediaCommonConfig == null) {
                        mediaCommonConfig = PlaybackConfig2.DEFAULT_INSTANCE;
                    }
                    streamConfig = mediaCommonConfig.streamConfig;
                    if (streamConfig == null) {
                        streamConfig = StreamConfig.DEFAULT_INSTANCE;
                    }
                    DurationValue base = streamConfig.startTime;
                    if (base == null) {
                        base = DurationValue.DEFAULT_INSTANCE;
                    }
                    // Null here means only that the bit was clear.
                    streamStartTimeMsLong = base.value;
                }

                PlaybackConfig2 adCommonConfig = playerResponse.getPlayerConfig().mediaCommonConfig;
                if (adCommonConfig == null) {
                    adCommonConfig = PlaybackConfig2.DEFAULT_INSTANCE;
                }

                AdConfig adConfig = adCommonConfig.adConfig;
                if (adConfig == null) {
                    adConfig = AdConfig.DEFAULT_INSTANCE;
                }

                Long adStartTimeMsLong = null;
                // Same pattern for the ad config, gated by bit 8 of its bitField; for example,
                // 0x09 reads the ad start time and 0x01 does not.
                if ((adConfig.bitField & 8) != 0) {
                    mediaCommonConfig = playerResponse.getPlayerConfig().mediaCommonConfig;
                    if (mediaCommonConfig == null) {
                        mediaCommonConfig = PlaybackConfig2.DEFAULT_INSTANCE;
                    }

                    adConfig = mediaCommonConfig.adConfig;
                    if (adConfig == null) {
                        adConfig = AdConfig.DEFAULT_INSTANCE;
                    }
                    DurationValue base = adConfig.startTime;
                    if (base == null) {
                        base = DurationValue.DEFAULT_INSTANCE;
                    }

                    adStartTimeMsLong = base.value;
                }

                // The tracker is updated only if at least one start time was read. The other may
                // be passed as null.
                if (streamStartTimeMsLong != null || adStartTimeMsLong != null) {
                    controller.playbackEventHandler.getTracker().setStartTimes(streamStartTimeMsLong, adStartTimeMsLong);
                }
                return;
            default:
                // Any other kind still casts the result, so a value that is not a GroupConfig
                // throws ClassCastException.
                GroupConfig groupConfig = (GroupConfig) object;
                return;
        }
    }
}
