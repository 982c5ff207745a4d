/*
 * Builds one of many playback objects on demand and returns it through DependencyProvider.get(),
 * picking which one from the index fixed at construction. Each call to get() reads the app,
 * service and feature graphs held in final fields and resolves the providers its branch needs, in
 * the order written. The branch then constructs a new object, returns a provider's value as it
 * stands, calls copy() or build() on it, or delegates to a static factory. No result is cached, so
 * a constructing branch yields a new object on every call, and any scoping must come from whoever
 * wraps this provider. An index the switch does not handle is accepted at construction and fails
 * only when get() runs.
 */
package unnamed;
import io.reactivex.Observable;
import com.google.common.base.Supplier;

import android.content.Context;

import java.util.concurrent.Executor;
import dagger.Lazy;

/**
 * One instance stands for one binding: the four constructor arguments fix which branch of get()
 * runs and which graphs it reads, and none of them change afterwards.
 */
final class ProviderFactory4 implements DependencyProvider {
    /**
     * App-wide graph. Most branches read flags, clocks, executors, stores or the Android context
     * from it.
     */
    private final AppComponent component;
    /**
     * Service graph, kept apart from feature.serviceComponent. Only cases 0, 18 and 140 read it.
     */
    private final ServiceComponent module;
    /**
     * Feature graph. Besides its own providers and plain fields, it carries appComponent and
     * serviceComponent references that cases 0 and 2 reach through instead of using the fields
     * above.
     */
    private final FeatureComponent feature;
    /**
     * Branch selector for get(). The switch handles 0 through 143. Any other value is stored here
     * without complaint, but every get() then throws an AssertionError whose message is the
     * number, e.g. 144 gives "144".
     */
    private final int index;

    /**
     * Stores its arguments without checks, so a null graph shows up only as a NullPointerException
     * in the first branch that dereferences it. Cases 138, 139 and 141 read only the feature
     * graph.
     */
    public ProviderFactory4(AppComponent component, ServiceComponent module, FeatureComponent feature, int index) {
        this.component = component;
        this.module = module;
        this.feature = feature;
        this.index = index;
    }

