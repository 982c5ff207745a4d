/*
 * Renders a text segment through a Graphical overlay running a Xeno effect loaded from the host's
 * segment text. The timedTextRendering config flag picks the pipeline: either a
 * SurfaceTextureSource and rate controller wrapped in TimedSegmentRenderer, or a FrameProducer2
 * wrapped in SegmentRenderer. As packet listener it turns each output packet's text layout into a
 * BoundingBox that those producers read to place frames. applyRuntimeOptions pushes scale and
 * motion to the overlay whenever a producer reports a visual change.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Size;
import android.util.SizeF;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.framework.PacketGetter;
import com.google.research.xeno.effect.Effect;

import java.time.Duration;
import java.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.BuilderAccess;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.Futures;

public final class TextSegmentRenderer extends LiveRendererBase implements PacketListener, FrameErrorListener {

  private static final ClassLogger LOGGER = new ClassLogger("qzk");

  public static final int DEFAULT_ORDER = 0;
  private static final Duration FRAME_DURATION = Duration.ofMillis(250L);
  /**
   * Latest box from onPacketReceived; producers read it for each frame and set it back to null on
   * close.
   */
  public final AtomicReference boundingBox = new AtomicReference();

  public TextSegmentRenderer(TimedClip textEffectSegment, PlaybackHost renderContext) {
    // Render mode is 3 when timed text rendering is on and 0 otherwise; createRenderer checks the
    // same flag.
    super(textEffectSegment, renderContext, true != ((RenderConfig) renderContext.getRenderContext().config).timedTextRendering ? 0 : 3);
  }

  private final void setBoundingBox(BoundingBox boundingBox) {
    this.boundingBox.set(boundingBox);
  }

  @Override
  protected final Duration getFrameInterval() {
    return FRAME_DURATION;
  }

  @Override
  protected final FrameProducer createRenderer() {
    PlaybackHost host = this.host;

    if (((RenderConfig) host.getRenderContext().config).timedTextRendering) {
      RenderBuilder renderBuilder1 = Graphical.builder();
      renderBuilder1.setGraphContext(host.getGraphContext());
      renderBuilder1.setTextureFactory(host.getTextureFactory());
      renderBuilder1.setShaderCache(host.getShaderCache());
      renderBuilder1.config = host.getRenderContext().config;
      renderBuilder1.errorHandler = host.getErrorHandler();
      // Output packets come back to onPacketReceived, and frame errors go to onFrameError.
      renderBuilder1.packetListener = this;
      renderBuilder1.adapter = host.getAdapter();

      Graphical textOverlay = renderBuilder1.build();
      textOverlay.errorListener = this;

      ImmutableSet effectSpec = ProtoHelper.toEffectSpec(host.getSegmentText());
      // Filled with the error text when loading fails; it is read only for the failure message.
      AtomicReference atomicRef = new AtomicReference();
      Effect effect = RenderCommandUtils.loadEffect(effectSpec, atomicRef);
      TimingTracker tracker = new TimingTracker();
      tracker.setStartTime(this.state.baseDuration);

      int defaultMode = FrameQueueDefaults.DEFAULT_MODE;
      TimedFrameQueueFactory2 fac1 = new TimedFrameQueueFactory2();
      fac1.mode = this.renderMode;
      fac1.queueOptions = ((RenderConfig) host.getRenderContext().config).queueOptions;
      fac1.queueDepth = queueDepthFor(host.getQueueHint());
      fac1.addNode(textOverlay);
      fac1.addNode(tracker);
      fac1.config = host.getRenderContext().config;

      TimedFrameQueue frameQueue = fac1.build();

      host.prepareClock();
      PlaybackClock clock = host.getRenderContext().clock;
      Duration duration = this.state.extraDuration;
      FrameRateController rateController = new FrameRateController(clock, duration, 1);

      SurfaceTextureSource source = new SurfaceTextureSource(host.getSurfaceProvider(), this.state.uuid, host.getCanvasSize(), ((TextEffect) this.state.content).renderOptions, Optional.empty(), rateController, host.getGlRunner(), host.getRenderContext().config, false, host);
      TimedClip clip = this.state;
      frameQueue.setTimeRange(clip.baseDuration, clip.getEndTime());
      frameQueue.attachSource(source);
      // The surface starts at the canvas size, and TimedSegmentRenderer resizes it on canvas
      // changes.
      source.setSurfaceSize(host.getCanvasSize());
      source.setFrameListener(host.getFrameListener());

      ListenableFuture future;
      // A null effect means loading failed. The producer is still built, but around an
      // already-failed future, and the error is logged as severe.
      if (effect == null) {
        IllegalStateException loadException = new IllegalStateException("load() failed with error: ".concat(String.valueOf((String) atomicRef.get())));
        future = Futures.immediateFailedFuture(loadException);
        MediaEngineLogger message = new MediaEngineLogger(LOGGER, LogLevel.SEVERE);
        message.exception = loadException;
        message.attach();
        message.log("Failed to load Xeno effect for text segment: [%s].", atomicRef.get());
      } else {
        // Otherwise the effect is loaded into the overlay, and a follow-up function taking the
        // overlay and source is chained on that load.
        future = host.getAdapter()
            .transform(textOverlay.loadEffects(ImmutableList.of(new EffectWrapper(effect))),
                new CompositeFunction((Object) this, (Object) textOverlay, (Object) source, 6, (byte[]) null));
      }
      return new TimedSegmentRenderer(this, future, source, textOverlay, frameQueue, tracker);
    }

    // Untimed path: a simple queue over the overlay, fed by a FrameProducer2 controller.
    RenderBuilder renderBuilder = Graphical.builder();
    renderBuilder.setGraphContext(host.getGraphContext());
    renderBuilder.setTextureFactory(host.getTextureFactory());
    renderBuilder.setShaderCache(host.getShaderCache());
    renderBuilder.config = host.getRenderContext().config;
    renderBuilder.errorHandler = host.getErrorHandler();
    renderBuilder.packetListener = this;
    renderBuilder.adapter = host.getAdapter();
    Graphical graphicalOverlay = renderBuilder.build();
    graphicalOverlay.errorListener = this;

    TimedFrameQueueFactory3 queueBuilder = new TimedFrameQueueFactory3();
    queueBuilder.addNode(graphicalOverlay);
    TimedFrameQueue frameQueue2 = new SimpleFrameQueue(queueBuilder);
    FrameProducer2 controller = new FrameProducer2(this.state.uuid, host.getGlRunner(), host);
    frameQueue2.attachSource(controller);
    controller.setFrameListener(host.getFrameListener());

    ListenableFuture immediateFuture2 = Futures.immediateVoidFuture();

    AtomicReference receivedError = new AtomicReference();
    Effect sticker = RenderCommandUtils.loadEffect(ProtoHelper.toEffectSpec(host.getSegmentText()), receivedError);
    // Same failure handling as the timed path, with the controller in place of the source.
    if (sticker == null) {
      IllegalStateException loadException = new IllegalStateException("load() failed with error: ".concat(String.valueOf((String) receivedError.get())));
      ListenableFuture immediateFuture3 = Futures.immediateFailedFuture(loadException);
      MediaEngineLogger message = new MediaEngineLogger(LOGGER, LogLevel.SEVERE);
      message.exception = loadException;
      message.attach();
      message.log("Failed to load Xeno effect for text segment: [%s].", receivedError.get());
      immediateFuture2 = immediateFuture3;
    } else {
      immediateFuture2 = host.getAdapter()
          .transform(graphicalOverlay.loadEffects(ImmutableList.of(new EffectWrapper(sticker))),
              new CompositeFunction((Object) this, (Object) graphicalOverlay, (Object) controller, 7, (byte[]) null));
    }
    return new SegmentRenderer(this, immediateFuture2, controller, graphicalOverlay, frameQueue2);
  }

  @Override
  public final void onFrameError(String string) {
    MediaEngineLogger message = new MediaEngineLogger(LOGGER, LogLevel.WARNING);
    message.attach();
    message.log("TextSegmentRenderer onFrameError: %s", string);
    PlaybackHost host = this.host;
    if (host != null) {
      Request3 error = MediaEngineError.newBuilder();
      error.message = string;
      UUID segmentId = this.state.uuid;
      error.context = new SegmentErrorContext(segmentId, 3);
      host.reportError(error.build());
    }
  }

  /**
   * Scale is canvas width over preview width, e.g. 1080 / 540 = 2.0; a zero preview width gives an
   * infinite or NaN float rather than an exception. The motion's span at time zero goes into a
   * SpanListProto inside a SpanList, which is attached as an extension of an OptionsProto and sent
   * to the overlay's stickers calculator.
   */
  public final void applyRuntimeOptions(Graphical graphicalOverlay) {
    PlaybackHost adapter = this.host;
    float canvasWidth = adapter.getCanvasSize().getWidth();
    float previewWidth = adapter.getPreviewSize().getWidth();
    // Variant 0 makes the provider read this host's canvas size at each use.
    ScaleProvider scaleProvider = new ScaleProvider(this, canvasWidth / previewWidth, 0);
    MotionBuilder scale = RenderCommandUtils.buildMotion(this.state, 0, scaleProvider);

    GeneratedMessageLite.Builder builderSpanList = SpanList.DEFAULT_INSTANCE.newBuilderForType();
    GeneratedMessageLite.Builder builderSpanListProto = SpanListProto.DEFAULT_INSTANCE.newBuilderForType();
    SpanProto zerodSpan = scale.spanAt(Duration.ZERO);
    // Each builder is copied on write before its instance is edited directly, and the list is made
    // mutable before the add.
    BuilderAccess.copyOnWrite(builderSpanListProto);
    SpanListProto sInstance = (SpanListProto) BuilderAccess.instance(builderSpanListProto);
    // getClass() serves as a null check, so a missing span throws before it enters the list.
    zerodSpan.getClass();
    sInstance.ensureMutableList();
    sInstance.spans.add(zerodSpan);

    BuilderAccess.copyOnWrite(builderSpanList);
    SpanList spanList = (SpanList) BuilderAccess.instance(builderSpanList);
    SpanListProto cInstance = (SpanListProto) builderSpanListProto.build();
    cInstance.getClass();
    spanList.spanListProto = cInstance;
    // Bit 0 records that spanListProto is set.
    spanList.bitField0 |= 1;

    SpanList options = (SpanList) builderSpanList.build();

    GeneratedMessageLite.ExtendableBuilder builderOptions = (GeneratedMessageLite.ExtendableBuilder) OptionsProto.defaultInstance.newBuilderForType();
    builderOptions.e(SpanList.optionsExtension, options);
    graphicalOverlay.setRuntimeOptions("gl_skia_stickers_calculator_runtime_options", (OptionsProto) builderOptions.build());
  }

  /**
   * Every path stores a box keyed by the packet timestamp, zero-sized when the header can't be
   * parsed or holds no layout rects.
   */
  @Override
  public final void onPacketReceived(Packet frame, String string, Object actualData) {
    Effect effect = (Effect) actualData;
    FrameHeaderProto frameHeaderProto;

    try {
      frameHeaderProto = (FrameHeaderProto) PacketGetter.getProto(frame, FrameHeaderProto.DEFAULT_INSTANCE);
    } catch (InvalidProtocolBufferException e) {
      MediaEngineLogger message = new MediaEngineLogger(LOGGER, LogLevel.SEVERE);
      message.exception = e;
      message.attach();
      message.log("Failed to retrieve bounding box for rendered text.");
      this.setBoundingBox(BoundingBox.forTimestamp(frame.a()));
      return;
    }

    if ((frameHeaderProto.b & 1) != 0) {
      TextLayoutProto layout = frameHeaderProto.layout;
      // A missing layout reads as the default instance. getOnlyElement then requires exactly one
      // rect list and throws if there are more.
      if (!(layout == null ? TextLayoutProto.DEFAULT_INSTANCE : layout).rectLists.isEmpty()) {
        TextLayoutProto layout2 = frameHeaderProto.layout;
        List limitedRect = ((RectListProto) Iterables.getOnlyElement((layout2 == null ? TextLayoutProto.DEFAULT_INSTANCE : layout2).rectLists)).rects;
        // Starts empty; RectF.union adopts the first non-empty rect and grows to cover each later
        // one.
        RectF rectRectF = new RectF();
        Iterator iterator = limitedRect.iterator();
        RectBoundsProto rectBounds;
        while (iterator.hasNext()) {
          rectBounds = (RectBoundsProto) iterator.next();
          rectRectF.union(rectBounds.left, rectBounds.top, rectBounds.right, rectBounds.bottom);
        }
        TextEffect textEffect = (TextEffect) this.state.content;
        SizeF sizeF = textEffect.size;

        // Extents are scaled by the segment's size and truncated: width 0.5 × 400 gives 200, and
        // 0.333 × 300 = 99.9 gives 99.
        Size size = new Size((int) (rectRectF.width() * sizeF.getWidth()), (int) (rectRectF.height() * sizeF.getHeight()));
        long timestamp = frame.a();
        BoundingBox updatedBoundingBox = new BoundingBox(timestamp, size);

        this.setBoundingBox(updatedBoundingBox);
        return;
      }
    }
    // Reached when the check on b fails or no rect lists exist.
    this.setBoundingBox(BoundingBox.forTimestamp(frame.a()));
  }
}
