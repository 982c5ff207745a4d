/*
 * Callbacks for the stages of an image load into an ImageView, plus a placeholder resource id, a
 * render-done signal and an image-cleared notice.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageLoadListener {

  void onLoadStarted(ImageView view,
      ImageLoadOptions options, ArtworkThumbnail model);

  void onLoadSucceeded(
      ImageView view, ImageLoadOptions options, ArtworkThumbnail model);

  void onLoadFailed(ImageView view,
      ImageLoadOptions options, ArtworkThumbnail model);

  int getPlaceholderResId();

  void onRenderDone(ImageTarget request);

  void onImageCleared(ImageView view);
}
