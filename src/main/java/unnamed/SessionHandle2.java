package unnamed;

/**
 * The live remote session that BaseMdxSession holds once one is attached. CloudPlaybackController
 * forwards its queries and commands here; the remote cloud session implements it.
 */
public interface SessionHandle2 {
    String getTitle();

    String getArtist();

    String getConfirmedVideoId();

    String getPlaylistIdValue();

    boolean isConnectedState();

    boolean isReadyState();

    boolean hasCapability(String capabilityName);

    long getPosition();

    void stopPlayback();

    void addListener(StreamingUtils listener);

    void disconnect();

    void disconnect(DisconnectReason reason, Exception cause);
}
