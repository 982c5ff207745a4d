package unnamed;

public abstract class Playback {
    /**
     * PlaybackRequestFactory calls this immediately after createPlayback and returns the result.
     */
    public abstract DataSource prepare();
}
