package unnamed;

import android.app.Activity;
import android.content.Context;
import com.google.android.apps.youtube.music.search.SearchActionProvider;
import com.google.android.apps.youtube.music.ui.avatarmenu.AvatarActionProvider;
import com.google.android.apps.youtube.music.ui.preference.SwitchCompatPreference;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;

/**
 * Per-activity component that resolves bindings from its own providers and from the shared
 * AppComponent. Final fields are fixed at construction. Non-final ones stay null until assigned,
 * so a factory that reads one earlier fails with NullPointerException on get().
 */
public final class ActivityBindingsComponent extends ComponentBase2 {
    DependencyProvider adecProvider;
    DependencyProvider ogbHolder;
    DependencyProvider accountProvider;
    DependencyProvider playerProvider2;
    DependencyProvider componentProvider;
    DependencyProvider downloadProvider;
    DependencyProvider factoryProvider;
    DependencyProvider cacheProvider;
    DependencyProvider logProvider;
    DependencyProvider cacheProvider2;
    DependencyProvider authProvider;
    DependencyProvider flagsProvider2;
    public DependencyProvider contextProvider;
    DependencyProvider themeProvider;
    DependencyProvider observerProvider;
    DependencyProvider bindingProvider;
    DependencyProvider clientProvider2;
    DependencyProvider fileProvider;
    DependencyProvider configProvider;
    public DependencyProvider providerAr;
    DependencyProvider storeProvider;
    DependencyProvider imageProvider;
    public DependencyProvider providerAu;
    public DependencyProvider activityHolder;
    public DependencyProvider fragmentProvider;
    public DependencyProvider navProvider;
    public DependencyProvider resourcesProvider;
    public DependencyProvider activityProvider;
    DependencyProvider viewModelProvider;
    DependencyProvider sharedProvider;
    public DependencyProvider dialogProvider;
    DependencyProvider adcpHolder;
    DependencyProvider mediaProvider;
    DependencyProvider loaderProvider;
    public DependencyProvider menuProvider;
    public DependencyProvider hostProvider2;
    DependencyProvider fragmentArgsProvider;
    public DependencyProvider handlerProvider2;
    public DependencyProvider listenerProvider;
    public DependencyProvider inflaterProvider;
    DependencyProvider tracerProvider;
    public DependencyProvider clientConfigProvider;
    DependencyProvider registryProvider;
    public DependencyProvider builderProvider;
    DependencyProvider binderProvider;
    DependencyProvider serviceProvider;
    DependencyProvider eventProvider;
    public DependencyProvider stubProvider;
    public DependencyProvider pagerProvider;
    DependencyProvider observerProvider2;
    DependencyProvider callbackProvider;
    DependencyProvider executorProvider;
    DependencyProvider ioProvider;
    public DependencyProvider mapperProvider;
    DependencyProvider parserProvider;
    DependencyProvider codecProvider;
    DependencyProvider reporterProvider;
    public DependencyProvider loggerProvider;
    DependencyProvider keyProvider;
    DependencyProvider sinkProvider2;
    DependencyProvider sourceProvider;
    DependencyProvider filterProvider;
    DependencyProvider pollerProvider;
    DependencyProvider scheduleProvider2;
    DependencyProvider timerProvider;
    DependencyProvider bundleProvider;
    public DependencyProvider intentProvider;
    public DependencyProvider menuItemProvider;
    DependencyProvider tokenProvider2;
    DependencyProvider policyProvider;
    public DependencyProvider providerN;
    DependencyProvider dispatchProvider;
    public DependencyProvider providerP;
    DependencyProvider dataProvider2;
    DependencyProvider providerU;
    public DependencyProvider contextProvider3;
    public final AppComponent component;
    private final Activity activity;
    final DependencyProvider layoutProvider;
    public final DependencyProvider bindingProvider2;
    public final DependencyProvider assetProvider;
    final DependencyProvider providerAy;
    final DependencyProvider colorProvider;
    final DependencyProvider drawableProvider;
    final DependencyProvider linkProvider;
    final DependencyProvider panelProvider;
    public final DependencyProvider featureProvider;
    final DependencyProvider metricsProvider;
    final DependencyProvider adsProvider;
    final DependencyProvider billingProvider;
    public final DependencyProvider searchRepoProvider;
    final DependencyProvider historyProvider;
    public final DependencyProvider hostProvider;
    public final DependencyProvider playlistProvider;
    public final DependencyProvider subscriptionProvider;
    public final DependencyProvider offlineProvider;
    public final DependencyProvider recommendationProvider;
    public final DependencyProvider settingsStoreProvider;
    public final DependencyProvider upsellProvider;
    public final DependencyProvider visitorProvider;
    final DependencyProvider shareProvider;
    public final DependencyProvider searchActionProvider;
    final DependencyProvider avatarProvider;
    final DependencyProvider switchPrefProvider;
    final DependencyProvider accessProvider;
    final DependencyProvider clockProvider;
    final DependencyProvider lyricsProvider;
    final DependencyProvider podcastProvider;
    final DependencyProvider radioProvider;
    final DependencyProvider artistProvider;
    final DependencyProvider albumProvider;
    final DependencyProvider trackProvider;
    final DependencyProvider videoProvider;
    final DependencyProvider chipProvider;
    final DependencyProvider shelfProvider;
    final DependencyProvider cardProvider;
    final DependencyProvider tileProvider;
    final DependencyProvider badgeProvider;
    final DependencyProvider dividerProvider;
    final DependencyProvider spinnerProvider;
    final DependencyProvider tooltipProvider;
    final DependencyProvider gestureProvider;
    public final DependencyProvider animationProvider;
    final DependencyProvider cronetProvider;
    public final DependencyProvider dataSaverProvider;
    final DependencyProvider castProvider;
    final DependencyProvider cookieProvider;
    final DependencyProvider deeplinkProvider;
    final DependencyProvider osProvider;
    final DependencyProvider userProvider;
    final DependencyProvider pagerStateProvider;

