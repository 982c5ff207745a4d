/*
 * Assembles stream requests. buildRequest pulls components from componentsSource and from the app
 * graph in componentHolder, and wraps them into a RequestProcessor, a RetryHandler and an
 * AdMetrics. It hands those, with the two lazy states, to NetworkRequest3. The deprecated entry
 * points only fill in fixed arguments. defaultTask makes the retry policy that newRequest uses,
 * and newBuilder presets a RequestDataBuilder.
 */
package unnamed;
import java.util.concurrent.Executor;
import com.google.common.base.Supplier;

import com.google.protobuf.MessageLite;

import java.util.Optional;

import java.util.Set;
import javax.inject.Provider;

/**
 * Builds NetworkRequest3 instances. Each call resolves its components from providers, while the
 * lazy states are shared by every request from this factory.
 */
public final class RequestFactory6 {
    private final Lifecycle4 componentsSource;
    /**
     * Goes to AdMetrics, unlike ruleSet and ignoreSet, which go to RequestProcessor.
     */
    private final Set allowSet;
    private final CachedEntityStore configProvider;
    /**
     * Only gates the request-type override in buildRequest, while flagReader feeds defaultTask and
     * both lazy suppliers.
     */
    private final ExperimentFlags experimentFlags;
    private final ExperimentFlags flagReader;

    private final ProtoDataStoreEnvironment environment;
    private final Supplier channelSupplier;
    /**
     * Its context is cast to AppGraphHolder in buildRequest, so it must hold one or the cast
     * fails.
     */
    private final Environment2 componentHolder;
    /**
     * Forwarded unchanged to every RequestProcessor.
     */
    private final boolean enabled;
    private final LazyState lazyStateA;
    /**
     * Built directly as a DeferredLazyState with the default execution mode, not through
     * environmentProvider like lazyStateA.
     */
    private final LazyState lazyStateB;
    private final Set ruleSet;
    private final Set ignoreSet;
    private final ImageLoaderFactory dependencies;

    /**
     * environmentProvider is used only here, to build lazyStateA, and is not stored.
     */
    public RequestFactory6(Set ruleSet, Set ignoreSet, Set allowSet, ProtoDataStoreEnvironment environment, CachedEntityStore store, ExperimentFlags flagReader, ExperimentFlags experimentFlags, Provider4 environmentProvider, ImageLoaderFactory dependencies, Lifecycle4 componentsSource, Environment2 componentHolder, Supplier channelSupplier, boolean enabled) {
        this.ruleSet = ruleSet;
        this.ignoreSet = ignoreSet;
        this.allowSet = allowSet;
        this.environment = environment;
        this.channelSupplier = channelSupplier;
        this.enabled = enabled;
        this.configProvider = store;
        this.flagReader = flagReader;
        this.experimentFlags = experimentFlags;

        // Each lazy state gets its own lazy supplier over the same flagReader.
        lazyStateA = ((Environment2) environmentProvider.get())
                .lazy(BufferedRangeUtil.lazySupplier(new PushTaskSupplier(flagReader, 14)));
        Supplier flagSupplier = BufferedRangeUtil.lazySupplier(new PushTaskSupplier(flagReader, 14));
        ExecutionMode executionMode = ExecutionModes.DEFAULT;
        // Only this second supplier is wrapped in a SupplierTask with 20 and then a
        // DeferredSource.
        SupplierTask supplierTask = new SupplierTask(flagSupplier, 20);
        DeferredSource deferredSource = new DeferredSource(supplierTask);
        lazyStateB = new DeferredLazyState(executionMode, deferredSource);
        this.dependencies = dependencies;
        this.componentsSource = componentsSource;
        this.componentHolder = componentHolder;
    }

    @Deprecated
    public final AbstractStreamRequest newRequest(InnerTubeRequest innerTubeRequest, MessageLite outerResponse, ResponseCallback listener, Combiner httpClient, Mapper innerTubeContext) {
        // Uses no codecs, no metrics, inResponse true and a newly built default retry policy.
        return buildRequest(innerTubeRequest, outerResponse, listener, httpClient, innerTubeContext, EmptyCodecs.INSTANCE, defaultTask(), null, true);
    }

