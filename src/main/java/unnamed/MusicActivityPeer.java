/*
 * Coordinates a music activity's top-level behaviour: it records startup timing, registers for
 * account callbacks, turns incoming intents into commands, searches, URL lookups or shortcut
 * actions, and drives the watch page, mini player and player view modes. Account changes arrive in
 * onAccountChanged, which starts account-scoped services and adds a root fragment. Intents flow
 * from forwardIntent into resolveIntent, and URL data goes on to handleUrlIntent and later
 * handleDeepLink. ensureWatchFragment inflates the watch stub once and wires status bars, queue
 * logging and the mini player presenter. setPlayerViewMode then pushes each new mode to the
 * fragment, overlay, scrim and observers, while event-subscriber methods react to browse, search,
 * sign-in, dismiss and control-visibility events.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Scheduler;
import io.reactivex.processors.BehaviorProcessor;
import com.google.protobuf.InvalidProtocolBufferException;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.FragmentActivity;
import com.google.common.util.concurrent.Futures;
import com.google.common.flogger.MetadataKey;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.flogger.GoogleLogger;

import android.content.Intent;
import androidx.fragment.app.FragmentTransaction;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.landadex.extension.music.patches.CastFixesPatch;
import app.landadex.extension.music.patches.CrossfadePatch;
import app.landadex.extension.music.patches.MusicGlassNavigationBar;

import com.google.android.apps.youtube.music.activities.MusicActivity;
import com.google.android.apps.youtube.music.player.MusicPlayerView;
import com.google.android.apps.youtube.music.watch.WatchFragment;
import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;
import com.google.android.libraries.youtube.slimstatusbar.SlimStatusBar;
import com.google.android.material.tabs.TabLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.time.Duration;
import java.util.Objects;
import java.util.Optional;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import androidx.fragment.app.FragmentManager;
import dagger.Lazy;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;
import io.reactivex.disposables.Disposable;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

/**
 * Peer of {@link MusicActivity}: resolves incoming intents, reacts to account changes
 * and drives the watch page and its player view modes.
 */
