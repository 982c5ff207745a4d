package unnamed;

/**
 * An entity of the local store that stands for an image: the url it is fetched from and, once
 * saved on the device, the url of the local copy.
 */
public interface ImageEntity extends Entity2 {
    String getRemoteImageUrl();

    String getLocalImageUrl();

    /** Whether a local copy has been recorded. */
    boolean hasLocalImage();
}
