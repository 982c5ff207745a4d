/*
 * ImageReader listener that fails with NullPointerException on a null reader, then passes each
 * available-image callback straight to ImageSurface.processImage.
 */
package unnamed;

import android.media.ImageReader;

public final class ImageAvailableForwarder implements ImageReader.OnImageAvailableListener {
    public final ImageSurface owner;

    public ImageAvailableForwarder(ImageSurface imageSurface) {
        this.owner = imageSurface;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        imageReader.getClass();
        this.owner.processImage(imageReader);
    }
}