    /**
     * The same chain as accountSessionState, but through userProvider, so the two futures can
     * track different queues' sessions.
     */
    public final ChainedFuture userSessionState() {
        return ((PlayQueue) userProvider.get()).session().stateFuture();
    }

    /**
     * The same chain as userSessionState, read through loaderProvider instead.
     */
    public final ChainedFuture accountSessionState() {
        return ((PlayQueue) loaderProvider.get()).session().stateFuture();
    }

    @Override
    public final FeatureFlags featureFlags() {
        return (FeatureFlags) component.featureFlagsProvider.get();
    }

    final Object loggerFactory() {
        DependencyProvider provider = ogbHolder;
        return new OfflineNotifier(provider);
    }

    final Object sessionObserver() {
        DependencyProvider flags = this.flagsProvider2;
        AppComponent component = this.component;
        // The flag is wrapped as present even when it is false. The factory therefore always sees
        // a value and never an absent option.
        Boolean enabled = component.moduleBindings.elementsEnabled();
        PresentOptionalRef enabledOption = new PresentOptionalRef(enabled);
        ElementsManager manager = component.elementsManagerFactory.create(flags, enabledOption);
        // getClass() is used only as a null check. A null from the factory throws
        // NullPointerException here, so callers never receive null.
        manager.getClass();
        return manager;
    }

    final Object resourceFactory() {
        // The scheduler wraps the watch-fragment supplier, so it reads the fragment through that
        // supplier when it needs it.
        WatchFragmentOptionalSupplier supplier = watchFragmentOptionalSupplier();
        return new AdSlotScheduler(supplier);
    }

    final Object uiFactory() {
        HostActivity hostActivity = (HostActivity) fragmentProvider.get();
        AppComponent component = this.component;
        MusicStore musicStore = (MusicStore) component.musicStoreProvider.get();
        EditController editController = (EditController) component.editControllerProvider.get();
        CommandRouter2 commandRouter = (CommandRouter2) clientConfigProvider.get();
        ScreenNavigator navigator = (ScreenNavigator) contextProvider3.get();
        BackgroundTaskScheduler taskScheduler = (BackgroundTaskScheduler) component.taskSchedulerProvider.get();
        ActionHandler actionHandler = (ActionHandler) component.actionHandlerProvider.get();
        PreferenceSource preferenceSource = (PreferenceSource) component.preferenceSourceProvider.get();
        ContentSizerFactory sizerFactory = contentSizerFactory();
        DependencyProvider hostConfig = component.hostConfigProvider;
        // The host config is passed as a provider, not a resolved value, so HeaderController
        // resolves it when it needs it.
        return new HeaderController(hostActivity, musicStore, editController, commandRouter, navigator, taskScheduler,
                actionHandler, preferenceSource, sizerFactory, hostConfig);
    }

