/*
 * Drives the player's now-playing and miniplayer views. The constructor looks up child views of
 * the watch layout and builds the helpers that own parts of the screen: a tab pager, a
 * bottom-sheet controller, a playback-controls presenter, a companion panel and a banner
 * presenter. start() then registers this object and those helpers as listeners and subscribes them
 * to player, queue, layout-state, offline and color-scheme streams. Queue and cast-session
 * callbacks funnel into updateMetadata, which binds text and action rows and leaves the empty
 * state that showEmptyState enters. applyColorScheme animates colors chosen by dock state, and
 * shared color and emptiness fields let repeated calls skip finished work.
 */
package unnamed;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.landadex.extension.music.patches.ChangeMiniplayerColorPatch;
import app.landadex.extension.music.patches.EnableAudioVideoSwitchPatch;
import app.landadex.extension.music.patches.MiniplayerPreviousNextButtonsPatch;
import app.landadex.extension.music.patches.MusicGlassNavigationBar;
import app.landadex.extension.music.patches.components.LayoutComponentsFilter;
import app.landadex.extension.music.patches.jam.JamMetadata;
import app.landadex.extension.music.patches.jam.JamPlayback;
import app.landadex.extension.music.patches.lyrics.session.MiniplayerLyrics;

import com.google.android.apps.youtube.music.ui.components.chipcloud.ChipCloudChipView;
import com.google.android.apps.youtube.music.watchpage.MusicPlaybackControls;
import com.google.android.apps.youtube.music.watchpage.ui.PlayerBottomSheet;
import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import io.reactivex.disposables.Disposable;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Acts as listener for queue items, queue ranges, playback controls and cast sessions, and as host
 * for companion clients and layout callbacks. Most of those callbacks end in updateMetadata or
 * updateCastStatus. The patch-facing interfaces reach the private color and refresh logic through
 * the patch_ methods at the end of the class.
 */
