package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Size;

import java.util.Optional;

import java.util.Locale;

import androidx.media3.common.util.GlUtil.GlException;

/** Holds some utility methods. */
public final class GlUtil2 {

  /** The "no texture" identifier. */
  public static final int NO_TEXTURE = 0;
  private static final ClassLogger LOG = ClassLogger.forClass(GlUtil2.class);

  private GlUtil2() {}

  /** Computes a crop {@code Rect} to apply to an image. */
  static Rect computeCropRect(Size size, RectF crop) {
    float width = size.getWidth() * crop.width();
    float height = size.getHeight() * crop.height();

    // The crop is given in [-1, 1] coordinates, so half of the scaled extent is the pixel size.
    int halfWidth = (int) (width / 2F);
    // A zero size would make Bitmap.createBitmap in uploadBitmap throw, so the size is clamped to
    // 1.
    if (halfWidth <= 0) {
      ClassLogger LOG2 = LOG;
      MediaEngineLogger engineLogger = new MediaEngineLogger(LOG2, LogLevel.WARNING);
      engineLogger.attach();
      engineLogger.log("Crop width is 0, setting to 1");
      halfWidth = 1;
    }
    int halfHeight = (int) (height / 2F);
    if (halfHeight <= 0) {
      ClassLogger LOG2 = LOG;
      MediaEngineLogger engineLogger = new MediaEngineLogger(LOG2, LogLevel.WARNING);
      engineLogger.attach();
      engineLogger.log("Crop height is 0, setting to 1");
      halfHeight = 1;
    }

    float x = (crop.left + 1) * size.getWidth() / 2F;
    float y = (crop.top + 1) * size.getHeight() / 2F;
    // The cast truncates toward zero, so fractional edges move left or up.
    int left = (int) x;
    int top = (int) y;
    return new Rect(left, top, left + halfWidth, top + halfHeight);
  }

  /** Computes the crop size for applying a crop to an image of the given size. */
  public static Size computeCropSize(Size size, RectF crop) {
    Rect rect = computeCropRect(size, crop);
    return new Size(rect.width(), rect.height());
  }

  /**
   * Checks for a pending OpenGL error and rethrows it with the given operation name as context.
   *
   * @param str Name of the OpenGL call to check.
   */
  public static void checkGlError(String str) {
    // The failure is rethrown through sneakyThrow, so callers need not declare bmc.
    try {
      bmd.f();
      return;
    } catch (GlException glEx) {
      String message = String.format(Locale.US, "[%s]: %s", str, glEx.getMessage());
      GlException e = new GlException(message);
      e.initCause(glEx);
      throw sneakyThrow(e);
    }
  }

  /**
   * Clears the entire GL color buffer to the given color (as an ARGB integer, e.g., from {@link
   * Color}).
   */
  public static void clearColorBuffer(int color) {
    int red = Color.red(color);
    int green = Color.green(color);
    int blue = Color.blue(color);
    int alpha = Color.alpha(color);
    GLES20.glClearColor(
        normalizeColorChannel(red),
        normalizeColorChannel(green),
        normalizeColorChannel(blue),
        normalizeColorChannel(alpha));
    // Clears the color buffer only; depth is left as it was.
    GLES20.glClear(16384);
    checkGlError("clearColorBuffer");
  }

  /**
   * Clears the color and depth buffers with the given color and waits for GL to finish.
   */
  public static void clearOutputFrame(int color) {
    GLES20.glClearColor(
        normalizeColorChannel(Color.red(color)),
        normalizeColorChannel(Color.green(color)),
        normalizeColorChannel(Color.blue(color)),
        normalizeColorChannel(Color.alpha(color)));
    GLES20.glClearDepthf(1.0f);
    // Clears color and depth. glFinish blocks until the GPU has executed every queued command.
    GLES20.glClear(16384 | 256);
    GLES20.glFinish();
    checkGlError("clearOutputFrame");
  }

  /** Detaches the texture from the color attachment of the bound framebuffer. */
  public static void unbindFramebufferTexture() {
    // Attaching texture 0 removes whatever texture was on color attachment 0 of the bound
    // framebuffer.
    GLES20.glFramebufferTexture2D(36160, 36064, 3553, NO_TEXTURE, 0);
    checkGlError("glFramebufferTexture2D");
  }

  /**
   * Uploads the given bitmap into the gl texture identified by {@code textureId}.
   *
   * @param textureId Id of the texture to upload to.
   * @param bitmap {@link android.graphics.Bitmap} to upload.
   * @param crop {@link android.graphics.RectF} to crop the bitmap to.
   */
  public static void uploadBitmap(int textureId, Bitmap bitmap, Optional crop) {
    GLES20.glActiveTexture(33984);
    GLES20.glBindTexture(3553, textureId);
    checkGlError("glBindTexture");
    Bitmap croppedBitmap = null;
    if (crop.isPresent()) {
      RectF cropRect = (RectF) crop.get();
      // A crop covering the whole [-1, 1] range needs no copy, so the bitmap is uploaded as given.
      if (!cropRect.equals(new RectF(-1f, -1f, 1f, 1f))) {
        Size bitmapSize = new Size(bitmap.getWidth(), bitmap.getHeight());
        Rect cropRectPx = computeCropRect(bitmapSize, cropRect);
        croppedBitmap =
            Bitmap.createBitmap(
                bitmap, cropRectPx.left, cropRectPx.top, cropRectPx.width(), cropRectPx.height());
        if (croppedBitmap != bitmap) {
          bitmap = croppedBitmap;
        } else {
          croppedBitmap = null;
        }
      }
    }
    GLUtils.texImage2D(3553, 0, bitmap, 0);
    checkGlError("texImage2D");
    GLES20.glTexParameteri(3553, 10241, 9729);
    GLES20.glTexParameteri(3553, 10240, 9729);
    GLES20.glTexParameteri(3553, 10242, 33071);
    GLES20.glTexParameteri(3553, 10243, 33071);
    checkGlError("glTexParamteri");
    // Blocks until the upload has run, so the cropped copy can be recycled right after.
    GLES20.glFinish();
    checkGlError("glFinish");
    // Only the copy made here is recycled; the caller's bitmap is never touched.
    if (croppedBitmap != null) {
      croppedBitmap.recycle();
    }
  }

  /** Converts a [0, 255] Android color channel to a GL [0f, 1f] channel. */
  private static float normalizeColorChannel(int channelValue255) {
    // Example: 255 gives 1.0 and 128 gives about 0.502.
    return channelValue255 / 255.0f;
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