public final class MusicActivityPeer extends ActivityIntentForwarder
        implements AccountChangeListener, WatchPageController
{
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/activities/MusicActivityPeer");
    public static final Duration SHORT_DURATION = Duration.ofSeconds(3L);
    public Disposable secondarySubscription;
    /**
     * When true, showStartPage loads the start page even for a signed-out user instead of showing
     * the sign-in interstitial.
     */
    public boolean skipSignInInterstitial;
    /**
     * Set by resolveIntent when a signed-out user arrives with an intent that carries data, and
     * cleared again at the start of each forwardIntent call.
     */
    public boolean hasDataIntent;
    /**
     * Holds the interstitial placeholder: its host is the FragmentManager used for transactions,
     * pending is the placeholder View that is shown or hidden, and state is the fragment most
     * recently placed by showStartPage. hideWatchFragment undoes what showStartPage adds here.
     */
    public LayoutBuilder interstitialHost;
    public boolean started;
    /**
     * Last account passed to onAccountChanged; the consent-dialog branch of resolveIntent returns
     * NONE while it is still null.
     */
    private AccountInfo currentAccount;
    /**
     * Assigned only in onAccountChanged and only when its flag is on; otherwise it keeps whatever
     * value it had, which starts as null.
     */
    public AdSlotCoordinator adSlotCoordinator;
    /**
     * Last visibility reported by a ControlsVisibilityEvent; restorePlayerModeIfIdle acts only
     * while it is false.
     */
    private boolean controlsVisible;
    /**
     * A share URI that showStartPage has already seen; handleUrlIntent skips resolving that exact
     * URI once and then clears this field, so a second identical intent is resolved normally.
     */
    private Uri pendingUri;
    /**
     * Root view found in ensureWatchFragment and handed to the status bar controller and presenter
     * as both primary and secondary root.
     */
    private ViewGroup rootContainer;
    /**
     * Dereferenced by onAccountChanged, ensureWatchFragment, clearFragments and
     * updateBackCallback, so it has to be assigned before any of them run.
     */
    public FragmentManager fragmentManager;
    /**
     * Null until ensureWatchFragment finds the fragment in the watch-while container;
     * updateProgressPlacement, destroyQueue and setPlayerViewMode check for null before touching
     * it.
     */
    public WatchFragment watchFragment;
    /**
     * Reported by isMiniPlayerShowing and copied into MusicWatchController when
     * ensureWatchFragment attaches the watch fragment.
     */
    public boolean miniPlayerShowing;
    /**
     * Becomes true when showStartPage shows the sign-in interstitial and false in
     * hideWatchFragment; the sign-in event handlers use it to decide between deferring and
     * resetting.
     */
    public boolean interstitialShown;
    /**
     * ensureWatchFragment does nothing while this is null, but many other methods dereference it
     * directly, so they rely on it being set first.
     */
    public WatchWhileLayout watchLayout;
    public ViewGroup contentContainer;
    public FrameLayout overlayContainer;
    /**
     * View whose bottom margin updateBottomMargins sets to the total height of the mini player,
     * footer and status bar.
     */
    public View bottomSpacer;
    /**
     * Receives left and right padding from the window insets in updatePaddingForInsets, except in
     * fullscreen, where both are zero.
     */
    public View paddingView;
    /**
     * Set true by resolveIntent on its synchronous paths and reset by forwardIntent; the shortcut
     * path that returns a transformed future leaves it unchanged.
     */
    public boolean intentHandled;
    /**
     * Guards showStartPage so the activity intent's data is examined for attribution and share
     * links only the first time a start page is shown.
     */
    public boolean urlHandled;
    /**
     * Created in ensureWatchFragment from the dependency bundle; its subscriptions start there
     * only when the experiment is on and the activity is already started.
     */
    public MiniplayerPresenter miniplayerPresenter;
    public Disposable primarySubscription;
    /**
     * Enabled by updateBackCallback whenever a sheet is showing or the fragment back stack is
     * non-empty.
     */
    public final BackCallback backPressedCallback;
    public final BackCallback secondaryBackPressedCallback;
    /**
     * Starts as DISMISSED and is changed only through setPlayerViewMode; getInteractionLogger,
     * handleDismissWatchEvent and restoreQueueIfNeeded read it.
     */
    public PlayerDockState playerViewMode;
    public final CompositeDisposable subscriptions;
    public final CompositeDisposable lifecycleSubscriptions;
    /**
     * One-shot guard for restoreQueueIfNeeded: compareAndSet lets only the first browse or search
     * render attempt a restore for this peer.
     */
    public final AtomicBoolean queueRestoreStarted;
    /**
     * Set true on the first BrowseRenderedEvent and left true afterwards.
     */
    public final AtomicBoolean browseRendered;
    /**
     * Added to ForegroundState in ensureWatchFragment only when the playback-window flag is on and
     * the user is not a premium member.
     */
    public final ActionCallback6 playbackWindowListener;
    public boolean initialLaunch;
    public final MusicActivity activity;
    private final AccountVisitor accountVisitor;
    private final ClockworkEventLogger eventLogger;
    private final BackgroundTaskScheduler taskScheduler;
    public final FlagBufferStore experimentFlags;
    private final ServiceRegistry commandRouterPeer;
    public final Lazy playlistProvider;
    public final Lazy settingsProvider;
    public final Lazy accountProvider;
    private final Lazy syncScheduler;
    public final Lazy offlineProvider;
    public final Lazy networkProvider;
    public final Lazy cacheProvider;
    public final Lazy sessionProvider;
    public final Lazy queueProvider;
    public final Lazy historyProvider;
    public final Lazy downloadProvider;
    public final Lazy musicWatchController;
    public final Lazy statusBarController;
    private final Lazy attributionTracker;
    public final Scheduler scheduler;
    public final Environment2 environment;
    public final Lazy signalProvider;
    public final Lazy loggerProvider;
    public final Lazy pendingRequestProvider;
    public final Lazy playbackWindowTracker;
    private final ExperimentFlags watchFlagAccessor;
    public final ExperimentFlags accountFlagAccessor;
    public final Lazy videoPlaybackController;
    private final Lazy clickHandler;
    public final EventObservable eventStream;
    public final EventObservable secondaryEventStream;
    public final ActionLoggerInstance metricsLogger;
    public final Lazy storageProvider;
    private final Lazy requestHelper;
    private final Lazy signInStateProvider;
    public final Lazy lifecycleProvider;
    public final Lazy cacheHelper;
    public final Lazy featureProvider;
    private final Lazy uiHelpers;
    public final Lazy pipelineProvider;
    public final Lazy bufferProvider;
    public final Lazy webLoginHelper;
    public final Lazy downloadHelper;
    public final Lazy mediaProvider;
    public final Lazy sessionHolder;
    public final Lazy responseCache;
    public final Lazy playerHost;
    public final Lazy membershipHelper;
    public final Lazy accountDependency;
    public final Lazy logProvider;
    public final Lazy layoutProvider;
    public final ScheduledExecutorService backgroundExecutor;
    public final Lazy dataStore;
    public final Lazy prefetchProvider;
    public final Lazy ioProvider;
    public final Lazy commandRouter;
    public final Lazy offlineSource;
    public final Lazy accountSource;
    public final Lazy startPageController;
    private final Lazy uriResolver;
    private final Lazy interactionLoggerProvider;
    public final Lazy layersLogger;
    private final Lazy startPageRefresher;
    public final Lazy playbackHelper;
    public final Lazy notificationProvider;
    public final Lazy miniplayerViewProvider;
    public final Lazy nowPlayingProvider;
    public final Lazy queueViewProvider;
    public final Lazy lyricsProvider;
    public final Lazy playerComponents;
    public final Lazy volumeProvider;
    public final Lazy castProvider;
    public final Handler mainHandler;
    public final Lazy downloadsProvider;
    public final Lazy interactionLoggerController;
    private final Lazy prefixCacheProvider;
    public final Lazy remoteControlProvider;
    public final Lazy playbackStateProvider;
    private final Lazy shortcutController;
    public final Lazy pageNavigator;
    public final Lazy backStackNavigator;
    private final Lazy miniplayerPresenterFactory;
    public final Lazy searchProvider;
    public final Lazy libraryProvider;
    public final Lazy homeProvider;
    public final Lazy exploreProvider;
    public final Lazy uploadsProvider;
    public final Lazy dismissHandler;
    public final Lazy subscriptionsProvider;
    public final Lazy likesProvider;
    public final Lazy surveyController;
    public final Lazy radioProvider;
    public final Lazy sheetController;
    public final Lazy shareProvider;
    public final Lazy commentsProvider;
    public final Lazy eventLoggerProvider;
    public final Lazy tooltipProvider;
    private final Provider mediaSessionWrapper;
    public final Lazy snackbarProvider;
    public final Lazy dialogProvider;
    public final Lazy queueLoggingTracker;
    public final Lazy promoProvider;
    private final Lazy contentViewAttacher;
    final Lazy queueRestorationController;
    public final Lazy audioFocusProvider;
    public final Lazy equalizerProvider;
    public final Lazy sleepTimerProvider;
    public final Lazy foregroundState;
    public final Lazy playerStateProvider;
    public final Lazy viewModeHolder;
    public final Lazy playerWindowListener;
    public final Lazy queueWindowListener;
    public final Lazy accessibilityProvider;
    public final Lazy navigationProvider;
    public final Lazy themeProvider;
    public final Lazy localeProvider;
    public final Lazy signInFlowProvider;
    public final Lazy insetsProvider;
    public final Lazy signInPromptProvider;
    public final Lazy playbackEventListener;
    public final Lazy connectivityProvider;
    public final ExperimentFlags playerFlagAccessor;
    private final ExperimentFlags featureFlagAccessor;
    public final ExperimentFlags uiFlagAccessor;
    public final Lazy prefsProvider;
    public final Lazy analyticsProvider;
    public final Lazy experimentsProvider;
    public final Lazy artworkProvider;
    public final Lazy playbackService;
    public final Lazy transitionProvider;
    public final Lazy recommendationsProvider;
    private final Lazy playQueue;
    public final Lazy widgetProvider;
    public final Lazy shortcutsProvider;
    public final Lazy autoplayProvider;
    public final Lazy crossfadeProvider;
    public final Lazy lyricsSyncProvider;
    public final Lazy listenAgainProvider;
    private final Lazy accountHelper;
    private final Lazy iconResolverProvider;
    public final TabDelegate tabDelegate;
    public final BackgroundTracker backgroundTracker;
    public final PlayerBridge playerBridge;
    public final HomeController homeController;
    public final PivotBarController pivotBarController;
    public final FullscreenObserver fullscreenObserver;
    public final ProgressController progressController;
    public final Lazy peerExtrasProvider;
    public final Set initializers;
    public final MenuCallbacks menuCallbacks;

    /**
     * Builds the peer: it records the creation time for startup tracing, creates the back-press
     * and window callbacks, warns when launcher-style account config is used on an unsuitable
     * intent, registers this object for account callbacks and may apply a theme overlay. The
     * dependencies are only stored here; each Lazy is resolved later, at first use.
     */
    public MusicActivityPeer(MusicActivity activity, AccountVisitor accountVisitor, ClockworkEventLogger eventLogger,
            BackgroundTaskScheduler taskScheduler, FlagBufferStore experimentFlags, ServiceRegistry commandRouterPeer,
            Lazy uiHelpers, Lazy playlistProvider, Lazy settingsProvider, Lazy accountProvider,
            Lazy syncScheduler, Lazy offlineProvider, Lazy networkProvider, Lazy cacheProvider,
            Lazy sessionProvider, Lazy queueProvider, Lazy attributionTracker, Lazy historyProvider,
            Lazy downloadProvider, Scheduler scheduler, Lazy signalProvider, Lazy themeConfigProvider,
            Lazy pendingRequestProvider, Lazy loggerProvider, ExperimentFlags accountFlagAccessor,
            Lazy playbackWindowTracker, Lazy videoPlaybackController, ExperimentFlags watchFlagAccessor,
            Lazy clickHandler, EventObservable eventStream, EventObservable secondaryEventStream,
            ActionLoggerInstance metricsLogger, Lazy musicWatchController, Lazy statusBarController,
            Lazy storageProvider, Lazy lifecycleProvider, Lazy cacheHelper, Lazy requestHelper,
            Lazy signInStateProvider, Lazy pipelineProvider, Lazy bufferProvider,
            Lazy webLoginHelper, Lazy downloadHelper, Lazy sessionHolder, Lazy responseCache,
            Lazy playerHost, Lazy membershipHelper, Lazy accountDependency, Lazy logProvider,
            Lazy layoutProvider, ScheduledExecutorService backgroundExecutor, Lazy dataStore,
            Lazy prefetchProvider, Lazy ioProvider, Lazy commandRouter, Lazy offlineSource,
            Lazy accountSource, Lazy startPageController, Lazy uriResolver,
            Lazy interactionLoggerProvider, Lazy layersLogger, Lazy startPageRefresher,
            Lazy playbackHelper, Lazy notificationProvider, Lazy miniplayerViewProvider,
            Lazy nowPlayingProvider, Lazy queueViewProvider, Lazy lyricsProvider,
            Lazy playerComponents, Lazy volumeProvider, Lazy castProvider, Handler mainHandler,
            Lazy downloadsProvider, Lazy interactionLoggerController, Lazy prefixCacheProvider,
            Lazy remoteControlProvider, Lazy playbackStateProvider, Lazy shortcutController,
            Lazy pageNavigator, Lazy backStackNavigator, Lazy miniplayerPresenterFactory,
            Lazy searchProvider, Lazy libraryProvider, Lazy homeProvider, Lazy exploreProvider,
            Lazy uploadsProvider, Lazy dismissHandler, Lazy subscriptionsProvider,
            Lazy likesProvider, Lazy surveyController, Lazy radioProvider, Lazy sheetController,
            Lazy shareProvider, Lazy commentsProvider, Lazy eventLoggerProvider,
            Lazy tooltipProvider, Provider mediaSessionWrapper, Lazy snackbarProvider,
            Lazy dialogProvider, Lazy queueLoggingTracker, Lazy promoProvider,
            Lazy contentViewAttacher, Lazy queueRestorationController, Lazy audioFocusProvider,
            Lazy equalizerProvider, Lazy sleepTimerProvider, Lazy foregroundState,
            Lazy playerStateProvider, Lazy viewModeHolder, Lazy playerWindowListener,
            Lazy queueWindowListener, Lazy accessibilityProvider, Lazy navigationProvider,
            Lazy themeProvider, Lazy localeProvider, Lazy signInFlowProvider, Lazy insetsProvider,
            Lazy signInPromptProvider, Lazy playbackEventListener, Lazy connectivityProvider,
            ExperimentFlags playerFlagAccessor, ExperimentFlags featureFlagAccessor,
            ExperimentFlags uiFlagAccessor, Lazy prefsProvider, Lazy analyticsProvider,
            Lazy experimentsProvider, Lazy artworkProvider, Lazy playbackService,
            Lazy transitionProvider, Lazy recommendationsProvider, Lazy playQueue,
            Lazy widgetProvider, Lazy shortcutsProvider, Lazy autoplayProvider,
            Lazy crossfadeProvider, Lazy lyricsSyncProvider, Lazy listenAgainProvider,
            Lazy accountHelper, Lazy iconResolverProvider, TabDelegate tabDelegate,
            BackgroundTracker backgroundTracker, PlayerBridge playerBridge, HomeController homeController,
            PivotBarController pivotBarController, FullscreenObserver fullscreenObserver,
            ProgressController progressController, Lazy peerExtrasProvider, Set initializers,
            Lazy featureProvider, Lazy mediaProvider) {
        // Records when the peer was created for startup tracing.
        StartupTracer tracer = StartupTracer.instance;
        // Both clocks are sampled together so the checkpoint carries elapsed time and uptime from
        // the same moment.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long uptimeMillis = SystemClock.uptimeMillis();
        Timestamp timestamp = new Timestamp(elapsedRealtime, uptimeMillis);
        Timestamp latest = tracer.checkpoints.latest;
        // The creation time is kept only once, only on the main thread, only after start info
        // exists, and only when it is not later than the latest recorded checkpoint. For example,
        // with a latest checkpoint at 1000 ms, a timestamp of 1200 ms is dropped, while 900 ms is
        // stored when peerCreatedAt is still null.
        if (ThreadUtils.isMainThread(Thread.currentThread()) && tracer.startInfo != null
                && timestamp.elapsedRealtime <= SystemClock.elapsedRealtime()
                && (latest == null || timestamp.elapsedRealtime <= latest.elapsedRealtime) && tracer.peerCreatedAt == null) {
            tracer.peerCreatedAt = timestamp;
        }
        // Both callbacks keep a reference to this peer; updateBackCallback toggles the first one.
        backPressedCallback = new PeerBackCallback(this);
        secondaryBackPressedCallback = new PeerSecondaryBackCallback(this);
        // The dock state starts as DISMISSED, so the first setPlayerViewMode call with any other
        // mode is treated as a change.
        playerViewMode = PlayerDockState.DISMISSED;
        subscriptions = new CompositeDisposable();
        lifecycleSubscriptions = new CompositeDisposable();
        queueRestoreStarted = new AtomicBoolean();
        browseRendered = new AtomicBoolean(false);
        playbackWindowListener = new PeerWindowListener(this);
        initialLaunch = true;
        this.activity = activity;
        this.accountVisitor = accountVisitor;
        this.eventLogger = eventLogger;
        this.taskScheduler = taskScheduler;
        this.experimentFlags = experimentFlags;
        this.commandRouterPeer = commandRouterPeer;
        this.playlistProvider = playlistProvider;
        this.settingsProvider = settingsProvider;
        this.accountProvider = accountProvider;
        this.syncScheduler = syncScheduler;
        this.offlineProvider = offlineProvider;
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.queueProvider = queueProvider;
        this.historyProvider = historyProvider;
        this.downloadProvider = downloadProvider;
        this.musicWatchController = musicWatchController;
        this.statusBarController = statusBarController;
        // The check is skipped when the build fingerprint is the Robolectric value, so tests can
        // construct the peer with arbitrary intents.
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            Intent intent = activity.getIntent();
            // Only logs: the warning, attributed to Config.forLauncherActivity, fires when the
            // launch intent lacks the launcher category, has none of the masked flag bits set and
            // carries non-empty extras. Construction carries on regardless.
            if (!intent.hasCategory("android.intent.category.LAUNCHER") && (intent.getFlags() & 0x10008000) == 0
                    && intent.getExtras() != null && !intent.getExtras().isEmpty()) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) AccountConfig.logger.atWarning())
                        .withInjectedLogSite("com/google/apps/tiktok/account/api/controller/Config", "forLauncherActivity", 70,
                        "Config.java")).log("Launcher config used on invalid activity: %s", activity.getClass());
            }
        }
        // Enables account handling with AccountRequirement and registers this peer, so
        // onAccountChanged, onAccountLoading, onNoAccountAvailable and reportError receive the
        // visitor's callbacks.
        AccountConfigBuilder configBuilder = AccountConfig.builder();
        configBuilder.setEnabled(true);
        configBuilder.addRequirement(AccountRequirement.class);
        accountVisitor.withConfig(configBuilder.build()).register(this);
        this.attributionTracker = attributionTracker;
        this.scheduler = scheduler;
        // Environment2 keeps a reference to this peer; handleSignInEvent calls its refresh after
        // every sign-in event.
        environment = new Environment2(this);
        this.signalProvider = signalProvider;
        this.loggerProvider = loggerProvider;
        this.pendingRequestProvider = pendingRequestProvider;
        this.playbackWindowTracker = playbackWindowTracker;
        this.watchFlagAccessor = watchFlagAccessor;
        this.accountFlagAccessor = accountFlagAccessor;
        this.videoPlaybackController = videoPlaybackController;
        this.clickHandler = clickHandler;
        this.eventStream = eventStream;
        this.secondaryEventStream = secondaryEventStream;
        this.metricsLogger = metricsLogger;
        this.storageProvider = storageProvider;
        this.requestHelper = requestHelper;
        this.signInStateProvider = signInStateProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.cacheHelper = cacheHelper;
        this.featureProvider = featureProvider;
        this.uiHelpers = uiHelpers;
        this.pipelineProvider = pipelineProvider;
        this.bufferProvider = bufferProvider;
        this.webLoginHelper = webLoginHelper;
        this.downloadHelper = downloadHelper;
        this.mediaProvider = mediaProvider;
        this.sessionHolder = sessionHolder;
        this.responseCache = responseCache;
        this.playerHost = playerHost;
        this.membershipHelper = membershipHelper;
        this.accountDependency = accountDependency;
        this.logProvider = logProvider;
        this.layoutProvider = layoutProvider;
        this.backgroundExecutor = backgroundExecutor;
        this.dataStore = dataStore;
        this.prefetchProvider = prefetchProvider;
        this.ioProvider = ioProvider;
        this.commandRouter = commandRouter;
        this.offlineSource = offlineSource;
        this.accountSource = accountSource;
        this.startPageController = startPageController;
        this.uriResolver = uriResolver;
        this.interactionLoggerProvider = interactionLoggerProvider;
        this.layersLogger = layersLogger;
        this.startPageRefresher = startPageRefresher;
        this.playbackHelper = playbackHelper;
        this.notificationProvider = notificationProvider;
        this.miniplayerViewProvider = miniplayerViewProvider;
        this.nowPlayingProvider = nowPlayingProvider;
        this.queueViewProvider = queueViewProvider;
        this.lyricsProvider = lyricsProvider;
        this.playerComponents = playerComponents;
        this.volumeProvider = volumeProvider;
        this.castProvider = castProvider;
        this.mainHandler = mainHandler;
        this.downloadsProvider = downloadsProvider;
        this.interactionLoggerController = interactionLoggerController;
        this.prefixCacheProvider = prefixCacheProvider;
        this.remoteControlProvider = remoteControlProvider;
        this.playbackStateProvider = playbackStateProvider;
        this.shortcutController = shortcutController;
        this.pageNavigator = pageNavigator;
        this.backStackNavigator = backStackNavigator;
        this.miniplayerPresenterFactory = miniplayerPresenterFactory;
        this.searchProvider = searchProvider;
        this.libraryProvider = libraryProvider;
        this.homeProvider = homeProvider;
        this.exploreProvider = exploreProvider;
        this.uploadsProvider = uploadsProvider;
        this.dismissHandler = dismissHandler;
        this.subscriptionsProvider = subscriptionsProvider;
        this.likesProvider = likesProvider;
        this.surveyController = surveyController;
        this.radioProvider = radioProvider;
        this.sheetController = sheetController;
        this.shareProvider = shareProvider;
        this.commentsProvider = commentsProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.tooltipProvider = tooltipProvider;
        this.mediaSessionWrapper = mediaSessionWrapper;
        this.snackbarProvider = snackbarProvider;
        this.dialogProvider = dialogProvider;
        this.queueLoggingTracker = queueLoggingTracker;
        this.promoProvider = promoProvider;
        this.contentViewAttacher = contentViewAttacher;
        this.queueRestorationController = queueRestorationController;
        this.audioFocusProvider = audioFocusProvider;
        this.equalizerProvider = equalizerProvider;
        this.sleepTimerProvider = sleepTimerProvider;
        this.foregroundState = foregroundState;
        this.playerStateProvider = playerStateProvider;
        this.viewModeHolder = viewModeHolder;
        this.playerWindowListener = playerWindowListener;
        this.queueWindowListener = queueWindowListener;
        this.accessibilityProvider = accessibilityProvider;
        this.navigationProvider = navigationProvider;
        this.themeProvider = themeProvider;
        this.localeProvider = localeProvider;
        this.signInFlowProvider = signInFlowProvider;
        this.insetsProvider = insetsProvider;
        this.signInPromptProvider = signInPromptProvider;
        this.playbackEventListener = playbackEventListener;
        this.connectivityProvider = connectivityProvider;
        this.playerFlagAccessor = playerFlagAccessor;
        this.featureFlagAccessor = featureFlagAccessor;
        this.uiFlagAccessor = uiFlagAccessor;
        this.prefsProvider = prefsProvider;
        this.analyticsProvider = analyticsProvider;
        this.experimentsProvider = experimentsProvider;
        this.artworkProvider = artworkProvider;
        this.playbackService = playbackService;
        this.transitionProvider = transitionProvider;
        this.recommendationsProvider = recommendationsProvider;
        this.playQueue = playQueue;
        this.widgetProvider = widgetProvider;
        this.shortcutsProvider = shortcutsProvider;
        this.autoplayProvider = autoplayProvider;
        this.crossfadeProvider = crossfadeProvider;
        this.lyricsSyncProvider = lyricsSyncProvider;
        this.listenAgainProvider = listenAgainProvider;
        this.accountHelper = accountHelper;
        this.iconResolverProvider = iconResolverProvider;
        this.tabDelegate = tabDelegate;
        this.backgroundTracker = backgroundTracker;
        this.playerBridge = playerBridge;
        this.homeController = homeController;
        this.pivotBarController = pivotBarController;
        this.fullscreenObserver = fullscreenObserver;
        this.progressController = progressController;
        this.peerExtrasProvider = peerExtrasProvider;
        this.initializers = initializers;
        // Menu callbacks are bound to the activity, not to this peer.
        menuCallbacks = new PeerMenuCallbacks(activity);
        activity.getBaseContext();
        // The overlay style is applied with force set to true, so its attributes replace values
        // already in the activity theme; this happens during construction, before any views are
        // inflated from this peer.
        if (((ThemeConfig) themeConfigProvider.get()).shouldApplyOverlay()) {
            activity.getTheme().applyStyle(2132083195, true);
        }
    }

    /** Moves the progress view between the player overlay and the mini player container. */
    private final void updateProgressPlacement(PlayerDockState newMode) {
        // Compares the progress placement for the current mode with the one for newMode and moves
        // the progress view only when they differ. It must run before playerViewMode is updated,
        // since the old placement is read from that field. For example, going from the ordinal-1
        // mode to the ordinal-7 mode removes the view from the mini player container and adds it
        // to the controls overlay.
        if (watchFragment != null) {
            int oldPlacement = getProgressPlacement(playerViewMode);
            int newPlacement = getProgressPlacement(newMode);
            // Equal placements, including two modes that both map to 1, leave the view where it
            // is.
            if (oldPlacement != newPlacement) {
                PlayerControlsOverlay overlay = watchFragment.controlsOverlay;
                // Leaving the overlay also marks the overlay's progress holder as detached.
                if (oldPlacement == 3) {
                    ProgressController progress = this.progressController;
                    overlay.removeView(progress);
                    overlay.progressHolder.setAttached(false);
                    watchFragment.controlsOverlay.removeView(progress);
                } else if (oldPlacement == 2) {
                    WatchWhileLayout layout = this.watchLayout;
                    ProgressController progress = this.progressController;
                    layout.miniPlayerContainer.removeView(progress);
                    // With the floating mini player enabled, the anchor tied to the mini player is
                    // cleared before a relayout of the mini player is requested.
                    if (MusicGlassNavigationBar.useFloatingMiniplayer(layout.flags.getBooleanFlagSafe(113, 45823962L, false))
                            && progress instanceof ProgressController) {
                        progress.setAnchor(null);
                    }
                    layout.requestMiniPlayerLayout();
                }
                // Entering the overlay re-marks the holder as attached, mirroring the removal
                // above.
                if (newPlacement == 3) {
                    overlay.addView(this.progressController);
                    overlay.progressHolder.setAttached(true);
                } else if (newPlacement == 2) {
                    WatchWhileLayout layout = this.watchLayout;
                    ProgressController progress = this.progressController;
                    int compatMarker = AccessibilityCompat.classMarker;
                    progress.setImportantForAccessibility(4);
                    layout.miniPlayerContainer.addView(progress);
                    ViewSizes.setSize(progress, -1, -1);
                    if (progress instanceof ProgressController) {
                        progress.setAnchor(layout.miniPlayer);
                    }
                    layout.requestMiniPlayerLayout();
                }
            }
        }
    }

    /** 2: mini player, 3: player overlay, 1: nowhere. */
    private static int getProgressPlacement(PlayerDockState mode) {
        // Only two dock-state ordinals have a home for the progress view: ordinal 1 gives 2 and
        // ordinal 7 gives 3. Any other ordinal, for example 0, returns 1, meaning the view is
        // placed nowhere.
        int ordinal = mode.ordinal();
        int placement = 1;
        if (ordinal != 1) {
            if (ordinal == 7) {
                placement = 3;
            }
        } else {
            placement = 2;
        }
        return placement;
    }

    /**
     * Insets are read for the same type mask on both sides; fullscreen forces zero on both sides,
     * and top and bottom padding are always zero.
     */
    public final void updatePaddingForInsets() {
        paddingView.setPadding(
                watchLayout.isFullscreen() ? 0 : ((WindowInsetsHelper) insetsProvider.get()).getRootInsets().getInsetsOfType(519).left,
                0,
                watchLayout.isFullscreen() ? 0 : ((WindowInsetsHelper) insetsProvider.get()).getRootInsets().getInsetsOfType(519).right,
                0);
    }

    @Override
    public final boolean isMiniPlayerShowing() {
        return this.miniPlayerShowing;
    }

    @Override
    public final boolean isFinishing() {
        return this.activity.isFinishing();
    }

    /**
     * Starts resolving the intent's data URI and returns true as soon as resolution is under way,
     * before the result arrives. It returns false when there is no data or when the data equals
     * pendingUri, which is consumed here so the skip happens only once.
     */
    public final boolean handleUrlIntent(Intent intent)
    {
        Uri data = intent.getData();
        boolean handled = false;
        if (data != null) {
            Uri pending = this.pendingUri;
            if (pending != null && pending.equals(data)) {
                this.pendingUri = null;
            } else {
                // Resets the screen on whichever logger getInteractionLogger currently selects,
                // before the URL is resolved.
                getInteractionLogger().resetScreen();
                // With the flag on, resolution returns a future whose callbacks are tied to the
                // activity's lifecycle; with it off, the resolver reports through a
                // UriResolvedCallback. Both paths pass the referring app name and referrer extras
                // along.
                if (this.featureFlagAccessor.getBooleanFlag(45864102L, false)) {
                    LifecycleOwnerCompat lifecycleOwner = this.activity;
                    ListenableFuture future = ((UriResolver) this.uriResolver.get()).resolveAsync(data,
                            intent.getStringExtra("referring_app_name"), intent.getStringExtra("referrer"));
                    DispatchingResultHandler dispatchingResultHandler = new DispatchingResultHandler(this, 1);
                    SwitchingConsumer2 switchingConsumer = new SwitchingConsumer2(this, data, 0);
                    Executor directExecutor = FutureCallbacks.defaultExecutor;
                    FutureCallbacks.addCallback(lifecycleOwner.getLifecycle(), future, dispatchingResultHandler,
                            switchingConsumer, Lifecycle.State.INITIALIZED);
                } else {
                    ((UriResolver) this.uriResolver.get()).resolve(data, intent.getStringExtra("referring_app_name"),
                            intent.getStringExtra("referrer"), new UriResolvedCallback(this, data, 1));
                }
                // true here means only that resolution started; the later callbacks decide what
                // the resolved URL does.
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Ensures the watch stub and fragment exist first; it can still return null while watchLayout
     * has not been assigned.
     */
    @Override
    public final WatchWhileLayout getLayout() {
        ensureWatchFragment();
        return this.watchLayout;
    }

    @Override
    public final void onAccountLoading() {}

    /**
     * Handles an account switch: stores the account, starts its account-scoped service, points the
     * command router at the account id, resets the pending-request observer when the identity
     * changes, and adds an account-bound root fragment.
     */
    @Override
    public final void onAccountChanged(AccountInfo account) {
        this.currentAccount = account;
        // The optional is read with get() directly, so an account id with no component makes get()
        // throw NoSuchElementException.
        Optional optional = ((ShelfPresenter3) this.accountHelper.get()).findAccountComponent(account.getAccountId());
        optional.isPresent();
        ((AccountScopedService) optional.get()).start();
        this.taskScheduler.sendClientEvent(12, 2, 2);
        this.commandRouterPeer.setAccount(account.getAccountId());
        // The ad slot coordinator is fetched only when the flag is on; otherwise any earlier value
        // is kept.
        if (this.accountFlagAccessor.getBooleanFlagSafe(4, 45645916L, false)) {
            this.adSlotCoordinator = ((DataProvider) EntryPointLookup.get(this.activity, DataProvider.class, account.getAccountId())).getAdSlotCoordinator();
        }
        PendingRequestState pendingRequestState = (PendingRequestState) this.pendingRequestProvider.get();
        Identity identity = ((DataProvider) EntryPointLookup.get(this.activity, DataProvider.class, account.getAccountId())).getIdentityComponent().getIdentity();
        Identity currentRequest = pendingRequestState.currentRequest;
        // Repeated notifications for the same identity id keep the existing subscription; a new id
        // resets the state and subscribes to that identity's AccountSettingsEntity updates,
        // delivered on the state's timer scheduler.
        if (currentRequest == null || !currentRequest.getId().equals(identity.getId())) {
            pendingRequestState.reset();
            pendingRequestState.currentRequest = identity;
            pendingRequestState.pendingEvents.add(pendingRequestState.session.observe(identity).ofType(AccountSettingsEntity.class)
                    .observeOn(pendingRequestState.timer)
                    .subscribe(new CallbackDispatcher6(pendingRequestState, identity, 3), new ErrorHandlingConsumer(8)));
        }
        UiHelpers2 uiHelpers2 = (UiHelpers2) this.uiHelpers.get();
        AccountId accountId = account.getAccountId();
        // The root fragment carries the account id in its arguments, so its own components resolve
        // against that account.
        PeerFragment peerFragment = new PeerFragment();
        FragmentComponentManager.initializeArguments(peerFragment);
        FragmentComponentManager.setAccountId(peerFragment, accountId.value);
        FragmentManager manager = this.fragmentManager;
        FragmentTransaction transaction = manager.beginTransaction();
        // Container id 0 adds the fragment without a view container, and commit() throws
        // IllegalStateException if the activity's state has already been saved.
        transaction.add(0, peerFragment, "root_fragment");
        transaction.commit();
    }

    /**
     * Chooses the logger for the visible surface, so interactions are attributed to the expanded
     * player or to the current page.
     */
    public final LayersInteractionLogger getInteractionLogger() {
        LayersInteractionLogger interactionLogger;
        // An expanded player always uses the layers logger, whatever page sits behind it.
        if (this.playerViewMode.isPlayerExpanded()) {
            interactionLogger = (LayersInteractionLogger) this.layersLogger.get();
        } else {
            // When the player is not expanded, a current back-stack fragment that provides its own
            // logger wins; any other fragment, or none, falls back to the shared logger.
            Fragment fragment = ((BackStackNavigator) this.backStackNavigator.get()).getCurrentFragment();
            interactionLogger = fragment instanceof LayersInteractionLoggerProvider
                    ? ((LayersInteractionLoggerProvider) fragment).getInteractionLogger()
                    : (LayersInteractionLogger) this.interactionLoggerProvider.get();
        }
        return interactionLogger;
    }

    /**
     * Classifies an intent and carries out its action, returning an already-completed future in
     * every branch except the shortcut one, which returns a future that completes once the
     * shortcut endpoint is looked up. The branches are tried in a fixed order, and the first match
     * decides the result.
     */
    public final ListenableFuture resolveIntent(Intent intent) {
        // Signed-out users get only the bluetooth handling; every other signed-out intent resolves
        // to NONE and is left to the sign-in flow.
        if (!((AccountSource) this.accountSource.get()).isSignedIn()) {
            if (intent.getData() != null) {
                this.hasDataIntent = true;
            }
            if (TextUtils.equals(intent.getAction(), "com.google.android.youtube.music.action.BLUETOOTH")) {
                ((WebLoginHelper) this.webLoginHelper.get()).requestPermissionOrFinish();
                this.intentHandled = true;
                IntentResolution resolution = IntentResolution.BLUETOOTH;
                return new CompletedFuture(resolution);
            }
            this.intentHandled = true;
            IntentResolution resolution = IntentResolution.NONE;
            return new CompletedFuture(resolution);
        }
        // A command bundle has priority over every action check. A bundle that fails to parse is
        // treated like a missing one, so the intent falls through to the action-based branches.
        Bundle bundle = intent.getBundleExtra("intent_extra_command_bundle");
        CommandProto bundledCommand;
        if (bundle != null) {
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                bundledCommand = (CommandProto) CommonUtils.parseProtoFromBundle(bundle, "command_bundle_key",
                        CommandProto.DEFAULT_INSTANCE, ExtensionAccess.generatedRegistry());
            } catch (InvalidProtocolBufferException ex) {
                bundledCommand = null;
            }
        } else {
            bundledCommand = null;
        }
        IntentResolution resolution;
        // A bundled command is routed straight away and resolves to BUNDLED.
        if (bundledCommand != null) {
            ((CommandRouter) this.commandRouter.get()).route(bundledCommand, null);
            resolution = IntentResolution.BUNDLED;
        } else {
            // The loop index is declared outside the branches because only the
            // MEDIA_PLAY_FROM_SEARCH branch uses it.
            boolean isShortcut = "com.google.android.youtube.music.action.shortcut".equals(intent.getAction());
            int extraIndex = 0;
            if (isShortcut) {
                int shortcutType = SharedHelpers.toShortcutType(intent.getIntExtra("com.google.android.youtube.music.action.shortcut_type", 0));
                String shortcutEndpoint = intent.getStringExtra("com.google.android.youtube.music.action.shortcut");
                // Shortcut types 0 and 1, or a missing endpoint string, end as NONE without any
                // lookup.
                if (shortcutType != 0 && shortcutType != 1 && shortcutEndpoint != null) {
                    MusicActivity localActivity = this.activity;
                    ShortcutController controller = (ShortcutController) this.shortcutController.get();
                    ListenableFuture endpointFuture;
                    // Without a shortcut manager the lookup yields an empty Optional. Type 5
                    // searches everything in the store asynchronously on the controller's
                    // executor, and any other type is found synchronously.
                    if (controller.shortcutManager == null) {
                        Optional optional = Optional.empty();
                        endpointFuture = new CompletedFuture(optional);
                    } else if (shortcutType == 5) {
                        endpointFuture = CommonUtils.transformAsync(controller.store.loadAll(),
                                new DispatchFunction2(controller, shortcutEndpoint, 2), controller.executor);
                    } else {
                        Optional optional = controller.findShortcut(shortcutEndpoint);
                        endpointFuture = new CompletedFuture(optional);
                    }
                    // Returns early, so intentHandled is not set on this path; the transform
                    // function receives the shortcut type along with the looked-up Optional.
                    return FutureCallbacks.transform(localActivity, endpointFuture, new OfflineActionFunction(this, shortcutType, 1));
                }
                resolution = IntentResolution.NONE;
            } else if ("android.intent.action.SEARCH".equals(intent.getAction())) {
                // An empty or missing query still resolves to SEARCH; it just starts no browse.
                String query = intent.getStringExtra("query");
                if (!TextUtils.isEmpty(query)) {
                    playCommand(MusicRendererUtils.buildBrowseEndpoint(query));
                }
                resolution = IntentResolution.SEARCH;
            } else if ("android.media.action.MEDIA_PLAY_FROM_SEARCH".equals(intent.getAction())) {
                // Builds the search text as artist, a space, then the first non-empty extra from
                // the candidate list, in order.
                StringBuilder stringBuilder = new StringBuilder();
                String artist = intent.getStringExtra("android.intent.extra.artist");
                if (!TextUtils.isEmpty(artist)) {
                    stringBuilder.append(artist);
                    stringBuilder.append(' ');
                }
                String[] extraCandidates = {"android.intent.extra.title", "android.intent.extra.album",
                        "android.intent.extra.genre", "android.intent.extra.playlist", "android.intent.extra.radio_channel"};
                // Only the first non-empty extra is appended after the artist.
                for (; extraIndex < 5; extraIndex++) {
                    String extraValue = intent.getStringExtra(extraCandidates[extraIndex]);
                    if (!TextUtils.isEmpty(extraValue)) {
                        stringBuilder.append(extraValue);
                        break;
                    }
                }
                // Worked examples: artist "A" with album "B" and no title gives "A B"; artist "A"
                // alone gives "A " with its trailing space; no artist and no candidate extras
                // falls back to the "query" extra.
                String searchQuery;
                if (!TextUtils.isEmpty(stringBuilder)) {
                    searchQuery = stringBuilder.toString();
                } else {
                    searchQuery = intent.getStringExtra("query");
                    if (TextUtils.isEmpty(searchQuery)) {
                        searchQuery = "";
                    }
                }
                // A query that stays empty after the fallback plays nothing, but the result is
                // still SEARCH.
                if (!TextUtils.isEmpty(searchQuery)) {
                    playCommand(MusicRendererUtils.buildBrowseEndpoint(searchQuery));
                }
                resolution = IntentResolution.SEARCH;
            } else if ("com.google.android.youtube.music.action.unlimited".equals(intent.getAction())) {
                // The command comes from the shared interaction logger, using the account's
                // plan-limit config; when none exists, the intent resolves to NONE.
                CommandProto unlimitedCommand = ((LayersInteractionLogger) this.interactionLoggerProvider.get())
                        .getCommandFor(((PlanConfigSource) this.accountDependency.get()).getPlanLimitConfig());
                if (unlimitedCommand != null) {
                    ((PlaybackEventListener2) this.playbackEventListener.get()).navigate(unlimitedCommand);
                    resolution = IntentResolution.UNLIMITED;
                } else {
                    resolution = IntentResolution.NONE;
                }
            } else if (intent.getBooleanExtra("Waze.fromWaze", false)) {
                // For a non-premium member the intent data is replaced with a fixed attribution
                // link and handled as a URL, which reports NONE only when handleUrlIntent declines
                // it. A premium member gets URL with no further action.
                if (!((RequestHelper) this.membershipHelper.get()).isPremiumMember()) {
                    intent.setData(Uri.parse("https://www.youtube.com/attribution_link?c=ptrshp-ytm-acq-ext-pd-app-wz19and&u=https%3A%2F%2Fmusic.youtube.com%2Fmusicpremium"));
                    if (!handleUrlIntent(intent)) {
                        resolution = IntentResolution.NONE;
                    } else {
                        resolution = IntentResolution.URL;
                    }
                } else {
                    resolution = IntentResolution.URL;
                }
            } else if (intent.getBooleanExtra("com.google.android.apps.youtube.music.mediabrowser.consent.CONSENT_DIALOG_INTENT_ACTION",
                    false)) {
                // The consent branch always ends as NONE; at most it shows a dialog as a side
                // effect.
                AccountInfo account = this.currentAccount;
                if (account == null) {
                    resolution = IntentResolution.NONE;
                } else {
                    FragmentActivity hostActivity = this.activity;
                    ServiceHelper serviceHelper = ((DataProvider) EntryPointLookup.get(hostActivity, DataProvider.class, account.getAccountId())).getConsentHelper();
                    // Every check below reads the activity's current intent, not the intent
                    // argument: the consent extra must be true, a referrer present, and the client
                    // name non-empty and on the media-browser allowlist.
                    if (((ExperimentFlags) ((Lazy) serviceHelper.flagsProvider).get()).getBooleanFlagSafe(5, 45671827L, false)) {
                        Intent callingIntent = hostActivity.getIntent();
                        if (callingIntent.hasExtra("com.google.android.apps.youtube.music.mediabrowser.consent.CONSENT_DIALOG_INTENT_ACTION")
                                && callingIntent.getBooleanExtra("com.google.android.apps.youtube.music.mediabrowser.consent.CONSENT_DIALOG_INTENT_ACTION",
                                false) && !TextUtils.isEmpty(callingIntent.getStringExtra("referrer"))) {
                            String clientNameExtra = callingIntent.getStringExtra("media_client_name");
                            if (!TextUtils.isEmpty(clientNameExtra)) {
                                int clientNameMarker = MediaClientName.classMarker;
                                MediaClientName clientName = StreamingUtils.parseClientName(clientNameExtra);
                                if (((MediaBrowserAllowlist) ((Lazy) serviceHelper.allowlistProvider).get()).isAllowed(clientName)) {
                                    FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                                    // A dialog already present under the tag blocks a second one,
                                    // so repeated intents show it only once.
                                    if ((ConsentDialogFragment) supportFragmentManager.findFragmentByTag("CONSENT_DIALOG_FRAGMENT_TAG") == null) {
                                        Object accountId = serviceHelper.accountId;
                                        ConsentDialogFragment consentDialogFragment = new ConsentDialogFragment();
                                        FragmentComponentManager.initializeArguments(consentDialogFragment);
                                        FragmentComponentManager.setAccountId(consentDialogFragment, ((AccountId) accountId).value);
                                        consentDialogFragment.show(supportFragmentManager, "CONSENT_DIALOG_FRAGMENT_TAG");
                                    }
                                }
                            }
                        }
                    }
                    resolution = IntentResolution.NONE;
                }
            } else if (TextUtils.equals(intent.getAction(), "com.google.android.youtube.music.action.BLUETOOTH")) {
                ((WebLoginHelper) this.webLoginHelper.get()).requestPermissionOrFinish();
                resolution = IntentResolution.BLUETOOTH;
            } else {
                // A navigation command is routed first, then an optional secondary command; the
                // intent is logged with the current interaction logger, and the result is
                // NAVIGATION.
                CommandProto navigationCommand = StreamingUtils.extractNavigationCommand(intent);
                if (navigationCommand != null) {
                    Lazy router = this.commandRouter;
                    ((CommandRouter) router.get()).route(navigationCommand, null);
                    CommandProto secondaryCommand = NavigationIntents.extractSecondaryCommand(intent);
                    if (secondaryCommand != null) {
                        ((CommandRouter) router.get()).route(secondaryCommand, null);
                    }
                    NavigationIntents.logIntent(this.activity, getInteractionLogger(), intent);
                    resolution = IntentResolution.NAVIGATION;
                } else {
                    // Anything left over is treated as a URL intent; with no data, handleUrlIntent
                    // returns false and the result is NONE.
                    resolution = handleUrlIntent(intent) ? IntentResolution.URL : IntentResolution.NONE;
                }
            }
        }
        // Reached by every branch except the early returns for shortcuts and for signed-out users.
        this.intentHandled = true;
        return new CompletedFuture(resolution);
    }

    /**
     * Empties the fragment back stack and removes every cached browse fragment that can still be
     * found, so the next start page begins from a clean state.
     */
    public final void clearFragments()
    {
        // popBackStackImmediate returns true while it pops something, so the loop repeats until
        // the stack is empty.
        while (this.fragmentManager.popBackStackImmediate(null, -1, 0)) {}
        // Removals from the cache go into a single transaction, committed once after the loop.
        ResponseCache cache = (ResponseCache) this.responseCache.get();
        FragmentManager cacheFragmentManager = cache.fragmentManager;
        FragmentTransaction transaction = cacheFragmentManager.beginTransaction();
        HashMap fragmentRefs = cache.fragmentRefs;
        Iterator iterator = fragmentRefs.keySet().iterator();
        while (iterator.hasNext())
        {
            String tag = (String) iterator.next();
            // A fragment is looked up by tag first; if the fragment manager no longer has it, the
            // weak reference kept in the map is used instead.
            BrowseFragment browseFragment = (BrowseFragment) cacheFragmentManager.findFragmentByTag(tag);
            if (browseFragment == null) {
                WeakReference weakRef = (WeakReference) fragmentRefs.get(tag);
                if (weakRef != null) {
                    browseFragment = (BrowseFragment) weakRef.get();
                } else {
                    browseFragment = null;
                }
            }
            // A fragment found either way is removed from the transaction and from the map.
            if (browseFragment != null) {
                transaction.remove(browseFragment);
                iterator.remove();
                continue;
            }
            // Entries whose weak reference was cleared are pruned; an entry mapped to null is
            // kept. For example, tags {a: live, b: cleared, c: null} leave only c in the map.
            WeakReference weakRef = (WeakReference) fragmentRefs.get(tag);
            if (weakRef != null && weakRef.get() == null) {
                iterator.remove();
            }
        }
        transaction.commit();
    }

    /**
     * Tears down playback: clears the queue, releases the playback service and detaches the watch
     * fragment's queue callback so it no longer points at the cleared queue.
     */
    public final void destroyQueue()
    {
        ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning())
                .withInjectedLogSite("com/google/android/apps/youtube/music/activities/MusicActivityPeer", "destroyQueuePlayback", 2426,
                "MusicActivityPeer.java")).log("destroyQueuePlayback");
        ((PlaybackQueueController) this.playQueue.get()).clear();
        ((PlaybackService) this.playbackService.get()).release();
        WatchFragment fragment = this.watchFragment;
        if (fragment != null) {
            fragment.queueCallback = null;
        }
    }

    /**
     * Hides the interstitial and brings back the tab layout; handleHideEnclosingEvent calls it
     * only while an interstitial is shown.
     */
    final void hideWatchFragment()
    {
        this.pivotBarController.showTabLayout();
        LayoutBuilder host = this.interstitialHost;
        // The cached fragment is removed with a fade-out, and commitAllowingStateLoss lets this
        // run even after the activity has saved its state.
        Fragment cachedView = host.getCachedView();
        if (cachedView != null) {
            Object hostManager = host.host;
            FragmentTransaction transaction = ((FragmentManager) hostManager).beginTransaction();
            transaction.setCustomAnimations(0, android.R.animator.fade_out, 0, 0);
            transaction.remove(cachedView);
            transaction.commitAllowingStateLoss();
            host.state = null;
        }
        ((View) host.pending).setVisibility(8);
        // Cleared even when no fragment was cached, because the placeholder has been hidden either
        // way.
        this.interstitialShown = false;
    }

    /**
     * Sets up the watch page once: inflates the placeholder stub, finds the watch fragment, and
     * wires logging, queue tracking, foreground listeners, status bars, the mini player presenter
     * and the content view attacher. It does nothing when there is no layout or the fragment is
     * already known.
     */
    public final void ensureWatchFragment() {
        WatchWhileLayout layout = this.watchLayout;
        // The null check on watchFragment keeps the wiring below from running twice, which would
        // add duplicate subscriptions and listeners.
        if (layout != null && this.watchFragment == null) {
            // After a stub inflates, it replaces itself in the hierarchy, so later lookups return
            // null and inflation happens at most once.
            ViewStub viewStub = (ViewStub) layout.findViewById(R.id.watch_while_placeholder_stub);
            if (viewStub != null) {
                viewStub.setLayoutInflater(this.activity.getLayoutInflater());
                viewStub.inflate();
                this.watchLayout.onWatchStubInflated();
            }
            // If the container holds no fragment yet, none of the wiring below runs, and a later
            // call tries again.
            if (this.watchFragment == null && this.fragmentManager.findFragmentById(R.id.watch_while_fragment_view) != null) {
                WatchFragment watchFragmentView = (WatchFragment) this.fragmentManager.findFragmentById(R.id.watch_while_fragment_view);
                watchFragmentView.getClass();
                this.watchFragment = watchFragmentView;
                ((MusicWatchController) this.musicWatchController.get()).miniPlayerShowing = this.miniPlayerShowing;
                // The interaction logger controller starts unless the experiment id is on.
                FlagBufferStore experiments = this.experimentFlags;
                int experimentMarker = ExperimentIds.classMarker;
                if (!experiments.getBoolean(1073830336)) {
                    ((InteractionLoggerController) this.interactionLoggerController.get()).start();
                }
                // The queue logging tracker receives filtered events from the processor stream and
                // from the stage events, with both subscriptions held in the tracker's own
                // composite disposable.
                Lazy trackerProvider = this.queueLoggingTracker;
                QueueLoggingTracker tracker = (QueueLoggingTracker) trackerProvider.get();
                PlayerComponents components = (PlayerComponents) this.playerComponents.get();
                CompositeDisposable trackerSubscriptions = tracker.subscriptions;
                Disposable[] newSubscriptions = new Disposable[2];
                Object processorStream = components.getProcessor().stream;
                EventFilter filter = new EventFilter(1);
                newSubscriptions[0] = ((EventObservable) processorStream).filter(filter)
                        .subscribe(new QueueStateConsumer(tracker, 20), new SwitchCallback(10));
                newSubscriptions[1] = components.getStageEvents().filter(new EventFilter(1))
                        .subscribe(new QueueEventConsumer(tracker, 1), new SwitchCallback(10));
                trackerSubscriptions.addAll(newSubscriptions);
                // Registering with the screen manager comes after the subscriptions are in place.
                tracker.screenManager.register(tracker);
                // The playback window tracker attaches only under its flag, and the window
                // listener is added only for users who are not premium members.
                if (this.watchFlagAccessor.getBooleanFlagFromProvider(209, 45646891L)) {
                    ((PlaybackWindowTracker) this.playbackWindowTracker.get()).attach(this.activity);
                    if (!((RequestHelper) this.membershipHelper.get()).isPremiumMember()) {
                        ((ForegroundState) this.foregroundState.get()).addListener(this.playbackWindowListener);
                    }
                }
                // The tracker and both window listeners listen for foreground changes through the
                // same ForegroundState.
                Lazy foreground = this.foregroundState;
                ((ForegroundState) foreground.get()).addListener((ActionCallback6) trackerProvider.get());
                ((ForegroundState) foreground.get()).addListener((ActionCallback6) this.playerWindowListener.get());
                ((ForegroundState) foreground.get()).addListener((ActionCallback6) this.queueWindowListener.get());
                MusicActivity activity = this.activity;
                // The root container found here is shared by the status bar host, its controller
                // and its presenter.
                this.rootContainer = (ViewGroup) activity.findViewById(R.id.music_activity_root_container);
                StatusBarController2 statusBarHost = (StatusBarController2) this.statusBarController.get();
                ViewGroup root = this.rootContainer;
                root.getClass();
                statusBarHost.rootView = root;
                StatusBarController controller = statusBarHost.controller;
                // If roots were set by an earlier setup, the old bars are dropped before new ones
                // are created.
                if (controller.primaryRoot != null || controller.secondaryRoot != null) {
                    controller.primaryBar = null;
                    controller.secondaryBar = null;
                }
                controller.primaryRoot = root;
                controller.secondaryRoot = root;
                // Two slim status bars are created, the secondary one with true; the presenter
                // then builds a transform for each.
                SlimStatusBar primaryBar = controller.createStatusBar(false);
                SlimStatusBar secondaryBar = controller.createStatusBar(true);
                StatusBarPresenter presenter = controller.presenter;
                boolean defaultMode = controller.configSource.isDefaultMode();
                presenter.primaryRoot = root;
                presenter.secondaryBar = secondaryBar;
                presenter.primaryBar = primaryBar;
                presenter.secondaryRoot = root;
                presenter.secondaryTransform = presenter.createTransform(true);
                presenter.primaryTransform = presenter.createTransform(false);
                // Layout listeners on both bars are added only while that flag is off.
                if (!presenter.flags.getBoolean(149, 45649805L, false)) {
                    primaryBar.addOnLayoutChangeListener(new LayoutChangeRelay(presenter, 7));
                    secondaryBar.addOnLayoutChangeListener(new LayoutChangeRelay(presenter, 7));
                }
                // Presenter mode is 0 when the config source reports default mode and 2 otherwise.
                if (defaultMode) {
                    presenter.setMode(0);
                } else {
                    presenter.setMode(2);
                }
                ViewGroup primaryRoot = presenter.primaryRoot;
                primaryRoot.getClass();
                SlimStatusBar presenterPrimaryBar = presenter.primaryBar;
                presenterPrimaryBar.getClass();
                ViewGroup secondaryRoot = presenter.secondaryRoot;
                secondaryRoot.getClass();
                SlimStatusBar presenterSecondaryBar = presenter.secondaryBar;
                presenterSecondaryBar.getClass();
                // Each transition and animation is bound to a root and bar pair; the primary side
                // also gets compact, immersive and expanded variants, which the secondary side
                // does not.
                presenter.primaryDefault = new StatusBarTransition(presenter, primaryRoot, presenterPrimaryBar, false, false, false, false, false, false);
                presenter.primaryShown = new StatusBarTransition(presenter, primaryRoot, presenterPrimaryBar, true, false, false, false, false, false);
                presenter.primaryAnimator = new StatusBarAnimator(presenter, primaryRoot, presenterPrimaryBar, 16);
                presenter.primaryFade = new StatusBarFadeAction(presenter, false, 8);
                presenter.secondaryDefault = new StatusBarTransition(presenter, secondaryRoot, presenterSecondaryBar, false, false, false, false, false, false);
                presenter.secondaryShown = new StatusBarTransition(presenter, secondaryRoot, presenterSecondaryBar, true, false, false, false, false, false);
                presenter.secondaryAnimator = new StatusBarAnimator(presenter, secondaryRoot, presenterSecondaryBar, 16);
                presenter.secondaryFade = new StatusBarFadeAction(presenter, true, 8);
                presenter.primaryOverlay = new StatusBarTransition(presenter, primaryRoot, presenterPrimaryBar, true, false, true, false, false, false);
                presenter.secondaryOverlay = new StatusBarTransition(presenter, secondaryRoot, presenterSecondaryBar, true, false, true, false, false, false);
                presenter.primaryOverlayFade = new StatusBarFadeAction(presenter, false, 7);
                presenter.secondaryOverlayFade = new StatusBarFadeAction(presenter, true, 7);
                presenter.primaryDimmed = new StatusBarTransition(presenter, primaryRoot, presenterPrimaryBar, true, false, false, false, true, false);
                presenter.secondaryDimmed = new StatusBarTransition(presenter, secondaryRoot, presenterSecondaryBar, true, false, false, false, true, false);
                presenter.primaryDimmedFade = new StatusBarFadeAction(presenter, false, 6);
                presenter.secondaryDimmedFade = new StatusBarFadeAction(presenter, true, 6);
                presenter.primaryCompact = new StatusBarTransition(presenter, primaryRoot, presenterPrimaryBar, true, false, false, true, false, false);
                presenter.primaryImmersive = new StatusBarTransition(presenter, primaryRoot, presenterPrimaryBar, true, false, false, false, false, true);
                presenter.primaryExpanded = new StatusBarTransition(presenter, primaryRoot, presenterPrimaryBar, true, true, false, false, false, false);
                presenter.immersiveAction = new StatusBarImmersiveAction(presenter, 1);
                controller.primaryBar = primaryBar;
                controller.secondaryBar = secondaryBar;
                controller.registry.register(controller);
                controller.navigationState.isPresent();
                ExperimentFlags controllerFlags = controller.flags;
                // The flag chooses which initial task runs once the fragment host is ready;
                // attachImmediately queues an extra task, and the second flag adds a task that
                // runs on fragment-host changes.
                if (controllerFlags.getBooleanFlagSafe(442, 45860959L, false)) {
                    controller.fragmentHost.runWhenReady(new StatusBarTask(controller, 8));
                } else {
                    controller.fragmentHost.runWhenReady(new StatusBarResetTask(controller, 17));
                }
                if (controller.attachImmediately) {
                    controller.fragmentHost.runWhenReady(new StatusBarTask(controller, 9));
                }
                controller.observers.addObserver(controller);
                if (controllerFlags.getBooleanFlagSafe(423, 45846622L, false)) {
                    controller.fragmentHost.runOnChange(new StatusBarRefreshTask(controller, 10));
                }
                ValueHolder fragmentHost = statusBarHost.fragmentHost;
                // Three host tasks, with codes 6, 7 and 8, are queued against the same root for
                // when the fragment host is ready.
                fragmentHost.runWhenReady(new TaskDispatcher(statusBarHost, root, 6, null));
                fragmentHost.runWhenReady(new TaskDispatcher(statusBarHost, root, 7, null));
                fragmentHost.runWhenReady(new TaskDispatcher(statusBarHost, root, 8, null));
                if (this.watchFragment != null) {
                    // The mini player presenter is assembled from the dependency bundle; each
                    // value is fetched from its provider before the constructor runs.
                    DependencyBundle2 dependencyBundle = (DependencyBundle2) this.miniplayerPresenterFactory.get();
                    WatchWhileLayout presenterLayout = this.watchLayout;
                    Object presenterLog = MiniplayerPresenter.LOG;
                    // Each getClass() call throws NullPointerException when a provider returned
                    // null, so a missing dependency fails here rather than inside the presenter;
                    // values without such a call are passed unchecked.
                    presenterLayout.getClass();
                    ExperimentFlags presenterFlags = (ExperimentFlags) dependencyBundle.flags.get();
                    presenterFlags.getClass();
                    FragmentActivity hostActivity = (FragmentActivity) dependencyBundle.hostActivity.get();
                    hostActivity.getClass();
                    Object imageLoader = dependencyBundle.imageLoader.get();
                    imageLoader.getClass();
                    Scheduler uiScheduler = (Scheduler) dependencyBundle.uiScheduler.get();
                    uiScheduler.getClass();
                    Object playerComponentsDependency = dependencyBundle.playerComponents.get();
                    playerComponentsDependency.getClass();
                    Object playQueueDependency = dependencyBundle.playQueue.get();
                    playQueueDependency.getClass();
                    Object playbackServiceDependency = dependencyBundle.playbackService.get();
                    playbackServiceDependency.getClass();
                    Object interactionLogger = dependencyBundle.interactionLogger.get();
                    interactionLogger.getClass();
                    Object commandRouterDependency = dependencyBundle.commandRouter.get();
                    commandRouterDependency.getClass();
                    Object eventBus = dependencyBundle.eventBus.get();
                    eventBus.getClass();
                    Object thumbnailLoader = dependencyBundle.thumbnailLoader.get();
                    thumbnailLoader.getClass();
                    Object accessibilityHelper = dependencyBundle.accessibilityHelper.get();
                    accessibilityHelper.getClass();
                    Object networkStatus = dependencyBundle.networkStatus.get();
                    networkStatus.getClass();
                    Object clock = dependencyBundle.clock.get();
                    clock.getClass();
                    Object likeController = dependencyBundle.likeController.get();
                    likeController.getClass();
                    Object downloadController = dependencyBundle.downloadController.get();
                    downloadController.getClass();
                    Object offlineStore = dependencyBundle.offlineStore.get();
                    offlineStore.getClass();
                    Object castController = dependencyBundle.castController.get();
                    castController.getClass();
                    MiniplayerStyle miniplayerStyle = (MiniplayerStyle) dependencyBundle.miniplayerStyle.get();
                    MiniplayerLayout miniplayerLayout = (MiniplayerLayout) dependencyBundle.miniplayerLayout.get();
                    MiniplayerTouchHandler touchHandler = (MiniplayerTouchHandler) dependencyBundle.touchHandler.get();
                    GestureHelper gestureHelper = (GestureHelper) dependencyBundle.gestureHelper.get();
                    VisualElementLogger visualElementLogger = (VisualElementLogger) dependencyBundle.visualElementLogger.get();
                    visualElementLogger.getClass();
                    Object snackbarHelper = dependencyBundle.snackbarHelper.get();
                    snackbarHelper.getClass();
                    Object menuController = dependencyBundle.menuController.get();
                    menuController.getClass();
                    Object shareController = dependencyBundle.shareController.get();
                    shareController.getClass();
                    Object queueController = dependencyBundle.queueController.get();
                    queueController.getClass();
                    VideoSurfaceHolder videoSurface = (VideoSurfaceHolder) dependencyBundle.videoSurface.get();
                    Object colorExtractor = dependencyBundle.colorExtractor.get();
                    colorExtractor.getClass();
                    Object playerHostHelper = dependencyBundle.playerHostHelper.get();
                    playerHostHelper.getClass();
                    Object connectivity = dependencyBundle.connectivity.get();
                    connectivity.getClass();
                    Object audioFocus = dependencyBundle.audioFocus.get();
                    audioFocus.getClass();
                    Object remoteController = dependencyBundle.remoteController.get();
                    remoteController.getClass();
                    ViewLogger viewLogger = (ViewLogger) dependencyBundle.viewLogger.get();
                    viewLogger.getClass();
                    ProgressFormatter progressFormatter = (ProgressFormatter) dependencyBundle.progressFormatter.get();
                    progressFormatter.getClass();
                    Object tooltipManager = dependencyBundle.tooltipManager.get();
                    tooltipManager.getClass();
                    Integer layoutVariant = (Integer) dependencyBundle.layoutVariant.get();
                    layoutVariant.getClass();
                    Provider accountRegistryProvider = dependencyBundle.accountRegistry;
                    int layoutVariantValue = layoutVariant;
                    ShelfPresenter3 accountRegistry = (ShelfPresenter3) accountRegistryProvider.get();
                    accountRegistry.getClass();
                    PlaybackMonitor playbackMonitor = (PlaybackMonitor) dependencyBundle.playbackMonitor.get();
                    playbackMonitor.getClass();
                    Object adsController = dependencyBundle.adsController.get();
                    adsController.getClass();
                    AutoplayState autoplayState = (AutoplayState) dependencyBundle.autoplayState.get();
                    autoplayState.getClass();
                    Provider queueSync = dependencyBundle.queueSync;
                    Provider castSession = dependencyBundle.castSession;
                    Object lyricsController = dependencyBundle.lyricsController.get();
                    lyricsController.getClass();
                    Object transitionHelper = dependencyBundle.transitionHelper.get();
                    transitionHelper.getClass();
                    ContentViewAttacher viewAttacher = (ContentViewAttacher) dependencyBundle.viewAttacher.get();
                    viewAttacher.getClass();
                    Object themeHelper = dependencyBundle.themeHelper.get();
                    themeHelper.getClass();
                    Object castIconHelper = dependencyBundle.castIconHelper.get();
                    castIconHelper.getClass();
                    Object watchPageHelper = dependencyBundle.watchPageHelper.get();
                    watchPageHelper.getClass();
                    ShelfPresenter3 shelfRegistry = (ShelfPresenter3) dependencyBundle.shelfRegistry.get();
                    shelfRegistry.getClass();
                    Environment2 presenterEnvironment = (Environment2) dependencyBundle.environment.get();
                    presenterEnvironment.getClass();
                    Object nowPlayingHelper = dependencyBundle.nowPlayingHelper.get();
                    nowPlayingHelper.getClass();
                    Object playbackSpeed = dependencyBundle.playbackSpeed.get();
                    playbackSpeed.getClass();
                    Object sleepTimer = dependencyBundle.sleepTimer.get();
                    sleepTimer.getClass();
                    Object crossfadeHelper = dependencyBundle.crossfadeHelper.get();
                    crossfadeHelper.getClass();
                    Object pipHelper = dependencyBundle.pipHelper.get();
                    pipHelper.getClass();
                    Object visibilityTracker = dependencyBundle.visibilityTracker.get();
                    visibilityTracker.getClass();
                    Object heightAnimator = dependencyBundle.heightAnimator.get();
                    heightAnimator.getClass();
                    ((ClientErrorListener) dependencyBundle.errorReporter.get()).getClass();
                    Object swipeHelper = dependencyBundle.swipeHelper.get();
                    swipeHelper.getClass();
                    Object dismissHelper = dependencyBundle.dismissHelper.get();
                    dismissHelper.getClass();
                    Object hapticHelper = dependencyBundle.hapticHelper.get();
                    hapticHelper.getClass();
                    Object volumeHelper = dependencyBundle.volumeHelper.get();
                    volumeHelper.getClass();
                    Executor presenterExecutor = (Executor) dependencyBundle.backgroundExecutor.get();
                    presenterExecutor.getClass();
                    Object artworkCache = dependencyBundle.artworkCache.get();
                    artworkCache.getClass();
                    Object layoutObserver = dependencyBundle.layoutObserver.get();
                    layoutObserver.getClass();
                    Object insetsHelper = dependencyBundle.insetsHelper.get();
                    insetsHelper.getClass();
                    ((ThemeConfig) dependencyBundle.themeConfig.get()).getClass();
                    WindowInsetsHelper windowInsetsHelper = (WindowInsetsHelper) dependencyBundle.windowInsetsHelper.get();
                    windowInsetsHelper.getClass();
                    Object navigationBarHelper = dependencyBundle.navigationBarHelper.get();
                    navigationBarHelper.getClass();
                    Object glassEffectHelper = dependencyBundle.glassEffectHelper.get();
                    glassEffectHelper.getClass();
                    ExperimentFlags remoteFlags = (ExperimentFlags) dependencyBundle.remoteFlags.get();
                    remoteFlags.getClass();
                    MiniplayerPresenter newPresenter = miniplayerPresenter = new MiniplayerPresenter(presenterLayout,
                            presenterFlags, hostActivity, (Lazy) imageLoader, uiScheduler,
                            (Lazy) playerComponentsDependency, (Lazy) playQueueDependency,
                            (Lazy) playbackServiceDependency, (Lazy) interactionLogger,
                            (Lazy) commandRouterDependency, (Lazy) eventBus, (Lazy) thumbnailLoader,
                            (Lazy) accessibilityHelper, (Lazy) networkStatus, (Lazy) clock,
                            (Lazy) likeController, (Lazy) downloadController, (Lazy) offlineStore,
                            (Lazy) castController, miniplayerStyle, miniplayerLayout, touchHandler, gestureHelper,
                            visualElementLogger, (Lazy) snackbarHelper, (Lazy) menuController,
                            (Lazy) shareController, (Lazy) queueController, videoSurface,
                            (Lazy) colorExtractor, (Lazy) playerHostHelper, (Lazy) connectivity,
                            (Lazy) audioFocus, (Lazy) remoteController, viewLogger, progressFormatter,
                            (Lazy) tooltipManager, layoutVariantValue, accountRegistry, playbackMonitor,
                            (Lazy) adsController, autoplayState, queueSync, castSession,
                            (Lazy) lyricsController, (Lazy) transitionHelper, viewAttacher,
                            (Lazy) themeHelper, (Lazy) castIconHelper, (Lazy) watchPageHelper,
                            shelfRegistry, presenterEnvironment, (Lazy) nowPlayingHelper,
                            (Lazy) playbackSpeed, (Lazy) sleepTimer, (Lazy) crossfadeHelper,
                            (Lazy) pipHelper, (Lazy) visibilityTracker, (Lazy) heightAnimator,
                            (Lazy) swipeHelper, (Lazy) dismissHelper, (Lazy) hapticHelper,
                            (Lazy) volumeHelper, presenterExecutor, (Lazy) artworkCache,
                            (Lazy) layoutObserver, (Lazy) insetsHelper, windowInsetsHelper,
                            (Lazy) navigationBarHelper, (Lazy) glassEffectHelper, remoteFlags);
                    // The presenter's playback binder is bound to the overlay host of the watch
                    // fragment's controls overlay.
                    OverlayHost overlayHost = this.watchFragment.controlsOverlay.overlayHost;
                    newPresenter.viewController.playbackBinder.bind(overlayHost);
                    // Subscriptions start here only when the experiment is on and the activity
                    // lifecycle is at least STARTED; in that case the controls overlay also gets
                    // the orientation controller as its player host.
                    if (experiments.getBoolean(1073830358)
                            && ((LifecycleRegistryCompat) activity.getLifecycle()).state.isAtLeast(Lifecycle.State.STARTED)) {
                        this.watchFragment.controlsOverlay.setPlayerHost((OrientationController) this.playerHost.get());
                        this.miniplayerPresenter.subscribeAll();
                    }
                }
                ((ContentViewAttacher) this.contentViewAttacher.get()).attach(activity.findViewById(android.R.id.content));
            }
        }
    }

    /**
     * Passes the intent to the superclass forwarder only when resolution produced something other
     * than NONE.
     */
    public final void forwardIfResolved(Intent intent, IntentResolution resolution) {
        if (resolution != IntentResolution.NONE) {
            super.forwardIntent(intent);
        }
    }

    /**
     * Switches the orientation controller to mode 0 only when controls are hidden, playback is
     * local and the layout is fullscreen.
     */
    public final void restorePlayerModeIfIdle() {
        if (!this.controlsVisible && !((PlaybackService) this.playbackService.get()).isRemotePlayback() && this.watchLayout.isFullscreen()) {
            ((OrientationController) this.playerHost.get()).setMode(0);
        }
    }

    /**
     * Responds to a browse page render: marks browse as rendered, tries the one-time queue
     * restore, and, while the flag is off, fetches and schedules playlist sync.
     */
    @EventSubscriber
    public void handleBrowseRendered(BrowseRenderedEvent event)
    {
        AtomicBoolean browseRendered = this.browseRendered;
        browseRendered.get();
        browseRendered.set(true);
        // Restoring here and in handleSearchRendered is safe because restoreQueueIfNeeded lets
        // only the first call through.
        restoreQueueIfNeeded();
        SyncScheduler sync = (SyncScheduler) this.syncScheduler.get();
        // The whole sync block is skipped while the flag is on.
        if (!sync.flagReader.getBooleanFlagSafe(75, 45404284L, false)) {
            Identity identity = sync.playlistKey.getIdentity();
            // A stale fetch is started only for a signed-in account; its result goes to a handoff
            // callback, and failures go to a FailureLogger.
            if (((AccountState) sync.accountState.get()).isSignedIn()) {
                ListenableFuture future = sync.fetchIfStale(identity, SyncScheduler.FETCH_POLICY);
                Executor executor = sync.backgroundExecutor;
                FailureLogger failureLogger = new FailureLogger(3);
                HandoffCallback handoffCallback = new HandoffCallback(sync, 0);
                Executor directExecutor = FutureCallbacks.defaultExecutor;
                TaskCallback callbackAdapter = new TaskCallback(handoffCallback, null, failureLogger);
                TraceTags traceTags = TraceTag.tags;
                TraceTag primaryTag = traceTags.primary;
                TraceTag secondaryTag = traceTags.secondary;
                long traceEpoch = RunnableWrapper.DELAY;
                TraceContext traceContext = TraceContextHolder.capture(false);
                TracedCallback tracedCallback = new TracedCallback(traceContext, callbackAdapter, 0);
                // The callback is wrapped with the trace context captured here and runs on the
                // sync scheduler's background executor once the future completes.
                future.addListener(new CallbackListener(future, tracedCallback), executor);
            }
            // Sync is scheduled whether or not the user is signed in, as long as the flag is off.
            sync.scheduleSync(identity, SyncScheduler.SYNC_POLICY);
        }
    }

    /**
     * Tears down the player when the watch page is dismissed.
     */
    @EventSubscriber
    void handleDismissWatchEvent(DismissWatchEvent event) {
        // The crossfade patch is told about the dismissal before the queue is destroyed.
        CrossfadePatch.onQueueDismissed();
        // Fullscreen is exited first, so orientation and padding are restored before playback is
        // released.
        if (this.playerViewMode == PlayerDockState.FULLSCREEN) {
            exitFullscreen();
        }
        destroyQueue();
        ((WatchDismissHandler) this.dismissHandler.get()).onDismiss();
        WatchWhileLayout watchWhileLayout = this.watchLayout;
        // The layout is reset only if it exists; the dismiss handler has already been notified.
        if (watchWhileLayout != null) {
            watchWhileLayout.resetState();
        }
    }

    /**
     * Ignores the event unless an interstitial is currently shown.
     */
    @EventSubscriber
    void handleHideEnclosingEvent(HideEnclosingEvent event) {
        if (this.interstitialShown) {
            hideWatchFragment();
        }
    }

    @EventSubscriber
    void handlePlaybackSessionChangedEvent(PlaybackChangedEvent event) {
        // Only a new session reattaches the media controller; other playback changes are ignored.
        if (event.isNewSession) {
            MediaControllerHolder.attach(activity, (MediaControllerHolder) ((MediaControllerHolder) mediaSessionWrapper.get()).controller);
        }
    }

    /**
     * A search render also triggers the one-time queue restore, in case no browse page renders
     * first.
     */
    @EventSubscriber
    public void handleSearchRendered(SearchRenderedEvent event) {
        restoreQueueIfNeeded();
    }

    @EventSubscriber
    public void handleSignInEvent(SignInEvent event) {
        // While the interstitial is shown, the sign-in state is only marked pending; otherwise it
        // is reset.
        boolean interstitialShown = this.interstitialShown;
        Lazy signInState = this.signInStateProvider;
        if (interstitialShown) {
            ((SignInStateHolder) signInState.get()).pending = true;
        } else {
            ((SignInStateHolder) signInState.get()).reset();
        }
        // Work runs on the background executor wrapped through RunnableWrapper, then membership
        // and the environment are refreshed on the calling thread.
        backgroundExecutor.execute(RunnableWrapper.wrap(new Task3(this, 14)));
        refreshMembership();
        environment.refresh();
    }

    /**
     * Rebuilds the app state after a finished sign-in flow, unless the interstitial is still
     * showing.
     */
    @EventSubscriber
    public void handleSignInFlow(SignInStateEvent event) {
        if (!this.interstitialShown && event.state == SignInState.FINISHED) {
            Lazy playbackServiceProvider = this.playbackService;
            // Active playback is stopped before the fragments are cleared, so no player state
            // survives the account change.
            if (((PlaybackService) playbackServiceProvider.get()).isActive()) {
                ((PlaybackService) playbackServiceProvider.get()).stopPlayback(false, 23);
            }
            // The layout reset and fragment clearing come before showStartPage, which then loads a
            // fresh start page with force_refresh set.
            this.watchLayout.resetState();
            clearFragments();
            showStartPage(true, true);
            CommandProto command = event.command;
            // The event's command is navigated to only if it carries the sign-in endpoint
            // extension.
            if (command != null) {
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(SignInExtensions.endpoint);
                ExtensionAccess.verifyExtensionContainingType(command, extension);
                if (ExtensionAccess.hasField(command, extension)) {
                    ((PlaybackEventListener2) this.playbackEventListener.get()).navigate(command);
                }
            }
            // A PlaylistSyncCount message is built once and reported either through the legacy
            // event path or wrapped in a ClientErrorEvent.
            GeneratedMessageLite.Builder builder = PlaylistSyncCount.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            PlaylistSyncCount syncCount = (PlaylistSyncCount) BuilderAccess.instance(builder);
            syncCount.value = 3;
            syncCount.bitField0 |= 1;
            Lazy eventLogger = this.eventLoggerProvider;
            // In legacy mode, the action's start time is taken from the dispatcher's creation time
            // before the action is registered as its listener.
            if (((AbstractEventLogger) eventLogger.get()).legacyEnabled) {
                PendingAction action = ((AbstractEventLogger) eventLogger.get()).createEvent(builder, EventKind.MUSIC_PERSISTENT_CACHE_CLEARED);
                DelayedEventHandle dispatcher = action.policy.dispatcher;
                action.startTime = dispatcher.getCreatedTime();
                dispatcher.addListener(action);
            } else {
                ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(eventBuilder);
                ClientErrorEvent instance = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
                PlaylistSyncCount playlistSyncCount = (PlaylistSyncCount) builder.build();
                playlistSyncCount.getClass();
                instance.d = playlistSyncCount;
                instance.c = 155;
                ClientErrorEvent clientErrorEvent = (ClientErrorEvent) eventBuilder.build();
                ((AbstractEventLogger) eventLogger.get()).log(clientErrorEvent);
            }
            // The prefix-cache task runs on the background executor after logging.
            ScheduledExecutorService executor = this.backgroundExecutor;
            ZeroPrefixResponseCache prefixCache = (ZeroPrefixResponseCache) this.prefixCacheProvider.get();
            prefixCache.getClass();
            executor.execute(RunnableWrapper.wrap(new Task3(prefixCache, 16)));
        }
    }

    @EventSubscriber
    void handleVideoControlsVisibilityEvent(ControlsVisibilityEvent event) {
        updateProgressPlacement(this.playerViewMode);
        // Stores the new visibility; hiding the controls may also return the player from
        // fullscreen through restorePlayerModeIfIdle.
        if (!(this.controlsVisible = event.visible)) {
            restorePlayerModeIfIdle();
        }
    }

    /**
     * An unknown item id is ignored; otherwise the icon comes from the icon resolver.
     */
    public final void setMenuIcon(Menu menu, int itemId, IconType icon) {
        MenuItem findItem = menu.findItem(itemId);
        if (findItem != null) {
            findItem.setIcon(((IconResolver) this.iconResolverProvider.get()).getDrawable(icon));
        }
    }

    /**
     * A destroyed activity is ignored. A fullscreen player leaves fullscreen and minimizes.
     */
    @Override
    public final void setMiniPlayerVisible(boolean animate)
    {
        if (!this.activity.isDestroyed()) {
            if (this.watchLayout.isFullscreen()) {
                exitFullscreen();
                this.watchLayout.minimize();
            } else if (((ValueHolder) this.viewModeHolder.get()).getValue().isPlayerExpanded()) {
                WatchWhileLayout watchWhileLayout = this.watchLayout;
                // With the player expanded, animate true maximizes and false minimizes; a player
                // that is neither fullscreen nor expanded is left as it is.
                if (animate) {
                    watchWhileLayout.maximize();
                } else {
                    watchWhileLayout.minimize();
                }
            }
        }
    }

    @Override
    public final void onNoAccountAvailable() {}

    /**
     * Leaves fullscreen, then chooses how to maximize from the system rotation setting.
     */
    public final void exitFullscreenAndRestore() {
        exitFullscreen();
        MusicActivity localActivity = this.activity;
        // The no-argument maximize is used only when system auto-rotation is on, the activity can
        // auto-rotate and it is not in multi-window mode; otherwise maximize(false) is used.
        if (Settings.System.getInt(localActivity.getApplicationContext().getContentResolver(), "accelerometer_rotation", 0) == 1
                && SharedHelpers.canAutoRotate(localActivity) && !WindowInsetsHelper.isInMultiWindow(localActivity)) {
            this.watchLayout.maximize();
        } else {
            this.watchLayout.maximize(false);
        }
    }

    /**
     * Receives each new intent: the intent flags are reset, the click handler's observer is
     * notified, and then the intent is either resolved now or stored for later.
     */
    @Override
    public final void forwardIntent(Intent intent)
    {
        this.intentHandled = false;
        this.hasDataIntent = false;
        Object handler = ((ClickHandler3) this.clickHandler.get()).handler;
        MusicActivity activity = this.activity;
        ((IntentObserver) handler).onNewIntent(activity, intent);
        // Resolution happens only when fragments can be committed and an activity is resumed; the
        // result goes to SwitchingConsumer2 and errors to ErrorLogConsumer.
        if (MusicUtils2.canCommitFragment(activity) && this.backgroundTracker.hasResumedActivity()) {
            FutureCallbacks.addCallback(activity, resolveIntent(intent), new ErrorLogConsumer(1), new SwitchingConsumer2(this, intent, 1));
        } else {
            // Otherwise the intent becomes the activity's intent and the superclass takes over.
            activity.setIntent(intent);
            super.forwardIntent(intent);
        }
    }

    /**
     * Account errors are logged with the "MusicActivity" tag and the account visitor.
     */
    @Override
    public final void reportError(AccountError error) {
        AccountVisitor accountVisitor = this.accountVisitor;
        this.eventLogger.logAccountError("MusicActivity", error, accountVisitor, 12);
    }

    /**
     * Acts on a resolved URL: copies any tracking payload into the command, validates it, then
     * routes it in app, opens its URL, or opens the original URI externally, and finally
     * dispatches any secondary command.
     */
    public final void handleDeepLink(Uri uri, ResolvedUrlResponse response) {
        CommandProto command = response.command;
        // Missing command or metadata fall back to default instances, so the extension checks
        // below never see null.
        if (command == null) {
            command = CommandProto.DEFAULT_INSTANCE;
        }
        ExtendableMessage metadata = command.metadata;
        if (metadata == null) {
            metadata = EmptyCommandMessage.DEFAULT_INSTANCE;
        }
        GeneratedExtension trackingExtension = TrackingExtensions.payload;
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(trackingExtension);
        ExtensionAccess.verifyExtensionContainingType(metadata, extension);
        // The payload's label is logged as a TrackingEvent after the command is rewritten.
        if (ExtensionAccess.hasField(metadata, extension)) {
            // Moves the tracking payload into the command's tracking params.
            ExtendableMessage labelMetadata = command.metadata;
            if (labelMetadata == null) {
                labelMetadata = EmptyCommandMessage.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension labelExtension = ExtensionAccess.checkIsLite(trackingExtension);
            ExtensionAccess.verifyExtensionContainingType(labelMetadata, labelExtension);
            Object labelValue = ExtensionAccess.getField(labelMetadata, labelExtension);
            String label = ((TrackingPayload) (labelValue == null ? labelExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(labelExtension, labelValue))).label;
            ExtendableMessage paramsMetadata = command.metadata;
            if (paramsMetadata == null) {
                paramsMetadata = EmptyCommandMessage.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension paramsExtension = ExtensionAccess.checkIsLite(trackingExtension);
            ExtensionAccess.verifyExtensionContainingType(paramsMetadata, paramsExtension);
            Object paramsValue = ExtensionAccess.getField(paramsMetadata, paramsExtension);
            // The payload's encoded params are Base64-decoded, and the bytes become the command's
            // tracking params.
            byte[] bytes = Base64.decode(((TrackingPayload) (paramsValue == null ? paramsExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(paramsExtension, paramsValue))).encodedParams, 8);
            GeneratedMessageLite.Builder commandBuilder = (GeneratedMessageLite.Builder) command.toBuilder();
            ByteString trackingParams = ByteString.copyFrom(bytes);
            BuilderAccess.copyOnWrite(commandBuilder);
            CommandProto commandInstance = (CommandProto) BuilderAccess.instance(commandBuilder);
            trackingParams.getClass();
            // Setting the presence bit with the bytes makes the rebuilt command report tracking
            // params.
            commandInstance.bitField |= 1;
            commandInstance.trackingParams = trackingParams;
            command = (CommandProto) commandBuilder.build();
            GeneratedMessageLite.Builder responseBuilder = response.toBuilder();
            BuilderAccess.copyOnWrite(responseBuilder);
            ResolvedUrlResponse responseInstance = (ResolvedUrlResponse) BuilderAccess.instance(responseBuilder);
            command.getClass();
            responseInstance.command = command;
            // The rebuilt command goes back into the response with bit 2 set, so the routing below
            // always takes the command path after a rewrite.
            responseInstance.bitField0 |= 2;
            response = (ResolvedUrlResponse) responseBuilder.build();
            ((InteractionLoggerController) this.interactionLoggerController.get()).logEvent(new TrackingEvent(label, null));
        }
        // Only commands that need validation are validated.
        if (CommandChecks.needsValidation(command)) {
            CommandChecks.validate(command);
        }
        // With the response's command bit set, a URL endpoint becomes an external view intent and
        // anything else is routed in app.
        if ((response.bitField0 & 2) != 0) {
            if (MusicRendererUtils.hasUrlEndpoint(command)) {
                MusicActivity localActivity = this.activity;
                MusicRendererUtils.requireUrlEndpoint(command);
                RunnableWrapper.startActivity(localActivity, IntentFactory.viewIntent(Uri.parse(MusicRendererUtils.getUrl(command))));
            } else {
                ((CommandRouter) this.commandRouter.get()).route(command, null);
            }
        } else {
            // Without a command, the original URI itself is opened through a view intent.
            RunnableWrapper.startActivity(this.activity, IntentFactory.viewIntent(uri));
        }
        // Bit 4 marks a secondary command, which is dispatched after the main one; a missing one
        // becomes the default instance.
        if ((response.bitField0 & 4) != 0) {
            CommandRouter router = (CommandRouter) this.commandRouter.get();
            CommandProto secondaryCommand = response.secondaryCommand;
            router.dispatch(secondaryCommand == null ? CommandProto.DEFAULT_INSTANCE : secondaryCommand);
        }
    }

    /**
     * Sets the spacer's bottom margin to mini player height plus footer plus status bar height.
     * For example, a 56 px tab bar, a 64 px mini player with an 8 px floating margin and a 20 px
     * status title with 4 px extra padding give 56 + 72 + 24 = 152.
     */
    public final void updateBottomMargins() {
        int navigationBarHeight = ((WindowInsetsHelper) this.insetsProvider.get()).getNavigationBarHeight();
        PivotBarController pivotBar = this.pivotBarController;
        boolean tabsVisible = pivotBar.isTabLayoutVisible();
        int statusBarHeight = 0;
        TabLayout tabLayout;
        int footerHeight;
        // The tab layout counts only when it is visible and not translated; a partly hidden bar
        // adds nothing.
        if (tabsVisible && (tabLayout = pivotBar.tabLayout) != null && tabLayout.getTranslationY() == 0.0F) {
            footerHeight = pivotBar.tabLayout.getHeight();
        } else {
            footerHeight = 0;
        }
        WatchWhileLayout viewGroup = this.watchLayout;
        // The floating margin is added only when the floating mini player is on and the mini
        // player is shown and not hidden.
        int floatingMargin = MusicGlassNavigationBar.useFloatingMiniplayer(viewGroup.flags.getBooleanFlagSafe(113, 45823962L, false))
                ? viewGroup.floatingMiniplayerMargin : 0;
        int miniPlayerHeight = viewGroup.isMiniPlayerShown() && !viewGroup.isMiniPlayerHidden()
                ? viewGroup.miniPlayer.getMeasuredHeight() + floatingMargin : 0;
        // With no visible tab footer, the navigation bar height is used instead.
        if (footerHeight <= 0) {
            footerHeight = navigationBarHeight;
        }
        StatusBarController2 statusBarHost = (StatusBarController2) this.statusBarController.get();
        // The status bar adds height only when the host has a root and the presenter is showing.
        if (statusBarHost.rootView != null) {
            StatusBarPresenter presenter = statusBarHost.presenter;
            if (presenter.isShowing()) {
                Optional optional = Optional.ofNullable(presenter.primaryBar);
                // Each step turns the Optional empty if the bar, its title or the measurement is
                // missing, and orElse then gives 0.
                if (true == optional.isPresent()) {
                    optional = Optional.ofNullable(((SlimStatusBar) optional.get()).titleView);
                }
                if (true == optional.isPresent()) {
                    optional = Optional.ofNullable(((TextView) optional.get()).getMeasuredHeight());
                }
                PaddingCalculator paddingCalculator = new PaddingCalculator(presenter, 10);
                if (true == optional.isPresent()) {
                    Object measuredHeight = optional.get();
                    Object calculatorPresenter = paddingCalculator.presenter;
                    optional = Optional.ofNullable(((Integer) measuredHeight).intValue() + ((StatusBarPresenter) calculatorPresenter).extraPadding);
                }
                statusBarHeight = (Integer) optional.orElse(0);
            }
        }
        int bottomOffset = miniPlayerHeight + footerHeight;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.bottomSpacer.getLayoutParams();
        marginLayoutParams.getClass();
        // The same margin is written to the survey container's params, but only the spacer gets
        // setLayoutParams.
        int bottomMargin = marginLayoutParams.bottomMargin = bottomOffset + statusBarHeight;
        this.bottomSpacer.setLayoutParams(marginLayoutParams);
        FrameLayout surveyContainer = ((SurveyController) this.surveyController.get()).container;
        if (surveyContainer != null) {
            ViewGroup.MarginLayoutParams localLayoutParams = (ViewGroup.MarginLayoutParams) surveyContainer.getLayoutParams();
            if (localLayoutParams != null) {
                localLayoutParams.bottomMargin = bottomMargin;
            }
        }
    }

    /**
     * The refresh task runs on the main thread after the current message, through View.post on the
     * layout.
     */
    public final void postLayoutRefresh() {
        WatchWhileLayout watchWhileLayout = this.watchLayout;
        watchWhileLayout.getClass();
        watchWhileLayout.post(new Task3(watchWhileLayout, 15));
    }

    /**
     * Resets the orientation controller and sets mode 1, then recomputes side padding and sends an
     * accessibility event from the layout.
     */
    public final void exitFullscreen() {
        Lazy orientationProvider = this.playerHost;
        ((OrientationController) orientationProvider.get()).reset();
        ((OrientationController) orientationProvider.get()).setMode(1);
        updatePaddingForInsets();
        View layoutView = this.watchLayout;
        int accessibilityMarker = AccessibilityEvents.classMarker;
        layoutView.sendAccessibilityEvent(32);
    }

    /**
     * Restores the persisted queue once per peer. A minimized player resumes only after the
     * eligibility checks; in any other mode, or when a required queue or interaction is missing,
     * the queue is restored paused.
     */
    public final void restoreQueueIfNeeded()
    {
        if (this.queueRestoreStarted.compareAndSet(false, true)) {
            // The guard is already set, so skipping here also prevents any later retry.
            if (CastFixesPatch.skipQueueRestoration()) {
                return;
            }
            QueueRestorationController controller = (QueueRestorationController) this.queueRestorationController.get();
            PlayerDockState mode = this.playerViewMode;
            GoogleLogger restoreLogger = QueueRestorationController.LOG;
            GoogleLogger.Api logContext = restoreLogger.atWarning();
            MetadataKey logTag2 = LogTags.TAG;
            ((GoogleLogger.Api) ((GoogleLogger.Api) logContext.with(logTag2, "QueueRestorationCtlr"))
                    .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController",
                    "restoreFromHomepage", 234, "QueueRestorationController.java"))
                    .log("restoreFromHomepage(currentPlayerViewMode: %s)", mode);
            ExperimentFlags flagAccessor = controller.flags;
            // The two flags add requirements to the minimized path: an existing queue, and a
            // non-null play-queue value.
            boolean requireQueue = flagAccessor.getBooleanFlagSafe(118, 45830468L, false);
            boolean requireInteraction = flagAccessor.getBooleanFlagSafe(125, 45849000L, false);
            boolean minimized = mode.isAnyOf(PlayerDockState.MINIMIZED);
            Lazy playbackServiceProvider = controller.playbackServiceProvider;
            ((PlaybackService) playbackServiceProvider.get()).hasQueue();
            // If any requirement fails, the else branch restores the queue in START_PAUSED mode.
            if (minimized && (!requireQueue || ((PlaybackService) playbackServiceProvider.get()).hasQueue())
                    && (!requireInteraction || ((BehaviorProcessor) controller.playQueueProvider.get()).getValue() != null)) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) restoreLogger.atWarning().with(logTag2, "QueueRestorationCtlr"))
                        .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController",
                        "warmStartResumeQueueFromOtherDevice", 256, "QueueRestorationController.java"))
                        .log("warmStartResumeQueueFromOtherDevice");
                // Warm resume needs canResume(true) and no restore already running.
                if (controller.canResume(true) && !controller.isRestoring()) {
                    QueueResumptionEligibilityMonitor monitor = controller.eligibilityMonitor;
                    // A player that is already playing is never resumed.
                    if (((PlayerComponents) monitor.playerComponentsProvider.get()).getPlayerState().isPlaying()) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) QueueResumptionEligibilityMonitor.LOG.atWarning().with(logTag2, "QueueResumptionEligible"))
                                .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/QueueResumptionEligibilityMonitor",
                                "isEligibleForResumption", 105, "QueueResumptionEligibilityMonitor.java"))
                                .log("Currently playing, not eligible for resumption.");
                        return;
                    }
                    long activityStartTimestamp = monitor.activityStartTimestamp.get();
                    AtomicLong lastInteraction = monitor.lastInteractionTimestamp;
                    long lastInteractionTimestamp = lastInteraction.get();
                    // With the interaction flag on, a zero timestamp means no interaction was
                    // recorded and ends the attempt.
                    if (monitor.flags.getBoolean(125, 45849000L, false) && lastInteractionTimestamp == 0L) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) QueueResumptionEligibilityMonitor.LOG.atWarning().with(logTag2, "QueueResumptionEligible"))
                                .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/QueueResumptionEligibilityMonitor",
                                "isEligibleForResumption", 113, "QueueResumptionEligibilityMonitor.java"))
                                .log("No in-memory interaction recorded.");
                        return;
                    }
                    // Eligible when the gap exceeds the threshold strictly. For example, start
                    // 10000 ms, last interaction 4000 ms and threshold 5000 ms gives 6000 > 5000,
                    // so the queue is eligible; an equal gap is not.
                    long elapsedSinceInteraction = activityStartTimestamp - lastInteractionTimestamp;
                    long ageThreshold = monitor.ageThresholdMillis;
                    boolean eligible;
                    if (elapsedSinceInteraction > ageThreshold) {
                        eligible = true;
                    } else {
                        eligible = false;
                    }
                    ((GoogleLogger.Api) ((GoogleLogger.Api) QueueResumptionEligibilityMonitor.LOG.atWarning().with(logTag2, "QueueResumptionEligible"))
                            .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/QueueResumptionEligibilityMonitor",
                            "isEligibleForResumption", 120, "QueueResumptionEligibilityMonitor.java"))
                            .log("activityStartTimestamp: %d, lastInteractionTimestamp: %d, warmStartQueueAgeThresholdMillis: %d, elapsedTimeSinceLastInteraction: %d, isEligible: %b",
                            activityStartTimestamp, lastInteractionTimestamp, ageThreshold, elapsedSinceInteraction, eligible);
                    if (eligible) {
                        Lazy loggingTracker = controller.loggingTrackerProvider;
                        ((QueueLoggingTracker) loggingTracker.get()).onRestoreStarted();
                        // The restore request loads asynchronously; the callback carries the last
                        // interaction time and runs on the controller's executor.
                        controller.pendingRestore = ((RequestHelper) controller.requestHelperProvider.get()).load(controller.restoreRequest);
                        controller.restoreCallback = new RestoreCallback(controller, lastInteraction.get(), 0);
                        Futures.addCallback(controller.pendingRestore, controller.restoreCallback, controller.executor);
                        ((QueueLoggingTracker) loggingTracker.get()).logState(8, 3);
                    }
                }
            } else {
                // This path does not check canResume or the eligibility monitor.
                controller.restore(PlaybackStartMode2.START_PAUSED, true);
            }
        }
    }

    /**
     * Starts the request helper's membership task in the helper's scope; handleSignInEvent calls
     * this after every sign-in event.
     */
    public final void refreshMembership() {
        RequestHelper helper = (RequestHelper) this.requestHelper.get();
        CoroutineBuilders.launch((LaunchScope) helper.scope, null, 0, new CoroutineTask(helper, null, 9), 3);
    }

    /**
     * Applies a new dock state everywhere: progress placement, the posted layout update, the watch
     * fragment, player view, overlay, scrim, engagement panel, playback service, fullscreen
     * observer and view-mode stream.
     */
    public final void setPlayerViewMode(PlayerDockState mode) {
        // Setting the current mode again does nothing at all, emission included.
        if (mode != this.playerViewMode) {
            // The progress placement is computed before the field changes, because it compares the
            // old mode with the new one.
            updateProgressPlacement(mode);
            postViewModeUpdate(mode);
            // The field is updated before the fragment is touched, so listeners reached below
            // already see the new mode.
            this.playerViewMode = mode;
            WatchFragment fragment = this.watchFragment;
            if (fragment != null) {
                // Fragment-level updates run only when the fragment's own mode differs; the
                // dismiss, scrubbing and auto-advance steps below run regardless.
                if (fragment.viewMode != mode) {
                    fragment.viewMode = mode;
                    MusicPlayerView playerView = fragment.playerView;
                    if (mode != playerView.viewMode) {
                        playerView.viewMode = mode;
                    }
                    PlayerControlsOverlay overlay = fragment.controlsOverlay;
                    // Old overlay flags are kept so that only real changes trigger progress bar
                    // and controls updates.
                    boolean wasSlidingVertically = overlay.slidingVertically;
                    boolean wasCompact = overlay.compact;
                    boolean hadAdditionalView = overlay.additionalViewShown;
                    boolean wasExpanding = overlay.expanding;
                    boolean wasVideoMode = overlay.videoMode;
                    overlay.viewMode = mode;
                    PlayerDockState fullscreen = PlayerDockState.FULLSCREEN;
                    overlay.setFullscreen(mode == fullscreen);
                    overlay.modeListener.onModeChanged(mode);
                    boolean slidingVertically;
                    if (mode == PlayerDockState.SLIDING_VERTICALLY) {
                        slidingVertically = true;
                    } else {
                        slidingVertically = false;
                    }
                    overlay.slidingVertically = slidingVertically;
                    // Compact covers MINIMIZED, both sliding states and vertical sliding.
                    overlay.compact = mode == PlayerDockState.MINIMIZED || mode == PlayerDockState.SLIDING_HORIZONTALLY || slidingVertically;
                    overlay.additionalViewShown = mode.isAnyOf(PlayerDockState.MAXIMIZED_PLAYER_ADDITIONAL_VIEW, PlayerDockState.DOCKED_ENGAGEMENT_PANEL_BELOW_MINI_PLAYER);
                    PlayerDockState[] nowPlayingModes = new PlayerDockState[3];
                    PlayerDockState nowPlaying = PlayerDockState.MAXIMIZED_NOW_PLAYING;
                    nowPlayingModes[0] = nowPlaying;
                    PlayerDockState halfExpanded = nowPlayingModes[1] = PlayerDockState.MAXIMIZED_NOW_PLAYING_HALF_EXPANDED;
                    nowPlayingModes[2] = PlayerDockState.DOCKED_ENGAGEMENT_PANEL_BELOW_PLAYER;
                    // Now-playing covers both maximized now-playing states and the docked panel
                    // below the player.
                    overlay.nowPlaying = mode.isAnyOf(nowPlayingModes);
                    overlay.expanding = mode.isAnyOf(PlayerDockState.QUEUE_EXPANDING, PlayerDockState.DOCKED_ENGAGEMENT_PANEL_EXPANDING);
                    TouchDispatcher2 gestureListeners = overlay.touchDispatcher;
                    // Touch gestures attach to the overlay only in video or now-playing mode; the
                    // old view loses its listener, and every detector is reset first.
                    PlayerControlsOverlay touchTarget = !overlay.videoMode && !overlay.nowPlaying ? null : overlay;
                    View previousView = gestureListeners.view;
                    if (previousView != null) {
                        previousView.setOnTouchListener(null);
                    }
                    for (GestureDetector2 detector : (List<GestureDetector2>) gestureListeners.detectors) {
                        detector.reset();
                    }
                    gestureListeners.view = touchTarget;
                    View currentView = gestureListeners.view;
                    if (currentView != null) {
                        currentView.setOnTouchListener(gestureListeners);
                    }
                    // The progress bar is remeasured when any layout-related flag changed or video
                    // mode just ended.
                    if (wasSlidingVertically != overlay.slidingVertically || wasCompact != overlay.compact
                            || hadAdditionalView != overlay.additionalViewShown || wasExpanding != overlay.expanding
                            || wasVideoMode && !overlay.videoMode) {
                        ProgressController progressBar = overlay.progressBar;
                        progressBar.pendingMeasurement = true;
                        // The compact bar uses one dimension resource and any other mode uses the
                        // other.
                        if (overlay.compact) {
                            progressBar.height = progressBar.getResources().getDimensionPixelSize(2131166824);
                        } else {
                            progressBar.height = progressBar.getResources().getDimensionPixelSize(2131166827);
                        }
                        progressBar.requestLayout();
                        overlay.updateProgressVisibility();
                        // Controls are managed only in non-compact mode with video, or with
                        // auto-hide on while not expanding and with no additional view; paused,
                        // ended or non-auto-hiding playback shows them.
                        if (!overlay.compact && (overlay.videoMode || overlay.autoHideEnabled && !overlay.expanding && !overlay.additionalViewShown)) {
                            overlay.updateControlsVisibility();
                            VideoState status = overlay.playbackInfo.state;
                            if (status == VideoState.PAUSED || status == VideoState.ENDED || !overlay.canAutoHide()) {
                                overlay.showControls();
                                if (overlay.additionalViewShown || overlay.nowPlaying) {
                                    overlay.pinControls();
                                }
                            }
                        } else {
                            // In other cases the controls are reset and hidden immediately.
                            overlay.resetControls();
                            overlay.hideControlsAfter(0L);
                            overlay.updateControlsVisibility();
                        }
                    }
                    // The scrim is active except in the now-playing, half-expanded and fullscreen
                    // modes, and it animates only when that state flips.
                    NowPlayingScrim scrim = fragment.scrim;
                    boolean wasActive = scrim.active;
                    boolean nowPlayingOrFullscreen = mode.isAnyOf(nowPlaying, halfExpanded, fullscreen);
                    if (wasActive != (scrim.active = !nowPlayingOrFullscreen)) {
                        if (!nowPlayingOrFullscreen) {
                            // Fade animations are created on first use and reused, with fillAfter
                            // keeping the final alpha.
                            if (scrim.fadeOutAnimation == null) {
                                scrim.fadeOutAnimation = AnimationUtils.loadAnimation(scrim.getContext(), android.R.anim.fade_out);
                                scrim.fadeOutAnimation.setDuration(scrim.getResources()
                                        .getInteger(android.R.integer.config_mediumAnimTime));
                                scrim.fadeOutAnimation.setFillAfter(true);
                            }
                            scrim.startAnimation(scrim.fadeOutAnimation);
                        } else {
                            if (scrim.fadeInAnimation == null) {
                                scrim.fadeInAnimation = AnimationUtils.loadAnimation(scrim.getContext(), android.R.anim.fade_in);
                                scrim.fadeInAnimation.setDuration(scrim.getResources()
                                        .getInteger(android.R.integer.config_mediumAnimTime));
                                scrim.fadeInAnimation.setFillAfter(true);
                            }
                            scrim.startAnimation(scrim.fadeInAnimation);
                        }
                    }
                    // The engagement panel and display flag follow the mode; the flag is on only
                    // in fullscreen or maximized now-playing.
                    EngagementPanelController panelController = fragment.engagementPanelController;
                    panelController.viewMode = mode;
                    panelController.update();
                    DisplayFlag displayFlag = fragment.displayFlag;
                    displayFlag.enabled = mode == fullscreen || mode == nowPlaying;
                    displayFlag.apply();
                    // Autoplay is refreshed unless its flag is on.
                    if (fragment.autoplayController != null && !fragment.flags.getBoolean(77, 45739191L, false)) {
                        fragment.autoplayController.refresh();
                    }
                }
                // Dismissing disconnects a media route session only when it has a non-empty route
                // id.
                if (mode == PlayerDockState.DISMISSED) {
                    MediaRouteSessionInfo mediaRouteSessionInfo = ((MediaRouteController) fragment.mediaRouteController.get()).session;
                    if (mediaRouteSessionInfo != null && !TextUtils.isEmpty(mediaRouteSessionInfo.getRouteId())) {
                        mediaRouteSessionInfo.disconnect();
                    }
                }
                ((PlaybackService) fragment.playbackServiceProvider.get()).setScrubbing(PlayerDockState.isCompact(mode));
                ((PlaybackService) fragment.playbackServiceProvider.get()).setAutoAdvance(mode == PlayerDockState.FULLSCREEN);
            }
            // The observer and the view-mode stream are updated even when there is no watch
            // fragment.
            FullscreenObserver observer = this.fullscreenObserver;
            observer.fullscreen = mode == PlayerDockState.FULLSCREEN;
            observer.update();
            ValueHolder holder = (ValueHolder) this.viewModeHolder.get();
            mode.name();
            ((StateSubject) holder.subject).emit(mode);
        }
    }

    /**
     * Hands the command to the playback event listener with a null second argument.
     */
    public final void playCommand(CommandProto command) {
        ((PlaybackEventListener2) playbackEventListener.get()).handleCommand(command, null);
    }

    /**
     * Back handling stays enabled while a sheet is open or fragments are on the back stack.
     */
    public final void updateBackCallback() {
        boolean enabled = ((SheetController) sheetController.get()).isShowing() || fragmentManager.getBackStackEntryCount() > 0;
        backPressedCallback.setEnabled(enabled);
    }

    /**
     * The update runs later through View.post on the layout, not synchronously.
     */
    public final void postViewModeUpdate(PlayerDockState mode) {
        this.watchLayout.post(new Task5((Object) this, (Object) mode, 17, (byte[]) null));
    }

    /**
     * Shows either the sign-in interstitial or the start page; when show is false it only
     * refreshes the sign-in flow and possibly the menu.
     */
    public final void showStartPage(boolean show, boolean forceRefresh) {
        // Signed-out users see the interstitial unless skipSignInInterstitial is set.
        if (!((AccountSource) this.accountSource.get()).isSignedIn() && !this.skipSignInInterstitial) {
            if (show) {
                IntentActivity intentActivity = this.activity;
                // A deep link is recorded for attribution only until urlHandled is set, and only
                // the first "syncid" value is kept.
                if (intentActivity.getIntent().getData() != null && !this.urlHandled) {
                    AttributionTracker tracker = (AttributionTracker) this.attributionTracker.get();
                    tracker.fromDeepLink = true;
                    List<String> queryParameters = intentActivity.getIntent().getData().getQueryParameters("syncid");
                    if (queryParameters != null && !queryParameters.isEmpty()) {
                        tracker.syncId = Optional.of((String) queryParameters.get(0));
                    }
                }
                this.pivotBarController.hideTabLayout();
                LayoutBuilder host = this.interstitialHost;
                FragmentManager hostManager = (FragmentManager) host.host;
                // The fragment swap happens only when transactions are allowed, but the
                // interstitial is still marked shown and the prompt is still logged.
                if (MusicUtils2.isTransactionAllowed(hostManager)) {
                    View placeholder = (View) host.pending;
                    placeholder.clearAnimation();
                    placeholder.setVisibility(0);
                    Fragment currentFragment = host.getCachedView();
                    // An existing sign-in interstitial is not replaced, so repeat calls do not
                    // restart it.
                    if (currentFragment == null || !"interstitial_tag_sign_in".equals(currentFragment.getTag())) {
                        host.state = new SignInFragment();
                        FragmentTransaction backStackRecord = hostManager.beginTransaction();
                        // Fade animations are used only when replacing an existing fragment.
                        if (currentFragment != null) {
                            backStackRecord.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out, 0, 0);
                        }
                        backStackRecord.replace(R.id.interstitial_placeholder, (Fragment) host.state, "interstitial_tag_sign_in");
                        backStackRecord.commit();
                        // Pending transactions run at once, so the fragment exists before this
                        // method returns.
                        hostManager.executePendingTransactions();
                    }
                }
                this.interstitialShown = true;
                ((SignInPromptLogger) this.signInPromptProvider.get()).onPromptShown();
            }
        } else if (show) {
            // force_refresh is added only when requested and is sent with the browse navigation.
            Map hashMap = new HashMap<>();
            if (forceRefresh) {
                hashMap.put("force_refresh", Boolean.TRUE);
            }
            if (!this.urlHandled) {
                Uri data = this.activity.getIntent().getData();
                if (data != null) {
                    String targetParameter;
                    Uri target;
                    // Unwraps music.youtube.com attribution links to their target URL.
                    if ((Objects.equals(data.getScheme(), "https") || Objects.equals(data.getScheme(), "http"))
                            && Objects.equals(data.getAuthority(), "music.youtube.com")
                            && data.getPathSegments().size() == 1
                            && "attribution_link".equals(data.getPathSegments().get(0))
                            && (targetParameter = data.getQueryParameter("u")) != null) {
                        // The u parameter is parsed as the real target.
                        target = Uri.parse(targetParameter);
                    } else {
                        target = data;
                    }
                    // A share link on the root path is stored as pendingUri (the original data,
                    // not the target), so handleUrlIntent skips it once.
                    if ((Objects.equals(target.getScheme(), "https") || Objects.equals(target.getScheme(), "http"))
                            && Objects.equals(target.getAuthority(), "music.youtube.com")
                            && target.getPathSegments().isEmpty() && target.getQueryParameter("share") != null) {
                        this.pendingUri = data;
                    }
                    ((AttributionTracker) this.attributionTracker.get()).recordUrl(data.toString());
                }
                // Set even when the intent has no data, so the check never repeats.
                this.urlHandled = true;
            }
            // Library page ids set the library landing page as current, but navigation still uses
            // the original id.
            String startPageId = ((StartPageController) this.startPageController.get()).getStartPageId();
            ((PageNavigator) this.pageNavigator.get()).setCurrentPage(true != FeatureIds.allLibraryPages.contains(startPageId) ? startPageId : "FEmusic_library_landing");
            ((PlaybackEventListener2) this.playbackEventListener.get()).navigateWithParams(BrowseEndpoints.create(startPageId), hashMap, BrowseParameters.DEFAULT);
        }
        ((SignInFlowController) this.signInFlowProvider.get()).refresh();
        // The menu is refreshed only when the layout exists and a forced refresh was requested.
        if (this.watchLayout != null && forceRefresh) {
            refreshOptionsMenu();
        }
    }

    /**
     * Invalidating makes the activity rebuild its options menu; the start-page refresher runs
     * after.
     */
    public final void refreshOptionsMenu() {
        this.activity.invalidateOptionsMenu();
        ((StartPageController) this.startPageRefresher.get()).refresh();
    }
}