public final class MiniplayerPresenter implements ItemChangeListener, QueueChangeListener, PlaybackListener,
        SessionListener, CompanionUiHost, MiniplayerUi, ChangeMiniplayerColorPatch.MiniplayerAccess,
        JamPlayback.NowUi {
    public static final Logger3 LOG = Logger3.forTag("WatchPagePresenter");
    /**
     * Stop positions for the three-color gradient drawable used below API 29. They pair index by
     * index with the three colors gradientViewAnimator receives in animateGradient: transparent at
     * 0.0, the start/end blend at 0.2 and the end color at 1.0.
     */
    public static final float[] GRADIENT_POSITIONS = {0.0F, 0.2F, 1.0F};
    /**
     * Set by bindActionButton: true when a header button renderer was bound, false when it was
     * cleared with null.
     */
    public boolean hasHeaderContent;
    /**
     * The global layout listener that start() attaches to the cast status view's tree observer,
     * kept so it can be referred to later.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * The scheme last passed to applyColorScheme; null means colors were reset to the miniplayer
     * default.
     */
    public ColorScheme colorScheme;
    /**
     * Cleared to zero by resetRetryCount.
     */
    public int pendingRetries;
    /**
     * Tooltip data for the cast button container; maybeShowTooltip does nothing while this is
     * null.
     */
    public TooltipRenderer castTooltip;
    /**
     * Tooltip data for the title view; null suppresses the title tooltip the same way.
     */
    public TooltipRenderer titleTooltip;
    /**
     * Subscription to filtered video changes. start() creates it only when this is null or already
     * disposed, so a second start() does not subscribe twice.
     */
    public Disposable pendingSubscription;
    /**
     * Color last sent to the system bar animator. resetColors compares against it to skip a
     * redundant animation, and animateGradient overwrites it with each new start color.
     */
    private int lastBackgroundColor;
    /**
     * Gradient endpoints last animated. animateGradient returns without doing anything when both
     * new endpoints equal these, so repeated scheme pushes cost nothing.
     */
    private int currentStartColor;
    private int currentEndColor;
    /**
     * True between showEmptyState and the next updateMetadata that finds content. Both methods
     * check it so each transition's layout work runs once, not on every call.
     */
    private boolean isEmpty;
    /**
     * True when the shown metadata came from a WatchResponse instead of a queue item. bindMetadata
     * treats it as a forced change, so switching back to queue data always rewrites the views even
     * if the text matches.
     */
    private boolean showingWatchFallback;
    /**
     * Last response seen by findTooltip; an equal response yields an empty Optional instead of
     * being scanned again.
     */
    private WatchResponse lastWatchPage;
    /**
     * Holds this presenter's own subscriptions created in start(); helpers keep theirs in their
     * own CompositeDisposable.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public CompanionPanel companionPanel = null;
    /**
     * Context shared by every renderer and button bound here. The constructor seeds it with the
     * toggle menu mutations and the interaction logger before anything is bound.
     */
    public final PresentContext bindingContext = new PresentContext();
    public CompanionApi companionApi = null;
    public BlocksContainerHolder containerPresenter = null;
    public PlayPauseState playbackState;
    /**
     * When present, its string replaces the queue item's byline in updateMetadata; it starts
     * empty.
     */
    public Optional metadataOverride;
    public final Lazy featureGatesProvider;
    public final ExperimentFlags experiments;
    public final Lazy uiConfigProvider;
    private final Lazy layoutModeProvider;
    public final ExperimentFlags secondaryFlags;
    public final WatchWhileLayout watchLayout;
    public final YouTubeTextView castStatusView;
    public final YouTubeTextView titleView;
    public final YouTubeTextView subtitleView;
    public final TextView miniTitleView;
    public final TextView miniSubtitleView;
    public final ImageView playPauseButton;
    public final MusicPlaybackControls playbackControls;
    private final ImageView menuToggleButton;
    public final ChipCloudChipView chipView;
    private final ViewGroup castButtonContainer;
    private final Space spacer;
    private final ImageView playerActionButton;
    public final ImageView miniplayerActionButton;
    private final ButtonBinder playerActionBinder;
    private final ButtonBinder miniplayerActionBinder;
    private final View miniplayerBackgroundView;
    public final View gradientView;
    private final ViewGroup upperRowContainer;
    private final ViewGroup lowerRowContainer;
    public final View miniplayerRoot;
    private final ImageView primaryControlButton;
    public final WatchTabsPager tabsPager;
    public final AudioVideoToggleController audioVideoToggle;
    public final PlayPauseController playPauseController;
    public final ViewGroup companionContainer;
    public final PlayerSheetController sheetController;
    public final PlaybackControlsPresenter controlsPresenter;
    private final ControlsStateBinder controlsStateBinder;
    public final FragmentActivity activity;
    private final Lazy handlerProvider;
    private final Scheduler uiScheduler;
    public final Lazy interactionLoggerProvider;
    public final Lazy watchPanelProvider;
    public final Lazy playerProvider;
    public final Lazy queueProvider;
    public final Lazy playbackQueueProvider;
    public final Lazy toggleBinderProvider;
    public final Lazy engagementProvider;
    private final Lazy colorSchemeSourceProvider;
    public final Lazy shareProvider;
    public final Lazy viewTrackerProvider;
    private final Lazy offlineStateProvider;
    private final Lazy visibilityStreamProvider;
    public final Lazy playerOverlayProvider;
    public final Lazy layoutStateProvider;
    public final NowPlayingStateBinder nowPlayingBinder;
    public final ButtonBinderFactory buttonBinderFactory;
    public final PlaybackListenerRegistry mediaSessionWrapper;
    private final Lazy queueModeProvider;
    public final Lazy navigationProvider;
    public final Lazy castSessionProvider;
    public final Lazy sessionProvider;
    public final Lazy downloadProvider;
    private final ChipStyleMapper chipStyleMapper;
    /**
     * Maps chip id to the visual element created for it by logChipVisible, so later visibility and
     * click logs for the same chip reuse one element.
     */
    public final Map chipElements;
    /**
     * Same kind of chip id cache as chipElements, kept separately so the two sets of chips do not
     * share entries.
     */
    public final Map sheetChipElements;
    private final MediaRouteHelper mediaRouteHelper;
    private final Lazy emptyArtProvider;
    public final Lazy navigatorProvider;
    public final Lazy sessionFeedProvider;
    private final CastButton castButton;
    private final Lazy modeStateProvider;
    private final TooltipManager overlayManager;
    public final InjectedProvider bgGateProvider;
    public final InjectedProvider bgFeatureFlag;
    public final Lazy visibilityLoggerProvider;
    public final Lazy feedProvider;
    public final Lazy recyclerProvider;
    public final Lazy companionInitializerProvider;
    public final Lazy companionRegistrationProvider;
    private final Lazy companionHostProvider;
    public final Lazy companionClientsProvider;
    public final Lazy layoutTrackerProvider;
    public final Lazy gestureControllerProvider;
    private final Lazy iconResolverProvider;
    /**
     * Base color for resets and the fallback floating color. It starts as the theme default, and
     * patch_setColor or the patch branch of applyColorScheme can replace it.
     */
    private int miniplayerColor;
    private final int cornerRadiusPx;
    public final GradientDrawable backgroundDrawable;
    private final ColorFadeAnimator systemBarAnimator;
    private final ColorFadeAnimator sheetAnimator;
    private final ColorFadeAnimator floatingAnimator;
    private final GradientAnimator gradientAnimator;
    public final MiniplayerBackground miniplayerBackground;
    private GradientAnimator topGradientAnimator;
    private GradientAnimator gradientViewAnimator;
    public GradientShapeDrawable gradientShape;
    /**
     * Delay, read from an integer resource, before titleRunnable is posted again after the title
     * texts are rewritten.
     */
    private final int titleDelayMs;
    /**
     * Runnable that bindMetadata cancels before changing the texts and reposts after titleDelayMs,
     * so only one is ever pending per rewrite.
     */
    private final Runnable titleRunnable;
    /**
     * Coalesces refresh requests within 200 ms. onRefresh posts into it, and updateMetadata
     * cancels anything pending because it is about to rebind anyway.
     */
    public final DebouncedRunner debouncer;

    /**
     * Does only view lookup, helper construction and static styling. No queue, player or session
     * listeners are registered here; that happens in start(), which must be called afterwards.
     */
    public MiniplayerPresenter(WatchWhileLayout watchLayout, ExperimentFlags experiments, FragmentActivity activity,
            Lazy handlerProvider, Scheduler uiScheduler, Lazy interactionLoggerProvider,
            Lazy systemBarProvider, Lazy playerOverlayProvider, Lazy layoutStateProvider,
            Lazy watchPanelProvider, Lazy playerProvider, Lazy playerControlsProvider,
            Lazy playbackMonitorProvider, Lazy queueProvider, Lazy playbackQueueProvider,
            Lazy toggleBinderProvider, Lazy engagementProvider,
            Lazy colorSchemeSourceProvider, Lazy shareProvider,
            WatchTabsPagerFactory tabsPagerFactory, PlayerSheetControllerFactory sheetControllerFactory,
            PlaybackControlsPresenterFactory controlsPresenterFactory,
            PlaybackControlsHelperFactory controlsHelperFactory, MediaRouteHelper mediaRouteHelper,
            Lazy uiConfigProvider, Lazy navigatorProvider, Lazy sessionFeedProvider,
            Lazy viewTrackerProvider, AudioVideoToggleFactory audioVideoToggleFactory,
            Lazy offlineStateProvider, Lazy navigationProvider, Lazy castSessionProvider,
            Lazy sessionProvider, Lazy downloadProvider, ChipStyleMapper chipStyleMapper,
            NowPlayingStateBinder nowPlayingBinder, Lazy visibilityStreamProvider, int controlsVariant,
            ButtonBinderFactory buttonBinderFactory, PlaybackListenerRegistry mediaSessionWrapper,
            Lazy queueModeProvider, ToggleMutations toggleMutations, InjectedProvider bgGateProvider,
            InjectedProvider bgFeatureFlag, Lazy modeStateProvider, Lazy emptyArtProvider,
            TooltipManager overlayManager, Lazy visibilityLoggerProvider, Lazy feedProvider,
            Lazy recyclerProvider, ButtonBinderFactory actionButtonBinderFactory,
            ComponentHolder bannerComponents, Lazy companionInitializerProvider,
            Lazy companionHostProvider, Lazy companionClientsProvider,
            Lazy companionRegistrationProvider, Lazy companionStateProvider,
            Lazy companionSessionProvider, Lazy companionSyncProvider,
            Lazy layoutTrackerProvider, Lazy companionRendererProvider,
            Lazy blocksContainerProvider, Lazy blocksWarmerProvider, Executor mainExecutor,
            Lazy gestureControllerProvider, Lazy iconResolverProvider,
            Lazy featureGatesProvider, HandlerSource handlerSource, Lazy backgroundFactoryProvider,
            Lazy layoutModeProvider, ExperimentFlags secondaryFlags) {
        // Before any playback event arrives, the play/pause state is the NEW mode with its flag
        // false.
        PlayPauseMode initialMode = PlayPauseMode.NEW;
        playbackState = new PlayPauseState(initialMode, false);
        metadataOverride = Optional.empty();
        this.featureGatesProvider = featureGatesProvider;
        this.experiments = experiments;
        this.uiConfigProvider = uiConfigProvider;
        this.layoutModeProvider = layoutModeProvider;
        this.secondaryFlags = secondaryFlags;
        this.watchLayout = watchLayout;
        // Every later lookup except miniplayerRoot searches inside this one container view, not
        // the whole watch layout.
        View view = watchLayout.findViewById(2131429711);
        PlayerBottomSheet sheet = (PlayerBottomSheet) view.findViewById(2131429684);
        this.castStatusView = (YouTubeTextView) view.findViewById(2131428086);
        this.titleView = (YouTubeTextView) view.findViewById(2131430806);
        this.subtitleView = (YouTubeTextView) view.findViewById(2131427620);
        this.miniTitleView = (TextView) view.findViewById(2131429304);
        miniSubtitleView = (TextView) view.findViewById(2131429302);
        // The patches get the container before the fields below are cast, so their listeners are
        // in place as soon as the views exist.
        MiniplayerPreviousNextButtonsPatch.setPreviousNextButtonOnClickListener(view);
        MiniplayerLyrics.onMiniPlayerViewCreated(view);
        this.playPauseButton = (ImageView) view.findViewById(2131429299);
        YouTubeTextView castStatusView = this.castStatusView;
        this.playbackControls = (MusicPlaybackControls) view.findViewById(2131429420);
        YouTubeTextView titleView = this.titleView;
        this.menuToggleButton = (ImageView) view.findViewById(2131428105);
        YouTubeTextView subtitleView = this.subtitleView;
        TextView miniTitleView = this.miniTitleView;
        // Tag 6 selects which presenter action this shared listener class runs on a click.
        this.menuToggleButton.setOnClickListener(new PresenterClickListener(this, 6));
        chipView = (ChipCloudChipView) view.findViewById(2131429229);
        castButtonContainer = (ViewGroup) view.findViewById(2131427872);
        spacer = (Space) view.findViewById(2131430849);
        playerActionButton = (ImageView) view.findViewById(2131427629);
        miniplayerActionButton = (ImageView) view.findViewById(2131429295);
        // Two binders from the same factory serve the full-player and miniplayer copies of the
        // header action button; bindActionButton feeds both the same renderer.
        playerActionBinder = actionButtonBinderFactory.create(playerActionButton, null, null, null, false);
        miniplayerActionBinder = actionButtonBinderFactory.create(miniplayerActionButton, null, null, null, false);
        ViewGroup bannerContainer = (ViewGroup) view.findViewById(2131430996);
        miniplayerBackgroundView = view.findViewById(2131429712);
        View backgroundTop = view.findViewById(2131429717);
        this.gradientView = view.findViewById(2131429715);
        ImageView menuToggleButton = this.menuToggleButton;
        View backgroundBottom = view.findViewById(2131431094);
        upperRowContainer = (ViewGroup) view.findViewById(2131430572);
        lowerRowContainer = (ViewGroup) view.findViewById(2131429303);
        miniplayerRoot = watchLayout.findViewById(2131429294);
        primaryControlButton = (ImageView) this.playbackControls.findViewById(2131429691);
        MusicPlaybackControls playbackControls = this.playbackControls;
        // Layout params can be null when the view has no parent params yet. The square size is
        // applied only when they exist, while gradientView is read in both branches because it is
        // used later either way.
        ViewGroup.LayoutParams layoutParams = primaryControlButton.getLayoutParams();
        View gradientView;
        if (layoutParams != null) {
            Resources resources = activity.getResources();
            gradientView = this.gradientView;
            layoutParams.height = (int) resources.getDimension(2131168638);
            layoutParams.width = (int) activity.getResources().getDimension(2131168638);
        } else {
            gradientView = this.gradientView;
        }
        // The same dimension is used on all four sides, so the icon is inset evenly inside the
        // resized button.
        int padding = (int) activity.getResources().getDimension(2131168639);
        primaryControlButton.setPadding(padding, padding, padding, padding);
        primaryControlButton.setForeground(activity.getDrawable(2131231047));
        primaryControlButton.setBackground(activity.getDrawable(2131231044));
        // The background tint comes from one color resource. animateGradient later retints only
        // the image, not this background.
        ColorStateList backgroundTint = ColorStateList.valueOf(activity.getColor(2131103721));
        int tintApiLevel = TintCompat.apiLevel;
        primaryControlButton.setBackgroundTintList(backgroundTint);
        // The audio/video toggle view goes to the hiding and interception patches before it is
        // cast to a FrameLayout for the toggle factory.
        View audioVideoToggleView = view.findViewById(2131427649);
        LayoutComponentsFilter.hideAudioVideoToggle(audioVideoToggleView);
        EnableAudioVideoSwitchPatch.installAudioVideoSwitchInterceptor(audioVideoToggleView);
        FrameLayout toggleLayout = (FrameLayout) audioVideoToggleView;
        FrameLayout tabsLayout = (FrameLayout) view.findViewById(2131429732);
        FrameLayout contentLayout = (FrameLayout) view.findViewById(2131429308);
        // The pager factory's providers are read one by one and their values passed straight into
        // the WatchTabsPager constructor. The order of these get() calls matches the constructor's
        // argument order.
        FragmentActivity pagerActivity = (FragmentActivity) ((InjectedProvider) tabsPagerFactory.activityProvider).get();
        Object queueManager = ((InjectedProvider) tabsPagerFactory.queueManagerProvider).get();
        Object layoutState = ((InjectedProvider) tabsPagerFactory.layoutStateProvider).get();
        Object tabsAdapter = ((InjectedProvider) tabsPagerFactory.tabsAdapterProvider).get();
        Object player = ((InjectedProvider) tabsPagerFactory.playerProvider).get();
        Object flags = ((InjectedProvider) tabsPagerFactory.flagsProvider).get();
        OfflineStateMonitor offlineState =
                (OfflineStateMonitor) ((InjectedProvider) tabsPagerFactory.offlineStateProvider).get();
        Object lyrics = ((InjectedProvider) tabsPagerFactory.lyricsProvider).get();
        TabContentLoader contentLoader =
                (TabContentLoader) ((InjectedProvider) tabsPagerFactory.contentLoaderProvider).get();
        TabContentRenderer contentRenderer =
                (TabContentRenderer) ((InjectedProvider) tabsPagerFactory.contentRendererProvider).get();
        PlayerPositionTracker positionTracker =
                (PlayerPositionTracker) ((InjectedProvider) tabsPagerFactory.positionTrackerProvider).get();
        Object related = ((InjectedProvider) tabsPagerFactory.relatedContentProvider).get();
        Object commandRouter = ((InjectedProvider) tabsPagerFactory.commandRouterProvider).get();
        Scheduler pagerScheduler = (Scheduler) ((InjectedProvider) tabsPagerFactory.schedulerProvider).get();
        MusicUiConfig pagerUiConfig = (MusicUiConfig) ((InjectedProvider) tabsPagerFactory.uiConfigProvider).get();
        Object navigation = ((InjectedProvider) tabsPagerFactory.navigationProvider).get();
        ExperimentFlags pagerFlags = (ExperimentFlags) ((InjectedProvider) tabsPagerFactory.experimentsProvider).get();
        tabsPager = new WatchTabsPager(tabsLayout, contentLayout, pagerActivity, (Lazy) queueManager,
                (Lazy) layoutState, (Lazy) tabsAdapter, (Lazy) player, (Lazy) flags,
                offlineState, (Lazy) lyrics, contentLoader, contentRenderer, positionTracker,
                (Lazy) related, (Lazy) commandRouter, pagerScheduler, pagerUiConfig,
                (Lazy) navigation, pagerFlags);
        audioVideoToggle = audioVideoToggleFactory.create(toggleLayout);
        SpanSizeProvider iconResolver = (SpanSizeProvider) iconResolverProvider.get();
        // requireNonNull makes construction fail with a NullPointerException if the icon resolver
        // provider yields null, rather than storing an empty Optional.
        com.google.common.base.Optional icons = com.google.common.base.Optional.of(Objects.requireNonNull(iconResolver));
        ImageView playPauseButton = this.playPauseButton;
        playPauseController = new PlayPauseController(playPauseButton, activity, icons, true, true, true);
        companionContainer = (ViewGroup) view.findViewById(2131428038);
        CompanionStateStore companionState = (CompanionStateStore) companionStateProvider.get();
        CompanionSessionManager companionSession = (CompanionSessionManager) companionSessionProvider.get();
        CompanionSyncManager companionSync = (CompanionSyncManager) companionSyncProvider.get();
        // The companion API starts with two empty listener lists; start() later hands this same
        // instance to the registration and host objects.
        ArrayList panelListeners = new ArrayList<>();
        ArrayList stateListeners = new ArrayList<>();
        companionApi = new CompanionApi(panelListeners, stateListeners);
        CompanionHost companionHost = (CompanionHost) companionHostProvider.get();
        CompanionClientRegistry companionRenderer = (CompanionClientRegistry) companionRendererProvider.get();
        // The companion panel is built against the companion container looked up just above, with
        // the host and client registry taken from their providers.
        this.companionPanel = new CompanionPanelFactory(activity, companionHost, companionRenderer)
                .create(companionContainer);
        FragmentActivity sheetActivity = (FragmentActivity) sheetControllerFactory.activityProvider.get();
        Object sheetRegistry = sheetControllerFactory.registryProvider.get();
        InteractionLogger sheetLogger = (InteractionLogger) sheetControllerFactory.loggerProvider.get();
        InteractionLogger secondaryLogger = (InteractionLogger) sheetControllerFactory.secondaryLoggerProvider.get();
        // The layout tracker is fetched but its value is not passed to the sheet controller.
        sheetControllerFactory.layoutTrackerProvider.get();
        PanelTabsStore panelTabs = (PanelTabsStore) sheetControllerFactory.panelTabsProvider.get();
        ImageLoader imageLoader = (ImageLoader) sheetControllerFactory.imageLoaderProvider.get();
        WatchLayoutStateController sheetLayoutState =
                (WatchLayoutStateController) sheetControllerFactory.layoutStateProvider.get();
        NavigationRouter router = (NavigationRouter) sheetControllerFactory.routerProvider.get();
        PlayerPositionTracker sheetPositionTracker =
                (PlayerPositionTracker) sheetControllerFactory.positionTrackerProvider.get();
        Object sheetQueue = sheetControllerFactory.queueProvider.get();
        Object sheetSettings = sheetControllerFactory.settingsProvider.get();
        Object sheetState = sheetControllerFactory.sheetStateProvider.get();
        PanelSelectionStore selectionStore = (PanelSelectionStore) sheetControllerFactory.selectionStoreProvider.get();
        SheetTitleSource titleSource = (SheetTitleSource) sheetControllerFactory.titleSourceProvider.get();
        DownloadBridge downloadBridge = (DownloadBridge) sheetControllerFactory.downloadBridgeProvider.get();
        Object sheetPlayer = sheetControllerFactory.playerProvider.get();
        ExperimentFlags sheetFlags = (ExperimentFlags) sheetControllerFactory.experimentsProvider.get();
        Object statusSource = sheetControllerFactory.statusSourceProvider.get();
        Object modeState = sheetControllerFactory.modeStateProvider.get();
        Object sheetLyrics = sheetControllerFactory.lyricsProvider.get();
        Object sheetRelated = sheetControllerFactory.relatedProvider.get();
        Object comments = sheetControllerFactory.commentsProvider.get();
        Object upNext = sheetControllerFactory.upNextProvider.get();
        Object tabsData = sheetControllerFactory.tabsDataProvider.get();
        ActionBarBinder actionBarBinder = (ActionBarBinder) sheetControllerFactory.actionBarBinderProvider.get();
        SheetTabsRenderer tabsRenderer = (SheetTabsRenderer) sheetControllerFactory.tabsRendererProvider.get();
        Object sheetHandlerSource = sheetControllerFactory.handlerSourceProvider.get();
        Object theme = sheetControllerFactory.themeProvider.get();
        OfflineStore offlineStore = (OfflineStore) sheetControllerFactory.offlineStoreProvider.get();
        NetworkMonitor networkMonitor = (NetworkMonitor) sheetControllerFactory.networkMonitorProvider.get();
        ViewVisibilityTracker sheetViewTracker =
                (ViewVisibilityTracker) sheetControllerFactory.viewTrackerProvider.get();
        Observable tabChanges = (Observable) sheetControllerFactory.tabChangesProvider.get();
        // This one dependency is read directly from a constant holder's value rather than through
        // get().
        Optional optionalConfig = (Optional) ((ConstantProvider) sheetControllerFactory.optionalConfig).value;
        LayoutMode sheetLayoutMode = (LayoutMode) sheetControllerFactory.layoutModeProvider.get();
        this.sheetController = new PlayerSheetController(sheet, sheetActivity, (Lazy) sheetRegistry,
                sheetLogger, secondaryLogger, panelTabs, imageLoader, sheetLayoutState, router, sheetPositionTracker,
                (Lazy) sheetQueue, (Lazy) sheetSettings, (Lazy) sheetState, selectionStore,
                titleSource, downloadBridge, (Lazy) sheetPlayer, sheetFlags, (Lazy) statusSource,
                (Lazy) modeState, (Lazy) sheetLyrics, (Lazy) sheetRelated,
                (Lazy) comments, (Lazy) upNext, (Lazy) tabsData, actionBarBinder,
                tabsRenderer, (Lazy) sheetHandlerSource, (Lazy) theme, offlineStore, networkMonitor,
                sheetViewTracker, tabChanges, optionalConfig, sheetLayoutMode);
        // The watch layout keeps a back-reference to the sheet controller so it can reach the
        // sheet without going through this presenter.
        watchLayout.sheetController = this.sheetController;
        PlayerControls playerControls = (PlayerControls) controlsPresenterFactory.playerControlsProvider.get();
        AudioFocusHelper audioFocus = (AudioFocusHelper) controlsPresenterFactory.audioFocusProvider.get();
        WatchLayoutStateController controlsLayoutState =
                (WatchLayoutStateController) controlsPresenterFactory.layoutStateProvider.get();
        Clock5 clock = (Clock5) controlsPresenterFactory.clockProvider.get();
        ScheduledExecutorService service =
                (ScheduledExecutorService) controlsPresenterFactory.scheduledExecutorProvider.get();
        Executor controlsExecutor = (Executor) controlsPresenterFactory.executorProvider.get();
        RepeatModeStore repeatMode = (RepeatModeStore) controlsPresenterFactory.repeatModeProvider.get();
        ShuffleStore shuffle = (ShuffleStore) controlsPresenterFactory.shuffleProvider.get();
        ExperimentFlags controlsFlags = (ExperimentFlags) controlsPresenterFactory.experimentsProvider.get();
        PlaybackRateStore playbackRate = (PlaybackRateStore) controlsPresenterFactory.playbackRateProvider.get();
        ComponentHolder controlsComponents = (ComponentHolder) controlsPresenterFactory.componentHolderProvider.get();
        ExperimentFlags controlsServerFlags = (ExperimentFlags) controlsPresenterFactory.serverFlagsProvider.get();
        ExperimentFlags controlsClientFlags = (ExperimentFlags) controlsPresenterFactory.clientFlagsProvider.get();
        CompanionRouter companionRouter = (CompanionRouter) controlsPresenterFactory.companionRouterProvider.get();
        this.controlsPresenter = new PlaybackControlsPresenter(playbackControls, playerControls, audioFocus,
                controlsLayoutState, clock, service, controlsExecutor, repeatMode, shuffle, controlsFlags,
                playbackRate, controlsComponents, controlsServerFlags, controlsClientFlags, companionRouter);
        // Flag lookup whose result decides the compact mode passed to ControlsStateBinder; the
        // default is false when the flag is absent.
        boolean useCompactControls = experiments.getBooleanFlagSafe(111, 45822170L, false);
        PlayerControls stateControls = (PlayerControls) playerControlsProvider.get();
        PlaybackMonitor playbackMonitor = (PlaybackMonitor) playbackMonitorProvider.get();
        Integer variant = controlsVariant;
        controlsStateBinder = new ControlsStateBinder(stateControls, playbackMonitor, playbackControls, variant,
                useCompactControls);
        this.activity = activity;
        this.handlerProvider = handlerProvider;
        this.uiScheduler = uiScheduler;
        this.interactionLoggerProvider = interactionLoggerProvider;
        this.watchPanelProvider = watchPanelProvider;
        this.playerProvider = playerProvider;
        this.queueProvider = queueProvider;
        this.playbackQueueProvider = playbackQueueProvider;
        this.toggleBinderProvider = toggleBinderProvider;
        this.engagementProvider = engagementProvider;
        this.colorSchemeSourceProvider = colorSchemeSourceProvider;
        this.shareProvider = shareProvider;
        this.viewTrackerProvider = viewTrackerProvider;
        this.offlineStateProvider = offlineStateProvider;
        this.visibilityStreamProvider = visibilityStreamProvider;
        this.playerOverlayProvider = playerOverlayProvider;
        this.layoutStateProvider = layoutStateProvider;
        this.nowPlayingBinder = nowPlayingBinder;
        this.buttonBinderFactory = buttonBinderFactory;
        this.mediaSessionWrapper = mediaSessionWrapper;
        this.queueModeProvider = queueModeProvider;
        this.navigationProvider = navigationProvider;
        this.castSessionProvider = castSessionProvider;
        this.sessionProvider = sessionProvider;
        this.downloadProvider = downloadProvider;
        this.chipStyleMapper = chipStyleMapper;
        chipElements = new HashMap<>();
        sheetChipElements = new HashMap<>();
        this.mediaRouteHelper = mediaRouteHelper;
        this.emptyArtProvider = emptyArtProvider;
        this.navigatorProvider = navigatorProvider;
        this.sessionFeedProvider = sessionFeedProvider;
        // The cast button in the miniplayer gets its remote indicator icon from the UI config
        // here. start() attaches it to the media route helper and also fills the separate cast
        // button container.
        CastButton castButton = (CastButton) view.findViewById(2131429296);
        int castIconRes = ((MusicUiConfig) uiConfigProvider.get()).getMediaRouteIcon();
        castButton.setRemoteIndicator(DrawableManager.getInstance().getDrawable(activity, castIconRes));
        this.castButton = castButton;
        this.modeStateProvider = modeStateProvider;
        this.overlayManager = overlayManager;
        this.bgGateProvider = bgGateProvider;
        this.bgFeatureFlag = bgFeatureFlag;
        this.visibilityLoggerProvider = visibilityLoggerProvider;
        this.feedProvider = feedProvider;
        this.recyclerProvider = recyclerProvider;
        this.companionInitializerProvider = companionInitializerProvider;
        this.companionRegistrationProvider = companionRegistrationProvider;
        this.companionHostProvider = companionHostProvider;
        this.companionClientsProvider = companionClientsProvider;
        this.layoutTrackerProvider = layoutTrackerProvider;
        this.gestureControllerProvider = gestureControllerProvider;
        this.iconResolverProvider = iconResolverProvider;
        // Only behind this flag: a blocks container holder is created if none exists, and a warmup
        // task is launched on the warmer's scope. The callback runs on mainExecutor when the
        // future completes.
        if (experiments.getBooleanFlagSafe(61, 45726313L, false)) {
            if (this.containerPresenter == null) {
                Container container = (Container) blocksContainerProvider.get();
                this.containerPresenter = new BlocksContainerHolder(container);
            }
            BlocksWarmer warmer = (BlocksWarmer) blocksWarmerProvider.get();
            Identity identity = ((IdentityProvider) warmer.identityProvider).getIdentity();
            BlocksWarmupTask warmupTask = new BlocksWarmupTask(warmer, identity, (ContinuationHandle) null, 8,
                    (short[]) null);
            ListenableFuture future = CoroutineFutures.launch((CoroutineScopeHandle) warmer.scope,
                    EmptyContext.INSTANCE, warmupTask);
            PresenterCallback callback = new PresenterCallback(this, 18);
            future.addListener(new FutureListener(future, callback), mainExecutor);
        }
        // When the warmup flag is off, containerPresenter is still null here and the banner
        // presenter receives null.
        BlocksContainerHolder containerHolder = this.containerPresenter;
        ActivityComponent component = (ActivityComponent) bannerComponents.value;
        ActivityGraph activityGraph = component.activityGraph;
        FragmentActivity bannerActivity = (FragmentActivity) activityGraph.activityProvider.get();
        WatchLayoutStateController bannerLayoutState =
                (WatchLayoutStateController) activityGraph.layoutStateProvider.get();
        ComponentHolder bannerHolder = (ComponentHolder) activityGraph.componentHolderProvider.get();
        AppGraph appGraph = component.appGraph;
        Scheduler bannerScheduler = (Scheduler) appGraph.uiSchedulerProvider.get();
        Executor bannerExecutor = (Executor) appGraph.backgroundExecutorProvider.get();
        // Each provider is memoized into a Lazy, so the banner presenter builds each dependency at
        // most once and only when it first needs it.
        Lazy bannerData = ProviderMemoizer.memoize(appGraph.bannerDataProvider);
        Lazy bannerSettings = ProviderMemoizer.memoize(appGraph.bannerSettingsProvider);
        Lazy bannerLogger = ProviderMemoizer.memoize(appGraph.bannerLoggerProvider);
        Lazy bannerNavigator = ProviderMemoizer.memoize(activityGraph.bannerNavigatorProvider);
        Lazy bannerState = ProviderMemoizer.memoize(activityGraph.bannerStateProvider);
        Lazy bannerCommands = ProviderMemoizer.memoize(activityGraph.bannerCommandProvider);
        // The banner presenter is created for its effect on bannerContainer and is not kept in a
        // field.
        new NowPlayingBannerPresenter(bannerContainer, containerHolder, bannerActivity, bannerLayoutState,
                bannerHolder, bannerScheduler, bannerExecutor, bannerData, bannerSettings, bannerLogger,
                bannerNavigator, bannerState, bannerCommands);
        ((ToggleMenuBinder) toggleBinderProvider.get()).bind(menuToggleButton, toggleMutations);
        // The toggle mutations are stored under a string key so renderers bound with this context
        // can look them up.
        bindingContext.put("sharedToggleMenuItemMutations", toggleMutations);
        bindingContext.setInteractionLogger((InteractionLogger) interactionLoggerProvider.get());
        playPauseButton.setOnClickListener(new PlayPauseClickListener(this, playerControlsProvider, 1));
        // The default miniplayer color comes from a theme attribute. It is reported to the color
        // patch, stored as miniplayerColor and used as the rounded rectangle's initial fill.
        int defaultColor = ThemeAttrs.resolveColor(activity, 2130970216);
        ChangeMiniplayerColorPatch.setDefaultMiniplayerColor(this, defaultColor);
        miniplayerColor = defaultColor;
        cornerRadiusPx = activity.getResources().getDimensionPixelSize(2131166851);
        backgroundDrawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE, which the corner radius then rounds.
        backgroundDrawable.setShape(0);
        backgroundDrawable.setCornerRadius(cornerRadiusPx);
        backgroundDrawable.setColor(defaultColor);
        // Three single-color animators drive the system bar, the bottom sheet and the floating
        // miniplayer. The gradient animator pushes two-color arrays into the container view.
        systemBarAnimator = new ColorSourceListener(systemBarProvider);
        sheetAnimator = new BottomSheetColorSetter(sheet);
        floatingAnimator = new GradientColorSetter(this);
        gradientAnimator = createColorAnimator(new ViewColorConsumer(view, 3));
        miniplayerBackground = ((MiniplayerBackgroundFactory) backgroundFactoryProvider.get())
                .create(backgroundTop, gradientView, backgroundBottom);
        // The top and middle gradient animators exist only when flag 91 is off and flag 81 is on,
        // the same test animateGradient repeats. Otherwise both fields stay null.
        if (!experiments.getBooleanFlagSafe(91, 45762151L, false) && experiments.getBooleanFlagSafe(81, 45746502L, false)) {
            topGradientAnimator = createColorAnimator(new ViewColorConsumer(backgroundTop, 3));
            gradientViewAnimator = createColorAnimator(new PresenterColorConsumer(this, 6));
            // Below API 29 the gradient view gets a drawable built from GRADIENT_POSITIONS; on
            // newer versions its background is left unchanged here.
            if (Build.VERSION.SDK_INT < 29) {
                float[] positions = MiniplayerPresenter.GRADIENT_POSITIONS;
                gradientView.setBackground(gradientShape = new GradientShapeDrawable(positions));
            }
        }
        playbackControls.controlsHelper = controlsHelperFactory.create(playbackControls, playbackControls);
        // The three single-line title views scroll with a marquee and fade at their horizontal
        // edges instead of ending in an ellipsis.
        titleDelayMs = activity.getResources().getInteger(2131493088);
        castStatusView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        castStatusView.setHorizontalFadingEdgeEnabled(true);
        titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleView.setHorizontalFadingEdgeEnabled(true);
        miniTitleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        miniTitleView.setHorizontalFadingEdgeEnabled(true);
        titleRunnable = new PresenterRunnable(this, 9);
        // The subtitle and cast status views get touch listeners that differ only in their mode
        // argument, 0 and 2.
        subtitleView.setOnTouchListener(new MetadataTouchListener(activity, 0));
        castStatusView.setOnTouchListener(new MetadataTouchListener(activity, 2));
        // The title becomes a click target only when title links are enabled. Turning off focus in
        // touch mode lets the first tap register as a click instead of only taking focus.
        if (((MusicUiConfig) uiConfigProvider.get()).titleLinksEnabled()) {
            titleView.setFocusableInTouchMode(false);
            titleView.setOnClickListener(new TitleClickListener(this, 20));
        }
        // The handler for the 200 ms debouncer comes from the handler source, not from
        // handlerProvider.
        Handler handler = (Handler) ((InjectedProvider) handlerSource.handlerProvider).get();
        debouncer = new DebouncedRunner(handler, 200L);
    }

    /**
     * Every color animator here is built the same way; one flag picks the animator's mode and the
     * consumer receives each animated color array.
     */
    private final GradientAnimator createColorAnimator(Consumer consumer) {
        ExperimentFlags experiments = this.experiments;
        return new GradientColorAnimator(experiments.getBooleanFlagSafe(139, 45890675L, false), consumer);
    }

    /**
     * Builds the logging payload for a chip. The chip's style number minus one goes into the inner
     * message, with bit 1 marking that field as set. The inner message is then placed in the outer
     * message with bit 4 set. For example, style number 3 is stored as 2. copyOnWrite is called
     * before each direct field write so the builder's instance may be changed.
     */
    private final ChipLoggingData buildChipLoggingData(Chip chip) {
        GeneratedMessageLite.Builder dataBuilder = ChipLoggingData.defaultInstance.newBuilderForType();
        GeneratedMessageLite.Builder infoBuilder = ChipInfo.defaultInstance.newBuilderForType();
        int styleNumber = chipStyleMapper.getStyleNumber(chip);
        BuilderAccess.copyOnWrite(infoBuilder);
        ChipInfo info = (ChipInfo) BuilderAccess.instance(infoBuilder);
        info.c = styleNumber - 1;
        info.b |= 1;
        ChipInfo builtInfo = (ChipInfo) infoBuilder.build();
        BuilderAccess.copyOnWrite(dataBuilder);
        ChipLoggingData data = (ChipLoggingData) BuilderAccess.instance(dataBuilder);
        data.f = builtInfo;
        data.b |= 4;
        return (ChipLoggingData) dataBuilder.build();
    }

    /**
     * Formats rich text for display. Links in the text are routed to this presenter through a
     * click handler tagged 7.
     */
    private final CharSequence formatText(FormattedText text) {
        LinkClickHandler linkHandler = new LinkClickHandler(this, 7);
        return TextFormatting.format(new FormatRequest(activity, text, linkHandler));
    }

    /**
     * Unbinding returns the lower row's children to the shared recycler; an empty row is skipped.
     */
    private final void clearLowerRow() {
        ViewGroup lowerRowContainer = this.lowerRowContainer;
        if (lowerRowContainer.getChildCount() > 0) {
            RendererBinding.unbindChildren(lowerRowContainer, (ComponentRecycler) recyclerProvider.get());
        }
    }

    /**
     * Shows a tooltip only when there is tooltip data and an anchor view and the dock state is
     * MAXIMIZED_NOW_PLAYING. onShown runs only if the tooltip manager agreed to show it, so a
     * declined tooltip leaves no follow-up effect.
     */
    private final void maybeShowTooltip(PlayerDockState state, TooltipRenderer tooltip, View anchor,
            Runnable onShown) {
        if (tooltip != null && anchor != null && state.isAnyOf(PlayerDockState.MAXIMIZED_NOW_PLAYING)) {
            TooltipManager overlayManager = this.overlayManager;
            TooltipRequestBuilder builder = overlayManager.newRequest(tooltip);
            builder.anchorView = anchor;
            TooltipRequest request = builder.build();
            if (overlayManager.shouldShow(request)) {
                overlayManager.show(request);
                onShown.run();
            }
        }
    }

    /**
     * Returns all colored surfaces to miniplayerColor over 200 ms. The system bar is animated only
     * if its last color differs. The sheet fades to transparent (0), the gradient becomes flat
     * with both ends at miniplayerColor, and the background takes the default scheme.
     */
    private final void resetColors() {
        int lastBackgroundColor = this.lastBackgroundColor;
        int miniplayerColor = this.miniplayerColor;
        if (lastBackgroundColor != miniplayerColor) {
            this.lastBackgroundColor = miniplayerColor;
            systemBarAnimator.animateTo(miniplayerColor, 200L);
        }
        sheetAnimator.animateTo(0, 200L);
        animateGradient(miniplayerColor, miniplayerColor, 200L);
        miniplayerBackground.apply(ColorScheme.DEFAULT_SCHEME, Duration.ofMillis(200L));
    }

    /**
     * Skips all work when both endpoints match the last call. Otherwise it animates the gradient,
     * tints the primary control's image with the end color and, unless the surface color applies,
     * sets a solid end-color background. The optional top fade goes from start to transparent. The
     * middle gradient gets transparent, the 50% blend of start and end, then end, matching
     * GRADIENT_POSITIONS. Both endpoints are then recorded.
     */
    private final void animateGradient(int startColor, int endColor, long durationMs) {
        if (startColor != this.currentStartColor || endColor != this.currentEndColor) {
            Duration duration = Duration.ofMillis(durationMs);
            gradientAnimator.animateTo(new int[]{startColor, endColor}, duration);
            primaryControlButton.setImageTintList(ColorStateList.valueOf(endColor));
            if (!useSurfaceColor()) {
                miniplayerBackgroundView.setBackground(new ColorDrawable(endColor));
            }
            ExperimentFlags experiments = this.experiments;
            if (!experiments.getBooleanFlagSafe(91, 45762151L, false) && experiments.getBooleanFlagSafe(81, 45746502L, false)) {
                GradientAnimator topGradientAnimator = this.topGradientAnimator;
                if (topGradientAnimator != null) {
                    topGradientAnimator.animateTo(new int[]{startColor, 0}, duration);
                }
                GradientAnimator gradientViewAnimator = this.gradientViewAnimator;
                if (gradientViewAnimator != null) {
                    gradientViewAnimator.animateTo(
                            new int[]{0, ColorBlend.blend(startColor, endColor, 0.5F), endColor}, duration);
                }
            }
            this.currentStartColor = startColor;
            this.currentEndColor = endColor;
            lastBackgroundColor = startColor;
        }
    }

    /**
     * For the DARK scheme both gradient ends use darkColor, giving a flat gradient. Any other
     * scheme fades from primaryColor to darkColor.
     */
    private final void animateToScheme(ColorScheme scheme, long durationMs) {
        Duration duration = Duration.ofMillis(durationMs);
        miniplayerBackground.apply(scheme, duration);
        animateGradient(scheme == ColorScheme.DARK ? scheme.palette.darkColor : scheme.palette.primaryColor,
                scheme.palette.darkColor, durationMs);
    }

    /**
     * Null title and subtitle become the default FormattedText, and a null byline becomes "".
     * The views are rewritten only when one of the four texts differs or the watch fallback was
     * showing. Unchanged metadata therefore leaves running marquees alone.
     */
    private final void bindMetadata(FormattedText title, String byline, FormattedText subtitle) {
        FormattedText titleText = title == null ? FormattedText.DEFAULT_INSTANCE : title;
        String bylineText = StringUtil.nullToEmpty(byline);
        FormattedText subtitleText = subtitle == null ? FormattedText.DEFAULT_INSTANCE : subtitle;
        // The full-size title shows the whole formatted title, while MetadataLayout derives the
        // miniplayer's own title and subtitle from the plain title string, the byline, the current
        // cast session and the two mini views.
        Spanned spanned = TextFormatting.toSpanned(null, titleText, null, false);
        FragmentActivity activity = this.activity;
        CastSessionBase session = ((CastSessionTracker) castSessionProvider.get()).currentSession;
        TextView miniTitleView = this.miniTitleView;
        TextView miniSubtitleView = this.miniSubtitleView;
        MetadataLayout layout = MetadataLayout.compute(activity, session, miniTitleView, miniSubtitleView,
                spanned.toString(), bylineText);
        CharSequence formattedTitle = formatText(layout.title);
        CharSequence formattedSubtitle = formatText(subtitleText);
        String layoutSubtitle = layout.subtitle;
        YouTubeTextView titleView = this.titleView;
        // Any one of these texts differing, or the fallback flag, triggers a full rewrite. The
        // comparison uses TextUtils.equals on CharSequences, so equal text with different spans
        // may still count as changed.
        if (!TextUtils.equals(titleView.getText(), spanned) || !TextUtils.equals(miniTitleView.getText(), formattedTitle)
                || showingWatchFallback || !TextUtils.equals(this.subtitleView.getText(), formattedSubtitle)
                || !TextUtils.equals(miniSubtitleView.getText(), layoutSubtitle)) {
            Lazy handlerProvider = this.handlerProvider;
            Handler handler = (Handler) handlerProvider.get();
            Runnable titleRunnable = this.titleRunnable;
            // The pending title runnable is cancelled and both titles are deselected before their
            // text changes, then reposted after titleDelayMs, so a stale run cannot act on the old
            // text.
            handler.removeCallbacks(titleRunnable);
            titleView.setSelected(false);
            miniTitleView.setSelected(false);
            JamMetadata.setText(titleView, spanned);
            YouTubeTextView subtitleView = this.subtitleView;
            JamMetadata.setText(subtitleView, formattedSubtitle);
            subtitleView.setFocusable(true);
            JamMetadata.setText(miniTitleView, formattedTitle);
            JamMetadata.setText(miniSubtitleView, layoutSubtitle);
            ((Handler) handlerProvider.get()).postDelayed(titleRunnable, titleDelayMs);
        }
    }

    /**
     * True only in a light theme with the surface background option on; then theme surface colors
     * are used instead of scheme colors.
     */
    private final boolean useSurfaceColor() {
        Lazy uiConfigProvider = this.uiConfigProvider;
        return !((MusicUiConfig) uiConfigProvider.get()).isDarkTheme()
                && ((MusicUiConfig) uiConfigProvider.get()).useSurfaceBackground();
    }

    /**
     * Keeps only list entries passing filter 5 and maps them with mapper 8 into the renderer list
     * type bound into an action row.
     */
    private static final RendererList toButtonRenderers(List list) {
        return (RendererList) list.stream().filter(new ProtoFilter(5)).map(new ProtoMapper(8))
                .collect(RendererCollectors.TO_LIST);
    }

    /**
     * Visibility 8 is View.GONE, so the view also gives up its layout space; its text is cleared
     * too.
     */
    private static final void hideText(YouTubeTextView view) {
        view.setVisibility(8);
        JamMetadata.setText(view, null);
    }

    /**
     * Chooses the sheet color from a theme attribute when the surface color applies, otherwise
     * from the scheme's surfaceColor.
     */
    private final int getSheetColor(ColorScheme scheme) {
        return useSurfaceColor() ? ThemeAttrs.resolveColor(activity, 2130970952) : scheme.palette.surfaceColor;
    }

    /**
     * The changed item itself is ignored; metadata is rebuilt from the queue's current item.
     */
    @Override
    public final void onQueueItemChanged(QueueItem item) {
        updateMetadata(null);
    }

    /**
     * Refreshes go through the debouncer. A burst within 200 ms yields one run, and an
     * updateMetadata call in between cancels it.
     */
    @Override
    public final void onRefresh() {
        PresenterTask task = new PresenterTask(this, 1);
        debouncer.post(task, true);
    }

    /**
     * Searches the current queue item's title runs for the first one passing filter 2 and returns
     * it mapped by mapper 7. The result is empty with no current item, a null title or no matching
     * run. Both the title chevron and title clickability depend on it.
     */
    public final Optional findTitleEndpoint() {
        Optional currentItem = ((PlaybackQueueController) queueProvider.get()).getCurrentItem();
        if (currentItem.isPresent()) {
            FormattedText title = ((QueueItem) currentItem.get()).getTitle();
            if (title != null) {
                return title.c.stream().filter(new ProtoFilter(2)).map(new ProtoMapper(7)).findFirst();
            }
        }
        return Optional.empty();
    }

    /**
     * Starting, resuming and ending a cast session all rebuild metadata and then the cast status
     * line, since the mini layout also depends on the session.
     */
    @Override
    public final void onSessionStarted(CastSession session) {
        updateMetadata(null);
        updateCastStatus();
    }

    @Override
    public final void onQueueRangeChanged(int start, int count) {
        updateMetadata(null);
    }

    /**
     * Bit 0x40000 refreshes the queue buttons and bit 0x8000 the playback buttons. Both can be set
     * at once, and other bits are ignored. For example, flags 0x48000 refresh both.
     */
    @Override
    public final void onControlsChanged(int flags) {
        if ((0x40000 & flags) != 0) {
            playbackControls.refreshQueueButtons();
        }
        if ((flags & 0x8000) != 0) {
            playbackControls.refreshPlaybackButtons();
        }
    }

    /**
     * Returns the tooltip carried by the first renderer passing filters 3 and 4, or an empty
     * Optional for a response equal to the last one seen. lastWatchPage is updated before the
     * scan, so a response without such a renderer is also not rescanned. A matching renderer with
     * a null tooltip yields the default tooltip instance.
     */
    public final Optional findTooltip(WatchResponse response) {
        Optional tooltip;
        if (response.equals(this.lastWatchPage)) {
            tooltip = Optional.empty();
        } else {
            this.lastWatchPage = response;
            tooltip = Optional.empty();
            try {
                TooltipRenderer renderer = ((WatchRendererProto) java.util.Arrays.stream(response.getRenderers())
                        .filter(new ProtoFilter(3)).filter(new ProtoFilter(4)).findFirst().get()).e;
                tooltip = Optional.of(renderer == null ? TooltipRenderer.defaultInstance : renderer);
            } catch (NoSuchElementException e) {
                // the response carries no matching renderer
            }
        }
        return tooltip;
    }

    /**
     * Empties both action rows so bindActionRows starts from bare containers.
     */
    public final void clearActionRows() {
        ViewGroup upperRowContainer = this.upperRowContainer;
        if (upperRowContainer.getChildCount() > 0) {
            RendererBinding.unbindChildren(upperRowContainer, (ComponentRecycler) recyclerProvider.get());
        }
        clearLowerRow();
    }

    @Override
    public final void onSessionResumed(CastSession session) {
        updateMetadata(null);
        updateCastStatus();
    }

    @Override
    public final void onSessionEnded(CastSession session) {
        updateMetadata(null);
        updateCastStatus();
    }

    /**
     * Logs a chip as visible under the current screen and does nothing when there is no screen. On
     * the first call for a chip id, a child element is created and cached in the caller's map.
     * Later calls reuse it, so a repeated id attaches and logs the same element again rather than
     * a new one.
     */
    public final void logChipVisible(int elementType, Chip chip, Map elements) {
        Lazy interactionLoggerProvider = this.interactionLoggerProvider;
        ScreenElement screen = ((InteractionLogger) interactionLoggerProvider.get()).getCurrentScreen();
        if (screen != null) {
            String chipId = chip.id;
            ChildVisualElement element = (ChildVisualElement) elements.get(chipId);
            if (element == null) {
                element = new ChildVisualElement(screen, VisualElementIds.forId(elementType));
                elements.put(chipId, element);
            }
            ((InteractionLogger) interactionLoggerProvider.get()).attachChild(element);
            ((InteractionLogger) interactionLoggerProvider.get()).logVisible(element, buildChipLoggingData(chip));
        }
    }

    /**
     * Logs an impression for a visual element id; updateMetadata uses it when the title becomes
     * clickable.
     */
    public final void logImpression(VisualElementId id) {
        ((InteractionLogger) interactionLoggerProvider.get()).logImpression(new VisualElementReference(id));
    }

    /**
     * Logs a generic click for the given element id, with no extra payload.
     */
    public final void logClick(VisualElementId id) {
        ((InteractionLogger) interactionLoggerProvider.get()).logInteraction(
                InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementReference(id), null);
    }

    /**
     * A click is logged only for chips whose element was cached by logChipVisible in the same map;
     * unknown chips are silently skipped.
     */
    public final void logChipClick(Chip chip, Map elements) {
        VisualElement element = (VisualElement) elements.get(chip.id);
        if (element != null) {
            ((InteractionLogger) interactionLoggerProvider.get()).logInteraction(
                    InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, element, buildChipLoggingData(chip));
        }
    }

    /**
     * After the cast tooltip is shown, runnable tag 8 runs as its follow-up.
     */
    public final void maybeShowCastTooltip(PlayerDockState state) {
        TooltipRenderer castTooltip = this.castTooltip;
        PresenterRunnable onShown = new PresenterRunnable(this, 8);
        maybeShowTooltip(state, castTooltip, castButtonContainer, onShown);
    }

    /**
     * The title tooltip is considered only when title links are enabled and the title has an
     * endpoint, which is the same condition that makes the title a link.
     */
    public final void maybeShowTitleTooltip(PlayerDockState state) {
        if (((MusicUiConfig) uiConfigProvider.get()).titleLinksEnabled() && !findTitleEndpoint().isEmpty()) {
            maybeShowTooltip(state, titleTooltip, titleView, new PresenterTask(this, 0));
        }
    }

    /**
     * Registers every listener and stream subscription the screen needs. It first inlines the
     * startup of several helpers: the now-playing binder, the sheet controller and the tab pager.
     * It then subscribes this presenter to the player, layout, offline, queue-mode, mode and color
     * streams, binds the initial metadata and attaches the cast buttons. The cast button container
     * and pendingSubscription are guarded against duplicates on a second call.
     */
    public final void start() {
        Lazy queueProvider = this.queueProvider;
        ((PlaybackQueueController) queueProvider.get()).addListener(this);
        ((PlaybackQueue) playbackQueueProvider.get()).addListener(this);
        PlaybackControlsPresenterBase controlsPresenter = this.controlsPresenter;
        controlsPresenter.start();
        NowPlayingStateBinder binder = nowPlayingBinder;
        CompositeDisposable binderDisposables = binder.disposables;
        NowPlayingView nowPlayingView = binder.view;
        PlayerService binderPlayer = (PlayerService) binder.playerProvider.get();
        // The now-playing binder gets three subscriptions: distinct mapped video changes, playback
        // state and filtered player state changes. Each logs its errors through ErrorLogger 17.
        Disposable[] binderSubscriptions = new Disposable[3];
        Object binderVideoChanges = binderPlayer.events().videoChanges;
        EventMapper videoMapper = new EventMapper(5);
        binderSubscriptions[0] = ((Observable) binderVideoChanges).map(videoMapper).distinct()
                .compose(new StreamOperator(1)).subscribe(new StreamHandler(nowPlayingView, 2), new ErrorLogger(17));
        binderSubscriptions[1] = binderPlayer.observePlayback().compose(new StreamOperator(1))
                .subscribe(new StreamHandler(nowPlayingView, 3), new ErrorLogger(17));
        Object binderStateChanges = binderPlayer.events().stateChanges;
        EventFilter stateFilter = new EventFilter(3);
        binderSubscriptions[2] = ((Observable) binderStateChanges).filter(stateFilter).compose(new StreamOperator(1))
                .subscribe(new StreamHandler(nowPlayingView, 4), new ErrorLogger(17));
        binderDisposables.addAll(binderSubscriptions);
        ExperimentFlags binderFlags = binder.experiments;
        // With flag 122 on, the current item's watch metadata is applied once right now. It is
        // wrapped with ofNullable, so a null value does nothing. With the flag off, the binder
        // subscribes to its metadata stream instead.
        if (binderFlags.getBooleanFlagSafe(122, 45835546L, false)) {
            Optional item = ((PlaybackQueueController) binder.queueProvider.get()).getCurrentItem();
            if (true == item.isPresent()) {
                item = Optional.ofNullable(((QueueItem) item.get()).getWatchMetadata());
            }
            MetadataCallback callback = new MetadataCallback(binder, 12);
            if (true == item.isPresent()) {
                Object metadata = item.get();
                Object target = callback.target;
                WatchMetadata watchMetadata = (WatchMetadata) metadata;
                ((NowPlayingStateBinder) target).applyWatchMetadata(watchMetadata);
            }
        } else {
            binderDisposables.add(binder.metadataStream.compose(new StreamOperator(1))
                    .subscribe(new StreamHandler(binder, 0), new ErrorLogger(16)));
        }
        // Behind flag 100, the binder's primary and secondary streams are combined, de-duplicated,
        // shared and observed on its UI scheduler.
        if (binderFlags.getBooleanFlagSafe(100, 45795183L, false)) {
            binderDisposables.add(Observable.combineLatest(binder.primaryStream, binder.secondaryStream,
                    new PairCombiner(0)).distinct().share().observeOn(binder.uiScheduler)
                    .subscribe(new ValueHandler(binder, 2), new ErrorLogger(16)));
        }
        ((PlayerOverlayController) playerOverlayProvider.get()).start();
        // The companion API is placed on the registration object before the initializer runs, then
        // recorded in the registration state. A different API already recorded there is reported
        // as an error and replaced anyway.
        Lazy companionRegistrationProvider = this.companionRegistrationProvider;
        ((CompanionRegistration) companionRegistrationProvider.get()).api = this.companionApi;
        ((CompanionInitializer) companionInitializerProvider.get()).initialize();
        CompanionRegistration registration = (CompanionRegistration) companionRegistrationProvider.get();
        Object api = registration.api;
        if (api != null) {
            CompanionRegistrationState state = (CompanionRegistrationState) registration.state;
            if (state.registeredApi.isPresent() && !java.util.Objects.equals(state.registeredApi.get(), api)) {
                FeatureLogger logger = state.logger;
                FeatureLogger.logError(null, "Received mismatching registration request for companionApi");
            }
            state.registeredApi = com.google.common.base.Optional.of(api);
        }
        // Every registered companion client gets this presenter as its host.
        Iterator iterator = ((Set) ((CompanionClientRegistry) companionClientsProvider.get()).clients).iterator();
        while (iterator.hasNext()) {
            ((CompanionClient) iterator.next()).host = this;
        }
        // The companion host receives the same API instance, and the API's panel callback, if one
        // is set, is told it is attached.
        if (this.companionApi != null) {
            CompanionHost companionHost = (CompanionHost) companionHostProvider.get();
            CompanionApi companionApi = this.companionApi;
            companionHost.api = companionApi;
            CompanionPanelCallback panelCallback = companionApi.panelCallback;
            if (panelCallback != null) {
                panelCallback.onAttached();
            }
        }
        // The gesture controller registers itself with its host's gesture listeners and gets a
        // fresh callback before the background is attached.
        PlayerGestureController gestureController = (PlayerGestureController) gestureControllerProvider.get();
        gestureController.host.gestureListeners.add(gestureController);
        gestureController.callback = new GestureCallback(gestureController, 3);
        miniplayerBackground.attach();
        AudioVideoToggleController audioVideoToggle = this.audioVideoToggle;
        // With flag 77 off, the audio/video toggle's view is tracked for visibility and its state
        // binder is bound to the player.
        if (audioVideoToggle != null && !experiments.getBooleanFlagSafe(77, 45739191L, false)) {
            ((ViewVisibilityTracker) viewTrackerProvider.get()).track(audioVideoToggle.view);
            this.disposables.add(audioVideoToggle.stateBinder.bind((PlayerService) this.playerProvider.get()));
        }
        CompositeDisposable disposables = this.disposables;
        PlayerStateBinder controlsBinder = controlsPresenter.stateBinder;
        Lazy playerProvider = this.playerProvider;
        disposables.add(controlsBinder.bind((PlayerService) playerProvider.get()));
        disposables.add(controlsStateBinder.bind((PlayerService) playerProvider.get()));
        // Nine subscriptions feed this presenter: controls changes, playback state, distinct video
        // changes, dock state, offline state, visibility, queue mode, filtered default mode, and
        // distinct color schemes on the UI scheduler. Each shares ErrorHandler 1.
        Disposable[] subscriptions = new Disposable[9];
        Object controlsChanges = ((PlayerService) playerProvider.get()).events().controlsChanges;
        StreamOperator operator = new StreamOperator(1);
        subscriptions[0] = ((Observable) controlsChanges).compose(operator)
                .subscribe(new StreamHandler(this, 17), new ErrorHandler(1));
        subscriptions[1] = ((PlayerService) playerProvider.get()).observePlayback().compose(new StreamOperator(1))
                .subscribe(new PlaybackStateHandler(this), new ErrorHandler(1));
        Object videoChanges = ((PlayerService) playerProvider.get()).events().videoChanges;
        EventMapper playerVideoMapper = new EventMapper(10);
        subscriptions[2] = ((Observable) videoChanges).map(playerVideoMapper).distinct().compose(new StreamOperator(1))
                .subscribe(new StreamHandler(this, 14), new ErrorHandler(1));
        Lazy layoutStateProvider = this.layoutStateProvider;
        subscriptions[3] = ((WatchLayoutStateController) layoutStateProvider.get()).observeState()
                .compose(new StreamOperator(1)).subscribe(new StreamHandler(this, 15), new ErrorHandler(1));
        subscriptions[4] = ((OfflineStateMonitor) offlineStateProvider.get()).observeState()
                .compose(new StreamOperator(1)).subscribe(new StreamHandler(this, 16), new ErrorHandler(1));
        subscriptions[5] = ((Observable) visibilityStreamProvider.get()).compose(new StreamOperator(1))
                .subscribe(new StreamHandler(this, 18), new ErrorHandler(1));
        subscriptions[6] = ((QueueModeController) queueModeProvider.get()).observe().compose(new StreamOperator(1))
                .subscribe(new StreamHandler(this, 19), new ErrorHandler(1));
        subscriptions[7] = ((ModeStateSource) modeStateProvider.get()).observeDefault().filter(new EventFilter(7))
                .compose(new StreamOperator(1)).subscribe(new StreamHandler(this, 20), new ErrorHandler(1));
        subscriptions[8] = ((ColorSchemeSource) colorSchemeSourceProvider.get()).observeColorScheme().toEventStream()
                .distinct().observeOn(uiScheduler).subscribe(new EventHandler(this, 1), new ErrorHandler(1));
        disposables.addAll(subscriptions);
        mediaSessionWrapper.addListener(this);
        // The first metadata bind happens only after the subscriptions exist, so later changes are
        // not missed between binding and subscribing.
        updateMetadata(null);
        FeatureGates featureGates = (FeatureGates) featureGatesProvider.get();
        int gateBase = FeatureGateIds.base;
        // If the feature gate is on and the player is DISMISSED, the layout is un-dismissed. The
        // cast status line is then refreshed only when there is a current item or active playback.
        if (featureGates.isEnabled(1073830358)
                && ((WatchLayoutStateController) layoutStateProvider.get()).getState() == PlayerDockState.DISMISSED) {
            this.watchLayout.setDismissed(false);
            if (((PlaybackQueueController) queueProvider.get()).getCurrentItem().isPresent()
                    || ((PlayerService) playerProvider.get()).getPlayback().isActive()) {
                updateCastStatus();
            }
        }
        ViewGroup castButtonContainer = this.castButtonContainer;
        // A cast button is inflated into the container only when it is empty, so repeated start()
        // calls do not stack buttons. Both that button and the miniplayer's own cast button are
        // attached to the media route helper.
        if (castButtonContainer.getChildCount() <= 0) {
            FragmentActivity activity = this.activity;
            CastButton newCastButton = (CastButton) LayoutInflater.from(activity).inflate(2131624731, null);
            int castIconRes = ((MusicUiConfig) uiConfigProvider.get()).getMediaRouteIcon();
            newCastButton.setRemoteIndicator(DrawableManager.getInstance().getDrawable(activity, castIconRes));
            this.mediaRouteHelper.attach(newCastButton);
            newCastButton.setAccessibilityLiveRegion(1);
            castButtonContainer.addView(newCastButton);
        }
        MediaRouteHelper mediaRouteHelper = this.mediaRouteHelper;
        CastButton castButton = this.castButton;
        mediaRouteHelper.attach(castButton);
        castButton.setAccessibilityLiveRegion(1);
        if (audioVideoToggle != null) {
            audioVideoToggle.attach();
        }
        // Sheet controller startup: it listens to its bottom sheet, the playback queue and player
        // settings, and builds its tabs. It then subscribes to dock state, handler readiness,
        // player tracks and tab changes, with ErrorLogger 19 for errors.
        PlayerSheetController sheetController = this.sheetController;
        sheetController.bottomSheet.addListener(sheetController);
        ((PlaybackQueue) sheetController.playbackQueueProvider.get()).addListener(sheetController);
        ((PlayerSettingsRegistry) sheetController.settingsProvider.get()).addListener(sheetController);
        sheetController.tabsBar.setTabs(sheetController.buildTabs());
        ((SheetStateHolder) sheetController.sheetStateProvider.get()).listener =
                new ComponentHolder(sheetController, null);
        CompositeDisposable sheetDisposables = sheetController.disposables;
        Disposable[] sheetSubscriptions = new Disposable[4];
        sheetSubscriptions[0] = ((WatchLayoutStateController) sheetController.layoutStateProvider.get()).observeState()
                .compose(new StreamOperator(1)).subscribe(new StreamHandler(sheetController, 8), new ErrorLogger(19));
        sheetSubscriptions[1] = ((HandlerSource) sheetController.handlerSourceProvider.get()).observeReady()
                .subscribe(new StreamHandler(sheetController, 9), new ErrorLogger(19));
        Lazy sheetPlayerProvider = sheetController.playerProvider;
        sheetSubscriptions[2] = ((PlayerService) sheetPlayerProvider.get()).observeTracks()
                .compose(new StreamOperator(1)).subscribe(new StreamHandler(sheetController, 10), new ErrorLogger(19));
        sheetSubscriptions[3] = sheetController.tabChanges.compose(new StreamOperator(1))
                .subscribe(new StreamHandler(sheetController, 11), new ErrorLogger(19));
        sheetDisposables.addAll(sheetSubscriptions);
        Lazy sheetUiConfigProvider = sheetController.uiConfigProvider;
        // When title links are enabled, the sheet also receives distinct mapped video changes.
        if (((MusicUiConfig) sheetUiConfigProvider.get()).titleLinksEnabled()) {
            Object sheetVideoChanges = ((PlayerService) sheetPlayerProvider.get()).events().videoChanges;
            ValueMapper sheetVideoMapper = new ValueMapper(19);
            sheetDisposables.add(((Observable) sheetVideoChanges).map(sheetVideoMapper).distinct()
                    .compose(new StreamOperator(1)).subscribe(new ValueHandler(sheetController, 4), new ErrorLogger(19)));
        }
        // Flag 65 chooses the status source's distinct changes. Otherwise the alternate or default
        // mode stream is used, depending on the UI config, filtered and de-duplicated.
        if (sheetController.experiments.isEnabled(65, 45728267L, false)) {
            sheetDisposables.addAll(((StatusSource) sheetController.statusSourceProvider.get()).changes.distinct()
                    .compose(new StreamOperator(1)).subscribe(new ValueHandler(sheetController, 5), new ErrorLogger(19)));
        } else {
            sheetDisposables.addAll((((MusicUiConfig) sheetUiConfigProvider.get()).useAlternateMode()
                    ? ((ModeStateSource) sheetController.modeStateProvider.get()).observeAlternate()
                    : ((ModeStateSource) sheetController.modeStateProvider.get()).observeDefault())
                    .filter(new EventFilter(6)).distinct().compose(new StreamOperator(1))
                    .subscribe(new StreamHandler(sheetController, 7), new ErrorLogger(19)));
        }
        // Tab pager startup: the page margin transformer is set only with flag 81 off, page
        // callbacks and queue observers are registered, and four streams are subscribed on the
        // pager's UI scheduler.
        WatchTabsPager tabsPager = this.tabsPager;
        if (tabsPager != null) {
            Lazy tabsFlagsProvider = tabsPager.experimentsProvider;
            if (!((ExperimentFlags) tabsFlagsProvider.get()).getBooleanFlagSafe(81, 45746502L, false)) {
                ViewPager2 tabsViewPager = tabsPager.tabsViewPager;
                int pageMargin = tabsPager.pageMargin;
                tabsViewPager.g(new PageMarginTransformer(pageMargin));
            }
            tabsPager.tabsViewPager.l(tabsPager.tabsPageCallback);
            tabsPager.contentViewPager.l(tabsPager.contentPageCallback);
            Lazy tabsQueueProvider = tabsPager.playbackQueueProvider;
            ((PlaybackQueue) tabsQueueProvider.get()).addListener(tabsPager);
            ((PlaybackQueue) tabsQueueProvider.get()).entries.addObserver(tabsPager);
            CompositeDisposable tabsDisposables = tabsPager.disposables;
            Disposable[] tabsSubscriptions = new Disposable[4];
            Observable layoutStates = ((WatchLayoutStateController) tabsPager.layoutStateProvider.get()).observeState()
                    .share();
            Scheduler tabsScheduler = tabsPager.uiScheduler;
            tabsSubscriptions[0] = layoutStates.observeOn(tabsScheduler)
                    .subscribe(new EventHandler(tabsPager, 6), new ErrorHandler(2));
            tabsSubscriptions[1] = tabsPager.offlineState.observeState().observeOn(tabsScheduler)
                    .subscribe(new EventHandler(tabsPager, 7), new ErrorHandler(2));
            Lazy tabsPlayerProvider = tabsPager.playerProvider;
            Object tabsVideoChanges = ((PlayerService) tabsPlayerProvider.get()).events().videoChanges;
            EventMapper tabsVideoMapper = new EventMapper(11);
            tabsSubscriptions[2] = ((Observable) tabsVideoChanges).map(tabsVideoMapper).distinct()
                    .observeOn(tabsScheduler).subscribe(new EventHandler(tabsPager, 4), new ErrorHandler(2));
            tabsSubscriptions[3] = ((Observable) ((PlayerService) tabsPlayerProvider.get()).events().stateChanges)
                    .observeOn(tabsScheduler).distinct().subscribe(new EventHandler(tabsPager, 5), new ErrorHandler(2));
            tabsDisposables.addAll(tabsSubscriptions);
            // Behind flag 91, the tabs adapter also receives distinct mapped changes from the tabs
            // state source.
            if (((ExperimentFlags) tabsFlagsProvider.get()).getBooleanFlagSafe(91, 45762151L, false)) {
                Observable tabChanges = ((TabsStateSource) tabsPager.tabsStateProvider.get()).changes
                        .map(new ValueMapper(20)).distinct().observeOn(tabsScheduler);
                TabsAdapter tabsAdapter = tabsPager.tabsAdapter;
                tabsDisposables.add(tabChanges.subscribe(new ValueHandler(tabsAdapter, 7), new ErrorHandler(2)));
            }
            // With flag 81 or the server flag, both adapters are made to show all of their items
            // at once and then notified.
            if (((ExperimentFlags) tabsFlagsProvider.get()).getBooleanFlagSafe(81, 45746502L, false)
                    || tabsPager.serverFlags.isFlagEnabled(45867693L, false)) {
                TabsAdapter tabsAdapter = tabsPager.tabsAdapter;
                tabsAdapter.visibleCount = tabsAdapter.items.size();
                tabsAdapter.notifyItemsChanged();
                ContentAdapter contentAdapter = tabsPager.contentAdapter;
                contentAdapter.visibleCount = contentAdapter.items.size();
                contentAdapter.notifyItemsChanged();
            }
            // On a non-empty queue, the pager moves to the page of the current entry without
            // animation (false).
            if (!((PlaybackQueue) tabsQueueProvider.get()).entries.isEmpty()) {
                tabsPager.selectPage(
                        ((PlaybackQueue) tabsQueueProvider.get()).indexOf(tabsPager.playback.currentEntry()), false);
            }
        }
        ((CastSessionTracker) this.castSessionProvider.get()).addListener(this);
        this.watchLayout.layoutListeners.add(this);
        YouTubeTextView castStatusView = this.castStatusView;
        // The global layout listener is kept in layoutListener so the same instance can be
        // referred to later.
        CastStatusLayoutListener castStatusListener = new CastStatusLayoutListener(this, castStatusView);
        castStatusView.getViewTreeObserver().addOnGlobalLayoutListener(castStatusListener);
        layoutListener = castStatusListener;
        ((VisibilityLogger) visibilityLoggerProvider.get()).start();
        // This video-change subscription is recreated only when missing or disposed, unlike the
        // CompositeDisposable entries above.
        Disposable pendingSubscription = this.pendingSubscription;
        if (pendingSubscription == null || pendingSubscription.isDisposed()) {
            Object pendingVideoChanges = ((PlayerService) playerProvider.get()).events().videoChanges;
            EventFilter pendingFilter = new EventFilter(8);
            this.pendingSubscription = ((Observable) pendingVideoChanges).filter(pendingFilter)
                    .compose(new StreamOperator(1)).subscribe(new StreamHandler(this, 13), new ErrorHandler(1));
        }
    }

    /**
     * Chooses the cast status text from the session state. With no session the line is hidden.
     * State 0 and state 1 each show their own string with the device's friendly name, and any
     * other state hides the line.
     */
    public final void updateCastStatus() {
        CastSession session = ((CastSessionTracker) castSessionProvider.get()).currentSession;
        if (session == null) {
            hideText(this.castStatusView);
        } else {
            Resources resources = activity.getResources();
            int state = session.getState();
            if (state != 0) {
                YouTubeTextView castStatusView = this.castStatusView;
                if (state != 1) {
                    hideText(castStatusView);
                } else {
                    castStatusView.setVisibility(0);
                    JamMetadata.setText(castStatusView,
                            resources.getString(2132018623, session.getDevice().friendlyName));
                }
            } else {
                YouTubeTextView castStatusView = this.castStatusView;
                castStatusView.setVisibility(0);
                JamMetadata.setText(castStatusView, resources.getString(2132018622, session.getDevice().friendlyName));
            }
        }
    }

    /**
     * Rebinds all now-playing text. JamPlayback is notified on every call. The rest runs only when
     * the queue has a current item or a response is given, so with neither the previous text
     * stays. The queue item wins over the response; the response is used only when there is no
     * current item.
     */
    public final void updateMetadata(WatchResponse response) {
        JamPlayback.observe(this);
        Lazy queueProvider = this.queueProvider;
        if (!((PlaybackQueueController) queueProvider.get()).getCurrentItem().isEmpty() || response != null) {
            // A debounced refresh still waiting would only repeat this work, so it is dropped.
            debouncer.cancel();
            boolean isEmpty = this.isEmpty;
            boolean clickable = true;
            // Leaving the empty state reverses showEmptyState: the layout is no longer empty,
            // dragging is re-enabled and the subtitle is shown again. The mini texts are blanked
            // before bindMetadata fills them, and accessibility importance returns to 0,
            // View.IMPORTANT_FOR_ACCESSIBILITY_AUTO.
            if (isEmpty) {
                this.isEmpty = false;
                WatchWhileLayout watchLayout = this.watchLayout;
                watchLayout.miniplayerEmpty = false;
                watchLayout.dragHelper.enabled = true;
                watchLayout.refreshLayout();
                TextView miniSubtitleView = this.miniSubtitleView;
                miniSubtitleView.setVisibility(0);
                JamMetadata.setText(miniTitleView, "");
                JamMetadata.setText(miniSubtitleView, "");
                WatchTabsPager tabsPager = this.tabsPager;
                if (tabsPager != null) {
                    tabsPager.setEmpty(this.isEmpty);
                }
                playPauseButton.setImportantForAccessibility(0);
            }
            CharSequence titleDescription;
            CharSequence subtitleDescription;
            if (((PlaybackQueueController) queueProvider.get()).getCurrentItem().isPresent()) {
                QueueItem item = (QueueItem) ((PlaybackQueueController) queueProvider.get()).getCurrentItem().get();
                String byline = item.getBylineText();
                // A present metadataOverride replaces the item's byline; title and subtitle still
                // come from the item.
                String bylineText = metadataOverride.isPresent() ? (String) metadataOverride.get() : byline;
                bindMetadata(item.getTitle(), bylineText, item.getSubtitle());
                // With flag 105 off, the item's action renderers are bound, and the same list is
                // passed for both rows, each filtered the same way.
                if (!experiments.getBooleanFlagSafe(105, 45807806L, false)) {
                    List renderers = item.getActionRenderers();
                    bindActionRows(renderers, renderers);
                }
                showingWatchFallback = false;
                titleDescription = TextFormatting.toAccessibilityText(item.getTitle());
                subtitleDescription = TextFormatting.toAccessibilityText(item.getSubtitle());
            } else {
                titleDescription = null;
                // Without a queue item, plain strings from the response are wrapped in
                // FormattedText messages, with null becoming "". The author string is used both as
                // the byline and as the subtitle text. Action rows are cleared, and the fallback
                // flag makes the next queue-based bind rewrite everything.
                if (response != null) {
                    String title = response.getTitle();
                    int defaultFlags = TextFormatting.defaultFlags;
                    ProtoMessage defaultText = FormattedText.DEFAULT_INSTANCE;
                    GeneratedMessageLite.Builder titleBuilder = (GeneratedMessageLite.Builder) defaultText.newBuilderForType();
                    String titleValue = title == null ? "" : title;
                    BuilderAccess.copyOnWrite(titleBuilder);
                    FormattedText titleInstance = (FormattedText) BuilderAccess.instance(titleBuilder);
                    titleInstance.b |= 1;
                    titleInstance.d = titleValue;
                    FormattedText titleText = (FormattedText) titleBuilder.build();
                    String author = response.getAuthor();
                    String authorText = response.getAuthor();
                    GeneratedMessageLite.Builder authorBuilder = (GeneratedMessageLite.Builder) defaultText.newBuilderForType();
                    String authorValue = authorText == null ? "" : authorText;
                    BuilderAccess.copyOnWrite(authorBuilder);
                    FormattedText authorInstance = (FormattedText) BuilderAccess.instance(authorBuilder);
                    authorInstance.b |= 1;
                    authorInstance.d = authorValue;
                    bindMetadata(titleText, author, (FormattedText) authorBuilder.build());
                    if (!experiments.getBooleanFlagSafe(105, 45807806L, false)) {
                        bindActionRows(null, null);
                    }
                    showingWatchFallback = true;
                }
                subtitleDescription = null;
            }
            // The chevron is updated after the texts so it follows the endpoint of the title just
            // bound.
            updateTitleChevron();
            YouTubeTextView titleView = this.titleView;
            titleView.setContentDescription(titleDescription);
            this.subtitleView.setContentDescription(subtitleDescription);
            // The title is clickable only with flag 38 on and a title endpoint present; each time
            // it is, one impression is logged.
            if (!experiments.getBooleanFlagSafe(38, 45677954L, false) || !findTitleEndpoint().isPresent()) {
                clickable = false;
            }
            titleView.setClickable(clickable);
            if (clickable) {
                logImpression(VisualElementIds.forId(91796));
            }
        }
    }

    /**
     * The color patch is notified on every call. The layout work runs only on the transition into
     * the empty state, guarded by isEmpty. It disables dragging, shows a paused play/pause state,
     * sets the placeholder texts, clears the lower row and shows the placeholder art.
     */
    public final void showEmptyState() {
        ChangeMiniplayerColorPatch.onMiniplayerEmpty();
        if (!isEmpty) {
            isEmpty = true;
            WatchWhileLayout watchLayout = this.watchLayout;
            watchLayout.miniplayerEmpty = true;
            watchLayout.dragHelper.enabled = false;
            watchLayout.refreshLayout();
            playPauseController.setState(new PlayPauseState(PlayPauseMode.PAUSED, false));
            ExperimentFlags experiments = this.experiments;
            // Flag 126 chooses a two-line title and subtitle; otherwise the subtitle is hidden (8,
            // GONE) and a single title string is shown.
            if (experiments.getBooleanFlagSafe(126, 45851531L, false)) {
                TextView miniTitleView = this.miniTitleView;
                FragmentActivity activity = this.activity;
                JamMetadata.setText(miniTitleView, activity.getString(2132018625));
                TextView miniSubtitleView = this.miniSubtitleView;
                miniSubtitleView.setVisibility(0);
                JamMetadata.setText(miniSubtitleView, activity.getString(2132018624));
            } else {
                TextView miniSubtitleView = this.miniSubtitleView;
                miniSubtitleView.setVisibility(8);
                JamMetadata.setText(this.miniTitleView, activity.getString(2132018621));
                JamMetadata.setText(miniSubtitleView, "");
            }
            // The floating miniplayer fades back to miniplayerColor over 450 ms, slower than the
            // 200 ms used elsewhere.
            if (MusicGlassNavigationBar.useFloatingMiniplayer(experiments.getBooleanFlagSafe(113, 45823962L, false))) {
                floatingAnimator.animateTo(miniplayerColor, 450L);
            }
            clearLowerRow();
            WatchTabsPager tabsPager = this.tabsPager;
            if (tabsPager != null) {
                tabsPager.setEmpty(isEmpty);
            }
            Lazy emptyArtProvider = this.emptyArtProvider;
            if (emptyArtProvider.get() != null) {
                EmptyStateArtView artView = (EmptyStateArtView) emptyArtProvider.get();
                // The placeholder drawable is built once per art view and cached. With flag 126 it
                // is a solid color layered with a tinted icon, gravity 17 centering the icon.
                // Otherwise it is the solid color alone.
                if (artView.placeholder == null) {
                    Drawable drawable = new ColorDrawable(artView.getContext().getColor(2131103691));
                    if (artView.experiments.isEnabled(126, 45851531L, false)) {
                        Context context = artView.getContext();
                        int iconRes = artView.iconMapper.getIconRes(IconType.PLACEHOLDER_ICON);
                        TintedIconBuilder iconBuilder = new TintedIconBuilder(context, iconRes);
                        iconBuilder.setTint(ThemeAttrs.resolveColor(artView.getContext(), 2130971053));
                        Drawable icon = iconBuilder.build();
                        LayerDrawable layered = new CenteredLayerDrawable(new Drawable[]{drawable, icon});
                        layered.setLayerGravity(1, 17);
                        drawable = layered;
                    }
                    artView.placeholder = drawable;
                }
                artView.imageView.setImageDrawable(artView.placeholder);
                artView.refresh();
            }
            // Importance 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip
            // the play/pause button while nothing is queued.
            playPauseButton.setImportantForAccessibility(2);
        }
    }

    public final void resetRetryCount() {
        pendingRetries = 0;
    }

    /**
     * Always clears both rows first, so null or empty lists leave a row empty rather than showing
     * the previous item's buttons.
     */
    public final void bindActionRows(List upperRenderers, List lowerRenderers) {
        clearActionRows();
        if (upperRenderers != null && !upperRenderers.isEmpty()) {
            RendererBinding.bindChildren(toButtonRenderers(upperRenderers), upperRowContainer,
                    (ComponentRecycler) recyclerProvider.get(), bindingContext);
        }
        if (lowerRenderers != null && !lowerRenderers.isEmpty()) {
            RendererBinding.bindChildren(toButtonRenderers(lowerRenderers), lowerRowContainer,
                    (ComponentRecycler) recyclerProvider.get(), bindingContext);
        }
    }

    /**
     * Both binders are reset with null before any rebind. A null button hides both buttons and the
     * spacer. Otherwise both are bound to the same renderer, the player button and spacer are
     * shown, and the miniplayer button is visible (0) only while the dock state reports expanded,
     * else GONE (8).
     */
    public final void bindActionButton(ButtonRenderer button) {
        int visible = 0;
        hasHeaderContent = button != null;
        ButtonBinder playerActionBinder = this.playerActionBinder;
        playerActionBinder.update(null);
        ButtonBinder miniplayerActionBinder = this.miniplayerActionBinder;
        miniplayerActionBinder.update(null);
        if (button == null) {
            playerActionButton.setVisibility(8);
            miniplayerActionButton.setVisibility(8);
            spacer.setVisibility(8);
        } else {
            PresentContext bindingContext = this.bindingContext;
            playerActionBinder.bind(bindingContext, button);
            playerActionButton.setVisibility(0);
            spacer.setVisibility(0);
            miniplayerActionBinder.bind(bindingContext, button);
            miniplayerActionButton.setVisibility(
                    true != ((WatchLayoutStateController) layoutStateProvider.get()).getState().isExpanded()
                            ? 8 : visible);
        }
    }

    /**
     * With the color patch on and a non-default scheme, miniplayerColor becomes the value the
     * patch returns for the scheme's primary color. A null scheme resets colors. Otherwise the
     * floating color is chosen by flag value, and the rest by dock state.
     */
    public final void applyColorScheme(ColorScheme colorScheme, long durationMs) {
        if (ChangeMiniplayerColorPatch.changeMiniplayerColor() && colorScheme != null
                && !colorScheme.equals(ColorScheme.DEFAULT_SCHEME)) {
            miniplayerColor = ChangeMiniplayerColorPatch.setLastMiniplayerColor(
                    ((ColorPalette) colorScheme.palette).primaryColor);
        }
        this.colorScheme = colorScheme;
        int transparent = 0;
        if (colorScheme == null) {
            resetColors();
            if (MusicGlassNavigationBar.useFloatingMiniplayer(this.experiments.getBooleanFlagSafe(113, 45823962L, false))) {
                floatingAnimator.animateTo(miniplayerColor, durationMs);
            }
        } else {
            ExperimentFlags experiments = this.experiments;
            if (MusicGlassNavigationBar.useFloatingMiniplayer(experiments.getBooleanFlagSafe(113, 45823962L, false))
                    && !isEmpty) {
                // Flag value 1 picks primaryColor, 2 surfaceColor, 3 accentColor, and anything
                // else miniplayerColor. For example, 2 fades the floating miniplayer to the
                // scheme's surface color. This happens only while not empty.
                int colorSource = (int) experiments.getLongFlag(8, 45824770L, 0L);
                int floatingColor = colorSource != 1
                        ? colorSource != 2
                                ? colorSource != 3 ? miniplayerColor : colorScheme.palette.accentColor
                                : colorScheme.palette.surfaceColor
                        : colorScheme.palette.primaryColor;
                floatingAnimator.animateTo(floatingColor, durationMs);
            }
            // Dock state ordinals 0, 1 and 11 reset to default colors. Ordinals 2, 3, 7 and 8
            // color the sheet only in a wide layout and leave it transparent otherwise. Ordinals
            // 4, 5, 6, 9 and 10 always color the sheet. Any other ordinal changes nothing beyond
            // the floating color.
            switch (((WatchLayoutStateController) layoutStateProvider.get()).getState().ordinal()) {
                case 0:
                case 1:
                case 11:
                    resetColors();
                    break;
                case 2:
                case 3:
                case 7:
                case 8:
                    sheetAnimator.animateTo(((LayoutMode) layoutModeProvider.get()).isWideLayout()
                            ? getSheetColor(colorScheme) : transparent, durationMs);
                    animateToScheme(colorScheme, durationMs);
                    break;
                case 4:
                case 5:
                case 6:
                case 9:
                case 10:
                    sheetAnimator.animateTo(getSheetColor(colorScheme), durationMs);
                    animateToScheme(colorScheme, durationMs);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Behind flag 85, keeps the end-side compound drawable in step with findTitleEndpoint. A
     * chevron is added when an endpoint exists and none is shown, and removed when none exists and
     * one is shown. Otherwise nothing changes.
     */
    public final void updateTitleChevron() {
        if (experiments.getBooleanFlagSafe(85, 45756183L, false)) {
            boolean present = findTitleEndpoint().isPresent();
            YouTubeTextView titleView = this.titleView;
            int hasChevron;
            if (titleView.getCompoundDrawablesRelative()[2] != null) {
                hasChevron = 1;
            } else {
                hasChevron = 0;
            }
            if (present) {
                if (hasChevron == 0) {
                    FragmentActivity activity = this.activity;
                    // Layout direction 1 is right-to-left, where the chevron points left.
                    int layoutDirection = activity.getResources().getConfiguration().getLayoutDirection();
                    Integer iconRes = ((SpanSizeProvider) iconResolverProvider.get())
                            .getSpanSize(layoutDirection == 1 ? IconType.CHEVRON_LEFT : IconType.CHEVRON_RIGHT);
                    // A null icon resource becomes 0, which sets no drawable, and the tint and
                    // padding step below is then skipped.
                    titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                            iconRes == null ? 0 : iconRes.intValue(), 0);
                    Drawable drawable = titleView.getCompoundDrawablesRelative()[2];
                    if (drawable != null) {
                        // mutate() is called first so the tint applies to this view's drawable
                        // only, not to other users of the same drawable state.
                        drawable.mutate().setTint(activity.getColor(2131103722));
                        titleView.setCompoundDrawablePadding(
                                activity.getResources().getDimensionPixelSize(2131169230));
                    }
                    return;
                }
                hasChevron = 1;
            }
            if (!present && hasChevron != 0) {
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                titleView.setCompoundDrawablePadding(0);
            }
        }
    }

    @Override
    public final void patch_jamRefreshNow() {
        // Refreshes through the same path as queue changes, with no response, so nothing changes
        // when the queue has no current item.
        updateMetadata(null);
    }

    @Override
    public final void patch_resetColors() {
        // Exposes the default-color reset to the color patch.
        resetColors();
    }

    @Override
    public final void patch_setColor(int color) {
        // Only stores the color; nothing is animated until the next reset or scheme change uses
        // miniplayerColor.
        this.miniplayerColor = color;
    }
}
