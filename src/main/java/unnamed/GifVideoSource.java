/*
 * Decodes GIF frames into a reused ARGB_8888 bitmap and uploads each one into the texture of the
 * frame passed to onFrameReady. setGif installs the GIF handle, precomputes cumulative frame
 * offsets and the shortest frame duration, and can store an initial bitmap. The bitmap and GIF
 * handle live in atomic references; releaseResources frees them on close, or at once if setGif
 * runs after close. Each decoded frame advances the frame index cyclically and is stamped with the
 * timestamp accumulated so far. Without a GIF, a stored bitmap is uploaded unchanged as a still
 * image.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Size;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;

import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import pl.droidsonroids.gif.GifInfoHandle;

/**
 * Video source that decodes GIF frames into bitmaps and uploads them as OpenGL ES textures. For
 * animated GIFs, frames are cycled using their own durations to advance the timestamp.
 */
public class GifVideoSource extends SurfaceTextureSource {
  public static final ClassLogger LOG = new ClassLogger("rcd");

  private final BackgroundExecutors executor;

  protected final AtomicReference<GifInfo> gifHandle = new AtomicReference<>();
  protected final AtomicReference<Bitmap> bitmap = new AtomicReference<>();
  /**
   * Index of the next GIF frame to decode; it wraps modulo the frame count.
   */
  protected final AtomicInteger frameIndex = new AtomicInteger(0);
  /**
   * Timestamp given to the next decoded frame, accumulated from the durations of the frames before
   * it.
   */
  protected final AtomicLong timestampMicros = new AtomicLong(0);
  /**
   * When non-zero, used once in place of the current frame's own duration, then reset to zero.
   */
  protected final AtomicLong pendingTimeMicros = new AtomicLong(0);
  protected final AtomicBoolean hasGif = new AtomicBoolean(false);
  /**
   * Cumulative end offsets in microseconds, for example durations of 100 ms and 50 ms give 100000
   * and 150000.
   */
  protected long[] frameOffsets;

  /**
   * Shortest frame duration seen; setGif only lowers it and never resets it to null.
   */
  public final AtomicReference<Duration> minFrameDuration = new AtomicReference<>(null);
  public final RenderParams renderParams;

  public GifVideoSource(
      Context context,
      UUID sourceId,
      Size dimensions,
      RenderParams renderParams,
      int orientation,
      Optional cropRect,
      ThreadHandle executor,
      BackgroundExecutors backgroundExecutors,
      PlayerConfig4 config,
      MediaEngineErrorListener eventSink) {
    super(context, sourceId, dimensions, orientation, cropRect, null, executor, config, true, eventSink);
    this.renderParams = renderParams;
    this.executor = backgroundExecutors;
  }

