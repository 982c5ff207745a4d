/*
 * Builds one dependency per integer id. Each BindingProvider is created with an id and two
 * components, and get() switches on that id to decide which object to build. Most cases read other
 * providers from the AppComponent (module) or the AppComponent2 (subcomponent), cast what they
 * return and pass the results to a constructor or factory. Some pass providers through unresolved,
 * or wrapped with Dagger's DoubleCheck.lazy, so the real instance is fetched later. A large group
 * builds named StoreOptions with a protobuf schema for the subcomponent's store factory, and
 * another pairs a SourceHolder with a TaskDispatcher made from the I/O executor.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import com.google.common.collect.ImmutableSet;

import dagger.internal.DoubleCheck;

import android.content.Context;

import com.google.android.apps.youtube.music.blocks.YoutubeSingletonAccountContainer;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.JavaRuntime;

import java.util.Optional;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

/**
 * A single provider class that serves many bindings. The id given at construction fixes which
 * branch of get() runs for the whole life of the instance. get() keeps no cache of its own, so
 * every call runs the chosen branch again, and each branch that uses new returns a fresh object.
 */
public final class BindingProvider implements DependencyProvider {

    /**
     * Selects the switch branch in get(). Ids 0 to 68 have their own case; any other value,
     * negative ones included, reaches the default branch.
     */
    private final int providerId;
    /**
     * Outer component. Most branches read shared executors, clocks, request plumbing and flag
     * sources from it.
     */
    public final AppComponent module;
    /**
     * Inner component. Branches use it for account-specific sources, store factories and the
     * parent component it holds.
     */
    public final AppComponent2 subcomponent;

    /**
     * Stores both components and the id without checking them. A null component only fails once
     * get() reaches a branch that reads it.
     */
    public BindingProvider(AppComponent module, AppComponent2 subcomponent, int providerId) {
        this.module = module;
        this.subcomponent = subcomponent;
        this.providerId = providerId;
    }

