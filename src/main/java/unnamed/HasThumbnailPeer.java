/*
 * Exposes the CustomThumbnailCreationPeer held by the implementing object.
 */
package unnamed;

public interface HasThumbnailPeer {
    CustomThumbnailCreationPeer getPeer();
}
