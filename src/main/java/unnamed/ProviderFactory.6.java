package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ContextThemeWrapper;

import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A single provider class serves many bindings. Each instance is fixed to one binding id, and
 * createInstance switches on that id to build the matching object from the two components.
 */
public final class ProviderFactory implements DependencyProvider {

  /**
   * Bindings come from either component or activityComponent. Some objects are read from both
   * under similar names (context, requestHelper), and the choice decides which instance gets
   * injected.
   */
  public final AppComponent component;

  public final ActivityComponent activityComponent;

  /**
   * Fixed at construction. Only values 500 to 599 have a case, and anything else ends in the
   * AssertionError below.
   */
  private final int id;

  // Builds the instance bound to this provider's binding id.
  private final Object createInstance() {
    int id = this.id;
    Object o;

    // Dependencies are fetched from their providers at call time, in argument order. All cases
    // except 574 and the factory-method cases (580, 581, 586, 588, 594, 596) build with new.
    switch (id) {
      case 500:
        o =
            new OnboardingCoordinator(
                (FragmentHost) activityComponent.fragmentProvider.get(),
                (ClientConfig) activityComponent.clientConfigProvider.get(),
                (LayoutPreferences) activityComponent.layoutPreferences.get(),
                (OnboardingController) activityComponent.onboardingController.get(),
                (ClientSettingsStore) component.clientSettingsHolder.get(),
                ScopedProvider.wrap(activityComponent.clientFlags),
                ScopedProvider.wrap(activityComponent.onboardingPromptProvider));
        break;

      case 501:
        o =
            new OnboardingController(
                (AccountSource) component.accountSource.get(),
                (Executor) component.executor.get(),
                (AccountSettingsStore) component.accountSettingsStore.get(),
                (ClientConfig) activityComponent.clientConfigProvider.get(),
                (AccountCache) component.accountCache.get(),
                component.moduleBindings.onboardingConfig(),
                (BackgroundTaskScheduler) component.backgroundTaskScheduler.get(),
                (OnboardingStateStore) component.moduleBindings.onboardingStateStore.get(),
                (ConfigSource) component.configSource.get(),
                (FragmentHost) activityComponent.fragmentProvider.get(),
                component.moduleBindings.onboardingDepsProvider);
        break;

      // Cases 502, 534 and 584 build FeatureFlagAccessor the same way and differ only in the name
      // string. Changing one recipe without the others makes the accessors diverge.
      case 502:
        {
          ConfigSource configSource = (ConfigSource) component.configSource.get();
          ClientSettingsStore clientSettings =
              (ClientSettingsStore) component.clientSettingsHolder.get();
          AppComponent.verifyClientState();
          o = new FeatureFlagAccessor(configSource, clientSettings, "YouthClient");
          break;
        }

      case 503:
        o =
            new PlaylistDownloadListener(
                (PlaylistDownloadController) component.playlistDownloadController.get());
        break;

      case 504:
        o = new NavigationEventListener((AppEventBus) component.eventBus.get());
        break;

      case 505:
        // Like case 520, this passes ScopedProvider.wrap of the provider rather than the result of
        // get().
        o = new PlaybackServiceBinder(ScopedProvider.wrap(component.playbackService));
        break;

      case 506:
        o =
            new AdStateHolder(
                (AdOverlayManager) component.adOverlayManager.get(),
                (AppEventBus) component.eventBus.get(),
                (FragmentHost) activityComponent.fragmentProvider.get(),
                (AccountInfo) activityComponent.accountProvider.get(),
                (PlaybackService) component.playbackService.get(),
                (Executor) component.mainExecutor.get());
        break;

      case 507:
        o = new ThemeSwitcher((Context) activityComponent.context.get());
        break;

      case 508:
        o =
            new MediaSessionHolder(
                (EntityStoreHelper) component.entityStoreHelper.get(),
                activityComponent.createSessionFactory());
        break;

      case 509:
        o =
            new PlayerRefreshClient(
                (DispatchHandler) component.dispatchProvider.get(),
                (DownloadCoordinator) component.downloadCoordinator.get(),
                (AccountSource) component.accountSource.get(),
                (NetworkRequestQueue) component.requestQueue.get(),
                (Executor) component.executor.get());
        break;

      case 510:
        o =
            new ElementsSettings(
                (Context) component.context.get(),
                (SnackbarPresenter) activityComponent.snackbarPresenter.get(),
                (ExperimentsHelper) component.experimentsHelper.get(),
                (AccountSource) component.accountSource.get(),
                (HandlerFactory) component.handlerFactory.get(),
                (ClientConfig) activityComponent.clientConfigProvider.get());
        break;

      case 511:
        {
          SettingsStore settingsStore =
              (SettingsStore) component.moduleBindings.settingsStore.get();
          // Optional.of throws NullPointerException on null, so accountLinkState must never yield
          // null for this case to build.
          Optional linkState =
              Optional.of((AccountLinkState) activityComponent.accountLinkState.get());
          component.featureFlagAccessor.get();
          o = new SettingsHandler(settingsStore, linkState, 8);
          break;
        }

      // Cases 512 and 513 build different handlers from the same ViewLogger binding.
      case 512:
        o = new UiCommandHandler((ViewLogger) activityComponent.eventsProvider.get());
        break;

      case 513:
        o = new ViewCommandHandler((ViewLogger) activityComponent.eventsProvider.get());
        break;

      case 514:
        o =
            new RegistryCommandHandler(
                (ContentRegistry) activityComponent.contentRegistry.get(),
                (ContextSource) component.moduleBindings.contextSource.get());
        break;

      // ContentRegistry is also built by case 527 with a different constructor (network monitor
      // and client config instead of browse service and service set). Each id yields a differently
      // configured registry.
      case 515:
        o =
            new ContentRegistry(
                (Context) activityComponent.context.get(),
                (BrowseService) activityComponent.browseService.get(),
                activityComponent.createServiceSet());
        break;

      case 516:
        o =
            new BrowseService(
                (ContextSource) component.moduleBindings.contextSource.get(),
                (SessionState) component.moduleBindings.sessionState.get(),
                (AppEventBus) component.eventBus.get(),
                (Executor) component.mainExecutor.get(),
                (ScheduledExecutorService) component.executor.get(),
                (Executor) component.backgroundExecutor.get(),
                (FlagProvider) component.flagProvider.get(),
                (MutationTracker) component.mutationTracker.get(),
                (UsageLogger) component.usageLogger.get(),
                (AppClock) component.clock.get(),
                (OnceEventDispatcher) component.onceEventDispatcher.get(),
                (RequestHelper) activityComponent.requestHelper.get(),
                ScopedProvider.wrap(component.browseCache),
                (FeatureFlagAccessor) component.sharedFeatureFlags.get(),
                (AppEventLogger) component.eventLogger.get(),
                (BrowseListener) component.moduleBindings.browseListener.get());
        break;

      case 517:
        o =
            new RequestHelper(
                (ContextSource) component.moduleBindings.contextSource.get(),
                activityComponent.musicClient(),
                (RequestInterceptor) component.requestInterceptor.get(),
                component.requestExecutorProvider);
        break;

      // This reads requestHelper from component, while case 516 reads it from activityComponent.
      // These are separate providers and may hand out different RequestHelper instances.
      case 518:
        o =
            new MainScreenListener(
                activityComponent.getMusicActivity(),
                (AccountHelper) activityComponent.accountHelper.get(),
                (DialogController) activityComponent.dialogController.get(),
                (AccountSource) component.accountSource.get(),
                (PageCache) activityComponent.pageCache.get(),
                (RequestHelper) component.requestHelper.get(),
                (PlayerStateManager) component.playerStateManager.get(),
                (NavigationController) activityComponent.navigationController.get());
        break;

      // activityComponent.context is cast to Activity here and in cases 522, 525, 543, 553, 579,
      // 581, 582, 591, 595 and 598, and to plain Context elsewhere. The object it yields must
      // really be an Activity, or these casts throw ClassCastException.
      case 519:
        o = new AccountHelper((Activity) activityComponent.context.get());
        break;

      case 520:
        {
          ScreenManager screenManager =
              (ScreenManager) activityComponent.fragmentManagerProvider.get();
          ClientConfig clientConfig = (ClientConfig) activityComponent.clientConfigProvider.get();
          // The wrapped provider is passed instead of a fetched instance, unlike case 506, which
          // calls playbackService.get() directly.
          LazyValue playbackService = ScopedProvider.wrap(component.playbackService);
          o =
              new DialogController(
                  screenManager, clientConfig, activityComponent.dialogDepsProvider, playbackService);
          break;
        }

      case 521:
        o =
            new PageCache(
                (ScreenManager) activityComponent.fragmentManagerProvider.get(),
                (BackStack) activityComponent.backStackProvider.get(),
                (PageNavigator) activityComponent.pageNavigatorProvider.get(),
                activityComponent.createPageRenderer(),
                activityComponent.createHeaderState(),
                (FeatureFlagAccessor) component.pageFlags.get(),
                (FeatureFlagAccessor) component.sharedFeatureFlags.get(),
                new PageMetrics((byte[]) null));
        // The cast on null picks the PageMetrics constructor taking byte[]. An uncast null could
        // match several overloads and fail to compile.
        break;

      case 522:
        o =
            new NavigationController(
                (Activity) activityComponent.context.get(),
                ScopedProvider.wrap(component.accountSource),
                ScopedProvider.wrap(activityComponent.snackbarPresenter),
                ScopedProvider.wrap(component.navigationDepsProvider));
        break;

      case 523:
        o =
            new NotificationController(
                (Context) component.context.get(),
                (NotificationHelper) component.notificationHelper.get(),
                (FragmentHost) activityComponent.fragmentProvider.get(),
                (SnackbarPresenter) activityComponent.snackbarPresenter.get(),
                (Executor) component.uiExecutor.get(),
                (Executor) component.mainExecutor.get());
        break;

      case 524:
        o =
            new SurveyCommandHandler(
                (SurveyController) activityComponent.surveyProvider.get(),
                (AccountInfo) activityComponent.accountProvider.get());
        break;

      case 525:
        {
          Activity activity = (Activity) activityComponent.context.get();
          Context themedContext = (Context) activityComponent.themedContext.get();
          ImageFactory imageFactory = (ImageFactory) component.imageFactory.get();
          ClientConfig clientConfig = (ClientConfig) activityComponent.clientConfigProvider.get();
          SpanSizeProvider spanSizeProvider = (SpanSizeProvider) component.spanSizeProvider.get();
          ErrorHandler errorHandler = (ErrorHandler) component.errorHandler.get();
          DisplayInfo displayInfo = (DisplayInfo) component.displayInfo.get();
          LifecycleTracker lifecycleTracker =
              (LifecycleTracker) activityComponent.lifecycleProvider.get();
          ViewProvider viewProvider = component.moduleBindings.createViewProvider();
          activityComponent.featureRegistry.get();
          o =
              new SurveyController(
                  activity,
                  themedContext,
                  imageFactory,
                  clientConfig,
                  spanSizeProvider,
                  errorHandler,
                  displayInfo,
                  lifecycleTracker,
                  viewProvider,
                  activityComponent.createViewStyler(),
                  activityComponent.createActionBarTracker(),
                  activityComponent.createScrollState(),
                  activityComponent.createKeyboardState(),
                  (ItemAdapter) activityComponent.itemAdapterProvider.get(),
                  (ConfigSource) component.configSource.get(),
                  (ExperimentsHelper) component.experimentsHelper.get(),
                  (AccountSource) component.accountSource.get(),
                  (ArtworkLoader) component.moduleBindings.imageLoader.get(),
                  (InteractionTracker) activityComponent.primaryInteractionTracker.get(),
                  (ElementRenderer) activityComponent.elementRenderer.get(),
                  component.getFeatureFlagsProvided(),
                  (InteractionTracker) activityComponent.secondaryInteractionTracker.get(),
                  (FeatureFlagAccessor) activityComponent.featureFlagProvider.get());
          break;
        }

      case 526:
        // The byte[] casts select this three-argument overload. Case 542 builds FeatureRegistry
        // through a different constructor from a SurveyController.
        o = new FeatureRegistry((byte[]) null, (byte[]) null, (byte[]) null);
        break;

      // This is a different ContentRegistry constructor from case 515, taking a network monitor
      // and client config.
      case 527:
        o =
            new ContentRegistry(
                (Context) activityComponent.context.get(),
                (NetworkMonitor) activityComponent.networkMonitor.get(),
                (ClientConfig) activityComponent.clientConfigProvider.get());
        break;

      case 528:
        component.moduleBindings.overlayConfig.get();
        o = new OverlayPresenter(null);
        break;

      case 529:
        // The casts choose the (byte[], char[]) overload; the nulls carry no data.
        o = new DraftStore((byte[]) null, (char[]) null);
        break;

      case 530:
        o =
            new ItemPresenterFactory(
                activityComponent.primaryPresenterProvider,
                activityComponent.fallbackPresenterProvider,
                0);
        break;

      // Cases 531 and 532 build the same class but differ in context source (component here,
      // activityComponent there), in the third argument and in the trailing int (2 vs 3). Keep
      // each id paired with its own values.
      case 531:
        o =
            new ChipsViewHolder(
                (Context) component.context.get(),
                (VeLogger) component.moduleBindings.veLogger.get(),
                activityComponent.createEmojiAdapter(),
                2);
        break;

      case 532:
        o =
            new ChipsViewHolder(
                (Context) activityComponent.context.get(),
                (VeLogger) component.moduleBindings.veLogger.get(),
                (ItemAdapter) activityComponent.itemAdapterProvider.get(),
                3);
        break;

      case 533:
        o =
            new ItemAdapter(
                (VeLogger) component.moduleBindings.veLogger.get(),
                (ImageFactory) component.imageFactory.get(),
                (ArtworkLoader) component.moduleBindings.imageLoader.get(),
                (ClientConfig) activityComponent.clientConfigProvider.get());
        break;

      case 534:
        {
          ConfigSource configSource = (ConfigSource) component.configSource.get();
          ClientSettingsStore clientSettings =
              (ClientSettingsStore) component.clientSettingsHolder.get();
          AppComponent.verifyClientState();
          o = new FeatureFlagAccessor(configSource, clientSettings, "CommentsUiClientShared");
          break;
        }

      case 535:
        o =
            new MessageSender(
                (MessageService) component.moduleBindings.messageService.get(),
                (DraftStore) activityComponent.draftStore.get(),
                (ContentRegistry) activityComponent.composerRegistry.get(),
                (AccountInfo) activityComponent.accountProvider.get(),
                activityComponent.clientConfigProvider,
                (ExperimentsHelper) component.experimentsHelper.get(),
                (Executor) component.mainExecutor.get(),
                (FragmentHost) activityComponent.fragmentProvider.get(),
                (ErrorHandler) component.errorHandler.get(),
                (FeatureFlagAccessor) activityComponent.messagingFlags.get());
        break;

      case 536:
        o =
            new MessageFormatter(
                (MessageService) component.moduleBindings.messageService.get(),
                (FeatureFlagAccessor) activityComponent.messagingFlags.get(),
                (FeatureRegistry) component.moduleBindings.featureRegistry.get(),
                activityComponent.clientConfigProvider,
                activityComponent.messageOptions(),
                (ConfigSource) component.configSource.get(),
                (Executor) component.mainExecutor.get(),
                1);
        break;

      // MessageComposer is built by cases 537, 538 and 540 with different argument lists and
      // trailing ints 0, 1 and 2. Case 540 also passes an extra trailing null, which selects yet
      // another constructor.
      case 537:
        o =
            new MessageComposer(
                (MessageService) component.moduleBindings.messageService.get(),
                (ContentRegistry) activityComponent.composerRegistry.get(),
                (AccountInfo) activityComponent.accountProvider.get(),
                (FragmentHost) activityComponent.fragmentProvider.get(),
                activityComponent.clientConfigProvider,
                (ExperimentsHelper) component.experimentsHelper.get(),
                (AccountSource) component.accountSource.get(),
                (Executor) component.mainExecutor.get(),
                (ErrorHandler) component.errorHandler.get(),
                (FeatureFlagAccessor) activityComponent.messagingFlags.get(),
                0);
        break;

      case 538:
        o =
            new MessageComposer(
                (MessageService) component.moduleBindings.messageService.get(),
                (DraftStore) activityComponent.draftStore.get(),
                (ContentRegistry) activityComponent.composerRegistry.get(),
                (AccountInfo) activityComponent.accountProvider.get(),
                activityComponent.clientConfigProvider,
                (ExperimentsHelper) component.experimentsHelper.get(),
                (FragmentHost) activityComponent.fragmentProvider.get(),
                (Executor) component.mainExecutor.get(),
                (ErrorHandler) component.errorHandler.get(),
                (FeatureFlagAccessor) activityComponent.messagingFlags.get(),
                1);
        break;

      case 539:
        o =
            new SurveyViewHandler(
                (SurveyController) activityComponent.surveyProvider.get(),
                (AccountInfo) activityComponent.accountProvider.get());
        break;

      case 540:
        o =
            new MessageComposer(
                (MessageService) component.moduleBindings.messageService.get(),
                (ContentRegistry) activityComponent.composerRegistry.get(),
                (AccountInfo) activityComponent.accountProvider.get(),
                (FragmentHost) activityComponent.fragmentProvider.get(),
                activityComponent.clientConfigProvider,
                (ExperimentsHelper) component.experimentsHelper.get(),
                (AccountSource) component.accountSource.get(),
                (Executor) component.mainExecutor.get(),
                (ErrorHandler) component.errorHandler.get(),
                (FeatureFlagAccessor) activityComponent.messagingFlags.get(),
                2,
                null);
        break;

      case 541:
        o =
            new FeatureRegistryHandler(
                (FeatureRegistry) activityComponent.surveyFeatureRegistry.get(),
                (AccountInfo) activityComponent.accountProvider.get(),
                (AccountSource) component.accountSource.get(),
                (ExperimentsHelper) component.experimentsHelper.get(),
                (ClientConfig) activityComponent.clientConfigProvider.get());
        break;

      case 542:
        {
          activityComponent.context.get();
          activityComponent.clientConfigProvider.get();
          component.interactionLogger.get();
          SurveyController surveyController =
              (SurveyController) activityComponent.surveyProvider.get();
          activityComponent.overlayPresenter.get();
          activityComponent.secondaryInteractionTracker.get();
          activityComponent.primaryInteractionTracker.get();
          o = new FeatureRegistry(surveyController);
          break;
        }

      case 543:
        {
          VoiceSession voiceSession = (VoiceSession) activityComponent.voiceSession.get();
          // Each VoiceOverlayController gets its own new parser. Case 544 creates another, so the
          // two never share a VoiceQueryParser.
          VoiceQueryParser queryParser = new VoiceQueryParser();
          VoiceController voiceController = (VoiceController) activityComponent.voiceController.get();
          SpeechService speechService = (SpeechService) component.speechService.get();
          Context context = (Context) activityComponent.context.get();
          ClientConfig clientConfig = (ClientConfig) activityComponent.clientConfigProvider.get();
          activityComponent.activityHost.get();
          o =
              new VoiceOverlayController(
                  voiceSession, queryParser, voiceController, speechService, context, clientConfig);
          break;
        }

      // fragmentProvider is cast to LifecycleHost here and in case 560 but to FragmentHost in most
      // other cases, so its object must implement both.
      case 544:
        o =
            new VoiceController(
                (LifecycleHost) activityComponent.fragmentProvider.get(),
                (VoiceSession) activityComponent.voiceSession.get(),
                (AudioRecorder) component.moduleBindings.audioRecorder.get(),
                (Executor) component.mainExecutor.get(),
                (ErrorHandler) component.errorHandler.get(),
                new VoiceQueryParser(),
                (ClientConfig) activityComponent.clientConfigProvider.get(),
                (NetworkStatus) component.networkStatus.get(),
                (TtsEngine) component.moduleBindings.ttsEngine.get(),
                (FeatureFlagAccessor) component.voiceFlags.get(),
                (FeatureFlagAccessor) component.voiceSearchFlags.get(),
                Optional.empty(),
                (FeatureFlagAccessor) activityComponent.clientFlags.get(),
                activityComponent.voiceDepsProvider,
                Optional.empty());
        break;

      case 545:
        o =
            new VoiceResultHandler(
                (VoiceSession) activityComponent.voiceSession.get(),
                (Executor) component.mainExecutor.get(),
                (FeatureFlagAccessor) component.voiceSearchFlags.get());
        break;

      case 546:
        o =
            new VoiceCommandHandler(
                (VoiceSession) activityComponent.voiceSession.get(),
                (VoiceController) activityComponent.voiceController.get(),
                3);
        break;

      case 547:
        o = new BackStackCommandResolver((BackStack) activityComponent.backStackProvider.get());
        break;

      case 548:
        o =
            new LinkCommandResolver(
                (Executor) component.mainExecutor.get(),
                (ViewLogger) activityComponent.eventsProvider.get(),
                (BackStack) activityComponent.backStackProvider.get(),
                (FragmentHost) activityComponent.fragmentProvider.get(),
                activityComponent.createLinkResolver());
        break;

      case 549:
        o =
            new ShareCommandResolver(
                (Executor) component.mainExecutor.get(),
                (FragmentHost) activityComponent.fragmentProvider.get(),
                (ClientConfig) activityComponent.clientConfigProvider.get(),
                activityComponent.createShareTarget());
        break;

      case 550:
        o = new BackStackUpdater((BackStack) activityComponent.backStackProvider.get());
        break;

      case 551:
        // BackStackCommand, BackStackUpdater and BackStackCommandResolver (cases 547, 550, 551)
        // each take the same backStackProvider binding.
        o = new BackStackCommand((BackStack) activityComponent.backStackProvider.get());
        break;

      case 552:
        o =
            new AccountCommandResolver(
                (FragmentHost) activityComponent.fragmentProvider.get(),
                (AccountSource) component.accountSource.get());
        break;

      case 553:
        {
          Context context = (Context) activityComponent.context.get();
          UploadSession uploadSession = (UploadSession) component.uploadSession.get();
          // Cases 563 and 566 differ only in the trailing int (2 vs 3), as do cases 564 and 565 (3
          // vs 2). Swapping these values swaps the behaviour bound to each id.
          UploadStore uploadStore = (UploadStore) component.moduleBindings.uploadStore.get();
          AppClock clock = (AppClock) component.clock.get();
          AccountInfo accountInfo = (AccountInfo) activityComponent.accountProvider.get();
          component.uploadQueue.get();
          FeatureFlagAccessor uploadFlags = (FeatureFlagAccessor) component.uploadFlags.get();
          PermissionChecker permissionChecker = (PermissionChecker) component.permissionChecker.get();
          InteractionTracker interactionTracker =
              (InteractionTracker) activityComponent.primaryInteractionTracker.get();
          component.uploadScheduler.get();
          activityComponent.prepareUpload();
          AppEventLogger eventLogger = (AppEventLogger) component.eventLogger.get();
          StorageStats storageStats = (StorageStats) component.storageStats.get();
          FileCache fileCache = (FileCache) component.fileCache.get();
          UploadStateNotifier stateNotifier =
              (UploadStateNotifier) activityComponent.uploadStateNotifier.get();
          ClientSettingsStore clientSettings =
              (ClientSettingsStore) component.clientSettingsHolder.get();
          ExperimentsHelper experimentsHelper = (ExperimentsHelper) component.experimentsHelper.get();
          MediaIndexer mediaIndexer = (MediaIndexer) component.mediaIndexer.get();
          UploadProcessor uploadProcessor = (UploadProcessor) component.uploadProcessor.get();
          UploadValidator uploadValidator = (UploadValidator) activityComponent.uploadValidator.get();
          // Same construction as case 502, with a different name string.
          LazyValue uploadNotifier =
              ScopedProvider.wrap(component.moduleBindings.uploadNotifierProvider);
          UploadProgressView progressView =
              (UploadProgressView) activityComponent.uploadProgressView.get();
          FlagProvider flagProvider = (FlagProvider) component.flagProvider.get();
          FeatureFlagAccessor mediaFlags = (FeatureFlagAccessor) component.mediaFlags.get();
          LazyValue uploadClient = ScopedProvider.wrap(component.uploadClientProvider);
          o =
              new UploadController(
                  context,
                  uploadSession,
                  uploadStore,
                  clock,
                  accountInfo,
                  uploadFlags,
                  permissionChecker,
                  interactionTracker,
                  eventLogger,
                  storageStats,
                  fileCache,
                  stateNotifier,
                  clientSettings,
                  experimentsHelper,
                  mediaIndexer,
                  uploadProcessor,
                  uploadValidator,
                  uploadNotifier,
                  progressView,
                  flagProvider,
                  mediaFlags,
                  uploadClient);
          break;
        }

      case 554:
        o = new UploadStateNotifier(activityComponent.uploadStateProvider);
        break;

      case 555:
        o = new UploadDefaultsHolder(UploadDefaultsFactory.create());
        break;

      case 556:
        o =
            new UploadValidator(
                (StorageStats) component.storageStats.get(),
                (UploadFilter) component.uploadFilter.get(),
                (PermissionChecker) component.permissionChecker.get(),
                (Executor) component.executor.get(),
                (FileResolver) component.fileResolver.get());
        break;

      case 557:
        o =
            new UploadProgressView(
                (ScreenManager) activityComponent.fragmentManagerProvider.get(),
                new ProgressFormatter(0),
                (ProgressTracker) activityComponent.progressTracker.get(),
                (PageNavigator) activityComponent.pageNavigatorProvider.get(),
                (FeatureFlagAccessor) component.sharedFeatureFlags.get(),
                (BackStack) activityComponent.backStackProvider.get(),
                new PageMetrics((byte[]) null));
        break;

      case 558:
        o = new ProgressTracker((byte[]) null);
        break;

      // Case 562 builds DriveModeHelper from a Context with 12, while this case uses
      // driveModeState with 17. The two ids give differently constructed helpers.
      case 559:
        o = new DriveModeHelper(activityComponent.driveModeState(), 17);
        break;

      // ModeController is also built by case 575 from chat dependencies with trailing int 4. These
      // are distinct constructors, not one shape with different values.
      case 560:
        o =
            new ModeController(
                (LifecycleHost) activityComponent.fragmentProvider.get(),
                activityComponent.playerStateManager(),
                (DriveModeStatus) activityComponent.driveModeStatus.get(),
                0);
        break;

      case 561:
        // This receives the provider itself, whose id is 561, rather than a dependency fetched
        // from either component.
        o = new DriveModeStatus(this);
        break;

      case 562:
        o = new DriveModeHelper((Context) activityComponent.context.get(), 12);
        break;

      case 563:
        o =
            new MediaRouteHandler(
                (MediaRouteState) component.moduleBindings.mediaRouteState.get(), 2);
        break;

      case 564:
        o =
            new MediaHubHandler(
                (MediaHubSession) component.moduleBindings.mediaHubSession.get(),
                (FeatureFlagAccessor) component.mediaFlags.get(),
                (MediaHubClient) component.mediaHubClient.get(),
                3);
        break;

      case 565:
        o =
            new MediaHubHandler(
                (MediaHubSession) component.moduleBindings.mediaHubSession.get(),
                (FeatureFlagAccessor) component.mediaFlags.get(),
                (MediaHubClient) component.mediaHubClient.get(),
                2);
        break;

      case 566:
        o =
            new MediaRouteHandler(
                (MediaRouteState) component.moduleBindings.mediaRouteState.get(), 3);
        break;

      case 567:
        o =
            new DownloadCommandResolver(
                (DownloadSettings) component.moduleBindings.downloadSettings.get(),
                (DownloadPrompt) activityComponent.downloadPrompt.get(),
                (Executor) component.mainExecutor.get(),
                (AccountInfo) activityComponent.accountProvider.get(),
                (ClientConfig) activityComponent.clientConfigProvider.get());
        break;

      case 568:
        {
          Context context = (Context) activityComponent.context.get();
          ClientConfig clientConfig = (ClientConfig) activityComponent.clientConfigProvider.get();
          // The factory is held as Object and cast only at the constructor call. A wrong type
          // surfaces there as ClassCastException.
          Object dialogFactory = activityComponent.downloadDialogFactory();
          AccountInfo accountInfo = (AccountInfo) activityComponent.accountProvider.get();
          o =
              new DownloadPrompt(
                  context, clientConfig, (DownloadDialogFactory) dialogFactory, accountInfo);
          break;
        }

      case 569:
        o = new ShuffleCommandResolver((ShuffleState) component.moduleBindings.shuffleState.get());
        break;

      case 570:
        o = new ContextCommandResolver(activityComponent.createCommandContext(), 0);
        break;

      case 571:
        {
          SleepTimer sleepTimer = (SleepTimer) activityComponent.sleepTimer.get();
          // Unboxing the Boolean throws NullPointerException if sleepTimerEnabled yields null.
          boolean enabled = (Boolean) activityComponent.sleepTimerEnabled.get();
          o = new SleepTimerPresenter(sleepTimer, enabled);
          break;
        }

      case 572:
        {
          ClientConfig clientConfig = (ClientConfig) activityComponent.clientConfigProvider.get();
          Executor executor = (Executor) component.mainExecutor.get();
          ScheduledExecutorService scheduler = (ScheduledExecutorService) component.scheduler.get();
          AppClock clock = (AppClock) component.clock.get();
          component.alarmScheduler.get();
          FeatureFlagAccessor timerFlags = (FeatureFlagAccessor) component.timerFlags.get();
          o =
              new SleepTimer(
                  clientConfig,
                  executor,
                  scheduler,
                  clock,
                  timerFlags,
                  component.moduleBindings.sleepTimerListenerProvider,
                  (TimerDialogHelper) activityComponent.timerDialogHelper.get());
          break;
        }

      case 573:
        o =
            new TimerDialogHelper(
                (ActivityHost) activityComponent.dialogHost.get(),
                (HandlerFactory) component.handlerFactory.get());
        break;

      case 574:
        // No dependencies are needed here; every call returns the shared Boolean.FALSE constant.
        o = Boolean.FALSE;
        break;

      case 575:
        o =
            new ModeController(
                (ChatService) component.moduleBindings.chatService.get(),
                (ChatController) activityComponent.chatController.get(),
                (ChatPoller) activityComponent.chatPoller.get(),
                4);
        break;

      case 576:
        o =
            new ChatController(
                (ClientConfig) activityComponent.clientConfigProvider.get(),
                (Executor) component.mainExecutor.get(),
                (AccountInfo) activityComponent.accountProvider.get(),
                (ChatCache) activityComponent.chatCache.get(),
                (AppClock) component.clock.get());
        break;

      case 577:
        o = new ChatMessageBuffer();
        break;

      case 578:
        {
          ChatController chatController = (ChatController) activityComponent.chatController.get();
          ClientConfig clientConfig = (ClientConfig) activityComponent.clientConfigProvider.get();
          ErrorHandler errorHandler = (ErrorHandler) component.errorHandler.get();
          ArtworkLoader imageLoader = (ArtworkLoader) component.moduleBindings.imageLoader.get();
          Context context = (Context) activityComponent.context.get();
          component.moduleBindings.chatConnection.get();
          ScheduledExecutorService scheduler =
              (ScheduledExecutorService) component.taskScheduler.get();
          FeatureFlagAccessor chatFlags =
              (FeatureFlagAccessor) component.moduleBindings.chatFlags.get();
          o =
              new ChatPoller(
                  chatController, clientConfig, errorHandler, imageLoader, context, scheduler, chatFlags);
          break;
        }

      case 579:
        o =
            new ChatScreenController(
                (Activity) activityComponent.context.get(),
                (ChatView) activityComponent.chatView.get(),
                (ChatInputView) activityComponent.chatInputView.get(),
                (ViewStyler) activityComponent.viewStyler.get(),
                (FeatureFlagAccessor) activityComponent.liveChatFlags.get(),
                (ChatService) component.moduleBindings.chatService.get(),
                (ChatVisibility) activityComponent.chatVisibility.get(),
                (AppClock) component.clock.get(),
                (FeatureFlagAccessor) component.moduleBindings.chatFlags.get());
        break;

      case 580:
        o =
            activityComponent
                .chatRendererFactory()
                .create(
                    (ChatController) activityComponent.chatController.get(),
                    (InteractionLogger) component.interactionLogger.get(),
                    (AccountInfo) activityComponent.accountProvider.get());
        break;

      case 581:
        o =
            ChatModule.provideChatActions(
                (Activity) activityComponent.context.get(),
                (Executor) component.mainExecutor.get(),
                (HandlerFactory) component.handlerFactory.get(),
                (ExperimentsHelper) component.experimentsHelper.get(),
                (ChatActionCoordinator) activityComponent.chatActionCoordinator.get(),
                (FeatureFlagAccessor) activityComponent.liveChatFlags.get(),
                (FeatureFlagAccessor) component.moduleBindings.chatFlags.get());
        break;

      case 582:
        o =
            new ChatActionCoordinator(
                (Activity) activityComponent.context.get(),
                (ChatEvents) activityComponent.chatEvents.get());
        break;

      case 583:
        o = new ChatEvents();
        break;

      case 584:
        {
          ConfigSource configSource = (ConfigSource) component.configSource.get();
          ClientSettingsStore clientSettings =
              (ClientSettingsStore) component.clientSettingsHolder.get();
          AppComponent.verifyClientState();
          o = new FeatureFlagAccessor(configSource, clientSettings, "LiveChatClientShared");
          break;
        }

      // taskScheduler is cast to DelayedTaskScheduler here and in cases 588 and 591, but to
      // ScheduledExecutorService in cases 578 and 589. Whatever that provider returns has to
      // implement both types.
      case 585:
        o =
            new ChatDisconnectListener(
                (Handler) component.mainHandler.get(),
                (DelayedTaskScheduler) component.taskScheduler.get());
        break;

      case 586:
        o =
            ChatModule.provideChatReconnector(
                (Handler) component.mainHandler.get(),
                (ChatConnection) activityComponent.chatConnection.get(),
                (ChatReconnectPolicy) activityComponent.reconnectPolicy.get(),
                (HandlerFactory) component.handlerFactory.get());
        break;

      case 587:
        o = new ChatConnection((ClientSettingsStore) component.clientSettingsHolder.get(), null);
        break;

      case 588:
        o =
            ChatModule.provideChatPresenter(
                (FragmentHost) activityComponent.fragmentProvider.get(),
                (ActivityHost) activityComponent.activityHost.get(),
                (DelayedTaskScheduler) component.taskScheduler.get(),
                (AvatarLoader) component.moduleBindings.avatarLoader.get(),
                (ImageFactory) component.imageFactory.get(),
                (HandlerFactory) component.handlerFactory.get(),
                (EmojiCatalog) component.moduleBindings.emojiCatalog.get(),
                (ChatController) activityComponent.chatController.get(),
                (ErrorHandler) component.errorHandler.get(),
                (ClientConfig) activityComponent.clientConfigProvider.get(),
                (AppClock) component.clock.get(),
                (ChatService) component.moduleBindings.chatService.get(),
                (Executor) component.mainExecutor.get(),
                (PurchaseFlow) component.purchaseFlow.get(),
                (FeatureFlagAccessor) activityComponent.liveChatFlags.get(),
                (NetworkStatus) component.networkStatus.get());
        break;

      case 589:
        o =
            new ChatRefreshScheduler(
                (ClientConfig) activityComponent.clientConfigProvider.get(),
                (ScheduledExecutorService) component.taskScheduler.get(),
                (ChatEvents) activityComponent.chatEvents.get());
        break;

      case 590:
        o = new ChatVisibility((ClientConfig) activityComponent.clientConfigProvider.get());
        break;

      case 591:
        {
          Context chatContext = (Context) activityComponent.chatContext.get();
          // chatView is cast to ChatViewBase here but to ChatView in case 579, so the instance
          // must satisfy both types.
          ChatViewBase chatView = (ChatViewBase) activityComponent.chatView.get();
          Activity activity = (Activity) activityComponent.context.get();
          ChatItemDecorator itemDecorator =
              (ChatItemDecorator) activityComponent.chatItemDecorator.get();
          AppEventBus eventBus = (AppEventBus) component.eventBus.get();
          ClientConfig clientConfig = (ClientConfig) activityComponent.clientConfigProvider.get();
          ChatController chatController = (ChatController) activityComponent.chatController.get();
          ChatItemFactory itemFactory = activityComponent.createChatItemFactory();
          AppClock clock = (AppClock) component.clock.get();
          AccessibilityState accessibilityState =
              (AccessibilityState) component.accessibilityState.get();
          ViewStyler viewStyler = (ViewStyler) activityComponent.viewStyler.get();
          activityComponent.liveChatFlags.get();
          FeatureFlagAccessor chatFlags =
              (FeatureFlagAccessor) component.moduleBindings.chatFlags.get();
          EmojiCatalog emojiCatalog = (EmojiCatalog) component.moduleBindings.emojiCatalog.get();
          DelayedTaskScheduler taskScheduler = (DelayedTaskScheduler) component.taskScheduler.get();
          o =
              new ChatListController(
                  chatContext,
                  chatView,
                  activityComponent.chatView,
                  activity,
                  itemDecorator,
                  eventBus,
                  clientConfig,
                  chatController,
                  itemFactory,
                  activityComponent.chatItemProvider,
                  clock,
                  accessibilityState,
                  viewStyler,
                  chatFlags,
                  emojiCatalog,
                  taskScheduler);
          break;
        }

      case 592:
        // ContextThemeWrapper takes the int as a theme resource id, and it must exist in the built
        // resources. Case 595 does the same but requires the context to be an Activity.
        o = new ContextThemeWrapper((Context) activityComponent.context.get(), 2132084951);
        break;

      case 593:
        o = new ChatItemDecorator();
        break;

      case 594:
        o =
            ChatThemeModule.provide(
                activityComponent.themeOverlay(),
                activityComponent.themeProvider,
                (Activity) activityComponent.context.get());
        break;

      case 595:
        o = new ContextThemeWrapper((Activity) activityComponent.context.get(), 2132083217);
        break;

      case 596:
        // The application-level context from component is used here, not the activity context.
        o = ContextServices.forContext((Context) component.context.get());
        break;

      case 597:
        o =
            new ChatRendererRegistry(
                activityComponent.textRendererProvider,
                activityComponent.paidMessageRendererProvider,
                activityComponent.membershipRendererProvider,
                activityComponent.pollRendererProvider,
                activityComponent.bannerRendererProvider,
                activityComponent.tickerRendererProvider,
                activityComponent.stickerRendererProvider,
                activityComponent.giftRendererProvider,
                activityComponent.placeholderRendererProvider,
                activityComponent.createCompactViewStyler(),
                activityComponent.systemMessageRendererProvider,
                activityComponent.engagementRendererProvider,
                activityComponent.modeChangeRendererProvider,
                activityComponent.sharedRendererProvider);
        break;

      case 598:
        o =
            new ChatItemRenderer(
                (Activity) activityComponent.context.get(),
                (Context) activityComponent.chatContext.get(),
                (ImageFactory) component.imageFactory.get(),
                (ClientConfig) activityComponent.clientConfigProvider.get(),
                (SpanSizeProvider) component.spanSizeProvider.get(),
                (ThumbnailLoader) component.moduleBindings.thumbnailLoader.get(),
                (ChatAuthorBadges) component.moduleBindings.authorBadges.get(),
                (ViewStyler) activityComponent.viewStyler.get(),
                (ChatTimestampFormatter) activityComponent.timestampFormatter.get(),
                (ElementRenderer) activityComponent.elementRenderer.get());
        break;

      case 599:
        {
          activityComponent.context.get();
          ClientSettingsStore clientSettings =
              (ClientSettingsStore) component.clientSettingsHolder.get();
          component.configSource.get();
          o = new ViewStyler(clientSettings, null);
          break;
        }

      default:
        // An id with no case means this provider was created for a binding it doesn't handle.
        // Throwing with the id makes that miswiring visible instead of returning null.
        throw new AssertionError(id);
    }

    return o;
  }
}
