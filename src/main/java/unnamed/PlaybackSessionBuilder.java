/*
 * Collects the inputs of a playback session through one setter per input, plus an int mode, and
 * hands back the configured PlaybackSession through getState. The interface itself fixes no order
 * for these calls.
 */
package unnamed;

public interface PlaybackSessionBuilder {
    void setProgressListener(PlaybackProgressListener listener);
    void setTimeline(Timeline timeline);
    void setVideoId(String videoId);
    void setPoToken(PoToken token);
    void setBufferConfig(ahot bufferConfig);
    void setListener(PlaybackListener listener);
    void setStartParameters(PlaybackStartParameters params);

    void setMuted(boolean mute);

    void setActionLogger(ActionLoggerInstance actionLogger);

    void setStartDescriptor(PlaybackStartDescriptor descriptor);

    PlaybackSession getState();

    void setMode(int state);
}
