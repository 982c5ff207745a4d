/*
 * Produces texture frames on a GL thread, gated by preparation, an optional frame-rate controller
 * and a backpressure semaphore. The expected order is prepare2, which stores the allocator factory
 * and starts prepareSource, then start3, which builds the allocator on the GL thread's handler and
 * schedules a repeating GL task. takeFrame first hands out any frame given to setPendingFrame.
 * Otherwise it generates a frame at the cropped, fitted size, stamps it with the controller's
 * current duration and then advances the controller. Input, target and crop changes recompute the
 * sizes under the instance lock, and close stops listeners, marks the source closed and shuts down
 * the GL thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.util.Size;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

/** Clients can subclass this class to implement a custom frame source. */
public class SurfaceTextureSource implements TransitionSourceBase {
  private static final ClassLogger LOG = new ClassLogger("rck");
  public final Object listenerLock = new Object();
  public final boolean enabled;

  // Controller used to limit the framerate of the source.
  private final FrameRateController rateController;
  // The OpenGL executor used to create textures.
  private final ThreadHandle glManager;
  // Config for the source. Subclasses can read. This controls various params of rendering.
  protected final PlayerConfig4 surfaceProcessor;
  private final MediaEngineErrorListener outputCallback;
  private final int orientation;
  private final android.content.Context context;
  /**
   * Set by start3 and cleared by close; while it is set, setBackpressureSemaphore throws.
   */
  private final java.util.concurrent.atomic.AtomicBoolean started = new java.util.concurrent.atomic.AtomicBoolean(false);
  private final java.util.UUID uuid;
  private FrameInput sourceFactory;
  private android.util.Size inputSize;
  private android.util.Size targetSize;

  // The cropped input size fitted to the target size.
  private android.util.Size scaledInputSize;

  // The uncropped input size fitted to the target size.
  private android.util.Size outputSize;
  /**
   * With this default single permit, takeFrame generates one frame and then returns null until the
   * permit is released.
   */
  private Semaphore backpressureSemaphore = new Semaphore(1);
  private CropState cropState;
  /**
   * Handed out by takeFrame ahead of any new frame, and it skips all the generation checks.
   */
  private EffectEvent pendingFrame;
  protected boolean closed = false;
  public TextureFramePool source;
  public FrameListener2 listener;
  public ListenableFuture prepareFuture;
  // When set, no new frames are generated.
  private boolean frameRequested = false;

  public SurfaceTextureSource(
      android.content.Context context, java.util.UUID id, android.util.Size targetSize, int orientation,
          java.util.Optional cropRect,
      FrameRateController rateController,
          ThreadHandle glManager,
      final PlayerConfig4 surfaceProcessor,
      boolean enabled,
      final MediaEngineErrorListener outputCallback) {
    this.context = context;
    uuid = id;
    this.targetSize = targetSize;
    this.orientation = orientation;
    cropState = CropState.of(cropRect);
    this.rateController = rateController;
    this.glManager = glManager;
    this.surfaceProcessor = surfaceProcessor;
    this.enabled = enabled;
    this.outputCallback = outputCallback;
  }

  /**
   * Nothing is computed until both inputSize and targetSize are set. scaledInputSize is fitted
   * from the cropped size and outputSize from the uncropped one. surfaceProcessor must be a
   * DefaultPlayerConfig, or the cast throws ClassCastException.
   */
  private void updateSizes() {
    if (inputSize != null) {
      // Apply the crop rect, if any, before fitting the input to the target size.
      android.util.Size sizeAccountingForRotation =
              inputSize;
      if (cropState.cropRect.isPresent()) {
        sizeAccountingForRotation =
                GlUtil2.computeCropSize(
                    new android.util.Size(inputSize.getWidth(), inputSize.getHeight()),
                    (RectF) cropState.cropRect.get());
      }
      if (targetSize != null) {
        DefaultPlayerConfig config = (DefaultPlayerConfig) surfaceProcessor;
        boolean usingFrameFitOnFittingCanvasSize =
            config.usingFrameFitOnFittingCanvasSize;
        scaledInputSize =
            usingFrameFitOnFittingCanvasSize
                ? MediaUtils2.fitSizeWithMode(
                    sizeAccountingForRotation,
                    targetSize,
                    orientation,
                    config.enableCropOptimizationForDownsampledFrame)
                : MediaUtils2.fitSize(sizeAccountingForRotation, targetSize);
        outputSize =
            usingFrameFitOnFittingCanvasSize
                ? MediaUtils2.fitSizeWithMode(
                    inputSize,
                    targetSize,
                    orientation,
                    config.enableCropOptimizationForDownsampledFrame)
                : MediaUtils2.fitSize(inputSize, targetSize);
      }
    }
  }

