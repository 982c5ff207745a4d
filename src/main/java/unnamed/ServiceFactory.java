/*
 * Builds one object of a larger dependency graph on each call to get(), with the integer switchId
 * fixed at construction choosing which type is produced. Each branch gathers its collaborators
 * from two provider holders, the AppComponent and the ComponentGraph, and from their
 * parentComponent and component fields. A collaborator is either resolved at once with get() or
 * passed to the constructor as a provider, so the new object can resolve it later. Every provider
 * field that a branch reads must already be set before get() runs, because branches depend on one
 * another only through those fields. This class does not decide whether repeated calls share an
 * instance; most branches construct a fresh object on every call.
 */
package unnamed;

import dagger.internal.DoubleCheck;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import java.util.Optional;

import java.security.Key;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Implements DependencyProvider, the same interface as the provider fields it reads, so a
 * ServiceFactory can be passed anywhere such a provider is expected; one instance serves one
 * switchId.
 */
final class ServiceFactory implements DependencyProvider {
    /**
     * App-level holder supplying shared collaborators such as executors, config readers, clocks
     * and experiment flags; most branches read from it as well as from module.
     */
    private final AppComponent component;
    /**
     * Graph-level holder that supplies the offline collaborators and the identifier and
     * sessionScope values; its own component field is read separately in some branches and is not
     * assumed to be the same object as this.component.
     */
    private final ComponentGraph module;
    /**
     * Selects the branch of get(); values 0 through 41 each have their own case, and any other
     * value, negative ones included, falls to the default branch.
     */
    private final int switchId;

    /**
     * Stores the three references without checking them; a null component or module only fails
     * later, inside get(), when a branch dereferences it.
     */
    public ServiceFactory(AppComponent component, ComponentGraph module, int switchId) {
        this.component = component;
        this.module = module;
        this.switchId = switchId;
    }

