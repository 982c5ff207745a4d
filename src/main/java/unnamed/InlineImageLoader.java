/*
 * Fetches bitmaps for pending image spans. It picks a thumbnail representation for the requested
 * size with UiHelpers2.findThumbnailAtLeast and turns its url into a Uri. bitmapCache maps Uris to
 * weak references, so a bitmap the garbage collector has reclaimed counts as a miss. On a hit,
 * applyBitmap runs synchronously; on a miss, the image client prefetches the Uri with an
 * ImageLoadCallback bound to this builder and placement.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.graphics.Bitmap;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class InlineImageLoader {
  private final ImageLoader imageClient;
  public final Executor executor;
  public final HashMap bitmapCache = new HashMap();

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/libraries/youtube/rendering/text/inlineimage/ImageClientImageLoader");

  public InlineImageLoader(ImageLoader imageClient, Executor executor) {
    this.imageClient = imageClient;
    this.executor = executor;
  }

  public final void loadImage(
      SpanPlacement spanPlacement,
      ArtworkThumbnail artworkThumbnail,
      int imageSize,
      ImageSpanBuilder spanBuilder) {
    ImageRepresentation representation =
        UiHelpers2.findThumbnailAtLeast(artworkThumbnail, imageSize);
    Uri uri = null;
    if (representation != null) {
      uri = UriUtil.toUri(representation.url);
    }
    // A null Uri is looked up too, which HashMap allows.
    WeakReference ref = (WeakReference) bitmapCache.get(uri);
    Bitmap bitmap = null;
    if (ref != null) {
      bitmap = (Bitmap) ref.get();
    }
    if (bitmap != null) {
      spanBuilder.applyBitmap(spanPlacement, bitmap);
    } else {
      ImageLoadCallback callback = new ImageLoadCallback(this, spanBuilder, spanPlacement, 0);
      // With no representation nothing is loaded, a warning is logged and the placeholder stays.
      if (uri == null) {
        GoogleLogger.Api record = (GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning())
            .withInjectedLogSite(
                "com/google/android/libraries/youtube/rendering/text/inlineimage/ImageClientImageLoader",
                "loadImageAsync",
                82,
                "ImageClientImageLoader.java");
        record.log("Tried to load a null bitmap.");
      } else {
        imageClient.prefetchUri(uri, callback);
      }
    }
  }
}
