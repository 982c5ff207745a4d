package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeViewInternalInterface;

import libcore.io.Memory;

/** Renders shadow, blur, and clipping effects for a view. */
public final class ShadowRenderer {

  private ShadowPaintUnit shadowModel;

  /** Whether or not to clip the contents to the outline this renderer draws. */
  private boolean clipped = false;

  /** The current shadow elevation. */
  private float elevation = 0.0f;

  /** Radius for the Gaussian blur. */
  public float blurRadius = 0.0f;

  /* Did setBlur set efficient blur allowed? */
  private boolean blurAllowed = false;

  /** Renders the view with the appropriate alpha. */
  public float alpha = 1.0f;

  /** Has the view changed such that the blur bitmap should be invalidated. */
  private boolean dirty = true;

  /**
   * Has a render effect blur been applied? If this is true, the blurred bitmap is drawn fully
   * opaque since the view's alpha already applies.
   */
  private boolean renderEffectApplied = false;

  /** Used to draw a blurred version of the associated node view. */
  private Bitmap blurBitmap;

  /** Used to draw a blurred version of the associated node view. */
  private Canvas blurCanvas;

  /** Paint for drawing the blurred bitmap. */
  private Paint blurPaint;

  /** Path for drawing the clip. */
  private Path clipPath;

  /** RectF for calculating the frame bounds in #draw. */
  private RectF clipBounds;

  /** Paint that clears the content outside of the clip outline. */
  private Paint shadowPaint;

  /**
   * Returns whether a render effect blur can be used. Requires Android 12 or later, and that this
   * isn't an efficient blur.
   */
  private static boolean canApplyRenderEffect(boolean blurAllowed) {
    // When efficient blur is allowed, the render effect is never used and blurring goes through
    // the bitmap path.
    return !blurAllowed && SharedHelpers.isAndroid12OrLater();
  }

  /** Resets the renderer back to its defaults, freeing up resources as necessary. */
  public void reset(View view) {
    // Both values are captured before the fields below are reset. 0.01 is the same blur threshold
    // used throughout.
    boolean hasBlur = blurRadius > 0.01f;
    boolean hadRenderEffectBlur = renderEffectApplied;

    blurRadius = 0f;
    blurAllowed = false;
    elevation = 0f;
    clipped = false;
    renderEffectApplied = false;

    // setRenderEffect exists only from API level 31 (S).
    if (hadRenderEffectBlur && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      view.setRenderEffect(null);
    }
    // alpha holds the view's alpha from before blurring began.
    if (hasBlur) {
      // Restore previous alpha, we don't want to permanently keep it at our blurred alpha.
      view.setAlpha(alpha);
    }

    if (shadowModel != null) {
      shadowModel.close();
      shadowModel = null;
    }

    // Release the drawing canvas and bitmap.
    if (blurBitmap != null) {
      // recycle frees the pixel memory; the canvas wraps this bitmap, so it is dropped along with
      // it.
      blurBitmap.recycle();
      blurBitmap = null;
      blurCanvas = null;
    }
  }