  /**
   * Always flips vertically, then pre-rotates by 90, 180 or 270 degrees for orientation 6, 3 or 8;
   * any other value only flips.
   */
  public static Bitmap rotateBitmap(Bitmap b, int orientation) {
    Matrix matrix = new Matrix();
    // Bitmap coordinates are reversed from what OpenGL expects
    matrix.postScale(1, -1);
    if (orientation == 6) {
      matrix.preRotate(90);
    } else if (orientation == 3) {
      matrix.preRotate(180);
    } else if (orientation == 8) {
      matrix.preRotate(270);
    }
    return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, false);
  }

  /**
   * Recycles the bitmap and frees the GIF handle, clearing both references so that a repeated call
   * does nothing.
   */
  private synchronized void releaseResources() {
    Bitmap bitmap = this.bitmap.get();
    if (bitmap != null) {
      bitmap.recycle();
      this.bitmap.set(null);
    }
    GifInfo gifHandle = this.gifHandle.get();
    if (gifHandle != null) {
      ((GifInfoHandle) gifHandle.handle).f();
      this.gifHandle.set(null);
    }
  }

  @Override
  public final void close() {
    super.close();
    // Runs after the base close, so the base no longer uses these resources.
    releaseResources();
  }

  @Override
  protected void onFrameReady(EffectEvent frame) {
    GifInfo gif = gifHandle.get();
    Bitmap bitmap = this.bitmap.get();
    if (gif != null) {
      // Lazily allocate the bitmap the GIF frames are decoded into
      bitmap = this.bitmap.get();
      if (bitmap == null) {
        bitmap = Bitmap.createBitmap(gif.getWidth(), gif.getHeight(), Bitmap.Config.ARGB_8888);
        this.bitmap.set(bitmap);
      }
      int frameNumber = frameIndex.get();
      // With three frames the decoded indices run 0, 1, 2, 0 and so on.
      frameIndex.set((frameNumber + 1) % gif.getFrameCount());

      // The frame is stamped with the value read here, before the increment, so the first frame
      // gets 0 and 100 ms frames give 0, 100000, 200000.
      long timestamp = timestampMicros.get();
      if (pendingTimeMicros.get() == 0) {
        // Get the duration of this frame and add it to the timestamp.
        timestampMicros.set(
            TimeUnit.MILLISECONDS.toMicros(gif.getFrameDuration(frameNumber)) + timestamp);
      } else {
        timestampMicros.set(pendingTimeMicros.get() + timestamp);
        pendingTimeMicros.set(0);
      }
      // The checks throw IllegalArgumentException before decoding when the bitmap is recycled, too
      // small or not ARGB_8888.
      if (bitmap.isRecycled()) {
        throw new IllegalArgumentException("Bitmap is recycled");
      }
      GifInfoHandle handle = (GifInfoHandle) gif.handle;
      if (bitmap.getWidth() < handle.e() || bitmap.getHeight() < handle.c()) {
        throw new IllegalArgumentException(
            "Bitmap ia too small, size must be greater than or equal to GIF size");
      }
      if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
        throw new IllegalArgumentException(
            "Only Config.ARGB_8888 is supported. Current bitmap config: " + bitmap.getConfig());
      }
      handle.g(frameNumber, bitmap);
      frame.setTimestampUs(timestamp);

      // An orientation of 0 only applies the vertical flip into OpenGL order; the result is
      // recycled below once uploaded.
      Bitmap fixedBitmap = rotateBitmap(bitmap, 0);
      Optional cropRect = getCropState().cropRect;
      GlUtil.uploadBitmap(frame.getTextureName(), fixedBitmap, cropRect);
      // The cropped size is set only when a crop rect is present, and null otherwise.
      frame.setCroppedSize(
          cropRect.isPresent() ? new Size(fixedBitmap.getWidth(), fixedBitmap.getHeight()) : null);
      fixedBitmap.recycle();
    } else {
      // With no GIF the stored bitmap is uploaded without flipping; when none is stored the frame
      // is left unchanged.
      if (bitmap != null) {
        Optional cropRect = getCropState().cropRect;
        GlUtil.uploadBitmap(frame.getTextureName(), bitmap, cropRect);
        frame.setCroppedSize(
            cropRect.isPresent() ? new Size(bitmap.getWidth(), bitmap.getHeight()) : null);
      }
    }
  }

  public synchronized void setGif(GifInfo gif, Bitmap initialBitmap) {
    if (gif != null) {
      frameOffsets = new long[gif.getFrameCount()]; // One offset per frame
      for (int i = 0; i < gif.getFrameCount(); i++) {
        long frameDuration = gif.getFrameDuration(i);
        var available = Duration.ofMillis(frameDuration);
        // Keeps the smaller of the stored minimum and this frame's duration, taking this one when
        // none is stored yet.
        minFrameDuration.getAndUpdate(
            min -> min == null ? available : available.compareTo(min) < 0 ? available : min);
        frameOffsets[i] =
            i == 0
                ? DurationConverter.toMicros(available)
                : frameOffsets[i - 1] + DurationConverter.toMicros(available);
      }
      // The previous handle is freed only when it is a different object, so passing the same GIF
      // again keeps it alive.
      GifInfo previous = this.gifHandle.getAndSet(gif);
      if (previous != null && previous != gif) {
        ((GifInfoHandle) previous.handle).f();
      }
    }

    // A null gif makes isReady false but leaves any earlier handle and offsets in place.
    hasGif.set(gif != null);
    if (initialBitmap != null) {
      this.bitmap.set(initialBitmap);
    }

    // When the source is already closed, whatever was just stored is released at once.
    if (closed) {
      releaseResources();
    }
  }

  @Override
  protected final ListenableFuture prepareSource(Context context) {
    IndexedCallable prepareTask = new IndexedCallable(this, context, 16, null);
    // The preparation runs on the background executors, and its future is returned to the caller.
    return executor.submitCallable(prepareTask);
  }

  public final boolean isReady() {
    return hasGif.get();
  }
}
