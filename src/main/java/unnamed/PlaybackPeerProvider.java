/*
 * Single accessor that hands out a PlaybackSettingsPeer to its callers.
 */
package unnamed;

public interface PlaybackPeerProvider {

    PlaybackSettingsPeer getPlaybackPeer();
}