    final Object playerFactory() {
        HostActivity hostActivity = (HostActivity) fragmentProvider.get();
        CommandRouter2 commandRouter = (CommandRouter2) clientConfigProvider.get();
        ScreenNavigator navigator = (ScreenNavigator) contextProvider3.get();
        ContentSizerFactory sizerFactory = contentSizerFactory();
        AppComponent component = this.component;
        DependencyProvider hostConfig = component.hostConfigProvider;
        FeatureFlagAccessor offlineFlags = (FeatureFlagAccessor) component.offlineFlagsProvider.get();
        // As in uiFactory, the host config is handed over as a provider while the offline flags
        // are resolved right away.
        return new OfflineSettings2(hostActivity, commandRouter, navigator, sizerFactory, hostConfig, offlineFlags);
    }

    final Object cacheFactory() {
        DependencyProvider mediaKeysConfig = component.mediaKeysConfigProvider;
        DependencyProvider commandRouter = this.clientConfigProvider;
        return new MediaKeys(mediaKeysConfig, commandRouter);
    }

    final Object mediaFactory() {
        AppComponent component = this.component;
        DependencyProvider uploadConfig = component.uploadConfigProvider;
        ModuleBindings bindings = component.moduleBindings;
        DependencyProvider tracing = component.tracingProvider;
        DependencyProvider uploadQueue = bindings.uploadQueueProvider;
        DependencyProvider commandRouter = this.clientConfigProvider;
        DependencyProvider interactionLogger = component.interactionLoggerProvider;
        DependencyProvider preference = this.providerP;
        // The three trailing constructor arguments are always passed as null.
        return new ImageUploadHelper(uploadConfig, tracing, uploadQueue, commandRouter, interactionLogger, preference,
                null, null, null);
    }

    final Object sessionFactory() {
        AppComponent component = this.component;
        DependencyProvider tracing = component.tracingProvider;
        DependencyProvider uploadConfig = component.uploadConfigProvider;
        DependencyProvider commandRouter = this.clientConfigProvider;
        // The providers are cast to Provider3, so each must implement that type, or construction
        // throws ClassCastException. No byte array is passed.
        return new ServiceHelper((Provider3) tracing, (Provider3) uploadConfig, (Provider3) commandRouter,
                (byte[]) null);
    }

    final String buildVersion() {
        return ServiceModule2.describe(OptionalRef.of(component.versionInfo()));
    }

    /**
     * The provider map is flattened to a list. A null list is rejected before it is returned.
     */
    final List attributeList() {
        List list = MapEntries.toList(createSecondProviderMap());
        list.getClass();
        return list;
    }

    final NotificationController notificationFactory() {
        AppComponent component = this.component;
        RequestFactory6 requestFactory = (RequestFactory6) component.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator = (DownloadCoordinator) component.downloadCoordinatorProvider.get();
        ResultSource3 resultSource = (ResultSource3) component.resultSourceProvider.get();
        FeatureFlagAccessor sharedFlags = (FeatureFlagAccessor) sharedProvider.get();
        Store2 store = (Store2) component.dataStoreProvider.get();
        RequestQueue requestQueue = (RequestQueue) component.requestQueueProvider.get();
        FeatureFlagAccessor notificationFlags = (FeatureFlagAccessor) component.notificationFlagsProvider.get();
        Context context = (Context) component.appContextProvider.get();
        BackgroundTaskScheduler backgroundScheduler = (BackgroundTaskScheduler) component.backgroundSchedulerProvider.get();
        return new NotificationController(requestFactory, downloadCoordinator, resultSource, sharedFlags, store,
                requestQueue, notificationFlags, context, backgroundScheduler);
    }

    /**
     * Builds a new PlaybackComponent on every call. Nothing here caches it.
     */
    final PlaybackComponent playbackFactory() {
        AppComponent component = this.component;
        ModuleBindings bindings = component.moduleBindings;
        DependencyProvider scheduledExecutor = component.scheduledExecutorProvider;
        // Every argument here is a DependencyProvider, so a swapped or shifted argument still
        // compiles. The order must match the PlaybackComponent constructor exactly. The scheduled
        // executor provider fills two positions on purpose, so both receive the same source.
        return new PlaybackComponent(component.appContextProvider, bindings.playbackModuleProvider,
                bindings.playbackOverlayProvider, bindings.playbackDefaultsProvider, component.eventBusProvider,
                component.playbackStateProvider, component.playbackSessionProvider, component.playbackConfigProvider,
                component.tracingProvider, component.playbackTrackerProvider, bindings.accountProvider,
                bindings.playbackPolicyProvider, keyProvider, sinkProvider2, filterProvider, pollerProvider,
                settingsStoreProvider, component.accountWriterProvider, loggerProvider, sourceProvider,
                scheduleProvider2, timerProvider, codecProvider, executorProvider, component.featureFlagsProvider,
                component.audioProvider, registryProvider, mapperProvider, ioProvider, animationProvider,
                reporterProvider, component.userConfigProvider, component.activityStateProvider,
                component.backgroundExecutorProvider, scheduledExecutor, component.dataStoreProvider,
                component.eventConfigProvider, scheduledExecutor, clientConfigProvider, upsellProvider,
                bindings.sharedFlagsProvider);
    }

