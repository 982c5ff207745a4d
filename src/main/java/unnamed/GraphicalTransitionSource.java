/*
 * Holds the state a transition render loop works from: listener, output frame pool, frame-rate
 * clock, backpressure semaphore, start and stop flags, output size and rotation mode. listenerLock
 * guards the listener; frameLock guards the handed-in output frame, the flags and the semaphore.
 * Helpers acquire pool frames, clear them and redraw input frames through a TextureTransformer,
 * and they report each RenderException to the error listener instead of throwing. Static builders
 * make the protobuf timing message and per-frame transform rules attached to transition results.
 * Closing drops the listener, clears started, posts a last task to the executor and quits it.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import android.content.Context;
import android.graphics.Matrix;
import android.util.Size;

import java.time.Duration;
import java.util.Optional;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

/**
 * Used for transitions with graphics. Renders the incoming and outgoing sources of a transition
 * and manages the output {@link EffectEvent}s.
 */
public final class GraphicalTransitionSource
    implements TransitionSourceBase {
  private static final ClassLogger LOG = new ClassLogger("rci");

  public TextureTransformer textureRenderer;
  public final TransitionParams transition;
  public final PlayerConfig4 config;
  private final MediaEngineErrorListener eventSink;
  private final UUID sourceId;

  public FrameListener2 listener;
  public TextureFramePool renderer;

  public final FrameRateController clock;
  public final Object listenerLock = new Object();
  /**
   * Frame handed in through setOutputFrame; the render loop takes it and resets it to null under
   * frameLock.
   */
  public EffectEvent outputFrame;
  public final Object frameLock = new Object();

  /**
   * One permit by default; the loop must take a permit before rendering, and it can be replaced
   * only before started is set.
   */
  public Semaphore backpressure = new Semaphore(1);

  public boolean started = false;
  /**
   * Once set, the loop renders no new frames but still dispatches handed-in output frames.
   */
  public boolean stopRequested = false;
  /**
   * Output size used when rotationMode is neither 2 nor 3.
   */
  public Size frameSize;
  public Duration playbackPosition;

  public final Context context;
  public final ThreadHandle executor;
  public int pendingFrame;
  /**
   * 0 is rejected with NullPointerException; 1 adds a flip-corrected texture matrix to transform
   * rules; 2 and 3 size the output after an input frame and redraw inputs with flipY.
   */
  public int rotationMode;

  public GraphicalTransitionSource(
      Context context,
      UUID sourceId,
      FrameRateController clock,
      ThreadHandle executor,
      TransitionParams transition,
      PlayerConfig4 config,
      MediaEngineErrorListener eventSink) {
    this.context = context;
    this.sourceId = sourceId;
    this.clock = clock;
    this.executor = executor;
    this.textureRenderer = null;
    this.transition = transition;
    this.config = config;
    this.eventSink = eventSink;
  }

  /**
   * Returns a timing builder with segment type 4 and the position in microseconds as payload, for
   * example 1.5 s gives 1500000; copyOnWrite comes before every direct field write so that the
   * builder's own instance is the one mutated.
   */
  public static SamplingInfoBuilder newTimingBuilder(Duration playbackPosition) {
    var build = (SamplingInfoBuilder) VideoMetadata.DEFAULT_INSTANCE.newBuilderForType();
    var timestamp = DurationConverter.toMicros(playbackPosition);
    BuilderAccess.copyOnWrite(build);
    var instance = ((VideoMetadata) BuilderAccess.instance(build));
    instance.segmentType = 4;
    instance.payload = timestamp;
    return build;
  }

  /**
   * Sets bit 1 and the node name, for example image_0; only mode 1 adds a matrix, and modes above
   * 1 give a rule with no transform.
   */
  public static TransformRule buildTransform(
      EffectEvent incomingFrame, String nodeName, int outputMode) {
    GeneratedMessageLite.Builder builder = TransformRule.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(builder);
    TransformRule rule = (TransformRule) BuilderAccess.instance(builder);
    rule.segmentKind |= 1;
    rule.text = nodeName;
    if (outputMode == 0) {
      throw new NullPointerException();
    }
    if (outputMode == 1) {
      Matrix transform = incomingFrame.getTexMatrix();
      // Builds flip times texture matrix times flip, expressing the texture matrix in vertically
      // flipped coordinates, stored row-major as 9 floats with width and height 3, and sets bit 4.
      Matrix vertexUniform = new Matrix();
      vertexUniform.postScale(1, -1);
      vertexUniform.postConcat(transform);
      vertexUniform.postScale(1, -1);
      float[] flipped = new float[9];
      vertexUniform.getValues(flipped);
      GeneratedMessageLite.Builder matrixBuilder = FloatListMessage.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(matrixBuilder);
      FloatListMessage matrixMessage = (FloatListMessage) BuilderAccess.instance(matrixBuilder);
      matrixMessage.depth = 1;
      matrixMessage.b |= 4;
      matrixBuilder.addAllValues(new FloatArraySlice(flipped, 0, 9));
      BuilderAccess.copyOnWrite(matrixBuilder);
      matrixMessage = (FloatListMessage) BuilderAccess.instance(matrixBuilder);
      matrixMessage.b |= 1;
      matrixMessage.width = 3;
      BuilderAccess.copyOnWrite(matrixBuilder);
      matrixMessage = (FloatListMessage) BuilderAccess.instance(matrixBuilder);
      matrixMessage.b |= 2;
      matrixMessage.height = 3;
      FloatListMessage matrix = (FloatListMessage) matrixBuilder.build();
      BuilderAccess.copyOnWrite(builder);
      rule = (TransformRule) BuilderAccess.instance(builder);
      rule.transform = matrix;
      rule.segmentKind |= 4;
    }
    return (TransformRule) builder.build();
  }

  @Override
  public Optional getCropRect() {
    return Optional.empty();
  }

  /**
   * Wraps the VideoMetadata as an extension of an otherwise empty AudioMetadata message.
   */
  public static AudioMetadata buildVideoMetadata(VideoMetadata metadata) {
    AudioMetadataBuilder spatial =
        (AudioMetadataBuilder) AudioMetadata.DEFAULT_INSTANCE.newBuilderForType();
    spatial.setExtension(VideoMetadata.messageExtension, metadata);
    return (AudioMetadata) spatial.build();
  }

  @Override
  public void setOutputFrame(EffectEvent effectEvent) {
    synchronized (frameLock) {
      // Overwrites any frame the loop has not yet taken.
      outputFrame = effectEvent;
    }
  }

  @Override
  public void close() {
    // The listener is cleared first, so a frame the loop is about to deliver is released instead
    // of sent.
    synchronized (listenerLock) {
      listener = null;
    }
    synchronized (frameLock) {
      started = false;
    }
    var executor = this.executor;
    // The final task is posted before quit, so it is queued ahead of the executor stopping.
    executor.runOnThread(new IndexedRunnable(this, 9));
    executor.quit();
  }

  @Override
  public void setBackpressureSemaphore(Semaphore semaphore) {
    synchronized (frameLock) {
      // Throws IllegalStateException once started is set, because the loop may then be holding a
      // permit of the old semaphore.
      Preconditions.checkState(
          !started, "Trying to set the backpressure semaphore after starting the source.");
      backpressure = semaphore;
    }
  }

  @Override
  public void setListener(FrameListener2 listener) {
    synchronized (listenerLock) {
      this.listener = listener;
    }
  }

  /**
   * Returns null after reporting when the pool throws RenderException, so every caller has to
   * check for null.
   */
  public EffectEvent createFrame() {
    EffectEvent frame;
    try {
      var localRenderer = this.renderer;
      frame = localRenderer.acquireFrame();
    } catch (RenderException e) {
      Request3 error = MediaEngineError.newBuilder();
      error.cause = e;
      error.context = new TransitionErrorContext(sourceId, 4);
      ((PlaybackEngine) eventSink).reportError(error.build());
      frame = null;
    }
    return frame;
  }

  @Override
  public final boolean isRateLimited() {
    // The loop renders new frames only while this is false.
    return clock.isPastDue();
  }

  /**
   * Takes an input EffectEvent, renders it into a new EffectEvent and returns it
   *
   * @return The rendered frame, or {@code null} if no frame could be acquired.
   */
  public EffectEvent transformFrame(EffectEvent inputFrame, boolean flipY) {
    // Throws NullPointerException when no TextureTransformer has been set.
    TextureTransformer textureRenderer = Objects.requireNonNull(this.textureRenderer);
    EffectEvent output = createFrame();
    if (output == null) {
      return null;
    }
    // A draw failure is only reported, so the cleared, possibly partly drawn frame is still
    // returned.
    try {
      clearFrame(output);
      if (flipY) {
        // The flipY path draws with the frame's own alpha and transform plus an identity matrix.
        textureRenderer.drawWithTransform(
            inputFrame.getTextureName(), inputFrame.getAlpha(), inputFrame.getTransform(), new Matrix());
      } else {
        textureRenderer.drawFrame(inputFrame);
      }
      // Unbinds the framebuffer that clearFrame left bound.
      GlUtil.unbindFramebufferTexture();
    } catch (RenderException e) {
      MediaEngineLogger entry = new MediaEngineLogger(LOG, LogLevel.WARNING);
      entry.exception = e;
      entry.attach();
      entry.log("Could not render the transformed frame, passing transparent frame.");
      Request3 error = MediaEngineError.newBuilder();
      error.cause = e;
      error.context = new TransitionErrorContext(sourceId, 4);
      ((PlaybackEngine) eventSink).reportError(error.build());
    }
    return output;
  }

  /**
   * Binds the output texture as framebuffer on the engine thread and clears it with pendingFrame,
   * leaving it bound for drawing.
   */
  public void clearFrame(EffectEvent output) {
    try {
      ((EngineThreadHandle) executor)
          .thread.bindFramebuffer(
              output.getTextureName(), output.getWidth(), output.getHeight());
      GlUtil.clearColorBuffer(pendingFrame);
    } catch (RenderException | RuntimeException e) {
      MediaEngineLogger entry = new MediaEngineLogger(LOG, LogLevel.WARNING);
      entry.exception = e;
      entry.attach();
      entry.log("Could not clear color from frame.");
      Request3 error = MediaEngineError.newBuilder();
      error.cause = e;
      error.context = new TransitionErrorContext(sourceId, 4);
      ((PlaybackEngine) eventSink).reportError(error.build());
    }
  }

  @Override
  public void onTimestamp(long timestamp) {
    // Feeds timestamps into the clock that decides isRateLimited and the loop's elapsed time.
    clock.addSample(timestamp);
  }

  public void stop() {
    synchronized (frameLock) {
      stopRequested = true;
    }
  }
}
