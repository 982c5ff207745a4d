package unnamed;

import android.util.Size;

import java.time.Duration;
import java.util.Optional;

import java.util.UUID;

/**
 * Frame source that produces cleared output frames on the render thread and forwards them to its
 * listener.
 */
public final class FrameProducer2 implements FrameSource {
  private static final ClassLogger LOG = new ClassLogger("rce");

  private final UUID uuid;
  public final ThreadHandle threadHandle;
  private final MediaEngineErrorListener errorListener;

  public TextureFramePool renderer;
  public FrameListener2 sink;

  // Rotation mode used when clearing the output frame
  private int rotation = 0;

  public FrameProducer2(UUID uuid, ThreadHandle threadHandle, MediaEngineErrorListener errorListener) {
    this.uuid = uuid;
    this.threadHandle = threadHandle;
    this.errorListener = errorListener;
  }

  @Override
  public Optional getCropRect() {
    return Optional.empty();
  }

  @Override
  public void setOutputFrame(EffectEvent effectEvent) {
    // Runs on the render thread, as do close and submitFrame, so these calls return without
    // waiting.
    threadHandle.runOnThread(new IndexedArgRunnable(this, effectEvent, 6));
  }

  @Override
  public void close() {
    threadHandle.runOnThread(new IndexedRunnable(this, 8));
  }

  /**
   * Enqueues an input frame on the render thread.
   *
   * @param frame the input frame
   */
  public void submitFrame(FrameInput frame) {
    threadHandle.runOnThread(new IndexedArgRunnable(this, frame, 7));
  }

  @Override
  public synchronized void setListener(FrameListener2 sink) {
    this.sink = sink;
  }

  @Override
  public boolean isRateLimited() {
    // This source never reports rate limiting.
    return false;
  }

  @Override
  public void onTimestamp(long timestamp) {}

  public synchronized void setRotation(int rotation) {
    this.rotation = rotation;
  }

  /**
   * Acquires an output frame, clears it and forwards it downstream. Does nothing while no listener
   * is set.
   */
  public synchronized void renderFrame(Duration currentTime, Size outputSize) {
    FrameListener2 sink = this.sink;
    if (sink != null) {
      var localRenderer = this.renderer;
      // The size is set before acquiring, so the frame matches outputSize.
      localRenderer.setSize(outputSize.getWidth(), outputSize.getHeight());
      EffectEvent output = null;
      try {
        output = localRenderer.acquireFrame();
        output.setTimestampUs(DurationConverter.toMicros(currentTime));
        ((EngineThreadHandle) threadHandle)
            .thread.bindFramebuffer(output.getTextureName(), output.getWidth(), output.getHeight());
        GlUtil.clearOutputFrame(rotation);
        // The texture is unbound once cleared, so later draws do not land in this frame.
        GlUtil.unbindFramebufferTexture();
      } catch (RenderException e) {
        MediaEngineLogger entry = new MediaEngineLogger(LOG, LogLevel.ERROR);
        entry.exception = e;
        entry.attach();
        entry.log("Failed to produce a frame.");
        Request3 error = MediaEngineError.newBuilder();
        error.cause = e;
        error.context = new SegmentErrorContext(uuid, 4);
        errorListener.onError(error.build());
        // The half-prepared frame goes back to its pool, if any, and nothing is sent downstream.
        Optional.ofNullable(output).ifPresent(EffectEvent::release);
        output = null;
      }
      // Dispatch downstream
      if (output != null) {
        sink.onFrame(output);
      }
    }
  }

  /**
   * Posts work carrying this timestamp and size to the render thread.
   */
  public void postRender(Duration timestamp, Size outputSize) {
    threadHandle.runOnThread(
        new IndexedArgsRunnable((Object) this, (Object) timestamp, (Object) outputSize, 19, (int[]) null));
  }
}