    /**
     * Each call runs the dependency lookups of its branch again, so any caching of the result must
     * come from whoever holds this factory.
     */
    @Override
    public final Object get() {
        // Declared outside the switch so that case 20 can set it; every other branch leaves it at
        // false and never reads it.
        boolean flagEnabled = false;
        switch (this.switchId) {
            // The most heavily wired branch: it resolves about thirty collaborators now and passes
            // over a dozen providers unresolved to the OfflineEventDispatcher constructor.
            case 0: {
                ComponentGraph module = this.module;
                AppComponent component = this.component;
                Handler handler = (Handler) component.handlerProvider.get();
                EventBus eventBus = (EventBus) component.eventBusProvider.get();
                SharedPreferences preferences = (SharedPreferences) component.sharedPreferencesProvider.get();
                // Kept as a provider rather than resolved, so the dispatcher decides when, and
                // whether, to obtain the config store.
                DependencyProvider configStoreProvider = component.configStoreProvider;
                TransferStateStore transferStateStore = (TransferStateStore) component.transferStateStoreProvider.get();
                ServiceTrackerFactory serviceTrackerFactory = (ServiceTrackerFactory) component.serviceTrackerFactoryProvider.get();
                AutoOfflineListener autoOfflineListener = (AutoOfflineListener) component.autoOfflineListenerProvider.get();
                ForegroundNotificationHandler foregroundNotificationHandler = (ForegroundNotificationHandler) component.foregroundNotificationHandlerProvider.get();
                DataStoreRegistry dataStoreRegistry = (DataStoreRegistry) component.dataStoreRegistryProvider.get();
                Executor executor = (Executor) component.primaryExecutorProvider.get();
                ConfigReader configReader = (ConfigReader) component.configReaderProvider.get();
                ExperimentFlags featureFlagAccessor = (ExperimentFlags) component.featureFlagAccessorProvider.get();
                EntityQueries entityQueries = (EntityQueries) module.entityQueriesProvider.get();
                ValueHolder7 valueHolder = (ValueHolder7) component.valueHolderProvider.get();
                DependencyProvider eventLoggerProvider = component.eventLoggerProvider;
                // Read through parentComponent, one level above component, so that holder must
                // also be wired before this branch runs.
                OfflineSyncStub offlineSyncStub = (OfflineSyncStub) component.parentComponent.offlineSyncStubProvider.get();
                JsCodeRunner jsCodeRunner = (JsCodeRunner) module.jsCodeRunnerProvider.get();
                ItemSource itemSource = (ItemSource) module.itemSourceProvider.get();
                DatabaseHelperHolder databaseHelperHolder = (DatabaseHelperHolder) module.databaseHelperHolderProvider.get();
                OfflineVideoCache offlineVideoCache = (OfflineVideoCache) module.offlineVideoCacheProvider.get();
                OfflineDatabaseProvider offlineDatabaseProvider = (OfflineDatabaseProvider) module.offlineDatabaseProviderProvider.get();
                OfflineContentCoordinator offlineContentCoordinator = (OfflineContentCoordinator) module.offlineContentCoordinatorProvider.get();
                OfflineStorage offlineStorage = (OfflineStorage) component.offlineStorageProvider.get();
                JsCodeRunner secondaryJsCodeRunner = (JsCodeRunner) module.secondaryJsCodeRunnerProvider.get();
                ConnectivityChecker connectivityChecker = (ConnectivityChecker) module.connectivityCheckerProvider.get();
                ListenerRegistry2 listenerRegistry = (ListenerRegistry2) module.listenerRegistryProvider.get();
                DependencyProvider analyticsProvider = component.analyticsProvider;
                // Static read keeps the dispatcher class initialized before construction
                Object dispatcherTag = OfflineEventDispatcher.TAG;
                // Plain values read straight from the module; nothing checks them for null before
                // they reach the constructor.
                String identifier = module.identifier;
                SessionScope sessionScope = module.sessionScope;
                DependencyProvider itemTrackerProvider = module.itemTrackerProvider;
                DependencyProvider videoPolicyStoreProvider = module.videoPolicyStoreProvider;
                DependencyProvider sessionStoreProvider = module.sessionStoreProvider;
                DependencyProvider playlistsStoreProvider = module.playlistsStoreProvider;
                DependencyProvider downloadManagerProvider = module.downloadManagerProvider;
                DependencyProvider streamStoreProvider = module.streamStoreProvider;
                DependencyProvider hashStoreProvider = module.hashStoreProvider;
                DependencyProvider spanUtilsProvider = module.spanUtilsProvider;
                DependencyProvider drmStoreProvider = module.drmStoreProvider;
                DependencyProvider videosStoreProvider = module.videosStoreProvider;
                DependencyProvider offlineHandlerProvider = module.offlineHandlerProvider;
                // The argument order must match the constructor exactly; several arguments share
                // the DependencyProvider or JsCodeRunner type, so swapping two of them would still
                // compile but would wire the wrong collaborator, for example jsCodeRunner and
                // secondaryJsCodeRunner.
                return new OfflineEventDispatcher(identifier, sessionScope, handler, eventBus, preferences, configStoreProvider, transferStateStore,
                        serviceTrackerFactory, autoOfflineListener, foregroundNotificationHandler, dataStoreRegistry, executor,
                        configReader, featureFlagAccessor, entityQueries, valueHolder, eventLoggerProvider, offlineSyncStub, jsCodeRunner,
                        itemSource, databaseHelperHolder, offlineVideoCache, offlineDatabaseProvider, offlineContentCoordinator, offlineStorage,
                        secondaryJsCodeRunner, offlineHandlerProvider,
                        connectivityChecker, itemTrackerProvider, videoPolicyStoreProvider, sessionStoreProvider, playlistsStoreProvider,
                        downloadManagerProvider, streamStoreProvider, hashStoreProvider, spanUtilsProvider, drmStoreProvider,
                        videosStoreProvider, listenerRegistry, analyticsProvider);
            }
            case 1:
                // Does not construct anything: it asks the shared ContentRepository for a view
                // bound to this module's sessionScope and returns whatever forScope yields.
                return ((ContentRepository) this.component.contentRepositoryProvider.get()).forScope(this.module.sessionScope);
            case 2: {
                ConnectivityChecker connectivityChecker = (ConnectivityChecker) this.module.connectivityCheckerProvider.get();
                OfflinePlaybackListener offlinePlaybackListener = (OfflinePlaybackListener) this.component.offlinePlaybackListenerProvider.get();
                // The explicit (Object) and (char[]) null casts pick one specific JsCodeRunner
                // constructor among its overloads; removing them could make the call ambiguous or
                // select a different overload.
                return new JsCodeRunner((Object) connectivityChecker, (Object) offlinePlaybackListener, (char[]) null);
            }
            case 3: {
                AppComponent component = this.component;
                // Resolving offlineSyncStub and offlineHandler here requires that their providers
                // do not, in turn, call back into the provider that owns this branch, otherwise
                // resolution would recurse.
                OfflineSyncStub offlineSyncStub = (OfflineSyncStub) component.parentComponent.offlineSyncStubProvider.get();
                OfflineHandler offlineHandler = (OfflineHandler) this.module.offlineHandlerProvider.get();
                ConfigStore configStore = (ConfigStore) component.configStoreProvider.get();
                SdCardSlots sdCardSlots = (SdCardSlots) component.sdCardSlotsProvider.get();
                // Every collaborator is resolved before construction, so the ConnectivityChecker
                // holds concrete instances and no providers.
                return new ConnectivityChecker(offlineSyncStub, offlineHandler, configStore, sdCardSlots);
            }
            case 4: {
                AppComponent component = this.component;
                // Context comes from the app-level component; this branch resolves the module only
                // for its identifier string.
                Context context = (Context) component.contextProvider.get();
                ComponentGraph module = this.module;
                RandomTokenGenerator randomTokenGenerator = (RandomTokenGenerator) component.randomTokenGeneratorProvider.get();
                ImageLoader imageLoader = (ImageLoader) component.imageLoaderProvider.get();
                DeviceSettings deviceSettings = (DeviceSettings) component.parentComponent.deviceSettingsProvider.get();
                SdCardSlots sdCardSlots = (SdCardSlots) component.sdCardSlotsProvider.get();
                AndroidUtils androidUtils = (AndroidUtils) component.androidUtilsProvider.get();
                ConfigSource4 configSource = (ConfigSource4) component.configSourceProvider.get();
                ConfigStore configStore = (ConfigStore) component.configStoreProvider.get();
                // The clock provider is resolved just below, while storageSettingsProvider is
                // passed on unresolved, so OfflineHandler can read storage settings lazily at the
                // point of use.
                DependencyProvider clock3Provider = component.clock3Provider;
                DependencyProvider storageSettingsProvider = component.storageSettingsProvider;
                Clock3 clock = (Clock3) clock3Provider.get();
                ConfigReader configReader = (ConfigReader) component.configReaderProvider.get();
                String identifier = module.identifier;
                // identifier is the module's String field, so every OfflineHandler built for one
                // module receives the same identifier.
                return new OfflineHandler(context, identifier, randomTokenGenerator, imageLoader, deviceSettings, sdCardSlots, configSource, configStore, storageSettingsProvider, clock, configReader);
            }
            case 5: {
                ComponentGraph module = this.module;
                // ItemSource needs eleven resolved collaborators; each get() here may in turn
                // build further objects through this same class with other switchIds.
                OfflineHandler offlineHandler = (OfflineHandler) module.offlineHandlerProvider.get();
                DatabaseHelperHolder databaseHelperHolder = (DatabaseHelperHolder) module.databaseHelperHolderProvider.get();
                OfflineSyncStub offlineSyncStub = (OfflineSyncStub) module.offlineSyncStubProvider.get();
                StreamRegistry streamRegistry = (StreamRegistry) module.streamRegistryProvider.get();
                PlaylistStore playlistStore = (PlaylistStore) module.playlistStoreProvider.get();
                DownloadStore downloadStore = (DownloadStore) module.downloadStoreProvider.get();
                SubtitlesDeleter subtitlesDeleter = (SubtitlesDeleter) module.subtitlesDeleterProvider.get();
                OfflineEntryStore offlineEntryStore = (OfflineEntryStore) module.offlineEntryStoreProvider.get();
                CacheListener cacheListener = (CacheListener) module.cacheListenerProvider.get();
                CacheListener secondaryCacheListener = (CacheListener) module.secondaryCacheListenerProvider.get();
                OfflineVideoCache offlineVideoCache = (OfflineVideoCache) module.offlineVideoCacheProvider.get();
                AppComponent component = this.component;
                Clock5 clock = (Clock5) component.clock5Provider.get();
                WorkScheduler workScheduler = (WorkScheduler) component.workSchedulerProvider.get();
                ConfigReader configReader = (ConfigReader) component.configReaderProvider.get();
                Clock2 clock2 = (Clock2) module.clock2Provider.get();
                ExperimentFlags experimentFlags = (ExperimentFlags) component.experimentFlagsProvider.get();
                // Passed as a provider so ItemSource resolves the registry listener only when it
                // needs one.
                DependencyProvider registryListenerProvider = module.registryListenerProvider;
                // The order here differs from the order of the local declarations above; follow
                // the constructor's parameter list when editing, not the order of the locals.
                return new ItemSource(offlineHandler, databaseHelperHolder, offlineSyncStub, streamRegistry, playlistStore, downloadStore, subtitlesDeleter, offlineEntryStore,
                        offlineVideoCache, clock, workScheduler, configReader,
                        clock2, experimentFlags, registryListenerProvider);
            }
            case 6: {
                AppComponent component = this.component;
                Object holderTag = DatabaseHelperHolder.TAG;
                // The Key comes from component.keyProvider as a java.security.Key and is handed to
                // DatabaseHelperHolder with the database provider, the store and the config
                // reader.
                Key key = (Key) component.keyProvider.get();
                ComponentGraph module = this.module;
                OfflineDatabaseProvider offlineDatabaseProvider = (OfflineDatabaseProvider) module.offlineDatabaseProviderProvider.get();
                OfflineStore offlineStore = (OfflineStore) module.offlineStoreProvider.get();
                ConfigReader configReader = (ConfigReader) component.configReaderProvider.get();
                // All four arguments are resolved instances, so they are all created before the
                // holder exists.
                return new DatabaseHelperHolder(key, offlineDatabaseProvider, offlineStore, configReader);
            }
            case 7: {
                ComponentGraph module = this.module;
                // Uses the module's own component reference rather than this.component; the two
                // are only the same object if the graph was wired that way.
                AppComponent graphComponent = module.component;
                ScopedProvider clockProvider = (ScopedProvider) graphComponent.clock5Provider;
                ScopedProvider contextProvider = (ScopedProvider) graphComponent.contextProvider;
                ScopedProvider configSourceProvider = (ScopedProvider) graphComponent.configSourceProvider;
                ScopedProvider offlineHandlerProvider = (ScopedProvider) module.offlineHandlerProvider;
                // The four fields are cast to ScopedProvider, so each must actually hold a
                // ScopedProvider or a ClassCastException is thrown here; the (short[]) null
                // selects one DownloadCoordinator overload.
                DownloadCoordinator downloadCoordinator = new DownloadCoordinator(clockProvider, contextProvider, configSourceProvider, offlineHandlerProvider, (short[]) null);
                AppComponent component = this.component;
                DownloadPolicy downloadPolicy = (DownloadPolicy) component.downloadPolicyProvider.get();
                // The derived String is resolved through the module's provider and becomes the
                // second argument of OfflineDatabaseProvider.
                String s = (String) module.derivedKeyProvider.get();
                OfflinePlaybackListener offlinePlaybackListener = (OfflinePlaybackListener) component.offlinePlaybackListenerProvider.get();
                // The DownloadCoordinator built above is private to this OfflineDatabaseProvider
                // and is not taken from component.downloadCoordinatorProvider.
                return new OfflineDatabaseProvider(downloadCoordinator, s, offlinePlaybackListener);
            }
            case 8: {
                // Computes the string from the module identifier through a static method of
                // OfflineEventDispatcher; this branch reads no other dependency.
                String s = OfflineEventDispatcher.deriveKey(this.module.identifier);
                // Fails fast with NullPointerException if the derivation yields null, so this
                // branch never returns null.
                Objects.requireNonNull(s);
                return s;
            }
            case 9: {
                DependencyProvider offlineDatabaseProviderProvider = this.module.offlineDatabaseProviderProvider;
                Object storeTag = OfflineStore.TAG;
                OfflineDatabaseProvider offlineDatabaseProvider = (OfflineDatabaseProvider) offlineDatabaseProviderProvider.get();
                // OfflineStore needs only the database provider, resolved just above.
                return new OfflineStore(offlineDatabaseProvider);
            }
            case 10: {
                ComponentGraph module = this.module;
                OfflineDatabaseProvider offlineDatabaseProvider = (OfflineDatabaseProvider) module.offlineDatabaseProviderProvider.get();
                ConfigReader configReader = (ConfigReader) this.component.configReaderProvider.get();
                DependencyProvider offlineHandlerProvider = module.offlineHandlerProvider;
                // The handler is passed as a provider, so OfflineSyncStub resolves OfflineHandler
                // later instead of when the stub is built.
                return new OfflineSyncStub(offlineDatabaseProvider, offlineHandlerProvider, configReader);
            }
            case 11: {
                ComponentGraph module = this.module;
                OfflineDatabaseProvider offlineDatabaseProvider = (OfflineDatabaseProvider) module.offlineDatabaseProviderProvider.get();
                AppComponent component = this.component;
                Clock5 clock = (Clock5) component.clock5Provider.get();
                OfflineSyncStub offlineSyncStub = (OfflineSyncStub) module.offlineSyncStubProvider.get();
                ConfigReader configReader = (ConfigReader) component.configReaderProvider.get();
                ExperimentFlags experimentFlags = (ExperimentFlags) component.experimentFlagsProvider.get();
                DependencyProvider entityQueriesProvider = module.entityQueriesProvider;
                // Both entityQueriesProvider and module.offlineHandlerProvider are passed
                // unresolved, while the clock, sync stub, config reader and flags are resolved
                // now.
                return new StreamRegistry(offlineDatabaseProvider, entityQueriesProvider,
                        module.offlineHandlerProvider, clock, offlineSyncStub, configReader, experimentFlags);
            }
            case 12: {
                ComponentGraph module = this.module;
                OfflineDatabaseProvider offlineDatabaseProvider = (OfflineDatabaseProvider) module.offlineDatabaseProviderProvider.get();
                AppComponent component = this.component;
                Clock5 clock = (Clock5) component.clock5Provider.get();
                OfflineSyncStub offlineSyncStub = (OfflineSyncStub) module.offlineSyncStubProvider.get();
                StreamRegistry streamRegistry = (StreamRegistry) module.streamRegistryProvider.get();
                ConfigReader configReader = (ConfigReader) component.configReaderProvider.get();
                DependencyProvider offlineHandlerProvider = module.offlineHandlerProvider;
                // Resolving streamRegistry here means a StreamRegistry is obtained before this
                // PlaylistStore is constructed.
                return new PlaylistStore(offlineDatabaseProvider, offlineHandlerProvider, clock, offlineSyncStub, streamRegistry, configReader);
            }
            case 13: {
                ComponentGraph module = this.module;
                OfflineDatabaseProvider offlineDatabaseProvider = (OfflineDatabaseProvider) module.offlineDatabaseProviderProvider.get();
                OfflineSyncStub offlineSyncStub = (OfflineSyncStub) module.offlineSyncStubProvider.get();
                StreamRegistry streamRegistry = (StreamRegistry) module.streamRegistryProvider.get();
                Clock5 clock = (Clock5) this.component.clock5Provider.get();
                DependencyProvider offlineHandlerProvider = module.offlineHandlerProvider;
                // Same pattern as the playlist store, but with no config reader; only the handler
                // stays a provider.
                return new DownloadStore(offlineDatabaseProvider, offlineHandlerProvider, offlineSyncStub, streamRegistry, clock);
            }
            case 14: {
                DependencyProvider offlineDatabaseProviderProvider = this.module.offlineDatabaseProviderProvider;
                Object deleterTag = SubtitlesDeleter.TAG;
                OfflineDatabaseProvider offlineDatabaseProvider = (OfflineDatabaseProvider) offlineDatabaseProviderProvider.get();
                // Single-dependency branch: the database provider is resolved and passed straight
                // to SubtitlesDeleter.
                return new SubtitlesDeleter(offlineDatabaseProvider);
            }
            case 15: {
                DependencyProvider offlineDatabaseProviderProvider = this.module.offlineDatabaseProviderProvider;
                Object entryStoreTag = OfflineEntryStore.TAG;
                OfflineDatabaseProvider offlineDatabaseProvider = (OfflineDatabaseProvider) offlineDatabaseProviderProvider.get();
                // Single-dependency branch: the database provider is resolved and passed straight
                // to OfflineEntryStore.
                return new OfflineEntryStore(offlineDatabaseProvider);
            }
            case 16: {
                OfflineDatabaseProvider offlineDatabaseProvider = (OfflineDatabaseProvider) this.module.offlineDatabaseProviderProvider.get();
                // Builds a CacheListener from the resolved database provider, using the
                // constructor that takes one.
                return new CacheListener(offlineDatabaseProvider);
            }
            case 17: {
                OfflineDatabaseProvider offlineDatabaseProvider = (OfflineDatabaseProvider) this.module.offlineDatabaseProviderProvider.get();
                return new CacheListener(0);
            }
            case 18: {
                AppComponent component = this.component;
                Executor executor = (Executor) component.primaryExecutorProvider.get();
                ComponentGraph module = this.module;
                // The object from connectivityCheckerProvider is cast to ConnectivityMonitor, so
                // whatever that provider supplies must implement this type as well.
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) module.connectivityCheckerProvider.get();
                OfflineDatabaseProvider offlineDatabaseProvider = (OfflineDatabaseProvider) module.offlineDatabaseProviderProvider.get();
                StreamRegistry streamRegistry = (StreamRegistry) module.streamRegistryProvider.get();
                DatabaseHelperHolder databaseHelperHolder = (DatabaseHelperHolder) module.databaseHelperHolderProvider.get();
                PlaylistStore playlistStore = (PlaylistStore) module.playlistStoreProvider.get();
                DownloadStore downloadStore = (DownloadStore) module.downloadStoreProvider.get();
                OfflineRegistry offlineRegistry = (OfflineRegistry) module.offlineRegistryProvider.get();
                AppComponent graphComponent = module.component;
                DependencyProvider offlineHandlerProvider = module.offlineHandlerProvider;
                DependencyProvider offlineSyncStubProvider = module.offlineSyncStubProvider;
                DependencyProvider workSchedulerProvider = graphComponent.workSchedulerProvider;
                DependencyProvider configReaderProvider = graphComponent.configReaderProvider;
                DependencyProvider experimentFlagsProvider = graphComponent.experimentFlagsProvider;
                // Builds a separate OfflineSyncStub inline from five providers; the module's
                // offlineSyncStubProvider is one of those arguments, not the source of this
                // instance. Each field must be a ScopedProvider, and the (byte[]) null selects the
                // overload.
                OfflineSyncStub offlineSyncStub = new OfflineSyncStub((ScopedProvider) offlineHandlerProvider, (ScopedProvider) offlineSyncStubProvider,
                        (ScopedProvider) workSchedulerProvider, (ScopedProvider) configReaderProvider, (ScopedProvider) experimentFlagsProvider, (byte[]) null);
                DependencyProvider listenerRegistryProvider = module.listenerRegistryProvider;
                EmptyCodecs codecs = EmptyCodecs.INSTANCE;
                // The listener registry provider's object is cast to ClickTrackingParams, so it
                // must implement that type for this branch to succeed.
                ClickTrackingParams clickTrackingParams = (ClickTrackingParams) listenerRegistryProvider.get();
                ExperimentFlags featureFlagAccessor = (ExperimentFlags) component.featureFlagAccessorProvider.get();
                ConfigReader configReader = (ConfigReader) component.configReaderProvider.get();
                OfflinePlaybackListener offlinePlaybackListener = (OfflinePlaybackListener) component.offlinePlaybackListenerProvider.get();
                // Uses the inline OfflineSyncStub built above, not one from a provider, and
                // EmptyCodecs.INSTANCE as its codecs argument.
                OfflineVideoCache offlineVideoCache = new OfflineVideoCache(executor, connectivityMonitor, offlineDatabaseProvider, streamRegistry, databaseHelperHolder, playlistStore, downloadStore, offlineRegistry, offlineSyncStub, codecs, clickTrackingParams, featureFlagAccessor, configReader, offlinePlaybackListener);
                // The listener is registered only after the constructor returns, because it holds
                // a reference to the finished cache; the second argument, 18, is passed to
                // MultiplexEventConsumer unchanged.
                offlineVideoCache.changeNotifier.addListener(new MultiplexEventConsumer(offlineVideoCache, 18));
                // The cache is returned with its listener already attached, so a caller never sees
                // it before registration.
                return offlineVideoCache;
            }
            case 19: {
                AppComponent component = this.component;
                Clock5 clock = (Clock5) component.clock5Provider.get();
                ConfigReader configReader = (ConfigReader) component.configReaderProvider.get();
                ComponentGraph module = this.module;
                WorkScheduler workScheduler = (WorkScheduler) component.workSchedulerProvider.get();
                DependencyProvider registryListenerProvider = module.registryListenerProvider;
                // OfflineRegistry gets the resolved clock and config reader plus the registry
                // listener as a provider.
                return new OfflineRegistry(clock, configReader, registryListenerProvider);
            }
            case 20: {
                StreamRegistry streamRegistry = (StreamRegistry) this.module.streamRegistryProvider.get();
                AppComponent component = this.component;
                // The experiment flags object is cast to FlagBufferStore here, while other
                // branches cast the same provider's result to ExperimentFlags, so it must
                // implement both types.
                FlagBufferStore experimentFlags = (FlagBufferStore) component.experimentFlagsProvider.get();
                ConfigReader configReader = (ConfigReader) component.configReaderProvider.get();
                // The lookup wraps the resolved StreamRegistry; the null second argument is passed
                // unchanged.
                RegistryLookup registryLookup = new RegistryLookup(streamRegistry, null);
                // Both conditions must hold: if isEnabled() returns false, hasExperiment is never
                // called and the gate stays false.
                if (configReader.isEnabled()) {
                    int baseValue = FeatureFlags6.baseValue;
                    // Example: when isEnabled() is true and hasExperiment returns true,
                    // flagEnabled becomes true; when either is false it stays at its initial
                    // false.
                    if (experimentFlags.hasExperiment(1073828980)) {
                        flagEnabled = true;
                    }
                }
                // The gate is fixed at construction, so a later change to the config or experiment
                // state does not affect a GatedStreamLookup that already exists.
                return new GatedStreamLookup(registryLookup, flagEnabled);
            }
            case 21:
                // EventRelay takes no dependencies, so every call yields a new independent
                // instance.
                return new EventRelay();
            case 22: {
                AppComponent component = this.component;
                ConfigReader configReader = (ConfigReader) component.configReaderProvider.get();
                // DoubleCheck.lazy wraps the clock source provider so that it is resolved only on
                // the first request and then reused, which postpones creating the clock source
                // until Clock2 first needs it.
                LazyValue lazyClockSource = DoubleCheck.lazy(this.module.clockSourceProvider);
                ExperimentFlags experimentFlags = (ExperimentFlags) component.experimentFlagsProvider.get();
                // The resolved config reader and flags, the lazy clock source, and a null fourth
                // argument form Clock2's inputs.
                return new Clock2(configReader, lazyClockSource, experimentFlags, null);
            }
            case 23:
                // Optional.of throws NullPointerException if the extension provider returns null,
                // so this branch never yields an empty Optional.
                return Optional.of((OfflineExtension) this.component.offlineExtensionProvider.get());
            case 24: {
                ComponentGraph module = this.module;
                DependencyProvider offlineHandlerProvider = module.offlineHandlerProvider;
                Object coordinatorTag = OfflineContentCoordinator.TAG;
                // The handler provider is stored in a local first only to resolve it; the
                // coordinator receives the resolved OfflineHandler.
                OfflineHandler offlineHandler = (OfflineHandler) offlineHandlerProvider.get();
                OfflineSyncStub offlineSyncStub = (OfflineSyncStub) module.offlineSyncStubProvider.get();
                StreamRegistry streamRegistry = (StreamRegistry) module.streamRegistryProvider.get();
                PlaylistStore playlistStore = (PlaylistStore) module.playlistStoreProvider.get();
                DownloadStore downloadStore = (DownloadStore) module.downloadStoreProvider.get();
                ItemSource itemSource = (ItemSource) module.itemSourceProvider.get();
                EntityQueries entityQueries = (EntityQueries) module.entityQueriesProvider.get();
                QueueHolder queueHolder = (QueueHolder) this.component.queueHolderProvider.get();
                ListenerRegistry2 listenerRegistry = (ListenerRegistry2) module.listenerRegistryProvider.get();
                // The coordinator receives nine resolved collaborators, so all of them exist once
                // this branch returns; queueHolder is the only one taken from this.component.
                return new OfflineContentCoordinator(offlineHandler, offlineSyncStub, streamRegistry, playlistStore, downloadStore, itemSource, entityQueries, queueHolder, listenerRegistry);
            }
            case 25:
                // The two (byte[]) null casts select the JsCodeRunner overload that takes no
                // collaborators, unlike the runner built in case 2.
                return new JsCodeRunner((byte[]) null, (byte[]) null);
            case 26: {
                ConnectivityChecker connectivityChecker = (ConnectivityChecker) this.module.connectivityCheckerProvider.get();
                OfflineNotifier offlineNotifier = (OfflineNotifier) this.component.offlineNotifierProvider.get();
                return new SpanUtils(0);
            }
            case 27: {
                AppComponent component = this.component;
                Clock5 clock = (Clock5) component.clock5Provider.get();
                ComponentGraph module = this.module;
                DependencyProvider offlinePlaybackListenerProvider = component.offlinePlaybackListenerProvider;
                DependencyProvider foregroundNotificationHandlerProvider = component.foregroundNotificationHandlerProvider;
                ValueHolder7 valueHolder = (ValueHolder7) component.valueHolderProvider.get();
                DependencyProvider offlineEventDispatcherProvider = module.offlineEventDispatcherProvider;
                DependencyProvider syncSchedulerProvider = component.syncSchedulerProvider;
                // The OfflineEventDispatcher is resolved eagerly here, which can trigger the large
                // case-0 construction if the dispatcher provider has not yet built one.
                OfflineEventDispatcher offlineEventDispatcher = (OfflineEventDispatcher) offlineEventDispatcherProvider.get();
                Executor executor = (Executor) component.primaryExecutorProvider.get();
                Executor executor1 = (Executor) component.secondaryExecutorProvider.get();
                StreamRegistry streamRegistry = (StreamRegistry) module.streamRegistryProvider.get();
                JsCodeRunner jsCodeRunner = (JsCodeRunner) component.jsCodeRunnerProvider.get();
                ClickTrackingParams clickTrackingParams = (ClickTrackingParams) module.listenerRegistryProvider.get();
                // Reads the secondary feature flag accessor, not featureFlagAccessorProvider, so
                // this store may see a different ExperimentFlags instance from other branches.
                ExperimentFlags featureFlagAccessor = (ExperimentFlags) component.secondaryFeatureFlagAccessorProvider.get();
                ConfigReader configReader = (ConfigReader) component.configReaderProvider.get();
                String identifier = module.identifier;
                DependencyProvider playerResponseCacheProvider = component.playerResponseCacheProvider;
                Object storeTag = DefaultOfflineVideosStore.TAG;
                DependencyProvider itemSourceProvider = module.itemSourceProvider;
                DependencyProvider clientSettingsProvider = module.clientSettingsProvider;
                DependencyProvider itemTrackerProvider = module.itemTrackerProvider;
                // The two executors come from the primary and secondary executor providers in that
                // order; swapping them would still compile, since both are Executor.
                DefaultOfflineVideosStore defaultOfflineVideosStore = new DefaultOfflineVideosStore(clock, identifier, offlinePlaybackListenerProvider, foregroundNotificationHandlerProvider, valueHolder, syncSchedulerProvider, offlineEventDispatcher, executor,
                        executor1, streamRegistry, itemSourceProvider, clientSettingsProvider,
                        itemTrackerProvider, clickTrackingParams, featureFlagAccessor, configReader, playerResponseCacheProvider);
                // Registered after construction for the same reason as in case 18, because the
                // listener refers back to the finished store; here the integer passed is 17.
                defaultOfflineVideosStore.changeNotifier.addListener(new MultiplexEventConsumer(defaultOfflineVideosStore, 17));
                return defaultOfflineVideosStore;
            }
            case 28: {
                AppComponent component = this.component;
                RandomTokenGenerator randomTokenGenerator = (RandomTokenGenerator) component.randomTokenGeneratorProvider.get();
                ComponentGraph module = this.module;
                DependencyProvider offlinePlaybackListenerProvider = component.offlinePlaybackListenerProvider;
                // Clock, player response cache, download policy and cached entity store come from
                // module.component, while the other collaborators come from this.component.
                AppComponent graphComponent = module.component;
                Clock5 clock = (Clock5) graphComponent.clock5Provider.get();
                ItemSource itemSource = (ItemSource) module.itemSourceProvider.get();
                PlayerResponseCache playerResponseCache = (PlayerResponseCache) graphComponent.playerResponseCacheProvider.get();
                DownloadPolicy downloadPolicy = (DownloadPolicy) graphComponent.downloadPolicyProvider.get();
                CachedEntityStore cachedEntityStore = (CachedEntityStore) graphComponent.cachedEntityStoreProvider.get();
                // ItemSource2 is constructed locally from module.component dependencies and the
                // resolved ItemSource, then handed to CachedEntityStore as a resolved instance.
                ItemSource2 itemSourceWrapper = new ItemSource2(clock, itemSource, playerResponseCache, downloadPolicy, cachedEntityStore);
                OfflineStorage offlineStorage = (OfflineStorage) component.offlineStorageProvider.get();
                ValueHolder7 valueHolder = (ValueHolder7) component.valueHolderProvider.get();
                JsCodeRunner jsCodeRunner = (JsCodeRunner) component.secondaryJsCodeRunnerProvider.get();
                String identifier = module.identifier;
                // The JsCodeRunner comes from the secondary runner provider of this.component, not
                // from jsCodeRunnerProvider.
                return new CachedEntityStore(randomTokenGenerator, identifier, offlinePlaybackListenerProvider, itemSourceWrapper, offlineStorage, valueHolder, jsCodeRunner);
            }
            case 29: {
                DependencyProvider itemSourceProvider = this.module.itemSourceProvider;
                // Only the item source provider is passed, cast to Object to select the
                // constructor overload, so OfflineNotifier resolves the item source later.
                return new OfflineNotifier((Object) itemSourceProvider);
            }
            case 30: {
                ComponentGraph module = this.module;
                Executor executor = (Executor) this.component.secondaryExecutorProvider.get();
                DependencyProvider itemSourceProvider = module.itemSourceProvider;
                DependencyProvider offlineEventDispatcherProvider = module.offlineEventDispatcherProvider;
                // Both collaborators are passed as providers, so creating a LegacyStreamStore does
                // not force an ItemSource or OfflineEventDispatcher to be built.
                return new LegacyStreamStore(itemSourceProvider, offlineEventDispatcherProvider);
            }
            case 31:
                // The flag is read with a default of false, so if the accessor has no value the
                // in-memory tracker is chosen.
                if (((ExperimentFlags) this.component.featureFlagAccessorProvider.get()).getBooleanFlag(204, 45794835L, false)) {
                    return new ItemTracker();
                }
                // Fallback when the flag is false; the ItemTracker branch above is taken only when
                // getBooleanFlag returns true.
                return new InMemoryItemTracker();
            case 32:
                // Queries the same flag key as case 31, so the session store choice matches the
                // tracker choice as long as the flag reads the same on both calls.
                if (((ExperimentFlags) this.component.featureFlagAccessorProvider.get()).getBooleanFlag(204, 45794835L, false)) {
                    return new SessionStore();
                }
                return new InMemoryCacheIndex();
            case 33: {
                AppComponent component = this.component;
                Object policyStoreTag = DefaultOfflineVideoPolicyStore.TAG;
                Clock5 clock = (Clock5) component.clock5Provider.get();
                ComponentGraph module = this.module;
                DependencyProvider connectivityCheckerProvider = module.connectivityCheckerProvider;
                DependencyProvider metadataStoreProvider = component.metadataStoreProvider;
                DependencyProvider configStoreProvider = component.configStoreProvider;
                DependencyProvider transferStateStoreProvider = component.transferStateStoreProvider;
                // The connectivity checker provider's object is cast to NetworkStateMonitor here,
                // a third type besides ConnectivityChecker and ConnectivityMonitor, so it must
                // implement all three.
                NetworkStateMonitor connectivityChecker = (NetworkStateMonitor) connectivityCheckerProvider.get();
                OfflineEventDispatcher offlineEventDispatcher = (OfflineEventDispatcher) module.offlineEventDispatcherProvider.get();
                DependencyProvider workSchedulerProvider = component.workSchedulerProvider;
                DependencyProvider playerResponseCacheProvider = component.playerResponseCacheProvider;
                EmptyCodecs codecs = EmptyCodecs.INSTANCE;
                InnerTubeManager innerTubeManager = (InnerTubeManager) component.innerTubeManagerProvider.get();
                ConfigReader configReader = (ConfigReader) component.configReaderProvider.get();
                String identifier = module.identifier;
                DependencyProvider videosStoreProvider = module.videosStoreProvider;
                DependencyProvider sessionStoreProvider = module.sessionStoreProvider;
                DependencyProvider legacyStreamStoreProvider = module.legacyStreamStoreProvider;
                DependencyProvider itemSourceProvider = module.itemSourceProvider;
                // Most collaborators stay providers; only the clock, connectivity checker,
                // dispatcher, InnerTubeManager and config reader are resolved now, and the single
                // EmptyCodecs instance fills two constructor positions.
                return new DefaultOfflineVideoPolicyStore(clock, identifier, metadataStoreProvider, configStoreProvider, transferStateStoreProvider, connectivityChecker, itemSourceProvider, offlineEventDispatcher,
                        videosStoreProvider, sessionStoreProvider, legacyStreamStoreProvider, workSchedulerProvider, playerResponseCacheProvider, codecs, innerTubeManager, codecs, configReader);
            }
            case 34: {
                AppComponent component = this.component;
                Clock5 clock = (Clock5) component.clock5Provider.get();
                ComponentGraph module = this.module;
                DependencyProvider configStoreProvider = component.configStoreProvider;
                ValueHolder7 valueHolder = (ValueHolder7) component.valueHolderProvider.get();
                DependencyProvider offlineEventDispatcherProvider = module.offlineEventDispatcherProvider;
                DependencyProvider serviceTrackerFactoryProvider = component.serviceTrackerFactoryProvider;
                DependencyProvider syncSchedulerProvider = component.syncSchedulerProvider;
                OfflineEventDispatcher offlineEventDispatcher = (OfflineEventDispatcher) offlineEventDispatcherProvider.get();
                Executor executor = (Executor) component.secondaryExecutorProvider.get();
                Executor executor1 = (Executor) component.primaryExecutorProvider.get();
                PlaylistStore playlistStore = (PlaylistStore) module.playlistStoreProvider.get();
                JsCodeRunner jsCodeRunner = (JsCodeRunner) component.jsCodeRunnerProvider.get();
                ConfigSource4 configSource = (ConfigSource4) component.configSourceProvider.get();
                CachedEntityStore cachedEntityStore = (CachedEntityStore) component.cachedEntityStoreProvider.get();
                ExperimentFlags featureFlagAccessor = (ExperimentFlags) component.featureFlagAccessorProvider.get();
                ConfigReader configReader = (ConfigReader) component.configReaderProvider.get();
                String identifier = module.identifier;
                Object playlistsStoreTag = PlaylistsStore.TAG;
                DependencyProvider prioritySelectorProvider = module.prioritySelectorProvider;
                DependencyProvider itemTrackerProvider = module.itemTrackerProvider;
                DependencyProvider videoPolicyStoreProvider = module.videoPolicyStoreProvider;
                DependencyProvider itemSourceProvider = module.itemSourceProvider;
                DependencyProvider connectivityCheckerProvider = module.connectivityCheckerProvider;
                DependencyProvider offlineHandlerProvider = module.offlineHandlerProvider;
                DependencyProvider videosStoreProvider = module.videosStoreProvider;
                DependencyProvider clientSettingsProvider = module.clientSettingsProvider;
                DependencyProvider sessionStoreProvider = module.sessionStoreProvider;
                DependencyProvider offlineVideoCacheProvider = module.offlineVideoCacheProvider;
                // PlaylistsStore takes twenty-five arguments, several of them adjacent providers
                // or executors of the same type; keep the positional order in step with the
                // constructor when editing.
                return new PlaylistsStore(clock, identifier, configStoreProvider, valueHolder,
                        serviceTrackerFactoryProvider, syncSchedulerProvider, offlineEventDispatcher, executor,
                        executor1, playlistStore, itemSourceProvider, connectivityCheckerProvider, offlineHandlerProvider, videosStoreProvider,
                        clientSettingsProvider, sessionStoreProvider, offlineVideoCacheProvider, jsCodeRunner, prioritySelectorProvider,
                        itemTrackerProvider, videoPolicyStoreProvider, configSource, cachedEntityStore, featureFlagAccessor, configReader);
            }
            case 35: {
                ItemPrioritySource itemPrioritySource = (ItemPrioritySource) this.module.itemPrioritySourceProvider.get();
                ConfigStore configStore = (ConfigStore) this.component.configStoreProvider.get();
                // Both inputs are resolved instances: the item priority source comes from the
                // module, the config store from the component.
                return new BatchedVideoPrioritySelector(itemPrioritySource, configStore);
            }
            case 36: {
                ComponentGraph module = this.module;
                AppComponent component = this.component;
                DependencyProvider itemSourceProvider = module.itemSourceProvider;
                DependencyProvider playerResponseCacheProvider = component.playerResponseCacheProvider;
                // Both inputs stay providers, so an ItemPrioritySource can be created before an
                // item source or player response cache exists.
                return new ItemPrioritySource(itemSourceProvider, playerResponseCacheProvider);
            }
            case 37: {
                AppComponent component = this.component;
                ComponentGraph module = this.module;
                DependencyProvider offlineEventDispatcherProvider = module.offlineEventDispatcherProvider;
                DependencyProvider configStoreProvider = component.configStoreProvider;
                OfflineEventDispatcher offlineEventDispatcher = (OfflineEventDispatcher) offlineEventDispatcherProvider.get();
                CachedEntityStore cachedEntityStore = (CachedEntityStore) component.cachedEntityStoreProvider.get();
                JsCodeRunner jsCodeRunner = (JsCodeRunner) component.jsCodeRunnerProvider.get();
                // Uses component.downloadCoordinatorProvider, not the coordinator built inside
                // case 7 or the secondary one used by the default branch.
                DownloadCoordinator downloadCoordinator = (DownloadCoordinator) component.downloadCoordinatorProvider.get();
                Clock5 clock = (Clock5) component.clock5Provider.get();
                Executor executor = (Executor) component.secondaryExecutorProvider.get();
                ExperimentFlags featureFlagAccessor = (ExperimentFlags) component.secondaryFeatureFlagAccessorProvider.get();
                ConfigReader configReader = (ConfigReader) component.configReaderProvider.get();
                DependencyProvider itemTrackerProvider = module.itemTrackerProvider;
                DependencyProvider itemPrioritySourceProvider = module.itemPrioritySourceProvider;
                DependencyProvider videosStoreProvider = module.videosStoreProvider;
                DependencyProvider clientSettingsProvider = module.clientSettingsProvider;
                DependencyProvider sessionStoreProvider = module.sessionStoreProvider;
                DependencyProvider downloadStoreProvider = module.downloadStoreProvider;
                DependencyProvider offlineVideoCacheProvider = module.offlineVideoCacheProvider;
                // The dispatcher, cached entity store, JS runner, coordinator, clock, flags and
                // config reader are resolved; every other collaborator is a provider resolved
                // later by DownloadManager.
                return new DownloadManager(configStoreProvider, offlineEventDispatcher, itemPrioritySourceProvider,
                        videosStoreProvider, clientSettingsProvider, sessionStoreProvider, downloadStoreProvider, offlineVideoCacheProvider, cachedEntityStore, jsCodeRunner,
                        downloadCoordinator, clock, itemTrackerProvider, featureFlagAccessor,
                        configReader);
            }
            case 38: {
                AppComponent component = this.component;
                Executor executor = (Executor) component.secondaryExecutorProvider.get();
                ComponentGraph module = this.module;
                // Resolves both the legacy and the entities-based stream store now, so creating a
                // DualStreamStore builds both implementations and the feature flag accessor that
                // it receives.
                return new DualStreamStore((LegacyStreamStore) module.legacyStreamStoreProvider.get(),
                        (EntitiesBasedStreamStore) module.entitiesBasedStreamStoreProvider.get(),
                        (ExperimentFlags) component.featureFlagAccessorProvider.get());
            }
            case 39: {
                EntityQueries entityQueries = (EntityQueries) this.module.entityQueriesProvider.get();
                Executor executor = (Executor) this.component.secondaryExecutorProvider.get();
                // The entities-based store gets the secondary executor and the resolved entity
                // queries.
                return new EntitiesBasedStreamStore(entityQueries, executor);
            }
            case 40: {
                DependencyProvider offlineStoreProvider = this.module.offlineStoreProvider;
                // Passes the store provider unresolved, so creating a HashStore does not create an
                // OfflineStore.
                return new HashStore(offlineStoreProvider);
            }
            case 41: {
                Executor executor = (Executor) this.component.secondaryExecutorProvider.get();
                OfflineEventDispatcher offlineEventDispatcher = (OfflineEventDispatcher) this.module.offlineEventDispatcherProvider.get();
                return new SpanUtils(0);
            }
            // Reached for every switchId not matched above, so an id that is out of range silently
            // yields an EntitiesDrmStore instead of an error.
            default: {
                EntityQueries entityQueries = (EntityQueries) this.module.entityQueriesProvider.get();
                AppComponent component = this.component;
                DownloadCoordinator downloadCoordinator = (DownloadCoordinator) component.secondaryDownloadCoordinatorProvider.get();
                ConfigReader configReader = (ConfigReader) component.configReaderProvider.get();
                // Uses the secondary download coordinator provider, so this store may hold a
                // different coordinator instance from DownloadManager in case 37.
                return new EntitiesDrmStore(entityQueries, downloadCoordinator, configReader);
            }
        }
    }
}
