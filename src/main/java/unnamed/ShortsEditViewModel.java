/*
 * Coordinates one editing session's player, composition and project state. As a playback listener
 * it reports player errors and sets the player view's offset from video size changes. sendFrames
 * pushes frame mutations into the EditSessionRepository and copies the resulting composition into
 * a DraftEditor that is created on first use. The effect and editor-state streams are subscribed
 * on the event scheduler, and each subscription is kept in one CompositeDisposable so that
 * subscribing again replaces the old subscription. Failures are written to the log and also
 * reported to the ClientErrorListener as ClientErrorLoggable records.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.disposables.Disposable;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.net.Uri;
import android.util.Size;

import com.google.android.libraries.youtube.creation.editor.ShortsPlayerView;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;

public final class ShortsEditViewModel implements PlaybackListener9 {
    public static final LateReady LOG = LateReady.forClass(
            "com/google/android/libraries/youtube/creation/editor/ShortsEditViewModel");

    /**
     * Assigned from outside and null until then; onError and onStateChanged check it before every
     * use.
     */
    public ShortsPlayerView playerView;

    public Disposable playbackSubscription;

    public Disposable progressSubscription;

    public Disposable stateSubscription;

    /**
     * Cleared by cancelLoadDisposable, which disposes it and sets it back to null.
     */
    public Disposable loadDisposable;

    /**
     * Assigned from outside; while it is null, sendFrames, updateProjectState and
     * observeEditorState return without doing anything.
     */
    public EditSessionRepository mediaCompositionManager;

    public Disposable editorDisposable;

    /**
     * When set, showErrorDialog logs a visibility event through it.
     */
    public MediaComponentWrapper editorFragmentRef;

    public final EditorStateFacade viewDataSource;

    public final CompositionDependencies mediaProvider;

    public final ProjectStateHolder projectStateFactory;


    /**
     * loadVideo stops before any player or project work while this is 0.
     */
    @Deprecated public long lastUpdateTimeMs;


    public final EffectEditor timeSource;

    public final ClientErrorListener eventLogger;

    public final AssetItemSelectionPresenter itemSelectionPresenter;


    public final Provider sessionProvider;

    public final Executor executor;

    public final LifecycleOwner playbackEngine;


    public final ShortsEffectsManager effectsManager;

    public final PlaybackFacade playbackFacade;

    public final OverlayController overlayHolder;

    public final SpanUtils spanUtils;

    public final EditorUtility utlHelper;


    public final AudioMonitor audioMonitor;

    public final EditorSelectionPolicy selectionPolicy;

    public final EventScheduler scheduler;

    public final NetworkCacheHelper networkCacheHelper;

    public final CompositionFragment compositionFragment;

    private final Context appContext;

    public final ExperimentFlags2 uploadSource;

    public EditorSupport editorSession;

    /**
     * Taken from the optional readyState and null when that is absent; isProjectReady treats null
     * as not ready.
     */
    private final Ready projectStateProvider;

    public final MediaComponentWrapper secondaryViewHelper;

    public final SessionController2 sessionController;

    public final LifecycleAwareViewModel lifecycleViewModel;

    /**
     * Built on the first call to getEditorProjectState and returned unchanged on every later call.
     */
    private DraftEditor editorProjectState;

    public final CacheLoaderContext cacheLoaderContext;

    public final AdSlotCoordinator adSlotCoordinator;

    private final EffectDataSource effectDataSource;
    public CreationMediaCompositionManagerFactory mediaCompositionManagerFactory;
    /**
     * Current subscriptions from observeEditState and observeEditorState; each is removed from
     * disposables before it is replaced.
     */
    private Disposable editDisposable;
    private Disposable editLoadDisposable;
    /**
     * Starts as Uri.EMPTY, and loadVideo returns early as long as it still is.
     */
    public Uri videoUri;
    public Size videoSize;
    public ShortsPlayerViewConfig shortsProjectHolder;
    public MediaComponentWrapper projectCallbacks;
    /**
     * Holds the live stream subscriptions so they can be disposed of together.
     */
    public final CompositeDisposable disposables;
    public final List pendingItems;

    public ShortsEditViewModel(Context context, Executor executor, LifecycleOwner playbackEngine,
                               ExperimentFlags2 uploadSource, EditorSelectionPolicy selectionPolicy,
                               PlaybackFacade playbackFacade, OverlayController overlayHolder, SpanUtils spanUtils,
                               EditorUtility utlHelper, EditorStateFacade viewDataSource, EffectEditor timeSource,
                               EffectDataSource effectDataSource, ClientErrorListener eventLogger, AudioMonitor audioMonitor,
                               AssetItemSelectionPresenter itemSelectionPresenter, CompositionDependencies mediaProvider,
                               Provider sessionProvider, EventScheduler scheduler, NetworkCacheHelper networkCacheHelper,
                               CompositionFragment compositionFragment, FeatureFlags featureFlags, ImageLoaderFactory imageLoaderFactory,
                               MediaComponentWrapper projectCallbacks, SessionController2 sessionController,
                               LifecycleAwareViewModel lifecycleViewModel, CacheLoaderContext cacheLoaderContext,
                               AdSlotCoordinator adSlotCoordinator, Optional readyState, ProjectStateHolder projectStateFactory, ShortsEffectsManager effectsManager) {
        // The defaults are an empty URI and a 0x0 size until a video is assigned.
        this.videoUri = Uri.EMPTY;
        this.videoSize = new Size(0, 0);
        this.pendingItems = new ArrayList<>();
        this.disposables = new CompositeDisposable();
        boolean enabled = featureFlags.isEnabled();
        // When the feature flag is on, the strings for showErrorDialog come from the image loader
        // factory's context instead of the context passed in.
        appContext = enabled ? imageLoaderFactory.context() : context;
        this.executor = executor;
        this.playbackEngine = playbackEngine;
        this.viewDataSource = viewDataSource;
        this.projectStateProvider = (Ready) readyState.orElse(null);
        this.mediaProvider = mediaProvider;
        this.projectStateFactory = projectStateFactory;
        this.uploadSource = uploadSource;
        this.selectionPolicy = selectionPolicy;
        this.effectsManager = effectsManager;
        this.playbackFacade = playbackFacade;
        this.overlayHolder = overlayHolder;
        this.spanUtils = spanUtils;
        this.utlHelper = utlHelper;
        this.audioMonitor = audioMonitor;
        this.timeSource = timeSource;
        this.eventLogger = eventLogger;
        this.itemSelectionPresenter = itemSelectionPresenter;
        this.effectDataSource = effectDataSource;
        this.sessionProvider = sessionProvider;
        this.scheduler = scheduler;
        this.networkCacheHelper = networkCacheHelper;
        this.compositionFragment = compositionFragment;
        // The projectCallbacks argument is stored in secondaryViewHelper; the projectCallbacks
        // field is not set by this constructor.
        this.secondaryViewHelper = projectCallbacks;
        this.sessionController = sessionController;
        this.lifecycleViewModel = lifecycleViewModel;
        this.cacheLoaderContext = cacheLoaderContext;
        this.adSlotCoordinator = adSlotCoordinator;
    }


    /**
     * Creates the DraftEditor on the first call from the factory's current project state and
     * caches it, so later calls return the same instance. A null project state is logged as
     * severe, reported with category 40 and thrown as IllegalStateException. In that case the
     * cache stays empty, so the next call tries again.
     */
    public final DraftEditor getEditorProjectState() {
        DraftEditor state;
        state = this.editorProjectState;
        if (state == null) {
            var factory = projectStateFactory;
            ProjectStateFactoryDeps factoryDeps;
            factoryDeps = factory.factoryDeps;
            DraftProjectBase project;
            project = factory.requireCurrentState();
            if (project == null) {
                var ex = new IllegalStateException("Creating ShortsEditorProjectState with null project state.");
                SharedHelpers.logDebugWithCause(ProjectStateFactoryDeps.logTag.atSevere(),
                        "Creating ShortsEditorProjectState with null project state.",
                        "com/google/android/libraries/youtube/creation/projectstate/ProjectStateFactory",
                        "createEditorProjectState", '\u00bd', "ProjectStateFactory.java", ex);
                var errorListener = factoryDeps.settings;
                var builder = ClientErrorLoggable.builder();
                builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                builder.category = 40;
                builder.setMessage("[ShortsCreation][Android][Edit]Creating ShortsEditorProjectState with null project state.");
                builder.setThrowableException(ex);
                errorListener.report(builder.build());
                throw ex;
            } else {
                project.ensureInitialized();
                editorProjectState = new DraftEditor(project, factoryDeps.clock);
                state = editorProjectState;
            }
        }
        return state;
    }

    /**
     * DisposalHelper.dispose takes an AtomicReference, so the stored disposable must be one or the
     * cast throws. The field is cleared afterwards, so a second call does nothing.
     */
    public final void cancelEditDisposable() {
        var disposable = editorDisposable;
        if (disposable != null) {
            DisposalHelper.dispose((AtomicReference) disposable);
            editorDisposable = null;
        }
    }

    /**
     * Works like cancelEditDisposable, but for loadDisposable.
     */
    public final void cancelLoadDisposable() {
        var disposable = loadDisposable;
        if (disposable != null) {
            DisposalHelper.dispose((AtomicReference) disposable);
            loadDisposable = null;
        }
    }

    /**
     * Applies the frames to the composition manager as one mutation, then copies the updated
     * composition into the project state; does nothing when no manager is set.
     */
    public final void sendFrames(ImmutableItems frames) {
        var manager = mediaCompositionManager;
        if (manager == null) {
            return;
        }
        manager.applyMutationFactory(
                new MutationFactory(frames, 0));
        updateProjectState();
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onPositionChanged(Duration duration) {
    }

    /**
     * Reports the error with category 16 and logs it. If a player view is attached, it then logs a
     * visibility event through the view's helper and runs an ActionRunnable5 on the view's
     * executor. The helper and the executor are each null-checked separately, so either step can
     * run without the other.
     */
    @Override
    public final void onError(Exception e) {
        var builder = ClientErrorLoggable.builder();
        builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        builder.category = 16;
        builder.setMessage("[ShortsCreation][Android][Edit] Player error in edit fragment");
        builder.setThrowableException(e);
        var logRecord = builder.build();
        eventLogger.report(logRecord);
        SharedHelpers.logDebugWithCause(LOG.atError(), "Player error ", "com/google/android/libraries/youtube/creation/editor/ShortsEditViewModel", "onPlayerError", '\u05a4', "ShortsEditViewModel.java", e);
        ShortsPlayerView playerView;
        playerView = this.playerView;
        if (playerView != null) {
            MediaComponentWrapper viewHelper;
            viewHelper = playerView.viewHelper;
            if (viewHelper != null) {
                VisibilityLogger logger;
                logger = viewHelper.createSubscription(VeTypeRegistry.createVeType(107384));
                logger.setVisible(true);
                logger.send();
            }
            Executor executor;
            executor = playerView.executor;
            if (executor != null) {
                executor.execute(
                        RunnableWrapper.wrap(
                                new ActionRunnable5(playerView, 11)));
            }
        }
    }

    /**
     * Sets the player view's horizontal offset to width times pixelRatio divided by height. A zero
     * height or zero width returns first, so the division never sees a zero height. Example: width
     * 1920, pixelRatio 1, height 960 gives 2.
     */
    @Override
    public final void onStateChanged(VideoSize2 videoSize) {
        int height = videoSize.height;
        if (height != 0) {
            if (videoSize.width == 0) {
                return;
            }
            if (playerView != null) {
                {
                    this.playerView.applyOffsetX(
                            videoSize.width * videoSize.pixelRatio / height);
                }
            }
        }
    }

    @Override
    public final void onEnded() {
    }

    @Override
    public final void setScaleMode(int scaleMode) {
    }

    /**
     * Copies the manager's current composition into the project state and is skipped when there is
     * no manager; getEditorProjectState throws IllegalStateException when no project state exists.
     */
    public final void updateProjectState() {
        if (mediaCompositionManager == null) {
            return;
        }
        var editorState = getEditorProjectState();
        editorState.setComposition(mediaCompositionManager.currentComposition());
    }

    /**
     * Expects the UI thread. When called from another thread it logs and reports the problem with
     * category 16 but still carries on. It returns early while videoUri is empty or
     * lastUpdateTimeMs is 0.
     */
    public final void loadVideo(Optional shortsCameraProjectState) {
        if (!SharedHelpers.isUiThread()) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atError()).withInjectedLogSite(
                    "com/google/android/libraries/youtube/creation/editor/ShortsEditViewModel", "loadVideo", 1299, "ShortsEditViewModel.java")).log("not calling loadVideo from UI thread!");
            var builder = ClientErrorLoggable.builder();
            builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            builder.category = 16;
            builder.setMessage("[ShortsCreation][Android][Edit] not calling loadVideo from UI thread!");
            eventLogger.report(builder.build());
        }
        if (this.videoUri.equals(Uri.EMPTY)) {
            return;
        }
        if (lastUpdateTimeMs != 0L) {
            // Continues only when no track is given or the given track has trackInfo; a track
            // without trackInfo ends the call here.
            if (!shortsCameraProjectState.isPresent() || ((ShortsCreationSelectedTrack) shortsCameraProjectState.get()).trackInfo != null) {
                if (shortsCameraProjectState.isPresent()) {
                    if (this.projectStateFactory.currentDraftState() == null) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atError()).withInjectedLogSite(
                                "com/google/android/libraries/youtube/creation/editor/ShortsEditViewModel", "loadVideo", 1321, "ShortsEditViewModel.java")).log("shortsCameraProjectState is null when loading video");
                    } else {
                        this.getEditorProjectState();
                        var track = (ShortsCreationSelectedTrack) shortsCameraProjectState.get();
                        throw null;
                    }
                } else {
                    // With no track, any selected music is cleared and the state saved before the
                    // player's composed video is updated.
                    var editorProjectState = getEditorProjectState();
                    if (!editorProjectState.selectedMusic.isEmpty()) {
                        editorProjectState.selectedMusic = Optional.empty();
                        var projectBase = editorProjectState.project;
                        projectBase.release();
                        Duration.ofMillis(DraftEditor.hasVoiceTrack(projectBase)
                                ? editorProjectState.settings.voiceTrackDurationMs()
                                : editorProjectState.settings.durationMs());
                        editorProjectState.saveState();
                    }
                    PlaybackFacade playbackFacade;
                    playbackFacade = this.playbackFacade;
                    Uri uri = this.videoUri;
                    ((GoogleLogger.Api) ((GoogleLogger.Api) MediaEnginePlaybackController.LOGGER.atInfo()).withInjectedLogSite(
                            "com/google/android/libraries/youtube/creation/editor/MediaEnginePlaybackController", "setComposedVideoUri", 540, "MediaEnginePlaybackController.java")).log("Using ME for playback.");
                    Optional.of(uri);
                    // The cast below requires asPlaybackControls to return a
                    // MediaEnginePlaybackController.
                    Optional emptyUri = Optional.empty();
                    ((MediaEnginePlaybackController) playbackFacade.asPlaybackControls()).updateComposedVideo(emptyUri);
                }
            }
        }
    }

    /**
     * Logs text at error level and reports it with category 40 and the common message prefix. When
     * throwable is non-null, it is attached to both the log entry and the report.
     */
    public final void logErrorToEcatcherAndLogcat(Throwable throwable, String text) {
        if (throwable == null) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atError()).withInjectedLogSite(
                    "com/google/android/libraries/youtube/creation/editor/ShortsEditViewModel", "logErrorToEcatcherAndLogcat", 1648, "ShortsEditViewModel.java")).log("%s", text);
            var builder = ClientErrorLoggable.builder();
            builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            builder.category = 40;
            builder.setMessage("[ShortsCreation][Android][Edit] ".concat(text));
            eventLogger.report(builder.build());
        } else {
            SharedHelpers.logErrorWithCause(LOG.atError(), "%s", text, "com/google/android/libraries/youtube/creation/editor/ShortsEditViewModel", "logErrorToEcatcherAndLogcat", '\u0678', "ShortsEditViewModel.java", throwable);
            var builder = ClientErrorLoggable.builder();
            builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            builder.category = 40;
            builder.setMessage("[ShortsCreation][Android][Edit] ".concat(text));
            builder.setThrowableException(throwable);
            eventLogger.report(builder.build());
        }
    }

    /**
     * The three strings are loaded from appContext on the calling thread, then handed to a
     * MultiTaskRunnable5 that is submitted to executor. If editorFragmentRef is set, a visibility
     * event is also logged through it.
     */
    public final void showErrorDialog() {
        var context = appContext;
        String string = context.getString(2132018109);
        String string2 = context.getString(2132018108);
        String string3 = context.getString(2132018107);
        var thisOuter = this;
        ConcurrencyHelpers.submit(new MultiTaskRunnable5(thisOuter, string, string2, string3, 16), executor);
        if (editorFragmentRef != null) {
            MediaComponentWrapper fragment;
            fragment = editorFragmentRef;
            VisibilityLogger logger;
            logger = fragment.createSubscription(VeTypeRegistry.createVeType(271388));
            logger.setVisible(true);
            logger.send();
        }
    }

    /**
     * Subscribes to effect updates on the event scheduler, replacing any earlier subscription. It
     * is skipped when the editor surface is active or no composition manager is set.
     * uploadSource's feature flag chooses which transform and which pair of callbacks handle the
     * stream.
     */
    public final void observeEditorState() {
        if (selectionPolicy.isActive(EditorSurface.EDITOR) || mediaCompositionManager == null) {
            return;
        }
        if (editLoadDisposable != null) {
            // CompositeDisposable.remove also disposes the old subscription, so it stops before
            // the new one starts.
            disposables.remove(editLoadDisposable);
        }
        if (uploadSource.isFeatureEnabled()) {
            var future2 = this.effectDataSource.observeEffects().distinctValues().observeOn(this.scheduler);
            editLoadDisposable = future2.transform(new SwitchFunction9(this.adSlotCoordinator, 16)).subscribe(new CommentCallback(this, 19), new ShortsEditEventCallback(this, 2));
            disposables.add(editLoadDisposable);
        } else {
            var future3 = this.effectDataSource.observeEffects().distinctValues().observeOn(this.scheduler);
            editLoadDisposable = future3.transform(new SwitchFunction9(this, 17)).subscribe(new ShortsEditEventCallback(this, 8), new ShortsEditEventCallback(this, 9));
            disposables.add(editLoadDisposable);
        }
    }

    /**
     * Replaces the editor-state subscription: viewDataSource's state stream is observed on the
     * scheduler, with ShortsEditEventCallback variant 1 handling values and variant 0 handling
     * errors.
     */
    public final void observeEditState() {
        // Only observed while the editor surface is active or the project is ready.
        if (!selectionPolicy.isActive(EditorSurface.EDITOR) && !isProjectReady()) {
            return;
        }

        if (editDisposable != null) {
            disposables.remove(editDisposable);
        }
        var editorDataSource = viewDataSource;
        var stateStream = editorDataSource.observeState();
        editDisposable = stateStream.observeOn(scheduler).subscribe(new ShortsEditEventCallback(this, 1), new ShortsEditEventCallback(this, 0));
        disposables.add(editDisposable);
    }

    /**
     * False when no ready-state object was supplied.
     */
    public final boolean isProjectReady() {
        return projectStateProvider != null && projectStateProvider.isReady();
    }
}
