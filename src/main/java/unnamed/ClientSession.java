/*
 * Builds a query-engine container configured with animation settings from flags, and hands out a
 * subscription processor registered against a gamma block client built in that container. The
 * constructor creates the container up front, but only for the music client type or when a flag is
 * on, and wraps it in an already-completed future. refresh compares the result source's key with
 * the last one seen and, on a change, closes the previous clients, rebuilds them through
 * createGammaClient and registers a new processor. getSubscriptionProcessor runs refresh first,
 * and all client fields are changed under the instance lock.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.util.concurrent.Futures;

import com.google.android.apps.youtube.music.blocks.QueryEngineContainer;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.Queries;
import com.google.android.libraries.elements.interfaces.QueriesSubscriptionProcessorRegistrar;
import com.google.android.libraries.youtube.blocks.BlocksLogger;
import com.google.android.libraries.youtube.blocks.BlocksRuntimeProxy;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;

import java.util.concurrent.Future;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ClientSession {
    private final FeatureFlags flags;
    private final InstanceProvider byteStoreProvider;
    private final QueryScopeFactory queryFactory;
    private final InstanceProvider layoutInfoProvider;
    /**
     * Key the current clients were built for; null until the first refresh, which forces a build.
     */
    private Key2 lastKey;
    private final KeySource resultSource;
    /**
     * Empty when the constructor skips setup; refresh then does nothing and
     * getSubscriptionProcessor returns empty.
     */
    private final Optional containerFuture;
    /**
     * These client handles start empty; createGammaClient fills beta and delta, refresh fills the
     * rest, and each previous client is closed before its replacement is built.
     */
    private Optional alphaClient;
    private Optional gammaClient;
    private Optional subscriptionProcessor;
    private Optional betaClient;
    private Optional deltaClient;

    /**
     * On the enabled path queryEngineFactory.get is called with no presence check, so an empty
     * Optional there throws NoSuchElementException.
     */
    public ClientSession(InstanceProvider byteStoreProvider, InstanceProvider layoutInfoProvider, 
                        FeatureFlags flags, Optional queryEngineFactory,
                        QueryScopeFactory queryFactory, KeySource resultSource, 
                        ClientType clientType, InstanceProvider elementLogger,
                        InstanceProvider registryLoggerBuilder) {
        this.alphaClient = Optional.empty();
        this.gammaClient = Optional.empty();
        this.subscriptionProcessor = Optional.empty();
        this.betaClient = Optional.empty();
        this.deltaClient = Optional.empty();

        this.byteStoreProvider = byteStoreProvider;
        this.flags = flags;
        this.queryFactory = queryFactory;
        this.layoutInfoProvider = layoutInfoProvider;
        this.resultSource = resultSource;

        // Setup is skipped unless the type is ANDROID_MUSIC or the flag is set; for example, a
        // non-music client with the flag off gets an empty container and never builds clients.
        if (clientType != ClientType.ANDROID_MUSIC && !flags.getBoolean(9, 45363848L, false)) {
            this.containerFuture = Optional.empty();
            return;
        }

        queryEngineFactory.isPresent();
        ElementsLibrary.initialize();

        // Assembles AnimationsConfig with a FundamentalsConfig extension holding two flag booleans
        // and a flag-driven default transition duration, which in turn carries a
        // TransitionCurveConfig extension.
        ExtensibleMessageBuilder animationsBuilder = (ExtensibleMessageBuilder) AnimationsConfig.DEFAULT_INSTANCE.newBuilderForType();
        
        GeneratedExtension builderFundamental = FundamentalsConfig.extension;
        ExtensibleMessageBuilder builderFundamental2 = (ExtensibleMessageBuilder) FundamentalsConfig.DEFAULT_INSTANCE.newBuilderForType();
        
        boolean flag = flags.getBoolean(56, 45383400L, false);
        // Each field write is preceded by copyOnWrite and a fresh instance lookup so the writes
        // land on the builder's mutable copy; presence bits 1, 2 and 4 mark the three fields as
        // set.
        BuilderAccess.copyOnWrite(builderFundamental2);
        FundamentalsConfig fundamental = (FundamentalsConfig) BuilderAccess.instance(builderFundamental2);
        
        fundamental.presenceBits |= 1;
        fundamental.primaryEnabled = flag;

        boolean flag2 = flags.getBoolean(57, 45383401L, false);
        BuilderAccess.copyOnWrite(builderFundamental2);
        fundamental = (FundamentalsConfig) BuilderAccess.instance(builderFundamental2);
        
        fundamental.presenceBits |= 2;
        fundamental.secondaryEnabled = flag2;

        long defaultTransitionDuration = flags.getLong(8, 45383402L, 0L);        
        BuilderAccess.copyOnWrite(builderFundamental2);
        fundamental = (FundamentalsConfig) BuilderAccess.instance(builderFundamental2);
        fundamental.presenceBits |= 4;
        fundamental.defaultTransitionDuration = defaultTransitionDuration;

        GeneratedExtension defaultTransitionCurve = TransitionCurveConfig.extension;
        ExtensibleMessageBuilder defaultTransitionCurve2 = (ExtensibleMessageBuilder) TransitionCurveConfig.DEFAULT_INSTANCE.newBuilderForType();
        
        BuilderAccess.copyOnWrite(defaultTransitionCurve2);
        TransitionCurveConfig curve = (TransitionCurveConfig) BuilderAccess.instance(defaultTransitionCurve2);
        curve.presenceBits |= 1;
        // The same curve id is used for the provider registry lookup on the curve-spec path below.
        curve.curveId = 391428752;
        
        // The curve is attached before the fundamentals builder is built, so it ends up nested
        // inside the animations extension.
        builderFundamental2.setExtension(defaultTransitionCurve, (TransitionCurveConfig) defaultTransitionCurve2.build());

        animationsBuilder.setExtension(builderFundamental, (FundamentalsConfig) builderFundamental2.build());
        
        AnimationsConfig animations = (AnimationsConfig) animationsBuilder.build();

        // With this flag, the container gets a curve spec from the registry and no clients are
        // built here. Otherwise the element logger is installed on the runtime before the
        // container is built, and refresh builds the clients at once.
        if (flags.getBoolean(21, 45367089L, false)) {
            Object curveSpec = ((ProtoProviderRegistry) registryLoggerBuilder.get()).providerFor(391428752).get();
            
            QueryEngineContainer engine = (QueryEngineContainer) ((InstanceProvider) queryEngineFactory.get()).get();
            Container container = engine.d(animations, (AnimationCurveSpec) curveSpec, null);
            // The future is already complete, so the later getOrHandle call gets the container
            // without waiting.
            this.containerFuture = Optional.of(Futures.immediateFuture(container));
        } else {
            BlocksRuntimeProxy.setLogger((BlocksLogger) elementLogger.get());
            QueryEngineContainer engine = (QueryEngineContainer) ((InstanceProvider) queryEngineFactory.get()).get();
            Container cont = engine.c(animations, null);
            this.containerFuture = Optional.of(Futures.immediateFuture(cont));
            refresh();
        }
    }

    /**
     * Builds the clients for one query scope. It fills a MultiChoiceMessage with byte-store data,
     * the beta client's record and environment data, creates the delta client and passes it that
     * message, then natively creates the gamma block from a pair holding the delta client's
     * values. As side effects it stores betaClient and deltaClient, which refresh closes on the
     * next rebuild; it runs under the instance lock.
     */
    private final synchronized BlockClientGamma createGammaClient(Container container, ByteStore byteStore, QueryScope animationProcessor) {
        GeneratedMessageLite.Builder config = MultiChoiceMessage.DEFAULT_INSTANCE.newBuilderForType();

        // A parse failure of the byte-store result becomes an IllegalStateException, which aborts
        // the whole rebuild.
        byte[] byteConfig = (byte[]) Queries.createByteStoreBlock(container, byteStore).a(new ComponentResultMapper(2));

        try {
            EmptyRequest12 inner = (EmptyRequest12) MessageAccess.parseFrom(EmptyRequest12.DEFAULT_INSTANCE, byteConfig, ExtensionRegistryLite.getEmptyRegistry());
            
            BuilderAccess.copyOnWrite(config);
            MultiChoiceMessage chunk = (MultiChoiceMessage) BuilderAccess.instance(config);
            // The getClass calls throw NullPointerException on null, so a null is never stored
            // into a message field.
            inner.getClass();
            
            chunk.storeData = inner;
            // storeCase, clientCase and environmentCase record which oneof member was set, here 2,
            // 6 and 4.
            chunk.storeCase = 2;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }

        // The beta client is created with the query scope for the current key through a
        // ProxyFunction; its h and g values become the endpoint and header key of the clientInfo
        // record.
        BlockClientBeta clientBeta = (BlockClientBeta) container.b(new BlockClientBetaCreator(), new ProxyFunction(animationProcessor, 10));
        this.betaClient = Optional.of(clientBeta);
        
        GeneratedMessageLite.Builder labeledRec = LabeledRecord.DEFAULT_INSTANCE.newBuilderForType();
        String endpoint = clientBeta.h();
        BuilderAccess.copyOnWrite(labeledRec);
        LabeledRecord rec = (LabeledRecord) BuilderAccess.instance(labeledRec);
        endpoint.getClass();
        rec.presenceBits |= 4;
        rec.endpoint = endpoint;
        String headerKey = clientBeta.g();
        BuilderAccess.copyOnWrite(labeledRec);
        rec = (LabeledRecord) BuilderAccess.instance(labeledRec);
        headerKey.getClass();
        rec.presenceBits |= 2;
        rec.headerKey = headerKey;
        LabeledRecord crec = (LabeledRecord) labeledRec.build();
        
        BuilderAccess.copyOnWrite(config);
        MultiChoiceMessage outerChunk = (MultiChoiceMessage) BuilderAccess.instance(config);
        crec.getClass();
        outerChunk.clientInfo = crec;
        outerChunk.clientCase = 6;
        
        CommandListener2 l = CommandListener2.builder().build();
        InstanceProvider lipClient = this.layoutInfoProvider;
        // Environment data comes from the layout info provider, using an empty command listener
        // and a media player bridge over an empty list, and is serialized before parsing as
        // Payload2.
        byte[] bytes = (byte[]) Queries.createEnvironmentDataBlock(container, new SubscriptionProcessor(((LayoutInfoProvider)lipClient.get()).createEnvironment(l, new MediaPlayerBridge(ImmutableList.of())))).a(new ComponentResultMapper(3));

        try {
            Payload2 msg = (Payload2) MessageAccess.parseFrom(Payload2.DEFAULT_INSTANCE, bytes, ExtensionRegistryLite.getEmptyRegistry());
            
            BuilderAccess.copyOnWrite(config);
            MultiChoiceMessage chunk = (MultiChoiceMessage) BuilderAccess.instance(config);
            msg.getClass();
            chunk.environmentData = msg;
            chunk.environmentCase = 4;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }

        BlockClientDelta clientDelta = (BlockClientDelta) container.a(new AltBlockClientCreator(3));
        this.deltaClient = Optional.of(clientDelta);
        // The message is complete only after all three oneof members are set above.
        MultiChoiceMessage chunk = (MultiChoiceMessage) config.build();

        InstanceProxy proxy = clientDelta.d();
        if (proxy instanceof DelegatingInstanceProxy) {
            ClientInstance delegate = ((DelegatingInstanceProxy) proxy).delegate;
        }
        Signal2 defaultSignal = Signal2.DEFAULT_INSTANCE;

        Signal2 rawSignal = (Signal2) clientDelta.f(27285591, chunk, Signal2.DEFAULT_INSTANCE.getParserForType());
        
        GeneratedMessageLite.Builder sigOneof = OneofHolder4.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder keyPair = LabeledPair.DEFAULT_INSTANCE.newBuilderForType();
        
        String pairURL = clientDelta.h();
        BuilderAccess.copyOnWrite(keyPair);
        LabeledPair pair = (LabeledPair) BuilderAccess.instance(keyPair);
        pairURL.getClass();
        pair.presenceBits |= 4;
        pair.endpoint = pairURL;
        
        String pairHeader = clientDelta.g();
        BuilderAccess.copyOnWrite(keyPair);
        pair = (LabeledPair) BuilderAccess.instance(keyPair);
        pairHeader.getClass();
        pair.presenceBits |= 2;
        pair.headerKey = pairHeader;
        
        // The delta client's h and g values go into this pair as endpoint and header key,
        // mirroring the beta record.
        LabeledPair lp = (LabeledPair) keyPair.build();
        
        BuilderAccess.copyOnWrite(sigOneof);
        OneofHolder4 cpy = (OneofHolder4) BuilderAccess.instance(sigOneof);
        lp.getClass();
        cpy.payload = lp;
        cpy.payloadCase = 4;

        OneofHolder4 innerCopy = (OneofHolder4) sigOneof.build();
        byte[] finalData = innerCopy.toByteArray();

        ClientCreatorProxy creator = container.a_2;
        // The serialized OneofHolder4 is the argument for native block creation; the returned
        // handle is what BlockClientGamma wraps.
        long nativeHandle = creator.nativeCreateBlockWithArgs(
            creator.a, 378026398, finalData);

        return new BlockClientGamma(nativeHandle);
    }

    // Rebuilds the clients and the subscription processor whenever the current key changes.
    private final void refresh() {
        synchronized (this) {
            Optional provider = this.containerFuture;
            if (!provider.isEmpty()) {
                Key2 newKey = this.resultSource.getEmpty();
                Key2 previousKey = this.lastKey;
                
                // Rebuilds only on the first call or when isSameKey reports a different key.
                // lastKey is updated before the rebuild, so if building throws, later calls with
                // the same key do not retry.
                if (previousKey == null || !StreamingUtils.isSameKey(previousKey, newKey)) {
                    this.lastKey = newKey;
                    if (provider.isEmpty()) {
                        throw new IllegalStateException("Should not be called when container is empty.");
                    }

                    Container ctr = (Container) FutureCallbacks.getOrHandle((Future) provider.get(), new ErrorHandler(8));
                    // Old clients are closed before new ones are built; gamma is not emptied
                    // because it is overwritten right below.
                    if (this.gammaClient.isPresent()) {
                        ((BaseClient) this.gammaClient.get()).close();
                    }
                    if (this.deltaClient.isPresent()) {
                        ((BaseClient) this.deltaClient.get()).close();
                        this.deltaClient = Optional.empty();
                    }
                    if (this.betaClient.isPresent()) {
                        ((BaseClient) this.betaClient.get()).close();
                        this.betaClient = Optional.empty();
                    }

                    // The query scope for the new key reaches the beta client through
                    // createGammaClient, which also refills betaClient and deltaClient.
                    Optional<BlockClientGamma> maybeGamma = Optional.of(createGammaClient(ctr, (ByteStore) this.byteStoreProvider.get(), this.queryFactory.queriesFor(newKey)));
                    this.gammaClient = maybeGamma;
                    
                    Object clientObj = ((Optional) maybeGamma).get();
                    BaseClient client = (BaseClient) clientObj;

                    // The processor is registered with a Registration whose endpoint is the new
                    // gamma client's h value, tying it to this rebuild.
                    GeneratedMessageLite.Builder helper = Registration.DEFAULT_INSTANCE.newBuilderForType();
                    String url = client.h();
                    BuilderAccess.copyOnWrite(helper);
                    Registration regItem = (Registration) BuilderAccess.instance(helper);
                    url.getClass();

                    regItem.presenceBits |= 1;
                    regItem.endpoint = url;
                    
                    Registration itemRegistration = (Registration) helper.build();
                    
                    this.subscriptionProcessor = Optional.of((QueriesSubscriptionProcessorRegistrar) QueriesSubscriptionProcessorRegistrar.create(ctr, itemRegistration.toByteArray()).a(new ComponentResultMapper(4)));
                    
                    // The alpha client exists only under this flag and is rebuilt, after closing
                    // the prior one, on each key change.
                    if (this.flags.getBoolean(585, 478844625L, false)) {
                        if (this.alphaClient.isPresent()) {
                            ((BaseClient) this.alphaClient.get()).close();
                        }
                        this.alphaClient = Optional.of((BlockClientAlpha) ctr.a(new BlockClientCreator(18)));
                    }
                }
            }
        }
    }

    /**
     * Returns empty without locking when there is no container. Otherwise it refreshes under the
     * same lock refresh takes, which Java allows to be reentered, so the returned processor
     * matches the current key.
     */
    public final Optional getSubscriptionProcessor() {
        if (this.containerFuture.isEmpty()) {
            return Optional.empty();
        }
        synchronized (this) {
            refresh();
            return this.subscriptionProcessor;
        }
    }
}
