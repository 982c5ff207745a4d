/*
 * Adapts an ArtworkThumbnail model to a Uri-based Glide loader. It accepts the model only when it
 * has thumbnails, picks the image URI nearest the requested width and height, and passes that URI
 * with the same size and options to the wrapped loader.
 */
package unnamed;
import com.bumptech.glide.load.model.ModelLoader;

import android.net.Uri;
import com.bumptech.glide.load.model.ModelLoader;

public final class ArtworkThumbnailModelLoader implements ModelLoader {
    private final ModelLoader loader;

    public ArtworkThumbnailModelLoader(ModelLoader loader) {
        this.loader = loader;
    }

    @Override
    public final boolean handles(Object obj) {
        return UiHelpers2.hasThumbnails((ArtworkThumbnail) obj);
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, com.bumptech.glide.load.Options options) {
        Uri nearestImageUri = UiHelpers2.getNearestImageUri((ArtworkThumbnail) obj, i, i2);
        // With no suitable URI for this size there is nothing to load, and the caller gets null.
        if (nearestImageUri == null) {
            return null;
        }
        return this.loader.buildLoadData(nearestImageUri, i, i2, options);
    }
}
