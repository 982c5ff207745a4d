package unnamed;

/**
 * Posted as the sequencer moves a video through its load stages. The player response is present
 * from VIDEO_PLAYBACK_LOADED on; watchNext is filled at VIDEO_WATCH_LOADED. Either may be null.
 */
public final class SequencerStageEvent {
    public final VideoLoadState stage;
    public final PlayerResponse playerResponse;
    public final String videoId;
    public final String videoCpn;
    public final WatchNextResult watchNext;
    public final CommandProto command;

    public SequencerStageEvent(VideoLoadState stage, PlayerResponse playerResponse, String videoId, String videoCpn, WatchNextResult watchNext, CommandProto command) {
        this.stage = stage;
        this.playerResponse = playerResponse;
        this.videoId = videoId;
        this.videoCpn = videoCpn;
        this.watchNext = watchNext;
        this.command = command;
    }
}
