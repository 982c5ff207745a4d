package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.libraries.blocks.Container;

import java.util.Optional;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A single factory class serves many bindings. bindingId picks which object createProvidedObject
 * builds, using dependencies held by the two components.
 */
public final class ProviderFactory implements DependencyProvider {
  /**
   * This component holds app-wide providers. Cases read it through the field or through a
   * same-named local, which is the same object.
   */
  public final AppComponent component;
  /**
   * This component holds activity-level providers, such as the activity holder and command router.
   * Local variables named activityComponent in each case refer to this same field.
   */
  public final ActivityBindingsComponent activityComponent;
  /**
   * This is fixed per instance and must be one of the ids handled by the switch. Any other value
   * makes every call throw AssertionError.
   */
  private final int bindingId;

  // Builds the object bound to bindingId from the app and activity components.
  private Object createProvidedObject() {
        // The switch covers ids 300 through 399 with no gaps. Adding a binding means adding a
        // case, or the default throws. Within a case, dependencies are resolved in the order
        // written, before the constructor runs. If any resolution throws, no object is built.
        switch (bindingId) {
            // The cast on null fixes which ByteArrayHolder constructor overload gets called.
            // Without it, a bare null could match another overload or make the call ambiguous.
            case 300: return new ByteArrayHolder((byte[]) null);
            case 301:
                {
                    // The local copies shadow the fields without changing them. They only shorten
                    // the references in this case.
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    AppComponent component = this.component;
                    Map containerBindingMap = activityComponent.containerBindingMap();
                    DependencyProvider viewModelDependency = component.viewModelDependency;
                    // commandRouterProvider is used only here. The other cases route through
                    // clientConfigProvider, which also resolves to a command-router type.
                    CommandRouter commandRouter = activityComponent.commandRouterProvider.resolveByRange();
                    // The optional-value dependency is wrapped as a field, without being resolved
                    // here. The last argument below, by contrast, wraps a value that is resolved
                    // now. Both reach the handler as ConstantProvider.
                    ConstantProvider optionalValueProvider = ConstantProvider.of(component.optionalValueDependency);
                    ModuleBindings moduleBindings = component.moduleBindings;
                    // The optional flag provider's resolved value is cast to ConstantProvider. The
                    // boolean flag is resolved eagerly and then wrapped. Argument order must match
                    // createHandler's parameter list.
                    return ExtensionReader.createHandler(containerBindingMap, viewModelDependency, commandRouter, optionalValueProvider, activityComponent.fileProvider, activityComponent.resultProvider, (ConstantProvider) moduleBindings.optionalFlagProvider.resolveByRange(), ConstantProvider.of(moduleBindings.boolFlagProvider.resolveByRange()));
                }
            case 302:
                {
                    // Optional.of rejects null. If the container provider resolves to null, this
                    // case throws NullPointerException instead of producing an empty Optional.
                    Optional optional = Optional.of((Container) component.containerProvider.resolveByRange());
                    return new ImageHolder(optional);
                }
            case 303:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    CommandConverter2 commandConverter = activityComponent.commandConverterProvider.resolveByRange();
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    // ActionHandler4 is also built in case 326 with a different argument list and
                    // the literal 1. Each literal belongs to its own constructor shape, so keep
                    // them paired with their cases.
                    return new ActionHandler4(commandConverter, interactionLoggerProvider, 6, null);
                }
            case 304:
                {
                    Activity activity = activityComponent.activityHolder.resolveByRange();
                    return new PrivacyPrefsCommandResolver(activity);
                }
            case 305:
                {
                    ActionDispatcher actionDispatcher = activityComponent.actionDispatcherProvider.resolveByRange();
                    return new AddToPlaylistCommandResolver(actionDispatcher);
                }
            case 306:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    HostActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    AppComponent component = this.component;
                    PlaylistEditService playlistEditService = component.moduleBindings.playlistEditProvider.resolveByRange();
                    NetworkStateMonitor networkStateMonitor = component.networkStateProvider.resolveByRange();
                    DependencyProvider playlistDependency = activityComponent.playlistDependency;
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    ElementLogger2 elementLogger = component.errorHandlerProvider.resolveByRange();
                    SnackbarPresenter snackbarPresenter = activityComponent.contextProvider3.resolveByRange();
                    return new ActionDispatcher(hostActivity, playlistEditService, networkStateMonitor, playlistDependency, eventBus, elementLogger, snackbarPresenter);
                }
            case 307:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Activity activity = activityComponent.activityHolder.resolveByRange();
                    ValueHolder7 valueHolder = activityComponent.contextHolderProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    AppComponent component = this.component;
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    AdapterFactory adapterFactory = activityComponent.featureProvider.resolveByRange();
                    // createServiceHelper() builds a value on the activity component rather than
                    // resolving a provider. Case 338 calls a separate
                    // createFeedbackServiceHelper().
                    ServiceHelper serviceHelper = activityComponent.createServiceHelper();
                    ActivityAdapter activityAdapter = activityComponent.activityProvider.resolveByRange();
                    ModelRenderer modelRenderer = activityComponent.settingsStoreProvider.resolveByRange();
                    ReporterHandle reporterHandle = component.moduleBindings.reporterProvider.resolveByRange();
                    ClickTrackingParams clickTrackingParams = activityComponent.clickTrackingProvider.resolveByRange();
                    SideloadedPlaylistHelper sideloadedPlaylistHelper = activityComponent.sideloadedPlaylistProvider.resolveByRange();
                    ShelfPresenter3 shelfPresenter = activityComponent.buttonFactoryProvider.resolveByRange();
                    return new AddToPlaylistDialog(activity, valueHolder, commandRouter, eventBus, interactionLoggerProvider, adapterFactory, serviceHelper, activityAdapter, modelRenderer, reporterHandle, clickTrackingParams, sideloadedPlaylistHelper, shelfPresenter);
                }
            case 308:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    // Both arguments are resolved before createActivityHelper is called, activity
                    // first.
                    return ProviderHelpers.createActivityHelper(activityComponent.activityHolder.resolveByRange(), activityComponent.contextHolderProvider.resolveByRange());
                }
            case 309:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    // The handler receives a wrapped provider, not a resolved router. The toast
                    // router is therefore not resolved while this object is being built.
                    Provider2 provider2 = ScopedProvider.wrap(activityComponent.toastRouterProvider);
                    return new ToastCommandRouter(context, eventBus, provider2);
                }
            case 310:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    PlaybackCoordinator playbackCoordinator = activityComponent.playbackCoordinatorProvider.resolveByRange();
                    return new DialogCommandResolver(context, commandRouter, playbackCoordinator);
                }
            case 311:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    HostActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    AppComponent component = this.component;
                    AccountHelper accountHelper = component.accountHelperProvider.resolveByRange();
                    Executor executor = component.executorProvider.resolveByRange();
                    CastHelper castHelper = activityComponent.castProvider.resolveByRange();
                    ResultSource3 resultSource = component.accountSourceProvider.resolveByRange();
                    FeatureFlagAccessor featureFlags = component.featureFlagsProvider.resolveByRange();
                    return new AgeVerificationCommandResolver(commandRouter, hostActivity, accountHelper, executor, castHelper, resultSource, featureFlags);
                }
            case 312:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Activity activity = activityComponent.activityHolder.resolveByRange();
                    Context context = component.contextProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    // Optional.of throws NullPointerException if provideFallbackOption returns
                    // null. The handler therefore always receives a present Optional.
                    Optional optional = Optional.of(ProviderFactories.provideFallbackOption());
                    FeatureFlagAccessor featureFlags = activityComponent.layoutProvider.resolveByRange();
                    // ShareFallbackHandler is also built in case 357 with a different argument
                    // list ending in 1. The trailing literal is tied to each call's constructor
                    // shape.
                    return new ShareFallbackHandler(activity, context, commandRouter, optional, featureFlags, 0);
                }
            case 313:
                {
                    AppComponent component = this.component;
                    AdCache adCache = component.adCacheProvider.resolveByRange();
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    LifecycleEventQueue lifecycleEventQueue = activityComponent.eventQueueProvider.resolveByRange();
                    CastHelper castHelper = activityComponent.castProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    Context context = component.contextProvider.resolveByRange();
                    return new AdRequestHandler(adCache, lifecycleEventQueue, castHelper, commandRouter, context);
                }
            case 314:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    BackgroundExecutor backgroundExecutor = activityComponent.fragmentProvider.resolveByRange();
                    // The command router, logger provider and executor are all taken from the
                    // activity component.
                    return new LifecycleEventQueue(commandRouter, interactionLoggerProvider, backgroundExecutor);
                }
            case 315:
                {
                    AppComponent component = this.component;
                    AdCache adCache = component.adCacheProvider.resolveByRange();
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Activity activity = activityComponent.activityHolder.resolveByRange();
                    PanelLayoutHelper panelLayoutHelper = component.panelLayoutProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    CastHelper castHelper = activityComponent.castProvider.resolveByRange();
                    CachedEntityStore cachedEntityStore = component.clientSettingsProvider.resolveByRange();
                    return new AppInstallIntentHandler(adCache, activity, panelLayoutHelper, commandRouter, castHelper, cachedEntityStore);
                }
            case 316:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    TrackPickerFragment trackPicker = activityComponent.trackPickerProvider.resolveByRange();
                    // The track picker is resolved from the activity component together with the
                    // activity as a Context.
                    return new AudioTracksMenuHandler(context, trackPicker);
                }
            // The activity holder's value is cast to Activity before being handed to the module
            // method. A non-Activity value throws here.
            case 317: return ActivityModule.provideAudioTracksSheet((Activity) activityComponent.activityHolder.resolveByRange());
            case 318:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    PlaybackEventListener2 playbackEventListener = activityComponent.menuProvider.resolveByRange();
                    LabelSource labelSource = activityComponent.labelSourceProvider.resolveByRange();
                    AppComponent component = this.component;
                    LatencyActionLoggerFactory latencyLoggerFactory = component.eventLoggerRegistryProvider.resolveByRange();
                    FeatureFlagAccessor featureFlags = component.secondaryFlagsProvider.resolveByRange();
                    return new ActionAbandonedCommandHandler(playbackEventListener, labelSource, latencyLoggerFactory, featureFlags);
                }
            case 319:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    // The three dependencies are passed as wrapped providers and are not resolved
                    // here. Only the activity and the flag source are resolved eagerly.
                    return ProviderFactories.provideMenuHandler((Activity) activityComponent.activityHolder.resolveByRange(), ScopedProvider.wrap(activityComponent.firstDependencyProvider), ScopedProvider.wrap(activityComponent.secondDependencyProvider), ScopedProvider.wrap(activityComponent.thirdDependencyProvider), component.flagSourceProvider.resolveByRange());
                }
            // Each call builds a new, argument-free instance.
            case 320: return new LibraryLandingTracker();
            case 321: return new NoOpPlaybackListener();
            case 322:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    // The view-mode store is created through the activity component, while the
                    // executor is the app's background executor.
                    LibraryViewModeStore libraryViewModeStore = activityComponent.createLibraryViewModeStore();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    return new BrowseMusicLibraryReloadCommandResolver(libraryViewModeStore, commandRouter, executor);
                }
            case 323:
                {
                    AppComponent component = this.component;
                    DownloadsLibrary downloadsLibrary = component.downloadsLibraryProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    return new BrowseMusicPodcastDownloadsReloadCommandResolver(downloadsLibrary, commandRouter, executor);
                }
            case 324:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    SelectionMenuFragment selectionMenu = activityComponent.selectionMenuProvider.resolveByRange();
                    PlaybackService playbackService = component.playbackServiceProvider.resolveByRange();
                    return new PlaylistHeaderCommandHandler(context, selectionMenu, playbackService);
                }
            // The activity holder's value is cast to Activity, as in case 317.
            case 325: return ActivityModule.provideSubtitleSheet((Activity) activityComponent.activityHolder.resolveByRange());
            case 326:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    DependencyProvider channelCreationDependency = activityComponent.channelCreationDependency;
                    // The channel creation helper is built through a factory method on the
                    // activity component, not taken from a provider.
                    ChannelCreationHelper channelCreationHelper = activityComponent.createChannelCreationHelper();
                    // The same class as case 303, but through a different constructor whose last
                    // argument is 1. The dependency is passed unresolved, so it is resolved later
                    // by the handler.
                    return new ActionHandler4(channelCreationDependency, channelCreationHelper, 1);
                }
            case 327:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    // The activity is cast from the holder. musicActivityMap() is called on the
                    // activity component when this binding is built.
                    return ProviderHelpers.createLoaderHelper((Activity) activityComponent.activityHolder.resolveByRange(), activityComponent.musicActivityMap());
                }
            case 328:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    HostActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    AppComponent component = this.component;
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    ModuleBindings moduleBindings = component.moduleBindings;
                    AccountHelper accountHelper = moduleBindings.accountHelperBinding.resolveByRange();
                    FeatureFlagAccessor featureFlags = component.featureFlagsProvider.resolveByRange();
                    MetricsEvent metricsEvent = activityComponent.createMdxSession();
                    LayersInteractionLogger interactionLogger = component.interactionLoggerHolder.resolveByRange();
                    RemoteSessionClient sessionClient = moduleBindings.sessionClientProvider.resolveByRange();
                    DependencyProvider channelFlagDependency = component.channelFlagDependency;
                    FeatureFlagAccessor featureFlags2 = activityComponent.channelsClientConfig();
                    // The channel flag dependency is resolved here and cast. A binding of any
                    // other type fails with ClassCastException at this point, not inside
                    // CallController.
                    FeatureFlagAccessor featureFlags3 = (FeatureFlagAccessor) channelFlagDependency.resolveByRange();
                    ElementLogger2 elementLogger = component.errorHandlerProvider.resolveByRange();
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    // getActivityLifecycle() is read last, after the command router. Argument
                    // order must match CallController's parameter list.
                    ActivityLifecycle activityLifecycle = activityComponent.getActivityLifecycle();
                    return new CallController(hostActivity, eventBus, accountHelper, featureFlags, metricsEvent, interactionLogger, sessionClient, featureFlags2, featureFlags3, elementLogger, executor, commandRouter, activityLifecycle);
                }
            case 329:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Activity activity = activityComponent.activityHolder.resolveByRange();
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    DependencyProvider channelCreationDependency = activityComponent.channelCreationDependency;
                    // Only the channel creation dependency reaches the handler, and it is passed
                    // unresolved.
                    return new ChannelCreationCommandHandler(channelCreationDependency);
                }
            case 330:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    PlaybackCoordinator playbackCoordinator = activityComponent.menuItemProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    // The trailing 4 and null fill the constructor's remaining parameters.
                    return new DelegatingActionHandler(playbackCoordinator, commandRouter, 4, null);
                }
            case 331:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Activity activity = activityComponent.activityHolder.resolveByRange();
                    AppComponent component = this.component;
                    PlaylistEditService playlistEditService = component.moduleBindings.playlistEditProvider.resolveByRange();
                    ElementLogger2 elementLogger = component.errorHandlerProvider.resolveByRange();
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    SnackbarPresenter snackbarPresenter = activityComponent.contextProvider3.resolveByRange();
                    SpanSizeProvider spanSizeProvider = component.spanSizeProvider.resolveByRange();
                    DependencyProvider settingsStoreDependency = activityComponent.settingsStoreProvider;
                    MetricsEvent metricsEvent = activityComponent.createMdxSession();
                    // The settings-store dependency is resolved only inside the argument list,
                    // after createMdxSession. Any failure there surfaces after all the other
                    // dependencies have already been resolved.
                    return new PlaylistEditHandler(activity, playlistEditService, elementLogger, eventBus, commandRouter, snackbarPresenter, spanSizeProvider, metricsEvent, (ModelRenderer) settingsStoreDependency.resolveByRange());
                }
            case 332:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Activity activity = activityComponent.activityHolder.resolveByRange();
                    AppComponent component = this.component;
                    PlaylistEditService playlistEditService = component.moduleBindings.playlistEditProvider.resolveByRange();
                    ElementLogger2 elementLogger = component.errorHandlerProvider.resolveByRange();
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    SnackbarPresenter snackbarPresenter = activityComponent.contextProvider3.resolveByRange();
                    FeatureFlagAccessor featureFlags = component.configFlagsProvider.resolveByRange();
                    StateHolder4 stateHolder = component.stateHolderProvider.resolveByRange();
                    return new PlaylistCreateHandler(activity, playlistEditService, elementLogger, eventBus, commandRouter, snackbarPresenter, featureFlags, stateHolder);
                }
            case 333:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    AppComponent component = this.component;
                    PlaylistEditService playlistEditService = component.moduleBindings.playlistEditProvider.resolveByRange();
                    ElementLogger2 elementLogger = component.errorHandlerProvider.resolveByRange();
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    SnackbarPresenter snackbarPresenter = activityComponent.contextProvider3.resolveByRange();
                    AccountDialogHelper accountDialogHelper = activityComponent.accountDialogProvider.resolveByRange();
                    StateHolder4 stateHolder = component.stateHolderProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    return new DeletePlaylistCommandResolver(context, playlistEditService, elementLogger, eventBus, snackbarPresenter, accountDialogHelper, stateHolder, commandRouter, interactionLoggerProvider);
                }
            case 334:
                {
                    AppComponent component = this.component;
                    Object logger = DeleteVideoCommandResolver.LOGGER;
                    SuggestConfig suggestConfig = component.moduleBindings.suggestConfigProvider.resolveByRange();
                    ElementLogger2 elementLogger = component.errorHandlerProvider.resolveByRange();
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    ShareComponent shareComponent = activityComponent.shareComponent();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    SnackbarPresenter snackbarPresenter = activityComponent.contextProvider3.resolveByRange();
                    return new DeleteVideoCommandResolver(suggestConfig, elementLogger, shareComponent, commandRouter, snackbarPresenter);
                }
            case 335:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    // Both values come from the activity component and are resolved before the
                    // scope is created.
                    return SnackbarModule.createLifecycleScope(activityComponent.queueResultProvider.resolveByRange(), activityComponent.hostProvider2.resolveByRange());
                }
            // The coroutine scope is created from an app-level provider only. No activity state is
            // involved.
            case 336: return SnackbarModule.createCoroutineScope(component.coroutineScopeProvider.resolveByRange());
            case 337: return ProviderChecks.checkValue(activityComponent.optionalActivity(), null);
            case 338:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    HostActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    AppComponent component = this.component;
                    ModuleBindings moduleBindings = component.moduleBindings;
                    FeedbackClientFactory feedbackClientFactory = moduleBindings.feedbackClientFactoryProvider.resolveByRange();
                    FeedbackDataTracker feedbackDataTracker = moduleBindings.feedbackDataTrackerProvider.resolveByRange();
                    ServiceHelper serviceHelper = activityComponent.createFeedbackServiceHelper();
                    FeatureFlagAccessor featureFlags = component.featureFlagsProvider2.resolveByRange();
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    return new UserFeedbackCommandResolver(hostActivity, feedbackClientFactory, feedbackDataTracker, serviceHelper, featureFlags, executor);
                }
            case 339:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    AppComponent component = this.component;
                    SuggestConfig suggestConfig2 = component.moduleBindings.suggestConfigProvider2.resolveByRange();
                    ElementLogger2 elementLogger = component.errorHandlerProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    // The activity is cast and the command router is cast to CommandRouter2 inside
                    // the call. StyleResource is built fresh on each call.
                    PlaybackCoordinator playbackCoordinator = activityComponent.playbackCoordinatorProvider.resolveByRange();
                    return new FlagCommandResolver(context, suggestConfig2, elementLogger, commandRouter, playbackCoordinator);
                }
            case 340:
                {
                    ReportVideoController reportVideoController = activityComponent.reportVideoControllerProvider.resolveByRange();
                    // The controller is resolved through its provider. Case 341 builds
                    // ReportVideoController itself.
                    return new ReportVideoCommandResolver(reportVideoController);
                }
            case 341:
                {
                    AppComponent component = this.component;
                    NetworkStateMonitor networkStateMonitor = component.networkStateProvider.resolveByRange();
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Lifecycle3 lifecycle3 = activityComponent.lyricsProvider.resolveByRange();
                    ResultSource3 resultSource = component.accountSourceProvider.resolveByRange();
                    CommandHelper commandHelper = activityComponent.commandHelperProvider.resolveByRange();
                    DependencyProvider reportDependency = component.reportDependency;
                    // ReportVideoController receives the report dependency unresolved. The other
                    // inputs are resolved now.
                    return new ReportVideoController(networkStateMonitor, lifecycle3, resultSource, commandHelper, reportDependency);
                }
            case 342:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    AppComponent component = this.component;
                    LayersInteractionLogger interactionLogger = component.interactionLoggerHolder.resolveByRange();
                    PlaybackCoordinator playbackCoordinator = activityComponent.menuItemProvider.resolveByRange();
                    ModuleBindings moduleBindings = component.moduleBindings;
                    // storageFactory() is called on the activity component and returns the header
                    // drawable passed below.
                    HeaderDrawable headerDrawable = activityComponent.storageFactory();
                    UiHelpers2 uiHelpers = moduleBindings.uiHelpersProvider.resolveByRange();
                    PlaybackCoordinator playbackCoordinator2 = activityComponent.playbackCoordinatorProvider.resolveByRange();
                    FeatureFlagAccessor flags = component.createFeatureFlags();
                    FeatureFlags featureFlagsHelper = activityComponent.featureFlagsHelperProvider.resolveByRange();
                    // The service comes from the module bindings and is wrapped here. Nothing
                    // activity-scoped is used.
                    TypographyStyler typographyStyler = activityComponent.typographyStylerProvider.resolveByRange();
                    // This takes ten arguments, including two PlaybackCoordinator values from
                    // menuItemProvider and playbackCoordinatorProvider. Keep their positions
                    // distinct.
                    return new CommandHelper(context, commandRouter, interactionLogger, playbackCoordinator, headerDrawable, uiHelpers, playbackCoordinator2, flags, featureFlagsHelper, typographyStyler);
                }
            // The client-config dependency is passed as a provider, not resolved. This differs
            // from most cases, which resolve clientConfigProvider eagerly into a CommandRouter2.
            case 343:
                {
                    AppComponent component = this.component;
                    SuggestConfig suggestConfig3 = component.moduleBindings.suggestConfigProvider3.resolveByRange();
                    DependencyProvider dispatchDependency = activityComponent.dispatchDependency;
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    // The two CommandDispatcher2 bindings use different constructors, ending in 3
                    // here and 5 in case 363.
                    return new CommandDispatcher2(suggestConfig3, dispatchDependency, executor, 3);
                }
            case 344:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    CommandHelper commandHelper = activityComponent.commandHelperProvider.resolveByRange();
                    AppComponent component = this.component;
                    ElementLogger2 elementLogger = component.errorHandlerProvider.resolveByRange();
                    MessageResponseHandler messageResponseHandler = activityComponent.dispatcherFactory();
                    VisibilityListener5 visibilityListener = component.veLoggerProvider.resolveByRange();
                    // The lyrics dependency is passed as a provider, unlike the listener and
                    // network monitor, which are resolved.
                    return new CommandResponseHandler2(commandHelper, elementLogger, messageResponseHandler, visibilityListener);
                }
            case 345:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    return PlayerContextFactory.createPlayerContext((Activity) activityComponent.activityHolder.resolveByRange(), new StyleResource(2132082922), (CommandRouter2) activityComponent.clientConfigProvider.resolveByRange());
                }
            case 346:
                {
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    return new EventBusSubscriber(eventBus);
                }
            case 347:
                {
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    return new ShelfItemInsertCommandResolver(eventBus);
                }
            // This builds a fresh instance with no dependencies.
            case 348: return new ToggleMenuItemCommandResolver();
            case 349:
                {
                    AppComponent component = this.component;
                    Context context = component.contextProvider.resolveByRange();
                    BackgroundTaskScheduler backgroundTaskScheduler = component.backgroundTaskSchedulerProvider.resolveByRange();
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    HostActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    ResultSource3 resultSource = component.accountSourceProvider.resolveByRange();
                    PlayQueue playQueue = activityComponent.loaderProvider.resolveByRange();
                    return new MusicLibraryPersistLaunchNavigationCommandResolver(context, backgroundTaskScheduler, hostActivity, resultSource, playQueue);
                }
            // Each call builds a new PlayQueue. This method keeps no cache of the objects it
            // returns.
            case 350: return new PlayQueue();
            case 351:
                {
                    AppComponent component = this.component;
                    Context context = component.contextProvider.resolveByRange();
                    PermissionHelper permissionHelper = activityComponent.permissionHelperProvider.resolveByRange();
                    LayersInteractionLogger interactionLogger = component.moduleBindings.interactionLoggerProvider.resolveByRange();
                    SharedPreferences preferences = component.preferencesProvider.resolveByRange();
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    return new PreferencesHandler(permissionHelper, preferences, eventBus);
                }
            case 352:
                {
                    Object permissionMap = PermissionHelper.PERMISSION_MAP;
                    Activity activity = activityComponent.activityHolder.resolveByRange();
                    return new PermissionHelper(activity);
                }
            case 353:
                {
                    AbstractEventLogger abstractEventLogger = component.clearcutLoggerProvider.resolveByRange();
                    return new FlowCancelledEventHandler(abstractEventLogger);
                }
            case 354:
                {
                    AbstractEventLogger abstractEventLogger = component.clearcutLoggerProvider.resolveByRange();
                    // The trailing 7 is part of this ActionHandler2 construction. No other case
                    // here builds ActionHandler2.
                    return new ActionHandler2(abstractEventLogger, 7);
                }
            case 355:
                {
                    AbstractEventLogger abstractEventLogger = component.clearcutLoggerProvider.resolveByRange();
                    return new FlowStartedEventHandler(abstractEventLogger);
                }
            case 356:
                {
                    EventTransport eventTransport = component.eventTransportProvider.resolveByRange();
                    return new EventTransportHandler(eventTransport);
                }
            case 357:
                {
                    AppComponent component = this.component;
                    AccountWriter accountWriter = component.accountWriterProvider.resolveByRange();
                    ResultSource3 resultSource = component.accountSourceProvider.resolveByRange();
                    SessionConfig sessionConfig = component.sessionConfigProvider.resolveByRange();
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    TypographyStyler typographyStyler = activityComponent.typographyProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    // This is the second ShareFallbackHandler construction; see case 312, which
                    // ends with 0. Do not merge the two cases.
                    return new ShareFallbackHandler(accountWriter, resultSource, sessionConfig, typographyStyler, commandRouter, 1);
                }
            case 358:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    AppComponent component = this.component;
                    TypographyStyler typographyStyler = activityComponent.createTypographyStyler();
                    ResultSource3 resultSource = component.accountSourceProvider.resolveByRange();
                    // The new TypographyStyler takes another styler, built by the activity
                    // component, as its first argument. Building the inner one from
                    // typographyProvider instead would change the behavior of this binding.
                    return new TypographyStyler(typographyStyler, resultSource);
                }
            case 359:
                {
                    AppComponent component = this.component;
                    AccountWriter accountWriter = component.accountWriterProvider.resolveByRange();
                    ResultSource3 resultSource = component.accountSourceProvider.resolveByRange();
                    SessionConfig sessionConfig = component.sessionConfigProvider.resolveByRange();
                    TypographyStyler typographyStyler = this.activityComponent.typographyProvider.resolveByRange();
                    return new ExtensionCommandHandler(accountWriter, resultSource, sessionConfig, typographyStyler);
                }
            case 360:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    HostActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    OverlayController overlayController = activityComponent.trackProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    AppComponent component = this.component;
                    LayersInteractionLogger interactionLogger = component.interactionLoggerHolder.resolveByRange();
                    ModuleBindings moduleBindings = component.moduleBindings;
                    ElementsUtils elementsUtils = moduleBindings.elementsUtilsProvider.resolveByRange();
                    AdFeatureFlags adFeatureFlags = moduleBindings.adFeatureFlagsProvider.resolveByRange();
                    PlaybackCoordinator playbackCoordinator = activityComponent.playbackCoordinatorProvider.resolveByRange();
                    return new DialogNavigationCommandResolver(hostActivity, overlayController, commandRouter, interactionLogger, playbackCoordinator);
                }
            case 361:
                {
                    AppComponent component = this.component;
                    QueryFactory queryFactory = component.contentRepositoryProvider.resolveByRange();
                    ResultSource3 resultSource = component.accountSourceProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    SessionConfig sessionConfig = component.sessionConfigProvider.resolveByRange();
                    return new ViewModeCommandResolver(queryFactory, resultSource, commandRouter, sessionConfig);
                }
            case 362:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    MenuActionCallbacks menuActionCallbacks = activityComponent.subscriptionProvider.resolveByRange();
                    MenuBottomSheetController menuBottomSheetController = activityComponent.menuBottomSheetProvider.resolveByRange();
                    AppComponent component = this.component;
                    CachedBooleanStore cachedBooleanStore = component.moduleBindings.cachedBooleanStoreProvider.resolveByRange();
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    AppNavigator navigator = component.navigatorProvider.resolveByRange();
                    return new NavigationCommandResolver2(menuActionCallbacks, menuBottomSheetController, cachedBooleanStore, interactionLoggerProvider, navigator);
                }
            case 363:
                {
                    AppComponent component = this.component;
                    ConfigStore configStore = component.configStoreProvider.resolveByRange();
                    DependencyProvider accountComponentProvider = component.accountComponentProvider;
                    DependencyProvider accountStateDependency = component.accountStateProvider;
                    // The account state is resolved and cast here. The account component, by
                    // contrast, is passed unresolved as a provider.
                    AccountStateReader accountState = (AccountStateReader) accountStateDependency.resolveByRange();
                    // The trailing 5 belongs to this constructor shape; see case 343.
                    return new CommandDispatcher2(configStore, accountComponentProvider, accountState, 5);
                }
            case 364:
                {
                    Activity activity = this.activityComponent.activityHolder.resolveByRange();
                    // The account source is handed over as a wrapped provider. The resolver
                    // decides when to read it, rather than getting a value fixed at construction.
                    Provider2 provider2 = ScopedProvider.wrap(component.accountSourceProvider);
                    return new AccountLinkPromptCommandResolver(activity, provider2);
                }
            case 365:
                {
                    CommandRouter2 commandRouter = this.activityComponent.clientConfigProvider.resolveByRange();
                    return new SequenceCommandResolver(commandRouter);
                }
            case 366:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    DependencyProvider errorHandlerProvider = component.errorHandlerProvider;
                    WebLoginHelper webLoginHelper = activityComponent.createWebLoginHelper();
                    // The error handler is cast when resolved. If the binding holds another type,
                    // the cast fails before the resolver is built.
                    ElementLogger2 elementLogger = (ElementLogger2) errorHandlerProvider.resolveByRange();
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    SnackbarPresenter snackbarPresenter = activityComponent.contextProvider3.resolveByRange();
                    ResultSource3 resultSource = component.accountSourceProvider.resolveByRange();
                    return new MusicBatchRequestCommandResolver(webLoginHelper, elementLogger, executor, commandRouter, snackbarPresenter, resultSource);
                }
            case 367:
                {
                    HostActivity hostActivity = this.activityComponent.fragmentProvider.resolveByRange();
                    // executorProvider is typed as ScheduledExecutorService here. Other cases take
                    // it as a plain Executor, which ScheduledExecutorService extends, so both uses
                    // accept the same resolved value.
                    ScheduledExecutorService service = this.component.executorProvider.resolveByRange();
                    return new MusicScrollToSectionCommandResolver(hostActivity, service);
                }
            case 368:
                {
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    return new ContinuationEventCommandResolver(eventBus);
                }
            case 369:
                {
                    BackStackNavigator backStackNavigator = this.activityComponent.backStackProvider.resolveByRange();
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    return new PlaylistSharingCommandResolver(backStackNavigator, eventBus);
                }
            case 370:
                {
                    ClickListener clickListener = component.clickListenerProvider.resolveByRange();
                    Presenter presenter = this.activityComponent.presenterProvider.resolveByRange();
                    return new NerdStatsCommandResolver(clickListener, presenter);
                }
            case 371:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    // The pager factory, page source, activity and player host are passed in that
                    // order. The player host comes from the app component, the others from the
                    // activity component.
                    return PlayerViewProviders.createPresenter(activityComponent.pagerFactory(), activityComponent.pageSourceProvider.resolveByRange(), activityComponent.activityHolder.resolveByRange(), component.playerHostProvider.resolveByRange());
                }
            // The activity holder's value is cast to Context for the page source.
            case 372: return PlayerViewProviders.createPageSource((Context) activityComponent.activityHolder.resolveByRange());
            case 373:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    HostActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    AppComponent component = this.component;
                    PlaybackStateStore playbackStateStore = component.playbackStateStoreProvider.resolveByRange();
                    ElementLogger2 elementLogger = component.errorHandlerProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    PlaybackCoordinator playbackCoordinator = activityComponent.playbackCoordinatorProvider.resolveByRange();
                    return new OptOutDialogCommand(hostActivity, playbackStateStore, elementLogger, commandRouter, executor, playbackCoordinator);
                }
            case 374:
                {
                    HostActivity hostActivity = this.activityComponent.fragmentProvider.resolveByRange();
                    SleepTimer sleepTimer = this.component.sleepTimerProvider.resolveByRange();
                    return new SleepTimerCommand(hostActivity, sleepTimer);
                }
            case 375:
                {
                    AppComponent component = this.component;
                    ModuleBindings moduleBindings = component.moduleBindings;
                    CastSessionSource castSessionSource = moduleBindings.getCastSource();
                    ClickListener clickListener = component.clickListenerProvider.resolveByRange();
                    MediaRouteManager mediaRouteManager = component.mediaRouteManagerProvider.resolveByRange();
                    Context context = component.contextProvider.resolveByRange();
                    MediaRouteSession mediaRouteSession = component.mediaRouteSessionProvider.resolveByRange();
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    SessionConfig sessionConfig = component.sessionConfigProvider.resolveByRange();
                    // Two Executor arguments come from different providers:
                    // backgroundExecutorProvider above and executorProvider here. They share a
                    // static type, so swapping them in the constructor call would still compile
                    // and silently change which executor runs the work.
                    Executor executor1 = component.executorProvider.resolveByRange();
                    PlayerHost playerHost = component.playerHostProvider.resolveByRange();
                    DialDeviceFinder dialDeviceFinder = component.dialDeviceFinderProvider.resolveByRange();
                    MediaPlayerBridge mediaPlayerBridge = component.mediaPlayerBridgeProvider.resolveByRange();
                    DependencyProvider builderDependency = moduleBindings.builderDependency;
                    MdxSessionManager mdxSessionManager = component.mdxSessionManagerProvider.resolveByRange();
                    // clickListenerProvider is resolved a second time for a separate constructor
                    // parameter. Whether both parameters receive the same instance depends on how
                    // that provider is scoped.
                    ClickListener clickListener2 = component.clickListenerProvider.resolveByRange();
                    HandoffController handoffController = moduleBindings.handoffControllerProvider.resolveByRange();
                    FeatureFlagAccessor featureFlags = component.configFlagsProvider2.resolveByRange();
                    return new AutoconnectGateCommandResolver(castSessionSource, clickListener, mediaRouteManager, context, mediaRouteSession, executor, sessionConfig, executor1, playerHost, dialDeviceFinder, builderDependency, mdxSessionManager, clickListener2, handoffController, featureFlags);
                }
            case 376:
                {
                    AppComponent component = this.component;
                    PlayerHost playerHost = component.playerHostProvider2.resolveByRange();
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    MediaRouteSession mediaRouteSession = component.mediaRouteSessionProvider.resolveByRange();
                    DialDeviceFinder dialDeviceFinder = component.dialDeviceFinderProvider.resolveByRange();
                    ClickListener clickListener = component.clickListenerProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    CastMetadataSource castMetadataSource = component.castMetadataSourceProvider.resolveByRange();
                    CastStateSource castStateSource = component.castStateSourceProvider.resolveByRange();
                    ValueHolder7 valueHolder = activityComponent.contextHolderProvider.resolveByRange();
                    Executor executor = component.executorProvider.resolveByRange();
                    SessionConfig sessionConfig = component.sessionConfigProvider.resolveByRange();
                    CastConfigSource castConfigSource = component.castConfigSourceProvider.resolveByRange();
                    ModuleBindings moduleBindings = component.moduleBindings;
                    HandoffController handoffController = moduleBindings.handoffControllerProvider.resolveByRange();
                    DependencyProvider builderDependency = moduleBindings.builderDependency;
                    return new HandoffGateCommandResolver(playerHost, context, mediaRouteSession, dialDeviceFinder, clickListener, commandRouter, castMetadataSource, castStateSource, valueHolder, executor, sessionConfig, castConfigSource, handoffController, builderDependency);
                }
            case 377:
                {
                    AppComponent component = this.component;
                    MediaRouteSession mediaRouteSession = component.mediaRouteSessionProvider.resolveByRange();
                    MediaRouteManager mediaRouteManager = component.mediaRouteManagerProvider.resolveByRange();
                    ClickListener clickListener = component.clickListenerProvider.resolveByRange();
                    MdxSessionManager mdxSessionManager = component.mdxSessionManagerProvider.resolveByRange();
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    Context context = activityComponent.activityHolder.resolveByRange();
                    // This is a second resolution of clickListenerProvider, filling a distinct
                    // parameter from the one resolved above. Keep the two in their constructor
                    // positions.
                    ClickListener clickListener2 = component.clickListenerProvider.resolveByRange();
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    SessionConfig sessionConfig = component.sessionConfigProvider.resolveByRange();
                    CastConfigSource castConfigSource = component.castConfigSourceProvider.resolveByRange();
                    MediaPlayerBridge mediaPlayerBridge = component.mediaPlayerBridgeProvider.resolveByRange();
                    CastNotifier castNotifier = component.castNotifierProvider.resolveByRange();
                    SnackbarController snackbarController = activityComponent.snackbarControllerProvider.resolveByRange();
                    ValueHolder7 valueHolder = activityComponent.contextHolderProvider.resolveByRange();
                    // The flags come from featureFlagsProvider, while other cases use
                    // configFlagsProvider or secondaryFlagsProvider. Each is a separate binding.
                    FeatureFlagAccessor featureFlags = component.featureFlagsProvider.resolveByRange();
                    return new MdxConnectCommandResolver(mediaRouteSession, mediaRouteManager, clickListener, mdxSessionManager, commandRouter, context, clickListener2, executor, sessionConfig, castConfigSource, castNotifier, snackbarController, valueHolder, featureFlags);
                }
            case 378: return MdxSharedModule.wrapService(component.moduleBindings.serviceProvider.resolveByRange());
            case 379:
                {
                    ReloadController reloadController = component.moduleBindings.reloadControllerProvider.resolveByRange();
                    return new BrowseSectionListReloadResolver(reloadController);
                }
            case 380:
                {
                    BackStackNavigator backStackNavigator = this.activityComponent.backStackProvider.resolveByRange();
                    return new BrowseSectionListMutationResolver(backStackNavigator);
                }
            case 381:
                {
                    DependencyProvider clientConfigDependency = this.activityComponent.clientConfigProvider;
                    return new OfflineCommandResolver(clientConfigDependency);
                }
            case 382:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    HostActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    DependencyProvider firstOfflineDependency = activityComponent.firstOfflineDependency;
                    DependencyProvider secondOfflineDependency = activityComponent.secondOfflineDependency;
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    AppComponent component = this.component;
                    SideloadedPlaylistHelper sideloadedPlaylistHelper = component.sideloadedPlaylistHelperProvider.resolveByRange();
                    DownloadLifecycle downloadLifecycle = component.moduleBindings.downloadLifecycleProvider.resolveByRange();
                    PlaybackCoordinator playbackCoordinator = activityComponent.playbackCoordinatorProvider.resolveByRange();
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    return new OfflinePlaylistCommandResolver(hostActivity, firstOfflineDependency, secondOfflineDependency, interactionLoggerProvider, commandRouter, sideloadedPlaylistHelper, downloadLifecycle, playbackCoordinator, executor);
                }
            case 383:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    HostActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    AppComponent component = this.component;
                    EntityProvider entityProvider = component.entityProvider.resolveByRange();
                    NetworkStateMonitor networkStateMonitor = component.networkStateProvider.resolveByRange();
                    OfflineSettings2 offlineSettings = component.configStoreProvider.resolveByRange();
                    ContentSizerFactory contentSizerFactory = activityComponent.contentSizerProvider.resolveByRange();
                    ServiceHelper serviceHelper = activityComponent.serviceHelperProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    ActionDialogHandler actionDialogHandler = activityComponent.storeProvider.resolveByRange();
                    Lifecycle3 lifecycle3 = activityComponent.lyricsProvider.resolveByRange();
                    PlaylistDataLoader playlistDataLoader = component.playlistDataLoaderProvider.resolveByRange();
                    DownloadCoordinator downloadCoordinator = component.downloadCoordinatorProvider.resolveByRange();
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    Executor executor = component.executorProvider.resolveByRange();
                    // This is the second Executor in the argument list, from
                    // backgroundExecutorProvider. The one above comes from executorProvider. Both
                    // have the same type, so only their position tells them apart.
                    Executor backgroundExecutor = component.backgroundExecutorProvider.resolveByRange();
                    Integer integer = component.integerProvider.resolveByRange();
                    MusicPlaylistDownloadController musicPlaylistDownloadController = component.musicPlaylistDownloadProvider.resolveByRange();
                    ValueHolder7 valueHolder = component.valueHolderProvider2.resolveByRange();
                    OfflineRemovalDialogs offlineRemovalDialogs = activityComponent.uiFactory();
                    // There are eighteen constructor arguments, several sharing a type, such as
                    // the two executors. Reordering the arguments compiles but mis-wires the
                    // controller.
                    return new PlaylistAddController(hostActivity, entityProvider, networkStateMonitor, offlineSettings, contentSizerFactory, serviceHelper, commandRouter, actionDialogHandler, lifecycle3, playlistDataLoader, downloadCoordinator, eventBus, executor, backgroundExecutor, integer, musicPlaylistDownloadController, valueHolder, offlineRemovalDialogs);
                }
            case 384:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    ConfigStore configStore = component.configStoreProvider.resolveByRange();
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    PlaybackCoordinator playbackCoordinator = activityComponent.playbackCoordinatorProvider.resolveByRange();
                    ServiceHelper serviceHelper = activityComponent.serviceHelperProvider.resolveByRange();
                    ClickHandler3 clickHandler3 = activityComponent.clickHandlerProvider2.resolveByRange();
                    return new ContentSizerFactory(context, configStore, interactionLoggerProvider, serviceHelper, clickHandler3);
                }
            case 385:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    PlaybackCoordinator playbackCoordinator = activityComponent.playbackCoordinatorProvider.resolveByRange();
                    return new ServiceHelper(context, interactionLoggerProvider, playbackCoordinator);
                }
            case 386:
                {
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    return new ClickHandler3(interactionLoggerProvider);
                }
            case 387:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Object shownEvent = InteractionPresenter.shownEvent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    AppComponent appComponent = this.component;
                    DependencyProvider dialogFactoryDependency = activityComponent.accountDialogProvider;
                    DependencyProvider backgroundTaskSchedulerDependency = appComponent.backgroundTaskSchedulerProvider;
                    // The scheduler is resolved through its DependencyProvider and cast. The
                    // dialog factory dependency above is passed unresolved.
                    BackgroundTaskScheduler backgroundTaskScheduler = (BackgroundTaskScheduler) backgroundTaskSchedulerDependency.resolveByRange();
                    ResultSource3 resultSource = appComponent.accountSourceProvider.resolveByRange();
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    CommandQueueResultHandle commandQueueResultHandle = appComponent.commandQueueProvider.resolveByRange();
                    ShareComponent shareComponent = activityComponent.shareComponent();
                    PlaybackCoordinator playbackCoordinator = activityComponent.menuItemProvider.resolveByRange();
                    return new InteractionPresenter(context, dialogFactoryDependency, backgroundTaskScheduler, resultSource, interactionLoggerProvider, commandQueueResultHandle, shareComponent, playbackCoordinator);
                }
            case 388:
                {
                    AppComponent component = this.component;
                    EntityProvider entityProvider = component.entityProvider.resolveByRange();
                    DependencyProvider downloadStateProvider = component.downloadStateProvider;
                    StateHolder4 stateHolder = component.createStateHolder();
                    // The download state is resolved and cast after createStateHolder() runs. A
                    // wrong binding type throws ClassCastException here.
                    DownloadStateStore downloadStateStore = (DownloadStateStore) downloadStateProvider.resolveByRange();
                    Executor executor = component.mainExecutorProvider.resolveByRange();
                    SessionConfig sessionConfig = component.sessionConfigProvider.resolveByRange();
                    MusicPlaylistDownloadController musicPlaylistDownloadController = component.musicPlaylistDownloadProvider.resolveByRange();
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    ServiceHelper serviceHelper = activityComponent.serviceHelperProvider.resolveByRange();
                    ClickHandler3 clickHandler3 = activityComponent.clickHandlerProvider2.resolveByRange();
                    SnackbarPresenter snackbarPresenter = activityComponent.contextProvider3.resolveByRange();
                    HostActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    ResultSource3 resultSource = component.accountSourceProvider.resolveByRange();
                    // The host activity and account source are resolved last. The argument order
                    // below matches their declaration order except for these two.
                    return new AutoDownloadController(entityProvider, stateHolder, downloadStateStore, executor, sessionConfig, musicPlaylistDownloadController, serviceHelper, clickHandler3, snackbarPresenter, hostActivity, resultSource);
                }
            case 389:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    BackgroundExecutor backgroundExecutor = activityComponent.fragmentProvider.resolveByRange();
                    WatchController watchController = activityComponent.watchControllerProvider.resolveByRange();
                    AppComponent component = this.component;
                    SessionStore sessionStore = activityComponent.createSessionStore();
                    LatencyActionLoggerFactory latencyLoggerFactory = component.eventLoggerRegistryProvider.resolveByRange();
                    IpcClient ipcClient = component.createIpcClient();
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    FeatureFlagAccessor featureFlags = component.configFlagsProvider.resolveByRange();
                    return new SessionStateHandler(backgroundExecutor, watchController, sessionStore, latencyLoggerFactory, ipcClient, executor, featureFlags);
                }
            // A fallback watch controller is resolved eagerly and passed along with the activity,
            // even if provideWatchController does not end up using it.
            case 390: return ProviderFactories.provideWatchController((Activity) activityComponent.activityHolder.resolveByRange(), activityComponent.fallbackWatchControllerProvider.resolveByRange());
            case 391:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    SnackbarPresenter snackbarPresenter = activityComponent.contextProvider3.resolveByRange();
                    return new NoOpWatchController(context, snackbarPresenter);
                }
            case 392:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    HostActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    AppComponent component = this.component;
                    MusicTrackDownloadController musicTrackDownloadController = component.musicTrackDownloadProvider.resolveByRange();
                    EntityProvider entityProvider = component.entityProvider.resolveByRange();
                    PlayabilityResolver playabilityResolver = component.playabilityResolverProvider.resolveByRange();
                    Lifecycle3 lifecycle3 = activityComponent.lyricsProvider.resolveByRange();
                    Object playerFactory = activityComponent.playerFactory();
                    // This case reads serviceHelperProvider2. Other cases read
                    // serviceHelperProvider for the same ServiceHelper type.
                    ServiceHelper serviceHelper = activityComponent.serviceHelperProvider2.resolveByRange();
                    ActionDialogHandler actionDialogHandler = activityComponent.storeProvider.resolveByRange();
                    PlaybackService playbackService = component.playbackServiceProvider.resolveByRange();
                    PlaybackSessionHost playbackSessionHost = component.playbackSessionProvider.resolveByRange();
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    OfflineSettings2 offlineSettings = component.configStoreProvider.resolveByRange();
                    NetworkStateMonitor networkStateMonitor = component.networkStateProvider.resolveByRange();
                    PlaybackCoordinator playbackCoordinator = component.playbackCoordinatorProvider2.resolveByRange();
                    AccountComponent accountComponent = component.accountComponentProvider.resolveByRange();
                    OfflinePolicy offlinePolicy = component.offlinePolicyProvider.resolveByRange();
                    SessionConfig sessionConfig = component.sessionConfigProvider.resolveByRange();
                    ConfigReader configReader = component.configReaderProvider.resolveByRange();
                    Object logger = OfflineTrackActionsController.logger;
                    // playerFactory() is declared as Object and is narrowed here. If the activity
                    // component returns anything other than a SignInAwareController, this cast
                    // throws ClassCastException before the controller is built.
                    SignInAwareController signInAwareController = (SignInAwareController) playerFactory;
                    // This has eighteen arguments. The SignInAwareController cast above must
                    // happen before this call.
                    return new OfflineTrackActionsController(hostActivity, musicTrackDownloadController, entityProvider, playabilityResolver, lifecycle3, signInAwareController, serviceHelper, actionDialogHandler, playbackService, playbackSessionHost, eventBus, offlineSettings, networkStateMonitor, playbackCoordinator, accountComponent, offlinePolicy, sessionConfig, configReader);
                }
            case 393:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    AccountDialogHelper accountDialogHelper = activityComponent.accountDialogProvider.resolveByRange();
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    return new ServiceHelper(context, accountDialogHelper, interactionLoggerProvider);
                }
            case 394:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    DependencyProvider offlineStatusDependency = activityComponent.offlineStatusDependency;
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    return new OfflineStatusCommandResolver(offlineStatusDependency, interactionLoggerProvider);
                }
            // This builds a fresh instance with no dependencies.
            case 395: return new StubCommandResolver();
            case 396:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Object pendingThumbnailItems = ActionCommandResolver.pendingThumbnailItems;
                    // The client-config dependency is kept as a provider for
                    // ActionCommandResolver. Every other argument except actionDependency is
                    // resolved before construction.
                    DependencyProvider clientConfigDependency = activityComponent.clientConfigProvider;
                    HostActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    AppComponent appComponent = this.component;
                    RequestService requestService = appComponent.requestServiceProvider.resolveByRange();
                    ElementLogger2 elementLogger = appComponent.errorHandlerProvider.resolveByRange();
                    EventHub eventBus = appComponent.eventBusProvider.resolveByRange();
                    EntityProvider entityProvider = appComponent.entityProvider.resolveByRange();
                    PlaylistDataLoader playlistDataLoader = appComponent.playlistDataLoaderProvider.resolveByRange();
                    SnackbarPresenter snackbarPresenter = activityComponent.contextProvider3.resolveByRange();
                    MusicPlaylistDownloadController musicPlaylistDownloadController = appComponent.musicPlaylistDownloadProvider.resolveByRange();
                    // This case uses clickHandlerProvider. Cases 384 and 388 use
                    // clickHandlerProvider2 for the same type. They are separate bindings, so keep
                    // each one with its case.
                    ClickHandler3 clickHandler3 = activityComponent.clickHandlerProvider.resolveByRange();
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    DependencyProvider actionDependency = appComponent.moduleBindings.actionDependency;
                    BackStackNavigator backStackNavigator = activityComponent.backStackProvider.resolveByRange();
                    Executor executor = appComponent.backgroundExecutorProvider.resolveByRange();
                    // Here executorProvider is typed as ScheduledExecutorService, next to
                    // backgroundExecutorProvider as a plain Executor. Keep each argument in its
                    // constructor position.
                    ScheduledExecutorService scheduledExecutorService = appComponent.executorProvider.resolveByRange();
                    StateHolder4 stateHolder = appComponent.stateHolderProvider.resolveByRange();
                    NetworkStateMonitor networkStateMonitor = appComponent.networkStateProvider.resolveByRange();
                    Clock3 clock3 = appComponent.clockProvider.resolveByRange();
                    FeatureFlagAccessor featureFlags = appComponent.configFlagsProvider.resolveByRange();
                    FeatureFlagAccessor featureFlags2 = appComponent.secondaryFlagsProvider.resolveByRange();
                    // There are twenty arguments, with Executor, ScheduledExecutorService and two
                    // FeatureFlagAccessor values side by side. Position is the only thing keeping
                    // them apart.
                    return new ActionCommandResolver(clientConfigDependency, hostActivity, requestService, elementLogger, eventBus, entityProvider, playlistDataLoader, snackbarPresenter, musicPlaylistDownloadController, clickHandler3, interactionLoggerProvider, actionDependency, backStackNavigator, executor, scheduledExecutorService, stateHolder, networkStateMonitor, clock3, featureFlags, featureFlags2);
                }
            case 397:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    PlaybackEventListener2 playbackEventListener = activityComponent.menuProvider.resolveByRange();
                    NetworkStateMonitor networkStateMonitor = component.networkStateProvider.resolveByRange();
                    DependencyProvider lyricsProvider = activityComponent.lyricsProvider;
                    return new FeatureGatedCommandResolver(playbackEventListener, networkStateMonitor, lyricsProvider);
                }
            case 398:
                {
                    AppComponent component = this.component;
                    Context context = component.contextProvider.resolveByRange();
                    QueueOperationsManager queueOperationsManager = component.queueOperationsProvider.resolveByRange();
                    DependencyProvider clientConfigDependency = this.activityComponent.clientConfigProvider;
                    ValueHolder7 valueHolder = component.valueHolderProvider.resolveByRange();
                    DependencyProvider entityDependency = component.entityProvider;
                    // The click listener goes in as a wrapped provider, while the client-config
                    // and entity dependencies go in as raw DependencyProviders. None of the three
                    // is resolved here.
                    Provider2 provider2 = ScopedProvider.wrap(component.clickListenerProvider);
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    return new QueueAddEndpointCommandResolver(context, queueOperationsManager, clientConfigDependency, valueHolder, entityDependency, provider2, executor);
                }
            case 399:
                {
                    AppComponent component = this.component;
                    PlaybackStateStore playbackStateStore = component.playbackStateStoreProvider.resolveByRange();
                    // The client-config dependency is passed unresolved, while the playback state
                    // store and executor are resolved now.
                    DependencyProvider clientConfigDependency = this.activityComponent.clientConfigProvider;
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    return new PlaybackUpdateCommandResolver(playbackStateStore, clientConfigDependency, executor);
                }
            default:
                // bindingId is boxed into the AssertionError's message. Any id outside 300–399
                // fails here, on first use rather than at construction.
                throw new AssertionError(bindingId);
        }
    }
}
