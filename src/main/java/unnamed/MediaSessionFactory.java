/*
 * Creates playback sessions from a player config and picks a player type for a session.
 */
package unnamed;

public interface MediaSessionFactory {
    MediaPlaybackSession createSession(PlayerConfig6 config);

    PlayerType resolvePlayerType(MediaPlaybackSession session, PlaybackListener4 listener, PlayerConfig6 config);
}
