/*
 * Gives access to the MusicActivityPeer through getPeer3.
 */
package unnamed;

public interface PeerProvider {
    MusicActivityPeer getPeer3();
}
