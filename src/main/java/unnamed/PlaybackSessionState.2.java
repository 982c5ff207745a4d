package unnamed;

final class PlaybackSessionState extends StreamFormat2 {
    /**
     * Starts null; this is the only field added to the base state.
     */
    public MediaPlaybackSession pendingVideo = null;

    public PlaybackSessionState(PlayerType dispatcher) { super(dispatcher); }
}