  @Override
  public final Optional getFrameDuration() {
    // Without a controller, the empty optional itself is returned.
    Optional rate = Optional.ofNullable(rateController);
    return rate.isPresent()
        ? Optional.ofNullable(((FrameRateController) rate.get()).getCurrentDuration())
        : rate;
  }

  @Override
  public final void setPendingFrame(EffectEvent frame) {
    synchronized (this) {
      pendingFrame = frame;
    }
  }

  @Override
  public void close() {
    // Clearing started lets a semaphore be set again, and clearing listener under its own lock
    // stops further callbacks. Setting closed makes later start3 calls a no-op.
    started.set(false);
    synchronized (listenerLock) {
      listener = null;
    }
    synchronized (this) {
      closed = true;
    }
    if (prepareFuture != null) {
      // Passing false cancels the preparation without interrupting a task that is already running.
      prepareFuture.cancel(false);
    }
    // The GL task is queued before quit is called on the GL manager.
    glManager.runOnThread(new GlTask(this, 10));
    glManager.quit();
  }

  @Override
  public final void setBackpressureSemaphore(Semaphore backpressure) {

    if (started.get()) {
      throw new IllegalStateException("Trying to set the backpressure semaphore after starting.");
    }
    backpressureSemaphore = backpressure;
  }

  @Override
  public final void setListener(FrameListener2 listener) {
    synchronized (listenerLock) {
      this.listener = listener;
    }
  }

  protected void onFrameReady(EffectEvent event) {}

  @Override
  public boolean isRateLimited() {
    // With no controller the source is never rate limited; otherwise it is limited once the
    // controller's position passes its last tick.
    return rateController != null && rateController.isPastDue();
  }

  public synchronized void setFrameDuration(Duration duration) {
    if (rateController != null) {
      // The controller jumps to the given duration, and clearing frameRequested resumes generation
      // after requestFrame.
      rateController.updateOffset(duration);
    }
    frameRequested = false;
  }

  public synchronized void setMaxFrameDuration(Duration duration) {
    if (rateController != null) {
      // Changing the cap can make isRateLimited false again, and generation resumes if it was
      // paused by requestFrame.
      rateController.setMaxDuration(duration);
    }
    frameRequested = false;
  }

  @Override
  public final void onTimestamp(long timestamp) {
    if (rateController != null) {
      // The controller ignores samples when its averaging is disabled.
      rateController.addSample(timestamp);
    }
  }

  /** Subclasses can override this to allocate resources before the source starts generating data. */
  protected ListenableFuture prepareSource(android.content.Context context) {
    // Returning an already completed future lets takeFrame generate as soon as start3 has run.
    return CompletedFutures.NULL_FUTURE;
  }

  public final synchronized android.util.Size getOutputSize() {
    return outputSize;
  }

