/*
 * Gives access to the MediaGenInputViewPeer that controls a media-gen input view.
 */
package unnamed;

public interface MediaGenInputPeerHolder {
    MediaGenInputViewPeer getPeer();
}
