/*
 * Renders a Skottie animation segment, with its size, frame interval, duration and fps parsed from
 * the animation JSON by loadMetadata and held in pendingResult. this.future is either a task
 * submitted to the host adapter or, when metadata is already held, an immediate future, and
 * rendering is chained after it. createRenderer assembles a SkottieGraph from host services, a
 * frame queue holding the graph and a TimingTracker, and a SurfaceTextureSource paced by a
 * FrameRateController. A source change restarts that future.
 */
package unnamed;
import com.google.common.io.ByteStreams;
import com.google.common.util.concurrent.Futures;

import android.content.res.AssetFileDescriptor;
import android.util.Size;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.Optional;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import com.google.common.collect.ImmutableList;

public final class SkottieLiveRenderer extends LiveRendererBase {

  private static final Duration DEFAULT_DELAY = Duration.ofMillis(300);
  private ListenableFuture future;
  /**
   * Null until metadata is parsed, and cleared whenever a new load starts; resetFuture checks it
   * to avoid submitting work again.
   */
  public final AtomicReference pendingResult = new AtomicReference();

  @Override
  protected final Duration getFrameInterval() {
    return DEFAULT_DELAY;
  }

  public SkottieLiveRenderer(TimedClip clip, PlaybackHost host) {
    super(clip, host, 3);
    this.future = resetFuture();
  }

  /**
   * When metadata is present, an already-finished future is returned, so nothing chained on it
   * waits.
   */
  private final ListenableFuture resetFuture() {
    return this.pendingResult.get() == null
        ? this.host
            .getAdapter()
            .submit(new MultiTask(this, 10))
        : Futures.immediateVoidFuture();
  }

  @Override
  protected final FrameProducer createRenderer() {
    TimingTracker tracker = new TimingTracker();
    tracker.setStartTime(this.state.baseDuration);
    PlaybackHost host = this.host;
    host.prepareClock();
    PlaybackClock clock = host.getRenderContext().clock;
    Duration duration = this.state.extraDuration;
    FrameRateController frameRateController = new FrameRateController(clock, duration, 1);
    SkottieGraphBuilder graphBuilder = SkottieGraph.builder();
    graphBuilder.glRunner = host.getGlRunner();
    graphBuilder.resourceProvider = host.getResourceProvider();
    graphBuilder.graphContext = host.getGraphContext();
    graphBuilder.textureFactory = host.getTextureFactory();
    graphBuilder.shaderCache = host.getShaderCache();
    graphBuilder.host = host;
    graphBuilder.segmentId = this.state.uuid;
    graphBuilder.metricsLogger = host.getMetricsLogger();
    graphBuilder.config = host.getRenderContext().config;
    graphBuilder.errorHandler = host.getErrorHandler();
    SkottieGraph skottieGraph = new SkottieGraph(graphBuilder);
    frameRateController.graph = skottieGraph;
    int defaultMode = FrameQueueDefaults.DEFAULT_MODE;
    TimedFrameQueueFactory2 queueFactory = new TimedFrameQueueFactory2();
    queueFactory.mode = this.renderMode;
    queueFactory.queueOptions = ((RenderConfig) host.getRenderContext().config).queueOptions;
    queueFactory.queueDepth = queueDepthFor(host.getQueueHint());
    queueFactory.addNode(skottieGraph);
    queueFactory.addNode(tracker);
    queueFactory.config = host.getRenderContext().config;
    TimedFrameQueue frameQueue = queueFactory.build();

    SurfaceTextureSource renderSource =
        new SurfaceTextureSource(
            host.getSurfaceProvider(),
            this.state.uuid,
            host.getCanvasSize(),
            ((SkottieSegment) this.state.content).renderOptions,
            Optional.empty(),
            frameRateController,
            host.getGlRunner(),
            host.getRenderContext().config,
            true,
            host);
    TimedClip clip = this.state;
    frameQueue.setTimeRange(clip.baseDuration, clip.getEndTime());
    frameQueue.attachSource(renderSource);
    renderSource.setFrameListener(host.getFrameListener());
    skottieGraph.setEffects(this.createEffects());
    // Rendering is chained on this.future, so it runs only after that step finishes, or at once if
    // it already has.
    ListenableFuture renderFuture =
        host.getAdapter()
            .transform(this.future, new MultiStageFunction(this, renderSource, 12, null));
    return new PendingSkiaSegment(
        this,
        renderFuture,
        skottieGraph,
        tracker,
        frameQueue,
        renderSource);
  }

