/*
 * Drives the mini player's controls around a MiniPlayerView. It builds an extra queue button,
 * shuffle and repeat binders, a repeat button helper and a thumbnail presenter, and between attach
 * and detach keeps them tied to playback, dock state and sleep timer updates. attach registers
 * listeners, attaches the binders and subscribes two streams into one CompositeDisposable; detach
 * undoes each of these and clears it, so the two calls go in pairs. Screen and flag events from
 * the registered listeners log visual elements or refresh parts of the view. shouldShowExpanded
 * combines view, dock and navigation state.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import androidx.fragment.app.FragmentActivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.landadex.extension.music.patches.components.LayoutComponentsFilter;

import com.google.android.libraries.youtube.common.ui.YouTubeButton;

import java.util.Objects;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;
import dagger.Lazy;

public final class PlayerControlsController extends PlaybackControllerBase implements StateListener, MediaSessionListener {
    public final MiniPlayerView hostView;
    public final CacheOwner lifecycleListener;
    public final ModelExtras clickTrackingContext;
    public final FragmentActivity activity;
    public final StateListener3 visibilityListener;
    public final TooltipController disposer;
    public final Provider playerStateSource;
    public final LikeButtonController controllerFactory;
    public final Lazy settingsProvider;
    public final PlayerFlags layoutProvider;
    public final MusicPlaybackPrefsStoreHelper miniPlayerRenderer;
    /**
     * Collects the subscriptions made in attach. detach calls clear(), not dispose(), so a later
     * attach can add to it again.
     */
    private final CompositeDisposable disposables;
    public final ValueWrapper adjustmentsProvider;
    public final Lazy activityProvider;
    private final Lazy queueSource;
    public final ImageView thumbnailView;
    private final Lazy inspectorProvider;
    public final Scheduler scheduler2;
    private final InteractionLoggerController playerListeners;
    private final MediaSessionController lifecycleRegistry;
    public final ExperimentFlags experimentFlags;
    private final AdOverlayManager musicService;
    private final AdListener playerCallback;
    /**
     * Copied once from flags.isVideoDownloadEnabled(). Gates the back-click listener, the
     * AdOverlayManager listener and the playback mode calls in attach and detach.
     */
    private final boolean fullscreenEnabled;
    public final ButtonPresenter thumbnailHolder;
    private final ControlButtonPresenter repeatButtonHelper;
    private final LayersInteractionLogger commandRouter;
    /**
     * Must be non-null for shouldShowExpanded to return true. It is public and never assigned in
     * this class.
     */
    public LikeableEntity nowPlayingState;
    /**
     * A non-null value makes shouldShowExpanded return false while the flag checked there is on.
     * disposeSubscriptions resets it to null.
     */
    public CommandDetails pendingNav;
    public boolean ready;
    /**
     * Tooltips that disposeSubscriptions dismisses through the TooltipController and then forgets.
     */
    public Tooltip shuffleDisposable;
    public Tooltip repeatDisposable;
    private final ButtonPresenter shuffleButtonHolder;
    private final ShuffleButtonController shuffleButtonController;
    private final ThumbnailLoader repeatButtonController;
    /**
     * Used for the queue button only while the dock state is FULLSCREEN; otherwise
     * updateLoggingParams binds the default request.
     */
    public LargeRendererRequest loggingParams;

    public PlayerControlsController(MiniPlayerView view, FragmentActivity hostActivity, PlaybackService playbackService, PlayerFlags flags, ValueHolder7 provider42, TooltipController tooltipController, Provider provider13, LayersInteractionLogger interactionLogger, LikeButtonController likeButtonController,
                                    Lazy provider25, VideoCacheManager videoCacheManager, ScheduledExecutorService scheduledExecutorService1, Executor executor, Scheduler scheduler, InteractionLoggerController interactionLoggerController, Lazy provider30,
                                    Lazy provider35, MediaSessionController mediaSessionController, Lazy provider2, ValueWrapper adjustmentsProvider, ButtonFactory buttonFactory, DownloadStatusHolder downloadStatusHolder, OfflineSyncCoordinator offlineSyncCoordinator, RequestHelper requestHelper,
                                    ExperimentFlags settings, ResourceFetcher resourceFetcher, Environment2 environment, ExperimentFlags experimentFlags, ExperimentFlags baseFlags, AdOverlayManager musicService) {
        // Shared inputs go to the base class first. The fields below are assigned before any view
        // is touched.
        super(playbackService, provider42, view, videoCacheManager, scheduledExecutorService1, executor, flags, settings, resourceFetcher, baseFlags);
        this.lifecycleListener = new CacheOwner(this);
        this.visibilityListener = new StateListener3(this);
        this.disposables = new CompositeDisposable();
        this.clickTrackingContext = new ModelExtras();
        this.activity = hostActivity;
        this.hostView = view;
        this.disposer = tooltipController;
        this.playerStateSource = provider13;
        this.controllerFactory = likeButtonController;
        this.queueSource = provider25;
        this.commandRouter = interactionLogger;
        this.scheduler2 = scheduler;
        this.playerListeners = interactionLoggerController;
        this.activityProvider = provider30;
        this.inspectorProvider = provider35;
        this.lifecycleRegistry = mediaSessionController;
        this.settingsProvider = provider2;
        this.adjustmentsProvider = adjustmentsProvider;
        this.layoutProvider = flags;
        this.fullscreenEnabled = flags.isVideoDownloadEnabled();
        this.experimentFlags = experimentFlags;
        this.musicService = musicService;
        // Created once, so detach removes the same instance that attach added.
        this.playerCallback = new PlaybackStateListener2(view, 1);
        if (fullscreenEnabled) {
            MiniPlayerView miniPlayerView = this.hostView;
            miniPlayerView.onBackClickListener = new MultiCaseRunnable(musicService, 15);
        }
        clickTrackingContext.attachLogger(interactionLogger);
        // The queue button is a new ImageButton made here, not a view from the layout, so its
        // background is set by hand. Its size is set only when getLayoutParams() returns non-null
        // after it is added to the queue view.
        shuffleButtonHolder = buttonFactory.createButton(new ImageButton(hostActivity), null, null, null, false);
        view.addQueueView(shuffleButtonHolder.view);
        View shuffleButton = shuffleButtonHolder.view;
        ViewGroup.LayoutParams params = shuffleButton.getLayoutParams();
        if (params != null) {
            int size = (int) hostActivity.getResources().getDimension(2131168938);
            params.width = size;
            params.height = size;
            shuffleButton.setLayoutParams(params);
        }
        shuffleButton.setBackground(hostActivity.getDrawable(2131231047));
        // Each of the shuffle and repeat views is passed to LayoutComponentsFilter. Then the image
        // inside it, found by the same child id in both, is wrapped in a binder.
        View shuffleView = view.findViewById(2131429568);
        LayoutComponentsFilter.hideShuffleButton(shuffleView);
        ImageView shuffleImage = shuffleView.findViewById(2131429670);
        View repeatView = view.findViewById(2131429567);
        LayoutComponentsFilter.hideRepeatButton(repeatView);
        ImageView repeatImage = repeatView.findViewById(2131429670);
        // Either factory may return null, so every later attach, detach and update call on these
        // binders checks for null first.
        shuffleButtonController = downloadStatusHolder.createBinder(shuffleImage, shuffleView);
        if (shuffleButtonController != null) {
            shuffleButtonController.updateState();
        }
        repeatButtonController = offlineSyncCoordinator.createThumbnailLoader(repeatImage, repeatView);
        ThumbnailLoader thumbnailLoader = repeatButtonController;
        if (thumbnailLoader != null) {
            thumbnailLoader.bind();
        }
        repeatButtonHelper = environment.createRepeatButton((YouTubeButton)view.findViewById(2131429676));
        thumbnailView = view.findViewById(2131428683);
        thumbnailHolder = buttonFactory.createButton(thumbnailView, null, null, null, false);
        miniPlayerRenderer = requestHelper.createSession(hostActivity);
    }

    /**
     * Adds the element as a container through the interaction logger rather than logging it as a
     * single element.
     */
    private void logVisualElement(int i) {
        VisualElementWrapper element = new VisualElementWrapper(VeTypeRegistry.createVeType(i));
        commandRouter.addVisualElementContainer(element);
    }

    /**
     * With the flag off, the MiniPlayerView itself is returned. With it on, the overlay view is
     * made visible as a side effect and returned only in FILL scale mode; any other mode returns
     * the content container and leaves the overlay visible.
     */
    public final View getPlayerView() {
        boolean filterZoom = experimentFlags.getBooleanFlagSafe(91, 45762151L, false);
        View embeddedPlayerView = hostView;
        if (filterZoom) {
            View fillOverlay = hostView.overlayView;
            CommonUtils.setVisibleOrGone(fillOverlay, true);
            if (((VideoScaleController) hostView.videoScaleLazy.get()).getScaleMode() == VideoScale.FILL) {
                return fillOverlay;
            }
            return hostView.contentContainer;
        }
        return embeddedPlayerView;
    }

    /**
     * A second call finds both tooltip fields null and only clears pendingNav again.
     */
    public final void disposeSubscriptions() {
        if (shuffleDisposable != null) {
            disposer.dismissTooltip(shuffleDisposable);
            shuffleDisposable = null;
        }

        if (repeatDisposable != null) {
            disposer.dismissTooltip(repeatDisposable);
            repeatDisposable = null;
        }

        pendingNav = null;
    }

    /**
     * Nothing here watches loggingParams or the dock state. The queue button only follows them
     * when this method is called again.
     */
    public final void updateLoggingParams() {
        LargeRendererRequest params;
        if (loggingParams != null && ((ValueHolder7)activityProvider.get()).getDismissState() == PlayerDockState.FULLSCREEN) {
            params = loggingParams;
        } else {
            params = LargeRendererRequest.DEFAULT_INSTANCE;
        }

        ModelExtras parent = this.clickTrackingContext;
        shuffleButtonHolder.bind(parent, params);
    }

    /**
     * Reverses what attach set up: base class, binders, the flagged repeat helper, tooltips,
     * listeners, the info panel's children, the thumbnail adapter, and the ad listener with
     * playback mode 3. The subscriptions are released last.
     */
    @Override
    public final void detach() {
        super.detach();
        if (shuffleButtonController != null) {
            shuffleButtonController.detach();
        }
        if (repeatButtonController != null) {
            repeatButtonController.detach();
        }
        ExperimentFlags prefs = experimentFlags;
        // Clears the repeat helper's adapter only under the same flag that made attach bind it.
        if (prefs.getBooleanFlagSafe(42, 45682398L, false)) {
            repeatButtonHelper.setAdapter(null);
        }
        disposeSubscriptions();
        playerListeners.removeStateListener(this);
        MiniPlayerView hostView = this.hostView;
        ViewGroup infoPanel = (ViewGroup) hostView.findViewById(2131428929);
        UiHelpers3.removeAllChildren(infoPanel, ((ModelWrapper) this.settingsProvider.get()).model);
        thumbnailHolder.setAdapter(null);
        lifecycleRegistry.removeListener(this);
        if (fullscreenEnabled) {
            musicService.removeListener(playerCallback);
            hostView.setPlaybackMode(3);
        }
        disposables.clear();
    }

    /**
     * Refreshes the preparing state before registering listeners. It then subscribes to the dock
     * state and the sleep timer streams, observed on scheduler2, sending values to
     * ConsumerAdapter2 with two different case arguments and errors to OfflineSyncObserver.
     */
    @Override
    public final void attach() {
        super.attach();
        if (shuffleButtonController != null) {
            shuffleButtonController.attach();
        }
        if (repeatButtonController != null) {
            repeatButtonController.attach();
        }
        if (experimentFlags.getBooleanFlagSafe(42, 45682398L, false)) {
            ControlButtonPresenter helper = repeatButtonHelper;
            new ModelExtras();
            helper.bind();
        }
        refreshState();
        playerListeners.addStateListener(this);
        CompositeDisposable bag = disposables;
        Lazy currentStateProvider = activityProvider;
        bag.add(((ValueHolder7)currentStateProvider.get()).getCurrentState().observeOn(scheduler2).subscribe(new ConsumerAdapter2(this, 4), new OfflineSyncObserver(5)));
        bag.add(((SleepTimer)queueSource.get()).getStateFlow().observeOn(scheduler2).subscribe(new ConsumerAdapter2(this, 5), new OfflineSyncObserver(5)));
        lifecycleRegistry.addListener(this);
        if (fullscreenEnabled) {
            AdOverlayManager musicService = this.musicService;
            musicService.addListener(playerCallback);
            // A null adStateInfo sets no mode here, while detach always resets the mode to 3.
            DelayedRequest request = musicService.adStateInfo;
            if (request != null) {
                hostView.setPlaybackMode(request.count);
            }
        }
    }

    /**
     * isPreparing becomes true while a device session exists. It is assigned before both
     * visibility updates run.
     */
    public final void refreshState() {
        boolean active = ((DevicePickerSession)playerStateSource.get()).session != null;
        MiniPlayerView hostView = this.hostView;
        hostView.isPreparing = active;
        hostView.updateControlsVisibility();
        hostView.updateProgressVisibility();
    }

    /**
     * Reacts only to LOGGED_NEW_SCREEN. Seven fixed elements are added each time, plus one more
     * for the current video scale when the flag is on.
     */
    @Override
    public final void onStateChanged(ScreenEvent event) {
        if (Objects.equals(event, ScreenEvent.LOGGED_NEW_SCREEN)) {
            logVisualElement(202381);
            logVisualElement(28240);
            logVisualElement(28239);
            logVisualElement(36842);
            logVisualElement(56386);
            logVisualElement(54319);
            logVisualElement(54318);
            ExperimentFlags flags = experimentFlags;
            if (flags.getBooleanFlagSafe(91, 45762151L, false)) {
                VideoScale scale = ((VideoScaleController)inspectorProvider.get()).getScaleMode();
                logVisualElement(scale.id);
            }
        }
    }

    /**
     * Each bit is tested on its own, so one call can trigger both updates. Example: 0x48000
     * refreshes controls visibility and the cast button, while 0x8000 refreshes only the cast
     * button.
     */
    @Override
    public final void onFlagsChanged(int flags) {
        if ((flags & 0x40000) != 0) {
            hostView.updateControlsVisibility();
        }

        if ((flags & 0x8000) != 0) {
            hostView.updateCastButton();
        }
    }

    /**
     * True only when the view can show controls, a now-playing entity is set, the dock state is
     * MAXIMIZED_NOW_PLAYING, and either the flag is off or no navigation is pending.
     */
    public final boolean shouldShowExpanded() {
        if (hostView.canShowControls()) {
            LikeableEntity entity = nowPlayingState;
            if (entity != null && ((ValueHolder7) activityProvider.get()).getDismissState().isAnyOf(PlayerDockState.MAXIMIZED_NOW_PLAYING)) {
                ExperimentFlags flags = experimentFlags;
                return !flags.getBooleanFlagSafe(91, 45762151L, false) || pendingNav == null;
            }
        }
        return false;
    }
}