    final QueueController queueFactory() {
        AppComponent component = this.component;
        ModuleBindings bindings = component.moduleBindings;
        DependencyProvider activityHolder = this.activityHolder;
        // The same activityHolder provider fills the first and third positions. As in
        // playbackFactory, every argument is a DependencyProvider, so only the constructor order
        // catches a mistake.
        return new QueueController(activityHolder, builderProvider, activityHolder, codecProvider,
                component.imageLoaderProvider, stubProvider, component.mediaKeysConfigProvider, clientConfigProvider,
                bindings.queueRendererProvider, pagerProvider, bindings.accountProvider, tracerProvider,
                bindings.interactionHandlerProvider, serviceProvider, handlerProvider2, searchRepoProvider,
                bindings.queueLayoutProvider, eventProvider, dataSaverProvider, settingsStoreProvider, loggerProvider,
                bindings.sharedFlagsProvider, component.queueConfigProvider, component.activityStateProvider,
                component.playbackRouterProvider, component.queueStoreProvider, providerN, bundleProvider,
                observerProvider2, component.markerFlagsProvider, component.queueSyncProvider);
    }

    final BannerViewHolder2 contextFactory() {
        // activityHolder is read as a Context here and as an Activity below, so it must yield an
        // Activity.
        Context context = (Context) activityHolder.get();
        PendingCounter pendingCounter = (PendingCounter) parserProvider.get();
        CommandRouter2 commandRouter = (CommandRouter2) clientConfigProvider.get();
        AppComponent component = this.component;
        TracerProvider tracer = (TracerProvider) component.tracingProvider.get();
        ModuleBindings bindings = component.moduleBindings;
        AccountProvider account = (AccountProvider) bindings.accountProvider.get();
        Context chatContext = (Context) activityHolder.get();
        LiveChatController liveChatController = (LiveChatController) this.intentProvider.get();
        InteractionHandler interactionHandler = (InteractionHandler) bindings.interactionHandlerProvider.get();
        ScheduledExecutorService service = (ScheduledExecutorService) component.scheduledExecutorProvider.get();
        FeatureFlagAccessor sharedFlags = (FeatureFlagAccessor) bindings.sharedFlagsProvider.get();
        // The task controller and the header panel are built before the banner holder, which takes
        // both as constructor arguments.
        LiveChatTaskController taskController = new LiveChatTaskController(pendingCounter, commandRouter, tracer,
                account, chatContext, liveChatController, service, sharedFlags);
        Context panelContext = (Context) bundleProvider.get();
        // intentProvider is read both as a LiveChatController and as a LiveChatComponent. The
        // object it yields must implement both types, or one of these casts throws
        // ClassCastException.
        LiveChatComponent liveChatComponent = (LiveChatComponent) this.intentProvider.get();
        DependencyProvider intent = this.intentProvider;
        Activity hostActivity = (Activity) activityHolder.get();
        ChatRegistry registry = (ChatRegistry) registryProvider.get();
        EventBus eventBus = (EventBus) component.eventBusProvider.get();
        CommandRouter2 panelCommandRouter = (CommandRouter2) clientConfigProvider.get();
        PendingCounter panelPendingCounter = (PendingCounter) parserProvider.get();
        // Each call builds a fresh QueueController, so every banner gets its own queue controller
        // instead of a shared one.
        QueueController queueController = queueFactory();
        DependencyProvider callback = this.callbackProvider;
        ActivityState activityState = (ActivityState) component.activityStateProvider.get();
        PlaybackRouter playbackRouter = (PlaybackRouter) component.playbackRouterProvider.get();
        ChatBinder binder = (ChatBinder) binderProvider.get();
        FeatureFlagAccessor loggerFlags = (FeatureFlagAccessor) loggerProvider.get();
        FeatureFlagAccessor panelSharedFlags = (FeatureFlagAccessor) bindings.sharedFlagsProvider.get();
        SettingsProvider chatSettings = (SettingsProvider) bindings.chatSettingsProvider.get();
        ListeningScheduledExecutor scheduledExecutor = (ListeningScheduledExecutor) component.scheduledExecutorProvider.get();
        HeaderPanelView headerPanel = new HeaderPanelView(panelContext, liveChatComponent, intent, hostActivity,
                registry, eventBus, panelCommandRouter, panelPendingCounter, queueController, callback, activityState,
                playbackRouter, binder, panelSharedFlags, chatSettings, scheduledExecutor);
        BannerPresenter bannerPresenter = (BannerPresenter) dispatchProvider.get();
        LayersInteractionLogger interactionLogger = (LayersInteractionLogger) component.interactionLoggerProvider.get();
        return new BannerViewHolder2(context, taskController, headerPanel, bannerPresenter, interactionLogger);
    }

