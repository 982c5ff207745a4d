/*
 * Drives a Media Engine player for one editing session and returns itself as each of its playback,
 * surface and session facets. A surface arriving through setSurface or setSurfaceTexture triggers
 * createPlayer, which builds a GraphHost over the shared compositionRegistry with this object as
 * engine callback; later size changes rebuild that player in place. Engine callbacks update
 * position, playing state and per-segment transform matrices, and fan out to the PlaybackListener9
 * set. transformLock guards the transform state and playerLock guards player creation and release.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import io.reactivex.subjects.BehaviorSubject;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import java.time.Duration;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import android.support.v7.widget.RecyclerView;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import javax.inject.Provider;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

/** Controls Media Engine playback for an editing session. */
public final class MediaEnginePlaybackController
    implements PlaybackFacade,
        PlaybackControls,
        SessionControls,
        PlaybackController6,
        SurfaceOutput,
        ComponentCallbacks2,
        EngineCallback {
  public static final GoogleLogger LOGGER;
  public final Object playerLock;
  public final Context context;
  private final ClientErrorListener errorReporter;
  public final Executor callbackExecutor;
  private final CloseConfirmationHost playerDependencies;
  public final CreationMediaCompositionManagerFactory playerFactory;
  private final ServiceHelper errorHandler;
  public final Provider timelineSubject;
  public final Provider trackSubject;
  public final FontCacheController surfaceHolder;
  public final Set listeners;
  /**
   * Starts at false; isPlaying reads it directly and getPlaybackState exposes only changes.
   */
  private final BehaviorSubject playingState;
  private final PublishSubject positionSubject;
  /**
   * Shared with playerFactory and every GraphHost built here; its item list and duration feed
   * transforms, error matching and getDurationMillis.
   */
  private final CompositeTrack compositionRegistry;
  /**
   * Replaced as a whole in updateComposition and read in findTransformAtPoint, both under
   * transformLock; kept sorted by zOrderComparator.
   */
  private ImmutableList transforms;
  private final Object transformLock;
  /**
   * Maps a segment UUID to a Matrix; onUpdate writes it, and updateComposition prunes it to keys
   * still present among the transforms.
   */
  private final HashMap transformMatrices;
  /**
   * While this set is non-empty, createPlayer returns without building a player.
   */
  public final Set activeRequests;
  public PlaybackControllerConfig playerConfig;
  /**
   * Starts true and is set by play and pause even without a player, so createPlayer can start a
   * new player in the requested state.
   */
  public boolean playRequested;
  public boolean playbackEnabled;
  public PlaybackListener6 player;
  /**
   * Holds the last explicit seek from updateComposition. createPlayer clears it, and
   * updateComposition may seek back to it once while shouldRestorePosition is set.
   */
  private Duration seekPosition;
  public Duration position;
  public Optional playerOptions;
  public Optional surfaceOptions;
  /**
   * Surface that this class built from a SurfaceTexture and must release; outputSurface may
   * instead hold a caller-supplied surface.
   */
  private Surface ownedSurface;
  public Surface outputSurface;
  public Size outputSize;
  /**
   * Orders entries by the int key that IntKeyFunction(9) extracts, largest first, because the
   * static block reverses it.
   */
  private static final Comparator zOrderComparator;
  public boolean playWhenReady;
  /**
   * Makes the start notification in onPosition fire once per playback start; onState clears it
   * when playWhenReady turns on.
   */
  private boolean playbackStartNotified;
  /**
   * createPlayer sets this when the composition is empty, so the first updateComposition after
   * items appear restores the remembered seek.
   */
  private boolean shouldRestorePosition;
  public Runnable pendingSurfaceCallback;
  public Size lastSurfaceSize;
  private final ExperimentFlags2 experiments;

  @Override
  public final void onComplete() {}

  static {
    // Engine initialization runs once at class load, before any instance can build a player.
    MediaEngineInitializer.initialize();
    LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/editor/MediaEnginePlaybackController");
    zOrderComparator = (java.util.Comparator.comparingInt(new IntKeyFunction(9))).reversed();
  }

  public MediaEnginePlaybackController(
      Context context,
      ClientErrorListener errorReporter,
      Executor callbackExecutor,
      CloseConfirmationHost playerCallbacks,
      ServiceHelper errorHandler,
      ExperimentFlags2 experimentFlags2,
      ExperimentStateHelper experimentStateHelper,
      ImageLoaderFactory imageLoaderFactory,
      Provider timelineSubject,
      CloseConfirmationHost playerComponentProvider,
      Provider trackSubject,
      FontCacheController surfaceHolder,
      CompositionInflationConfig compositionInflationConfig) {
    this.playerLock = new Object();
    this.listeners = Sets.newHashSet();
    this.playingState = BehaviorSubject.createDefault(Boolean.FALSE);
    this.positionSubject = PublishSubject.create();
    this.compositionRegistry = new CompositeTrack();
    this.transforms = ImmutableList.of();
    this.transformLock = new Object();
    this.transformMatrices = new HashMap();
    this.activeRequests = new HashSet();
    this.playRequested = true;
    this.playbackEnabled = true;
    this.position = Duration.ZERO;
    this.seekPosition = null;
    this.shouldRestorePosition = false;
    Optional.empty();
    this.playerOptions = Optional.empty();
    this.surfaceOptions = Optional.empty();
    // When the experiment is on, the context comes from imageLoaderFactory rather than from the
    // passed-in argument.
    this.context = experimentStateHelper.isEnabled() ? imageLoaderFactory.getContext() : context;
    this.errorReporter = errorReporter;
    this.callbackExecutor = callbackExecutor;
    this.playerDependencies = playerCallbacks;
    this.errorHandler = errorHandler;
    this.experiments = experimentFlags2;
    this.timelineSubject = timelineSubject;
    this.trackSubject = trackSubject;
    this.surfaceHolder = surfaceHolder;
    // The factory gets its dependencies from the app component and a CloseConfirmationHost
    // wrapping this controller. It shares compositionRegistry with the players built later.
    CloseConfirmationHost playerCallbacks2 = new CloseConfirmationHost(this);
    AppComponent component = ((SwitchingProvider3) playerComponentProvider.target).root;
    Context context2 = (Context) component.contextProvider.get();
    ClientErrorListener errorReporter2 = (ClientErrorListener) component.errorListenerProvider.get();
    ExperimentFlags2 experimentFlags22 = (ExperimentFlags2) component.context.experimentFlagsProvider.get();
    Executor executor = (Executor) component.backgroundExecutorProvider.get();
    Executor executor2 = (Executor) component.lightweightExecutorProvider.get();
    this.playerFactory = new CreationMediaCompositionManagerFactory(context2, errorReporter2, experimentFlags22, executor, executor2, compositionInflationConfig, compositionRegistry, playerCallbacks2);
  }

  @Override
  public final Optional findTransform(Optional optional, Size size) {
    Optional optional2;
    // No segment id means there is no transform to find.
    if (optional.isEmpty()) {
      return Optional.empty();
    }
    synchronized (transformLock) {
      // There is at most one entry per UUID, so findFirst yields that UUID's matrix or nothing.
      Optional findFirst = findTransformsForUuid((UUID) optional.get()).findFirst();
      DispatchingFunction7 sjh = new DispatchingFunction7(size, 4);
      if (!findFirst.isPresent()) {
        optional2 = Optional.empty();
      } else {
        Object obj = findFirst.get();
        Object obj2 = sjh.arg;
        Map.Entry entry = (Map.Entry) obj;
        // The focused segment combines the segment id, its matrix and the size the caller asked
        // about.
        optional2 = FocusedSegment.createFocusedSegment(Optional.empty(), Optional.of((UUID) entry.getKey()), (Matrix) entry.getValue(), (Size) obj2);
      }
    }
    return optional2;
  }

  public final void updateComposition(Optional optional) {
    errorReporter.getClass();
    // Without a player nothing is refreshed; the call only logs a warning.
    if (player == null) {
      logWarning("update_composition_no_player", null);
      ListenableFuture immediateFuture = Futures.immediateVoidFuture();
      return;
    }
    Optional empty = Optional.empty();
    // Example: createPlayer on an empty composition sets the flag. An updateComposition seeking to
    // 3s while still empty stores 3s, and the next call with items present seeks back to 3s and
    // clears the flag.
    if (shouldRestorePosition && !compositionRegistry.getItemList().isEmpty()) {
      shouldRestorePosition = false;
      empty = Optional.ofNullable(seekPosition);
    }
    // An explicit seek overrides the restored position.
    if (!optional.isEmpty()) {
      empty = optional;
    }
    synchronized (transformLock) {
      // Rebuilds the z-ordered transform list, then drops matrices whose keys no longer appear, so
      // lookups cannot return stale entries.
      transforms = (ImmutableList) this.compositionRegistry.getItemList().stream().filter(new SlotEntryFilter(18)).map(new TypedFunction(6)).sorted(zOrderComparator).collect(ImmutableList.toImmutableList());
      transformMatrices.keySet().retainAll((Collection) transforms.stream().map(new TypedFunction(7)).collect(ImmutableList.toImmutableList()));
    }
    if (optional.isPresent()) {
      positionSubject.onNext((Duration) optional.get());
      this.seekPosition = (Duration) optional.get();
    }
    // With no seek target the player just refreshes; otherwise it refreshes and seeks to that
    // position.
    if (empty.isEmpty()) {
      PlaybackListener6 playbackListener6 = this.player;
      playbackListener6.getClass();
      playbackListener6.refresh();
    } else {
      PlaybackListener6 playbackListener62 = this.player;
      playbackListener62.getClass();
      ((GraphHost) playbackListener62).refreshWithSeek(Optional.empty(), Optional.of((Duration) empty.get()));
    }
  }

  @Override
  public final Optional findTransformForCurrentSize(Optional optional) {
    Size size = this.outputSize;
    // The size is null before any setSurface and after releaseSurface, so no transform is reported
    // then.
    if (size == null) {
      return Optional.empty();
    }
    return findTransform(optional, size);
  }

  @Override
  public final void onUpdate(UUID uuid, TransformValues x) {
    synchronized (this.transformLock) {
      // A null update removes the segment's matrix; otherwise the nine values fill a 3x3 Matrix in
      // row-major order.
      if (x == null) {
        transformMatrices.remove(uuid);
      } else {
        Matrix matrix = new Matrix();
        matrix.setValues(new float[]{x.a, x.b, x.c, x.d, x.e, x.f, x.g, x.h, x.i});
        transformMatrices.put(uuid, matrix);
      }
    }
  }

  @Override
  public final void onError(MediaEngineError error) {
    Throwable exception = error.cause;
    // Throwables that are not Exceptions are not forwarded to listeners.
    if (exception instanceof Exception) {
      ErrorContext errorContext = error.context;
      if (errorContext instanceof SegmentErrorContext) {
        SegmentErrorContext segmentErrorContext = (SegmentErrorContext) errorContext;
        // A segment error whose context matches an item in the current composition reaches
        // listeners as the full MediaEngineError. Any other Exception reaches them as the bare
        // cause.
        if (compositionRegistry.getItemList().stream().anyMatch(new ContainsCheck(segmentErrorContext, 11))) {
          this.listeners.forEach(new ActionConsumer5(error, 13));
          return;
        }
      }
      this.listeners.forEach(new ActionConsumer5(exception, 14));
    }
  }

  @Override
  public final void onPosition(Duration duration) {
    this.position = duration;
    // The first position after a play start sends one start notification, before the position
    // itself is forwarded.
    if (!playbackStartNotified) {
      playbackStartNotified = true;
      this.listeners.forEach(new DispatchConsumer4(3));
    }
    this.listeners.forEach(new ActionConsumer5(duration, 15));
  }

  @Override
  public final void onState(int newState, boolean playWhenReady) {
    // Only a false-to-true change of playWhenReady re-arms the start notification.
    if (!this.playWhenReady && playWhenReady) {
      this.playbackStartNotified = false;
    }
    this.playWhenReady = playWhenReady;
    // Playing is reported only in state 2 with playWhenReady true; every other state publishes
    // false.
    this.playingState.onNext(newState == 2 ? Boolean.valueOf(playWhenReady) : false);
    // ValueConsumer case 0 turns the state into a scale mode for each listener: 1 gives 1, 2 gives
    // 3, 3 gives 2, and any other state gives 4.
    this.listeners.forEach(new ValueConsumer(newState, 0));
  }

  @Override
  public final long getPositionMillis() {
    return this.position.toMillis();
  }

  @Override
  public final long getDurationMillis() {
    // The duration comes from the composition, not the player, so it is available before a player
    // exists.
    return this.compositionRegistry.getDuration().toMillis();
  }

  @Override
  public final PlaybackControls asPlaybackControls() {
    return this;
  }

  @Override
  public final SurfaceOutput asSurfaceOutput() {
    return this;
  }

  @Override
  public final SessionControls asSessionControls() {
    return this;
  }

  @Override
  public final PlaybackController6 asPlaybackController() {
    return this;
  }

  @Override
  public final Observable getPlaybackState() {
    // distinctUntilChanged stops repeated onState calls with the same result from re-emitting.
    return this.playingState.distinctUntilChanged();
  }

  @Override
  public final Optional findTransformAtPoint(PointF pointF, Size size) {
    Optional findFirst;
    synchronized (this.transformLock) {
      // Returns the first entry that MatchPredicate accepts for the point and size. Because
      // transforms are sorted by zOrderComparator, the entry with the largest key is checked
      // first.
      findFirst = this.transforms.stream().flatMap(new SwitchFunction13(this, 1)).filter(new MatchPredicate(pointF, size, 2)).findFirst();
      DispatchingFunction7 sjh = new DispatchingFunction7(size, 5);
      if (!findFirst.isPresent()) {
        findFirst = Optional.empty();
      } else {
        Object obj = findFirst.get();
        Object obj2 = sjh.arg;
        Map.Entry entry = (Map.Entry) obj;
        findFirst = FocusedSegment.createFocusedSegment(Optional.empty(), Optional.of((UUID) entry.getKey()), (Matrix) entry.getValue(), (Size) obj2);
      }
    }
    return findFirst;
  }

  public final Stream findTransformsForUuid(UUID uuid) {
    Stream of;
    synchronized (transformLock) {
      Matrix matrix = (Matrix) this.transformMatrices.get(uuid);
      if (matrix == null) {
        of = Stream.of(new Map.Entry[0]);
      } else {
        // The entry pairs the UUID with the Matrix object stored in the map, the same reference
        // rather than a copy.
        of = Stream.of(new AbstractMap.SimpleImmutableEntry(uuid, matrix));
      }
    }
    return of;
  }

  @Override
  public final void addListener(PlaybackListener9 playbackListener9) {
    // Listeners live in a HashSet, so a listener added twice is kept only once.
    this.listeners.add(playbackListener9);
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration) {}

  @Override
  public final void onLowMemory() {}

  @Override
  public final void onTrimMemory(int i) {
    PlaybackListener6 playbackListener6 = this.player;
    if (playbackListener6 != null) {
      // Levels 10 and 15 are ComponentCallbacks2 TRIM_MEMORY_RUNNING_LOW and
      // TRIM_MEMORY_RUNNING_CRITICAL. Both levels are logged, but only the critical level changes
      // the player.
      if (i == 10 || i == 15) {
        MediaEngineLogger trimMessage = new MediaEngineLogger(GraphHost.LOGGER, LogLevel.WARNING);
        trimMessage.attach();
        trimMessage.log("[MemoryTrim][Player] level: %d", i);
      }
      if (i == 15) {
        GraphHost graphHost = (GraphHost) playbackListener6;
        PlayerConfig4 lastAppliedConfig = graphHost.configuration.baseConfig;
        // The low-memory configuration starts from the last applied base config. It sets a
        // downscaling factor of 2 and caps the layer cache and the frames buffered per renderer at
        // 5.
        PlayerConfiguration baseConfiguration = PlayerConfigurationFactory.createConfiguration(lastAppliedConfig);
        PlayerConfigurationBuilder builder = new PlayerConfigurationBuilder(baseConfiguration);
        builder.setOutputResolutionDownscalingFactor(2);
        builder.setMaxSkiaLayerLruCacheSize(5);
        builder.setMaxFramesBufferedPerRenderer(5);
        FeatureFlagsSnapshot featureFlags = (FeatureFlagsSnapshot) lastAppliedConfig;
        builder.setSkiaLayersSuggested(
            featureFlags.skiaLayerSuggestedForPlayer
                || featureFlags.enableSkiaLayersInPlayerOnLowMemorySignal);
        PlayerConfiguration lowMemoryConfig = builder.build();
        // Rebuilds only when low-memory mode is allowed and the player is not already on this
        // configuration, so repeated critical signals do not restart it.
        if (graphHost.lowMemoryModeEnabled && !graphHost.configuration.equals(lowMemoryConfig)) {
          MediaEngineLogger switchMessage = new MediaEngineLogger(GraphHost.LOGGER, LogLevel.WARNING);
          switchMessage.attach();
          switchMessage.log("[Player] switching to low memory mode");
          // Position and playing state are captured before tearDown, so the rebuilt player resumes
          // at the same spot.
          Duration playerPosition = graphHost.positionTracker.getPosition();
          boolean isPlaying = graphHost.isPlaying();
          graphHost.tearDown();
          graphHost.configuration = lowMemoryConfig;
          graphHost.setUp();
          graphHost.onProgress(playerPosition);
          // onPause is the same call that play() uses to start playback, so a player that was
          // playing resumes.
          if (isPlaying) {
            graphHost.onPause();
          }
        }
      }
    }
  }

  public final void createPlayer() {
    synchronized (playerLock) {
      if (!activeRequests.isEmpty()) {
        return;
      }
      // An earlier player is stopped before being replaced, and the duplicate is reported as a
      // warning.
      if (player != null) {
        player.onStop();
        logWarning("multiple_players", null);
      }
      PlayerState client = playerConfig == null ? PlayerState.MEDIA_ENGINE_CLIENT_SHORTS_CREATION : playerConfig.mediaEngineClient;
      LoggingConfiguration loggingConfig = new LoggingConfiguration(client, MediaEngineClientSurface.MEDIA_ENGINE_CLIENT_SURFACE_EDITOR, Optional.empty());
      CloseConfirmationHost dependencyHost = this.playerDependencies;
      Surface surface = this.outputSurface;
      // setSurface must already have stored the surface and size; getClass throws
      // NullPointerException if either is null.
      surface.getClass();
      Size size = this.outputSize;
      size.getClass();
      Optional options = this.playerOptions;
      Object factoryObject = dependencyHost.target;
      MediaEngineLogger createMessage = new MediaEngineLogger(MediaEnginePlayerFactory.LOG_TAG, LogLevel.INFO);
      createMessage.log("Creating Player with configuration: %s", loggingConfig);
      MediaEngineLoggerManager loggerManager = MediaEngineLoggerManager.INSTANCE;
      PlayerState loggedClient = loggerManager.client = loggingConfig.client;
      MediaEngineClientSurface loggedSurface = loggerManager.clientSurface = loggingConfig.clientSurface;
      new agqs(16);
      Optional defaultOptions = Optional.empty();
      PlayerConfig4.initialize();
      Optional emptyTrailingOption = Optional.empty();
      Optional emptyLeadingOption = Optional.empty();
      PlayerConfig4 config = ((MediaEnginePlayerFactory) factoryObject).config;
      LoggingService loggingService = (LoggingService) ((MediaEnginePlayerFactory) factoryObject).loggingServiceProvider.get();
      StatsCollector statsCollector = ((MediaEnginePlayerFactory) factoryObject).statsCollector;
      ServiceLoggingContext serviceContext = new ServiceLoggingContext(Optional.of(loggingService), Optional.of(statsCollector), loggedClient, loggedSurface, MediaEngineServiceType.MEDIA_ENGINE_SERVICE_TYPE_PLAYER);
      Optional resolvedOptions = options != null ? options : defaultOptions;
      // A zero or negative dimension fails here with IllegalStateException before any GraphHost is
      // built.
      Preconditions.checkState(size.getWidth() > 0 && size.getHeight() > 0, "Output size should be positive.");
      new DefaultPlayerSettings();
      player = new GraphHost(compositionRegistry, surface, size, emptyLeadingOption, context, this, resolvedOptions, config, emptyTrailingOption, serviceContext);
      player.applySurfaceOptions(surfaceOptions);
      PlaybackListener6 playbackListener6 = player;
      boolean z = playbackEnabled;
      GraphHost mediaEnginePlayer = (GraphHost) playbackListener6;
      mediaEnginePlayer.verifyState();
      mediaEnginePlayer.playbackEnabled = z;
      // A new player starts with no remembered seek, and an empty composition arms the restore in
      // updateComposition.
      seekPosition = null;
      shouldRestorePosition = compositionRegistry.getItemList().isEmpty();
      ServiceHelper dependencies = this.errorHandler;
      Object diagnosticsDefault = MediaEngineDiagnostics.DEFAULT;
      // Diagnostics and client identity are written to the shared MediaEngineLoggerManager
      // instance, replacing what an earlier player set.
      loggerManager.diagnostics = new MediaEngineDiagnostics((AbstractEventLogger) dependencies.primary, (ClientErrorListener) dependencies.secondary);
      loggerManager.client = loggedClient;
      loggerManager.clientSurface = loggedSurface;
      if (experiments.primaryFlags.getBooleanFlagFromProvider(122, 45545599L)) {
        Optional.ofNullable(dependencies.tertiary);
      }
      // A position reached by an earlier player carries over to the new one.
      if (!position.isZero()) {
        PlaybackListener6 playbackListener62 = player;
        playbackListener62.getClass();
        playbackListener62.onProgress(position);
      }
      // onPause starts playback here, matching play(), when play was the last request.
      if (this.playRequested) {
        PlaybackListener6 playbackListener63 = player;
        playbackListener63.getClass();
        playbackListener63.onPause();
      }
    }
  }

  public final void logWarning(String message, Throwable throwable) {
    ClientErrorLoggableBuilder clientErrorObj = ClientErrorLoggable.builder();
    clientErrorObj.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
    clientErrorObj.category = 40;
    // Warnings get a fixed prefix and category 40, so logWarning("multiple_players", null) reports
    // "[ShortsCreation][Android][PlaybackCtrl][ME] multiple_players".
    clientErrorObj.setMessage("[ShortsCreation][Android][PlaybackCtrl][ME] ".concat(message));
    if (throwable != null) {
      clientErrorObj.setThrowableException(throwable);
    }
    errorReporter.onLoggable(clientErrorObj.build());
  }

  public final void logError(ErrorLevel errorLevel, String message, Throwable throwable) {
    ClientErrorLoggableBuilder clientErrorObj = ClientErrorLoggable.builder();
    clientErrorObj.setLevel(errorLevel);
    clientErrorObj.category = 40;
    clientErrorObj.setMessage(message);
    if (throwable != null) {
      clientErrorObj.setThrowableException(throwable);
    }
    errorReporter.onLoggable(clientErrorObj.build());
    // Besides the client error report, the message is logged at severe level locally, with the
    // cause attached when there is one.
    if (throwable == null) {
      ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/creation/editor/MediaEnginePlaybackController", "logError", 1006, "MediaEnginePlaybackController.java")).log("%s", message);
    } else {
      SharedHelpers.logErrorWithCause(LOGGER.atSevere(), "%s", message, "com/google/android/libraries/youtube/creation/editor/MediaEnginePlaybackController", "logError", '\u03f0', "MediaEnginePlaybackController.java", throwable);
    }
  }

  @Override
  public final void pause() {
    PlaybackListener6 playbackListener6 = this.player;
    if (playbackListener6 != null) {
      // pause maps to the player's onPlay. The flag below is recorded even without a player, so a
      // later createPlayer honours it.
      playbackListener6.onPlay();
    } else {
      logWarning("pause_no_player", null);
    }
    this.playRequested = false;
  }

  @Override
  public final void play() {
    PlaybackListener6 playbackListener6 = this.player;
    if (playbackListener6 != null) {
      // play maps to the player's onPause, the same call createPlayer uses to start playback.
      playbackListener6.onPause();
    } else {
      logWarning("play_no_player", null);
    }
    this.playRequested = true;
  }

  public final void releaseSurface() {
    // Only a surface created by setSurfaceTexture is released; a caller's surface is just
    // forgotten.
    if (ownedSurface != null) {
      ownedSurface.release();
      ownedSurface = null;
    }
    outputSurface = null;
    // Clearing the size makes findTransformForCurrentSize return empty and sends the next
    // setSurface down the first-surface path.
    outputSize = null;
  }

  @Override
  public final void removeListener(PlaybackListener9 playbackListener9) {
    this.listeners.remove(playbackListener9);
  }

  @Override
  public final void setSurface(Surface surface, Size size) {
    outputSize = size;
    // First surface: store it and create a player below.
    if (outputSurface == null) {
      outputSurface = surface;
    } else if (player != null) {
      PlaybackListener6 playbackListener6 = player;
      GraphHost mediaEnginePlayer = (GraphHost) playbackListener6;
      mediaEnginePlayer.verifyState();
      Preconditions.checkState(size.getWidth() > 0 && size.getHeight() > 0, "Output size should be positive.");
      mediaEnginePlayer.lock.lock();
      try {
        mediaEnginePlayer.outputSize = size;
        ((GraphHost) playbackListener6).setUp();
        RenderLoop renderLoop = ((GraphHost) playbackListener6).renderLoop;
        if (renderLoop != null) {
          // A running render loop is told about the new size through a posted task.
          renderLoop.post(new TaskRunnable10(renderLoop, size, 18));
        }
        ((GraphHost) playbackListener6).refresh();
      } finally {
        mediaEnginePlayer.lock.unlock();
      }
      player.applySurfaceOptions(surfaceOptions);
      return;
    }
    // Reached for a first surface, or when a surface is set but no player exists; in the second
    // case the earlier outputSurface is used.
    createPlayer();
    if (pendingSurfaceCallback != null) {
      pendingSurfaceCallback.run();
    }
  }

  @Override
  public final void setSurfaceTexture(SurfaceTexture surfaceTexture, Size size) {
    // The Surface wraps only the first texture. Later calls reuse it even when given another
    // texture, until releaseSurface clears it.
    if (ownedSurface == null) {
      ownedSurface = new Surface(surfaceTexture);
    }
    setSurface(ownedSurface, size);
  }

  public final void releasePlayer() {
    synchronized (playerLock) {
      // Runs under playerLock, so a release cannot interleave with createPlayer; listeners and the
      // surface are left as they are.
      if (player != null) {
        player.onStop();
        player = null;
      }
    }
  }

  @Override
  public final boolean isPlaying() {
    Boolean bool = (Boolean) this.playingState.getValue();
    // The subject was created with a default, so a value always exists.
    bool.getClass();
    return bool.booleanValue();
  }
}