  /**
   * Draws the associated view to the given canvas, taking into account clipping, elevation, and
   * blur.
   */
  public void draw(Canvas canvas, View view, float cornerRadius, CanvasDrawer drawer) {
    // The render effect only counts on a hardware-accelerated canvas. A software canvas takes the
    // bitmap path even when a render effect is set.
    if (!(blurRadius > 0.01f)
        || (canApplyRenderEffect(blurAllowed) && canvas.isHardwareAccelerated())) {
      // No blur is necessary or we can apply the blur render effect directly onto the
      // canvas, make sure to still run through the usual drawing logic.
      if (shadowModel != null) {
        shadowModel.A(0, 0, view.getWidth(), view.getHeight());
        // The shadow is drawn before the content, so it sits underneath.
        shadowModel.e(canvas);
      }
      if (clipped && shadowModel != null) {
        if (shadowPaint == null) {
          shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
          shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        if (clipPath == null) {
          clipPath = new Path();
        }

        if (clipBounds == null) {
          clipBounds = new RectF();
        }
        clipBounds.set(0, 0, view.getWidth(), view.getHeight());
        // The layer confines the CLEAR below to the content drawn here, leaving the shadow and
        // anything beneath intact.
        int saved = canvas.saveLayer(clipBounds, null);
        drawer.draw(canvas);
        clipPath.reset();
        // An inverse fill covers everything outside the rectangle, so CLEAR erases the content
        // beyond the outline.
        clipPath.setFillType(Path.FillType.INVERSE_WINDING);
        if (cornerRadius > 0) {
          clipPath.addRoundRect(clipBounds, cornerRadius, cornerRadius, Path.Direction.CW);
        } else {
          clipPath.addRect(clipBounds, Path.Direction.CW);
        }
        canvas.drawPath(clipPath, shadowPaint);
        canvas.restoreToCount(saved);
      } else {
        drawer.draw(canvas);
      }
    } else {
      // We need to apply our own blur.
      int viewWidth = view.getWidth();
      int viewHeight = view.getHeight();
      if (viewWidth <= 0 || viewHeight <= 0) {
        // We can't efficiently blur an empty view.
        return;
      }

      // Add padding for blur so that we capture colors from outside the view. This prevents
      // the blur from having a translucent edge when drawn.
      int blurPadding;
      if (clipped) {
        blurPadding = 0;
      } else {
        // Padding is twice the radius, rounded up: a radius of 3.2 gives ceil(6.4) = 7.
        blurPadding = (int) Math.ceil(blurRadius + blurRadius);
      }

      // The offscreen bitmap is scaled down to improve performance of the blur operation.
      // Its size accounts for the padding on both sides.
      int doubledPadding = blurPadding << 1;
      // Example: a 100x50 view with padding 7 gives (114 * 0.5, 64 * 0.5) = 57x32. The result is
      // never below 1.
      int offscreenWidth = Math.max(1, Math.round((viewWidth + doubledPadding) * .5f));
      int offscreenHeight = Math.max(1, Math.round((viewHeight + doubledPadding) * .5f));

      // Create and size the offscreen bitmap.
      Bitmap bitmap = blurBitmap;
      // The content is only redrawn and reblurred when it is dirty or the size changes; otherwise
      // the last blurred bitmap is reused.
      if (dirty
          || bitmap == null
          || bitmap.getWidth() != offscreenWidth
          || bitmap.getHeight() != offscreenHeight) {
        int viewWidth2 = view.getWidth();
        int viewHeight2 = view.getHeight();
        if (viewWidth2 <= 0 || viewHeight2 <= 0) {
          // We can't efficiently blur an empty view.
          bitmap = null;
        } else {
          int offscreenWidth2 = Math.max(1, Math.round((viewWidth2 + doubledPadding) * .5f));
          int offscreenHeight2 = Math.max(1, Math.round((viewHeight2 + doubledPadding) * .5f));

          // Create and size the offscreen bitmap.
          bitmap = blurBitmap;
          if (bitmap == null
              || bitmap.getWidth() != offscreenWidth2
              || bitmap.getHeight() != offscreenHeight2) {
            // [Re-]create the bitmap and canvas.
            if (bitmap != null) {
              bitmap.recycle();
            }
            // ARGB_8888 keeps an alpha channel, which transparent padding needs. The old bitmap is
            // recycled just above.
            bitmap = Bitmap.createBitmap(offscreenWidth2, offscreenHeight2, Bitmap.Config.ARGB_8888);
            blurBitmap = bitmap;
            blurCanvas = new Canvas(bitmap);
          }

          Canvas offscreenCanvas = blurCanvas;
          if (offscreenCanvas != null) {
            // Explicitly clear the bitmap, otherwise old content may bleed into the edges.
            bitmap.eraseColor(Color.TRANSPARENT);

            // Scaling before translating keeps the padding in view pixels: 7 becomes 3.5 bitmap
            // pixels per side, half of the doubled padding added to the size.
            offscreenCanvas.save();
            offscreenCanvas.scale(.5f, .5f);
            offscreenCanvas.translate(blurPadding, blurPadding);

            // Clip the offscreen canvas to the rounded view bounds.
            if (cornerRadius > 0) {
              Path path = clipPath;
              if (path == null) {
                path = new Path();
                clipPath = path;
              }

              path.reset();
              path.setFillType(Path.FillType.WINDING);
              path.addRoundRect(
                  new RectF(0, 0, viewWidth2, viewHeight2),
                  cornerRadius,
                  cornerRadius,
                  Path.Direction.CW);
              offscreenCanvas.clipPath(path);
            }

            // Draw the original view content to the small, offscreen version of the bitmap.
            drawer.draw(offscreenCanvas);

            offscreenCanvas.restore();
          }
        }

        // The radius is halved to match the half-size bitmap and is at least 1: 5 gives round(2.5)
        // = 3.
        if (bitmap != null) {
          BitmapBlurHelper.blurBitmap(bitmap, Math.max(1, Math.round(blurRadius * 0.5f)));
        }

        // The bitmap is now up to date.
        dirty = false;
      }

      // If we have a bitmap, draw it to the main canvas.
      if (bitmap != null) {
        Paint paint = blurPaint;
        if (paint == null) {
          paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
          blurPaint = paint;
        }
        // Example: alpha 0.5 gives round(127.5) = 128.
        paint.setAlpha(renderEffectApplied ? 255 : Math.round(alpha * 255));

        // The half-size bitmap is stretched back over the view plus blurPadding on each side, so
        // an unclipped blur spreads past the view's bounds.
        Rect destRect =
            new Rect(-blurPadding, -blurPadding, viewWidth + blurPadding, viewHeight + blurPadding);
        // When clipped, blurPadding is 0, so only the rounded corners need trimming here.
        if (clipped && cornerRadius > 0) {
          canvas.save();
          Path path = clipPath;
          if (path == null) {
            path = new Path();
            clipPath = path;
          }
          path.reset();
          path.setFillType(Path.FillType.WINDING);
          path.addRoundRect(
              new RectF(0, 0, viewWidth, viewHeight), cornerRadius, cornerRadius, Path.Direction.CW);
          canvas.clipPath(path);
          canvas.drawBitmap(bitmap, null, destRect, paint);
          canvas.restore();
        } else {
          canvas.drawBitmap(bitmap, null, destRect, paint);
        }
      }
    }
  }

  /** Sets whether or not this view is clipped to its drawn outline. */
  public void setClipped(View view, boolean clipped) {
    this.clipped = clipped;
    updateLayer(view);
  }

  /** Invalidates any blur effects for this view. */
  public void invalidateBlur() {
    dirty = true;
    if (shadowModel != null) {
      shadowModel.markDirty();
    }
  }

  /** Notifies the renderer that the host view has been attached. */
  public void onAttached(View view) {
    // The layer only depends on state when the view is clipped and has no shadow model.
    if (clipped && shadowModel == null) {
      // Reads a native flag byte from the flag services' memory block.
      if (Memory.peekByte(FlagServices.b().address + 74L) != 0) {
        updateLayer(view);
      }
    }
  }

  /** Sets the blur radius for the associated view to the given radius (in dp). */
  public void setBlur(View view, float radius, boolean setEfficientBlurAllowed) {
    // Repeating the same radius and mode does nothing, so it neither invalidates nor touches
    // alpha.
    if (blurRadius != radius || blurAllowed != setEfficientBlurAllowed) {
      float wasBlurring = blurRadius;
      blurRadius = radius;
      blurAllowed = setEfficientBlurAllowed;
      dirty = true;
      if (radius > 0.01f) {
        // The view's alpha is captured only when blurring starts. While blurring, the view may
        // already be forced to 1, so the stored value is kept.
        float newAlpha = wasBlurring <= 0.01f ? view.getAlpha() : alpha;
        if (canApplyRenderEffect(setEfficientBlurAllowed)) {
          view.setRenderEffect(
              RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.DECAL));
          renderEffectApplied = true;
          view.setAlpha(newAlpha);
        } else {
          if (renderEffectApplied && SharedHelpers.isAndroid12OrLater()) {
            view.setRenderEffect(null);
            renderEffectApplied = false;
          }
          // We need to draw this view to a bitmap, which doesn't respect the view's alpha.
          view.setAlpha(1f);
        }
        alpha = newAlpha;
      } else if (wasBlurring > 0.01f) {
        if (renderEffectApplied && SharedHelpers.isAndroid12OrLater()) {
          view.setRenderEffect(null);
          renderEffectApplied = false;
        }
        // Restore previous alpha, we don't want to permanently keep it at our blurred alpha.
        view.setAlpha(alpha);
      }
      view.invalidate();
    }
  }

