/*
 * Wraps an ExoPlayer that decodes a list of timed clips toward a surface-texture output, and turns
 * decoder positions into frame requests tagged with each clip's UUID. The player's application
 * looper runs on one SharedStateHolder thread and its internal playback looper on a second.
 * postToThread runs work inline when already on the target looper; otherwise it posts the work and
 * blocks until it signals or a configured timeout passes. The clip list lives in segments under
 * lock and is read by createRequest and getCurrentReferenceId. End of stream combines the player's
 * ended state with the surfaceSemaphore permit count, and close stops both threads.
 */
package unnamed;
import androidx.media3.common.BasePlayer;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import androidx.media3.exoplayer.DefaultLoadControl;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlayer;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.collect.ImmutableList;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.VideoSize;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

public final class ExoPlayerFrameProducer implements TransitionSourceBase, Player.Listener, ErrorRecoveryHandler,
  RequestFactory4 {
  public static final ClassLogger LOG = new ClassLogger("rcz");

  /**
   * How long the player may stay in the ended state without a surface permit before isEndOfStream
   * forces end of stream, when the fix option is on.
   */
  static final Duration ENDED_STATE_TIMEOUT = Duration.ofSeconds(1L);

  // provided in constructor
  public final Context context;
  /**
   * Canvas size that each clip's media size is fitted to in computeOutputSize.
   */
  public final Size videoSize;
  public final FrameRateController frameTimeListener;
  public final BufferFactory bufferFactory;
  public final ExoPlayerConfiguration options;
  private final BackgroundExecutors backgroundExecutor;
  public final MediaEngineErrorListener sessionState;
  public final AppContextHolder textureHelper;
  public final AtomicBoolean releasedFlag;
  public final PlayerConfig4 settings;
  public final Runnable onReady;

  /**
   * May be null; setListener then only stores the callback, and the ended callback is skipped.
   */
  public SurfaceTextureConverter outputTarget;
  private final SharedStateHolder workerThread;
  private final SharedStateHolder playbackThread;

  // initialized in setSegments
  public ImmutableList segments;

  // other fields
  public final Object lock = new Object();
  /**
   * Starts with no permits and is released elsewhere; flushFrame borrows a permit and returns it,
   * and isEndOfStream reads the count.
   */
  public final Semaphore surfaceSemaphore = new Semaphore(0);
  /**
   * Held in the constructor and passed to a GlTask on the playback thread before and after each
   * segment swap.
   */
  public final OneShotLatch taskTracker = new OneShotLatch(null, null);
  public final SyncCounters listeners = new SyncCounters();
  /**
   * Written only by onPlaybackStateChanged.
   */
  private boolean playerEnded = false;
  /**
   * Null until the first playback-state change; isEndOfStream times the ended wait from it.
   */
  private Instant lastStateChangeTime;
  public boolean flushPending = false;
  public long pendingTimestampUs = -1L;
  public Runnable endedCallback;
  public final ExoPlayer player;
  public final MediaEngineErrorReporter sampleRenderer;
  public SurfaceVideoRenderer frameSink;
  public Surface surface;
  public FrameListener2 callback;
  public Semaphore releaseSemaphore;

  public ExoPlayerFrameProducer(Context context, ImmutableList segmentList, Size videoSize,
      FrameRateController frameTimeListener, ExoPlayerConfiguration options, BufferFactory bufferFactory,
      Optional dataSourceOverride, Optional dataSourceFactory, BackgroundExecutors backgroundExecutor,
      MediaEngineErrorListener sessionState, PlayerConfig4 settings, AtomicBoolean releasedFlag, boolean prepareImmediately,
      Runnable onReady) {
    this.context = context;
    this.videoSize = videoSize;
    this.frameTimeListener = frameTimeListener;
    // The first clip's URI only names the two threads; an empty list, or a first clip with other
    // content, fails here with an exception.
    Uri uri = ((ExoPlayerSourceDeclaration) ((TimedClip) segmentList.get(0)).content).media.uri();
    this.bufferFactory = bufferFactory;
    this.options = options;
    this.backgroundExecutor = backgroundExecutor;
    this.sessionState = sessionState;
    textureHelper = new AppContextHolder(context);
    this.releasedFlag = releasedFlag;
    this.settings = settings;
    this.onReady = onReady;
    String workerName = String.format("exoplayer-worker-%s", uri);
    workerThread = new SharedStateHolder(workerName, 0);
    String playbackName = String.format("exoplayer-playback-%s", uri);
    playbackThread = new SharedStateHolder(playbackName, -16);
    // Held before setSegments can post any GlTask on it.
    taskTracker.hold();
    ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
    // Listener callbacks arrive on the worker looper, and internal playback runs on the second
    // thread, which postToPlaybackThread targets.
    builder.setLooper(workerThread.getLooper2());
    builder.setPlaybackLooper(playbackThread.getLooper2());
    builder.setRenderersFactory(new ProducerRenderersFactory(this));
    DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
    // Minimum buffer 350 ms, maximum 10,000 ms, and 350 ms needed both to start and to resume
    // after a rebuffer.
    loadControlBuilder.setBufferDurationsMs(350, 10000, 350, 350);
    builder.setLoadControl(loadControlBuilder.build());
    // player.release waits at most 2000 ms.
    builder.setReleaseTimeoutMs(2000L);
    builder.i(Integer.MAX_VALUE);
    builder.j(Integer.MAX_VALUE);
    dataSourceFactory.isPresent();
    dataSourceFactory.isPresent();
    // Uses the supplied data source factory if present, otherwise a DefaultDataSource.Factory on
    // this context.
    DataSource.Factory upstreamFactory = (DataSource.Factory) dataSourceFactory.orElse(new DefaultDataSource.Factory(context));
    DefaultMediaSourceFactory mediaSourceFactory;
    // An override wraps the upstream factory together with the settings.
    if (dataSourceOverride.isPresent()) {
      mediaSourceFactory = new DefaultMediaSourceFactory(
          new WrappedDataSourceFactory(upstreamFactory, (DataSourceOverride) dataSourceOverride.get(), settings),
          new DefaultExtractorsFactory());
    } else {
      mediaSourceFactory = new DefaultMediaSourceFactory(upstreamFactory, new DefaultExtractorsFactory());
    }
    mediaSourceFactory.e(((PlayerConfigValues) settings).mediaSourceConfig);
    builder.setMediaSourceFactory(mediaSourceFactory);
    player = builder.build();
    // The error reporter is registered as a listener alongside this object, so player errors reach
    // it even though onPlayerError here is empty.
    sampleRenderer = new MediaEngineErrorReporter(player, this, sessionState, MediaKind.VIDEO);
    player.addListener(sampleRenderer);
    player.addListener(this);
    // With prepareImmediately, prepareSurface runs on the playback thread before the initial
    // segments are posted.
    if (prepareImmediately) {
      prepareSurface();
    }
    // Blocks the constructor until the worker-thread task signals or the timeout passes.
    postToWorkerThread(new RenderTask((Object) this, (Object) segmentList, 9, null));
  }

  /**
   * Configured offset plus five seconds, counted in whole seconds: an offset of 3 s gives 8, and
   * 1500 ms counts as 1 s, giving 6.
   */
  private long getWaitTimeoutSeconds() {
    return ((PlayerConfigValues) settings).exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds.toSeconds() + 5L;
  }

  /**
   * Three paths: a null looper logs and drops the task, a call already on the looper's own thread
   * runs it inline instead of waiting on itself, and any other thread posts it and waits.
   */
  private void postToThread(SharedStateHolder thread, Runnable task) {
    Looper looper = thread.getLooper2();
    if (looper == null) {
      MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.WARNING);
      logger.attach();
      logger.log("Cannot a post a task on a null looper.");

    } else if (Thread.currentThread() == looper.getThread()) {
      task.run();
    } else {
      Semaphore semaphore = new Semaphore(0);
      // The semaphore travels with the task so this thread can wait on it; the holder's store is
      // cast to its Handler.
      boolean posted = ((Handler) thread.store).post(new RenderTask((Object) task, semaphore, 12, null));
      if (!posted) {
        MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.WARNING);
        logger.attach();
        logger.log("Failed to post a task on the looper.");
        return;
      }

      try {
        // On timeout only a warning is logged, and the caller continues while the task may still
        // run later.
        if (!semaphore.tryAcquire(getWaitTimeoutSeconds(), TimeUnit.SECONDS)) {
          MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.WARNING);
          logger.attach();
          logger.log("Timed out waiting for ExoPlayer task.");
        }

      } catch (InterruptedException exception) {
        MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.INFO);
        logger.exception = exception;
        logger.attach();
        logger.log("Interrupted waiting for ExoPlayer task.");
        // Restores the interrupt flag after logging; the posted task may still run.
        Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  public void release() {
  }

  @Override
  public FrameRequest createRequest(
      int segmentIndex,
      long timestampWithinSubtrackEditMicros,
      Optional optionalFrameData,
      ColorInfo colorInfo) {
    // Holds lock so setSegments cannot swap segments in the middle of this computation.
    synchronized (lock) {
      TimedClip segmentConfig = (TimedClip) segments.get(segmentIndex);
      ExoPlayerSourceDeclaration segment = ((ExoPlayerSourceDeclaration) segmentConfig.content);
      long segmentSourceStartTimeMicros = TimeUtil.toMicros(segment.sourceStartTime);
      long segmentDurationMicros = TimeUtil.toMicros(segmentConfig.extraDuration);
      // Maps a subtrack time back onto the clip: subtract the source start, divide by the playback
      // rate, truncate toward zero; e.g. 3,000,000 µs with a start of 1,000,000 and a rate of 2.0
      // gives 1,000,000.
      long positionWithinSegment = (long) ((timestampWithinSubtrackEditMicros - segmentSourceStartTimeMicros) /
          segment.playbackRate);
      long clampedTimestampWithinSegment =
          TimestampMath.clamp(positionWithinSegment, -1L + segmentDurationMicros);

      // Logged when clamping moved the position by more than 200 ms; e.g. a position of 1,000,000
      // clamped to 799,999 differs by 200,001 and is reported, but the request is still built.
      if (Math.abs(positionWithinSegment - clampedTimestampWithinSegment) > 200_000L) {
        MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.ERROR);
        logger.attach();
        logger.recordError("Frame timestamp too far from the expected segment boundary, unclampedTimestampWithinSegment=%d, segmentSourceStartTimeMicros=%d, segmentDurationMicros=%d, playbackRate=%s", positionWithinSegment, segmentSourceStartTimeMicros, segmentDurationMicros, segment.playbackRate);
        logger.log("Frame timestamp too far from the expected segment boundary");
      }

      // Adds the clip's base duration, and the offset below subtracts the first clip's base
      // duration; e.g. a first base of 2 s, this base of 5 s and a position of 1 s give 6 s
      // absolute and 4 s offset.
      long finalTimestamp =
          TimeUtil.toMicros(segmentConfig.baseDuration) + clampedTimestampWithinSegment;
      FrameRequestBuilder builder = new FrameRequestBuilder();
      builder.reset();
      builder.setOutputSize(
          computeOutputSize(segment.fitMode, new Size(segment.media.width(), segment.media.height()), videoSize));
      builder.setTimestampOffset(
          finalTimestamp - TimeUtil.toMicros(((TimedClip) segments.get(0)).baseDuration));
      builder.frameTimestampUs = finalTimestamp;
      byte setBits = builder.setBits;
      builder.subtrackTimestampUs = timestampWithinSubtrackEditMicros;
      builder.setBits = (byte) (setBits | 6);
      UUID referenceId = ((TimedClip) segments.get(segmentIndex)).uuid;
      // A null reference ID or null color info throws NullPointerException before build.
      if (referenceId == null) {
        throw new NullPointerException("Null referenceId");
      }
      builder.referenceId = referenceId;
      builder.optionalFrameData = optionalFrameData;
      if (colorInfo == null) {
        throw new NullPointerException("Null colorInfo");
      }
      builder.colorInfo = colorInfo;
      return builder.build();
    }
  }

  public void postToPlaybackThread(Runnable task) {
    postToThread(playbackThread, task);
  }

  public void postToWorkerThread(Runnable task) {
    postToThread(workerThread, task);
  }

  public void releaseTaskTracker() {
    postToPlaybackThread(new GlTask(taskTracker, 18));
  }

  /**
   * Order: run the tracker GlTask on the playback thread, swap segments under lock, seek to clip
   * 0, load the mapped media items, then run a second tracker GlTask; each playback-thread step
   * waits for completion or timeout.
   */
  public void setSegments(ImmutableList segmentList) {
    postToPlaybackThread(new GlTask(taskTracker, 18));
    synchronized (lock) {
      segments = segmentList;
    }

    seekToSegment(0);
    ExoPlayer exoPlayer = player;
    // Each clip is mapped to one media item by CaseFunction6 in list order, so media item index i
    // matches segments index i.
    List clips = (List) segmentList.stream().map(new CaseFunction6(this, 0))
        .collect(ImmutableList.toImmutableList());
    BasePlayer commands = (BasePlayer) exoPlayer;
    commands.setMediaItems(clips);
    postToPlaybackThread(new GlTask(taskTracker, 12));
  }

  /**
   * When usingFrameFitOnFittingCanvasSize is set, the fit honours the clip's mode and crop option;
   * otherwise the mode is ignored and plain fitSize is used.
   */
  public Size computeOutputSize(int mode, Size videoSize, Size expectedSize) {
    PlayerConfigValues config = (PlayerConfigValues) settings;
    return config.usingFrameFitOnFittingCanvasSize ? MediaUtils2.fitSizeWithMode(
        videoSize,
        expectedSize,
        mode,
        config.enableCropOptimizationForDownsampledFrame) : MediaUtils2.fitSize(videoSize, expectedSize);
  }

  @Override
  public Optional getLastError() {
    return Optional.empty();
  }

  @Override
  public UUID getCurrentReferenceId() {
    synchronized (lock) {
      UUID returnValue;
      ExoPlayer exoPlayer = player;
      int mediaItemIndex = exoPlayer.getCurrentMediaItemIndex();
      // An index past the list falls back to the first clip's UUID with a severe log; an empty
      // list still throws on get(0).
      if (mediaItemIndex >= segments.size()) {
        MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.SEVERE);
        logger.attach();
        logger.log("Couldn't find media item with index=%d, segmentsCount=%d; falling back to the first segment in the layer", mediaItemIndex, segments.size());
        returnValue = ((TimedClip) segments.get(0)).uuid;
      } else {
        returnValue = ((TimedClip) segments.get(exoPlayer.getCurrentMediaItemIndex())).uuid;
      }

      return returnValue;
    }
  }

  @Override
  public void seekToCurrentPosition() {
    ExoPlayer exoPlayer = player;
    int segmentIndex = exoPlayer.getCurrentMediaItemIndex();
    long playbackPosition = exoPlayer.getCurrentPosition();
    ((bih) exoPlayer).h(segmentIndex, playbackPosition, false);
  }

  @Override
  public void seekToSegment(int segmentIndex) {
    // Posted to the playback thread and waited on, like every postToPlaybackThread call.
    postToPlaybackThread(new CaseRunnable(this, segmentIndex, 0));
  }

  @Override
  public void prepareSurface() {
    postToPlaybackThread(new GlTask(this, 14));
  }

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public void onFrameSizeChanged(int i) {
    // do nothing
  }

  /**
   * Waits up to the task timeout for a surface permit; on timeout it still posts the frame to the
   * output's render thread.
   */
  @Override
  public void flushFrame(EffectEvent frame) {
    boolean hasPermit = false;
    try {
      hasPermit = surfaceSemaphore.tryAcquire(getWaitTimeoutSeconds(), TimeUnit.SECONDS);
      if (!hasPermit) {
        MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.ERROR);
        logger.attach();
        logger.log("Timed out waiting for surface semaphore for the flush frame. Ignoring unsafely.");
      }

      SurfaceTextureConverter destination = outputTarget;
      // outputTarget must already be set here.
      destination.renderThread.handler.post(new RenderTask((Object) destination, (Object) frame, 0));
    } catch (InterruptedException exception) {
      MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.INFO);
      logger.exception = exception;
      logger.attach();
      logger.log("Interrupted waiting for surface semaphore for a flush frame.");
      Thread.currentThread().interrupt();
    } finally {
      // Returns the permit only if one was taken, so a timeout never adds a permit.
      if (hasPermit) {
        surfaceSemaphore.release();
      }

    }
  }

  @Override
  public void close() throws InterruptedException {
    // The worker-thread GlTask runs and is waited on before either thread is quit; the playback
    // thread stops first.
    postToWorkerThread(new GlTask(this, 15));
    playbackThread.quitThread();
    workerThread.quitThread();
    // Optional decoder cleanup runs on the background pool and may still be running when close
    // returns.
    if (this.options.cleanUpUnreleasedDecodersOnClose) {
      this.backgroundExecutor.execute2(new GlTask(this, 16));
    }
  }

  @Override
  public void setReleaseSemaphore(Semaphore semaphore) {
    // frameSink must be non-null before this call, or it throws NullPointerException.
    releaseSemaphore = semaphore;
    frameSink.externalSemaphore = semaphore;
  }

  @Override
  public void setListener(FrameListener2 callback) {
    // Stored for later use; forwarded right away only when outputTarget is already set.
    this.callback = callback;
    SurfaceTextureConverter texture = outputTarget;
    if (texture != null) {
      texture.setFrameListener(callback);
    }

  }

  @Override
  public boolean isEndOfStream() {
    // Not ended gives false, and ended with exactly one permit gives true. Any other count gives
    // false unless enableExoPlayerDecodingEosHandlingFix is on. With the fix, more than one permit
    // gives true with a warning. Zero gives true only past ENDED_STATE_TIMEOUT, e.g. true at 1.2 s
    // and false at 0.5 s.
    boolean ended = false;
    if (playerEnded) {
      Semaphore semaphore = surfaceSemaphore;
      checkPermits: {
        if (semaphore.availablePermits() != 1) {
          if (!options.enableExoPlayerDecodingEosHandlingFix) {
            return ended;
          }
          if (semaphore.availablePermits() <= 0) {
            Instant stateChangeTime = lastStateChangeTime;
            if (stateChangeTime != null) {
              Duration elapsed = Duration.between(stateChangeTime, Instant.now());
              // the last frame never arrived, so give up waiting once the ended state outlasts the timeout
              if (AssetDetailTypes.isShorterThan(ENDED_STATE_TIMEOUT, elapsed)) {
                MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.WARNING);
                logger.attach();
                logger.log("ExoPlayer reached ended state, but the final frame was lost, forcing EOS");
                break checkPermits;
              }
            }
            return ended;
          }
        }
        if (semaphore.availablePermits() > 1) {
          MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.WARNING);
          logger.attach();
          logger.log("ExoPlayer reached ended with more than one permit available");
        }
      }
      ended = true;
    }

    return ended;
  }

  /**
   * Among the player callbacks here, only onPlaybackStateChanged has a body; the others ignore
   * their events.
   */
  @Override
  public void onEvents(Player player, Player.Events events) {
  }

  @Override
  public void onIsLoadingChanged(boolean isLoading) {
  }

  @Override
  public void onIsPlayingChanged(boolean isPlaying) {
  }

  @Override
  public void onMediaMetadataChanged(MediaMetadata parameters) {
  }

  @Override
  public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
  }

  @Override
  public void onPlaybackParametersChanged(PlaybackParameters event) {
  }

  @Override
  public void onPlaybackStateChanged(int state) {
    // 4 is the player's ended state
    playerEnded = state == 4;
    // Every state change, including leaving the ended state, resets the timer that isEndOfStream
    // uses.
    lastStateChangeTime = Instant.now();
    if (playerEnded) {
      // The ended callback runs on the output's render thread and is skipped when either the
      // callback or outputTarget is null.
      Runnable onEnded = endedCallback;
      if (onEnded != null) {
        SurfaceTextureConverter target = outputTarget;
        if (target != null) {
          target.renderThread.handler.post(onEnded);
        }
      }
    }

  }

  @Override
  public void onAudioAttributesChanged(AudioAttributes attributes) {
  }

  public void j(int value) {
  }

  @Override
  public void onPositionChanged(long framePtsUs) {
    // Each reported frame PTS becomes one sample for the frame-rate controller.
    frameTimeListener.addSample(framePtsUs);
  }

  @Override
  public void onPlayerError(PlaybackException error) {
  }

  @Override
  public void onPlayerErrorChanged(PlaybackException error) {
  }

  @Override
  public void onPlayerStateChanged(boolean flag, int reason) {
  }

  @Override
  public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
  }

  @Override
  public void onRenderedFirstFrame() {
  }

  @Override
  public void onRepeatModeChanged(int repeatMode) {
  }

  @Override
  public void onShuffleModeEnabledChanged(boolean enabled) {
  }

  @Override
  public void onSurfaceSizeChanged(int width, int height) {
  }

  @Override
  public void onTracksChanged(Tracks tracks) {
  }

  @Override
  public void onVideoSizeChanged(VideoSize videoSize) {
  }

  @Override
  public void onVolumeChanged(float volume) {
  }

  public void v(int value) {
  }

  public void w() {
  }

  public void x() {
  }

  public void y() {
  }

  public void z(int value) {
  }
}
