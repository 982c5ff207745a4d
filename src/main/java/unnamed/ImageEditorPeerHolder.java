/*
 * Exposes an ImageEditorFragmentPeer to holders of this interface.
 */
package unnamed;

public interface ImageEditorPeerHolder {
    ImageEditorFragmentPeer getPeer();
}