  /**
   * Sets the elevation of the associated view and passes it on to the shadow model, updating the
   * layer type when it starts or stops being positive.
   */
  public void setElevation(View view, float newElevation) {
    boolean hadPositiveElevation = this.elevation > 0f;
    elevation = newElevation;
    if (shadowModel != null) {
      shadowModel.setCornerRadius(newElevation);
    }
    // updateLayer runs only when elevation changes sign, since the layer choice depends on
    // elevation > 0.
    if (clipped
        && shadowModel == null
        && hadPositiveElevation != (newElevation > 0f)) {
      if (Memory.peekByte(FlagServices.b().address + 74L) != 0) {
        updateLayer(view);
      }
    }
  }

  /**
   * Sets the appearance of the shadow that this renderer is responsible for drawing.
   *
   * @param view View to update.
   * @param parentNodeView View that owns the shadow being rendered.
   * @param shadowSize Size of the shadow in dp.
   * @param shadowColor Color of the shadow as a 32 bit ARGB integer.
   * @param anchorX Shadow anchor fraction in X.
   * @param anchorY Shadow anchor fraction in Y.
   * @param cornerRadius Radius to use for the blur and shadow.
   */
  public void setShadow(
      View view,
      NodeViewInternalInterface parentNodeView,
      float shadowSize,
      int shadowColor,
      float anchorX,
      float anchorY,
      float cornerRadius) {
    // Sync up the view's corner radius with the shadow's corner radius.
    elevation = cornerRadius;

    ShadowPaintUnit shadowModel = this.shadowModel;
    if (shadowModel == null) {
      // The model is created on the first setShadow. Once it exists, updateLayer turns off the
      // layer and clipToOutline, and draw does the clipping.
      shadowModel = new ShadowPaintUnit();
      shadowModel.view = parentNodeView;
      shadowModel.markDirty();
      this.shadowModel = shadowModel;
      updateLayer(view);
    }

    // This check runs after the model is created, so a rejected call still leaves a shadow model
    // in place.
    if (shadowSize < 0) {
      throw new IllegalArgumentException("Shadow size must be non-negative, but was " + shadowSize);
    }
    // Each property marks the model dirty only when it actually changes.
    if (shadowModel.elevation != shadowSize) {
      shadowModel.elevation = shadowSize;
      shadowModel.markDirty();
    }
    if (shadowModel.color != shadowColor) {
      shadowModel.color = shadowColor;
      // The cached color filter is dropped whenever the color changes.
      shadowModel.colorFilter = null;
      shadowModel.markDirty();
    }
    if (anchorX != shadowModel.anchorX) {
      shadowModel.anchorX = anchorX;
      shadowModel.markDirty();
    }
    if (anchorY != shadowModel.anchorY) {
      shadowModel.anchorY = anchorY;
      shadowModel.markDirty();
    }
    shadowModel.setCornerRadius(cornerRadius);
  }

  public void updateLayer(View view) {
    if (clipped && shadowModel == null) {
      // Use a hardware layer when there is elevation, a rotation that isn't a multiple of 90
      // degrees, or the native flag is unset.
      boolean shouldUseHardwareLayer =
          this.elevation > 0
              || view.getRotation() % 90 != 0
              || (Memory.peekByte(FlagServices.b().address + 74L) == 0);
      // A rotation of 45 selects a hardware layer, while 180 does not. clipToOutline uses the
      // view's outline provider.
      view.setLayerType(
          shouldUseHardwareLayer ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE, null);
      view.setClipToOutline(true);
    } else {
      view.setLayerType(View.LAYER_TYPE_NONE, null);
      view.setClipToOutline(false);
    }
  }

  /** Determines whether any blur is applied in this renderer. */
  public boolean hasBlur() {
    // A render-effect blur is not counted here, because the platform draws it.
    return blurRadius > 0.01f && !renderEffectApplied;
  }
}