  /**
   * The checks run in a fixed order, and each returns null without side effects until the
   * semaphore is taken. After that point the permit is either kept by the returned frame or
   * released on failure.
   */
  public final EffectEvent takeFrame() {
    synchronized (this) {
      if (pendingFrame != null) {
        EffectEvent frame = pendingFrame;
        pendingFrame = null;
        return frame;
      }

      if (frameRequested) {
        return null;
      }

      // This check needs prepare2 to have set prepareFuture; with no pending frame it would
      // otherwise be null here.
      if (!prepareFuture.isDone()) {
        return null;
      }

      if (isRateLimited()) {
        return null;
      }

      if (!backpressureSemaphore.tryAcquire()) {
        return null;
      }

      // scaledInputSize is only set once both input and target sizes are known, and the allocator
      // from start3 was created at 0x0, so the real size is applied for each frame.
      source.setSize(scaledInputSize.getWidth(), scaledInputSize.getHeight());
      EffectEvent frame = null;

      try {
        frame = source.acquireFrame();

          if (rateController != null) {
            // The stamp is the controller's position before this frame advances it.
            frame.setTimestampUs(TimeUtil.toMicros(rateController.getCurrentDuration()));
          } else {
            frame.setTimestampUs(0L);
          }

          glManager.getThread().setOutputTexture(frame.getTextureName(), frame.getWidth(), frame.getHeight());
          GlUtil2.clearOutputFrame(0);
          GlUtil2.unbindFramebufferTexture();

        onFrameReady(frame);
      } catch (TextureException | RuntimeException e) {
        MediaEngineLogger logEvent = new MediaEngineLogger(LOG, LogLevel.SEVERE);
        logEvent.exception = e;
        logEvent.attach();
        logEvent.log("Failed to generate a texture in the source.");
        // The frame is rejected: release it, if any, and the semaphore taken for it.
        Optional.ofNullable(frame).ifPresent(EffectEvent::release);
        backpressureSemaphore.release();
        // The failure is reported with this source's uuid, and returning null skips the controller
        // advance.
        Request3 error = MediaEngineError.newBuilder();
        error.cause = e;
        error.errorContext = new SegmentErrorContext(uuid, 4);
        outputCallback.onError(error.build());
        return null;
      }
      // Advancing only after success means a failed frame doesn't use up a tick.
      if (rateController != null) {
        rateController.advance();
      }
      return frame;
    }
  }

  protected final synchronized CropState getCropState() {
    return cropState;
  }

  /** Stops generating new frames until the source is started again or a duration is set. */
  public final synchronized void requestFrame() {
    frameRequested = true;
  }

  /**
   * Must run before start3, which uses this factory and requires prepareFuture to be set.
   */
  public final void prepare2(FrameInput sourceFactory) {
    this.sourceFactory = sourceFactory;
    prepareFuture = prepareSource(context);
  }

  public final synchronized void setInputSize(android.util.Size size) {
    inputSize = size;
    updateSizes();
  }

  public final synchronized void setTargetSize(android.util.Size size) {
    targetSize = size;
    updateSizes();
  }

  public final void start3() {
    synchronized (this) {
      // A start before prepare2 or after close only logs and changes no state.
      if (prepareFuture == null || closed) {
        MediaEngineLogger logEvent = new MediaEngineLogger(LOG, LogLevel.INFO);
        logEvent.attach();
        logEvent.log(
            "Calling start() %s. Ignoring.",
            prepareFuture == null ? "before prepare() was called" : "after source was closed");
        return;
      }
      started.set(true);
      frameRequested = false;
      // The allocator from the first start remains, so a second call throws here after resetting
      // started and frameRequested.
      if (source != null) {
        throw new IllegalStateException("Trying to call start() multiple times.");
      }

      source = Objects.requireNonNull(sourceFactory).createAllocator(
          Objects.requireNonNull(glManager.getThread().handler), 0, 0);

      // Scheduled only once, while the allocator is being created under the instance lock.
      glManager.scheduleRepeating(new GlTask(this, 11));
    }
  }

  public final synchronized void setCropRect(java.util.Optional cropRect) {
    // CropState.of copies the rectangle, so the caller may reuse its RectF.
    cropState = CropState.of(cropRect);
    // Changing the crop rect requires updating the sizes only if input size is already set.
    if (inputSize != null) {
      updateSizes();
    }
  }
}
