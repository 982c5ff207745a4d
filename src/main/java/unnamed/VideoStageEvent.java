package unnamed;

/**
 * Posted when the player moves to a new stage. The content video and the interstitial (ad) each
 * carry their player response and cpn; either may be null when the stage has none. watchData is
 * filled only at VIDEO_WATCH_LOADED.
 */
public final class VideoStageEvent {
    public final PlaybackStage stage;
    public final PlayerResponse videoData;
    public final String videoCpn;
    public final PlayerResponse interstitialData;
    public final String interstitialCpn;
    public final boolean live;
    public final WatchNextResult watchData;
    public final CueSource sessionInfo;
    public final String playlistId;
    public final CommandProto command;

    public VideoStageEvent(PlaybackStage stage, PlayerResponse videoData, String videoCpn, PlayerResponse interstitialData, String interstitialCpn, boolean live, WatchNextResult watchData, CueSource sessionInfo, String playlistId, CommandProto command) {
        this.stage = stage;
        this.videoData = videoData;
        this.videoCpn = videoCpn;
        this.interstitialData = interstitialData;
        this.interstitialCpn = interstitialCpn;
        this.live = live;
        this.watchData = watchData;
        this.sessionInfo = sessionInfo;
        this.playlistId = playlistId;
        this.command = command;
    }
}
