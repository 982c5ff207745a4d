/*
 * Binds one ImageView to the thumbnails of an ArtworkThumbnail and picks the one closest to the
 * view's measured size. loadRequest resets state when a different request object arrives, then
 * renders now or waits for layout through DeferredLayoutListener. renderRequest computes the Uri,
 * skips it when it matches the last one, optionally shows the placeholder held in an ImageHolder,
 * then asks the UriLoadCallback to load it, with results delivered through a MainThreadCallback on
 * BitmapLoaderHelper's main handler. lastRequest, lastUri and currentResult are shared with the
 * layout listener, which calls back into renderRequest.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImageViewHolder {
  /**
   * This factory returns null, so by default no placeholder drawable is shown.
   */
  private static final ImageTargetProvider DEFAULT_RESULT_FACTORY = new NullImageTarget();
  public final ImageView imageView;
  private final DeferredLayoutListener layoutListener;
  private final UriLoadCallback loader;
  private ArtworkThumbnail lastRequest;
  /**
   * The last Uri handed to the loader, kept so that repeated layouts choosing the same thumbnail
   * do not start a new load.
   */
  private Uri lastUri;
  public ImageHolder currentResult;
  private AndroidUtils placeholderFactory;
  private ImageTargetProvider resultFactory;

  public ImageViewHolder(UriLoadCallback uriLoadCallback,
      AndroidUtils animationFactory,
      ImageView view,
      boolean deferLoadingUntilLayoutPass) {
    this(uriLoadCallback, animationFactory, DEFAULT_RESULT_FACTORY, view,
        deferLoadingUntilLayoutPass);
  }

  public ImageViewHolder(UriLoadCallback uriLoadCallback,
      ImageView view,
      boolean deferLoadingUntilLayoutPass) {

    this(uriLoadCallback, new ShortFadeInAnimationProvider(view.getContext()), view,
        deferLoadingUntilLayoutPass);
  }

  public ImageViewHolder(UriLoadCallback uriLoadCallback,
      AndroidUtils animationFactory,
      ImageTargetProvider resultFactory, ImageView view,
      boolean deferLoadingUntilLayoutPass) {
    // Null checks through getClass, made before any field is assigned.
    uriLoadCallback.getClass();
    loader = uriLoadCallback;
    view.getClass();
    imageView = view;
    // Created last among the view-related fields; in deferred mode its constructor registers on
    // the view at once.
    layoutListener = new DeferredLayoutListener(this, deferLoadingUntilLayoutPass);
    placeholderFactory = animationFactory;
    this.resultFactory = resultFactory;
  }

  public final void clearImage() {
    reset();
    imageView.setImageDrawable(null);
  }

  public final void reset() {
    // Clearing the tag and detaching the listener keep a pending layout callback from rendering a
    // request that is gone.
    imageView.setTag(R.id.details_background_image_tag, null);
    layoutListener.detach();
    currentResult = null;
    lastRequest = null;
    lastUri = null;
  }

  public final void setScaleType(ImageView.ScaleType scaleType) {
    imageView.setScaleType(scaleType);
  }

  public final void setVisibility(int value) {
    imageView.setVisibility(value);
  }

  @Deprecated
  public final void loadFrom(ArtworkSource source) {
    // A null source becomes a null request, which clears the view and loads nothing.
    ArtworkThumbnail artworkThumbnail = source != null ? source.getArtwork() : null;
    loadRequest(artworkThumbnail, null);
  }

  public final void loadRequest(ArtworkThumbnail artworkThumbnail, Frame frame) {
    // Compares by identity, so an equal but distinct thumbnail object still resets the view and
    // fetches a fresh placeholder.
    if (artworkThumbnail != this.lastRequest) {
      currentResult = resultFactory.getTarget();
      this.lastRequest = artworkThumbnail;
      lastUri = null;
      imageView.setImageDrawable(null);
      layoutListener.detach();
    }
    if (UiHelpers2.hasThumbnails(artworkThumbnail)) {
      DeferredLayoutListener deferredLayoutListener = layoutListener;
      // Outside deferred mode, a pending layout means the size is stale, so the render waits for
      // the next layout change.
      if (!deferredLayoutListener.deferred && imageView.isLayoutRequested()) {
        deferredLayoutListener.attach(frame);
        return;
      }
      renderRequest(frame, currentResult);
    }
  }

  /**
   * Does nothing until a request is set. The placeholder is shown only when a load actually
   * starts.
   */
  public final void renderRequest(Frame frame, ImageHolder placeholder) {
    if (lastRequest != null) {
      ImageView imageView = this.imageView;
      int width = imageView.getWidth();
      int height = imageView.getHeight();
      // Without a measured size, only a single thumbnail can be picked right away.
      if ((width == 0 || height == 0) && lastRequest.thumbnails_.size() != 1) {
        layoutListener.attach(frame);
        return;
      }
      Uri uri = thumbnailUri(lastRequest, width, height);
      // A null Uri always passes this test, which clears the view; a non-null Uri equal to lastUri
      // is skipped.
      if (uri == null || !uri.equals(lastUri)) {
        lastUri = uri;
        if (uri != null) {
          UriLoadCallback uriLoadCallback = this.loader;
          AndroidUtils animationFactory = placeholderFactory;
          if (placeholder != null) {
            // The holder's value must be a Drawable here, or the cast throws.
            imageView.setImageDrawable((Drawable) placeholder.value);
          }
          if (frame != null) {
            ((ImageLoadObserver) frame.observer).onLoadStarted();
          }
          Handler handler = BitmapLoaderHelper.mainHandler;
          ImageViewLoadCallback callback = new ImageViewLoadCallback(imageView, animationFactory, frame);
          // The callback is wrapped so that results are handled through the main handler.
          uriLoadCallback.requestImage(uri, new MainThreadCallback(handler, callback));
        } else {
          imageView.setImageDrawable(null);
        }
      }
      // Ends a one-shot wait; in deferred mode only the frame is dropped and the listener stays.
      layoutListener.detach();
    }
  }

  /**
   * Negative sizes throw IllegalArgumentException; zero sizes are allowed and left to
   * findClosestThumbnail.
   */
  private Uri thumbnailUri(ArtworkThumbnail artworkThumbnails, int i, int j) {
    ImageRepresentation imageRepresentation;
    if (i < 0) {
      throw new IllegalArgumentException();
    }
    if (j < 0) {
      throw new IllegalArgumentException();
    }
    if (!UiHelpers2.hasThumbnails(artworkThumbnails)) {
      imageRepresentation = null;
    } else {
      // Sorts a copy so the request's own thumbnail list keeps its order.
      List arrayList = new ArrayList(artworkThumbnails.thumbnails_);
      Collections.sort(arrayList, new CaseComparator(15));
      int indexOf = arrayList.indexOf(
          UiHelpers2.findClosestThumbnail(artworkThumbnails, i, j));
      // The index is capped at the last element of the sorted list.
      imageRepresentation = (ImageRepresentation) arrayList
          .get(Math.min(indexOf, arrayList.size() - 1));
    }
    // The url is parsed only when the lowest bit of bitField0 is set; otherwise no Uri is
    // returned.
    if (imageRepresentation == null || (imageRepresentation.bitField0 & 1) == 0) {
        return null;
    } else {
        return UriUtil.parse(imageRepresentation.url);
    }
  }
}
