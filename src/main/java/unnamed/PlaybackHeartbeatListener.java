/*
 * Judges heartbeat responses for playback. It maps playability statuses to result codes and
 * events, decides whether a player response warrants heartbeats, and hands out one fixed request
 * modifier built around the constructor's video id. shouldSendHeartbeat also records the heartbeat
 * params' title as currentVideoId, and onStop clears it.
 */
package unnamed;

public final class PlaybackHeartbeatListener
        implements HeartbeatListener {

    private final PlayerExperiments experiments;
    private final PlayerFeatureConfig config;
    public String currentVideoId;
    private final RequestModifier sessionHook;

    public PlaybackHeartbeatListener(String videoId, PlayerExperiments experiments, PlayerFeatureConfig config) {
        this.experiments = experiments;
        // getClass() fails fast with NullPointerException on a null config; experiments is not
        // checked.
        config.getClass();
        this.config = config;
        this.currentVideoId = null;
        this.sessionHook = new VideoIdRequestModifier(this, videoId);
    }

    // 4 without a playability status, 0 when playable, 2 unless the status is ERROR.
    private static int resultCodeFor(HeartbeatInfo heartbeatInfo) {
        PlayabilityStatusProto playabilityStatus = heartbeatInfo.playabilityStatus;
        int resultCode = 4;
        if (playabilityStatus != null) {
            if (!OfflineVideoUtils.isPlayable(playabilityStatus)) {
                PlayabilityStatus status = PlayabilityStatus.fromNumber(playabilityStatus.index);
                // An unknown status number counts as OK. For example, a non-playable OK status
                // gives 2, and a non-playable ERROR status keeps 4.
                if ((status == null ? PlayabilityStatus.OK : status) != PlayabilityStatus.ERROR) {
                    resultCode = 2;
                }
            } else {
                resultCode = 0;
            }
        }
        return resultCode;
    }

    @Override
    public final int onPreHeartbeat(HeartbeatInfo heartbeatInfo) {
        return resultCodeFor(heartbeatInfo);
    }

    @Override
    public final int onHeartbeat(HeartbeatInfo heartbeatInfo) {
        return resultCodeFor(heartbeatInfo);
    }

    @Override
    public final HeartbeatEvent buildPlayabilityEvent(PlayabilityStatusProto playabilityStatus) {
        HeartbeatEvent event;
        // A playable status yields no event. A non-playable status other than ERROR becomes a
        // playback result using the shuffle and idle-timeout experiments. ERROR, or a null status
        // that is not playable, yields event kind 7.
        if (OfflineVideoUtils.isPlayable(playabilityStatus)) {
            event = null;
        } else {
            if (playabilityStatus != null) {
                PlayabilityStatus status = PlayabilityStatus.fromNumber(playabilityStatus.index);
                if ((status == null ? PlayabilityStatus.OK : status) != PlayabilityStatus.ERROR) {
                    PlayerExperiments experiments = this.experiments;
                    return OfflineTransferUtils.buildPlaybackResult(playabilityStatus, experiments.isShuffleEnabled(), experiments.isIdleTimeoutEnabled());
                }
            }
            event = new HeartbeatEvent(7, true, 1, null, null, null, null, null, null);
        }
        return event;
    }

    @Override
    public final HeartbeatEvent buildNavigationEvent(RequestException3 exception) {
        // Every request failure maps to event kind 8 carrying the exception, so HeartbeatTask
        // dispatches it instead of retrying once this listener is reached.
        return new HeartbeatEvent(8, true, 1, null, exception, null, null, null, null);
    }

    @Override
    public final RequestModifier createRequestModifier() {
        // The same modifier instance is returned on every call.
        return sessionHook;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void onStateChanged(PlayerStageEvent stageEvent) {
    }

    @Override
    public final void onTimingUpdate(PlayerTimingEvent timingEvent) {
    }

    @Override
    public final void onCountUpdate(YouTubePlayerStateEvent stateEvent) {
    }

    @Override
    public final void onStop() {
        currentVideoId = null;
    }

    @Override
    public final boolean shouldSendHeartbeat(PlayerResponseHeartbeatInfo responseInfo, HeartbeatInfo heartbeatInfo) {
        boolean result = false;
        if (responseInfo != null) {
            PlayerExperiments experiments = this.experiments;
            int liveFlag = (experiments.isSponsorEnabled() && responseInfo.live) ? 1 : 0;
            // Heartbeats need the premiere trailer flag, the debug overlay, or a live response
            // under the sponsor experiment. After that, the legacy flow flag, valid audio info,
            // tracking params passing hasContent, and offline eligibility must all hold.
            if (responseInfo.enablePremiereTrailerCodepath || experiments.isDebugOverlayEnabled() || liveFlag != 0) {
                PlaybackConfig playbackConfig = responseInfo.heartbeatParams;
                StreamRequest streamRequest = responseInfo.videoStreamingData;
                boolean isPremiere = streamRequest != null && streamRequest.isPremiere;
                byte[] trackingParams = responseInfo.trackingParams;
                if (playbackConfig != null) {
                    // Recorded before the remaining checks, so currentVideoId changes even when
                    // the result is false.
                    currentVideoId = playbackConfig.title;
                }
                if (config.enableLegacyHeartbeatFlow && OfflineTransferUtils.isValidAudioInfo(playbackConfig) && OfflineTransferUtils.hasContent(trackingParams) && OfflineTransferUtils.isEligibleForOffline(experiments, playbackConfig, isPremiere)) {
                    result = true;
                }
            }
        }
        return result;
    }
}