    final NavigationController3 clientFactory() {
        DependencyProvider token = this.tokenProvider2;
        AppComponent component = this.component;
        DependencyProvider experimentFlags = component.experimentFlagsProvider;
        NavigationStack navigationStack = new NavigationStack(token, experimentFlags);
        ExperimentFlags flags = (ExperimentFlags) component.experimentFlagsProvider.get();
        ExperimentFlagReader flagReader = new ExperimentFlagReader(flags);
        // The metadata starts with an empty map and no second value, so the controller begins with
        // no entries.
        ReadOnlyMap emptyMap = RegularReadOnlyMap.EMPTY;
        MetadataHolder metadata = new MetadataHolder(emptyMap, null);
        // The empty set comes from the same EMPTY_FACTORY that is passed to the controller. The
        // set argument and the factory argument therefore always agree.
        ProviderFactory setFactory = SetProviderFactory.EMPTY_FACTORY;
        Set emptySet = (Set) ((InstanceProviderFactory) setFactory).instance;
        DependencyProvider policy = this.policyProvider;
        return new NavigationController3(navigationStack, flagReader, metadata, emptySet, policy, setFactory);
    }

    final PlaybackLoader executorFactory() {
        AppComponent component = this.component;
        MediaComponentAccess mediaComponent = (MediaComponentAccess) component.mediaComponentProvider.get();
        Executor executor = (Executor) component.backgroundExecutorProvider.get();
        return new PlaybackLoader(mediaComponent, executor);
    }

    public final PagerController pagerFactory() {
        AppComponent component = this.component;
        ListenerBroadcaster broadcaster = (ListenerBroadcaster) component.listenerBroadcasterProvider.get();
        QueueSyncer queueSyncer = (QueueSyncer) component.queueSyncerProvider.get();
        NetworkStateMonitor networkState = (NetworkStateMonitor) component.networkStateProvider.get();
        BatteryLevelProvider batteryLevel = (BatteryLevelProvider) component.batteryLevelProvider.get();
        AppConfig2 appConfig = (AppConfig2) component.moduleBindings.appModule.appConfigProvider.get();
        // Null check on the config before it is wrapped, so a missing config fails here rather
        // than inside ServiceSupplier.
        appConfig.getClass();
        ServiceSupplier serviceSupplier = new ServiceSupplier(appConfig, 0);
        SettingsStore settingsStore = (SettingsStore) component.localSettingsProvider.get();
        // The raw object from functionProvider is converted to a java.util.function.Function
        // before it reaches the controller.
        Function function = a$$ExternalSyntheticApiModelOutline0.m_2(component.functionProvider.get());
        ListenerRegistry listenerRegistry = (ListenerRegistry) component.listenerRegistryProvider.get();
        SettingValue settingValue = component.settingValue();
        return new PagerController(broadcaster, queueSyncer, networkState, batteryLevel, serviceSupplier,
                settingsStore, function, listenerRegistry, settingValue);
    }

    public final SettingsAccessor settingsAccessor() {
        SettingsAccessor accessor = ((MediaComponentAccess) component.mediaComponentProvider.get()).settingsAccessor();
        accessor.getClass();
        return accessor;
    }

    final StoreAccessor storeAccessor() {
        StoreAccessor accessor = ((MediaComponentAccess) component.mediaComponentProvider.get()).storeAccessor();
        accessor.getClass();
        return accessor;
    }

    final DataAccessor dataAccessor() {
        DataAccessor accessor = ((MediaComponentAccess) component.mediaComponentProvider.get()).dataAccessor();
        accessor.getClass();
        return accessor;
    }

    final ReelSessionState configAccessor() {
        // The session state is read through clientAccessor(), which already rejects a null media
        // component before this value's own null check.
        ReelSessionState reelSessionState = (ReelSessionState) clientAccessor().reelSessionStateProvider.get();
        reelSessionState.getClass();
        return reelSessionState;
    }

    @Override
    public final ActionViewModel actionViewModel() {
        return (ActionViewModel) activityProvider.get();
    }

    @Override
    public final PresenterFactory presenterFactory() {
        return (PresenterFactory) adcpHolder.get();
    }