  @Override
  protected final ImmutableList createEffects() {
    ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
    TimedClip clip = this.state;
    PlaybackHost host = this.host;
    // Empty string when the host has no segment text or that text holds no string.
    String text =
        host.getSegmentText().isPresent()
                && ((SegmentText) host.getSegmentText().get()).getText().isPresent()
            ? (String) ((SegmentText) host.getSegmentText().get()).getText().get()
            : "";
    SkottieSegment segment = (SkottieSegment) clip.content;
    TextEffect2 textEffect = new TextEffect2(clip.uuid, segment.source, text);
    textEffect.textStyle = segment.textStyle;
    textEffect.textColor = segment.textColor;
    // The text effect goes first, ahead of the clip's own effects.
    builder.add(textEffect);
    builder.addAll(this.state.getEffects());
    return builder.build();
  }

  @Override
  protected final boolean onClipChanged(ClipDiff clipDiff) {
    boolean z = false;
    // Only a source change is handled. A finished step is discarded and restarted, while a running
    // one is cancelled without interrupt and a follow-up task is queued behind it.
    if (clipDiff.has(ChangeKind.SKOTTIE_SOURCE)) {
      z = true;
      if (this.future.isDone()) {
        // Cleared first, otherwise resetFuture would see the old metadata and return an immediate
        // future for the old source.
        this.pendingResult.set(null);
        this.future = this.resetFuture();
      } else {
        this.future.cancel(false);
        this.future =
            this.host.getAdapter().runAfter(this.future, new MultiTask(this, 11));
      }
    }
    return z;
  }

  /**
   * Must run off the main thread. It reads the animation JSON, extracts size, frame rate and
   * duration, and publishes them together. Any failure is reported to the host with the segment id
   * and rethrown wrapped.
   */
  public final void loadMetadata() throws Exception {
    AtomicReference pendingResult = this.pendingResult;
    try {
      // Cleared at the start, so readers never see the previous source's metadata, either during
      // the load or after a failed one.
      pendingResult.set(null);
      SkottieSource source = ((SkottieSegment) this.state.content).source;
      ThreadAssertions.checkNotMainThread();
      Duration frameInterval = SkottieSource.DEFAULT_FRAME_INTERVAL;
      String path = source.uri.getPath();
      byte[] bytes;
      // Asset paths are read from the app assets with the prefix removed, and any other URI opens
      // through a file descriptor. try-with-resources closes both streams.
      if (path.startsWith("/android_asset/")) {
        String assetPath = path.replace("/android_asset/", "");
        try (InputStream inputStream = source.context.getAssets().open(assetPath)) {
          bytes = ByteStreams.toByteArray(inputStream);
        }
      } else {
        try (AssetFileDescriptor descriptor =
                AssetFiles.openFileDescriptor(source.context, source.uri, "r", OpenPolicy.DEFAULT);
            InputStream inputStream = descriptor.createInputStream()) {
          bytes = ByteStreams.toByteArray(inputStream);
        }
      }

      JSONObject jsonObject = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
      Size size;
      // Both w and h are needed; otherwise a warning is logged and size stays null.
      if (jsonObject.has("w") && jsonObject.has("h")) {
        int width = jsonObject.getInt("w");
        int height = jsonObject.getInt("h");
        size = new Size(width, height);
      } else {
        MediaEngineLogger message = new MediaEngineLogger(SkottieSource.LOGGER, LogLevel.WARNING);
        message.attach();
        message.log("Could not find the size in the skottie file.");
        size = null;
      }

      int fps;
      // fr must be positive, else 30 fps with the default interval is used. Integer division
      // applies: fr 30 gives 1000000 / 30 = 33333 µs.
      if (jsonObject.has("fr") && jsonObject.getInt("fr") > 0) {
        fps = jsonObject.getInt("fr");
        frameInterval = Duration.of(1000000L / fps, ChronoUnit.MICROS);
      } else {
        MediaEngineLogger message = new MediaEngineLogger(SkottieSource.LOGGER, LogLevel.WARNING);
        message.attach();
        message.log("Could not find the frame rate field in the skottie file, using the default value.");
        fps = 30;
      }

      // Example: ip 0, op 60 and fps 30 give 60 × 100000 / 30 = 200000, times 10 = 2000000 µs, or
      // two seconds. An op below ip clamps to zero length.
      int inPoint = jsonObject.optInt("ip", 0);
      // Frame count converted to microseconds, rounded to a multiple of 10.
      Duration animationDuration =
          Duration.of(
              Math.round(
                      (double) ((Math.max(inPoint, jsonObject.optInt("op", 0)) - inPoint) * 100000L)
                          / fps)
                  * 10L,
              ChronoUnit.MICROS);
      pendingResult.set(new SkottieFrameMetadata(size, frameInterval, animationDuration, fps));
    } catch (Exception exception) {
      // The error carries this segment's id before being reported, and the wrapped rethrow makes
      // the caller fail too.
      PlaybackHost host = this.host;
      Request3 error = MediaEngineError.newBuilder();
      error.cause = exception;
      UUID segmentId = this.state.uuid;
      error.context = new SegmentErrorContext(segmentId, 1);
      host.reportError(error.build());
      throw new Exception(exception);
    }
  }
}
