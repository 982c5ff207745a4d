/*
 * Receives image load results for ArtworkController. On success it installs the bitmap, then pins
 * or unpins the view according to canShowArtwork. Errors are ignored.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Objects;

final class ArtworkLoadListener implements Callback9 {
    final MiniPlayerView view;
    final ArtworkController controller;

    public ArtworkLoadListener(ArtworkController controller, MiniPlayerView view) {
        this.view = view;
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object key, Object value) {
        Uri loadedUri = (Uri) key;
        Bitmap bitmap = (Bitmap) value;
        final ArtworkController controller = this.controller;
        // A late result for an older URI is dropped, so a slow load can't overwrite the artwork of
        // a newer video.
        if (Objects.equals(loadedUri, controller.imageUri)) {
            controller.imageLoaded = true;
            MiniPlayerView view = this.view;
            view.setArtwork(bitmap);
            if (controller.canShowArtwork()) {
                view.unpin();
                return;
            }
            view.setPinned();
        }
    }

    @Override
    public final void onError(Object key, Exception exception) {
        Uri imageUri = (Uri) key;
    }
}
