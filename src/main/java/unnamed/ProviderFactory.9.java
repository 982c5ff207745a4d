package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import com.google.android.libraries.blocks.Container;

import java.util.Optional;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Builds one object per call for the binding chosen by bindingId. The component field supplies
 * application-wide providers and activityComponent supplies those tied to the current activity.
 * bindingId is final, so a given factory always answers for the same binding.
 */
public final class ProviderFactory implements DependencyProvider {

  public final ApplicationComponent component;
  public final ActivityBindingsComponent activityComponent;
  private final int bindingId;

  /** Creates the instance for the binding ids 800 to 895. */
  private final Object createBindingFrom800To895() {
    // Every case reads its dependencies from the providers on each call; this method keeps no
    // result of its own. Each cast assumes the provider yields the named type, so a mismatch
    // throws ClassCastException inside the case that asked for it.
    switch (bindingId) {

            case 800:
            {
              // Passes an empty collection, so no activity overrides take part in resolving this
              // value.
              return ConfigDefaults.resolveConfigValue((Activity) activityComponent.activityProvider.get(), CollectionDefaults.empty());
            }

            case 801:
            {
              // Same check as binding 802 but with no overrides.
              return ConfigDefaults.evaluateExperimentFlag((Activity) activityComponent.activityProvider.get(), CollectionDefaults.empty());
            }

            case 802:
            {
              // Same check as binding 801 but with the activity's experiment overrides applied.
              return ConfigDefaults.evaluateExperimentFlag((Activity) activityComponent.activityProvider.get(), activityComponent.experimentOverrides());
            }

            case 803:
            {
              // A fixed answer; Boolean.FALSE is one shared instance, so every request gets the
              // identical object.
              return Boolean.FALSE;
            }

            case 804:
            {
              return ConfigDefaults.evaluateFlagAbsence((Activity) activityComponent.activityProvider.get(), activityComponent.absenceOverrides());
            }

            case 805:
            {
              // A fixed answer; Boolean.TRUE is one shared instance, so every request gets the
              // identical object.
              return Boolean.TRUE;
            }

            case 806:
            {
              return ActivityModule.provideLayersConfig((ServiceModule) activityComponent.serviceModuleProvider.get());
            }

            case 807:
            {
              return ActivityModule.provideEventConsumer((ServiceModule) activityComponent.serviceModuleProvider.get(), (FeatureFlags) component.flagsPrimaryProvider.get());
            }

            case 808:
            {
              return ConfigDefaults.resolveConfigCallback((Activity) activityComponent.activityProvider.get(), activityComponent.callbackOverrides());
            }

            case 809:
            {
              return UiHelpers.featureHandler((SideloadedPlaylistHelper) activityComponent.sideloadedPlaylistHelperProvider.get(), (FeatureFlags) component.flagsSecondaryProvider.get());
            }

            case 810:
            {
              return ConfigDefaults.resolveHandler((Activity) activityComponent.activityProvider.get(), CollectionDefaults.empty());
            }

            case 811:
            {
              return new LayoutMutationSet(activityComponent.layoutMutations(), (PlaylistQueueAdapter) activityComponent.playlistQueueAdapterProvider.get());
            }

            case 812:
            {
              // The router provider is wrapped, not read, so building the adapter does not create
              // a router.
              return new PlaylistQueueAdapter(ScopedProvider.create(activityComponent.routerProvider));
            }

            case 813:
            {
              // The cast on null selects the char[] constructor overload; an untyped null could be
              // ambiguous or bind to another constructor.
              return new ThemeConfig((char[]) null);
            }

            case 814:
            {
              // navigatorProvider is handed over uncalled, so the navigator is not resolved here,
              // while the other three arguments are.
              return new ShuffleState((Context) component.contextProvider.get(), component.navigatorProvider, (EntityStore) component.entityStoreProvider.get(), (Router) activityComponent.routerProvider.get());
            }

            case 815:
            {
              return ReflectionFactoryModule.provideTopLevelReflectionFactory((FeatureFlags) component.flagsPrimaryProvider.get(), activityComponent.flagSourceProvider);
            }

            case 816:
            {
              // Hands this factory to the deferred provider, which can build this same binding
              // later because bindingId never changes.
              return new DeferredProvider(this);
            }

            case 817:
            {
              return new PreferenceSyncer((FragmentHost) activityComponent.fragmentProvider.get(), (SharedPreferences) component.preferencesProvider.get(), (SettingsStore) component.settingsStoreProvider.get(), (StartPage) component.startPageProvider.get(), activityComponent.preferenceGroup(), (ClockSource) component.clockSourceProvider.get());
            }

            case 818:
            {
              return new OfflineToggleHandler((DeviceRoute) component.deviceRouteProvider.get(), (Retriever) component.retrieverProvider.get());
            }

            case 819:
            {
              return new MusicWazeNavBarController((Context) activityComponent.activityProvider.get(), (ChainedFuture) component.chainedFutureProvider.get(), (EventStream) activityComponent.playQueueProvider.get(), (StatusBar) activityComponent.statusBarProvider.get(), (LifecycleHost) activityComponent.lifecycleHostProvider.get(), (SideloadedPlaylistHelper) activityComponent.sideloadedPlaylistHelperProvider.get());
            }

            case 820:
            {
              return UiHelpers.themeConfigParser();
            }

            case 821:
            {
              // The byte[] cast on null selects that constructor overload.
              return new ForegroundState((byte[]) null);
            }

            case 822:
            {
              return new SideloadedPlaylistHelper((Context) component.contextProvider.get());
            }

            case 823:
            {
              // Mixes values resolved now with providers passed uncalled or wrapped (playback
              // service, player overlay), so those two are not created by this call.
              return new MusicNowPlayingController((Context) activityComponent.activityProvider.get(), (PlayerServices) component.playerServicesProvider.get(), ScopedProvider.create(component.playbackServiceProvider), activityComponent.playerOverlayProvider, (ClientConfig) activityComponent.clientConfigProvider.get(), (LifecycleHost) activityComponent.lifecycleHostProvider.get(), (MdxSettings) activityComponent.mdxSettingsProvider.get(), (FeatureFlags) component.flagsPrimaryProvider.get(), (EventStream) activityComponent.userProvider.get());
            }

            case 824:
            {
              return UiHelpers.entityControllerOptionals();
            }

            case 825:
            {
              return new ElementsMeasurer((ClientConfig) activityComponent.clientConfigProvider.get());
            }

            case 826:
            {
              return new MusicImmersiveModeController(ScopedProvider.create(component.playerServicesAltProvider), ScopedProvider.create(component.playerServicesProvider), activityComponent.playerOverlayProvider, (ImmersiveState) activityComponent.immersiveStateProvider.get(), (ActivityResources) activityComponent.resourcesProvider.get(), ScopedProvider.create(activityComponent.windowProvider), ScopedProvider.create(component.systemUiProvider), (FeatureConfig) component.featureConfigProvider.get(), (SessionObserver) component.sessionObserverProvider.get());
            }

            case 827:
            {
              return PlayerViewProvidersInner.fromPlayQueue((EventStream) activityComponent.playQueueProvider.get());
            }

            case 828:
            {
              return new MusicActivityEntityControllerOptionals((PlaybackService) component.playbackServiceProvider.get(), activityComponent.playerOverlayProvider);
            }

            case 829:
            {
              return new ActionDispatcher((Handler) component.mainHandlerProvider.get(), (PlayerServices) component.playerServicesProvider.get(), (PlaybackService) component.playbackServiceProvider.get(), (Tracker) component.trackerProvider.get(), (LogSink) component.logSinkProvider.get(), (InteractionLogger) component.interactionLoggerProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (ElementsManager) activityComponent.elementsManagerProvider.get());
            }

            case 830:
            {
              return new ElementsManager((ElementsListener) activityComponent.elementsListenerProvider.get());
            }

            case 831:
            {
              return new WebLoginHelper((Executor) component.executorProvider.get(), (ShareMenuInflater) activityComponent.shareMenuInflaterProvider.get());
            }

            case 832:
            {
              return new ShareMenuInflater(0);
            }

            case 833:
            {
              return new HistoryTracker((FragmentHost) activityComponent.fragmentProvider.get());
            }

            case 834:
            {
              // The fragment host is fetched first, then the start page provider runs only for the
              // effect of resolving it; its value is not passed on. Dropping that call changes
              // whether the start page is created at this point.
              FragmentHost fragmentHost = (FragmentHost) activityComponent.fragmentProvider.get();
              component.startPageProvider.get();
              return new PlaylistImageParser(fragmentHost);
            }

            case 835:
            {
              return new AlbumArtDecoder(0);
            }

            case 836:
            {
              return new DefaultLauncherAliasInfo((LauncherHost) activityComponent.launcherHostProvider.get());
            }

            case 837:
            {
              return ViewControllersModule.launcherAliasInfo((LauncherHost) activityComponent.launcherHostProvider.get());
            }

            case 838:
            {
              // The empty value is a java.util.Optional, matching the factory's parameter type; a
              // java.util.Optional would not fit.
              return PresenterFactoryModule.provideFactory(Optional.empty(), activityComponent.uiFactoryProvider);
            }

            case 839:
            {
              return new CombinedPresenterRegistry(activityComponent.primaryPresenters(), activityComponent.secondaryPresenters());
            }

            case 840:
            {
              return new ErrorRouter((Context) activityComponent.activityProvider.get(), (ErrorHandler) component.errorHandlerProvider.get(), 1);
            }

            case 841:
            {
              return new ImageRouter((Context) activityComponent.activityProvider.get(), (ImageLoader) component.imageLoaderProvider.get(), 1);
            }

            case 842:
            {
              return UiHelpers.startPageCreator();
            }

            case 843:
            {
              // Returns whatever build() produces on the status bus at the moment of the request.
              return ((StatusBus) activityComponent.statusBusProvider.get()).build();
            }

            case 844:
            {
              return new ContentActionHandler((Context) component.contextProvider.get(), (FragmentHost) activityComponent.fragmentProvider.get(), (SearchRepository) activityComponent.searchRepoProvider.get(), (BackgroundScheduler) component.backgroundSchedulerProvider.get(), (AccountSource) component.accountSourceProvider.get(), (FeatureFlags) component.flagsSecondaryProvider.get(), (Executor) component.executorProvider.get());
            }

            case 845:
            {
              // The container and task providers are wrapped rather than read, so neither is
              // created while building this object.
              return new AssetDetailTypes(ScopedProvider.create(component.containerProvider), ScopedProvider.create(component.moduleBindings.taskProvider), (ModelWrapper) activityComponent.modelWrapperProvider.get(), (Context) component.contextProvider.get(), (Executor) component.executorProvider.get(), activityComponent.accountSupplier(), (CommandQueue) component.commandQueueProvider.get());
            }

            case 846:
            {
              // The locals fix the order in which providers run: playback service, player
              // services, config accessor, resource factory, then the settings store. The settings
              // store value is discarded, but it is still resolved before the remaining arguments.
              PlaybackService playbackService = (PlaybackService) activityComponent.searchActionProvider.get();
              PlayerServices playerServices = (PlayerServices) component.playerServicesAltProvider.get();
              ConfigAccessor configAccessor = activityComponent.configAccessor();
              Object resourceFactory = activityComponent.resourceFactory();
              component.settingsStoreProvider.get();
              return new LiveStreamInteractionsController(playbackService, playerServices, configAccessor, (ResourceFactory) resourceFactory, component.moduleBindings.getAccountOptional(), (FeatureConfig) component.featureConfigProvider.get(), (ExperimentFlags) component.experimentFlagsProvider.get(), (LifecycleHost) activityComponent.valueHolderProvider.get(), activityComponent.musicProvider, (AutoOffline) component.autoOfflineProvider.get(), (EntityStoreHelper) activityComponent.imageHolderProvider.get());
            }

            case 847:
            {
              // The result is whatever getPlaybackState() returns at the time this binding is
              // requested.
              return ((PlayerServices) component.playerServicesAltProvider.get()).getPlaybackState();
            }

            case 848:
            {
              // endpointController() runs for its effect only; PlaybackStatus receives nothing
              // from it. Binding 855 passes the same call's result on.
              activityComponent.endpointController();
              return new PlaybackStatus(0);
            }

            case 849:
            {
              return new EntityStoreHelper((char[]) null);
            }

            case 850:
            {
              return activityComponent.liveBinders().bindAccount((PlaybackService) activityComponent.searchActionProvider.get(), (AccountBinder) activityComponent.accountBinderProvider.get());
            }

            case 851:
            {
              return activityComponent.liveScopes().createScope((PlayerServices) component.playerServicesAltProvider.get());
            }

            case 852:
            {
              return new SingleThreadModule(null);
            }

            case 853:
            {
              return new SettingsManager((ExperimentFlags) component.experimentFlagsProvider.get(), component.fallbackProvider, (Activity) activityComponent.activityProvider.get());
            }

            case 854:
            {
              return new MusicVideoDetailHandler((Container) component.containerProvider.get(), (PlayerServices) component.playerServicesAltProvider.get(), (OfflineNotifier) component.moduleBindings.offlineNotifierProvider.get(), (FeatureFlags) component.flagsSenaryProvider.get(), (LifecycleHost) activityComponent.valueHolderProvider.get());
            }

            case 855:
            {
              return new EndpointSource(activityComponent.endpointController(), (AutoOffline) component.autoOfflineProvider.get(), (Optional) component.optionalSourceProvider.get());
            }

            case 856:
            {
              return ElementsModule.provideElements((TrackerSource) component.moduleBindings.trackerSourceProvider.get(), activityComponent.elementsConfig(), (FeatureFlags) component.flagsQuaternaryProvider.get(), activityComponent.elementsRenderers());
            }

            case 857:
            {
              return new NetworkConnectivityMonitor((PlaybackService) activityComponent.searchActionProvider.get(), (SleepTimer) activityComponent.sleepTimerProvider.get());
            }

            case 858:
            {
              return new InputPanelController(activityComponent.createPlaybackLoader());
            }

            case 859:
            {
              return new ShellUtils(0);
            }

            case 860:
            {
              return PresenterBinderModule.activityCallbacks(activityComponent.customThumbnailMap(), component.contextProvider, (Activity) activityComponent.activityProvider.get());
            }

            case 861:
            {
              // These two bindings wrap the same activity and differ only in the style resource
              // id; changing an id changes which style the wrapper applies over the activity
              // theme.
              return new ContextThemeWrapper((Activity) activityComponent.activityProvider.get(), 2132083217);
            }

            case 862:
            {
              return new ContextThemeWrapper((Activity) activityComponent.activityProvider.get(), 2132083218);
            }

            case 863:
            {
              return new MusicPlayerFeatureController((PlaybackService) activityComponent.searchActionProvider.get(), (IconController) activityComponent.iconControllerProvider.get());
            }

            case 864:
            {
              return new MusicDepartureHandlers((Activity) activityComponent.activityProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (ErrorHandler) component.errorHandlerProvider.get(), activityComponent.mediaProvider, (NetworkConnectivityMonitor) activityComponent.connectivityMonitorProvider.get());
            }

            case 865:
            {
              return new PlayerHandleHolder((PlayerConfig) component.playerConfigProvider.get(), (PlayerServices) component.playerServicesAltProvider.get());
            }

            case 866:
            {
              return new AutoLayersWidgetHandler((PlaybackService) activityComponent.searchActionProvider.get(), (RateSelection) activityComponent.rateSelectionProvider.get());
            }

            case 867:
            {
              return ActivityModule.provideEntityControllerOption((Activity) activityComponent.activityProvider.get());
            }

            case 868:
            {
              // The panel provider is wrapped, not read, so no panel is created here.
              return TransferCallbackModule.provideDispatcher(ScopedProvider.create(activityComponent.panelProvider));
            }

            case 869:
            {
              return new SamsungUpgradeHandler((Activity) activityComponent.activityProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (ActivityInteractionLogger) activityComponent.interactionLoggerProvider.get(), (NetworkConnectivityMonitor) activityComponent.menuItemProvider.get());
            }

            case 870:
            {
              return PlayerViewProvidersInner.fromActivity(activityComponent.getMusicActivity());
            }

            case 871:
            {
              return PlayerViewProvidersInner.fromQueue((EventStream) activityComponent.queueProvider.get());
            }

            case 872:
            {
              return new PlayerStateStore((Context) activityComponent.activityProvider.get());
            }

            case 873:
            {
              return UiHelpers.playerWindow((Context) activityComponent.activityProvider.get(), (PlayerStateStore) activityComponent.playerStateStoreProvider.get(), (PlayerWindowCallback) activityComponent.playerWindowCallbackProvider.get());
            }

            case 874:
            {
              // Context and logger are resolved first; the image loader is then fetched and
              // dropped, before the ad playback and the remaining arguments are resolved.
              Context context = (Context) activityComponent.activityProvider.get();
              InteractionLogger interactionLogger = (InteractionLogger) component.interactionLoggerAltProvider.get();
              component.imageLoaderProvider.get();
              return new PlayerControlsController(context, interactionLogger, (AdPlayback) component.adPlaybackProvider.get(), (LifecycleHost) activityComponent.lifecycleHostProvider.get(), (SettingsStore) component.settingsStoreProvider.get(), (ConfigSource) component.configSourceProvider.get());
            }

            case 875:
            {
              return UiHelpers.invideoOverlayPresenter((PlayerControlsController) activityComponent.playerControlsControllerProvider.get(), (InteractionLogger) component.interactionLoggerAltProvider.get(), (OverlayState) activityComponent.overlayStateProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get());
            }

            case 876:
            {
              // The locals fix the order providers run. The subtitle config is fetched and dropped
              // just before the feature config; removing that call changes whether it is created
              // at this point.
              Context context = (Context) activityComponent.activityProvider.get();
              OverlayModel overlayModel = (OverlayModel) activityComponent.overlayModelProvider.get();
              ImageLoader imageLoader = (ImageLoader) component.imageLoaderProvider.get();
              ClientConfig clientConfig = (ClientConfig) activityComponent.clientConfigProvider.get();
              Metrics metrics = (Metrics) activityComponent.metricsProvider.get();
              ConnectionPool connectionPool = (ConnectionPool) component.connectionPoolProvider.get();
              AdsConfig adsConfig = (AdsConfig) component.adsConfigProvider.get();
              InteractionLogger interactionLogger = (InteractionLogger) component.interactionLoggerAltProvider.get();
              AdOverlay adOverlay = (AdOverlay) component.adOverlayProvider.get();
              component.moduleBindings.subtitleConfigProvider.get();
              return new AppBarOrientationListener(context, overlayModel, imageLoader, clientConfig, metrics, connectionPool, adsConfig, interactionLogger, adOverlay, (FeatureConfig) component.featureConfigProvider.get());
            }

            case 877:
            {
              return UiHelpers.startPageHelper((Context) activityComponent.activityProvider.get());
            }

            case 878:
            {
              return new LiveViewControllerPeerService((Activity) activityComponent.activityProvider.get(), (AccountSource) component.accountSourceProvider.get(), (FeatureFlags) component.flagsTertiaryProvider.get());
            }

            case 879:
            {
              return new VolumeStateTracker((Context) activityComponent.activityProvider.get(), (TokenFetcher) component.tokenFetcherProvider.get(), (AccountSource) component.accountSourceProvider.get(), SectionRenderer.defaultRenderer());
            }

            case 880:
            {
              return new BottomNavBarViewHolder((Activity) activityComponent.activityProvider.get());
            }

            case 881:
            {
              // Only the activity context reaches the controller. The activity's input panel
              // controller and client config are fetched for the effect of resolving them. Binding
              // 858 builds an InputPanelController from a playback loader instead.
              Context context = (Context) activityComponent.activityProvider.get();
              activityComponent.inputPanelControllerProvider.get();
              activityComponent.clientConfigProvider.get();
              return new InputPanelController(context);
            }

            case 882:
            {
              // Throws NullPointerException if the model wrapper provider yields null, so this
              // binding never returns null.
              return Objects.requireNonNull((ModelWrapper) activityComponent.modelWrapperProvider.get());
            }

            case 883:
            {
              // All five providers are passed uncalled; none of them is resolved while building
              // the controller.
              return new MusicPlayerController(activityComponent.primaryProvider, activityComponent.secondaryProvider, activityComponent.tertiaryProvider, activityComponent.quaternaryProvider, activityComponent.dataSaverProvider);
            }

            case 884:
            {
              return new ChatMessageViewHolder((Context) activityComponent.activityProvider.get(), (Context) activityComponent.bundleProvider.get(), (ImageLoader) component.imageLoaderProvider.get(), (SpanSizeConfig) component.spanSizeProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (AccountSource) component.accountSourceProvider.get(), (ChatKey) component.moduleBindings.keyProvider.get(), (SyncState) component.moduleBindings.syncProvider.get(), (ChatBinderRegistry) activityComponent.binderProvider.get(), (ChatService) activityComponent.serviceProvider.get(), (ChatConfig) activityComponent.chatConfigProvider.get());
            }

            case 885:
            {
              return new ChatAuxViewHolder((Context) activityComponent.activityProvider.get(), (ImageLoader) component.imageLoaderProvider.get());
            }

            case 886:
            {
              return new ChatSeparatorViewHolder((Context) activityComponent.bundleProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (SpanSizeConfig) component.spanSizeProvider.get());
            }

            case 887:
            {
              return new ChatTranscriptEventViewHolder((Context) activityComponent.activityProvider.get(), (ImageLoader) component.imageLoaderProvider.get(), (ActivityInteractionLogger) activityComponent.interactionLoggerProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (ChatKey) component.moduleBindings.keyProvider.get(), (SpanSizeConfig) component.spanSizeProvider.get(), (ChatSource) activityComponent.sourceProvider.get());
            }

            case 888:
            {
              // intentProvider is passed uncalled while every other argument is resolved now.
              return new ChatLifecycleListener(activityComponent.intentProvider, (Context) activityComponent.bundleProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (SpanSizeConfig) component.spanSizeProvider.get(), (InputPanelController) activityComponent.inputPanelControllerProvider.get(), (ChatKey) component.moduleBindings.keyProvider.get(), (PlaybackView) activityComponent.playbackViewProvider.get(), (ChatConfig) activityComponent.chatConfigProvider.get());
            }

            case 889:
            {
              return new ChatBinder((Context) activityComponent.activityProvider.get(), (ChatIntent) activityComponent.intentProvider.get(), (ClockSource) component.clockSourceProvider.get(), (AccountSource) component.accountSourceProvider.get(), (SpanSizeConfig) component.spanSizeProvider.get(), (ActivityInteractionLogger) activityComponent.interactionLoggerProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (ImageLoader) component.imageLoaderProvider.get(), (ExperimentsHelper) component.experimentsHelperProvider.get(), (ErrorReporter) component.errorReporterProvider.get(), (FeatureFlags) component.flagsQuinaryProvider.get());
            }

            case 890:
            {
              return new ChatLayoutBinder((Context) activityComponent.activityProvider.get(), (ActivityInteractionLogger) activityComponent.interactionLoggerProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (SpanSizeConfig) component.spanSizeProvider.get(), (ImageLoader) component.imageLoaderProvider.get(), (FeatureFlags) component.flagsQuinaryProvider.get());
            }

            case 891:
            {
              // The handler provider is fetched and dropped between the image loader and the chat
              // service, so it is resolved before the binder is built.
              Context context = (Context) activityComponent.activityProvider.get();
              ActivityInteractionLogger interactionLogger = (ActivityInteractionLogger) activityComponent.interactionLoggerProvider.get();
              ClientConfig clientConfig = (ClientConfig) activityComponent.clientConfigProvider.get();
              ImageLoader imageLoader = (ImageLoader) component.imageLoaderProvider.get();
              activityComponent.handlerProvider.get();
              return new ChatInputBinder(context, interactionLogger, clientConfig, imageLoader, (ChatService) activityComponent.serviceProvider.get(), (ChatConfig) activityComponent.chatConfigProvider.get(), (Context) activityComponent.bundleProvider.get());
            }

            case 892:
            {
              // As in binding 891, the handler provider is fetched and dropped before the binder
              // is built; its value is not passed on.
              Context context = (Context) activityComponent.activityProvider.get();
              ActivityInteractionLogger interactionLogger = (ActivityInteractionLogger) activityComponent.interactionLoggerProvider.get();
              ClientConfig clientConfig = (ClientConfig) activityComponent.clientConfigProvider.get();
              activityComponent.handlerProvider.get();
              return new ChatEmojiBinder(context, interactionLogger, clientConfig, (ImageLoader) component.imageLoaderProvider.get(), (FeatureFlags) component.flagsQuinaryProvider.get());
            }

            case 893:
            {
              return new ChatHeaderBinder((Context) activityComponent.activityProvider.get(), (ActivityInteractionLogger) activityComponent.interactionLoggerProvider.get(), (ImageLoader) component.imageLoaderProvider.get(), (ChatKey) component.moduleBindings.keyProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (SpanSizeConfig) component.spanSizeProvider.get());
            }

            case 894:
            {
              return new ChatFooterBinder((Context) activityComponent.bundleProvider.get(), (ImageLoader) component.imageLoaderProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (ActivityInteractionLogger) activityComponent.interactionLoggerProvider.get());
            }

            case 895:
            {
              return new MusicShareMenuBinder((Context) activityComponent.activityProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get());
            }

      // Reached for any id outside 800 to 895, for example 799 or 896; the AssertionError carries
      // the id.
      default: throw new AssertionError(bindingId);
    }
  }
}
