/*
 * Base for clip renderers that keep a live FrameProducer only while playback time is near the
 * clip. getRenderState classifies a time against the clip window and, as a side effect, creates
 * the producer on entering the lead-in, active or trailing range and closes it elsewhere;
 * createSegment, setPlaybackDuration and update all go through it. update compares the old and new
 * clip state and forwards the resulting diff to the producer, and drawFrame computes per-frame
 * geometry. Public entry points synchronize on this instance, and subclasses supply the producer
 * and the frame interval.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Size;
import android.util.SizeF;

import java.time.Duration;

import java.util.List;
import java.util.concurrent.ExecutionException;
import com.google.common.base.Preconditions;

public abstract class LiveRendererBase implements PlaybackTimingControl {
  private static final ClassLogger LOG_TAG = new ClassLogger("qyx");
  public static final int NO_ERROR = 0;
  public FrameProducer liveRenderer;
  protected final SegmentComparator renderContext;
  public final PlaybackHost host;
  /**
   * Capped by the host renderer's own layer limit.
   */
  public final int maxLayers;
  public TimedClip state;
  /**
   * Last screen size seen by update; when it differs from the host's current size, CANVAS_SIZE is
   * added to the diff.
   */
  private Size canvasSize;
  /**
   * Attached to every producer that getRenderState creates, including recreated ones.
   */
  public Runnable pendingCallback;

  public LiveRendererBase(
      TimedClip state, PlaybackHost host, SegmentComparator segmentComparator, int maxLayers) {
    this.state = state;
    this.host = host;
    this.renderContext = segmentComparator;
    this.canvasSize = host.getScreenSize();
    this.maxLayers = Math.min(maxLayers, host.getRenderer().maxLayers);
  }

  protected LiveRendererBase(TimedClip state, PlaybackHost host, int maxLayers) {
    this(state, host, SegmentComparator.DEFAULT, maxLayers);
  }

  protected LiveRendererBase(TimedClip state, PlaybackHost host) {
    this(state, host, SegmentComparator.DEFAULT, 0);
  }

  protected abstract FrameProducer createRenderer();

  protected abstract Duration getFrameInterval();

  @Override
  public final void close() throws Exception {
    synchronized (this) {
      FrameProducer renderer = this.liveRenderer;
      if (renderer != null) {
        renderer.close();
        this.liveRenderer = null;
      }
    }
  }

  /**
   * Returning true makes createSegment rebuild the producer when a pulled step has type ordinal 2.
   */
  protected boolean shouldRecreate() {
    return false;
  }

  protected void applyCanvasSettings(EffectEvent frame) {
    frame.setLayer(((BaseEffect) this.state.content).layer);
    frame.setClipId(this.state.uuid);
  }

  @Override
  public final RenderFrame createTrimmedSegment(Duration localTime) {
    return createSegment(localTime);
  }

  @Override
  public final RenderStep createSegment(Duration localTime) {
    synchronized (this) {
      int state = getRenderState(localTime);
      // State 3 (active) falls through to pull a frame; states 4 and 5 (trailing margin, past)
      // return END, and states 1, 2 and 6 return SKIP.
      if ((state - 1) != 2) {
        switch (state - 1) {
          case 3:
          case 4:
            return RenderStep.END;
          default:
            return RenderStep.SKIP;
        }
      }
      // Null means the producer's start-up finished normally; a WAIT or SKIP result is returned as
      // is.
      RenderStep resultOrError = ensureStarted();
      if (resultOrError == null) {
        FrameProducer renderer = this.liveRenderer;
        renderer.getClass();
        RenderStep post = renderer.pullFrame(localTime);
        int ordinal = post.type.ordinal();
        // Ordinal 0 carries a frame, which gets the clip's layer and id before it is returned.
        if (ordinal != 0) {
          if (ordinal == 2 && shouldRecreate()) {
            recreateLiveRenderer(localTime);
          }
        } else {
          applyCanvasSettings(post.getFrame());
        }
        return post;
      }
      return resultOrError;
    }
  }

  @Override
  public final void setPlaybackDuration(Duration newLocalTime) {
    synchronized (this) {
      // In the lead-in (state 2) the producer is primed at the clip start, baseDuration; while
      // active (state 3) it moves to the requested time. Other states only have the
      // create-or-close side effect of getRenderState.
      int ordinal = getRenderState(newLocalTime) - 1;
      if (ordinal == 1) {
        updateLiveRenderer(this.state.baseDuration);
      } else if (ordinal == 2) {
        updateLiveRenderer(newLocalTime);
      }
    }
  }

  /**
   * Runs under the lock taken by createSegment. The producer is dropped even if closing throws, so
   * setPlaybackDuration builds a fresh one through getRenderState and positions it at localTime.
   */
  protected void recreateLiveRenderer(Duration localTime) {
    MediaEngineLogger warning = new MediaEngineLogger(LOG_TAG, LogLevel.WARNING);
    warning.attach();
    warning.log("Recreating live renderer at %s", localTime);
    try {
      FrameProducer renderer = this.liveRenderer;
      if (renderer != null) {
        renderer.close();
        this.liveRenderer = null;
      }
    } catch (Exception e) {
      MediaEngineLogger logger = new MediaEngineLogger(LOG_TAG, LogLevel.SEVERE);
      logger.exception = e;
      logger.attach();
      logger.log("Failed to close the LiveRenderer.");
      this.liveRenderer = null;
    }
    setPlaybackDuration(localTime);
  }

  protected List getAppliedEffects() {
    return this.state.getEffects();
  }

  /**
   * Swaps in the new clip state and returns whether anything visible changed at serverTime. The
   * diff from renderContext gains CANVAS_SIZE and APPLIED_EFFECTS here before the producer sees
   * it.
   */
  public boolean update(TimedClip targetChunk, Duration serverTime) {
    boolean isActive;
    synchronized (this) {
      TimedClip oldChunk = this.state;
      this.state = targetChunk;
      ClipDiff event = this.renderContext.compare(oldChunk, this.state);
      FrameProducer renderer = this.liveRenderer;
      boolean skipUpdate = isUpdateSkipped(event);
      boolean hasRenderer = renderer != null;
      // When a subclass asks to skip, the producer is closed instead of updated. Because
      // liveRenderer is then null, the getRenderState call creates a new one if serverTime lies in
      // states 2 to 4.
      if (skipUpdate && hasRenderer) {
        try {
          renderer = this.liveRenderer;
          renderer.getClass();
          renderer.close();
          this.liveRenderer = null;
          return getRenderState(serverTime) == 3;
        } catch (Exception e) {
          MediaEngineLogger logger = new MediaEngineLogger(LOG_TAG, LogLevel.SEVERE);
          logger.exception = e;
          logger.attach();
          logger.log("Failed to close the LiveRenderer.");
          this.liveRenderer = null;
          return false;
        }
      }
      // An enablement or timing change counts only if the clip is active now or a producer already
      // existed; this getRenderState call may itself create or close the producer.
      if ((event.hasChange(ChangeKind.ENABLEMENT) || event.hasChange(ChangeKind.TIMING))
          && (getRenderState(serverTime) == 3 || hasRenderer)) {
        isActive = true;
      } else {
        isActive = false;
      }
      Size size = this.canvasSize;
      PlaybackHost ctx = this.host;
      if (!size.equals(ctx.getScreenSize())) {
        this.canvasSize = ctx.getScreenSize();
        event.recordChange(ChangeKind.CANVAS_SIZE);
      }
      if (event.hasChange(ChangeKind.GRAPHICAL_Z_INDEX)
          || event.hasChange(ChangeKind.CANVAS_SIZE)
          || event.hasChange(ChangeKind.GRAPHICAL_MODEL_MATRIX)
          || event.hasChange(ChangeKind.CROP_MATRIX)
          || event.hasChange(ChangeKind.GRAPHICAL_OPACITY)) {
        isActive = true;
      }
      renderer = this.liveRenderer;
      // hasRenderer was taken before getRenderState ran, so a producer created during this update
      // is not sent the diff.
      if (renderer != null && hasRenderer) {
        // A pending EffectProcessor gets the clip's current effects, and a reported change is
        // recorded as APPLIED_EFFECTS in the diff.
        if (renderer.pendingRequest.isPresent()) {
          Object processor = renderer.pendingRequest.get();
          List effects = getAppliedEffects();
          boolean effectsChanged = ((EffectProcessor) processor).applyEffects(effects).changed;

          if (effectsChanged) {
            event.recordChange(ChangeKind.APPLIED_EFFECTS);
          }
          isActive |= effectsChanged;
        }
        // onEvent is evaluated first, so the producer sees the diff even when isActive is already
        // true.
        isActive = renderer.onEvent(event) || isActive;
      }
      return isActive;
    }
  }
  
  /**
   * Subclasses return true to have update close the producer instead of passing the diff to it.
   */
  protected boolean isUpdateSkipped(ClipDiff event) {
    return false;
  }

  @Override
  public final Duration getBufferDuration() {
    synchronized (this) {
      TimedClip clip = this.state;
      Duration duration = clip.baseDuration;
      return duration.plus(clip.extraDuration);
    }
  }

  @Override
  public final Duration getPlaybackDuration() {
    synchronized (this) {
      return this.state.baseDuration;
    }
  }

  /**
   * Caller must hold the lock and have a non-null producer, because getClass throws
   * NullPointerException otherwise. Returns WAIT while start-up is pending, null once it
   * succeeded, and SKIP after reporting a start failure to the host with the clip's uuid.
   */
  private final RenderStep ensureStarted() {
    FrameProducer renderer = this.liveRenderer;
    renderer.getClass();
    if (!renderer.getFuture().isDone()) {
      return RenderStep.WAIT;
    }
    try {
      FrameProducer renderer2 = this.liveRenderer;
      renderer2.getClass();
      FutureUtil.getDone(renderer2.getFuture());
      return null;
    } catch (ExecutionException e) {
      MediaEngineLogger logger = new MediaEngineLogger(LOG_TAG, LogLevel.WARNING);
      logger.exception = e;
      logger.attach();
      logger.log("LiveRenderer failed to start up.");
      PlaybackHost androidEngineContext = this.host;
      Request3 templateHolder = MediaEngineError.newBuilder();
      templateHolder.cause = e;
      templateHolder.context = new SegmentErrorContext(this.state.uuid, 1);
      androidEngineContext.reportError(templateHolder.build());
      return RenderStep.SKIP;
    }
  }

  /**
   * Fits the source into the screen using the graphical's scale, rotation and translation at
   * localTime. The source size is used when the frame reports one, and the frame's own width and
   * height otherwise.
   */
  public final void drawFrame(EffectEvent frame, Graphical graphical, Duration localTime) {
    PlaybackHost ctx = this.host;
    Size newScreenSize = ctx.getScreenSize();
    SizeF size = graphical.getScaleAt(localTime);
    double rotation = graphical.getRotationDegreesAt(localTime);
    PointF position = graphical.getTranslationAt(localTime);
    Matrix matrix =
        GeometryUtils.fitTransform(
            graphical.getCropRect(),
            size,
            rotation,
            position,
            frame.getSourceSize().isPresent()
                ? ((Size) frame.getSourceSize().get()).getWidth()
                : frame.getWidth(),
            frame.getSourceSize().isPresent()
                ? ((Size) frame.getSourceSize().get()).getHeight()
                : frame.getHeight(),
            newScreenSize.getWidth(),
            newScreenSize.getHeight(),
            graphical.getFit());
    frame.setModelMatrix(matrix);
    // Without a source size, the crop rectangle becomes the frame's crop matrix.
    if (frame.getSourceSize().isEmpty()) {
      RectF crop = graphical.getCropRect();
      graphical.getCropRotation();
      frame.getWidth();
      frame.getHeight();
      Preconditions.checkArgument(Double.isFinite(0.0d), "cropRotationDegrees must be finite: %s", 0.0d);
      frame.crop.matrix = GeometryUtils.rectToMatrix(crop);
    }
    // The canvas matrix is derived from the same model matrix against the current screen size.
    frame.setCanvasMatrix(GeometryUtils.matrixToFrame(matrix, ctx.getScreenSize()));
    frame.setAlpha(graphical.getOpacityAt(localTime));
    frame.setLayer(graphical.getZIndex());
  }

  /**
   * Number of frames to preload: zero when preload is off, otherwise ceil(durationMs ×
   * (preloadFrameCount − 1) / intervalMs) + 1. For a 1000 ms host duration, preloadFrameCount 3
   * and a 100 ms interval, that is ceil(2000 / 100) + 1 = 21.
   */
  public final int getLayerCount(Duration interval) {
    PlaybackHost androidEngineContext = this.host;
    if (!androidEngineContext.getRenderer().preloadEnabled) {
      return 0;
    }
    androidEngineContext.getRenderer();
    return (int) Math.ceil(
            (double) (TimeUtil.toMillis(androidEngineContext.getDuration())
                    * (androidEngineContext.getRenderer().preloadFrameCount - 1))
                / TimeUtil.toMillis(interval))
        + 1;
  }

  // Returns 1 before the live window, 2 in the lead-in, 3 while active, 4 in the trailing
  // margin, 5 after it, and 6 when disabled or the renderer could not be created.
  private final int getRenderState(Duration localTime) {
    int result;
    if (!this.state.isEnabled()) {
      result = 6;
    } else {
      // With baseDuration 1000 ms, total 3000 ms, a 100 ms margin and the flag set, times 850,
      // 950, 2000, 3050 and 3100 ms give states 1, 2, 3, 4 and 5.
      Duration liveStart = this.state.baseDuration.minus(getLiveMargin());
      Duration end = this.state.getTotalDuration();
      Duration liveEnd = end.plus(getLiveMargin());
      PlaybackHost ctx = this.host;
      // Unless this flag is set, the trailing window is extended further by the host's duration.
      if (!((RenderFlags) ctx.getRenderer().flags).fixSegmentEndLookaheadExtension) {
        liveEnd = liveEnd.plus(ctx.getDuration());
      }
      if (localTime.compareTo(liveStart) < 0) {
        result = 1;
      } else if (localTime.compareTo(this.state.baseDuration) < 0) {
        result = 2;
      } else if (localTime.compareTo(end) < 0) {
        result = 3;
      } else if (localTime.compareTo(liveEnd) < 0) {
        result = 4;
      } else {
        result = 5;
      }
    }

    // Outside states 2 to 4, any producer is closed and dropped even if close throws. Inside them,
    // a missing producer is created, so each call may change liveRenderer.
    if (result != 2 && result != 3 && result != 4) {
        if (this.liveRenderer != null) {
            try {
                this.liveRenderer.close();
            } catch (Exception e) {
                MediaEngineLogger logger = new MediaEngineLogger(LOG_TAG, LogLevel.SEVERE);
                logger.exception = e;
                logger.attach();
                logger.log("Failed to close the LiveRenderer.");
            }
            this.liveRenderer = null;
        }
    } else if (this.liveRenderer == null) {
        try {
            new MediaEngineLogger(LOG_TAG, LogLevel.INFO).log("Renderer going live at %s", localTime);
            this.liveRenderer = createRenderer();
            Runnable listener = this.pendingCallback;
            if (listener != null) {
                this.liveRenderer.setCallback(listener);
            }
        } catch (Exception e) {
            MediaEngineLogger logger = new MediaEngineLogger(LOG_TAG, LogLevel.SEVERE);
            logger.exception = e;
            logger.attach();
            logger.log("Failed to create the LiveRenderer.");
            // A failed creation reports the clip as disabled so callers skip it; liveRenderer
            // stays null and the next call tries again.
            result = 6;
        }
    }
    return result;
  }

  /**
   * With lookahead off the margin is zero, so the lead-in and trailing states become empty ranges.
   */
  private final Duration getLiveMargin() {
    return this.host.getRenderer().lookaheadEnabled ? getFrameInterval() : Duration.ZERO;
  }

  /**
   * Expects a non-null producer, which setPlaybackDuration ensures by calling getRenderState
   * first. If start-up is pending or failed, a completion hook is registered once through the host
   * adapter, with pendingStart preventing duplicates. Once started, the sink is asked to seek, and
   * the producer seeks itself only when there is no sink or the sink declines.
   */
  private final void updateLiveRenderer(Duration updateTimestamp) {
    FrameProducer renderer = this.liveRenderer;
    renderer.getClass();
    renderer.targetTime = updateTimestamp;
    if (ensureStarted() != null) {
      if (renderer.pendingStart == null) {
        renderer.pendingStart =
            this.host.getAdapter().whenComplete(renderer.getFuture(), new DispatchingFunction6(renderer, 0));
      }
    } else {
      FrameSource sink = renderer.frameSink;
      if (sink == null || !sink.trySeek(updateTimestamp)) {
        renderer.seekTo(updateTimestamp);
      }
    }
  }
}
