/*
 * Decides, for each playback time, whether a transition is rendered live or left to the
 * neighbouring renderers. updateLiveState opens a LiveRendererSession when time enters the
 * transition window, optionally 500 ms early, starts its source 50 ms before the window and closes
 * the session once time leaves it. createSegment takes frames from the session's queue inside the
 * window and otherwise asks the right and then the left neighbour. Seeks go through
 * setPlaybackDuration, which forwards to the neighbours, flushes the session and rewinds the
 * source clock under its frameLock.
 */
package unnamed;

import android.util.Size;

import java.time.Duration;
import java.util.Optional;
import com.google.common.base.Preconditions;

/**
 * Wrapper for a {@link Transition4} that renders it live while playback is inside its window.
 */
public final class ScheduledRenderer
    implements PlaybackTimingControl, TransitionParams {
  public static final ClassLogger logger = new ClassLogger("qyh");
  private static final Duration LIVE_THRESHOLD = Duration.ofMillis(500);
  public static final Duration TOLERANCE = Duration.ofMillis(50);
  public static final Duration FRAME_DURATION = TimeUtil.toDuration(1);


  public Transition4 request;
  public int layer;
  public final PlaybackHost context;
  public PlaybackTimingControl leftRenderer;
  public PlaybackTimingControl rightRenderer;
  public Size size;
  public Runnable onFrameReady;
  /**
   * Start of the transition on the timeline, computed once from the transition; together with
   * request.duration it bounds the live window.
   */
  public Duration position;
  LiveRendererSession session;
  /**
   * Limit on textures queued in the frame queue, capped at 3 whatever the host option says.
   */
  private final int maxConcurrent;


  public ScheduledRenderer(Transition4 transition, int layer, PlaybackHost context) {
    this.request = transition;
    this.layer = layer;
    this.context = context;
    PlaybackHostImpl hostImpl = (PlaybackHostImpl) context;
    size = hostImpl.canvasSize;
    position = transition.computeDuration();
    maxConcurrent = Math.min(hostImpl.renderOptions.maxConcurrent, 3);
  }

  @Override
  public void close() throws Exception {
    // The session is closed first, then the left and right neighbours, and each is set to null
    // after closing.
    if (session != null) {
      session.close();
      session = null;
    }
    if (leftRenderer != null) {
      leftRenderer.close();
      leftRenderer = null;
    }
    if (rightRenderer != null) {
      rightRenderer.close();
      rightRenderer = null;
    }
  }

  public boolean updateLiveState(Duration time) {
    PlaybackHostImpl hostImpl = (PlaybackHostImpl) context;
    // Example: with position 2 s, duration 1 s and the live offset enabled, the session exists
    // from 1.5 s up to but not including 3 s.
    boolean isApproachingTransition =
        TimeComparisons.isAtOrBefore(
            position.minus(hostImpl.renderOptions.useLiveOffset ? LIVE_THRESHOLD : Duration.ZERO),
            time);
    if (!isApproachingTransition
        || !TimeComparisons.isAfter(position.plus(request.duration), time)) {
      // Close failures are logged and swallowed, so leaving the window always drops the session.
      if (session != null) {
        try {
          session.close();
        } catch (Exception e) {
          MediaEngineLogger log = new MediaEngineLogger(logger, LogLevel.SEVERE);
          log.exception = e;
          log.attach();
          log.log("Failed to close the LiveRenderer.");
        }
        session = null;
      }
      return false;
    }
    if (session == null) {
      try {
        MediaEngineLogger log = new MediaEngineLogger(logger, LogLevel.INFO);
        log.log("Renderer going live at %s", time);
        GraphContext streamConfig =
            new GraphContext(
                context.getPresenter(),
                hostImpl.sourceFactory,
                hostImpl.clock,
                hostImpl.frameInput,
                hostImpl.executor,
                context.getFrameClock(),
                context.getOptionalSession(),
                hostImpl.renderOptions.playerConfig,
                context.getLayout(),
                context
            );
        GraphRegistry streamOptions = new GraphRegistry();
        TimedFrameQueueBuilder builder =
            new TimedFrameQueueBuilder();
        // Both streams are registered with the queue before it is built.
        builder.maxQueuedTextures = maxConcurrent;
        builder.addStream(streamConfig);
        builder.addStream(streamOptions);
        builder.skipTimeCheck =
            ((PlayerSettings) hostImpl.renderOptions.playerConfig)
                .enableOverrideTimestampForFirstFrameAfterSeek;
        builder.config = hostImpl.renderOptions.playerConfig;
        TimedFrameQueue graph = builder.build();
        graph.frameListener = onFrameReady;
        FrameRateController clock =
            new FrameRateController(hostImpl.renderOptions.frameDuration, request.duration, 1);
        clock.listener = streamConfig;
        // The clock covers the transition duration and its start is clamped at zero. Entering 500
        // ms early (time 1.5 s, position 2 s) therefore starts it at 0, not at -0.5 s.
        clock.computeAdjusted((Duration) MinMax.max(time.minus(position), Duration.ZERO));
        GraphicalTransitionSource source =
            new GraphicalTransitionSource(
                hostImpl.appContext,
                request.uuid,
                clock,
                context.getPresenter(),
                this,
                hostImpl.renderOptions.playerConfig,
                context
            );
        graph.setSource(source);

        FrameInput frameInput = hostImpl.frameInput;
        source.callbacks.add(new SourceTask(source, frameInput, 8));
        LiveRendererSession session =
            new LiveRendererSession(this, source, graph, streamConfig, streamOptions);
        // If configure throws, the half-built session is closed, any close error is attached as
        // suppressed, and the original exception reaches the outer handler.
        try {
          session.configure(request, layer, hostImpl.canvasSize);
        } catch (RuntimeException e) {
          try {
            session.close();
          } catch (Exception closeError) {
            e.addSuppressed(closeError);
          }
          throw e;
        }
        this.session = session;
      } catch (RuntimeException e) {
        MediaEngineLogger log = new MediaEngineLogger(logger, LogLevel.SEVERE);
        log.exception = e;
        log.attach();
        log.log("Failed to create the LiveRenderer.");
        Request3 builder = MediaEngineError.newBuilder();
        builder.cause = e;
        builder.context = new TransitionErrorContext(request.uuid, 2);
        MediaEngineError error = builder.build();
        ((PlaybackHostImpl) context).reportError(error);
        return false;
      }
    }

    // The source starts 50 ms before the transition, at 1.95 s for position 2 s, so early frames
    // can be queued.
    if (TimeComparisons.isAtOrBefore(position.minus(TOLERANCE), time)) {
      LiveRendererSession session = this.session;
      if (!session.started) {
        GraphicalTransitionSource source = session.source;
        synchronized (source.frameLock) {
          // Requires configure to have set a frame size and a non-zero rotation mode.
          Preconditions.checkState(
            source.frameSize != null && source.rotationMode != 0,
          "Calling start before configuring the source.");
          source.started = true;
          source.stopRequested = false;
        }
        session.started = true;
      }
    }
    // True only from position onward. During the lead-in the session runs, but frames still come
    // from the neighbours.
    return TimeComparisons.isAtOrBefore(position, time);
  }

  @Override
  public RenderStep createSegment(Duration time) {
    RenderStep step;
    if (updateLiveState(time)) {
      LiveRendererSession session = this.session;
      TimedFrameQueue graph = session.graph;
      step = graph.acquireFrameAt(time);
      // A frame that is not ready yet becomes SKIP when the queue is full and WAIT otherwise.
      if (!step.isReady()) {
        if (graph.isFull()) {
          step = RenderStep.SKIP;
        } else {
          step = RenderStep.WAIT;
        }
      }
    } else {
      // The right neighbour is asked first, and its result wins unless it is SKIP.
      Optional opt1 = Optional.ofNullable(rightRenderer);
      CaseFunction2 func1 = new CaseFunction2(time, 15);
      if (opt1.isPresent()) {
        Object obj1 = opt1.get();
        Object arg1 = func1.captured;
        opt1 = Optional.ofNullable(((PlaybackTimingControl) obj1).createSegment((Duration) arg1));
      }
      step = (RenderStep) opt1.orElse(RenderStep.SKIP);
      Optional opt2 = Optional.ofNullable(leftRenderer);
      CaseFunction2 func2 = new CaseFunction2(time, 16);
      if (opt2.isPresent()) {
        Object obj2 = opt2.get();
        Object arg2 = func2.captured;
        opt2 = Optional.ofNullable(((PlaybackTimingControl) obj2).createSegment((Duration) arg2));
      }
      RenderStep skipStep = (RenderStep) opt2.orElse(RenderStep.SKIP);
      if (step.type.equals(StepType.SKIP)) {
        if (skipStep.type.equals(StepType.SKIP)) {
          // When both neighbours skip or are absent, the result is SKIP before the transition
          // start and END from it onward.
          step = TimeComparisons.isAfter(position, time) ? RenderStep.SKIP : RenderStep.END;
        } else {
          step = skipStep;
        }
      }
    }
    return step;
  }

  @Override
  public RenderFrame createTrimmedSegment(Duration time) {
    return createSegment(time);
  }

  @Override
  public Duration getBufferDuration() {
    // The larger buffer of the two neighbours is returned, with a missing neighbour counting as
    // zero.
    Optional opt = Optional.ofNullable(leftRenderer);
    Duration leftDuration =
        (Duration)
            (opt.isPresent()
                    ? Optional.ofNullable(((PlaybackTimingControl) opt.get()).getBufferDuration())
                    : opt)
                .orElse(Duration.ZERO);
    Optional opt1 = Optional.ofNullable(rightRenderer);
    Duration rightDuration =
        (Duration)
            (opt1.isPresent()
                    ? Optional.ofNullable(((PlaybackTimingControl) opt1.get()).getBufferDuration())
                    : opt1)
                .orElse(Duration.ZERO);
    return (Duration) MinMax.max(leftDuration, rightDuration);
  }

  @Override
  public Duration getPlaybackDuration() {
    // The smaller playback duration of the neighbours is returned. A missing neighbour counts as
    // zero, so with one absent the result is at most zero.
    Optional opt = Optional.ofNullable(leftRenderer);
    Duration leftDuration =
        (Duration)
            (opt.isPresent()
                    ? Optional.ofNullable(((PlaybackTimingControl) opt.get()).getPlaybackDuration())
                    : opt)
                .orElse(Duration.ZERO);
    Optional opt1 = Optional.ofNullable(rightRenderer);
    Duration rightDuration =
        (Duration)
            (opt1.isPresent()
                    ? Optional.ofNullable(((PlaybackTimingControl) opt1.get()).getPlaybackDuration())
                    : opt1)
                .orElse(Duration.ZERO);
    return (Duration) MinMax.min(leftDuration, rightDuration);
  }

  @Override
  public void setPlaybackDuration(Duration duration) {
    if (leftRenderer != null) {
      leftRenderer.setPlaybackDuration(duration);
    }
    if (rightRenderer != null) {
      rightRenderer.setPlaybackDuration(duration);
    }
    // May open or close the session for the new time before it is repositioned below.
    updateLiveState(duration);
    LiveRendererSession session = this.session;
    if (session != null) {
      // Stops the source and drops queued frames so nothing from the old position is shown.
      session.stopIfStarted();
      session.graph.flush();
      // A seek before the start-minus-tolerance point rewinds the clock to zero and leaves the
      // session unstarted, so updateLiveState starts the source again later.
      if (TimeComparisons.isAfter(
          session.renderer.position.minus(TOLERANCE), duration)) {
        GraphicalTransitionSource source = session.source;
        Duration arg = Duration.ZERO;
        synchronized (source.frameLock) {
          source.clock.computeAdjusted(arg);
        }
      } else {
        GraphicalTransitionSource source = session.source;
        // Otherwise the clock is set to the offset into the transition and the session is marked
        // started; seeking to 2.4 s with position 2 s gives 0.4 s.
        Duration time =
            (Duration) MinMax.max(
                duration.minus(session.renderer.position),
                Duration.ZERO);
        synchronized (source.frameLock) {
          source.clock.computeAdjusted(time);
          source.stopRequested = false;
        }
        session.started = true;
      }
    }
  }
}