    @Override
    public final SearchFactory searchFactory() {
        return (SearchFactory) adecProvider.get();
    }

    @Override
    public final DialogFactory dialogFactory() {
        return (DialogFactory) dialogProvider.get();
    }

    @Override
    public final ViewModelFactory viewModelFactory() {
        return (ViewModelFactory) viewModelProvider.get();
    }

    final MessageResponseHandler dispatcherFactory() {
        Context context = (Context) activityHolder.get();
        CommandRouter2 commandRouter = (CommandRouter2) clientConfigProvider.get();
        TracerProvider tracer = (TracerProvider) component.tracingProvider.get();
        DependencyProvider media = this.mediaProvider;
        PreferenceSource menuItemPreference = (PreferenceSource) menuItemProvider.get();
        PreferenceSource preference = (PreferenceSource) providerP.get();
        return new MessageResponseHandler(context, commandRouter, tracer, media, menuItemPreference, preference);
    }

    final EmojiAdapter networkFactory() {
        AppComponent component = this.component;
        ImageLoader imageLoader = (ImageLoader) component.imageLoaderProvider.get();
        AccountProvider account = (AccountProvider) component.moduleBindings.accountProvider.get();
        return new EmojiAdapter(imageLoader, account);
    }

    final HeaderDrawable storageFactory() {
        ConfigSource4 configSource = (ConfigSource4) component.configSourceProvider.get();
        return new HeaderDrawable(configSource);
    }

    @Override
    public final NavigationTarget navigationTarget() {
        return (NavigationTarget) navProvider.get();
    }

    public final ScreenComponent screenComponent() {
        GeneratedComponentOwner host = (ActivityComponentAdapter) hostProvider2.get();
        Object[] hostName = {host.getClass().getName()};
        // Fails with IllegalStateException naming the host class unless the host is a
        // GeneratedComponentOwner. The next check also requires its manager to be an
        // ActivityComponentManager, because only that manager exposes the generated component used
        // for the lookup.
        Checks.checkState(host instanceof GeneratedComponentOwner, "Host %s is not a Hilt one.", hostName);
        ComponentHostContext manager = host.componentManager();
        Checks.checkState(manager instanceof ActivityComponentManager, "Host %s is not a screen host.",
                manager.getClass().getName());
        // Resolve the screen component through the host's generated component entry point.
        ScreenComponent screenComponent = ((ScreenComponentEntryPoint) EntryPointLookup.get(
                ((ActivityComponentManager) manager).generatedComponent(), ScreenComponentEntryPoint.class))
                .screenComponent();
        screenComponent.getClass();
        return screenComponent;
    }

    @Override
    public final ActivityHostFactory hiltFactory() {
        // Combines the link resolver, the activity as an OptionalRef (absent when there is none)
        // and the host adapter.
        LinkResolver linkResolver = (LinkResolver) component.moduleBindings.linkResolverProvider.get();
        OptionalRef host = activityHost();
        ActivityComponentAdapter adapter = (ActivityComponentAdapter) hostProvider2.get();
        return new ActivityHostFactory(linkResolver, host, adapter);
    }

    @Override
    public final LifecycleHolder lifecycleOwner() {
        return (LifecycleHolder) component.lifecycleHolderProvider.get();
    }

    /**
     * Absent when the activity is null, present otherwise.
     */
    public final OptionalRef activityHost() {
        return OptionalRef.fromNullable(activity);
    }

    final OptionalRef optionalActivity() {
        // A null activity gives the shared absent instance instead of an exception.
        Activity activity = this.activity;
        try {
            return activity == null ? AbsentOptionalRef.INSTANCE : new PresentOptionalRef(activity);
        } catch (ClassCastException e) {
            throw new IllegalStateException("Expected activity to be a FragmentActivity: "
                    .concat(String.valueOf(String.valueOf(activity))), e);
        }
    }

    final OptionalRef accountOptions() {
        AppComponent component = this.component;
        ModuleBindings bindings = component.moduleBindings;
        // All four flags are always wrapped as present, false included. Only the options provider
        // passes through requireNonNull, which throws NullPointerException if that field is null.
        Boolean switcherEnabled = bindings.accountSwitcherEnabled();
        PresentOptionalRef switcherOption = new PresentOptionalRef(switcherEnabled);
        Boolean linkingEnabled = bindings.accountLinkingEnabled();
        PresentOptionalRef linkingOption = new PresentOptionalRef(linkingEnabled);
        Boolean menuEnabled = component.accountMenuEnabled();
        PresentOptionalRef menuOption = new PresentOptionalRef(menuEnabled);
        Boolean badgeEnabled = component.accountBadgeEnabled();
        PresentOptionalRef badgeOption = new PresentOptionalRef(badgeEnabled);
        DependencyProvider accountOptions = component.accountOptionsProvider;
        // The options provider goes in as a provider, not a resolved value, so the repository
        // resolves it itself.
        return ExtensionReader.createTemplateRepository(switcherOption, linkingOption, menuOption, badgeOption,
                new PresentOptionalRef(Objects.requireNonNull(accountOptions)));
    }