    /**
     * Same as newRequest, but with the caller's retry policy instead of a new defaultTask().
     */
    @Deprecated
    public final AbstractStreamRequest newRequestWithTask(InnerTubeRequest innerTubeRequest, MessageLite outerResponse, ResponseCallback listener, Combiner httpClient, Mapper innerTubeContext, InnerTubeRetryPolicy retryPolicy) {
        return buildRequest(innerTubeRequest, outerResponse, listener, httpClient, innerTubeContext, EmptyCodecs.INSTANCE, retryPolicy, null, true);
    }

    /**
     * priority, authenticated, callbacks and getPriorityValue all come from innerTubeRequest;
     * metrics may be null, as both deprecated entry points pass it.
     */
    public final AbstractStreamRequest buildRequest(InnerTubeRequest innerTubeRequest, MessageLite outerResponse, ResponseCallback listener, Combiner httpClient, Mapper innerTubeContext, Set apiaryClient, InnerTubeRetryPolicy retryPolicy, ToggleOptionsBase metrics, boolean inResponse) {
        // Read before the fallback below, so a null here means channelSupplier is consulted.
        Priority priority2 = innerTubeRequest.priority;
        Lifecycle4 source = this.componentsSource;
        Set ruleSet = this.ruleSet;
        Set ignoreSet = this.ignoreSet;
        boolean enabled = this.enabled;

        // Providers are resolved on every build call, so each request gets what they return at
        // that moment.
        ProtoDataStoreEnvironment settings = (ProtoDataStoreEnvironment) ((Provider) source.settings).get();
        ((Placeholder4) ((Provider) source.listener).get()).getClass();
        // Taken from an InstanceProvider's value field, not through get().
        Executor executor = (Executor) ((InstanceProvider) source.executor).value;
        CachedEntityStore store = (CachedEntityStore) ((Provider) source.store).get();
        ConfigSource4 fileSystem = (ConfigSource4) ((Provider) source.fileSystem).get();
        ExperimentFlags scheduler = (ExperimentFlags) ((Provider) source.scheduler).get();
        // tracker, provider, networkClient, items and clock are passed on as Provider objects
        // without being resolved, so RequestProcessor decides when to call them.
        Object tracker = source.tracker;
        LogSink logger = (LogSink) ((Provider) source.logger).get();
        Object provider = source.provider;
        Object networkClient = source.networkClient;
        ExperimentFlags cache = (ExperimentFlags) ((Provider) source.cache).get();
        ExperimentFlags dispatcher = (ExperimentFlags) ((Provider) source.dispatcher).get();
        GzipSupport context = (GzipSupport) ((Provider) source.context).get();
        Object items = source.items;
        Object clock = source.clock;

        // Argument order must match the RequestProcessor constructor; scheduler, cache and
        // dispatcher share the ExperimentFlags type, so swapping them would still compile.
        RequestProcessor processor = new RequestProcessor(ruleSet, ignoreSet, settings, executor, store, fileSystem, scheduler, (Provider) tracker, logger, (Provider) provider, (Provider) networkClient, cache, dispatcher, context, (Provider) items, (Provider) clock, innerTubeRequest, outerResponse, httpClient, enabled);
        // The RetryHandler's components come from the app graph rather than from componentsSource.
        ComponentProviders prov = ((AppGraphHolder) componentHolder.context).component;
        InnerTubeManager netFactory = (InnerTubeManager) prov.innerTubeManagerProvider.get();
        SessionFactory3 sessionFactory = (SessionFactory3) prov.sessionFactoryProvider.get();
        GzipSupport gzipSupport3 = (GzipSupport) prov.gzipSupportProvider.get();
        ExperimentFlags flagAccessor = (ExperimentFlags) prov.flagAccessorProvider.get();
        RetryHandler handler = new RetryHandler(netFactory, sessionFactory, gzipSupport3, flagAccessor, innerTubeRequest, retryPolicy);
        ProtoDataStoreEnvironment environment = this.environment;
        // A request without its own priority falls back to channelSupplier.
        priority2 = priority2 == null
                ? (Priority) this.channelSupplier.get()
                : priority2;
        boolean authenticated = innerTubeRequest.authenticated;
        ImageLoaderFactory deps = this.dependencies;
        Set allowSet = this.allowSet;
        // Always resolves to inResponse.
        boolean useResponse = (Boolean) Optional.ofNullable(null).orElse(inResponse);

        // These providers reach AdMetrics unresolved.
        Object settingsProvider = deps.settingsProvider;
        Object stateProvider = deps.stateProvider;
        Object transportProvider = deps.transportProvider;
        Object eventProvider = deps.eventProvider;
        Object interceptor = deps.interceptor;
        ExperimentFlags flagAccess = (ExperimentFlags) deps.flagAccess;
        ListHelper listHelper = (ListHelper) deps.listHelper;
        CommandRouter commandRouter = (CommandRouter) deps.commandRouter;
        // Receives the same listener and outerResponse objects that NetworkRequest3 gets below.
        AdMetrics proxy = new AdMetrics(commandRouter, listHelper, allowSet, apiaryClient, (Provider) settingsProvider, (Provider) stateProvider, (Provider) transportProvider, (Provider) eventProvider, (RequestInterceptor) interceptor, innerTubeContext, flagAccess, innerTubeRequest, outerResponse, listener, useResponse);
        LazyState lazyState = this.lazyStateA;
        LazyState secondLazyState = this.lazyStateB;
        // Takes the resolved priority2, so a null priority reaches it only if channelSupplier
        // returns null.
        NetworkRequest3 netReq = new NetworkRequest3(innerTubeRequest, listener, environment, priority2, authenticated, metrics, outerResponse, proxy, processor, handler, lazyState, secondLazyState);
        // Set after construction, so it comes from the request's getPriorityValue().
        netReq.priorityValue = innerTubeRequest.getPriorityValue();
        LifecycleCallbacks3 callbacks = innerTubeRequest.callbacks;
        // Callbacks are attached only when the request has them.
        if (callbacks != null) netReq.setLifecycleCallbacks(callbacks);
        // The request type is set only when this experiment flag is on. Otherwise NetworkRequest3
        // keeps its own setting.
        if (experimentFlags.getBooleanFlagFromProvider(14, 45627566L)) {
            netReq.setRequestType(NetworkRequestType.INNERTUBE_PROTO_REQUEST);
        }
        // Returned as AbstractStreamRequest, which NetworkRequest3 extends or implements.
        return netReq;
    }

