package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import com.google.android.libraries.youtube.player.features.storyboard.ScrubbedPreviewView;

import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory implements DependencyProvider {
  public final AppComponent component;
  public final ActivityBindingsComponent activityComponent;
  private final int bindingId;

  // Builds the instance bound to this factory's binding id.
  private final Object createByBindingId() {
    int bindingId = this.bindingId;
    Object o;
    // Inside each case the get() calls run in the order written, which often differs from the
    // constructor's parameter order. Any lookup that builds its value on demand is therefore built
    // in written order, not argument order.
    switch (bindingId) {
      case 600:
        // The resource id is passed as-is.
        return new StyleResource(2132084951);
      case 601:
        {
          Context context = (Context) this.activityComponent.activityHolder.get();
          ImageLoader imageLoader = (ImageLoader) this.component.imageLoader.get();
          return new ShelfHeaderPresenter(context, imageLoader);
        }
      case 602:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          // In this case the Context comes from bundleProvider, not activityHolder. Cases 607, 608
          // and 612 do the same.
          Context context = (Context) bindings.bundleProvider.get();
          // The router comes from clientConfigProvider. Across this switch, clientConfigProvider,
          // routerProvider and commandRouterProvider all supply CommandRouter2 values, and each
          // case reads one particular field.
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          SpanSizeProvider spanSizeProvider =
              (SpanSizeProvider) this.component.spanSizeProvider.get();
          return new ShelfSectionPresenter(context, router, spanSizeProvider);
        }
      case 603:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.activityHolder.get();
          AppComponent app = this.component;

          ImageLoader imageLoader = (ImageLoader) app.imageLoader.get();
          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          // The image fetcher comes from app.moduleBindings, not directly from the app component.
          ImageFetcher imageFetcher = (ImageFetcher) app.moduleBindings.imageFetcher.get();
          SpanSizeProvider spanSizeProvider = (SpanSizeProvider) app.spanSizeProvider.get();
          ObjectHolder3 holder = (ObjectHolder3) bindings.sourceProvider.get();
          return new ScrubbedPreviewPresenter(
              context, imageLoader, loggerProvider, router, imageFetcher, spanSizeProvider, holder);
        }
      case 604:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.activityHolder.get();
          ChatItemController chatItemController =
              (ChatItemController) bindings.intentProvider.get();
          AppComponent app = this.component;

          AppendixPresenter appendix = (AppendixPresenter) app.appendixPresenter.get();
          AccountSource accountSource = (AccountSource) app.accountSource.get();
          SpanSizeProvider spanSizeProvider = (SpanSizeProvider) app.spanSizeProvider.get();
          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          ImageLoader imageLoader = (ImageLoader) app.imageLoader.get();
          ExperimentsHelper experimentsHelper = (ExperimentsHelper) app.experimentsHelper.get();
          CrashReporter crashReporter = (CrashReporter) app.crashReporter.get();
          FeatureFlagAccessor engagementFlags = (FeatureFlagAccessor) app.engagementFlags.get();
          return new LikeBarHolder(
              context,
              chatItemController,
              appendix,
              accountSource,
              spanSizeProvider,
              loggerProvider,
              router,
              imageLoader,
              experimentsHelper,
              crashReporter,
              engagementFlags);
        }
      case 605:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.activityHolder.get();

          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          AppComponent app = this.component;

          SpanSizeProvider spanSizeProvider = (SpanSizeProvider) app.spanSizeProvider.get();
          ImageLoader imageLoader = (ImageLoader) app.imageLoader.get();
          FeatureFlagAccessor engagementFlags = (FeatureFlagAccessor) app.engagementFlags.get();
          return new CommentSummaryHolder(
              context, loggerProvider, router, spanSizeProvider, imageLoader, engagementFlags);
        }
      case 606:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.activityHolder.get();

          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          RendererConfig rendererConfig = (RendererConfig) bindings.handlerProvider.get();
          AppComponent app = this.component;

          ImageLoader imageLoader = (ImageLoader) app.imageLoader.get();
          FeatureFlagAccessor engagementFlags = (FeatureFlagAccessor) app.engagementFlags.get();
          return new CommentHeaderPresenter(
              context, loggerProvider, router, imageLoader, engagementFlags);
        }
      case 607:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.bundleProvider.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          // The 4 is passed as-is to ShelfItemPresenter.
          o = new ShelfItemPresenter(context, router, 4);
          break;
        }
      case 608:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          DependencyProvider intentProvider = bindings.intentProvider;
          Context context = (Context) bindings.bundleProvider.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          AppComponent app = this.component;

          SpanSizeProvider spanSizeProvider = (SpanSizeProvider) app.spanSizeProvider.get();
          SettingsProvider settings = (SettingsProvider) bindings.eventProvider.get();
          ImageFetcher imageFetcher = (ImageFetcher) app.moduleBindings.imageFetcher.get();
          PlayerStateMonitor playerStateMonitor =
              (PlayerStateMonitor) bindings.playerStateProvider.get();
          FeatureFlags featureFlags = (FeatureFlags) bindings.featureFlagsProvider.get();
          // intentProvider goes in as a provider, unlike every other argument, which is resolved
          // here.
          return new TaggedRendererFactory(
              intentProvider,
              context,
              router,
              spanSizeProvider,
              settings,
              imageFetcher,
              playerStateMonitor,
              featureFlags);
        }
      case 609:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          DependencyProvider activityHolder = bindings.activityHolder;
          DependencyProvider secondaryProvider = bindings.secondaryProvider;
          DependencyProvider playerStateProvider = bindings.playerStateProvider;
          // The three providers are handed over as providers, not as their get() results, so
          // nothing is resolved while this case runs. Each cast to ValueProvider throws
          // ClassCastException here if the field holds another provider type. The typed null
          // selects the SettingsProvider constructor whose last parameter is char[].
          return new SettingsProvider(
              (ValueProvider) activityHolder,
              (ValueProvider) secondaryProvider,
              (ValueProvider) playerStateProvider,
              (char[]) null);
        }
      case 610:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.activityHolder.get();

          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          ImageLoader imageLoader = (ImageLoader) this.component.imageLoader.get();
          RendererConfig rendererConfig = (RendererConfig) bindings.handlerProvider.get();
          StyleResource style = (StyleResource) bindings.styleProvider.get();
          FeatureFlags featureFlags = (FeatureFlags) bindings.featureFlagsProvider.get();
          // This case needs two Contexts: the activityHolder one goes first and the bundleProvider
          // one goes last. Both are typed Context, so the compiler does not catch a swap.
          Context context2 = (Context) bindings.bundleProvider.get();
          return new BadgePresenter(
              context,
              loggerProvider,
              router,
              imageLoader,
              style,
              featureFlags,
              context2);
        }
      case 611:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.activityHolder.get();

          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          AppComponent app = this.component;

          ImageLoader imageLoader = (ImageLoader) app.imageLoader.get();
          ImageFetcher imageFetcher = (ImageFetcher) app.moduleBindings.imageFetcher.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          SpanSizeProvider spanSizeProvider = (SpanSizeProvider) app.spanSizeProvider.get();
          return new LiveChatTextHolder(
              context,
              loggerProvider,
              imageLoader,
              imageFetcher,
              router,
              spanSizeProvider);
        }
      case 612:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.bundleProvider.get();
          ImageLoader imageLoader = (ImageLoader) this.component.imageLoader.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          o =
              new ChatMessageViewHolder(context, imageLoader, router, loggerProvider);
          break;
        }
      case 613:
        {
          AppComponent app = this.component;

          // This Context is the application context from the app component, not the activity one.
          // Cases 647, 648, 676 and 677 also read applicationContext.
          Context context = (Context) app.applicationContext.get();
          ActivityBindingsComponent bindings = this.activityComponent;
          // createShareController is called each time this binding is built; it is not read from a
          // provider field.
          ShareController shareController = bindings.createShareController();
          ComponentRegistry registry =
              (ComponentRegistry) bindings.componentRegistryProvider.get();
          ModuleBindings moduleBindings = app.moduleBindings;
          SessionController2 session = (SessionController2) moduleBindings.sessionController.get();
          SpanSizeProvider spanSizeProvider = (SpanSizeProvider) app.spanSizeProvider.get();
          ImageFetcher imageFetcher = (ImageFetcher) moduleBindings.imageFetcher.get();
          FlagSourceLayer layer = (FlagSourceLayer) moduleBindings.flagSourceLayer.get();
          ExperimentsHelper experimentsHelper = (ExperimentsHelper) app.experimentsHelper.get();
          FeatureFlagAccessor textFlags = (FeatureFlagAccessor) moduleBindings.textFlags.get();
          AppendixPresenter appendix = (AppendixPresenter) app.appendixPresenter.get();
          return new ImageSpanTextParser(
              context,
              shareController,
              registry,
              session,
              spanSizeProvider,
              imageFetcher,
              layer,
              experimentsHelper,
              textFlags,
              appendix);
        }
      case 614:
        // The overlay state is resolved and passed to a static factory. No constructor runs here.
        o =
            UiHelpers3.fromOverlayState(
                (OverlayState) this.activityComponent.overlayStateProvider.get());
        break;
      case 615:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          o =
              MdxSharedModule.createWithRouter(
                  bindings.createRendererContext(),
                  (CommandRouter2) bindings.clientConfigProvider.get(),
                  (LayersInteractionLoggerProvider) bindings.inflaterProvider.get());
          break;
        }
      case 616:
        // MusicRendererUtils is built with 0 and no dependencies.
        o = new MusicRendererUtils(0);
        break;
      case 617:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          o =
              new LiveChatContextMenuController(
                  (Context) bindings.activityHolder.get(),

                  (CommandRouter2) bindings.clientConfigProvider.get(),

                  (ActionHandler4) bindings.actionHandlerProvider.get(),

                  (PendingCounter) bindings.pendingCounterProvider.get(),

                  bindings.mediaProvider,

                  (InteractionHelper) bindings.interactionHelperProvider.get(),

                  (InteractionHelper) bindings.secondaryInteractionHelperProvider.get());
          break;
        }
      case 618:
        {
          PollManager pollManager =
              (PollManager) this.activityComponent.pollManagerProvider.get();
          // ActionHandler2 is built in cases 618, 620, 643 and 669 with the integers 16, 15, 2 and
          // 13. Each case keeps its own value.
          o = new ActionHandler2(pollManager, 16);
          break;
        }
      case 619:
        {
          AppComponent app = this.component;
          ModuleBindings moduleBindings = app.moduleBindings;
          ActivityBindingsComponent bindings;
          // bindings is assigned inside the second constructor argument and read by the third.
          // Java evaluates arguments left to right, so the ChatItemController argument must stay
          // ahead of the PendingCounter one. If they are swapped, the compiler rejects the read of
          // an unassigned local.
          o =
              new ActionPanelRequestHandler(
                  (PlaylistWrapper) moduleBindings.playlistWrapper.get(),

                  (ChatItemController) (bindings = this.activityComponent).intentProvider.get(),

                  (PendingCounter) bindings.pendingCounterProvider.get(),

                  (ErrorHandler4) app.errorHandler.get());
          break;
        }
      case 620:
        {
          DependencyProvider intentProvider = this.activityComponent.intentProvider;
          // The (short[]) null selects this ActionHandler2 overload. intentProvider is passed
          // unresolved, cast to ValueProvider.
          o = new ActionHandler2((ValueProvider) intentProvider, 15, (short[]) null);
          break;
        }
      case 621:
        {
          DependencyProvider intentProvider = this.activityComponent.intentProvider;
          o = new ContinuationActionHandler(intentProvider);
          break;
        }
      case 622:
        {
          PlaybackContext playbackContext =
              (PlaybackContext) this.activityComponent.intentProvider.get();
          o = new LiveChatActionReplacementHandler(playbackContext);
          break;
        }
      case 623:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          o =
              new FullscreenCommand(
                  bindings.createMusicPreview(),
                  (ValueHolder7) bindings.valueHolderProvider.get());
          break;
        }
      case 624:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          AppComponent app = this.component;

          Context context = (Context) bindings.activityHolder.get();
          InteractionLogger2 logger = (InteractionLogger2) app.interactionLogger.get();
          InteractionLoggerController loggerController =
              (InteractionLoggerController) app.interactionLoggerController.get();
          SubtitleProvider subtitleProvider = (SubtitleProvider) app.subtitleProvider.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          ScrubState scrubState = (ScrubState) bindings.scrubStateProvider.get();
          PlayerControlsPresenter playerControls =
              (PlayerControlsPresenter) bindings.playerControlsProvider.get();
          BaseSeekBarHelper baseSeekBarHelper =
              (BaseSeekBarHelper) bindings.seekBarHelperProvider.get();
          ModuleBindings moduleBindings = app.moduleBindings;
          SelectionState selectionState = (SelectionState) moduleBindings.selectionState.get();
          SnackbarController snackbarController =
              (SnackbarController) bindings.snackbarProvider.get();
          SleepTimer sleepTimer = (SleepTimer) app.sleepTimer.get();
          // ScopedProvider.wrap passes a provider, not an instance, so the mini player dependency
          // is not resolved while this view is built. The same holds for miniPlayerExtras and
          // miniPlayerState below.
          Provider2 miniPlayer = ScopedProvider.wrap(bindings.miniPlayerDependency);
          AnrDetectionState anrDetectionState = (AnrDetectionState) app.anrDetectionState.get();
          PlayerEnvironment playerEnvironment = bindings.createPlayerEnvironment();
          ScrubbedPreviewController scrubbedPreviewController =
              (ScrubbedPreviewController) bindings.scrubbedPreviewControllerProvider.get();
          // Only the provider field is read here. Its get() comes two lines later, after
          // createValueHolder has already run.
          DependencyProvider bufferHelperProvider = bindings.bufferHelperProvider;
          ValueHolder7 valueHolder = bindings.createValueHolder();
          BufferHelper bufferHelper = (BufferHelper) bufferHelperProvider.get();
          PlayQueue playQueue = (PlayQueue) bindings.playQueueProvider.get();
          MediaSession mediaSession = (MediaSession) app.mediaSession.get();
          HapticsController hapticsController = (HapticsController) app.hapticsController.get();
          IconStyles iconStyles = (IconStyles) app.iconStyles.get();
          FeatureFlagAccessor playerFlags = (FeatureFlagAccessor) app.playerFlags.get();
          FeatureFlagAccessor miniPlayerFlags = (FeatureFlagAccessor) app.miniPlayerFlags.get();
          Provider2 miniPlayerExtras = ScopedProvider.wrap(bindings.miniPlayerExtrasDependency);
          EventLogger2 eventLogger = (EventLogger2) bindings.eventLoggerProvider.get();
          LivePlaybackBinder livePlaybackBinder =
              (LivePlaybackBinder) moduleBindings.livePlaybackBinder.get();
          Provider2 miniPlayerState = ScopedProvider.wrap(bindings.miniPlayerStateDependency);
          // Several arguments share a type: three FeatureFlagAccessor values (player, mini player,
          // playback) and three wrapped Provider2 values. Their positions must match the
          // constructor exactly, since a swap still compiles.
          o =
              new MiniPlayerView(
                  context,
                  logger,
                  loggerController,
                  subtitleProvider,
                  router,
                  scrubState,
                  playerControls,
                  baseSeekBarHelper,
                  selectionState,
                  snackbarController,
                  sleepTimer,
                  miniPlayer,
                  anrDetectionState,
                  playerEnvironment,
                  scrubbedPreviewController,
                  valueHolder,
                  bufferHelper,
                  playQueue,
                  mediaSession,
                  hapticsController,
                  iconStyles,
                  playerFlags,
                  miniPlayerFlags,
                  miniPlayerExtras,
                  eventLogger,
                  livePlaybackBinder,
                  miniPlayerState,
                  (FeatureFlagAccessor) app.playbackFlags.get(),
                  (AppendixPresenter) app.secondaryAppendixPresenter.get());
          break;
        }
      case 625:
        {
          Context context = (Context) this.activityComponent.activityHolder.get();
          o = new ScrubState(context);
          break;
        }
      case 626:
        {
          AppComponent app = this.component;

          InteractionLogger2 logger = (InteractionLogger2) app.interactionLogger.get();
          ActivityBindingsComponent bindings = this.activityComponent;
          PlaybackEventListener2 playbackEventListener =
              (PlaybackEventListener2) bindings.playbackEventListenerProvider.get();
          Handler handler = (Handler) app.mainHandler.get();
          SeekCoordinator seekCoordinator = (SeekCoordinator) app.seekCoordinator.get();
          AccountProvider2 accountProvider =
              (AccountProvider2) bindings.accountProviderSource.get();
          o =
              UiHelpers3.fromInteractionLogger(
                  logger,
                  playbackEventListener,
                  handler,
                  seekCoordinator,
                  (PlayerRegistry) app.playerRegistry.get());
          break;
        }
      case 627:
        {
          Context context = (Context) this.activityComponent.activityHolder.get();
          SettingsStore store = (SettingsStore) this.component.settingsStore.get();
          o = new PlaybackEventListener2(context, store);
          break;
        }
      case 628:
        {
          ProgressDialogHolder holder =
              (ProgressDialogHolder) this.activityComponent.progressDialogProvider.get();
          // AccountProvider2 is built from the constant 0 alone.
          o = new AccountProvider2(0);
          break;
        }
      case 629:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          Clock3 clock = (Clock3) bindings.clockProvider.get();
          // startVisibleMarkers runs each time this binding is built. It runs after the router and
          // clock are fetched and before the holder is constructed.
          bindings.startVisibleMarkers();
          o = new ProgressDialogHolder(clock);
          break;
        }
      case 630:
        // The (int[]) null selects which Clock3 constructor runs. No other argument is given.
        o = new Clock3((int[]) null);
        break;
      case 631:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          HostActivity hostActivity = (HostActivity) bindings.hostActivityProvider.get();
          FragmentHelper2 helper = (FragmentHelper2) bindings.fragmentHelperProvider.get();
          AppComponent app = this.component;
          Clock3 clock = (Clock3) app.rateClock.get();
          InteractionHelper interactionHelper =
              (InteractionHelper) bindings.secondaryInteractionHelperProvider.get();
          Executor executor = (Executor) app.backgroundExecutor.get();
          return new PlaybackRateSelectionController(
              hostActivity, helper, clock, interactionHelper, executor);
        }
      case 632:
        return UiHelpers.fromActivity((Activity) this.activityComponent.activityHolder.get());
      case 633:
        {
          ScrubbedPreviewView view =
              (ScrubbedPreviewView) this.activityComponent.scrubbedPreviewViewProvider.get();
          ScrubbedPreviewLoader loader =
              (ScrubbedPreviewLoader) this.component.moduleBindings.scrubbedPreviewLoader.get();
          return new ScrubbedPreviewController(view, loader);
        }
      case 634:
        return PlayerViewProviders.fromContext(
            (Context) this.activityComponent.activityHolder.get());
      case 635:
        return UiHelpers3.createDefault();
      case 636:
        {
          AppComponent app = this.component;

          InteractionLogger2 logger = (InteractionLogger2) app.interactionLogger.get();
          LibraryController libraryController =
              (LibraryController) app.moduleBindings.libraryController.get();
          ActivityBindingsComponent bindings = this.activityComponent;
          ValueHolder7 valueHolder = (ValueHolder7) bindings.valueHolderProvider.get();
          FeatureFlagAccessor miniPlayerFlags = (FeatureFlagAccessor) app.miniPlayerFlags.get();
          // valueHolderProvider and secondaryValueHolderProvider both yield ValueHolder7. They go
          // to the third and fifth constructor slots respectively.
          ValueHolder7 secondaryValueHolder =
              (ValueHolder7) bindings.secondaryValueHolderProvider.get();
          AppendixPresenter appendix = (AppendixPresenter) app.appendixPresenter.get();
          return new PlayerBarController(
              logger, libraryController, valueHolder, miniPlayerFlags, secondaryValueHolder, appendix);
        }
      case 637:
        {
          HapticsController hapticsController =
              (HapticsController) this.component.hapticsController.get();
          o = new ScrubStateHolder(hapticsController);
          break;
        }
      case 638:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          o =
              new QueueResolver(
                  (ValueHolder7) bindings.valueHolderProvider.get(),
                  ScopedProvider.wrap(bindings.queueDependency));
          break;
        }
      case 639:
        o = PlayerViewProviders.fromActivity((Activity) this.activityComponent.activityHolder.get());
        break;
      case 640:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          o =
              PlaybackWidgetFactory.createWidget(
                  (ActionHandler3) bindings.primaryActionHandlerProvider.get(),
                  (ActionHandler2) bindings.secondaryActionHandlerProvider.get(),
                  (ConfigSource4) this.component.configSource.get());
          break;
        }
      case 641:
        {
          DependencyProvider actionSource = this.activityComponent.actionSourceDependency;
          o = new ActionHandler3(actionSource);
          break;
        }
      case 642:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          AppComponent app = this.component;

          Handler handler = (Handler) app.mainHandler.get();
          ActionTabsHelper actionTabsHelper =
              (ActionTabsHelper) app.moduleBindings.actionTabsHelper.get();
          HostActivity hostActivity = (HostActivity) bindings.hostActivityProvider.get();
          o = new ActionRequestDispatcher(router, handler, hostActivity);
          break;
        }
      case 643:
        {
          DependencyProvider actionTarget = this.activityComponent.actionTargetDependency;
          // The (Object) cast makes overload resolution pick the ActionHandler2 constructor that
          // takes an Object and an int. actionTarget itself is passed unresolved.
          o = new ActionHandler2((Object) actionTarget, 2);
          break;
        }
      case 644:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          AppComponent app = this.component;

          Handler handler = (Handler) app.mainHandler.get();
          ActionTabsHelper actionTabsHelper =
              (ActionTabsHelper) app.moduleBindings.actionTabsHelper.get();
          Activity activity = (Activity) bindings.activityHolder.get();
          o = new ModalDialogPresenter(router, handler, activity);
          break;
        }
      case 645:
        {
          Context context = (Context) this.activityComponent.activityHolder.get();
          // The 7 is passed as-is to CommandActionHandler.
          o = new CommandActionHandler(context, 7);
          break;
        }
      case 646:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Activity activity = (Activity) bindings.activityHolder.get();
          AppComponent app = this.component;

          RequestService2 requestService = (RequestService2) app.requestService.get();
          Executor executor = (Executor) app.backgroundExecutor.get();
          DependencyProvider errorHandlerProvider = app.errorHandler;
          DependencyProvider clientConfigProvider = bindings.clientConfigProvider;
          ErrorHandler4 errorHandler = (ErrorHandler4) errorHandlerProvider.get();
          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          // clientConfigProvider is passed as a provider, while the error handler is resolved
          // before the call. The error handler provider is read into a local first and resolved
          // two lines later.
          return new ShareSessionController(
              activity, requestService, executor, clientConfigProvider, errorHandler, loggerProvider);
        }
      case 647:
        {
          Context context = (Context) this.component.applicationContext.get();
          ActivityBindingsComponent bindings = this.activityComponent;
          // createActivityShareController, createShareIntentFactory and
          // createAccountMenuController are each called on every build of this binding.
          ShareController shareController = bindings.createActivityShareController();
          ShareIntentFactory shareIntentFactory = bindings.createShareIntentFactory();
          AccountMenuController accountMenuController = bindings.createAccountMenuController();
          return new SharedPreferencesWrapper(
              context, shareController, shareIntentFactory, accountMenuController);
        }
      case 648:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Activity activity = (Activity) bindings.activityHolder.get();
          AppComponent app = this.component;

          Clock5 clock = (Clock5) app.clock.get();
          Context context = (Context) app.applicationContext.get();
          DependencyProvider activityFlagsProvider = bindings.activityFlagsProvider;
          BottomSheetFactory bottomSheetFactory = bindings.createBottomSheetFactory();
          FeatureFlagAccessor activityFlags = (FeatureFlagAccessor) activityFlagsProvider.get();
          return new PlayerPresenter(
              activity, clock, context, bottomSheetFactory, activityFlags);
        }
      case 649:
        {
          AppComponent app = this.component;

          SuggestConfig suggestConfig = (SuggestConfig) app.moduleBindings.suggestConfig.get();
          ErrorHandler4 errorHandler = (ErrorHandler4) app.errorHandler.get();
          ActivityBindingsComponent bindings = this.activityComponent;
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          return new SubmitShareEngagementResolver(
              suggestConfig, errorHandler, router, loggerProvider);
        }
      case 650:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          AppComponent app = this.component;

          Executor executor = (Executor) app.backgroundExecutor.get();
          ModuleBindings moduleBindings = app.moduleBindings;
          SuggestConfig suggestConfig = (SuggestConfig) moduleBindings.suggestConfig.get();
          FragmentManager2 fragmentManager =
              (FragmentManager2) bindings.fragmentManagerProvider.get();
          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          // shareDependency is passed unresolved, after bottomSheetFactory is fetched.
          DependencyProvider shareDependency = moduleBindings.shareDependency;
          BottomSheetFactory bottomSheetFactory =
              (BottomSheetFactory) moduleBindings.bottomSheetFactory.get();
          return new SideloadedPlaylistResolver(
              router, executor, suggestConfig, fragmentManager, loggerProvider, shareDependency,
              bottomSheetFactory);
        }
      case 651:
        return ProviderFactories.fromHostActivity(
            (HostActivity) this.activityComponent.hostActivityProvider.get());
      case 652:
        {
          AppComponent app = this.component;

          ActivityBindingsComponent bindings = this.activityComponent;
          // Two values are created on the app component and two on the activity component. The
          // logger provider is resolved between them.
          ModuleBindings moduleBindings;
          // moduleBindings is assigned inside the first argument and read again in the third. The
          // shareTargetDependency argument must stay first for the BottomSheetFactory lookup to
          // compile.
          o =
              new ShareTargetResolver(
                  ScopedProvider.wrap((moduleBindings = app.moduleBindings).shareTargetDependency),

                  ScopedProvider.wrap(bindings.clientConfigProvider),

                  (BottomSheetFactory) moduleBindings.bottomSheetFactory.get(),

                  (Executor) app.backgroundExecutor.get());
          break;
        }
      case 653:
        {
          AppComponent app = this.component;

          // The wrapped shareTargetDependency and clientConfigProvider are resolved later; the
          // bottom sheet factory and executor are resolved now.
          SuggestConfig suggestConfig = (SuggestConfig) app.moduleBindings.suggestConfig.get();
          ActivityBindingsComponent bindings = this.activityComponent;
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          Executor executor = (Executor) app.backgroundExecutor.get();
          Context context = (Context) bindings.activityHolder.get();
          HostActivity hostActivity = (HostActivity) bindings.hostActivityProvider.get();
          ConfigSource4 configSource = (ConfigSource4) app.configSource.get();
          ClientSettingsHolder clientSettingsHolder =
              (ClientSettingsHolder) app.clientSettingsHolder.get();
          ErrorHandler4 errorHandler = (ErrorHandler4) app.errorHandler.get();
          UserEventLogger userEventLogger = (UserEventLogger) app.userEventLogger.get();
          Clock5 clock = (Clock5) app.clock.get();
          ModuleBindings moduleBindings = app.moduleBindings;
          o =
              new ShareTargetPresenter(
                  suggestConfig,
                  router,
                  executor,
                  context,
                  hostActivity,
                  configSource,
                  clientSettingsHolder,
                  errorHandler,
                  userEventLogger,
                  clock,
                  (BottomSheetFactory) moduleBindings.bottomSheetFactory.get(),
                  moduleBindings.shareDependency);
          break;
        }
      case 654:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.activityHolder.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          // The 9 is passed as-is to DeprecatedActionHandler.
          o = new DeprecatedActionHandler(context, router, 9);
          break;
        }
      case 655:
        return AdStateMapper.create();
      case 656:
        {
          AppComponent app = this.component;
          ActivityBindingsComponent bindings = this.activityComponent;
          return MusicRendererUtils.createRenderer(
              app.createEnvironment(),
              bindings.createRendererScope(),
              bindings.createRendererOptions(),
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get());
        }
      case 657:
        {
          AppComponent app = this.component;
          // optionalConfig must hold a java.util Optional, matching the import, not
          // java.util.Optional. Otherwise the cast fails at run time.
          return ((CloseConfirmationHost) app.optionalCloseHost.get())
              .createWithOptional(
                  (Optional) app.optionalConfig.get(),
                  (PageState) this.activityComponent.pageStateProvider.get());
        }
      case 658:
        return ProviderFactories.fromCloseHost(
            (CloseConfirmationHost) this.component.routerCloseHost.get(),
            (CommandRouter2) this.activityComponent.clientConfigProvider.get());
      case 659:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          DependencyProvider routerProvider = bindings.routerProvider;
          HostActivity hostActivity = (HostActivity) bindings.hostActivityProvider.get();
          AppComponent app = this.component;
          RequestService2 requestService = (RequestService2) app.requestService.get();
          ErrorHandler4 errorHandler = (ErrorHandler4) app.errorHandler.get();
          EventBus eventBus = (EventBus) app.eventBus.get();
          EntityProvider entityProvider = (EntityProvider) app.entityProvider.get();
          PlaylistDataLoader playlistDataLoader = (PlaylistDataLoader) app.playlistDataLoader.get();
          MenuPresenter menuPresenter = (MenuPresenter) bindings.menuPresenterProvider.get();
          MusicPlaylistDownloadController musicPlaylistDownloadController =
              (MusicPlaylistDownloadController) app.playlistDownloadController.get();
          OfflineStateHolder offlineStateHolder =
              (OfflineStateHolder) bindings.offlineStateProvider.get();
          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          // shareDependency is taken as a provider, while every neighbouring value is resolved.
          DependencyProvider shareDependency = app.moduleBindings.shareDependency;
          BackStackNavigator backStackNavigator =
              (BackStackNavigator) bindings.backStackNavigatorProvider.get();
          Executor executor = (Executor) app.backgroundExecutor.get();
          // Here scheduledExecutor keeps its ScheduledExecutorService type, unlike cases 676 and
          // 677, which narrow it to Executor.
          ScheduledExecutorService scheduledExecutorService =
              (ScheduledExecutorService) app.scheduledExecutor.get();
          StateHolder4 stateHolder = (StateHolder4) app.stateHolder.get();
          NetworkStateMonitor networkStateMonitor =
              (NetworkStateMonitor) app.networkStateMonitor.get();
          Clock3 clock = (Clock3) app.playlistClock.get();
          FeatureFlagAccessor downloadFlags = (FeatureFlagAccessor) app.downloadFlags.get();
          FeatureFlagAccessor playerFlags = (FeatureFlagAccessor) app.playerFlags.get();
          // downloadFlags and playerFlags are both FeatureFlagAccessor, so their order is checked
          // by nothing but this call.
          return new PlaylistCommandResolver(
              routerProvider,
              hostActivity,
              requestService,
              errorHandler,
              eventBus,
              entityProvider,
              playlistDataLoader,
              menuPresenter,
              musicPlaylistDownloadController,
              offlineStateHolder,
              loggerProvider,
              shareDependency,
              backStackNavigator,
              executor,
              scheduledExecutorService,
              stateHolder,
              networkStateMonitor,
              clock,
              downloadFlags,
              playerFlags);
        }
      case 660:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Activity activity = (Activity) bindings.activityHolder.get();
          AppComponent app = this.component;

          // This RequestService comes from moduleBindings and has a different type from the
          // RequestService2 read from app in cases 646 and 659.
          RequestService requestService = (RequestService) app.moduleBindings.requestService.get();
          ErrorHandler4 errorHandler = (ErrorHandler4) app.errorHandler.get();
          EventBus eventBus = (EventBus) app.eventBus.get();
          CommandRouter2 router = (CommandRouter2) bindings.routerProvider.get();
          MenuPresenter menuPresenter = (MenuPresenter) bindings.menuPresenterProvider.get();
          SpanSizeProvider spanSizeProvider = (SpanSizeProvider) app.spanSizeProvider.get();
          // Only the field is read here. Its get() runs after createMenuEnvironment.
          DependencyProvider addEditStateProvider = bindings.addEditStateProvider;
          MenuEnvironment menuEnvironment = bindings.createMenuEnvironment();
          AddEditState addEditState = (AddEditState) addEditStateProvider.get();
          return new PlaylistEditHandler(
              activity,
              requestService,
              errorHandler,
              eventBus,
              router,
              menuPresenter,
              spanSizeProvider,
              menuEnvironment,
              addEditState);
        }
      case 661:
        // routerProvider is wrapped, so the router is not resolved while this builds.
        return MusicRendererUtils.fromLazyRouter(
            ScopedProvider.wrap(this.activityComponent.routerProvider));
      case 662:
        {
          AppComponent app = this.component;
          ActivityBindingsComponent bindings = this.activityComponent;
          return UiHelpers.createRenderer(
              app.createEnvironment(),
              bindings.createRendererScope(),

              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get(),
              bindings.createRendererBindings(),
              app.createConfiguration());
        }
      case 663:
        {
          AppComponent app = this.component;
          ActivityBindingsComponent bindings = this.activityComponent;
          return MusicUtils.createRenderer(
              app.createEnvironment(),
              bindings.createRendererScope(),
              bindings.createRendererExtras(),
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get());
        }
      case 664:
        // commandRouterProvider is handed to createFromProvider unresolved, so the router is not
        // resolved here.
        return ((CloseConfirmationHost) this.component.commandCloseHost.get())
            .createFromProvider(this.activityComponent.commandRouterProvider);
      case 665:
        {
          CloseConfirmationHost closeHost =
              (CloseConfirmationHost) this.component.presenterCloseHost.get();
          ActivityBindingsComponent bindings = this.activityComponent;
          // commandRouterProvider stays unresolved, while the menu presenter is resolved before
          // the call.
          return MusicUtils.createWithCloseHost(
              closeHost,
              bindings.commandRouterProvider,
              (MenuPresenter) bindings.menuPresenterProvider.get());
        }
      case 666:
        {
          AppComponent app = this.component;
          ActivityBindingsComponent bindings = this.activityComponent;
          DependencyProvider errorHandlerProvider = app.errorHandler;
          // createSessionComponent is called on every build of this binding.
          SessionComponent session = app.createSessionComponent();
          DependencyProvider commandRouterProvider = bindings.commandRouterProvider;
          ErrorHandler4 errorHandler = (ErrorHandler4) errorHandlerProvider.get();
          Executor executor = (Executor) app.backgroundExecutor.get();
          AccountSource accountSource = (AccountSource) app.accountSource.get();
          return new SetSettingCommandResolver(
              session, commandRouterProvider, errorHandler, executor, accountSource);
        }
      case 667:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          CommandRouter2 router = (CommandRouter2) bindings.commandRouterProvider.get();
          AppComponent app = this.component;

          PlaybackPreferences playbackPreferences =
              (PlaybackPreferences) app.playbackPreferences.get();
          PlaybackModeHolder playbackModeHolder = (PlaybackModeHolder) app.playbackModeHolder.get();
          HostActivity hostActivity = (HostActivity) bindings.hostActivityProvider.get();
          // This case reads secondaryLibraryController. Cases 636 and 676 read libraryController.
          LibraryController libraryController =
              (LibraryController) app.moduleBindings.secondaryLibraryController.get();
          return new PlaybackSettingCommandResolver(
              router, playbackPreferences, playbackModeHolder, hostActivity, libraryController);
        }
      case 668:
        {
          AppComponent app = this.component;
          ActivityBindingsComponent bindings = this.activityComponent;
          // As in case 666, a session component is requested on each build, before the router is
          // resolved.
          SessionComponent session = app.createSessionComponent();
          CommandRouter2 router = (CommandRouter2) bindings.commandRouterProvider.get();
          ErrorHandler4 errorHandler = (ErrorHandler4) app.errorHandler.get();
          AccountPrefs accountPrefs = (AccountPrefs) app.accountPrefs.get();
          Executor executor = (Executor) app.backgroundExecutor.get();
          AccountSource accountSource = (AccountSource) app.accountSource.get();
          return new SetWatchHistoryPausedSettingCommandResolver(
              session, router, errorHandler, accountPrefs, executor, accountSource);
        }
      case 669:
        {
          CommandRouter2 router =
              (CommandRouter2) this.activityComponent.commandRouterProvider.get();
          // The 13 is specific to this case. See the other ActionHandler2 cases for their values.
          return new ActionHandler2(router, 13);
        }
      case 670:
        {
          Activity activity = (Activity) this.activityComponent.activityHolder.get();
          return new InternalMusicLauncher(activity);
        }
      case 671:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.activityHolder.get();
          AppComponent app = this.component;

          DependencyProvider clientConfigProvider = bindings.clientConfigProvider;
          // endpointLogger is passed unresolved here. Case 693 resolves the same field and casts
          // it to InteractionLogger2.
          DependencyProvider endpointLogger = app.endpointLogger;
          InteractionHelper interactionHelper =
              (InteractionHelper) bindings.secondaryInteractionHelperProvider.get();
          return new EndpointCommandHandler(
              context, clientConfigProvider, endpointLogger, interactionHelper);
        }
      case 672:
        {
          Activity activity = (Activity) this.activityComponent.activityHolder.get();
          // The account source is wrapped, not resolved, so it is read only when the resolver asks
          // for it. Case 673 does the same.
          Provider2 provider = ScopedProvider.wrap(this.component.accountSource);
          return new SignUpPromptCommandResolver(activity, provider);
        }
      case 673:
        {
          Activity activity = (Activity) this.activityComponent.activityHolder.get();
          Provider2 provider = ScopedProvider.wrap(this.component.accountSource);
          return new SignInPromptCommandResolver(activity, provider);
        }
      case 674:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Activity activity = (Activity) bindings.activityHolder.get();
          AppComponent app = this.component;

          // createDownloadStatusHolder is called on each build, before the account source is
          // wrapped.
          DownloadStatusHolder downloadStatusHolder = bindings.createDownloadStatusHolder();
          // The account source is wrapped, while the flag source and download flags are resolved
          // here.
          Provider2 provider = ScopedProvider.wrap(app.accountSource);
          FlagSource flagSource = (FlagSource) app.flagSource.get();
          FeatureFlagAccessor downloadFlags = (FeatureFlagAccessor) app.downloadFlags.get();
          return new DownloadPromptController(
              activity, downloadStatusHolder, provider, flagSource, downloadFlags);
        }
      case 675:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          AppComponent app;
          // app is assigned inside the fourth argument (the EventBus) and read by every later
          // argument that uses it. Java evaluates arguments left to right, so no app-based
          // argument may move ahead of the EventBus. Doing so reads an unassigned local and fails
          // to compile.
          o =
              new BrowseController(
                  (Context) bindings.activityHolder.get(),

                  (HostActivity) bindings.hostActivityProvider.get(),

                  (MusicPlaylistDownloadController2) bindings.downloadControllerProvider.get(),

                  (EventBus) (app = this.component).eventBus.get(),

                  (ErrorHandler4) app.errorHandler.get(),

                  bindings.createBrowseOptions(),

                  (Clock5) app.clock.get(),

                  (LibraryController) bindings.libraryControllerProvider.get(),

                  bindings.createBrowseHelper(),

                  (CommandRouter2) bindings.clientConfigProvider.get(),

                  (AccountSource) app.accountSource.get(),

                  bindings.createLibraryStore(),

                  (ScheduledExecutorService) app.scheduledExecutor.get(),

                  (Executor) app.backgroundExecutor.get(),

                  (ResourceSet) app.resourceSet.get(),

                  (FeatureFlagAccessor) app.downloadFlags.get(),

                  ScopedProvider.wrap(bindings.browseDependency),

                  ScopedProvider.wrap(bindings.browseExtrasDependency),

                  bindings.createBrowseExtras());
          break;
        }
      case 676:
        {
          AppComponent app = this.component;

          Context context = (Context) app.applicationContext.get();
          PlaybackPreferences playbackPreferences =
              (PlaybackPreferences) app.playbackPreferences.get();
          LibraryController libraryController = (LibraryController) app.libraryController.get();
          LibraryIndex libraryIndex = (LibraryIndex) app.libraryIndex.get();
          BufferHelper bufferHelper = (BufferHelper) app.bufferHelper.get();
          LibraryEventLogger libraryEventLogger =
              (LibraryEventLogger) app.moduleBindings.libraryEventLogger.get();
          ActivityBindingsComponent bindings = this.activityComponent;
          // createLibraryRepository and createLibraryStore are called on each build, not taken
          // from provider fields.
          LibraryRepository libraryRepository = bindings.createLibraryRepository();
          LibraryStore libraryStore = bindings.createLibraryStore();
          SyncCoordinator syncCoordinator = (SyncCoordinator) app.syncCoordinator.get();
          SubtitleProvider subtitleProvider = (SubtitleProvider) app.subtitleProvider.get();
          TaskScheduler taskScheduler = (TaskScheduler) app.taskScheduler.get();
          AccountSource accountSource = (AccountSource) app.accountSource.get();
          NetworkStateMonitor networkStateMonitor =
              (NetworkStateMonitor) app.networkStateMonitor.get();
          EntityProvider entityProvider = (EntityProvider) app.entityProvider.get();
          FeatureFlagAccessor downloadFlags = (FeatureFlagAccessor) app.downloadFlags.get();
          FeatureFlagAccessor playerFlags = (FeatureFlagAccessor) app.playerFlags.get();
          FeatureFlagAccessor offlineFlags = (FeatureFlagAccessor) app.offlineFlags.get();
          Executor executor = (Executor) app.backgroundExecutor.get();
          // scheduledExecutor is read here only as an Executor. The cast holds because
          // ScheduledExecutorService extends Executor, but scheduling methods are not reachable
          // through this local. Both executors share one type, so swapping them compiles silently.
          Executor executor2 = (Executor) app.scheduledExecutor.get();
          Provider2 offline = ScopedProvider.wrap(app.offlineDependency);
          // The three FeatureFlagAccessor arguments (download, player, offline) and the two
          // executors are order-sensitive in the same way. Keep them in exactly this sequence.
          return new OfflineBrowseContinuationHandler(
              context,
              playbackPreferences,
              libraryController,
              libraryIndex,
              bufferHelper,
              libraryEventLogger,
              libraryRepository,
              libraryStore,
              syncCoordinator,
              subtitleProvider,
              taskScheduler,
              accountSource,
              networkStateMonitor,
              entityProvider,
              downloadFlags,
              playerFlags,
              offlineFlags,
              executor,
              executor2,
              offline);
        }
      case 677:
        {
          AppComponent app = this.component;

          Context context = (Context) app.applicationContext.get();
          SyncCoordinator syncCoordinator = (SyncCoordinator) app.syncCoordinator.get();
          ActivityBindingsComponent bindings = this.activityComponent;
          LibraryStore libraryStore = bindings.createLibraryStore();
          BufferHelper bufferHelper = (BufferHelper) app.bufferHelper.get();
          SideloadedStore sideloadedStore = (SideloadedStore) app.sideloadedStore.get();
          MediaKeys mediaKeys = (MediaKeys) app.moduleBindings.mediaKeys.get();
          SideloadedMediaManager sideloadedMediaManager =
              (SideloadedMediaManager) bindings.sideloadedMediaManagerProvider.get();
          StateHolder4 stateHolder = (StateHolder4) app.stateHolder.get();
          OfflineSettings offlineSettings = (OfflineSettings) app.offlineSettings.get();
          Executor executor = (Executor) app.backgroundExecutor.get();
          // Both factories are created by method calls on each build, after the executor lookup.
          DownloadQueueFactory downloadQueueFactory = bindings.createDownloadQueueFactory();
          SideloadedRequestFactory sideloadedRequestFactory =
              bindings.createSideloadedRequestFactory();
          FeatureFlagAccessor playerFlags = (FeatureFlagAccessor) app.playerFlags.get();
          FeatureFlagAccessor downloadFlags = (FeatureFlagAccessor) app.downloadFlags.get();
          // As in case 676, scheduledExecutor is cast down to plain Executor. It must stay in the
          // executor2 slot, after downloadFlags.
          Executor executor2 = (Executor) app.scheduledExecutor.get();
          // offlineDependency is wrapped, so offline state is resolved by the handler, not here.
          Provider2 offline = ScopedProvider.wrap(app.offlineDependency);
          AccountSource accountSource = (AccountSource) app.accountSource.get();
          TaskScheduler taskScheduler = (TaskScheduler) app.taskScheduler.get();
          return new SideloadedBrowsePageHandler(
              context,
              syncCoordinator,
              libraryStore,
              bufferHelper,
              sideloadedStore,
              mediaKeys,
              sideloadedMediaManager,
              stateHolder,
              offlineSettings,
              executor,
              downloadQueueFactory,
              sideloadedRequestFactory,
              playerFlags,
              downloadFlags,
              executor2,
              offline,
              accountSource,
              taskScheduler);
        }
      case 678:
        {
          Context context = (Context) this.activityComponent.activityHolder.get();
          AppComponent app = this.component;

          // SharedPreferences comes from the app component, not the activity.
          SharedPreferences sharedPreferences = (SharedPreferences) app.sharedPreferences.get();
          OfflineSettings offlineSettings = (OfflineSettings) app.offlineSettings.get();
          EventBus eventBus = (EventBus) app.eventBus.get();
          return new SideloadedMediaManager(
              context, sharedPreferences, offlineSettings, eventBus);
        }
      case 679:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          // The fragment manager comes from browseFragmentManagerProvider. Case 650 reads
          // fragmentManagerProvider instead.
          FragmentManager2 fragmentManager =
              (FragmentManager2) bindings.browseFragmentManagerProvider.get();
          BackStackNavigator backStackNavigator =
              (BackStackNavigator) bindings.backStackNavigatorProvider.get();
          AppComponent app = this.component;

          EventBus eventBus = (EventBus) app.eventBus.get();
          // The module flags are created by a method call on each build rather than read from a
          // provider.
          FeatureFlagAccessor moduleFlags = app.moduleBindings.createFeatureFlags();
          FeatureFlagAccessor playerFlags = (FeatureFlagAccessor) app.playerFlags.get();
          return new BrowseFragmentPresenter(
              fragmentManager, backStackNavigator, eventBus, moduleFlags, playerFlags);
        }
      case 680:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          FragmentManager2 fragmentManager =
              (FragmentManager2) bindings.browseFragmentManagerProvider.get();
          AppComponent app = this.component;

          // Only the taste builder dependency is wrapped; the other three values are resolved
          // before construction.
          Provider2 provider = ScopedProvider.wrap(app.tasteBuilderDependency);
          LibraryController libraryController = (LibraryController) app.libraryController.get();
          AccountHelper accountHelper = (AccountHelper) bindings.accountHelperProvider.get();
          BrowseHost browseHost = (BrowseHost) bindings.browseHostProvider.get();
          return new TasteBuilderPresenter(
              fragmentManager, provider, libraryController, accountHelper, browseHost);
        }
      case 681:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          // All five wrapped providers leave resolution to MainIntentHandler. flagSource is the
          // only value resolved during this build.
          Provider2 provider = ScopedProvider.wrap(bindings.pageHostProvider);
          Provider2 provider1 = ScopedProvider.wrap(bindings.intentExtrasDependency);
          AppComponent app = this.component;

          Provider2 provider2 = ScopedProvider.wrap(app.accountSource);
          Provider2 provider3 = ScopedProvider.wrap(app.moduleBindings.configDependency);
          FlagSource flagSource = (FlagSource) app.flagSource.get();
          return new MainIntentHandler(
              provider, provider1, provider2, provider3, flagSource,
              ScopedProvider.wrap(app.mainIntentDependency));
        }
      case 682:
        {
          ActivityBindingsComponent bindings = this.activityComponent;

          PlayerHost playerHost = (PlayerHost) bindings.playerHostProvider.get();
          SurveyController surveyController =
              (SurveyController) bindings.surveyControllerProvider.get();
          NavigationStore navigationStore =
              (NavigationStore) bindings.navigationStoreProvider.get();
          // The route factory is created per build. The other three values come from provider
          // fields.
          RouteFactory routeFactory = bindings.createRouteFactory();
          o = new PageNavigator(playerHost, surveyController, navigationStore, routeFactory);
          break;
        }
      case 683:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          AppComponent app = this.component;

          // Both navigation dependencies are passed unresolved. Only the flag source is resolved
          // here.
          o =
              ModuleProviders.create(
                  bindings.navigationDependency,
                  bindings.navigationExtrasDependency,
                  (FlagSource) app.flagSource.get());
          break;
        }
      case 684:
        // This result comes straight from the activity component, with no other inputs.
        o = this.activityComponent.createNavigationBinding();
        break;
      case 685:
        {
          HostActivity hostActivity =
              (HostActivity) this.activityComponent.hostActivityProvider.get();
          o = new NetworkCacheHelper(hostActivity);
          // Built from a HostActivity. Case 694 builds the same class with typed nulls.
          break;
        }
      case 686:
        // Like case 684, this result comes only from the activity component.
        o = this.activityComponent.createNavigationExtras();
        break;
      case 687:
        {
          ActivityBindingsComponent bindings = this.activityComponent;

          SurveyController surveyController =
              (SurveyController) bindings.surveyControllerProvider.get();
          PlayerHost playerHost = (PlayerHost) bindings.playerHostProvider.get();
          EventBus eventBus = (EventBus) this.component.eventBus.get();
          o = new SearchNavigationHandler(surveyController, playerHost, eventBus);
          break;
        }
      case 688:
        {
          ActivityBindingsComponent bindings = this.activityComponent;

          PlayerHost playerHost = (PlayerHost) bindings.playerHostProvider.get();
          AppComponent app = this.component;

          EventBus eventBus = (EventBus) app.eventBus.get();
          MediaControlHelper mediaControlHelper =
              (MediaControlHelper) app.mediaControlHelper.get();
          PlayQueue playQueue = (PlayQueue) app.playQueue.get();
          FeatureFlagAccessor playerFlags = (FeatureFlagAccessor) app.playerFlags.get();
          PivotBarController pivotBarController =
              (PivotBarController) bindings.pivotBarControllerProvider.get();
          PageHost pageHost = (PageHost) bindings.pageHostProvider.get();
          return new LibraryLandingHandler(
              playerHost,
              eventBus,
              mediaControlHelper,
              playQueue,
              playerFlags,
              pivotBarController,
              pageHost);
        }
      case 689:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          BackstackState backstackState = (BackstackState) bindings.backstackStateProvider.get();

          AppComponent app = this.component;

          // Both backstack dependencies are passed unresolved, while backstackState is resolved
          // first.
          DependencyProvider backstackDependency = bindings.backstackDependency;
          // Each set argument comes from its own SetFactory.create() call. The set arguments come
          // second and third, between the two unresolved dependencies.
          SetFactory2 set1 = SetFactory.create();
          SetFactory2 set2 = SetFactory.create();
          DependencyProvider appBackstackDependency = app.backstackDependency;
          return new BackstackManager(
              backstackState, backstackDependency, set1, set2, appBackstackDependency);
        }
      case 690:
        // BackstackState is built with both constructor arguments null.
        o = new BackstackState(null, null);
        break;
      case 691:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          HostActivity hostActivity = (HostActivity) bindings.hostActivityProvider.get();
          EventBus eventBus = (EventBus) this.component.eventBus.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          o = new RouterHelper(hostActivity, router);
          break;
        }
      case 692:
        o =
            ProviderFactories.bindHostActivity(
                (HostActivity) this.activityComponent.hostActivityProvider.get());
        break;
      case 693:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.activityHolder.get();

          CommandRouter2 router = (CommandRouter2) bindings.commandRouterProvider.get();
          AppComponent app = this.component;

          // The logger comes from endpointLogger, not from interactionLogger as in cases 624, 626
          // and 636.
          InteractionLogger2 logger = (InteractionLogger2) app.endpointLogger.get();
          NetworkCacheHelper networkCacheHelper =
              (NetworkCacheHelper) bindings.networkCacheProvider.get();
          AccountMenuController accountMenuController =
              (AccountMenuController) app.moduleBindings.accountMenuController.get();
          AccountSource accountSource = (AccountSource) app.accountSource.get();
          TextSpanProvider textSpanProvider = (TextSpanProvider) bindings.textSpanProvider.get();
          PlaybackModeHolder playbackModeHolder = (PlaybackModeHolder) app.playbackModeHolder.get();
          // ensureInitialized runs after the lookups above it and before the span size provider
          // and executor are read. Moving it changes which lookups happen before and after that
          // call.
          app.ensureInitialized();
          SpanSizeProvider spanSizeProvider = (SpanSizeProvider) app.spanSizeProvider.get();
          Executor executor = (Executor) app.backgroundExecutor.get();
          return new MenuItemHelper(
              context,
              router,
              logger,
              networkCacheHelper,
              accountMenuController,
              accountSource,
              textSpanProvider,
              playbackModeHolder,
              spanSizeProvider,
              executor);
        }
      case 694:
        // The two (byte[]) nulls select this NetworkCacheHelper constructor. Case 685 builds the
        // same class from a HostActivity instead.
        return new NetworkCacheHelper((byte[]) null, (byte[]) null);
      case 695:
        {
          ActivityBindingsComponent bindings = this.activityComponent;

          // createDialogOptions is called on each build. Case 697 uses createDialogExtras with a
          // different helper.
          o =
            ActivityViewHelpers.forActivity(
                (Activity) bindings.activityHolder.get(),
                bindings.createDialogOptions());
          break;
        }
      case 696:
        // The View from viewProvider is cast before lookup; a non-View value throws
        // ClassCastException here.
        return ViewLookup.fromView((View) this.activityComponent.viewProvider.get());
      case 697:
        {
          ActivityBindingsComponent bindings = this.activityComponent;

          o =
              ActivityViewHelpers.withActivity(
                  (Activity) bindings.activityHolder.get(),
                  bindings.createDialogExtras());
          break;
        }
      case 698:
        return ViewLookup.fromActivity(
            (Activity) this.activityComponent.activityHolder.get());
      case 699:
        // createPlayerViewBinding is called on each build and passed to a static factory.
        return PlayerViewProviders.fromComponent(
            this.activityComponent.createPlayerViewBinding());
      default:
        // Only ids 600 to 699 have a case, with no gaps. Any other id reaches this line, and
        // AssertionError(int) turns the id into the message, so a bad id is visible in the stack
        // trace.
        throw new AssertionError(bindingId);
    }
    // Only cases that set o and break reach this return. The other cases return from inside the
    // switch.
    return o;
  }

}