    @Override
    public final PlaybackEventListener2 menuHolder() {
        return (PlaybackEventListener2) menuProvider.get();
    }

    /**
     * The primary initializer is fetched before the secondary one, so their providers are created
     * in that order.
     */
    final Set upsellOptions() {
        AppComponent component = this.component;
        return ReadOnlySet.of((Initializer) component.primaryInitializerProvider.get(),
                (Initializer) component.secondaryInitializerProvider.get());
    }

    @Override
    public final Provider3 visitorIdentity() {
        // This returns the provider itself, not an instance, so resolving the store is left to the
        // caller.
        return component.musicStoreProvider;
    }

    final ScopeHandle shareComponent() {
        ScopeHandle scope = (ScopeHandle) fragmentArgsProvider.get();
        scope.getClass();
        // The null check runs before the thread check. This method must then be called on the main
        // thread, or ensureMainThread rejects the call.
        ThreadUtils.ensureMainThread();
        return scope;
    }

    @Override
    public final void injectSearchActionProvider(SearchActionProvider provider) {
        AppComponent component = this.component;
        provider.suggestionsController = (SearchSuggestionsController) component.suggestionsControllerProvider.get();
        provider.commandRouter = (CommandRouter2) clientConfigProvider.get();
        provider.interactionLoggerProvider = (LayersInteractionLoggerProvider) inflaterProvider.get();
        provider.resultSource = (ResultSource3) component.resultSourceProvider.get();
        provider.networkStateMonitor = (NetworkStateMonitor) component.networkStateProvider.get();
        provider.localSearchEligibility = (LocalSearchEligibility) component.moduleBindings.localSearchEligibilityProvider.get();
        provider.searchConfig = (SearchConfig) component.searchConfigProvider.get();
    }

    @Override
    public final void injectAvatarActionProvider(AvatarActionProvider provider) {
        AppComponent component = this.component;
        // resultSourceProvider is cast to IdentityStateListener here and to ResultSource3 in the
        // other injectors. The single object it yields must satisfy both.
        provider.identityStateListener = (IdentityStateListener) component.resultSourceProvider.get();
        provider.imageLoader = (ImageLoader) component.imageLoaderProvider.get();
        provider.eventBus = (EventBus) component.eventBusProvider.get();
        provider.fragmentManager = (FragmentManager2) resourcesProvider.get();
        provider.responseStore = (OfflineInnerTubeResponseStore) component.moduleBindings.responseStoreProvider.get();
        provider.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
    }

    @Override
    public final void injectSwitchPreference(SwitchCompatPreference preference) {
        AppComponent component = this.component;
        // The helper gets the network cache provider rather than a resolved cache, and a new
        // helper is made on each injection.
        preference.cacheHelper = new NetworkCacheHelper(component.networkCacheProvider, null);
    }

    final boolean hasAccessFlag() {
        AppComponent component = this.component;
        Context context = (Context) component.appContextProvider.get();
        InitMode initMode = component.moduleBindings.initMode();
        // The result is whatever initEmojiCompat returns for this context and init mode.
        return ExtensionReader.initEmojiCompat(context, new PresentOptionalRef(initMode));
    }

    final ElementConverter2 experimentConfig() {
        Boolean enabled = component.moduleBindings.elementConverterEnabled();
        // The converter is chosen from the flag, which is always wrapped as present.
        return ExtensionReader.resolveElementConverter(new PresentOptionalRef(enabled));
    }

    @Override
    public final SdCardSlots sdCardSlots() {
        return (SdCardSlots) component.sdCardSlotsProvider.get();
    }

    @Override
    public final EngagementPanelController listenerHolder() {
        return (EngagementPanelController) listenerProvider.get();
    }

    final PlaybackModalityManager podcastQueue() {
        PlaybackModalityManager manager = ((MediaComponentAccess) component.mediaComponentProvider.get())
                .playbackModalityManager();
        manager.getClass();
        return manager;
    }

    public final SessionAccessor sessionAccessor() {
        SessionAccessor accessor = ((MediaComponentAccess) component.mediaComponentProvider.get()).sessionAccessor();
        accessor.getClass();
        return accessor;
    }

