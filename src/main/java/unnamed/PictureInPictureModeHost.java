/*
 * Lets callers add and remove listeners that are notified of picture-in-picture mode changes.
 */
package unnamed;
import androidx.core.util.Consumer;

public interface PictureInPictureModeHost {
    void addOnPictureInPictureModeChangedListener( Consumer pictureInPictureModeListener);

    void removeOnPictureInPictureModeChangedListener( Consumer pictureInPictureModeListener);
}
