package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Load target that puts the placeholder, loaded or error drawable into the padded holder.
 */
public final class ImageTarget2 extends BaseDrawableTarget {
  private final ImageStyle request;
  private final PaddedDrawable2 drawableHolder;
  private final ImageView.ScaleType scaleType;
  private final ElementsLogger2 listener;

  public ImageTarget2(
      ImageStyle request,
      PaddedDrawable2 drawableHolder,
      int width,
      int height,
      ImageView.ScaleType scaleType,
      ElementsLogger2 listener) {
    super(width, height);
    this.request = request;
    this.drawableHolder = drawableHolder;
    this.scaleType = scaleType;
    this.listener = listener;
  }

  @Override
  public final void setPlaceholder(Drawable placeholder) {
    // A null placeholder leaves the current child in place.
    if (placeholder != null) {
      drawableHolder.setChild(placeholder);
    }
  }

  @Override
  public final void onResourceReady(Object resource, TransitionCallback transition) {
    Drawable drawable = (Drawable) resource;
    if (drawable instanceof BitmapDrawable) {
      // Bitmaps are rewrapped so the request's scale type applies. Other drawables are used as
      // delivered.
      drawable =
          new BitmapDrawableBase(((BitmapDrawable) drawable).getBitmap(), scaleType, listener);
    }

    ImageUtils.applyTint(drawable, request);
    drawableHolder.setChild(drawable);
  }

  @Override
  public final void onLoadFailed(Drawable errorDrawable) {
    // This runs even when errorDrawable is null, which leaves the holder drawing nothing.
    drawableHolder.setChild(errorDrawable);
  }
}