    final MediaComponent clientAccessor() {
        // The object from mediaComponentProvider must be a MediaComponent, not just a
        // MediaComponentAccess, or this cast throws ClassCastException.
        MediaComponent mediaComponent = (MediaComponent) (MediaComponentAccess) component.mediaComponentProvider.get();
        mediaComponent.getClass();
        return mediaComponent;
    }

    /**
     * Each call builds a new accessor. AppComponent.ensureInitialized() must run before
     * construction, and the four client methods below differ only in the name string passed in.
     */
    final FeatureFlagAccessor musicClient() {
        AppComponent component = this.component;
        ConfigSource4 configSource = (ConfigSource4) component.configSourceProvider.get();
        CachedEntityStore entityStore = (CachedEntityStore) component.cachedEntityStoreProvider.get();
        AppComponent.ensureInitialized();
        return new FeatureFlagAccessor(configSource, entityStore, "MusicClient");
    }

    public final FeatureFlagAccessor channelsClientConfig() {
        AppComponent component = this.component;
        ConfigSource4 configSource = (ConfigSource4) component.configSourceProvider.get();
        CachedEntityStore entityStore = (CachedEntityStore) component.cachedEntityStoreProvider.get();
        AppComponent.ensureInitialized();
        return new FeatureFlagAccessor(configSource, entityStore, "ChannelsClientConfig");
    }

    final FeatureFlagAccessor commerceClient() {
        AppComponent component = this.component;
        ConfigSource4 configSource = (ConfigSource4) component.configSourceProvider.get();
        CachedEntityStore entityStore = (CachedEntityStore) component.cachedEntityStoreProvider.get();
        AppComponent.ensureInitialized();
        return new FeatureFlagAccessor(configSource, entityStore, "CommercePlatformClientShared");
    }

    public final FeatureFlagAccessor growthClient() {
        AppComponent component = this.component;
        ConfigSource4 configSource = (ConfigSource4) component.configSourceProvider.get();
        CachedEntityStore entityStore = (CachedEntityStore) component.cachedEntityStoreProvider.get();
        AppComponent.ensureInitialized();
        return new FeatureFlagAccessor(configSource, entityStore, "GrowthPlatformClientShared");
    }

    final void initWatchMarkers() {
        Context context = (Context) component.appContextProvider.get();
    }

    final void startVisibleMarkers() {
        AppComponent component = this.component;
        FeatureFlagAccessor markerFlags = (FeatureFlagAccessor) component.markerFlagsProvider.get();
        AccountWriter accountWriter = (AccountWriter) component.accountWriterProvider.get();
        ResultSource3 resultSource = (ResultSource3) component.resultSourceProvider.get();
        int markerTypeCount = MarkerTypes.MARKER_TYPE_COUNT;
        // The current result is written to the account writer before the marker path is encoded.
        accountWriter.write(resultSource.currentResult());
        int fieldNumber = ItemListMessage12.messageExtension.fieldNumber();
        int defaultType = EntityProtos.DEFAULT_TYPE;
        EntityProtos.encodeBytesWithTimestamp(fieldNumber, PathSet.of("/youtube/app/watch/visible_markers"));
    }

    @Override
    public final void initStubs() {
        AndroidUtils androidUtils = (AndroidUtils) component.androidUtilsProvider.get();
    }

    final PresenterBinder pagerStateHolder() {
        return new PresenterBinder(pagerStateProvider, 1);
    }

    final AccountHelper bundleHolder() {
        return new AccountHelper(activityHolder);
    }

    @Override
    public final CastController castHolder() {
        return (CastController) castProvider.get();
    }

    final PlayerRefreshClient playerRefreshClient() {
        AppComponent component = this.component;
        return new PlayerRefreshClient((RequestFactory6) component.requestFactoryProvider.get(),
                (DownloadCoordinator) component.downloadCoordinatorProvider.get(),
                (ResultSource3) component.resultSourceProvider.get(), (FeatureFlagAccessor) sharedProvider.get(),
                (Store2) component.dataStoreProvider.get(), (RequestQueue) component.requestQueueProvider.get());
    }

    final Pair5 pairFactory() {
        // The provider is handed over wrapped rather than resolved, so this call itself does not
        // request the value behind providerU.
        Provider2 lazyProvider = ScopedProvider.wrap(providerU);
        FeatureFlagAccessor clientFlags = (FeatureFlagAccessor) component.clientFlagsProvider.get();
        return new Pair5(clientFlags, lazyProvider);
    }
}