    /**
     * Returns a new policy on each call. The flag's default is 0 when it is unset.
     */
    public final InnerTubeRetryPolicy defaultTask() {
        InnerTubeRetryPolicyBuilder retryPolicyBuilder = InnerTubeRetryPolicy.createRetryPolicy(flagReader.getLongFlag(8, 45416536L, 0L));
        // Set on the builder before build(), so every policy made here carries a ResultCallback9
        // over configProvider.
        retryPolicyBuilder.callback = new ResultCallback9(configProvider, 5);
        return retryPolicyBuilder.build();
    }

    /**
     * The builder is forced idempotent, starts with initState 1 and uses this factory as its
     * qoeLogger.
     */
    public final RequestDataBuilder newBuilder() {
        // The assignments below run after construction, so they override whatever this constructor
        // set.
        RequestDataBuilder builder = new RequestDataBuilder((byte[]) null);
        builder.formatBitrateBps = RequestDefaults.DEFAULT;
        // EmptyCodecs.INSTANCE, the same value the deprecated entry points pass as apiaryClient.
        builder.setNestedRespGetters(EmptyCodecs.INSTANCE);
        // Starts as null, so it stays unset until a caller assigns it.
        builder.mediaStartTimeMs = null;
        builder.forceRequestIdempotent = true;
        builder.initState = 1;
        builder.qoeLogger = this;
        return builder;
    }
}
