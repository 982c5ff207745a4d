package unnamed;

import android.app.Application;
import android.content.Context;
import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.elements.interfaces.ComponentSharedResources;
import com.google.android.libraries.multiplatform.elements.runtime.ReaperThreadJniWrapper;
import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;

import java.util.Optional;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One instance serves one binding id. factoryId picks which case of createBinding runs, and
 * component supplies every dependency that case reads.
 */
public final class ComponentFactory2 implements DependencyProvider {
  /**
   * This is the graph every case reads from; CoreComponent is reached through it.
   */
  public final AppComponent component;
  /**
   * This is final, so it is fixed for the life of the instance. It must be one of the ids handled
   * below, or every build throws AssertionError.
   */
  private final int factoryId;

  // Builds the binding selected by factoryId from the component's providers.
  private final Object createFor3xx() {
    Object obj;
    // Each call runs the selected case again, and this method keeps no cached result. Any sharing
    // between calls comes from the providers and component methods that are read.
    switch (factoryId) {
      case 300:
        obj = new DefaultRegistry(0);
        break;
      case 301:
        obj = ContextModule.provideContextService((Context) this.component.context.get());
        break;
      case 302: {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.context.get();
        SessionStore sessionStore = (SessionStore) appComponent.sessionStoreProvider.get();
        CoreComponent coreComponent = appComponent.coreComponent;
        // serviceRegistryProvider is passed unresolved, so the registry is fetched only when the
        // receiver asks for it. The other arguments are resolved now, before provideSession runs.
        obj = ProvisionModule.provideSession(context, sessionStore,
            (ContextClient) coreComponent.contextClientProvider.get(),
            coreComponent.sessionConfigProvider.get(),
            (FeatureFlags) appComponent.featureFlagsProvider.get(),
            appComponent.serviceRegistryProvider);
        break;
      }
      case 303: {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.context.get();
        ClientSettings clientSettings = (ClientSettings) appComponent.clientSettingsProvider.get();
        obj = new ContextClient(context, clientSettings);
        break;
      }
      case 304: {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.context.get();
        TimeSource timeSource = (TimeSource) appComponent.timeSourceProvider.get();
        CoreComponent coreComponent = appComponent.coreComponent;
        obj = ProvisionModule.provideClient(context, timeSource,
            coreComponent.clientConfigProvider.get(),
            (RequestStack) appComponent.requestStackProvider.get(),
            (ContextClient) coreComponent.contextClientProvider.get(),
            (SessionStore) appComponent.sessionStoreProvider.get(),
            (Settings) appComponent.settingsProvider.get());
        break;
      }
      case 305: {
        Context context = (Context) this.component.context.get();
        obj = new ContextHelper(context);
        break;
      }
      case 306: {
        AppComponent appComponent = this.component;
        Application application = appComponent.application();
        SystemServices systemServices = (SystemServices) appComponent.systemServicesProvider.get();
        TimeSource timeSource = (TimeSource) appComponent.timeSourceProvider.get();
        ScheduledExecutorService scheduledExecutorService =
            (ScheduledExecutorService) appComponent.scheduledExecutorProvider.get();
        // The same provider is read again and cast to ScheduledTaskRunner, so whatever
        // scheduledExecutorProvider yields must implement both ScheduledExecutorService and
        // ScheduledTaskRunner. Other cases in this method also cast it to Executor and TaskRunner.
        // A value lacking any of these types throws ClassCastException, and only when that id is
        // built.
        ScheduledTaskRunner taskRunner =
            (ScheduledTaskRunner) appComponent.scheduledExecutorProvider.get();
        Settings settings = (Settings) appComponent.settingsProvider.get();
        FeatureFlags featureFlags = (FeatureFlags) appComponent.featureFlagsProvider.get();
        DependencyProvider serviceRegistryProvider = appComponent.serviceRegistryProvider;
        CoreComponent coreComponent = appComponent.coreComponent;
        DependencyProvider coordinatorConfigProvider = coreComponent.coordinatorConfigProvider;
        DependencyProvider coordinatorStateProvider = coreComponent.coordinatorStateProvider;
        DependencyProvider primaryListenerProvider = appComponent.primaryListenerProvider;
        DependencyProvider secondaryListenerProvider = appComponent.secondaryListenerProvider;
        DependencyProvider auxiliaryListenerProvider = appComponent.auxiliaryListenerProvider;
        DependencyProvider runtimeOptionsProvider = appComponent.runtimeOptionsProvider;
        // This call takes fourteen positional arguments, and seven of them are DependencyProvider.
        // Swapping two of those still compiles, so check the order against the CoordinatorService
        // constructor.
        obj = new CoordinatorService(application, systemServices, timeSource, scheduledExecutorService,
            taskRunner, settings, featureFlags, serviceRegistryProvider, coordinatorConfigProvider,
            coordinatorStateProvider, primaryListenerProvider, secondaryListenerProvider,
            auxiliaryListenerProvider, runtimeOptionsProvider);
        break;
      }
      case 307: {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.context.get();
        DependencyProvider coordinatorStateProvider =
            appComponent.coreComponent.coordinatorStateProvider;
        DependencyProvider contentHandlerProvider = appComponent.contentHandlerProvider;
        DependencyProvider contentStateProvider = appComponent.contentStateProvider;
        obj = new ContextCoordinator(context, coordinatorStateProvider, contentHandlerProvider,
            contentStateProvider);
        break;
      }
      case 308: {
        DependencyProvider serviceRegistryProvider = this.component.serviceRegistryProvider;
        obj = new DeferredHolder(serviceRegistryProvider);
        break;
      }
      case 309:
        obj = ServiceModule.provideWorker(
            (WorkScheduler) this.component.coreComponent.workSchedulerProvider.get());
        break;
      case 310:
        obj = new EmptyTracker();
        break;
      case 311: {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.context.get();
        FeatureFlags featureFlags = (FeatureFlags) appComponent.featureFlagsProvider.get();
        DependencyProvider requestStackProvider = appComponent.requestStackProvider;
        DependencyProvider serviceRegistryProvider = appComponent.serviceRegistryProvider;
        DependencyProvider contentListenerProvider = appComponent.contentListenerProvider;
        FlowScheduler flowScheduler = (FlowScheduler) appComponent.flowSchedulerProvider.get();
        DependencyProvider contentObserverProvider = appComponent.contentObserverProvider;
        Settings settings = (Settings) appComponent.settingsProvider.get();
        DependencyProvider contentConfigProvider = appComponent.coreComponent.contentConfigProvider;
        obj = new ContentManager(context, featureFlags, requestStackProvider, serviceRegistryProvider,
            contentListenerProvider, flowScheduler, contentObserverProvider, settings,
            contentConfigProvider);
        break;
      }
      case 312: {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.context.get();
        TimeSource timeSource = (TimeSource) appComponent.timeSourceProvider.get();
        Executor executor = (Executor) appComponent.scheduledExecutorProvider.get();
        FeatureFlags featureFlags = (FeatureFlags) appComponent.featureFlagsProvider.get();
        DependencyProvider serviceRegistryProvider = appComponent.serviceRegistryProvider;
        DependencyProvider batchDispatcherProvider = appComponent.batchDispatcherProvider;
        DependencyProvider requestStackProvider = appComponent.requestStackProvider;
        obj = new ContextWorker(context, timeSource, executor, featureFlags, serviceRegistryProvider,
            batchDispatcherProvider, requestStackProvider);
        break;
      }
      case 313: {
        AppComponent appComponent = this.component;
        DeferredHolder holder = (DeferredHolder) appComponent.coreComponent.deferredHolderProvider.get();
        FeatureFlags featureFlags = (FeatureFlags) appComponent.holderFlagsProvider.get();
        obj = new HolderAdapter(holder, featureFlags);
        break;
      }
      case 314:
        obj = ApplicationModule.provideApplicationService(this.component.application());
        break;
      case 315: {
        AppComponent appComponent = this.component;
        // Both providers are wrapped, not called, so neither the context nor the executor is
        // fetched while this binding is built.
        LazyValue lazyContext = LazyProviders.lazy(appComponent.context);
        LazyValue lazyExecutor = LazyProviders.lazy(appComponent.scheduledExecutorProvider);
        obj = new LazyBinding(lazyContext, lazyExecutor, null);
        break;
      }
      case 316: {
        LazyValue lazyContext = LazyProviders.lazy(this.component.context);
        obj = new LazyWrapper(lazyContext, null);
        break;
      }
      case 317: {
        LazyValue lazyHost = LazyProviders.lazy(this.component.deferredHostProvider);
        // The casts on null pick which LazyWrapper constructor runs. Dropping them or changing
        // their types selects a different overload or makes the call ambiguous, so keep them in
        // step with the constructors.
        obj = new LazyWrapper(lazyHost, (byte[]) null, (byte[]) null);
        break;
      }
      case 318: {
        LazyValue lazySource = LazyProviders.lazy(this.component.coreComponent.deferredSourceProvider);
        // This has the same three-argument shape as case 317, but the first null is a char[],
        // which selects a different constructor overload.
        obj = new LazyWrapper(lazySource, (char[]) null, (byte[]) null);
        break;
      }
      case 319: {
        AppComponent appComponent = this.component;
        TimeSource timeSource = (TimeSource) appComponent.timeSourceProvider.get();
        RequestLogger requestLogger = (RequestLogger) appComponent.requestLoggerProvider.get();
        RequestStack requestStack = (RequestStack) appComponent.requestStackProvider.get();
        FeatureFlags featureFlags = appComponent.featureFlags();
        FlowAggregator flowAggregator =
            (FlowAggregator) appComponent.coreComponent.flowAggregatorProvider.get();
        ServiceRegistry serviceRegistry = (ServiceRegistry) appComponent.serviceRegistryProvider.get();
        FlowScheduler flowScheduler = (FlowScheduler) appComponent.flowSchedulerProvider.get();
        ScheduledExecutorService scheduledExecutorService =
            (ScheduledExecutorService) appComponent.scheduledExecutorProvider.get();
        obj = new SyncManager(timeSource, requestLogger, requestStack, featureFlags, flowAggregator,
            serviceRegistry, flowScheduler, scheduledExecutorService);
        break;
      }
      case 320: {
        AppComponent appComponent = this.component;
        FeatureFlags featureFlags = appComponent.featureFlags();
        EventFlow aggregateFlow = (EventFlow) appComponent.coreComponent.aggregateFlowProvider.get();
        EventFlow statusFlow = (EventFlow) appComponent.statusFlowProvider.get();
        EventFlow progressFlow = (EventFlow) appComponent.progressFlowProvider.get();
        TimeSource timeSource = (TimeSource) appComponent.timeSourceProvider.get();
        BatchDispatcher batchDispatcher = (BatchDispatcher) appComponent.batchDispatcherProvider.get();
        FlowScheduler flowScheduler = (FlowScheduler) appComponent.flowSchedulerProvider.get();
        obj = new FlowAggregator(featureFlags, aggregateFlow, statusFlow, progressFlow, timeSource,
            batchDispatcher, flowScheduler);
        break;
      }
      case 321: {
        // Only the flow field is kept; the FlowSource that holds it is not part of the result.
        EventFlow flow = ((FlowSource) this.component.flowSourceProvider.get()).flow;
        // getClass() serves as a null check. A null flow throws NullPointerException here, so this
        // binding never returns null.
        flow.getClass();
        obj = flow;
        break;
      }
      case 322: {
        AppComponent appComponent = this.component;
        Settings settings = (Settings) appComponent.settingsProvider.get();
        RuntimeOptions runtimeOptions = appComponent.coreComponent.runtimeOptions();
        ScheduledTaskRunner taskRunner = (ScheduledTaskRunner) appComponent.executorServiceProvider.get();
        obj = new SettingsBridge(settings, runtimeOptions);
        break;
      }
      case 323: {
        AppComponent appComponent = this.component;
        EventFlow updateFlow = (EventFlow) appComponent.updateFlowProvider.get();
        LazyValue lazyTarget = LazyProviders.lazy(appComponent.handlerTargetProvider);
        LazyValue lazyDispatcher = LazyProviders.lazy(appComponent.batchDispatcherProvider);
        FlowScheduler flowScheduler = (FlowScheduler) appComponent.flowSchedulerProvider.get();
        // updateFlow and flowScheduler are resolved now, while the target and dispatcher stay
        // wrapped and are not fetched here.
        obj = new LazyFlowHandler(updateFlow, lazyTarget, lazyDispatcher, flowScheduler);
        break;
      }
      case 324: {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.context.get();
        DependencyProvider installerSourceProvider = appComponent.installerSourceProvider;
        CoreComponent coreComponent = appComponent.coreComponent;
        DependencyProvider installerConfigProvider = coreComponent.installerConfigProvider;
        DependencyProvider installerStateProvider = coreComponent.installerStateProvider;
        DependencyProvider runtimeFlagsProvider = appComponent.runtimeFlagsProvider;
        obj = new ComponentInstaller(context, installerSourceProvider, installerConfigProvider,
            installerStateProvider, runtimeFlagsProvider);
        break;
      }
      case 325: {
        AppComponent appComponent = this.component;
        DependencyProvider contextProvider = appComponent.context;
        CoreComponent coreComponent = appComponent.coreComponent;
        DependencyProvider bundleRegistryProvider = coreComponent.bundleRegistryProvider;
        DependencyProvider bundleSettingsProvider = appComponent.bundleSettingsProvider;
        DependencyProvider settingsProvider = appComponent.settingsProvider;
        DependencyProvider bundleExtraProvider = appComponent.bundleExtraProvider;
        DependencyProvider componentFlagsProvider = appComponent.componentFlagsProvider;
        DependencyProvider elementsFlagsProvider = appComponent.elementsFlagsProvider;
        DependencyProvider installerConfigProvider = coreComponent.installerConfigProvider;
        // Most arguments here are providers of the same static type, so their order is checked
        // only by position.
        obj = new ProviderBundle(contextProvider, bundleRegistryProvider, bundleSettingsProvider,
            settingsProvider, bundleExtraProvider, componentFlagsProvider, elementsFlagsProvider,
            installerConfigProvider, installerConfigProvider, installerConfigProvider,
            installerConfigProvider);
        break;
      }
      case 326:
        // Optional.of throws NullPointerException on null, so a missing host environment fails
        // here instead of producing an empty Optional.
        obj = Optional.of((HostEnvironment) this.component.hostEnvironmentProvider.get());
        break;
      case 327: {
        CoreComponent coreComponent = this.component.coreComponent;
        ExecutorService executorService = (ExecutorService) coreComponent.elementsExecutorProvider.get();
        ComponentRegistry componentRegistry =
            (ComponentRegistry) coreComponent.componentRegistryProvider.get();
        LibraryLoader libraryLoader = (LibraryLoader) coreComponent.libraryLoaderProvider.get();
        ResourceSupplier hostSupplier = (ResourceSupplier) coreComponent.hostSupplierProvider.get();
        Optional.empty();
        obj = ProvisionModule.provideRuntime(
            (ElementsContext) coreComponent.elementsContextProvider.get(),
            (ResourceSupplier) coreComponent.registrySupplierProvider.get(),
            (ResourceSupplier) coreComponent.storeSupplierProvider.get(),
            (ComponentConfig) coreComponent.componentConfigProvider.get(),
            (ComponentSharedResources) coreComponent.sharedResourcesProvider.get(),
            (ContextResources) coreComponent.contextResourcesProvider.get(),
            (OptionalComponentFactory) coreComponent.optionalComponentFactoryProvider.get(),
            coreComponent.elementsPluginsProvider);
        break;
      }
      case 328:
        obj = ElementsRuntimeModule.provideScheduler(
            (ScheduledTaskRunner) this.component.scheduledExecutorProvider.get(), Optional.empty());
        break;
      case 329: {
        HostEnvironment hostEnvironment = (HostEnvironment) this.component.hostEnvironmentProvider.get();
        // Reading this static field makes the JVM initialize ElementsRuntimeInit before the object
        // below is built, unless the field is a compile-time constant. The same read in the other
        // runtime cases has the same effect.
        int marker = ElementsRuntimeInit.marker;
        obj = new HostAdapter(hostEnvironment);
        break;
      }
      case 330:
        obj = ElementsRuntimeModule.provideDefaultRuntime();
        break;
      case 331: {
        CoreComponent coreComponent = this.component.coreComponent;
        obj = ElementsRuntimeModule.provideRegistryView(
            (ComponentRegistry) coreComponent.componentRegistryProvider.get(),
            coreComponent.registeredComponents());
        break;
      }
      case 332: {
        AppComponent appComponent = this.component;
        obj = ProvisionModule.provideFlagSet((FeatureFlags) appComponent.runtimeFlagsProvider.get(),
            (FeatureFlags) appComponent.elementsFlagsProvider.get(),
            (FeatureFlags) appComponent.componentFlagsProvider.get(),
            (FeatureFlags) appComponent.renderFlagsProvider.get());
        break;
      }
      case 333: {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.context.get();
        CoreComponent coreComponent = appComponent.coreComponent;
        ElementsContext elementsContext = (ElementsContext) coreComponent.elementsContextProvider.get();
        ObjectRegistry objectRegistry = (ObjectRegistry) coreComponent.objectRegistryProvider.get();
        ComponentStore componentStore = (ComponentStore) coreComponent.componentStoreProvider.get();
        ComponentRegistry componentRegistry =
            (ComponentRegistry) coreComponent.componentRegistryProvider.get();
        LibraryLoader libraryLoader = (LibraryLoader) coreComponent.runtimeLoaderProvider.get();
        Set plugins = coreComponent.componentPlugins();
        ThreadPolicy threadPolicy = (ThreadPolicy) coreComponent.threadPolicyProvider.get();
        int marker = ElementsRuntimeInit.marker;
        obj = ContextModule.provideRuntimeEnvironment(context, objectRegistry, componentStore,
            componentRegistry, libraryLoader, plugins, threadPolicy, elementsContext);
        break;
      }
      case 334: {
        CoreComponent coreComponent = this.component.coreComponent;
        obj = ProvisionModule.provideRuntimeContext(
            (ElementsContext) coreComponent.elementsContextProvider.get(),
            coreComponent.componentContext(),
            (ComponentRegistry) coreComponent.componentRegistryProvider.get(),
            (LibraryLoader) coreComponent.runtimeLoaderProvider.get());
        break;
      }
      case 335:
        obj = ElementsRuntimeModule.provideOptions(AbsentValue.INSTANCE);
        break;
      case 336: {
        int marker = ElementsRuntimeInit.marker;
        obj = new ComponentStore(0);
        break;
      }
      case 337: {
        // A new ComponentTracker and ComponentStore are built on every call. They are distinct
        // from the store returned by case 336, so these two bindings share no store state.
        ComponentTracker componentTracker = new ComponentTracker(null);
        ComponentStore componentStore = new ComponentStore(0);
        AppComponent appComponent = this.component;
        obj = ElementsRuntimeModule.provideTracker(componentTracker, componentStore,
            AbsentValue.INSTANCE,
            (LazyComponentBuilder) appComponent.coreComponent.lazyComponentBuilderProvider.get());
        break;
      }
      case 338: {
        LazyValue lazyBuilder = LazyProviders.lazy(this.component.componentBuilderProvider);
        obj = new LazyComponentBuilder(lazyBuilder, null);
        break;
      }
      case 339: {
        Set plugins = this.component.coreComponent.runtimePlugins();
        int marker = ElementsRuntimeInit.marker;
        obj = ContextModule.providePluginSet(plugins);
        break;
      }
      case 340: {
        int marker = ElementsRuntimeInit.marker;
        obj = new DefaultInterceptor();
        break;
      }
      case 341: {
        ComponentConfig componentConfig =
            (ComponentConfig) this.component.coreComponent.baseComponentConfigProvider.get();
        int marker = ElementsRuntimeInit.marker;
        // Rejects a null config before it is returned as the binding itself.
        componentConfig.getClass();
        obj = componentConfig;
        break;
      }
      case 342:
        obj = ElementsRuntimeModule.provideFlags((FeatureFlags) this.component.runtimeFlagsProvider.get());
        break;
      case 343: {
        AppComponent appComponent = this.component;
        Boolean enabled = (Boolean) appComponent.flagEnabledProvider.get();
        // requireNonNull turns a null flag from flagEnabledProvider into a NullPointerException
        // here, so PresentValue never wraps null.
        PresentValue presentValue = new PresentValue(Objects.requireNonNull(enabled));
        ValueHolder emptyValue = EmptyValues.EMPTY;
        CoreComponent coreComponent = appComponent.coreComponent;
        obj = FlagModule.provideFlagState(presentValue, emptyValue, coreComponent.flagDefaults(),
            MaybeValue.of(coreComponent.flagOverrides()));
        break;
      }
      case 344: {
        AppComponent appComponent = this.component;
        DependencyProvider featureHandlerProvider = appComponent.featureHandlerProvider;
        Boolean enabled = (Boolean) appComponent.featureEnabledProvider.get();
        // A null from featureEnabledProvider fails here in the same way, before provideFeatureSet
        // runs.
        PresentValue presentValue = new PresentValue(Objects.requireNonNull(enabled));
        DependencyProvider featureStateProvider = appComponent.featureStateProvider;
        CoreComponent coreComponent = appComponent.coreComponent;
        obj = FeatureModule.provideFeatureSet(featureHandlerProvider, presentValue, featureStateProvider,
            MaybeValue.of(coreComponent.primaryModule()), MaybeValue.of(coreComponent.secondaryModule()),
            MaybeValue.of(appComponent.primaryExtension()), MaybeValue.of(appComponent.secondaryExtension()),
            MaybeValue.of(appComponent.mainFeatureProvider), MaybeValue.of(appComponent.extraFeatureProvider),
            MaybeValue.of(coreComponent.extensionModule()), MaybeValue.of(appComponent.sharingFeatureProvider),
            MaybeValue.of(appComponent.accountFeatureProvider), MaybeValue.of(appComponent.overlayExtension()),
            MaybeValue.of(coreComponent.primaryTrackModule()),
            MaybeValue.of(coreComponent.secondaryTrackModule()),
            MaybeValue.of(coreComponent.pipelineModule()));
        break;
      }
      case 345: {
        Context context = (Context) this.component.context.get();
        int marker = ElementsRuntimeInit.marker;
        obj = new ContextResources(context);
        break;
      }
      case 346: {
        AppComponent appComponent = this.component;
        Optional optional = Optional.empty();
        DependencyProvider optionalComponentProvider = appComponent.coreComponent.optionalComponentProvider;
        int marker = ElementsRuntimeInit.marker;
        // The Optional is always empty here, so OptionalComponentFactory is always built without
        // that value.
        obj = new OptionalComponentFactory(optionalComponentProvider, optional);
        break;
      }
      case 347: {
        AppComponent appComponent = this.component;
        CoreComponent coreComponent = appComponent.coreComponent;
        obj = ElementsRuntimeModule.provideLoader((LibraryLoader) coreComponent.jniLoaderProvider.get(),
            (ScheduledTaskRunner) appComponent.backgroundExecutorProvider.get(),
            (TimeSource) appComponent.timeSourceProvider.get(),
            (SettingsAdapter) coreComponent.settingsAdapterProvider.get());
        break;
      }
      case 348: {
        LibrarySource librarySource = (LibrarySource) this.component.librarySourceProvider.get();
        int marker = ElementsRuntimeInit.marker;
        obj = new LibraryLoader(librarySource);
        break;
      }
      case 349: {
        ClientSettings clientSettings = (ClientSettings) this.component.clientSettingsProvider.get();
        int marker = ElementsRuntimeInit.marker;
        obj = new SettingsAdapter(clientSettings);
        break;
      }
      case 350: {
        int marker = ElementsRuntimeInit.marker;
        obj = new ReaperThreadJniWrapper();
        break;
      }
      case 351: {
        // The cast requires the provider's value to be a SubjectFlow, and the check below rejects
        // a null value before share() is called.
        EventFlow subjectFlow = (SubjectFlow) this.component.coreComponent.subjectFlowProvider.get();
        subjectFlow.getClass();
        obj = subjectFlow.share();
        break;
      }
      case 352:
        // A new FlowSubject is created on every build, so two builds of this id never start from
        // the same subject.
        obj = new FlowSubject().serialized();
        break;
      case 353: {
        AppComponent appComponent = this.component;
        LazyValue lazySource = LazyProviders.lazy(appComponent.coreComponent.lazyBindingSourceProvider);
        Settings settings = (Settings) appComponent.settingsProvider.get();
        obj = new LazyBinding(lazySource, settings);
        break;
      }
      case 354: {
        DependencyProvider adapterSourceProvider = this.component.coreComponent.adapterSourceProvider;
        // The provider reference is null-checked, so a missing provider fails when the adapter is
        // built.
        adapterSourceProvider.getClass();
        obj = new ProviderAdapter(adapterSourceProvider);
        break;
      }
      case 355: {
        LazyValue lazySource = LazyProviders.lazy(this.component.coreComponent.delegateSourceProvider);
        // Optional.of is used, so the delegate default must not be null when this binding is
        // built.
        Optional optional = Optional.of(DefaultDelegates.INSTANCE);
        obj = new OptionalDelegate(lazySource, optional);
        break;
      }
      case 356: {
        AppComponent appComponent = this.component;
        Object tracker = ExecutionTracker.DEFAULT;
        TaskQueue taskQueue = (TaskQueue) appComponent.taskQueueProvider.get();
        obj = new ExecutionTracker(taskQueue);
        break;
      }
      case 357: {
        AppComponent appComponent = this.component;
        StateStore stateStore = (StateStore) appComponent.coreComponent.stateStoreProvider.get();
        DependencyProvider stateListenerProvider = appComponent.stateListenerProvider;
        TimeSource timeSource = (TimeSource) appComponent.timeSourceProvider.get();
        // executorServiceProvider is cast to ScheduledTaskRunner here, to ExecutorService in case
        // 374 and to Executor in case 375, so its value must implement all three types.
        ScheduledTaskRunner taskRunner = (ScheduledTaskRunner) appComponent.executorServiceProvider.get();
        FlowScheduler flowScheduler = (FlowScheduler) appComponent.flowSchedulerProvider.get();
        FlowScheduler secondaryScheduler = (FlowScheduler) appComponent.secondarySchedulerProvider.get();
        RuntimeOptions runtimeOptions = (RuntimeOptions) appComponent.runtimeOptionsProvider.get();
        CacheMap cacheMap = (CacheMap) appComponent.cacheMapProvider.get();
        obj = new StateCoordinator(stateStore, stateListenerProvider, timeSource, taskRunner,
            flowScheduler, secondaryScheduler, runtimeOptions, cacheMap);
        break;
      }
      case 358: {
        AppComponent appComponent = this.component;
        obj = ServiceModule.provideSelection((Settings) appComponent.settingsProvider.get(),
            appComponent.primarySelectionProvider, appComponent.fallbackSelectionProvider);
        break;
      }
      case 359: {
        AppComponent appComponent = this.component;
        Settings settings = (Settings) appComponent.settingsProvider.get();
        CoreComponent coreComponent = appComponent.coreComponent;
        obj = SelectionModule.provideSelection(settings, coreComponent.primarySelectionProvider,
            coreComponent.fallbackSelectionProvider);
        break;
      }
      case 360: {
        AppComponent appComponent = this.component;
        DependencyProvider flagSourceProvider = appComponent.flagSourceProvider;
        Executor executor = (Executor) appComponent.scheduledExecutorProvider.get();
        FlagLoader flagLoader = (FlagLoader) appComponent.coreComponent.flagLoaderProvider.get();
        // flagSourceProvider is handed over unresolved, while the executor and FlagLoader are
        // resolved before the observer is built.
        obj = new FlagObserver(flagSourceProvider, executor, flagLoader);
        break;
      }
      case 361: {
        DependencyProvider flagSourceProvider = this.component.coreComponent.flagSourceProvider;
        obj = new FlagLoader(flagSourceProvider);
        break;
      }
      case 362: {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.context.get();
        TaskRunner client = (TaskRunner) appComponent.scheduledExecutorProvider.get();
        TaskRunner messageLite = (TaskRunner) appComponent.taskRunnerProvider.get();
        Settings settings = (Settings) appComponent.settingsProvider.get();
        String str = "youtube";
        Optional optional2 = Optional.empty();
        // optional2 is always empty, so str2 is always "youtube" and the null check below it
        // cannot throw. A non-empty Optional here would change the name passed to provideStorage.
        String str2 = (String) optional2.orElse(str);
        str2.getClass();
        obj = StorageModule.provideStorage(context, client, messageLite, settings, str2,
            (SyncManager) appComponent.syncManagerProvider.get(), Optional.empty());
        break;
      }
      case 363: {
        AppComponent appComponent = this.component;
        Settings settings = (Settings) appComponent.settingsProvider.get();
        SettingsDelegate settingsDelegate = (SettingsDelegate) appComponent.settingsDelegateProvider.get();
        DependencyProvider contentConfigProvider = appComponent.coreComponent.contentConfigProvider;
        obj = new SettingsMonitor(settings, settingsDelegate, contentConfigProvider);
        break;
      }
      case 364: {
        AppComponent appComponent = this.component;
        DependencyProvider handlerProvider = appComponent.handlerProvider;
        DependencyProvider bridgeTargetProvider = appComponent.bridgeTargetProvider;
        DependencyProvider bridgeHandlerProvider = appComponent.coreComponent.bridgeHandlerProvider;
        DependencyProvider scheduledExecutorProvider = appComponent.scheduledExecutorProvider;
        Settings settings = (Settings) appComponent.settingsProvider.get();
        obj = new HandlerBridge(handlerProvider, bridgeTargetProvider, bridgeHandlerProvider,
            scheduledExecutorProvider, settings);
        break;
      }
      case 365: {
        AppComponent appComponent = this.component;
        FeatureFlags featureFlags = (FeatureFlags) appComponent.featureFlagsProvider.get();
        DependencyProvider requestStackProvider = appComponent.requestStackProvider;
        DependencyProvider syncControllerProvider = appComponent.syncControllerProvider;
        Executor executor = (Executor) appComponent.scheduledExecutorProvider.get();
        obj = new FlagSyncer(featureFlags, requestStackProvider, syncControllerProvider, executor);
        break;
      }
      case 366:
        obj = new DefaultConfig(0);
        break;
      case 367:
        // The byte[] cast selects the EmptyConfig constructor that takes that type, and an uncast
        // null could be ambiguous. Keep the cast if constructors are added.
        obj = new EmptyConfig((byte[]) null);
        break;
      case 368: {
        AppComponent appComponent = this.component;
        ActivityHost activityHost = appComponent.coreComponent.activityHost();
        ActivityMonitor activityMonitor = (ActivityMonitor) appComponent.activityMonitorProvider.get();
        ScheduledTaskRunner taskRunner =
            (ScheduledTaskRunner) appComponent.activityTaskRunnerProvider.get();
        obj = new ActivityTracker(activityHost, activityMonitor, taskRunner);
        break;
      }
      case 369: {
        AppComponent appComponent = this.component;
        Object connectorDefault = ServiceConnector.DEFAULT;
        Context context = (Context) appComponent.context.get();
        SystemServices systemServices = (SystemServices) appComponent.systemServicesProvider.get();
        ConnectorSettings connectorSettings =
            (ConnectorSettings) appComponent.connectorSettingsProvider.get();
        DependencyProvider connectorExtensionProvider =
            appComponent.coreComponent.connectorExtensionProvider;
        RetryPolicy retryPolicy = (RetryPolicy) appComponent.retryPolicyProvider.get();
        ConnectorStore connectorStore = (ConnectorStore) appComponent.connectorStoreProvider.get();
        obj = new ServiceConnector(context, systemServices, connectorSettings, connectorExtensionProvider,
            retryPolicy, connectorStore);
        break;
      }
      case 370: {
        Context context = (Context) this.component.context.get();
        obj = new ContextConnector(context);
        break;
      }
      case 371: {
        AppComponent appComponent = this.component;
        DependencyProvider routerHandlerProvider = appComponent.routerHandlerProvider;
        // Here the provider reference itself is checked for null, not a value it yields. The
        // provider is not resolved by this case.
        PresentValue presentValue = new PresentValue(Objects.requireNonNull(routerHandlerProvider));
        CoreComponent coreComponent = appComponent.coreComponent;
        MaybeValue routerExtension = MaybeValue.of(coreComponent.routerExtensionProvider);
        DependencyProvider routerTargetProvider = coreComponent.routerTargetProvider;
        DependencyProvider routerStateProvider = coreComponent.routerStateProvider;
        Settings settings = (Settings) appComponent.settingsProvider.get();
        BindingHandle primaryHandle = (BindingHandle) coreComponent.primaryHandleProvider.get();
        BindingHandle secondaryHandle = (BindingHandle) coreComponent.secondaryHandleProvider.get();
        obj = new EventRouter(presentValue, routerExtension, routerTargetProvider, routerStateProvider,
            settings, primaryHandle, secondaryHandle);
        break;
      }
      case 372: {
        AppComponent appComponent = this.component;
        CoreComponent coreComponent = appComponent.coreComponent;
        DependencyProvider flagBridgeSourceProvider = coreComponent.flagBridgeSourceProvider;
        FeatureFlags featureFlags = coreComponent.featureFlags();
        FeatureFlags reportFlags = (FeatureFlags) appComponent.reportFlagsProvider.get();
        obj = new FlagBridge(flagBridgeSourceProvider, featureFlags, reportFlags);
        break;
      }
      case 373:
        obj = ProvisionModule.provideDefaults((Context) this.component.context.get(),
            DefaultValues.INSTANCE);
        break;
      case 374: {
        AppComponent appComponent = this.component;
        RequestBuilder requestBuilder = (RequestBuilder) appComponent.requestBuilderProvider.get();
        RequestTimer requestTimer = (RequestTimer) appComponent.coreComponent.requestTimerProvider.get();
        RequestDefaults requestDefaults = RequestDefaults.INSTANCE;
        // The shared defaults instance is null-checked before it is handed to
        // provideRequestHandler.
        requestDefaults.getClass();
        obj = ProvisionModule.provideRequestHandler(requestBuilder, requestTimer, requestDefaults,
            (ExecutorService) appComponent.executorServiceProvider.get(),
            (TaskQueue) appComponent.taskQueueProvider.get(),
            (ExecutorService) appComponent.backgroundExecutorProvider.get(),
            (TaskQueue) appComponent.secondaryQueueProvider.get());
        break;
      }
      case 375: {
        AppComponent appComponent = this.component;
        obj = ReportModule.provideReporter((Context) appComponent.context.get(),
            (Executor) appComponent.executorServiceProvider.get(),
            (FeatureFlags) appComponent.reportFlagsProvider.get(),
            (Settings) appComponent.settingsProvider.get());
        break;
      }
      case 376: {
        AppComponent appComponent = this.component;
        DependencyProvider contentServiceProvider = appComponent.contentServiceProvider;
        Reporter reporter = (Reporter) appComponent.reporterProvider.get();
        DependencyProvider reportFlagsProvider = appComponent.reportFlagsProvider;
        AbsentValue absentValue = AbsentValue.INSTANCE;
        obj = new ReportDispatcher(contentServiceProvider, reporter, reportFlagsProvider, absentValue);
        break;
      }
      // Each handle, listener and callback case passes this factory to its constructor. Cases 377
      // and 383 build BindingHandle the same way but return distinct instances on each call.
      case 377:
        obj = new BindingHandle(this);
        break;
      case 378:
        // IndexedBindingHandle gets 1 here and 0 in case 384, and that index is the only
        // difference between the two bindings.
        obj = new IndexedBindingHandle(this, 1);
        break;
      case 379:
        obj = new BindingCallback(this);
        break;
      case 380: {
        AppComponent appComponent = this.component;
        FeatureFlags imageFlags = (FeatureFlags) appComponent.imageFlagsProvider.get();
        SyncController syncController = (SyncController) appComponent.syncControllerProvider.get();
        Settings settings = (Settings) appComponent.settingsProvider.get();
        DependencyProvider reportOverridesProvider = appComponent.reportOverridesProvider;
        obj = ProvisionModule.provideReportHandler(imageFlags, syncController, settings,
            new PresentValue(Objects.requireNonNull(reportOverridesProvider)));
        break;
      }
      case 381: {
        AppComponent appComponent = this.component;
        Executor executor = (Executor) appComponent.scheduledExecutorProvider.get();
        DependencyProvider requestStackProvider = appComponent.requestStackProvider;
        TimeSource timeSource = (TimeSource) appComponent.timeSourceProvider.get();
        FeatureFlags imageFlags = (FeatureFlags) appComponent.imageFlagsProvider.get();
        ImageMetrics imageMetrics = (ImageMetrics) appComponent.coreComponent.imageMetricsProvider.get();
        obj = new GlideImageLoggerImpl(executor, requestStackProvider, timeSource, imageFlags,
            imageMetrics);
        break;
      }
      case 382:
        obj = new DefaultObserver();
        break;
      case 383:
        obj = new BindingHandle(this);
        break;
      case 384:
        obj = new IndexedBindingHandle(this, 0);
        break;
      case 385:
        obj = new BindingListener(this);
        break;
      case 386: {
        AppComponent appComponent = this.component;
        Object loaderDefault = ContentLoader.DEFAULT;
        Context context = (Context) appComponent.context.get();
        ContentService contentService = (ContentService) appComponent.contentServiceProvider.get();
        TimeSource timeSource = (TimeSource) appComponent.timeSourceProvider.get();
        Executor executor = (Executor) appComponent.scheduledExecutorProvider.get();
        ContentCache contentCache = (ContentCache) appComponent.contentCacheProvider.get();
        obj = new ContentLoader(context, contentService, timeSource, executor, contentCache);
        break;
      }
      case 387: {
        AppComponent appComponent = this.component;
        CoreComponent coreComponent = appComponent.coreComponent;
        DependencyProvider pipelineLoaderProvider = coreComponent.pipelineLoaderProvider;
        DependencyProvider pipelineSourceProvider = appComponent.pipelineSourceProvider;
        SetFactory emptySet = EmptySets.PROVIDER;
        DependencyProvider queueDispatcherSourceProvider = coreComponent.queueDispatcherSourceProvider;
        FlowHandle overlayHandle = (FlowHandle) appComponent.overlayHandleProvider.get();
        FlowHandle pipelineHandle = (FlowHandle) appComponent.pipelineHandleProvider.get();
        obj = new PipelineBuilder(pipelineLoaderProvider, pipelineSourceProvider, emptySet,
            queueDispatcherSourceProvider, overlayHandle, pipelineHandle);
        break;
      }
      case 388: {
        LazyValue lazyState = LazyProviders.lazy(this.component.pipelineStateProvider);
        obj = new LazyPipeline(lazyState);
        break;
      }
      case 389: {
        AppComponent appComponent = this.component;
        Object coordinatorDefault = PipelineCoordinator.DEFAULT;
        CoreComponent coreComponent = appComponent.coreComponent;
        DependencyProvider pipelineQueueProvider = coreComponent.pipelineQueueProvider;
        DependencyProvider pipelineListenerProvider = coreComponent.pipelineListenerProvider;
        DependencyProvider pipelineExtensionProvider = coreComponent.pipelineExtensionProvider;
        DependencyProvider timeSourceProvider = appComponent.timeSourceProvider;
        DependencyProvider pipelineRunnerProvider = coreComponent.pipelineRunnerProvider;
        DependencyProvider pipelineMonitorProvider = coreComponent.pipelineMonitorProvider;
        Context context = (Context) appComponent.context.get();
        DependencyProvider pipelineOutputsProvider = appComponent.pipelineOutputsProvider;
        DependencyProvider pipelineFormatterProvider = appComponent.pipelineFormatterProvider;
        DependencyProvider pipelineNotifierProvider = coreComponent.pipelineNotifierProvider;
        DependencyProvider pipelineTargetProvider = coreComponent.pipelineTargetProvider;
        DependencyProvider pipelineExtraProvider = coreComponent.pipelineExtraProvider;
        FlowHandle overlayHandle = (FlowHandle) appComponent.overlayHandleProvider.get();
        // Eleven of the thirteen arguments have the DependencyProvider type, so one placed in the
        // wrong slot compiles without error. Check the order against the PipelineCoordinator
        // constructor.
        obj = new PipelineCoordinator(pipelineQueueProvider, pipelineListenerProvider,
            pipelineExtensionProvider, timeSourceProvider, pipelineRunnerProvider,
            pipelineMonitorProvider, context, pipelineOutputsProvider, pipelineFormatterProvider,
            pipelineNotifierProvider, pipelineTargetProvider, pipelineExtraProvider, overlayHandle);
        break;
      }
      case 390: {
        AppComponent appComponent = this.component;
        PipelineState pipelineState = (PipelineState) appComponent.pipelineStateProvider.get();
        PipelineRenderer pipelineRenderer = (PipelineRenderer) appComponent.pipelineRendererProvider.get();
        obj = new PipelineHandler(pipelineState, pipelineRenderer);
        break;
      }
      case 391:
        obj = new PipelineDefaults();
        break;
      case 392: {
        PipelineController pipelineController =
            (PipelineController) this.component.coreComponent.pipelineControllerProvider.get();
        // Rejects a null controller, so this binding always yields a present value.
        obj = new PresentValue(Objects.requireNonNull(pipelineController));
        break;
      }
      case 393: {
        AppComponent appComponent = this.component;
        Context context = (Context) appComponent.context.get();
        CoreComponent coreComponent = appComponent.coreComponent;
        PipelineLoader pipelineLoader = (PipelineLoader) coreComponent.pipelineLoaderProvider.get();
        PipelineCache pipelineCache = (PipelineCache) coreComponent.pipelineCacheProvider.get();
        PipelineOutput pipelineOutput = (PipelineOutput) appComponent.pipelineOutputProvider.get();
        PipelineFormatter pipelineFormatter =
            (PipelineFormatter) appComponent.pipelineFormatterProvider.get();
        DependencyProvider pipelineOutputsProvider = appComponent.pipelineOutputsProvider;
        SessionContext sessionContext = coreComponent.sessionContext();
        PipelineState pipelineState = (PipelineState) appComponent.pipelineStateProvider.get();
        PipelineRouter pipelineRouter = (PipelineRouter) coreComponent.pipelineRouterProvider.get();
        PipelineBuffer pipelineBuffer = (PipelineBuffer) coreComponent.pipelineBufferProvider.get();
        LazyValue lazyEmptySet = LazyProviders.lazy(EmptySets.PROVIDER);
        SizeMonitor sizeMonitor = (SizeMonitor) appComponent.sizeMonitorProvider.get();
        EventChannel eventChannel = (EventChannel) coreComponent.eventChannelProvider.get();
        LayoutPolicy layoutPolicy = coreComponent.layoutPolicy();
        PipelineInput pipelineInput = (PipelineInput) coreComponent.pipelineInputProvider.get();
        FlowHandle pipelineHandle = (FlowHandle) appComponent.pipelineHandleProvider.get();
        // This call takes sixteen positional arguments, and the lazy empty set built above fills
        // the eleventh slot.
        obj = new PipelineController(context, pipelineLoader, pipelineCache, pipelineOutput,
            pipelineFormatter, pipelineOutputsProvider, sessionContext, pipelineState, pipelineRouter,
            pipelineBuffer, lazyEmptySet, sizeMonitor, eventChannel, layoutPolicy, pipelineInput,
            pipelineHandle);
        break;
      }
      case 394: {
        AppComponent appComponent = this.component;
        KeyedMap keyedMap = new KeyedMap(0);
        // A new map is made on every call and filled by populate before it is returned, so no map
        // is shared across calls.
        appComponent.coreComponent.populate(keyedMap);
        obj = keyedMap;
        break;
      }
      case 395: {
        AppComponent appComponent = this.component;
        TimeSource timeSource = (TimeSource) appComponent.timeSourceProvider.get();
        CoreComponent coreComponent = appComponent.coreComponent;
        OutputQueue outputQueue = (OutputQueue) coreComponent.outputQueueProvider.get();
        PipelineFormatter pipelineFormatter =
            (PipelineFormatter) appComponent.pipelineFormatterProvider.get();
        OverlayOptions overlayOptions = (OverlayOptions) coreComponent.overlayOptionsProvider.get();
        SizeMonitor sizeMonitor = (SizeMonitor) coreComponent.sizeMonitorProvider.get();
        QueueDispatcher queueDispatcher = (QueueDispatcher) coreComponent.queueDispatcherProvider.get();
        OverlayNotifier overlayNotifier = (OverlayNotifier) coreComponent.overlayNotifierProvider.get();
        Context context = (Context) appComponent.context.get();
        PreloadManager preloadManager = (PreloadManager) appComponent.preloadManagerProvider.get();
        obj = new PreloadCoordinator(outputQueue, pipelineFormatter, overlayOptions, sizeMonitor,
            queueDispatcher, context, preloadManager);
        break;
      }
      case 396: {
        PipelineState pipelineState = (PipelineState) this.component.pipelineStateProvider.get();
        obj = new StateObserver(pipelineState);
        break;
      }
      case 397: {
        AppComponent appComponent = this.component;
        obj = OverlayModule.provideOverlay((PipelineState) appComponent.pipelineStateProvider.get(),
            appComponent.overlayConfig());
        break;
      }
      case 398:
        obj = this.component.coreComponent.overlayOptions();
        break;
      case 399: {
        AppComponent appComponent = this.component;
        PipelineState pipelineState = (PipelineState) appComponent.pipelineStateProvider.get();
        OverlayJournal overlayJournal = (OverlayJournal) appComponent.overlayJournalProvider.get();
        CoreComponent coreComponent = appComponent.coreComponent;
        SizeMonitor sizeMonitor = (SizeMonitor) coreComponent.pipelineSizeMonitorProvider.get();
        PipelineBuffer pipelineBuffer = (PipelineBuffer) coreComponent.pipelineBufferProvider.get();
        PipelineOutput pipelineOutput = (PipelineOutput) appComponent.pipelineOutputProvider.get();
        // This assumes EmptySets.PROVIDER is an InstanceSetFactory. If it is any other SetFactory,
        // the cast throws ClassCastException. Unlike case 393, the set is read directly here
        // rather than wrapped lazily.
        Set set = (Set) ((InstanceSetFactory) EmptySets.PROVIDER).instances;
        LayoutPolicy layoutPolicy = coreComponent.layoutPolicy();
        // This is called on every build of this binding, after the values above are fetched and
        // before the overlay handle is read. Keep it ahead of that fetch when editing.
        appComponent.ensureOverlayReady();
        FlowHandle overlayHandle = (FlowHandle) appComponent.overlayHandleProvider.get();
        obj = new PipelineRouter(pipelineState, overlayJournal, sizeMonitor, pipelineBuffer,
            pipelineOutput, set, layoutPolicy, overlayHandle);
        break;
      }
      default:
        // Only ids 300 to 399 have a binding. The error's message is the unknown id.
        throw new AssertionError(factoryId);
    }
    return obj;
  }
}
