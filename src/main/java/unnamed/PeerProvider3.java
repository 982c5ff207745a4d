/*
 * Gives callers access to the image editor peer through one getter.
 */
package unnamed;

public interface PeerProvider3 {
    MediaGenImageEditorPeer getPeer();
}
