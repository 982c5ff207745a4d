/*
 * Image loading API that extends UriLoadCallback with loads into an ImageView from a Uri or an
 * ArtworkThumbnail, each with or without explicit ImageLoadOptions. It also offers prefetch and
 * fetch calls that report through a Callback9, size hints per model, listener registration and
 * release.
 */
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader extends UriLoadCallback {
  ImageLoadOptions getDisplayOptions();

  void addListener(ImageLoadListener listener);

  void clearImage(ImageView target);

  void loadUri(ImageView target, Uri uri);

  void loadModel(ImageView target, ArtworkThumbnail model);

  void loadUriWithOptions(ImageView target, Uri uri, ImageLoadOptions requestOptions);

  void loadModelWithOptions(ImageView target, ArtworkThumbnail model, ImageLoadOptions requestOptions);

  /**
   * Prefetch takes no view and reports through the callback instead.
   */
  void prefetchUri(Uri uri, Callback9 uriCallback);

  void prefetchUriWithOptions(Uri uri, Callback9 uriCallback, ImageLoadOptions requestOptions);

  void fetchUri(Uri uri, Callback9 uriCallback);

  void setSize(ArtworkThumbnail model, int width, int height);

  void setSizeWithOptions(ArtworkThumbnail model, int width, int height,
      ImageLoadOptions requestOptions);

  void release();

  void removeListener(ImageLoadListener listener);
}