    /**
     * Builds the object for providerId by fetching what it needs from the two components. The
     * casts match each provider's result to the constructor parameter it fills, so a provider
     * wired to a different type fails here with ClassCastException.
     */
    @Override
    public final Object get() {
        // Each case is its own block so local names such as module, subcomponent and sb can be
        // declared again in several cases without clashing.
        switch (providerId) {
            // Builds RealTimeAttestation. Most arguments are passed as DependencyProvider objects,
            // not resolved values, so their instances are fetched only when the attestation code
            // calls get() on them. Only the values of module.executorProvider and module.clock are
            // resolved here.
            case 0: {
                AppComponent module = this.module;
                AppComponent2 subcomponent = this.subcomponent;
                DependencyProvider attestationScope = module.attestationScope;
                DependencyProvider attestationLogger = module.attestationLogger;
                SettingsHolder settingsHolder = (SettingsHolder) module.executorProvider.get();
                DependencyProvider attestationContext = module.networkMonitor;
                Clock5 clock = (Clock5) module.clock.get();
                DependencyProvider containerProvider = subcomponent.resultSourceProvider;
                DependencyProvider attestationState = module.attestationState;
                DependencyProvider attestationFlags = module.attestationFlags;
                DependencyProvider attestationCache = module.attestationCache;
                DependencyProvider flagSource = module.flagSource;
                DependencyProvider attestationEnvironment = module.attestationEnvironment;
                // The optional argument is always empty on this path. Code that reads it must
                // handle the absent case.
                Optional optional = Optional.empty();
                DependencyProvider attestationConfig = module.entityStore;
                DependencyProvider presentation = subcomponent.presentation;
                // The argument order must match the RealTimeAttestation constructor exactly. Many
                // parameters share the type DependencyProvider, so swapping two of them still
                // compiles but wires the wrong source.
                return new RealTimeAttestation(attestationScope,
                        containerProvider,
                        attestationLogger,
                        settingsHolder,
                        attestationContext,
                        clock,
                        attestationState,
                        attestationFlags,
                        attestationCache,
                        flagSource,
                        attestationEnvironment,
                        optional,
                        attestationConfig,
                        presentation);
            }
            // Uses subcomponent.getAccountId(), where case 3 reads the accountId field directly.
            // The other four arguments are resolved from module providers at call time.
            case 1: {
                AppComponent2 subcomponent = this.subcomponent;
                AppComponent module = this.module;
                return new RequestRouter(
                        subcomponent.getAccountId(),
                        (ViewTagCache) module.viewTagCache.get(),
                        (IdentityRepository) module.identityProvider.get(),
                        (ExperimentFlags) module.flagSource.get(),
                        (Executor) module.serialExecutor.get());
            }
            // The ChallengeTracer is built around the first tracer taken from the subcomponent's
            // tracerProvider.
            case 2: {
                AppComponent2 subcomponent = this.subcomponent;
                Tracer tracer = (Tracer) subcomponent.tracerProvider.get();
                Tracer secondTracer = (Tracer) subcomponent.tracerProvider.get();
                return new ChallengeTracer(tracer);
            }
            case 3: {
                AppComponent module = this.module;
                DiagnosticsFactory diagnosticsFactory = (DiagnosticsFactory) module.diagnostics.get();
                AppComponent2 subcomponent = this.subcomponent;
                // The scope state comes from a factory method on the module, not from a provider.
                // A new ScopeState is requested on each get() call.
                ScopeState scopeState = module.createScopeState();
                AccountId accountId = subcomponent.accountId;
                // Without an account there are no extras to attach.
                Set set;
                if (accountId == null) {
                    set = Collections.EMPTY_SET;
                } else {
                    // Starts from the empty extras builder and adds only the account id. With an
                    // account present, the set passed on therefore has exactly one element.
                    ExtrasSetter extras = ExtrasImpl.EMPTY.newBuilder();
                    AccountIdExtras.putAccountId(extras, accountId);
                    // The cast assumes the builder returned by newBuilder() is an
                    // ExtrasSetterImpl. Its built value becomes the single element of the set.
                    set = Collections.singleton(((ExtrasSetterImpl) extras).getValue());
                }
                // ImmutableSet.copyOf turns either the empty set or the one-element set into an
                // immutable set. DiagnosticsBindings.combine always receives a non-null set, with
                // size 0 when there is no account and size 1 when there is one.
                return DiagnosticsBindings.combine(diagnosticsFactory, scopeState, ImmutableSet.copyOf(set));
            }
            case 4: {
                AppComponent2 subcomponent = this.subcomponent;
                AppComponent module = this.module;
                AccountId accountId1 = subcomponent.getAccountId();
                // DoubleCheck.lazy defers both module providers until ServiceHelper first calls
                // get() on them. After that first call, each Lazy returns the same instance.
                Lazy wrapA = DoubleCheck.lazy(module.primaryProvider);
                Lazy wrapB = DoubleCheck.lazy(module.secondaryProvider);
                // The static type of the null, short[], is what picks this ServiceHelper
                // constructor overload. Changing or dropping the cast would select another
                // overload or fail to compile.
                return new ServiceHelper(accountId1, wrapA, wrapB, (short[]) null);
            }
            case 5: {
                AppComponent2 subcomponent = this.subcomponent;
                AppComponent module = this.module;
                // The store is wrapped lazily, so it is resolved on first use by
                // DownloadsPrefsStore, not when this provider runs.
                Lazy wProvider = DoubleCheck.lazy(subcomponent.prefsStore);
                Executor executor = (Executor) module.ioExecutor.get();
                return new DownloadsPrefsStore(wProvider, executor);
            }
            case 6: {
                Executor executor = (Executor) this.module.ioExecutor.get();
                SourceHolder sourceHolder = (SourceHolder) this.subcomponent.sourceHolder.get();
                // Same pattern as cases 13, 24, 26, 29 and 54: the I/O executor is turned into a
                // TaskDispatcher and paired with a SourceHolder in a Clock3. Only the subcomponent
                // source differs between these cases.
                TaskDispatcher dispatcher = DispatcherUtils.fromExecutor(executor);
                return new Clock3(sourceHolder, dispatcher);
            }
            case 7: {
                // Same pattern as the other StoreOptions cases: a builder gets a name and a
                // protobuf default instance as schema, is built, and is passed to a new store
                // factory from the subcomponent. Only the name and schema differ between these
                // cases.
                StoreOptionsBuilder sb = StoreOptions.builder();
                sb.name = "MusicDownloadsPrefsStore";
                sb.setSchema(DownloadsPrefsProto.DEFAULT_INSTANCE);
                StoreOptions options = sb.build();
                return this.subcomponent.createStoreFactory().create(options);
            }
            case 8: {
                AppComponent module = this.module;
                AppComponent2 subcomponent = this.subcomponent;
                // The sync flag is read before any of the container pieces are built. The pieces
                // are built either way, but the flag decides which factory finally receives them.
                boolean syncEnabled = module.isSyncEnabled();
                AppComponent parent = subcomponent.parent;
                // The loader value is fetched from the parent component and is not passed to any
                // constructor in this case.
                JavaRuntime.ManifestLoader loader = (JavaRuntime.ManifestLoader) parent.manifestLoader.get();
                DependencyProvider viewDataObserver = parent.viewDataObserver;
                DependencyProvider sessionStore = subcomponent.playlistStore;
                DependencyProvider repoProvider = parent.settingsProvider;
                DependencyProvider ioExecutor = parent.ioExecutor;
                DependencyProvider flags = parent.featureFlags;
                DependencyProvider taskExecutor = parent.executorProvider;
                DependencyProvider context = parent.context;
                DependencyProvider subtitles = parent.subtitleProvider;
                DependencyProvider documentSource = subcomponent.documentSource;
                DependencyProvider network = parent.networkMonitor;
                DependencyProvider labels = parent.offlineLabelFormatter;
                DependencyProvider host = parent.queueHost;
                DependencyProvider tracer = parent.flagsProvider;
                // The first PlaylistSource takes thirteen providers from the parent and
                // subcomponent, followed by two nulls. Its parameter order differs from the second
                // PlaylistSource below, so the two calls reach different constructors or parameter
                // layouts.
                PlaylistSource playlistSource = new PlaylistSource(viewDataObserver, sessionStore, repoProvider,
                        ioExecutor, flags, taskExecutor, context, subtitles, documentSource,
                        network, labels, host, tracer, null, null);
                // Each RegistrationHolder wraps one piece. The three are handed to the container
                // in a fixed order: the first source, the second source, then the close
                // confirmation host.
                RegistrationHolder registrationHolder1 = new RegistrationHolder(playlistSource);
                DependencyProvider viewDataObserver1 = parent.viewDataObserver;
                DependencyProvider host1 = parent.queueHost;
                DependencyProvider ioExecutor1 = parent.ioExecutor;
                DependencyProvider coroutineContext = parent.coroutineContext;
                DependencyProvider sessionStore1 = parent.sessionStore;
                DependencyProvider context1 = parent.context;
                DependencyProvider storeProvider = parent.storeProvider;
                DependencyProvider tracer1 = parent.flagsProvider;
                DependencyProvider engagementStore = parent.engagementStore;
                // The engagement store provider is wrapped in a LazyScopedProvider before being
                // passed to the second PlaylistSource, unlike the other providers, which are
                // passed as they are.
                LazyScopedProvider clientState = new LazyScopedProvider(engagementStore);
                DependencyProvider store = parent.offlineStorage;
                DependencyProvider cache = parent.moduleBindings.cache;
                DependencyProvider eventMapper = subcomponent.downloadsPrefs;
                DependencyProvider blocksState = subcomponent.blocksStateStore;
                // The second PlaylistSource ends with a single null argument, compared with two
                // nulls in the first. Its providers come mostly from the parent, plus
                // downloadsPrefs and blocksStateStore from the subcomponent.
                PlaylistSource playlistSource2 = new PlaylistSource(viewDataObserver1, host1, ioExecutor1,
                        coroutineContext, sessionStore1, context1, store, eventMapper, storeProvider, tracer1,
                        clientState, cache, blocksState, null);
                RegistrationHolder registrationHolder2 = new RegistrationHolder(playlistSource2);
                // The close host is resolved from the subcomponent's closeHost provider. Case 11
                // shows one way such a host is built, with this provider passed in.
                CloseConfirmationHost closeHost = (CloseConfirmationHost) subcomponent.closeHost.get();
                RegistrationHolder registrationHolder3 = new RegistrationHolder(closeHost);
                YoutubeSingletonAccountContainer container =
                        new YoutubeSingletonAccountContainer(registrationHolder1, registrationHolder2, registrationHolder3);
                // The three deferred providers are only captured here. containerFactory is read
                // only on the sync path and dataPushBlocksFactory only on the other path, while
                // containerProvider is read on both.
                DeferredProvider containerFactory = module.containerFactory;
                DeferredProvider dataPushBlocksFactory = module.dataPushBlocksFactory;
                DeferredProvider containerProvider = module.containerProvider;
                // When sync is enabled, the container factory combines the account container with
                // the module's container and returns at once. The blocks library is then never
                // initialised by this case.
                if (syncEnabled) {
                    return ((ContainerFactory) containerFactory.get()).create(container,
                            (Container) containerProvider.get());
                }
                // Otherwise the container is built from manifest 242 of the data push blocks.
                ElementsLibrary.init();
                // ElementsLibrary.init() runs before the blocks factory is fetched. Moving it
                // after these calls would let the factory be used before that initialisation.
                DataPushBlocksContainerFactory blocksFactory =
                        (DataPushBlocksContainerFactory) dataPushBlocksFactory.get();
                // The manifest is taken directly from the value returned by
                // getManifestFuture(242).get(), so this case does not return until that call
                // yields a manifest. A failure in that call propagates out of get().
                BlockManifest manifest = (BlockManifest) blocksFactory.getManifestFuture(242).get();
                // The manifest is used twice: its blocks list is turned into blocks by the
                // factory, and the manifest itself is passed alongside them with the module's
                // container.
                return container.d(blocksFactory.createBlocks(manifest.blocks), manifest,
                        (Container) containerProvider.get());
            }
            case 9: {
                // The identity of the current result source is the only key used to look up the
                // command router result.
                ResultSource resultSource = (ResultSource) this.subcomponent.resultSourceProvider.get();
                return this.module.getCommandRouter().getResult(resultSource.getIdentity());
            }
            // Every argument of ActionDispatcher comes from the module. Nothing account-specific
            // from the subcomponent is involved.
            case 10: {
                AppComponent module = this.module;
                Context context1 = (Context) module.context.get();
                DownloadsLibrary downloadsLibrary = (DownloadsLibrary) module.downloadsLibrary.get();
                OfflineLabelFormatter offlineLabelFormatter = (OfflineLabelFormatter) module.offlineLabelFormatter.get();
                SubtitleProvider subtitleProvider1 = (SubtitleProvider) module.subtitleProvider.get();
                Clock5 clock5 = (Clock5) module.clock.get();
                Executor executor1 = (Executor) module.ioExecutor.get();
                ActionDispatcher actionDispatcher = new ActionDispatcher(context1, downloadsLibrary,
                        offlineLabelFormatter, subtitleProvider1, clock5, executor1);
                return actionDispatcher;
            }
            case 11: {
                // The host receives this BindingProvider itself, whose id is 11. Through it the
                // host can reach both components' public fields.
                CloseConfirmationHost cc = new CloseConfirmationHost(this);
                return cc;
            }
            case 12: {
                // Like case 9, this case keys on the result source identity, here passing it to
                // the browse data source factory.
                ResultSource resultSource = (ResultSource) this.subcomponent.resultSourceProvider.get();
                DataSourceFactory dataSourceFactory = (DataSourceFactory) this.module.browseFactory.get();
                return dataSourceFactory.create(resultSource.getIdentity());
            }
            case 13: {
                Executor executor2 = (Executor) this.module.ioExecutor.get();
                SourceHolder sourceHolder = (SourceHolder) this.subcomponent.libraryPrefsSource.get();
                TaskDispatcher dispatcher = DispatcherUtils.fromExecutor(executor2);
                return new Clock3(sourceHolder, dispatcher);
            }
            case 14: {
                // Same builder pattern as case 7, with the library prefs schema. Case 13 pairs the
                // library prefs source with the I/O executor.
                StoreOptionsBuilder sb = StoreOptions.builder();
                sb.name = "MusicLibraryPrefsStore";
                sb.setSchema(LibraryPrefsProto.DEFAULT_INSTANCE);
                StoreOptions options = sb.build();
                return this.subcomponent.createStoreFactory().create(options);
            }
            case 15: {
                // The data store handle is adapted and paired with the command history default
                // instance. Case 16 opens a store with the same schema type.
                DataStoreHandle dataStore = (DataStoreHandle) this.subcomponent.dataStoreProvider.get();
                return new PrefsProtoHelper(StoreAdapters.adapt(dataStore), CommandHistoryProto.DEFAULT_INSTANCE);
            }
            case 16: {
                // Uses StoreOptions2, not StoreOptions. Cases 16, 17 and 20 open the store through
                // createProtoStoreFactory() and pass the module's fileSystem value, cast to
                // Callback4, as the second argument.
                StoreOptions2Builder sb = StoreOptions2.builder();
                sb.setSchema(CommandHistoryProto.DEFAULT_INSTANCE);
                sb.name = "musiciteratecommandscommandhistory";
                StoreOptions2 options2 = sb.build();
                AppComponent2 subcomponent = this.subcomponent;
                AppComponent module = this.module;
                return subcomponent.createProtoStoreFactory().open(options2, (Callback4) module.fileSystem.get());
            }
            case 17: {
                StoreOptions2Builder sb2 = StoreOptions2.builder();
                // Same StoreOptions2 pattern as case 16, with a disclaimer schema.
                sb2.name = "OneTimeDisclaimerPrefsStore";
                sb2.setSchema(OneTimeDisclaimerProto.DEFAULT_INSTANCE);
                StoreOptions2 options2 = sb2.build();
                AppComponent2 subcomponent = this.subcomponent;
                AppComponent mod = this.module;
                return subcomponent.createProtoStoreFactory().open(options2, (Callback4) mod.fileSystem.get());
            }
            case 18: {
                AppComponent2 subcomponent = this.subcomponent;
                AppComponent module = this.module;
                // The writer takes the subcomponent's entity queries together with the module's
                // coroutine context and clock, all resolved when this case runs.
                return new PersistentEntityStoreWriter(
                        (EntityQueries) subcomponent.entityQueries.get(),
                        (CoroutineContext) module.coroutineContext.get(),
                        (Clock5) module.clock.get());
            }
            case 19: {
                AppComponent2 subcomponent = this.subcomponent;
                AppComponent module = this.module;
                // The migration controller depends on the downloads prefs store resolved from the
                // subcomponent. That resolution may in turn run whatever provider backs
                // subcomponent.downloadsPrefs.
                return new EntityMigrationMilestoneController(
                        (DownloadsPrefsStore) subcomponent.downloadsPrefs.get(),
                        (ExperimentFlags) module.flagsProvider.get(),
                        (Executor) module.ioExecutor.get());
            }
            case 20: {
                StoreOptions2Builder sb3 = StoreOptions2.builder();
                // Third StoreOptions2 case. Its shape matches cases 16 and 17 and only the name
                // and schema change.
                sb3.name = "GeneratedThumbnailsPrefsStore";
                sb3.setSchema(GeneratedThumbnailsProto.DEFAULT_INSTANCE);
                StoreOptions2 options2 = sb3.build();
                AppComponent2 subcomponent = this.subcomponent;
                AppComponent module = this.module;
                return subcomponent
                        .createProtoStoreFactory()
                        .open(options2, (Callback4) module.fileSystem.get());
            }
            case 21: {
                AppComponent module = this.module;
                // The trailing null picks a six-parameter CommandRequest constructor.
                // CommandRequest is built in cases 21, 31, 43, 47 and 49, and each picks its
                // overload by the number and static types of its arguments.
                return new CommandRequest(
                        (RequestFactory6) module.requestFactory.get(),
                        (DownloadCoordinator) module.downloadCoordinator.get(),
                        (ResultSource) this.subcomponent.resultSourceProvider.get(),
                        (RequestQueue) module.requestQueue.get(),
                        (Executor) module.executorProvider.get(),
                        null);
            }
            case 22: {
                AppComponent2 subcomponent = this.subcomponent;
                AppComponent module = this.module;
                // Both the document source and the entity queries are deferred with
                // DoubleCheck.lazy. DocumentStore does not force them until it first uses them,
                // while the clock and coroutine context are resolved right away.
                return new DocumentStore(
                        DoubleCheck.lazy(subcomponent.documentSource),
                        DoubleCheck.lazy(subcomponent.entityQueries),
                        (Clock5) module.clock.get(),
                        (CoroutineContext) module.coroutineContext.get());
            }
            case 23: {
                AppComponent2 subcomponent = this.subcomponent;
                AppComponent module = this.module;
                // Lazily wraps the browser clients store. Cases 24 and 25 cover the matching
                // source and store options.
                return new BrowserClientsPrefsStore(
                        DoubleCheck.lazy(subcomponent.browserClientsStore),
                        (Executor) module.ioExecutor.get());
            }
            case 24: {
                // Same Clock3 pattern as case 6, using the browser clients source.
                Executor executor = (Executor) this.module.ioExecutor.get();
                SourceHolder sourceHolder = (SourceHolder) this.subcomponent.browserClientsSource.get();
                TaskDispatcher dispatcher = DispatcherUtils.fromExecutor(executor);
                return new Clock3(sourceHolder, dispatcher);
            }
            case 25: {
                // Same StoreOptions pattern, with the browser clients schema. The schema is set
                // before the name here, but both are set before build().
                StoreOptionsBuilder sb4 = StoreOptions.builder();
                sb4.setSchema(BrowserClientsPrefsProto.DEFAULT_INSTANCE);
                sb4.name = "musicbrowserclientsprefs";
                StoreOptions options3 = sb4.build();
                return this.subcomponent.createStoreFactory().create(options3);
            }
            case 26: {
                // Same Clock3 pattern, using the data saving source.
                Executor executor = (Executor) this.module.ioExecutor.get();
                SourceHolder sourceHolder = (SourceHolder) this.subcomponent.dataSavingSource.get();
                TaskDispatcher dispatcher = DispatcherUtils.fromExecutor(executor);
                return new Clock3(sourceHolder, dispatcher);
            }
            case 27: {
                // Same StoreOptions pattern, with the data savings schema.
                StoreOptionsBuilder sb5 = StoreOptions.builder();
                sb5.setSchema(DataSavingsProto.DEFAULT_INSTANCE);
                sb5.name = "datasavingsettings";
                StoreOptions options4 = sb5.build();
                return this.subcomponent.createStoreFactory().create(options4);
            }
            case 28: {
                AppComponent2 subcomponent = this.subcomponent;
                AppComponent module = this.module;
                // Same shape as case 23: a lazily wrapped store together with the I/O executor.
                return new PlaybackPrefsStore(
                        DoubleCheck.lazy(subcomponent.playbackSettingsStore),
                        (Executor) module.ioExecutor.get());
            }
            case 29: {
                // Same Clock3 pattern, using the playback settings source.
                Executor executor = (Executor) this.module.ioExecutor.get();
                SourceHolder sourceHolder = (SourceHolder) this.subcomponent.playbackSettingsSource.get();
                TaskDispatcher dispatcher = DispatcherUtils.fromExecutor(executor);
                return new Clock3(sourceHolder, dispatcher);
            }
            case 30: {
                // Same StoreOptions pattern, with the playback settings schema.
                StoreOptionsBuilder sb6 = StoreOptions.builder();
                sb6.setSchema(PlaybackSettingsProto.DEFAULT_INSTANCE);
                sb6.name = "musicplaybacksettings";
                StoreOptions options5 = sb6.build();
                return this.subcomponent.createStoreFactory().create(options5);
            }
            case 31: {
                AppComponent module = this.module;
                // Same four leading arguments as case 21, but it ends with the resolved executor
                // instead of null, so a five-parameter CommandRequest constructor is chosen.
                return new CommandRequest(
                        (RequestFactory6) module.requestFactory.get(),
                        (DownloadCoordinator) module.downloadCoordinator.get(),
                        (ResultSource) this.subcomponent.resultSourceProvider.get(),
                        (RequestQueue) module.requestQueue.get(),
                        (Executor) module.executorProvider.get());
            }
            case 32: {
                // Wraps whatever StateHolder2 the subcomponent's stateProvider returns.
                return new DisposableValueHolder((StateHolder2) this.subcomponent.stateProvider.get());
            }
            case 33: {
                LoaderSession loaderSession = (LoaderSession) this.subcomponent.loaderSessionProvider.get();
                ClientErrorListener clientErrorListener = (ClientErrorListener) this.module.errorListener.get();
                // Reaches into the loader session's state field and casts it to LoaderState. If
                // the session holds a different state type, this throws ClassCastException, and a
                // null state fails with NullPointerException before stream is read.
                ValueStream stream = ((LoaderState) loaderSession.state).stream;
                return new StateHolder2(stream);
            }
            case 34: {
                AppComponent2 subcomponent = this.subcomponent;
                // The InnerTubeManager here is built from two subcomponent sources. Case 39 builds
                // one from a clock alone, a different constructor.
                InnerTubeManager innerTubeManagerImpl = new InnerTubeManager(
                        (SourceHolder) subcomponent.primarySource.get(),
                        (SourceHolder) subcomponent.secondarySource.get());
                AppComponent module = this.module;
                // The loader config and the result source are both deferred with DoubleCheck.lazy.
                // The session can therefore be built before either is needed, and each resolves
                // once on first access.
                LoaderSession loaderSession = new LoaderSession(innerTubeManagerImpl,
                        (Clock5) module.clock.get(),
                        (LifecycleScope) module.lifecycleScope.get(),
                        DoubleCheck.lazy(module.loaderConfigProvider),
                        DoubleCheck.lazy(subcomponent.resultSourceProvider));
                return loaderSession;
            }
            case 35: {
                StoreOptionsBuilder sb7 = StoreOptions.builder();
                sb7.name = "YTAccountStaticConfigStore";
                // The schema is a new empty message built from a fresh builder of the resource
                // type, not the shared default instance. The cast restores the concrete type that
                // setSchema expects.
                GeneratedMessageLite.Builder message = ResourceMessage.defaultInstance.newBuilderForType();
                GeneratedMessageLite message2 = message.build();
                sb7.setSchema((ResourceMessage) message2);
                StoreOptions options6 = sb7.build();
                AppComponent2 subcomponent = this.subcomponent;
                return subcomponent
                        .createStoreFactory()
                        .create(options6);
            }
            case 36: {
                StoreOptionsBuilder sb8 = StoreOptions.builder();
                sb8.name = "YTAccountDynamicConfigStore";
                // Same fresh-builder approach as case 35, for the playback state message type.
                GeneratedMessageLite.Builder builder2 = PlaybackStateMessage.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite message3 = builder2.build();
                sb8.setSchema((PlaybackStateMessage) message3);
                StoreOptions options7 = sb8.build();
                AppComponent2 subcomponent = this.subcomponent;
                return subcomponent.createStoreFactory().create(options7);
            }
            case 37: {
                StoreOptionsBuilder sb9 = StoreOptions.builder();
                sb9.setSchema(OfflineAccountProto.DEFAULT_INSTANCE);
                sb9.name = "offline_account_proto_data_store";
                KotlinCaseFunction multiCaseFunction = new KotlinCaseFunction(20);
                // Cases 37 and 38 are the only StoreOptions cases that set a serializer. Each
                // wraps a function object created with a fixed integer argument in a ValueFactory
                // before build().
                sb9.setSerializer(new ValueFactory(multiCaseFunction));
                StoreOptions options8 = sb9.build();
                AppComponent2 subcomponent = this.subcomponent;
                return subcomponent.createStoreFactory().create(options8);
            }
            case 38: {
                StoreOptionsBuilder sb10 = StoreOptions.builder();
                sb10.name = "youtube_engagementpanel";
                sb10.setSchema(RecordList4.DEFAULT_INSTANCE);
                // Same serializer step as case 37, with a different function type and argument.
                DispatchingFunction8 dispatchingFunction8 = new DispatchingFunction8(2);
                sb10.setSerializer(new ValueFactory(dispatchingFunction8));
                StoreOptions options9 = sb10.build();
                AppComponent2 subcomponent = this.subcomponent;
                return subcomponent.createStoreFactory().create(options9);
            }
            case 39: {
                Clock5 clock6 = (Clock5) this.module.clock.get();
                // Uses only the module clock. Unlike case 34, no subcomponent sources are
                // involved.
                return new InnerTubeManager(clock6);
            }
            case 40: {
                AppComponent module = this.module;
                // The submit handler uses module.requestQueue5 and also the config source, unlike
                // the other request-style cases.
                SubmitFormHandler submitFormHandler = new SubmitFormHandler(
                        (DownloadCoordinator) module.downloadCoordinator.get(),
                        (RequestQueue) module.requestQueue5.get(),
                        (ResultSource) this.subcomponent.resultSourceProvider.get(),
                        (ConfigSource4) module.configSource.get(),
                        (RequestFactory6) module.requestFactory.get());
                return submitFormHandler;
            }
            case 41: {
                AppComponent module = this.module;
                // The trailing null picks a five-parameter SuggestConfig constructor. Case 64
                // builds SuggestConfig with four arguments and a different queue.
                return new SuggestConfig(
                        (RequestFactory6) module.requestFactory.get(),
                        (DownloadCoordinator) module.downloadCoordinator.get(),
                        (ResultSource) this.subcomponent.resultSourceProvider.get(),
                        (RequestQueue) module.requestQueue3.get(),
                        null);
            }
            case 42: {
                AppComponent module = this.module;
                // Uses module.requestQueueAlt, the same queue as case 43. Most other request-style
                // cases here use requestQueue3 or requestQueue4.
                PollPlaylistFreshnessService freshnessService = new PollPlaylistFreshnessService(
                        (RequestFactory6) module.requestFactory.get(),
                        (DownloadCoordinator) module.downloadCoordinator.get(),
                        (ResultSource) this.subcomponent.resultSourceProvider.get(),
                        (RequestQueue) module.requestQueueAlt.get());
                return freshnessService;
            }
            case 43: {
                AppComponent module = this.module;
                RequestFactory6 requestFactory = (RequestFactory6) module.requestFactory.get();
                DownloadCoordinator downloadCoordinator = (DownloadCoordinator) module.downloadCoordinator.get();
                ResultSource resultSource = (ResultSource) this.subcomponent.resultSourceProvider.get();
                RequestQueue requestQueue = (RequestQueue) module.requestQueueAlt.get();
                PrefetchScheduler2 prefetchScheduler = (PrefetchScheduler2) module.prefetchScheduler.get();
                // Optional.of throws NullPointerException if getSettings() returns null, so this
                // case needs a non-null settings value.
                Optional settings = Optional.of(module.getSettings());
                return new CommandRequest(requestFactory, downloadCoordinator, resultSource, requestQueue,
                        prefetchScheduler, settings);
            }
            case 44: {
                AppComponent module = this.module;
                RequestFactory6 requestFactory = (RequestFactory6) module.requestFactory.get();
                DownloadCoordinator downloadCoordinator = (DownloadCoordinator) module.downloadCoordinator.get();
                IdentitySource identitySource = (IdentitySource) this.subcomponent.identitySource.get();
                RequestQueue requestQueue = (RequestQueue) module.requestQueue3.get();
                NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) module.networkMonitor.get();
                SdCardSlots sdCardSlots = (SdCardSlots) module.sdCardSlots.get();
                DependencyProvider accountSettingsStore = module.accountSettingsStore;
                // The account settings store is passed as an unresolved provider, so it is fetched
                // when AccountSettingsService asks for it.
                return new AccountSettingsService(requestFactory, downloadCoordinator, identitySource, requestQueue,
                        networkStateMonitor, sdCardSlots, accountSettingsStore);
            }
            case 45: {
                // Pairs the result source from the subcomponent with the identity value from
                // module.identityProvider.
                ServiceLink serviceLink = new ServiceLink(
                        (ResultSource) this.subcomponent.resultSourceProvider.get(),
                        (IdentitySource) this.module.identityProvider.get());
                return serviceLink;
            }
            case 46: {
                AppComponent module = this.module;
                RequestFactory6 factory = (RequestFactory6) module.requestFactory.get();
                DownloadCoordinator download = (DownloadCoordinator) module.downloadCoordinator.get();
                ResultSource result = (ResultSource) this.subcomponent.resultSourceProvider.get();
                RequestQueue queue = (RequestQueue) module.requestQueue3.get();
                ConfigSource4 source = (ConfigSource4) module.configSource.get();
                Executor executor = (Executor) module.executorProvider.get();
                // This PlayerRefreshClient overload takes the config source and executor. Case 52
                // uses another overload with flags, a Store2 and requestQueue4.
                return new PlayerRefreshClient(factory, download, result, queue, source, executor);
            }
            case 47: {
                AppComponent module = this.module;
                RequestFactory6 requestFactory = (RequestFactory6) module.requestFactory.get();
                DownloadCoordinator downloadCoordinator = (DownloadCoordinator) module.downloadCoordinator.get();
                AppComponent2 subcomponent = this.subcomponent;
                ResultSource resultSource = (ResultSource) subcomponent.resultSourceProvider.get();
                RequestQueue requestQueue = (RequestQueue) module.requestQueue3.get();
                ExperimentFlags flagAccessor = subcomponent.createFeatureFlagAccessor();
                // The flag accessor comes from a factory method on the subcomponent, not from a
                // provider, so each call may create a new accessor.
                return new CommandRequest(requestFactory, downloadCoordinator, resultSource, requestQueue,
                        flagAccessor);
            }
            case 48: {
                AppComponent module = this.module;
                RequestFactory6 requestFactory = (RequestFactory6) module.requestFactory.get();
                DownloadCoordinator downloadCoordinator = (DownloadCoordinator) module.downloadCoordinator.get();
                ResultSource resultSource = (ResultSource) this.subcomponent.resultSourceProvider.get();
                RequestQueue requestQueue = (RequestQueue) module.requestQueue3.get();
                Executor executor = (Executor) module.backgroundExecutor.get();
                // RequestFactory7 is built here from only the request factory, the download
                // coordinator and requestQueue3.
                return new RequestFactory7(requestFactory, downloadCoordinator, requestQueue);
            }
            case 49: {
                AppComponent module = this.module;
                RequestFactory6 requestFactory = (RequestFactory6) module.requestFactory.get();
                DownloadCoordinator downloadCoordinator = (DownloadCoordinator) module.downloadCoordinator.get();
                ResultSource resultSource = (ResultSource) this.subcomponent.resultSourceProvider.get();
                RequestQueue requestQueue = (RequestQueue) module.requestQueue3.get();
                ConfigSource4 configSource = (ConfigSource4) module.configSource.get();
                // Ends with the config source, which selects the CommandRequest overload whose
                // last parameter is ConfigSource4.
                return new CommandRequest(requestFactory, downloadCoordinator, resultSource, requestQueue,
                        configSource);
            }
            case 50: {
                AppComponent module = this.module;
                RequestFactory6 requestFactory = (RequestFactory6) module.requestFactory.get();
                DownloadCoordinator downloadCoordinator = (DownloadCoordinator) module.downloadCoordinator.get();
                AppComponent2 subcomponent = this.subcomponent;
                ResultSource resultSource = (ResultSource) subcomponent.resultSourceProvider.get();
                ExperimentFlags flagAccessor = (ExperimentFlags) subcomponent.featureFlagProvider.get();
                Store2 store = (Store2) module.storeProvider.get();
                RequestQueue requestQueue = (RequestQueue) module.requestQueue4.get();
                // The byte[]-typed null selects a different RequestFactory7 constructor from case
                // 53, which passes a char[]-typed null. Both receive requestQueue4.
                return new RequestFactory7(requestFactory, downloadCoordinator, requestQueue, (byte[]) null);
            }
            case 51: {
                AppComponent module = this.module;
                ConfigSource4 configSource = (ConfigSource4) module.configSource.get();
                CachedEntityStore entityStore = (CachedEntityStore) module.entityStore.get();
                // Every case that builds ExperimentFlags directly (51, 56 and 57) calls
                // AppComponent.checkInitialized() right after fetching the config source and
                // entity store and before construction. The string tag is the only thing that
                // differs between them.
                AppComponent.checkInitialized();
                return new ExperimentFlags(configSource, entityStore, "CommercePlatformClient");
            }
            case 52: {
                AppComponent module = this.module;
                RequestFactory6 requestFactory = (RequestFactory6) module.requestFactory.get();
                DownloadCoordinator downloadCoordinator = (DownloadCoordinator) module.downloadCoordinator.get();
                AppComponent2 subcomponent = this.subcomponent;
                ResultSource resultSource = (ResultSource) subcomponent.resultSourceProvider.get();
                ExperimentFlags flagAccessor = (ExperimentFlags) subcomponent.featureFlagProvider.get();
                Store2 store = (Store2) module.storeProvider.get();
                RequestQueue requestQueue = (RequestQueue) module.requestQueue4.get();
                // Same inputs as cases 50 and 53, but here the flags and Store2 are actually
                // passed, to a PlayerRefreshClient.
                return new PlayerRefreshClient(requestFactory, downloadCoordinator, resultSource, flagAccessor,
                        store, requestQueue);
            }
            case 53: {
                AppComponent module = this.module;
                RequestFactory6 requestFactory = (RequestFactory6) module.requestFactory.get();
                DownloadCoordinator downloadCoordinator = (DownloadCoordinator) module.downloadCoordinator.get();
                AppComponent2 subcomponent = this.subcomponent;
                ResultSource resultSource = (ResultSource) subcomponent.resultSourceProvider.get();
                ExperimentFlags flagAccessor = (ExperimentFlags) subcomponent.featureFlagProvider.get();
                Store2 store = (Store2) module.storeProvider.get();
                RequestQueue requestQueue = (RequestQueue) module.requestQueue4.get();
                // Differs from case 50 only in the char[]-typed null, which selects another
                // RequestFactory7 overload.
                return new RequestFactory7(requestFactory, downloadCoordinator, requestQueue, (char[]) null);
            }
            case 54: {
                // Same Clock3 pattern, but the source is fetched before the executor. Order does
                // not matter in this case, because both are fetched before the dispatcher is made.
                SourceHolder sourceHolder = (SourceHolder) this.subcomponent.captionsSettingsSource.get();
                Executor executor = (Executor) this.module.ioExecutor.get();
                TaskDispatcher dispatcher = DispatcherUtils.fromExecutor(executor);
                return new Clock3(sourceHolder, dispatcher);
            }
            case 55: {
                // Same StoreOptions pattern, with the captions settings schema.
                StoreOptionsBuilder sb11 = StoreOptions.builder();
                sb11.setSchema(CaptionsSettingsProto.DEFAULT_INSTANCE);
                sb11.name = "captions_settings";
                StoreOptions options2 = sb11.build();
                return this.subcomponent.createStoreFactory().create(options2);
            }
            case 56: {
                AppComponent module = this.module;
                Context context = (Context) module.context.get();
                AppComponent2 subcomponent = this.subcomponent;
                AccountId accountId = subcomponent.getAccountId();
                AccountRegistry accountRegistry = (AccountRegistry) module.accountRegistry.get();
                ModuleBindings moduleBindings = module.moduleBindings;
                LoggingSource loggingSource = (LoggingSource) moduleBindings.loggingSource.get();
                Clock5 clock = (Clock5) module.clock.get();
                Executor executor = (Executor) module.executorProvider.get();
                Executor serialExecutor = (Executor) module.serialExecutor.get();
                Executor backgroundExecutor = (Executor) module.backgroundExecutor.get();
                AdFlags adFlags = (AdFlags) module.adFlags.get();
                ExperimentFlags featureAccessor = (ExperimentFlags) module.featureAccessor.get();
                AppComponent parent = subcomponent.parent;
                // The config source and entity store for the shared accessor are taken from
                // subcomponent.parent rather than this.module, so they come from whichever
                // AppComponent the subcomponent holds.
                ConfigSource4 configSource = (ConfigSource4) parent.configSource.get();
                CachedEntityStore entityStore = (CachedEntityStore) parent.entityStore.get();
                AppComponent.checkInitialized();
                ExperimentFlags sharedAccessor =
                        new ExperimentFlags(configSource, entityStore, "CommercePlatformClientShared");
                ExperimentFlags featureAccessorA = (ExperimentFlags) subcomponent.featureAccessorA.get();
                ExperimentFlags featureAccessor2 = (ExperimentFlags) module.featureAccessor2.get();
                Lazy commerceState = DoubleCheck.lazy(moduleBindings.commerceStateProvider);
                Lazy commerceConfig = DoubleCheck.lazy(moduleBindings.commerceConfigProvider);
                Lazy commerceStore = DoubleCheck.lazy(subcomponent.commerceStoreProvider);
                Lazy commerceCache = DoubleCheck.lazy(subcomponent.commerceCacheProvider);
                // Sixteen arguments in a fixed order. Four of them are ExperimentFlags and four
                // are Lazy, so a swap within either group still compiles but changes behaviour.
                // The four Lazy values defer commerce state, config, store and cache until first
                // use.
                return new CommercePlatformBindings(context, accountId, accountRegistry, loggingSource, clock,
                        executor, serialExecutor, backgroundExecutor, featureAccessor, sharedAccessor,
                        featureAccessorA, featureAccessor2, commerceState, commerceConfig, commerceStore,
                        commerceCache);
            }
            case 57: {
                AppComponent module = this.module;
                ConfigSource4 configSource = (ConfigSource4) module.configSource.get();
                CachedEntityStore entityStore = (CachedEntityStore) module.entityStore.get();
                AppComponent.checkInitialized();
                // Third direct ExperimentFlags case, using the same module sources as case 51 with
                // a different tag.
                return new ExperimentFlags(configSource, entityStore, "WebviewClient");
            }
            case 58:
                // Builds without reading either component. The fixed constructor argument is the
                // only input.
                return new CallbackSink(0);
            case 59: {
                AppComponent2 subcomponent = this.subcomponent;
                SourceHolder sourceHolder = (SourceHolder) subcomponent.cacheStatsSource.get();
                AppComponent module = this.module;
                LifecycleScope lifecycleScope = (LifecycleScope) module.lifecycleScope.get();
                // The stats store is deferred with DoubleCheck.lazy, while the source, lifecycle
                // scope, account id and clock are resolved immediately.
                Lazy statsStore = DoubleCheck.lazy(subcomponent.cacheStatsStore);
                AccountId accountId = subcomponent.getAccountId();
                Clock5 clock = (Clock5) module.clock.get();
                return new CacheStats2(sourceHolder, lifecycleScope, statsStore, accountId, clock);
            }
            case 60: {
                StoreOptionsBuilder sb12 = StoreOptions.builder();
                // Same StoreOptions pattern, with the web view authentication schema.
                sb12.name = "WebViewAuthentication";
                sb12.setSchema(WebViewAuthProto.DEFAULT_INSTANCE);
                StoreOptions options2 = sb12.build();
                AppComponent2 component2 = this.subcomponent;
                return component2.createStoreFactory().create(options2);
            }
            case 61:
                // Like case 58, this case uses only a fixed constructor argument and no component
                // state.
                return new KeystoreCipher(0);
            case 62: {
                StoreOptionsBuilder sb13 = StoreOptions.builder();
                // Same StoreOptions pattern, with the web view profile schema.
                sb13.name = "WebViewProfileSettings";
                sb13.setSchema(WebViewProfileProto.DEFAULT_INSTANCE);
                StoreOptions options2 = sb13.build();
                return this.subcomponent.createStoreFactory().create(options2);
            }
            case 63: {
                AppComponent2 subcomponent = this.subcomponent;
                AppComponent module = this.module;
                // Takes the SuggestConfig from the subcomponent's suggestProvider along with two
                // coroutine-typed values from the module.
                return new PlaylistFilterSearchDataService(
                        (SuggestConfig) subcomponent.suggestProvider.get(),
                        (ContextSource) module.moduleBindings.contextSource.get(),
                        (CoroutineContext) module.coroutineContext.get(),
                        (CoroutineContext) module.coroutineScope.get(),
                        (Executor) module.backgroundExecutor.get());
            }
            case 64: {
                AppComponent module = this.module;
                RequestFactory6 factory = (RequestFactory6) module.requestFactory.get();
                DownloadCoordinator download = (DownloadCoordinator) module.downloadCoordinator.get();
                ResultSource result = (ResultSource) this.subcomponent.resultSourceProvider.get();
                RequestQueue queue = (RequestQueue) module.requestQueue4.get();
                // Four-argument SuggestConfig with requestQueue4, compared with case 41's five
                // arguments and requestQueue3.
                return new SuggestConfig(factory, download, result, queue);
            }
            case 65: {
                StoreOptionsBuilder sb14 = StoreOptions.builder();
                sb14.name = "ToolbeltStateStorageSchema";
                // Builds a fresh empty settings message, like cases 35 and 36, and casts it back
                // to SettingsProto for the schema.
                GeneratedMessageLite.Builder message4 = SettingsProto.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite settings = message4.build();
                sb14.setSchema((SettingsProto) settings);
                StoreOptions options2 = sb14.build();
                return this.subcomponent.createStoreFactory().create(options2);
            }
            case 66: {
                StoreOptionsBuilder sb15 = StoreOptions.builder();
                sb15.name = "ShortsCreationXenoEffectsState";
                // Same StoreOptions pattern, with the effects-pair schema.
                sb15.setSchema(SwazzleEffectsPair.DEFAULT_INSTANCE);
                StoreOptions options2 = sb15.build();
                return this.subcomponent.createStoreFactory().create(options2);
            }
            case 67:
                // All four constructor arguments are null, and no component is read.
                return new NetworkCacheHelper(null, null, null, null);
            case 68: {
                StoreOptionsBuilder sb16 = StoreOptions.builder();
                sb16.name = "media_gen_block_references";
                // Same StoreOptions pattern, with the media map schema.
                sb16.setSchema(UserMediaMap.DEFAULT_INSTANCE);
                StoreOptions options2 = sb16.build();
                return this.subcomponent.createStoreFactory().create(options2);
            }
            // Reached by every id not listed above, such as 69 or -1. It builds one more named
            // store, so a mistyped id quietly returns this store instead of failing.
            default: {
                StoreOptionsBuilder componentmed = StoreOptions.builder();
                componentmed.name = "MediaGenImageEditorSchema";
                componentmed.setSchema(MediaGenFlag.DEFAULT_INSTANCE);
                StoreOptions media = componentmed.build();
                return this.subcomponent.createStoreFactory().create(media);
            }
        }
    }
}
