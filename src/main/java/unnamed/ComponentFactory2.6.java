package unnamed;
import android.content.Context;
import android.net.Uri;
import android.view.accessibility.AccessibilityManager;
import com.google.android.libraries.blocks.runtime.JavaRuntime$ManifestLoader;
import com.google.android.libraries.video.mediaengine.logging.QosContainer;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;
import java.security.SecureRandom;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

/**
 * Provider that builds one binding of the application component, chosen by factoryId. It resolves
 * every dependency through the component's shared providers.
 */
public final class ComponentFactory2 implements DependencyProvider {
  /**
   * All dependencies are read through this component, so it must be fully set up before get() is
   * first called.
   */
  public final AppComponent component;
  /**
   * Set once at construction and only used to pick a case in the create method.
   */
  private final int factoryId;

  // Builds the binding selected by factoryId.
  private final Object create3() {
    // Ids handled here run contiguously from 500 to 599. Any other value falls through to the
    // AssertionError at the end.
    switch (factoryId) {
      case 500: {
        // Only the int size is taken from the ImageSize binding; the ServiceRegistry does not keep
        // the ImageSize object itself.
        int size = ((ImageSize) component.moduleBindings.imageSizeProvider.get()).size;
        return new ServiceRegistry(size);
      }
      case 501:
        return new StateContainer((char[]) null);
      case 502: {
        AppComponent app = component;
        return ProviderModule.fromContext(app.moduleBindings.contextDependency(), (Context) app.contextProvider.get());
      }
      case 503: {
        ModuleBindings moduleBindings = component.moduleBindings;
        TextToSpeechController textToSpeechController1 = (TextToSpeechController) moduleBindings.textToSpeechControllerProvider.get();
        S3TextToSpeechController s3TextToSpeechController1 = (S3TextToSpeechController) moduleBindings.s3TextToSpeechControllerProvider.get();
        // requireNonNull rejects a null S3TextToSpeechController at construction time. Without it,
        // the failure would only surface when the holder is used.
        ValueHolder valueHolder1 = new ValueHolder(Objects.requireNonNull(s3TextToSpeechController1));
        return new SpeechPlaybackControl(textToSpeechController1, valueHolder1);
      }
      case 504: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        SessionController2 sessionController1 = app.moduleBindings.sessionController();
        Executor executor = (Executor) app.executorProvider.get();
        return new TextToSpeechController(context, sessionController1, executor);
      }
      case 505: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        ExecutorRegistry executorRegistry1 = (ExecutorRegistry) app.backgroundExecutorProvider.get();
        SessionController2 sessionController1 = app.moduleBindings.sessionController();
        // speechDependencyProvider is passed on as a provider rather than resolved, so nothing is
        // built for it at this point.
        DependencyProvider speechDependency = app.speechDependencyProvider;
        // requireNonNull makes construction fail right away if speechDependencyProvider is null.
        // The holder's value is then cast to Provider3, so it must implement that type or a
        // ClassCastException is thrown here.
        Object speechProvider = new MutableValueProvider(Objects.requireNonNull(speechDependency)).value;
        int defaultInt = ElementsUtil.defaultInt;
        return new S3TextToSpeechController(context, executorRegistry1, sessionController1, (Provider3) speechProvider, TtsSingletons.INSTANCE);
      }
      case 506: {
        AppComponent app = component;
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        RequestQueue requestQueue1 = (RequestQueue) app.primaryRequestQueueProvider.get();
        BackgroundTaskScheduler scheduler1 = (BackgroundTaskScheduler) app.backgroundTaskSchedulerProvider.get();
        Context context = (Context) app.contextProvider.get();
        return new ContextualRequestService(requestFactory1, downloadCoordinator1, resultSource1, requestQueue1, scheduler1, context);
      }
      case 507: {
        Context context = (Context) component.contextProvider.get();
        int defaultInt = ElementsUtil.defaultInt;
        // This binding is always Boolean.FALSE, whatever the context holds.
        return Boolean.FALSE;
      }
      case 508: {
        ConfigSource4 configSource1 = (ConfigSource4) component.configSourceProvider.get();
        int defaultInt = ElementsUtil.defaultInt;
        return new DataPushFunction(configSource1, 15);
      }
      case 509: {
        AppComponent app = component;
        // Unboxing the provider result throws NullPointerException if featureEnabledProvider
        // yields null.
        boolean booleanValue = (Boolean) app.featureEnabledProvider.get();
        ModuleBindings moduleBindings = app.moduleBindings;
        // The lazy variant receives provider wrappers for UI helpers and the three options, so
        // none of them is resolved while this binding is built. Only the pane flags and the pane
        // dependency are fetched now.
        return ProviderModule.createLazy(booleanValue, ScopedProvider.wrap(moduleBindings.uiHelpersProvider), ScopedProvider.wrap(app.firstOptionProvider), ScopedProvider.wrap(app.secondOptionProvider), ScopedProvider.wrap(app.thirdOptionProvider), (FeatureFlagAccessor) app.paneFlagsProvider.get(), moduleBindings.paneDependency());
      }
      case 510:
        return new UiHelpers2(0);
      case 511: {
        CachedEntityStore cachedEntityStore1 = (CachedEntityStore) component.cachedEntityStoreProvider.get();
        int defaultInt = ElementsUtil.defaultInt;
        return new TargetPredicate(cachedEntityStore1, 0);
      }
      case 512: {
        // The dependency is handed over unresolved. The factory only triggers construction when it
        // calls get() itself.
        DependencyProvider wrappedDependency = component.wrappedDependencyProvider;
        return new MessageWrapperFactoryImpl(wrappedDependency);
      }
      case 513:
        // Each call adapts the listener again, so every request for this binding gets whatever
        // adapt() returns at that moment.
        return ((Listener2) component.moduleBindings.listenerProvider.get()).adapt();
      case 514:
        return new Builder().build();
      case 515: {
        AppComponent app = component;
        // Same unboxing as in the lazy variant: a null feature flag fails here with
        // NullPointerException.
        boolean booleanValue = (Boolean) app.featureEnabledProvider.get();
        ModuleBindings moduleBindings = app.moduleBindings;
        // Unlike the lazy variant above, this one resolves UI helpers immediately and also takes
        // the extra flags. The three options stay wrapped and unresolved.
        return ProviderModule.createEager(booleanValue, (UiHelpers2) moduleBindings.uiHelpersProvider.get(), ScopedProvider.wrap(app.firstOptionProvider), ScopedProvider.wrap(app.secondOptionProvider), ScopedProvider.wrap(app.thirdOptionProvider), (FeatureFlagAccessor) app.extraFlagsProvider.get(), (FeatureFlagAccessor) app.paneFlagsProvider.get(), moduleBindings.paneDependency());
      }
      case 516: {
        FeatureFlagAccessor featureFlags1 = (FeatureFlagAccessor) component.adsFlagsProvider.get();
        int defaultInt = AdsConstants.defaultInt;
        return new AdsFlagsHolder(featureFlags1);
      }
      case 517: {
        // "accessibility" is the platform name for the accessibility system service. The result is
        // cast to AccessibilityManager, and the getClass() call turns a null service into a
        // NullPointerException at build time.
        AccessibilityManager systemService = (AccessibilityManager) ((Context) component.contextProvider.get()).getSystemService("accessibility");
        systemService.getClass();
        return systemService;
      }
      case 518: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        OfflineLabelFormatter offlineLabelFormatter1 = (OfflineLabelFormatter) app.offlineLabelFormatterProvider.get();
        FileSystem2 fileSystem1 = (FileSystem2) app.fileSystemProvider.get();
        SideloadedPlaylistHelper sideloadedPlaylistHelper1 = (SideloadedPlaylistHelper) app.sideloadedPlaylistHelperProvider.get();
        SubtitleProvider subtitleProvider1 = (SubtitleProvider) app.subtitleSourceProvider.get();
        return new MediaBrowserHelper(context, offlineLabelFormatter1, fileSystem1, sideloadedPlaylistHelper1, subtitleProvider1);
      }
      case 519: {
        // The Listener2 result is stored as a ChainedFuture. getClass() throws
        // NullPointerException if the provider yields null, before chain() would be called on it.
        ChainedFuture chainedFuture1 = (Listener2) component.listenerProvider.get();
        chainedFuture1.getClass();
        return chainedFuture1.chain();
      }
      case 520: {
        ModuleBindings moduleBindings = component.moduleBindings;
        FeatureFlagAccessor featureFlags1 = moduleBindings.sessionComponentFlags();
        FeatureFlagAccessor featureFlags2 = (FeatureFlagAccessor) moduleBindings.sessionFlagsProvider.get();
        return new SessionComponent(featureFlags1, featureFlags2);
      }
      case 521: {
        AppComponent app = component;
        ConfigSource4 configSource1 = (ConfigSource4) app.configSourceProvider.get();
        CachedEntityStore cachedEntityStore1 = (CachedEntityStore) app.cachedEntityStoreProvider.get();
        // This call comes after both providers are resolved and before the accessor is
        // constructed. Keep it ahead of the constructor so initialization has happened by the time
        // the accessor exists.
        AppComponent.ensureInitialized();
        return new FeatureFlagAccessor(configSource1, cachedEntityStore1, "LiveChatClientGlobalConfig");
      }
      case 522: {
        AppComponent app = component;
        CachedEntityStore cachedEntityStore1 = (CachedEntityStore) app.cachedEntityStoreProvider.get();
        ModuleBindings moduleBindings = app.moduleBindings;
        FeatureFlagAccessor featureFlags1 = moduleBindings.firstExperimentFlags();
        FeatureFlagAccessor featureFlags2 = moduleBindings.secondExperimentFlags();
        FeatureFlagAccessor featureFlags3 = moduleBindings.thirdExperimentFlags();
        FeatureFlagAccessor featureFlags4 = (FeatureFlagAccessor) app.remoteFlagsProvider.get();
        FeatureFlagAccessor featureFlags5 = (FeatureFlagAccessor) app.clientFlagsProvider.get();
        return new ExperimentFlags2(cachedEntityStore1, featureFlags1, featureFlags2, featureFlags3, featureFlags4, featureFlags5);
      }
      case 523: {
        AppComponent app = component;
        ActiveServiceTracker activeServiceTracker1 = (ActiveServiceTracker) app.activeServiceTrackerProvider.get();
        FeatureFlagAccessor featureFlags1 = app.moduleBindings.serviceListenerFlags();
        // The flags are converted through AudioDeviceUtils.from before being handed to the
        // multiplexer, which never sees the raw accessor.
        return new ServiceListenerMultiplexer(activeServiceTracker1, AudioDeviceUtils.from(featureFlags1));
      }
      case 524: {
        AppComponent app = component;
        ModuleBindings moduleBindings = app.moduleBindings;
        Logger7 logger1 = (Logger7) moduleBindings.loggerProvider.get();
        FeatureFlags7 featureFlags71 = (FeatureFlags7) app.loggingFlagsProvider.get();
        ExperimentFlags2 experimentFlags1 = (ExperimentFlags2) moduleBindings.experimentFlagsProvider.get();
        Clock5 clock1 = (Clock5) app.clockProvider.get();
        Executor executor = (Executor) app.backgroundExecutorProvider.get();
        ContextSnapshotBuilder contextSnapshotBuilder1 = (ContextSnapshotBuilder) app.contextSnapshotBuilderProvider.get();
        // The task holder is built here from the experiment flags, logging flags and snapshot
        // builder, not taken from a provider, so every dispatcher gets a fresh one.
        TaskHolder2 taskHolder1 = new TaskHolder2(experimentFlags1, featureFlags71, contextSnapshotBuilder1);
        // Each ActionDispatcher built by this case gets its own SecureRandom instance; none is
        // shared between dispatchers.
        SecureRandom random = new SecureRandom();
        return new ActionDispatcher(logger1, taskHolder1, clock1, random, executor);
      }
      case 525: {
        AppComponent app = component;
        ModuleBindings moduleBindings = app.moduleBindings;
        DependencyProvider loggingDependency = moduleBindings.loggingDependencyProvider;
        ExperimentFlags2 experimentFlags1 = (ExperimentFlags2) moduleBindings.experimentFlagsProvider.get();
        Context context = (Context) app.contextProvider.get();
        // The library load is done before the experiment flag is read, so the flag lookup below
        // runs only once loading has been requested.
        ElementsLibrary.ensureLoaded();
        // The flag result fixes whether the span factory is enabled for the lifetime of this
        // Logger7. It is read once here and is not re-read later.
        boolean enabled = experimentFlags1.flags.getBooleanFlag(3, 45856440L, false);
        CommandSpanFactory commandSpanFactory1 = new CommandSpanFactory(enabled);
        return new Logger7(loggingDependency, commandSpanFactory1);
      }
      case 526: {
        AppComponent app = component;
        JavaRuntime$ManifestLoader loader = (JavaRuntime$ManifestLoader) app.manifestLoaderProvider.get();
        Registration registration = app.registration();
        RegistrationHolder registrationHolder = app.moduleBindings.registrationHolder();
        return new QosContainer(loader, registration, registrationHolder);
      }
      case 527:
        // The supplier is resolved first and then queried. Its result must be a SimpleCache or the
        // cast fails with ClassCastException.
        return (SimpleCache) ((Supplier2) component.cacheSupplierProvider.get()).get();
      case 528:
        return new SpanUtils(0);
      case 529: {
        Executor executor = (Executor) component.backgroundExecutorProvider.get();
        return new SpanUtils(executor);
      }
      case 530: {
        Executor executor = (Executor) component.backgroundExecutorProvider.get();
        return new SpanUtils(0);
      }
      case 531:
        return new SpanUtils(null, null, null);
      case 532: {
        Context context = (Context) component.contextProvider.get();
        return new CallbackSink((short[]) null);
      }
      case 533:
        return new SpanUtils(0);
      case 534:
        return new CloseConfirmationHost(this);
      case 535:
        return new CloseConfirmationHost(this);
      case 536: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        TaskExecutor taskExecutor1 = (TaskExecutor) app.backgroundExecutorProvider.get();
        // Optional.empty().orElse always yields the fallback literal, so s is never null here and
        // the getClass() check after it never fires.
        String s = (String) Optional.empty().orElse("youtube");
        s.getClass();
        // getClass() fails with NullPointerException if buildStore returns null, so this binding
        // never hands out a null store task.
        Task2 task1 = SpanUtils.buildStore(context, taskExecutor1, s, app.dataStoreDependency, (DataStoreRegistry) app.dataStoreRegistryProvider.get());
        task1.getClass();
        return task1;
      }
      case 537:
        return new UiUtils2(null);
      case 538: {
        AppComponent app = component;
        Task2 task1 = SpanUtils.buildDefaultStore((Context) app.contextProvider.get(), app.dataStoreDependency, (DataStoreRegistry) app.dataStoreRegistryProvider.get(), (TaskExecutor) app.backgroundExecutorProvider.get());
        // Null check on the default store task, matching the other store bindings.
        task1.getClass();
        return task1;
      }
      case 539: {
        AppComponent app = component;
        TaskExecutor taskExecutor1 = (TaskExecutor) app.backgroundExecutorProvider.get();
        FileSystem2 fileSystem1 = (FileSystem2) app.sharedFileSystemProvider.get();
        return new SharedStateHolder(taskExecutor1, fileSystem1);
      }
      case 540: {
        AppComponent app = component;
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        // Both panel providers and panelServiceProvider are passed on unresolved. Everything else
        // is fetched eagerly before PanelRequestHandler is constructed.
        DependencyProvider primaryPanel = app.primaryPanelProvider;
        DependencyProvider secondaryPanel = app.secondaryPanelProvider;
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        ConfigSource4 configSource1 = (ConfigSource4) app.configSourceProvider.get();
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        FeatureFlagAccessor featureFlags1 = (FeatureFlagAccessor) app.panelFlagsProvider.get();
        Executor executor = (Executor) app.secondaryExecutorProvider.get();
        EmptyCodecs codecs = EmptyCodecs.INSTANCE;
        // The cache helper is created fresh for each handler with the shared empty codecs
        // instance. It does not come from a provider.
        NetworkCacheHelper networkCacheHelper1 = new NetworkCacheHelper(codecs);
        DependencyProvider panelService = app.panelServiceProvider;
        Context context = (Context) app.contextProvider.get();
        BackgroundTaskScheduler scheduler1 = (BackgroundTaskScheduler) app.backgroundTaskSchedulerProvider.get();
        return new PanelRequestHandler(downloadCoordinator1, primaryPanel, secondaryPanel, resultSource1, configSource1, requestFactory1, featureFlags1, executor, networkCacheHelper1, panelService, context, scheduler1);
      }
      case 541: {
        // The span must be closed on both paths. If fetching the registry throws, the span is
        // closed inside the catch, and any failure from close() is attached as a suppressed
        // exception so the original error is the one rethrown. This is the same behaviour
        // try-with-resources would give.
        TraceSpan span = Tracing.beginSpan(152, "provideExtensionRegistry", ExtrasImpl.INSTANCE, true);
        ExtensionRegistryLite generatedRegistry;
        try {
          generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
        } catch (Throwable e) {
          try {
            span.close();
          } catch (Throwable e1) {
            e.addSuppressed(e1);
          }
          throw e;
        }
        span.close();
        // getClass() is a null check. If the generated registry is null it throws
        // NullPointerException here instead of returning a null binding.
        generatedRegistry.getClass();
        return generatedRegistry;
      }
      case 542: {
        AppComponent app = component;
        ModuleBindings moduleBindings = app.moduleBindings;
        ProjectStateFactoryDeps projectStateFactoryDeps1 = (ProjectStateFactoryDeps) moduleBindings.projectStateFactoryDepsProvider.get();
        ExecutorRegistry executorRegistry1 = (ExecutorRegistry) app.backgroundExecutorProvider.get();
        // projectDirSupplier() is invoked before construction, but its result is not passed to
        // ProjectStateFactory.
        moduleBindings.projectDirSupplier();
        return new ProjectStateFactory(projectStateFactoryDeps1);
      }
      case 543: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        ModuleBindings moduleBindings = app.moduleBindings;
        moduleBindings.projectStateDependency();
        ProjectDirSupplier projectDir = moduleBindings.projectDirSupplier();
        ExperimentFlags2 experimentFlags1 = (ExperimentFlags2) moduleBindings.experimentFlagsProvider.get();
        FeatureFlagAccessor featureFlags1 = (FeatureFlagAccessor) app.remoteFlagsProvider.get();
        ClientErrorListener errorListener1 = (ClientErrorListener) app.clientErrorListenerProvider.get();
        ProjectDirSupplier projectDir1 = moduleBindings.projectDirSupplier();
        return new ProjectStateFactoryDeps(context, projectDir, experimentFlags1, featureFlags1, errorListener1, projectDir1);
      }
      case 544: {
        AppComponent app = component;
        ClientErrorListener errorListener1 = (ClientErrorListener) app.clientErrorListenerProvider.get();
        ExperimentFlags2 experimentFlags1 = (ExperimentFlags2) app.moduleBindings.experimentFlagsProvider.get();
        return new ContentUriThumbnailLoader(errorListener1, experimentFlags1);
      }
      case 545: {
        ClientErrorListener errorListener1 = (ClientErrorListener) component.clientErrorListenerProvider.get();
        return new MediaStoreThumbnailLoader(errorListener1);
      }
      case 546:
        return new MediaComponentWrapper((char[]) null, (byte[]) null);
      case 547: {
        AppComponent app = component;
        return new UploadClient((AuthTokenFetcher) app.authTokenFetcherProvider.get(), (ResultSource3) app.resultSourceProvider.get(), SectionRenderer.defaultInstance());
      }
      case 548: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        Executor executor = (Executor) app.backgroundExecutorProvider.get();
        Executor executor1 = (Executor) app.secondaryExecutorProvider.get();
        ModuleBindings moduleBindings = app.moduleBindings;
        UploadClient uploadClient1 = (UploadClient) moduleBindings.uploadClientProvider.get();
        UploadSettings uploadSettings1 = (UploadSettings) moduleBindings.uploadSettingsProvider.get();
        return new ImageUploadHelper(context, executor, executor1, uploadClient1, uploadSettings1);
      }
      case 549: {
        Task2 task1 = (Task2) component.moduleBindings.taskProvider.get();
        return new DataStoreClient(task1);
      }
      case 550: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        DataStoreRegistry dataStoreRegistry1 = (DataStoreRegistry) app.dataStoreRegistryProvider.get();
        Pattern pattern = StorePatterns.PATTERN;
        StorePathBuilder storePathBuilder1 = new StorePathBuilder(context);
        storePathBuilder1.setDirectory("settings");
        storePathBuilder1.setFileName("settings.pb");
        // The store location is derived from the context plus a fixed directory and file name:
        // "settings" with "settings.pb" inside it.
        Uri uri = storePathBuilder1.build();
        RequestBuilder4 requestBuilder1 = Request2.newBuilder();
        // The request uses ExperimentConfig.DEFAULT_INSTANCE as its schema, so the store opened
        // here reads and writes that message type.
        requestBuilder1.setSchema(ExperimentConfig.DEFAULT_INSTANCE);
        requestBuilder1.setUri(uri);
        Task2 task1 = dataStoreRegistry1.open(requestBuilder1.build());
        // A null task from open() is rejected here with NullPointerException, not returned as the
        // binding.
        task1.getClass();
        return task1;
      }
      case 551: {
        AppComponent app = component;
        ElementsMeasurer elementsMeasurer1 = (ElementsMeasurer) app.elementsMeasurerProvider.get();
        Clock5 clock1 = (Clock5) app.clockProvider.get();
        // Sink, result source and metrics source are passed as providers, so MetricsScheduler
        // decides when they get built.
        DependencyProvider metricsSink = app.metricsSinkProvider;
        DependencyProvider resultSource = app.resultSourceProvider;
        DependencyProvider metricsSource = app.metricsSourceProvider;
        ExecutorRegistry executorRegistry1 = (ExecutorRegistry) app.backgroundExecutorProvider.get();
        ElementsUtil2 elementsUtil21 = (ElementsUtil2) app.elementsUtilProvider.get();
        FeatureFlagAccessor featureFlags1 = (FeatureFlagAccessor) app.metricsFlagsProvider.get();
        ExperimentFlags experimentFlags1 = (ExperimentFlags) app.experimentFlagsProvider.get();
        return new MetricsScheduler(elementsMeasurer1, clock1, metricsSink, resultSource, metricsSource, executorRegistry1, elementsUtil21, featureFlags1, experimentFlags1);
      }
      case 552: {
        AppComponent app = component;
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        RequestQueue requestQueue1 = (RequestQueue) app.suggestRequestQueueProvider.get();
        return new SuggestConfig(requestFactory1, downloadCoordinator1, resultSource1, requestQueue1, (int[]) null);
      }
      case 553: {
        CachedEntityStore cachedEntityStore1 = (CachedEntityStore) component.cachedEntityStoreProvider.get();
        return new NetworkCacheHelper(cachedEntityStore1, null);
      }
      case 554: {
        AppComponent app = component;
        return new SettingsClient((SettingsStore) app.moduleBindings.settingsStoreProvider.get());
      }
      case 555: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        VariantSelector variantSelector1 = (VariantSelector) app.variantSelectorProvider.get();
        // As in the other store binding, the empty Optional always falls back to the literal, so
        // the following null check cannot fail.
        String s = (String) Optional.empty().orElse("youtube");
        s.getClass();
        DataStoreRegistry dataStoreRegistry1 = (DataStoreRegistry) app.dataStoreRegistryProvider.get();
        SettingsSnapshot settingsSnapshot1 = (SettingsSnapshot) app.settingsSnapshotProvider.get();
        // Only context, variantSelector1, s and dataStoreRegistry1 reach the store. The settings
        // snapshot above is resolved through its provider but is not passed on.
        return StoreFactory.createStore(context, variantSelector1, s, dataStoreRegistry1);
      }
      case 556: {
        AppComponent app = component;
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        RequestQueue requestQueue1 = (RequestQueue) app.sessionRequestQueueProvider.get();
        PrefetchScheduler2 prefetchScheduler1 = PrefetchScheduler2.INSTANCE;
        return new SessionClient(requestFactory1, downloadCoordinator1, resultSource1, requestQueue1, prefetchScheduler1);
      }
      case 557: {
        AppComponent app = component;
        ActionRouter actionRouter1 = (ActionRouter) app.actionRouterProvider.get();
        // The action dependency is passed unresolved alongside an already-built router.
        DependencyProvider actionDependency = app.actionDependencyProvider;
        return new ActionHandler4(actionRouter1, actionDependency, 5, null);
      }
      case 558: {
        AppComponent app = component;
        return new ActionHandler2((WorkScheduler) app.workSchedulerProvider.get(), 3);
      }
      case 559: {
        AppComponent app = component;
        HandoffClient handoffClient1 = (HandoffClient) app.moduleBindings.handoffClientProvider.get();
        Executor executor = (Executor) app.backgroundExecutorProvider.get();
        return new MusicRadioBuilderSearchCommandResolver(handoffClient1, executor);
      }
      case 560: {
        // The suggestion request path is fixed here and wrapped in a ValueHolder before the client
        // is built.
        ValueHolder valueHolder1 = new ValueHolder("music/get_search_suggestions");
        AppComponent app = component;
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        RequestQueue requestQueue1 = (RequestQueue) app.sharedRequestQueueProvider.get();
        app.moduleBindings.searchSuggestionsDependency();
        return new HandoffClient(valueHolder1, requestFactory1, downloadCoordinator1, resultSource1, requestQueue1);
      }
      case 561: {
        EventSubject eventSubject1 = (EventSubject) component.moduleBindings.eventSubjectProvider.get();
        return new ActionHandler2(eventSubject1, 5);
      }
      case 562: {
        // The flag may be null; it is wrapped as returned by flagValue().
        Boolean flag = component.moduleBindings.flagValue();
        return new ValueHolder(flag);
      }
      case 563:
        return new MediaKeys();
      case 564: {
        AppComponent app = component;
        IpcClient ipcClient1 = (IpcClient) app.ipcClientProvider.get();
        // The remote controller provider is handed over unresolved, while the IPC client is
        // resolved now.
        DependencyProvider remoteController = app.remoteControllerProvider;
        return new CommandController(remoteController, ipcClient1);
      }
      case 565: {
        AppComponent app = component;
        ModuleBindings moduleBindings = app.moduleBindings;
        // castDependencyProvider stays unresolved; every other argument of CastRouter is built
        // before the constructor runs.
        DependencyProvider castDependency = moduleBindings.castDependencyProvider;
        Context context = (Context) app.contextProvider.get();
        RemoteController remoteController1 = (RemoteController) app.castRemoteControllerProvider.get();
        MediaRouteSession mediaRouteSession1 = (MediaRouteSession) app.mediaRouteSessionProvider.get();
        // CastRouter always receives an empty Optional from this binding.
        Optional optional = Optional.empty();
        MdxSessionManager mdxSessionManager1 = (MdxSessionManager) app.mdxSessionManagerProvider.get();
        RouteObserver routeObserver1 = (RouteObserver) app.routeObserverProvider.get();
        ClickListener clickListener1 = (ClickListener) app.clickListenerProvider.get();
        RouteContext routeContext1 = (RouteContext) app.routeContextProvider.get();
        RouteModel routeModel1 = (RouteModel) app.routeModelProvider.get();
        UserProfileStore userProfileStore1 = (UserProfileStore) app.userProfileStoreProvider.get();
        FeatureFlagAccessor featureFlags1 = (FeatureFlagAccessor) app.mdxFlagsProvider.get();
        RouteListener routeListener1 = (RouteListener) app.routeListenerProvider.get();
        RequestFactory requestFactory = moduleBindings.requestFactory();
        RouteSelector routeSelector = app.routeSelector();
        RouterSupport routerSupport1 = moduleBindings.routerSupport();
        return new CastRouter(castDependency, context, remoteController1, mediaRouteSession1, optional, mdxSessionManager1, routeObserver1, clickListener1, routeContext1, routeModel1, userProfileStore1, featureFlags1, routeListener1, requestFactory, routeSelector, routerSupport1);
      }
      case 566: {
        AppComponent app = component;
        RouteContext routeContext1 = (RouteContext) app.routeContextProvider.get();
        RouteModel routeModel1 = (RouteModel) app.routeModelProvider.get();
        MediaRouteManager mediaRouteManager1 = (MediaRouteManager) app.mediaRouteManagerProvider.get();
        MediaRouteSession mediaRouteSession1 = (MediaRouteSession) app.mediaRouteSessionProvider.get();
        ModuleBindings moduleBindings = app.moduleBindings;
        SessionController sessionController1 = (SessionController) moduleBindings.sessionControllerProvider.get();
        ClickListener clickListener1 = (ClickListener) app.clickListenerProvider.get();
        // clickListenerProvider is asked twice. Whether both arguments are the same object depends
        // on how that provider is scoped.
        ClickListener clickListener2 = (ClickListener) app.clickListenerProvider.get();
        Context context = (Context) app.contextProvider.get();
        FeatureFlagAccessor featureFlags1 = (FeatureFlagAccessor) app.mdxFlagsProvider.get();
        MdxSessionManager mdxSessionManager1 = (MdxSessionManager) app.mdxSessionManagerProvider.get();
        RequestFactory requestFactory = moduleBindings.requestFactory();
        EventLogger4 eventLogger1 = (EventLogger4) app.eventLoggerProvider.get();
        return new MediaHubSession(routeContext1, routeModel1, mediaRouteManager1, mediaRouteSession1, sessionController1, clickListener1, clickListener2, featureFlags1, mdxSessionManager1, requestFactory, eventLogger1);
      }
      case 567: {
        AppComponent app = component;
        RouteContext routeContext1 = (RouteContext) app.routeContextProvider.get();
        UserProfileStore userProfileStore1 = (UserProfileStore) app.userProfileStoreProvider.get();
        RouteSelector routeSelector = app.routeSelector();
        FeatureFlagAccessor featureFlags1 = (FeatureFlagAccessor) app.mdxFlagsProvider.get();
        RouteUtils routeUtils1 = (RouteUtils) app.routeUtilsProvider.get();
        MdxModuleConfig mdxModuleConfig1 = (MdxModuleConfig) app.mdxModuleConfigProvider.get();
        ClickListener clickListener1 = (ClickListener) app.clickListenerProvider.get();
        // The session dependency reaches SessionController as a provider and is not resolved here.
        DependencyProvider sessionDependency = app.moduleBindings.sessionDependencyProvider;
        LocalNetworkGate localNetworkGate1 = (LocalNetworkGate) app.localNetworkGateProvider.get();
        return new SessionController(routeContext1, userProfileStore1, routeSelector, featureFlags1, routeUtils1, mdxModuleConfig1, clickListener1, sessionDependency, localNetworkGate1);
      }
      case 568: {
        AppComponent app = component;
        NetworkStateMonitor networkStateMonitor1 = (NetworkStateMonitor) app.networkStateMonitorProvider.get();
        // The media keys dependency is passed unresolved next to the resolved network monitor.
        DependencyProvider mediaKeysDependency = app.mediaKeysDependencyProvider;
        return new MediaKeys(networkStateMonitor1, mediaKeysDependency);
      }
      case 569:
        return new CachedBooleanStore();
      case 570: {
        AppComponent app = component;
        return AccessibilityHelper.create((Context) app.contextProvider.get(), (DataStoreRegistry) app.dataStoreRegistryProvider.get(), ListRecord2.DEFAULT_INSTANCE);
      }
      case 571:
        return new AccountHelper((short[]) null, (byte[]) null);
      case 572:
        return new NetworkCacheHelper((byte[]) null);
      case 573:
        return new SelectionState((char[]) null, (byte[]) null);
      case 574:
        return new Builder();
      case 575: {
        AppComponent app = component;
        RemoteController remoteController1 = (RemoteController) app.remoteControllerProvider.get();
        ChainedFuture chainedFuture1 = (ChainedFuture) app.chainedFutureProvider.get();
        return new EventRouter(remoteController1, chainedFuture1);
      }
      case 576:
        // The binding is a snapshot taken from the play queue when this case runs. Later changes
        // to the queue do not reach it.
        return ((PlayQueue) component.moduleBindings.playQueueProvider.get()).snapshot();
      case 577:
        // A play queue built from the constant FALSE value.
        return PlayQueue.of(Boolean.FALSE);
      case 578: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        CachedEntityStore cachedEntityStore1 = (CachedEntityStore) app.cachedEntityStoreProvider.get();
        return new ActionHandler4Holder(cachedEntityStore1, context);
      }
      case 579:
        return new MusicRendererUtils(0);
      case 580: {
        AppComponent app = component;
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        RequestQueue requestQueue1 = (RequestQueue) app.playlistRequestQueueProvider.get();
        Executor executor = (Executor) app.secondaryExecutorProvider.get();
        return new PlaylistEditService(requestFactory1, downloadCoordinator1, resultSource1, requestQueue1, executor);
      }
      case 581: {
        AppComponent app = component;
        return new ExecutorImageLoader((ImageLoader) app.imageLoaderProvider.get(), (Executor) app.secondaryExecutorProvider.get());
      }
      case 582:
        // The executor is resolved through its provider, but the SpanUtils built here receives
        // only the int argument.
        return ((Environment2) component.environmentProvider.get()).create(false, true);
      case 583: {
        AppComponent app = component;
        return new PlaylistRequestService((RequestFactory6) app.requestFactoryProvider.get(), (DownloadCoordinator) app.downloadCoordinatorProvider.get(), (ResultSource3) app.resultSourceProvider.get(), (RequestQueue) app.sharedRequestQueueProvider.get(), (Executor) app.backgroundExecutorProvider.get());
      }
      // Same construction as the previous case, again passing this factory.
      case 584: {
        AppComponent app = component;
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        RequestQueue requestQueue1 = (RequestQueue) app.primaryRequestQueueProvider.get();
        return new SessionClient(requestFactory1, downloadCoordinator1, resultSource1, requestQueue1, null, null);
      }
      // projectDirSupplier() is called twice, and each result is passed as a separate constructor
      // argument.
      case 585: {
        AppComponent app = component;
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        RequestQueue requestQueue1 = (RequestQueue) app.sharedRequestQueueProvider.get();
        return new SuggestConfig(requestFactory1, downloadCoordinator1, resultSource1, requestQueue1);
      }
      case 586: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        ConfigHolder3 configHolder1 = app.moduleBindings.configHolder();
        return new ContextPair((Object) context, (Object) configHolder1, (char[]) null);
      }
      case 587: {
        AppComponent app = component;
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        RequestQueue requestQueue1 = (RequestQueue) app.suggestRequestQueueProvider.get();
        return new SuggestConfig(requestFactory1, downloadCoordinator1, resultSource1, requestQueue1, (byte[]) null, (char[]) null);
      }
      case 588:
        return new UiHelpers2(0);
      case 589: {
        AppComponent app = component;
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        RequestQueue requestQueue1 = (RequestQueue) app.sharedRequestQueueProvider.get();
        return new SuggestConfig(requestFactory1, downloadCoordinator1, resultSource1, requestQueue1, (short[]) null);
      }
      case 590:
        return new ElementsUtils(0);
      case 591:
        return new AdFeatureFlags(0);
      case 592:
        return ((RouterSupport) component.routerSupportProvider.get()).provide();
      case 593: {
        // The environment is asked for a fresh instance with the fixed arguments false and true
        // each time this binding is built.
        AppComponent app = component;
        WorkScheduler workScheduler1 = (WorkScheduler) app.workSchedulerProvider.get();
        EventStream eventStream1 = (EventStream) app.eventStreamProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        CachedEntityStore cachedEntityStore1 = (CachedEntityStore) app.cachedEntityStoreProvider.get();
        CastConfigSource castConfigSource1 = (CastConfigSource) app.castConfigSourceProvider.get();
        FeatureFlagAccessor featureFlags1 = app.handoffFlags();
        AccountSettingsStore accountSettingsStore1 = (AccountSettingsStore) app.accountSettingsStoreProvider.get();
        FeatureFlagAccessor featureFlags2 = (FeatureFlagAccessor) app.mdxFlagsProvider.get();
        MdxModuleConfig mdxModuleConfig1 = (MdxModuleConfig) app.mdxModuleConfigProvider.get();
        ExperimentFlags experimentFlags1 = (ExperimentFlags) app.experimentFlagsProvider.get();
        return new HandoffController(workScheduler1, eventStream1, resultSource1, cachedEntityStore1, castConfigSource1, featureFlags1, accountSettingsStore1, featureFlags2, mdxModuleConfig1, experimentFlags1);
      }
      case 594: {
        // Returns the controller's state at build time, not the controller itself.
        AppComponent app = component;
        RequestFactory6 requestFactory1 = (RequestFactory6) app.requestFactoryProvider.get();
        DownloadCoordinator downloadCoordinator1 = (DownloadCoordinator) app.downloadCoordinatorProvider.get();
        ResultSource3 resultSource1 = (ResultSource3) app.resultSourceProvider.get();
        RequestQueue requestQueue1 = (RequestQueue) app.handoffRequestQueueProvider.get();
        Executor executor = (Executor) app.backgroundExecutorProvider.get();
        return new HandoffClient(requestFactory1, downloadCoordinator1, resultSource1, requestQueue1, executor);
      }
      case 595: {
        AppComponent app = component;
        return MusicUtils.create((Context) app.contextProvider.get(), (DataStoreRegistry) app.dataStoreRegistryProvider.get());
      }
      case 596:
        return ((RemoteController) component.remoteControllerProvider.get()).state();
      case 597:
        return new AppHelpers(0);
      case 598:
        return new AppHelpers(0);
      case 599: {
        AppComponent app = component;
        Context context = (Context) app.contextProvider.get();
        SideloadedStore sideloadedStore1 = (SideloadedStore) app.sideloadedStoreProvider.get();
        SideloadedPlaylistHelper sideloadedPlaylistHelper1 = (SideloadedPlaylistHelper) app.sideloadedPlaylistHelperProvider.get();
        StateHolder4 stateHolder41 = (StateHolder4) app.stateHolderProvider.get();
        Executor executor = (Executor) app.secondaryExecutorProvider.get();
        SideloadedPlaylistHelper sideloadedPlaylistHelper2 = (SideloadedPlaylistHelper) app.playlistHelperProvider.get();
        FeatureFlagAccessor featureFlags1 = (FeatureFlagAccessor) app.sideloadFlagsProvider.get();
        return new SideloadedPlaylistHandler(context, sideloadedStore1, sideloadedPlaylistHelper1, stateHolder41, executor, sideloadedPlaylistHelper2, featureFlags1);
      }
      default:
        // Reaching this means the factory was created with an id this method has no case for. The
        // id is carried in the error for diagnosis.
        throw new AssertionError(factoryId);
    }
  }

}