    /**
     * Resolves the binding chosen by index. Within a branch, dependencies are fetched top to
     * bottom, so providers that build on first use are triggered in exactly that order. If one
     * throws, the call ends before the object is built and nothing is returned.
     */
    @Override
    public final Object get() {
        Object instance;
        switch (this.index) {
            case 0: {
                // The local shadows the field and holds the same reference. This branch also reads
                // the feature's own appComponent and serviceComponent, which the code treats as
                // separate references from this.component and this.module.
                AppComponent component = this.component;
                StreamConfig streamConfig = (StreamConfig) component.streamConfigProvider.get();
                FeatureComponent feature = this.feature;
                ConnectionHandler featureConnectionHandler = (ConnectionHandler) feature.connectionHandlerProvider.get();
                // Unlike the surrounding lookups, this calls a factory method on the feature graph
                // once per get(), so each streamer receives whatever that call returns.
                RequestQueue requestQueue = feature.createRequestQueue();
                // A second ConnectionHandler, taken from the app graph. The streamer takes both
                // handlers, in its second and fourth positions; because the types match, swapping
                // them would still compile.
                ConnectionHandler connectionHandler = (ConnectionHandler) component.connectionHandlerProvider.get();
                AppComponent appComponent = feature.appComponent;
                // From here up to the request factory, providers are collected unresolved. The
                // factory receives the provider objects themselves, so their get() calls are left
                // to it rather than made here.
                DependencyProvider backgroundExecutorProvider = appComponent.backgroundExecutorProvider;
                DependencyProvider networkMonitorProvider = appComponent.networkMonitorProvider;
                DependencyProvider loggerProvider = appComponent.loggerProvider;
                DependencyProvider configProvider = appComponent.configProvider;
                DependencyProvider clockProvider = appComponent.clockProvider;
                ServiceComponent serviceModule = feature.serviceComponent;
                DependencyProvider streamPolicyProvider = serviceModule.streamPolicyProvider;
                DependencyProvider sourceProvider = serviceModule.sourceProvider;
                DependencyProvider featureClockProvider = feature.clockProvider;
                DependencyProvider flagsProvider = appComponent.flagsProvider;
                DependencyProvider sharedExecutorHolderProvider = appComponent.sharedExecutorHolderProvider;
                // A static provider rather than one read from a graph, so every request factory
                // built by this branch receives that same provider object.
                DependencyProvider emptyMapProvider = EmptyMapProvider.emptyMapProvider;
                DependencyProvider sessionProvider = feature.sessionProvider;
                DependencyProvider playerProvider = feature.playerProvider;
                DependencyProvider resolverProvider = appComponent.resolverProvider;
                // Fourteen providers in a fixed order, followed by a null last argument. They all
                // share the DependencyProvider type, so the compiler cannot catch a reordering;
                // keep the order matched to the constructor's parameters.
                AssistantRequestFactory requestFactory = new AssistantRequestFactory(backgroundExecutorProvider, networkMonitorProvider, loggerProvider, configProvider, clockProvider, streamPolicyProvider, sourceProvider, featureClockProvider, flagsProvider, sharedExecutorHolderProvider, emptyMapProvider, sessionProvider, playerProvider, resolverProvider, null);
                CachedStore cachedStore = (CachedStore) component.cachedStoreProvider.get();
                FeatureFlags flags = (FeatureFlags) component.flagsProvider.get();
                // Five Observable arguments (renderer, token, executorFuture, scheduler, resource)
                // go into the streamer's parameter list. As with the providers, their relative
                // positions are not type-checked against each other.
                Observable renderer = (Observable) feature.rendererProvider.get();
                Observable token = (Observable) feature.tokenProvider.get();
                // The request canceller and cache holder come from this object's service graph.
                // The policy and source providers above came through feature.serviceComponent
                // instead.
                ServiceComponent module = this.module;
                RequestCanceller requestCanceller = (RequestCanceller) module.requestCancellerProvider.get();
                Observable executorFuture = (Observable) feature.executorProvider.get();
                Observable scheduler = (Observable) feature.schedulerProvider.get();
                Observable resource = (Observable) component.resourceProvider.get();
                DefaultValueSource defaultValue = (DefaultValueSource) feature.defaultProvider.get();
                // module.cacheHolderProvider is the only argument passed as an unresolved
                // provider. Every other argument is a resolved value or, for requestFactory, an
                // object built just above.
                PlaybackStreamer streamer = new PlaybackStreamer(streamConfig, featureConnectionHandler, requestQueue, connectionHandler, requestFactory, cachedStore, flags, renderer, token, requestCanceller, executorFuture, scheduler, resource, defaultValue, module.cacheHolderProvider);
                // initialize() runs before the streamer is returned, so callers always receive an
                // initialized instance. If it throws, get() propagates the exception and the
                // streamer is discarded.
                streamer.initialize();
                instance = streamer;
                break;
            }
            case 1: {
                // Case 1 draws every input from the app graph. The three createSupplier methods
                // are called afresh on each get(), while the other inputs go through providers.
                AppComponent component = this.component;
                AbiConfig abiConfig = (AbiConfig) component.secondaryAbisProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) component.networkMonitorProvider.get();
                ConfigHolder configHolder = (ConfigHolder) component.configHolderProvider.get();
                Supplier supplier = component.createSupplier();
                Executor executor = (Executor) component.backgroundExecutorProvider.get();
                ConfigStore configStore = component.createConfigStore();
                EventLogger logger = (EventLogger) component.loggerProvider.get();
                CachedStore cachedStore = (CachedStore) component.cachedStoreProvider.get();
                Supplier supplier2 = component.createSupplier2();
                Supplier supplier3 = component.createSupplier3();
                ExperimentFlags experimentFlags = (ExperimentFlags) component.experimentFlagsProvider.get();
                // Eleven arguments, three of them Supplier: supplier, supplier2 and supplier3 fill
                // the fourth, ninth and tenth positions. Keep that mapping if the constructor
                // changes.
                instance = new ConnectionHandler(abiConfig, networkMonitor, configHolder, supplier, executor, configStore, logger, cachedStore, supplier2, supplier3, experimentFlags);
                break;
            }
            case 2: {
                FeatureComponent feature = this.feature;
                PlaybackState3 playbackState = (PlaybackState3) feature.playbackStateProvider.get();
                FeatureFlags flags = (FeatureFlags) this.component.flagsProvider.get();
                // The signal holder set comes from the feature's appComponent, not this.component.
                // It is wrapped in a new ClassSetImpl on every call before the logging context is
                // built.
                ClassSet classSet = feature.appComponent.createSignalHolder();
                instance = ReelPlaybackUtils.provideLoggingContext(playbackState, flags, new ClassSetImpl(classSet));
                break;
            }
            case 3: {
                AppComponent component = this.component;
                Clock5 clock = (Clock5) component.clockProvider.get();
                FeatureComponent feature = this.feature;
                // Reads value directly instead of calling get(). This requires
                // feature.dependencyProvider and feature.sessionProvider to be InstanceProvider
                // objects; any other provider type makes the cast throw ClassCastException. Case 0
                // passes that same sessionProvider to the request factory as a plain provider.
                PlaybackDescriptor descriptor = (PlaybackDescriptor) ((InstanceProvider) feature.dependencyProvider).value;
                StartParameters startParameters = (StartParameters) ((InstanceProvider) feature.sessionProvider).value;
                FeatureFlags flags = (FeatureFlags) component.flagsProvider.get();
                instance = new PlaybackState3(clock, descriptor, startParameters, flags);
                break;
            }
            case 4: {
                FeatureComponent feature = this.feature;
                PlaybackSource unitChances = (PlaybackSource) feature.playbackSourceProvider1.get();
                PlaybackSource unitIntroWindow = (PlaybackSource) feature.playbackSourceProvider2.get();
                instance = new SignalHolder();
                break;
            }
            case 5:
                // Cases 5 and 6 both take the streamer from feature.streamerProvider. Whether they
                // see the same streamer depends on that provider's scoping, since nothing here is
                // cached.
                instance = ReelPlaybackUtils.provideReasonProvider((PlaybackStreamer) this.feature.streamerProvider.get());
                break;
            case 6:
                instance = ReelPlaybackUtils.provideConsumptionSessionCallback((PlaybackStreamer) this.feature.streamerProvider.get());
                break;
            case 7:
                // Copy pattern: fetches the feature's tag and returns the result of copy() rather
                // than the provider's object. Case 98 returns that same playQueue36 tag without
                // copying. A null from the provider fails here at the copy() call.
                instance = ((ReelTag) this.feature.playQueue36.get()).copy();
                break;
            case 8:
                // A ReelTag built with no inputs, new on each call. The same construction recurs
                // for many indices up to 60, at 70, 78 and 80, from 116 to 122, and at 143.
                instance = new ReelTag();
                break;
            case 9:
                instance = ((ReelTag) this.feature.playQueue37.get()).copy();
                break;
            case 10:
                instance = new ReelTag();
                break;
            case 11:
                instance = ((ReelTag) this.feature.playQueue34.get()).copy();
                break;
            case 12:
                instance = new ReelTag();
                break;
            case 13:
                instance = ((ReelTag) this.feature.playQueue35.get()).copy();
                break;
            case 14:
                instance = new ReelTag();
                break;
            case 15:
                // ProtoDefault built with no inputs. Case 106 casts feature.defaultProvider's
                // value to ProtoDefault, while case 0 casts the same provider's value to
                // DefaultValueSource, so that object must satisfy both casts for both branches to
                // succeed.
                instance = new ProtoDefault();
                break;
            case 16:
                instance = ((ReelTag) this.feature.playQueue18.get()).copy();
                break;
            case 17:
                instance = new ReelTag();
                break;
            case 18:
                // Mixes graphs: the Observable comes from the feature graph and the SecondaryAbis
                // from the service graph held in module. Both are resolved before combineLatest is
                // called.
                instance = ModuleProviders.combineLatest((Observable) this.feature.chainedFuture1.get(), (SecondaryAbis) this.module.secondaryAbisProvider.get());
                break;
            case 19:
                instance = ((ReelTag) this.feature.playQueue19.get()).copy();
                break;
            case 20:
                instance = new ReelTag();
                break;
            case 21:
                instance = ((ReelTag) this.feature.playQueue20.get()).copy();
                break;
            case 22:
                instance = new ReelTag();
                break;
            case 23:
                instance = ((ReelTag) this.feature.playQueue21.get()).copy();
                break;
            case 24:
                instance = new ReelTag();
                break;
            case 25:
                instance = ((ReelTag) this.feature.playQueue22.get()).copy();
                break;
            case 26:
                instance = new ReelTag();
                break;
            case 27:
                instance = ((ReelTag) this.feature.playQueue23.get()).copy();
                break;
            case 28:
                instance = new ReelTag();
                break;
            case 29:
                instance = ((ReelTag) this.feature.playQueue4.get()).copy();
                break;
            case 30:
                instance = new ReelTag();
                break;
            case 31:
                // Here the tag is not copied; it is passed to ElementsModule.latestFactory and
                // that result is returned. Case 85 returns the same playQueue24 tag as is.
                instance = ElementsModule.latestFactory((ReelTag) this.feature.playQueue24.get());
                break;
            case 32:
                instance = new ReelTag();
                break;
            case 33:
                instance = ((ReelTag) this.feature.playQueue25.get()).copy();
                break;
            case 34:
                instance = new ReelTag();
                break;
            case 35:
                instance = ((ReelTag) this.feature.playQueue26.get()).copy();
                break;
            case 36:
                instance = new ReelTag();
                break;
            case 37:
                instance = ((ReelTag) this.feature.playQueue27.get()).copy();
                break;
            case 38:
                instance = new ReelTag();
                break;
            case 39:
                instance = ((ReelTag) this.feature.playQueue28.get()).copy();
                break;
            case 40:
                instance = new ReelTag();
                break;
            case 41:
                instance = ((ReelTag) this.feature.playQueue29.get()).copy();
                break;
            case 42:
                instance = new ReelTag();
                break;
            case 43:
                instance = ((ReelTag) this.feature.playQueue30.get()).copy();
                break;
            case 44:
                instance = new ReelTag();
                break;
            case 45:
                instance = ((ReelTag) this.feature.playQueue31.get()).copy();
                break;
            case 46:
                instance = new ReelTag();
                break;
            case 47:
                instance = ((ReelTag) this.feature.playQueue32.get()).copy();
                break;
            case 48:
                instance = new ReelTag();
                break;
            case 49:
                instance = ((ReelTag) this.feature.playQueue33.get()).copy();
                break;
            case 50:
                instance = new ReelTag();
                break;
            case 51:
                instance = ((ReelTag) this.feature.playQueue16.get()).copy();
                break;
            case 52:
                instance = new ReelTag();
                break;
            case 53:
                instance = ((ReelTag) this.feature.playQueue5.get()).copy();
                break;
            case 54:
                instance = new ReelTag();
                break;
            case 55:
                instance = ((ReelTag) this.feature.playQueue1.get()).copy();
                break;
            case 56:
                instance = new ReelTag();
                break;
            case 57:
                instance = ((ReelTag) this.feature.playQueue2.get()).copy();
                break;
            case 58:
                instance = new ReelTag();
                break;
            case 59:
                instance = ((ReelTag) this.feature.playQueue3.get()).copy();
                break;
            case 60:
                instance = new ReelTag();
                break;
            case 61:
                // Builder pattern for ReelTag_1: build() is called on the feature's builder, and
                // its result is returned. Case 104 returns builder1 itself, unbuilt. Cases 63 to
                // 75 repeat this with builder2 to builder7, interleaved with fresh ReelTag_1
                // objects and a copy at 69.
                instance = ((ReelTag_1) this.feature.builder1.get()).build();
                break;
            case 62:
                // A new ReelTag_1 with no inputs on each call, like the other even indices from 62
                // to 76 that construct ReelTag_1.
                instance = new ReelTag_1();
                break;
            case 63:
                instance = ((ReelTag_1) this.feature.builder2.get()).build();
                break;
            case 64:
                instance = new ReelTag_1();
                break;
            case 65:
                instance = ((ReelTag_1) this.feature.builder3.get()).build();
                break;
            case 66:
                instance = new ReelTag_1();
                break;
            case 67:
                instance = ((ReelTag_1) this.feature.builder4.get()).build();
                break;
            case 68:
                instance = new ReelTag_1();
                break;
            case 69:
                instance = ((ReelTag) this.feature.playQueue6.get()).copy();
                break;
            case 70:
                instance = new ReelTag();
                break;
            case 71:
                instance = ((ReelTag_1) this.feature.builder5.get()).build();
                break;
            case 72:
                instance = new ReelTag_1();
                break;
            case 73:
                instance = ((ReelTag_1) this.feature.builder6.get()).build();
                break;
            case 74:
                instance = new ReelTag_1();
                break;
            case 75:
                instance = ((ReelTag_1) this.feature.builder7.get()).build();
                break;
            case 76:
                instance = new ReelTag_1();
                break;
            case 77:
                instance = ((ReelTag) this.feature.playQueue7.get()).copy();
                break;
            case 78:
                instance = new ReelTag();
                break;
            case 79:
                instance = ((ReelTag) this.feature.playQueue8.get()).copy();
                break;
            case 80:
                instance = new ReelTag();
                break;
            // Pass-through pattern: the tag itself is returned, not a copy, so callers of this
            // index get exactly the object the feature provider supplies. Case 16 copies that same
            // playQueue18 tag instead.
            case 81: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue18.get();
                // Fails with a NullPointerException when the provider yields null.
                instance.getClass();
                break;
            }
            // Cases 82 to 115 and 123 to 129 have the same shape as 81. They differ only in which
            // feature provider they read and whether they cast to ReelTag, ReelTag_1 or
            // ProtoDefault; a wrong type fails the cast with ClassCastException.
            case 82: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue19.get();
                instance.getClass();
                break;
            }
            case 83: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue22.get();
                instance.getClass();
                break;
            }
            case 84: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue23.get();
                instance.getClass();
                break;
            }
            case 85: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue24.get();
                instance.getClass();
                break;
            }
            case 86: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue25.get();
                instance.getClass();
                break;
            }
            case 87: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue26.get();
                instance.getClass();
                break;
            }
            case 88: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue27.get();
                instance.getClass();
                break;
            }
            case 89: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue35.get();
                instance.getClass();
                // playQueue35 sits out of numeric order here, between playQueue27 and playQueue28,
                // so find a branch by the provider it names rather than by its neighbours.
                break;
            }
            case 90: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue28.get();
                instance.getClass();
                break;
            }
            case 91: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue29.get();
                instance.getClass();
                break;
            }
            case 92: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue30.get();
                instance.getClass();
                break;
            }
            case 93: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue31.get();
                instance.getClass();
                break;
            }
            case 94: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue34.get();
                instance.getClass();
                break;
            }
            case 95: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue32.get();
                instance.getClass();
                break;
            }
            case 96: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue33.get();
                instance.getClass();
                break;
            }
            case 97: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue16.get();
                instance.getClass();
                break;
            }
            case 98: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue36.get();
                instance.getClass();
                break;
            }
            case 99: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue37.get();
                instance.getClass();
                break;
            }
            case 100: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue1.get();
                instance.getClass();
                break;
            }
            case 101: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue2.get();
                instance.getClass();
                break;
            }
            case 102: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue3.get();
                instance.getClass();
                break;
            }
            case 103: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue4.get();
                instance.getClass();
                break;
            }
            // The cast throws ClassCastException if builder1 holds something else. Otherwise the
            // builder is returned as is, whereas case 61 calls build() on it.
            case 104: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag_1) this.feature.builder1.get();
                instance.getClass();
                break;
            }
            case 105: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue5.get();
                instance.getClass();
                break;
            }
            // Requires defaultProvider's value to be a ProtoDefault; case 0 casts the same value
            // to DefaultValueSource.
            case 106: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ProtoDefault) this.feature.defaultProvider.get();
                instance.getClass();
                break;
            }
            case 107: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag_1) this.feature.builder2.get();
                instance.getClass();
                break;
            }
            case 108: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag_1) this.feature.builder3.get();
                instance.getClass();
                break;
            }
            case 109: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag_1) this.feature.builder4.get();
                instance.getClass();
                break;
            }
            case 110: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue6.get();
                instance.getClass();
                break;
            }
            case 111: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag_1) this.feature.builder5.get();
                instance.getClass();
                break;
            }
            case 112: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag_1) this.feature.builder6.get();
                instance.getClass();
                break;
            }
            case 113: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag_1) this.feature.builder7.get();
                instance.getClass();
                break;
            }
            case 114: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue7.get();
                instance.getClass();
                break;
            }
            case 115: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue8.get();
                instance.getClass();
                break;
            }
            // Indices 116 to 122 each return a newly constructed ReelTag with no inputs, so two
            // calls never receive the same object from these branches.
            case 116:
                instance = new ReelTag();
                break;
            case 117:
                instance = new ReelTag();
                break;
            case 118:
                instance = new ReelTag();
                break;
            case 119:
                instance = new ReelTag();
                break;
            case 120:
                instance = new ReelTag();
                break;
            case 121:
                instance = new ReelTag();
                break;
            case 122:
                instance = new ReelTag();
                break;
            // playQueue9 to playQueue15 appear only in these pass-through branches, 123 to 129; no
            // branch copies them.
            case 123: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue9.get();
                instance.getClass();
                break;
            }
            case 124: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue10.get();
                instance.getClass();
                break;
            }
            case 125: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue11.get();
                instance.getClass();
                break;
            }
            case 126: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue12.get();
                instance.getClass();
                break;
            }
            case 127: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue13.get();
                instance.getClass();
                break;
            }
            case 128: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue14.get();
                instance.getClass();
                break;
            }
            case 129: {
                Context context = (Context) this.component.contextProvider.get();
                instance = (ReelTag) this.feature.playQueue15.get();
                instance.getClass();
                break;
            }
            // Combines an app-level Navigator with the feature's tag string and its playQueue16
            // tag. This branch reads playQueue16 directly, as case 97 does, while case 51 copies
            // it.
            case 130: {
                Navigator navigator = (Navigator) this.component.navigatorProvider.get();
                FeatureComponent feature = this.feature;
                ReelTag queueTag = (ReelTag) feature.playQueue16.get();
                instance = ReelPlaybackUtils.createSignalProvider(navigator, feature.tag, queueTag);
                break;
            }
            case 131: {
                AppComponent component = this.component;
                Executor executor = (Executor) component.executorProvider.get();
                FeatureFlags flags = (FeatureFlags) component.flagsProvider.get();
                // The scoped source is not resolved here. It is handed over as a dagger Lazy, so
                // CueRangeManager obtains it only when it first calls get() on that Lazy.
                Lazy scopedSource = ScopedProvider.wrap(component.scopedSourceProvider);
                instance = new CueRangeManager(executor, flags, scopedSource);
                break;
            }
            case 132: {
                AppComponent component = this.component;
                Executor executor = (Executor) component.executorProvider.get();
                Clock5 clock = (Clock5) component.clockProvider.get();
                SessionClock sessionClock = this.feature.sessionClock;
                // Argument order differs from fetch order: the clock is resolved before the
                // session clock field is read, but the constructor takes executor, session clock,
                // then clock.
                instance = new SessionTimer(executor, sessionClock, clock);
                break;
            }
            case 133:
                // Index 133 makes get() return null without touching any graph.
                instance = null;
                break;
            case 134: {
                AppComponent component = this.component;
                Clock5 clock = (Clock5) component.clockProvider.get();
                CachedStore cachedStore = (CachedStore) component.cachedStoreProvider.get();
                DataStore dataStore = (DataStore) component.dataStoreProvider.get();
                FeatureComponent feature = this.feature;
                // Case 136 reads this same cueRangeManagerProvider, so whether the poller and the
                // download controller share one manager depends on how that provider scopes its
                // value.
                CueRangeManager cueRangeManager = (CueRangeManager) feature.cueRangeManagerProvider.get();
                // count is a plain int field of the feature graph, read when get() runs, not a
                // provider.
                int count = feature.count;
                PlaybackDescriptor descriptor = (PlaybackDescriptor) ((InstanceProvider) feature.dependencyProvider).value;
                // playbackSourceProvider3 also feeds case 136. Case 137 uses
                // playbackSourceProvider4, and case 4 reads providers 1 and 2.
                PlaybackSource playbackSource = (PlaybackSource) feature.playbackSourceProvider3.get();
                // chainedFuture2 to chainedFuture6 fill five adjacent Observable parameters in
                // numeric order. They share one type, so their positions are the only thing tying
                // each to its role in CueRangePoller.
                Observable chainedFuture2 = (Observable) feature.chainedFuture2.get();
                Observable chainedFuture3 = (Observable) feature.chainedFuture3.get();
                Observable chainedFuture4 = (Observable) feature.chainedFuture4.get();
                Observable chainedFuture5 = (Observable) feature.chainedFuture5.get();
                Observable chainedFuture6 = (Observable) feature.chainedFuture6.get();
                FeatureFlags flags = (FeatureFlags) component.flagsProvider.get();
                instance = new CueRangePoller(clock, cachedStore, dataStore, cueRangeManager, count, descriptor, playbackSource, chainedFuture2, chainedFuture3, chainedFuture4, chainedFuture5, chainedFuture6, flags);
                break;
            }
            case 135:
                // Uses the same playbackStateProvider as case 2 but hands the state to a different
                // factory.
                instance = ReelPlaybackUtils.provideParagraphListener((PlaybackState3) this.feature.playbackStateProvider.get());
                break;
            case 136: {
                FeatureComponent feature = this.feature;
                PlaybackSource playbackSource = (PlaybackSource) feature.playbackSourceProvider3.get();
                CueRangeManager cueRangeManager = (CueRangeManager) feature.cueRangeManagerProvider.get();
                // The download controller takes only the playback source and cue range manager,
                // both resolved from feature providers in that order.
                instance = new DownloadController(playbackSource, cueRangeManager);
                break;
            }
            case 137: {
                FeatureFlags flags = (FeatureFlags) this.component.flagsProvider.get();
                PlaybackSource playbackSource = (PlaybackSource) this.feature.playbackSourceProvider4.get();
                instance = new CuepointTracker(flags, playbackSource);
                break;
            }
            case 138: {
                // hostDelegateProvider is a HostDelegate field, passed in directly without a get()
                // call. Case 139 wraps metricsLogger the same way, so this class produces
                // DependencyHolder objects with two different contents.
                HostDelegate hostDelegate = this.feature.hostDelegateProvider;
                instance = new DependencyHolder(hostDelegate);
                break;
            }
            case 139: {
                MetricsLogger metricsLogger = this.feature.metricsLogger;
                instance = new DependencyHolder(metricsLogger);
                break;
            }
            case 140: {
                // The error reporter comes from the service graph in module, not from the
                // feature's serviceComponent.
                ClientErrorListener errorReporter = (ClientErrorListener) this.module.errorReporterProvider.get();
                instance = new BindingAdapter(errorReporter);
                break;
            }
            case 141: {
                FeatureComponent feature = this.feature;
                String tag = feature.tag;
                ClientEntry clientEntry = feature.clientEntry;
                // Both inputs are plain feature fields read at call time; the same tag string also
                // reaches case 130.
                instance = new NotificationHelper(tag, clientEntry);
                break;
            }
            case 142:
                // playQueue17 is used only by this copy branch; no branch returns it directly.
                instance = ((ReelTag) this.feature.playQueue17.get()).copy();
                break;
            case 143:
                instance = new ReelTag();
                break;
            default:
                // Any index outside 0 to 143 ends here. The boxed index becomes the error message,
                // so index -1 gives an AssertionError reading "-1".
                throw new AssertionError(this.index);
        }
        // Case 133 is the only branch that sets instance to null itself; every other branch
        // returns what its constructor, factory, copy, build or provider produced.
        return instance;
    }
}
