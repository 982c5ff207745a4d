package unnamed;

/**
 * Add and remove form a pair for picture-in-picture change listeners.
 */
public interface PictureInPictureModeHost {
    void addOnPictureInPictureModeChangedListener( ActivityCallback pictureInPictureModeListener);

    void removeOnPictureInPictureModeChangedListener( ActivityCallback pictureInPictureModeListener);
}
