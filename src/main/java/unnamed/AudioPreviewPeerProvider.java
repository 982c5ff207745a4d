/*
 * Gives access to the AudioPreviewPeer that drives an audio preview activity.
 */
package unnamed;

public interface AudioPreviewPeerProvider {
    AudioPreviewPeer getPeer();
}
