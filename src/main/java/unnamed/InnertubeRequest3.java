package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.landadex.extension.music.patches.AndroidAutoPatch;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.concurrent.ConcurrentHashMap;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.FluentFuture;
import com.google.protobuf.MessageAccess;

/**
 * Builds one Innertube POST request: a URL, a header map and a protobuf body. Each is cached until
 * clearCaches; the body may be gzip-compressed.
 */
public final class InnertubeRequest3 implements RequestSpec3 {
    public final InnerTubeRequest requestParams;
    public final MessageLite body;
    private final Set headerModifiers;
    private final Set paramProviders;
    private final ProtoDataStoreEnvironment dataSources;
    private final String apiKey;
    private final String asigToken;
    public final CachedEntityStore hotConfigHashProvider;
    private final ConfigSource4 coldConfigHashProvider;
    public final FlagBufferStore experimentFlags;
    private final boolean authenticated;
    private final Combiner contextProcessor;
    private final RequestUrlTracker cookieManager;
    private final ExperimentFlags primaryFlags;
    private final ExperimentFlags secondaryFlags;
    private final boolean hasExperiments;
    private final long compressionThreshold;
    private final GzipSupport gzipSupport;
    private final Provider sessionLoader;
    private final Provider contextInterceptors;
    private final Provider serviceLocator;
    private final Provider clientNameSupplier;
    private final Provider accountStore;
    private final Supplier urlSupplier;
    private String url;
    private Map headers;
    private byte[] cachedBody;
    private boolean compressionEnabled;
    private boolean coldConfigEnabled;
    private volatile boolean compressed;

    public InnertubeRequest3(Set headerModifiers,
                            Set paramProviders,
                            ProtoDataStoreEnvironment dataSources,
                            Optional apiKey,
                            CachedEntityStore hotConfigHashProvider,
                            ConfigSource4 coldConfigHashProvider,
                            FlagBufferStore experimentFlags,
                            Provider sessionLoader,
                            RequestUrlTracker cookieManager,
                            Provider serviceLocator,
                            Provider contextInterceptors,
                            ExperimentFlags primaryFlags,
                            ExperimentFlags secondaryFlags,
                            GzipSupport gzipSupport,
                            Provider clientNameSupplier,
                            Provider accountStore,
                            InnerTubeRequest requestParams,
                            MessageLite body,
                            Combiner contextProcessor,
                            boolean authenticated) {
        // Starts true, so the config hashes go into headers unless disableColdConfig turns them
        // into context fields.
        this.coldConfigEnabled = true;
        this.requestParams = requestParams;
        this.body = body;
        this.headerModifiers = headerModifiers;
        this.paramProviders = paramProviders;
        this.dataSources = dataSources;
        this.apiKey = "YOUR_API_KEY";
        // When the optional holds no value this is empty, and buildRequestUri then leaves out the
        // asig parameter.
        this.asigToken = (String) apiKey.or("");
        this.hotConfigHashProvider = hotConfigHashProvider;
        this.coldConfigHashProvider = coldConfigHashProvider;
        this.experimentFlags = experimentFlags;
        this.authenticated = authenticated;
        this.contextProcessor = contextProcessor;
        this.cookieManager = cookieManager;
        int i = FeatureFlags6.errorIconResId;
        // Fixed at construction. When true, compression is re-evaluated on every getBody and
        // getHeaders, and both deprecated disable methods fail their checkState.
        this.hasExperiments = experimentFlags.getBoolean(1073815035);
        // Same expression as in refreshCompressionFlag: the request asks for compression or the
        // primary flag enables it.
        this.compressionEnabled = requestParams.compressionRequested
                || primaryFlags.getBooleanFlagFromProvider(73, 45427814L);
        // Chosen once here. Bodies shorter than this many bytes are always sent uncompressed.
        if (experimentFlags.getBoolean(1073808352)) {
            this.compressionThreshold = experimentFlags.getLong(2103744);
        } else {
            this.compressionThreshold = primaryFlags.getLongFlagFromProvider(7, 45412999L);
        }
        this.gzipSupport = gzipSupport;
        this.sessionLoader = sessionLoader;
        this.contextInterceptors = contextInterceptors;
        this.serviceLocator = serviceLocator;
        this.clientNameSupplier = clientNameSupplier;
        this.accountStore = accountStore;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
        this.urlSupplier = CommonUtils.memoize(
                new ContextualSupplierFactory(
                        this, requestParams, 13, null));
    }

    @Override
    public final Identity getIdentity() {
        return requestParams.getIdentity();
    }

    @Override
    public final Identity getSecondaryPayload() {
        throw null;
    }

    @Override
    public final String getEndpoint() {
        return requestParams.endpoint;
    }

    @Override
    public final boolean isCacheable() {
        return requestParams.isCacheable();
    }

    /**
     * Blocks the calling thread on the base URI future. The path then becomes base, "youtubei/v1",
     * then apiPath. For example, apiPath "browse" ends the path in "youtubei/v1/browse".
     */
    private final Uri.Builder buildRequestUri() {
        Uri uri;
        if (authenticated) {
            ShelfPresenter3 shelfPresenter =
                    (ShelfPresenter3)
                            dataSources.storeProvider.get();
            // directExecutor runs the transform on whichever thread completes the future;
            // getUnchecked waits for the result.
            uri = (Uri) Futures.getUnchecked(
                    CommonUtils.transform(
                            ShelfPresenter3.baseUriFuture(),
                            new EffectFutureCallbacks(dataSources, 13),
                            MoreExecutors.directExecutor()));
        } else {
            ClientEnvironment clientHolder =
                    (ClientEnvironment)
                            dataSources.clientProvider.get();
            uri = (Uri) Futures.getUnchecked(
                    FluentFuture.from(
                                    FluentFuture.from(new CompletedFuture(""))
                                            .transform(new IndexedFunction(10), MoreExecutors.directExecutor())
                                            .catching(Exception.class, new IndexedFunction(11),
                                                    MoreExecutors.directExecutor()))
                            .chain(new DataSourceFunction(dataSources, 5), MoreExecutors.directExecutor()));
        }
        RequestBase requestParams = this.requestParams;
        Uri.Builder uriBuilder = uri.buildUpon();
        // appendEncodedPath does not escape its input, so apiPath must already be percent-encoded.
        uriBuilder = uriBuilder.appendEncodedPath("youtubei/v1");
        uriBuilder = uriBuilder.appendEncodedPath(requestParams.endpoint);
        // The key parameter is added only while this secondary flag reads false.
        if (!secondaryFlags.getBooleanFlagFromProvider(10, 45616823L)) {
            String apiKey = this.apiKey;
            uriBuilder = uriBuilder.appendQueryParameter("key", apiKey);
        }
        String asigToken = this.asigToken;
        // TextUtils.isEmpty treats null and "" alike, so neither adds an asig parameter.
        if (!TextUtils.isEmpty(asigToken)) {
            uriBuilder = uriBuilder.appendQueryParameter("asig", asigToken);
        }
        for (ParamProvider provider : (Set<ParamProvider>) paramProviders) {
            requestParams.getQueryParameters();
            provider.provide();
        }
        // appendQueryParameter percent-encodes each key and value. Parameter order follows the
        // map's iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) requestParams.getQueryParameters().entrySet()) {
            uriBuilder = uriBuilder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        return uriBuilder;
    }

    /**
     * Builds the context and adds the following, in order: config hashes, keys from sessionLoader,
     * interceptor changes, the account's expired keys and the rollout token. contextProcessor then
     * merges the context with the request's own builder.
     */
    public final synchronized MessageLite buildRequestMessage(GeneratedMessageLite.Builder requestBuilder) {
        RequestBase request = requestParams;
        GeneratedMessageLite.Builder context = request.createContextBuilder();
        // Config hashes travel inside the context only when cold config is off. Otherwise
        // buildHeaders sends them as headers, so a request never carries them both ways.
        if (!coldConfigEnabled) {
            CachedEntityStore hotConfigProvider = this.hotConfigHashProvider;
            ConfigSource4 coldConfigProvider = this.coldConfigHashProvider;
            String hotHash = hotConfigProvider.getEntityId();
            String coldHash = coldConfigProvider.getKey();
            String coldConfigData = coldConfigProvider.getSettings().configData;
            boolean strictHeaderValidation = secondaryFlags.getBooleanFlagSafe(138, 45879980L, true);
            InnertubeContext$ClientInfo clientInfo = ((InnertubeContext$InnerTubeContext) BuilderAccess.instance(context)).c;
            if (clientInfo == null) {
                clientInfo = InnertubeContext$ClientInfo.getDefaultInstance();
            }
            ConfigInfo aliasInfo = clientInfo.z;
            if (aliasInfo == null) {
                aliasInfo = ConfigInfo.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.Builder aliasBuilder = aliasInfo.toBuilder();
            // coldConfigData must be non-null here: unlike the two hashes it reaches
            // isValidHeaderValue without a null check.
            if (isValidHeaderValue(coldConfigData, strictHeaderValidation)) {
                BuilderAccess.copyOnWrite(aliasBuilder);
                ConfigInfo aliasProto = (ConfigInfo) BuilderAccess.instance(aliasBuilder);
                coldConfigData.getClass();
                aliasProto.count |= 1;
                aliasProto.name = coldConfigData;
            }
            // Hashes that are null, empty or fail strict validation are left unset instead of
            // being sent.
            if (coldHash != null && isValidHeaderValue(coldHash, strictHeaderValidation)) {
                BuilderAccess.copyOnWrite(aliasBuilder);
                ConfigInfo aliasProto = (ConfigInfo) BuilderAccess.instance(aliasBuilder);
                aliasProto.count |= 16;
                aliasProto.title = coldHash;
            }
            if (hotHash != null && isValidHeaderValue(hotHash, strictHeaderValidation)) {
                BuilderAccess.copyOnWrite(aliasBuilder);
                ConfigInfo aliasProto = (ConfigInfo) BuilderAccess.instance(aliasBuilder);
                aliasProto.count |= 32;
                aliasProto.url = hotHash;
            }
            // Built protos are immutable, so the new alias goes in through a fresh client-info
            // builder and then a copy-on-write of the context.
            InnertubeContext$ClientInfo clientInfoWrapper = ((InnertubeContext$InnerTubeContext) BuilderAccess.instance(context)).c;
            if (clientInfoWrapper == null) {
                clientInfoWrapper = InnertubeContext$ClientInfo.getDefaultInstance();
            }
            GeneratedMessageLite.Builder clientInfoBuilder = clientInfoWrapper.toBuilder();
            BuilderAccess.copyOnWrite(clientInfoBuilder);
            InnertubeContext$ClientInfo clientInfoProto = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientInfoBuilder);
            ConfigInfo aliasMessage = (ConfigInfo) aliasBuilder.build();
            aliasMessage.getClass();
            clientInfoProto.z = aliasMessage;
            clientInfoProto.c |= 32768;
            BuilderAccess.copyOnWrite(context);
            InnertubeContext$InnerTubeContext contextProto = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(context);
            InnertubeContext$ClientInfo updatedClientInfo = (InnertubeContext$ClientInfo) clientInfoBuilder.build();
            updatedClientInfo.getClass();
            contextProto.c = updatedClientInfo;
            contextProto.b |= 1;
        }

        InnerTubeManager manager = (InnerTubeManager) sessionLoader.get();
        // Runs before the interceptors, so they see the attached keys.
        manager.attachUnexpiredKeys(context);

        ContextInjector contextInjector = (ContextInjector) contextInterceptors.get();
        // A null result means the interceptor made no replacement, and the current builder is
        // kept.
        GeneratedMessageLite.Builder mutatedBuilder = contextInjector.injectContext(context);
        if (mutatedBuilder != null) {
            context = mutatedBuilder;
        }

        NetworkStateMonitor2 flagInjector = (NetworkStateMonitor2) serviceLocator.get();
        Identity accountId = request.identity;
        if (flagInjector.enabled) {
            AccountId accountIdObj = null;
            boolean accountResolved = true;
            // With this flag on, an unresolvable account is tolerated only for an optional
            // identity, and the expired-key step is then skipped. Otherwise the
            // IllegalStateException propagates and no body is built.
            if (((ExperimentFlags) flagInjector.flagsProvider).getBooleanFlagSafe(67, 45845664L, false)) {
                try {
                    accountIdObj = ((BackgroundTaskScheduler) flagInjector.legacyObserver).resolveAccountId(accountId);
                } catch (IllegalStateException exception) {
                    if (!accountId.isOptionalAccount()) {
                        throw exception;
                    }
                    accountResolved = false;
                }
            } else {
                accountIdObj = ((BackgroundTaskScheduler) flagInjector.legacyObserver).resolveAccountId(accountId);
            }
            if (accountResolved) {
                FeatureProvider accountInnerTubeManager = (FeatureProvider) EntryPointLookup.get(
                        (Context) flagInjector.liveSource, FeatureProvider.class, accountIdObj);
                InnerTubeManager innerTubeManager = accountInnerTubeManager.getFeatureSet();
                if (context != null) {
                    InnertubeContext$InnerTubeContext mcClientContext = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(context);
                    RequestConfigMessage maybeConfig = mcClientContext.f;
                    if (maybeConfig == null) {
                        maybeConfig = RequestConfigMessage.defaultInstance;
                    }
                    ProtoMessage tempFlagsVector = maybeConfig.extras;
                    if (tempFlagsVector == null) {
                        tempFlagsVector = KeyListMessage.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.Builder protoBuilder = tempFlagsVector.toBuilder();
                    // The list is emptied first, so the expired keys replace whatever the context
                    // held instead of adding to it.
                    BuilderAccess.copyOnWrite(protoBuilder);
                    ((KeyListMessage) BuilderAccess.instance(protoBuilder)).secondaryFlags = MessageAccess.emptyProtobufList();

                    List expiredKeys = StreamingUtils.collectExpiredKeys((Clock5) innerTubeManager.delegate, (Map) innerTubeManager.store);

                    BuilderAccess.copyOnWrite(protoBuilder);
                    KeyListMessage expiredKeysProto = (KeyListMessage) BuilderAccess.instance(protoBuilder);
                    ProtobufList copy = expiredKeysProto.secondaryFlags;
                    // The emptied list may be an unmodifiable shared instance, so it is copied
                    // before addAll writes into it.
                    if (!copy.isModifiable()) {
                        expiredKeysProto.secondaryFlags = MessageAccess.mutableCopy(copy);
                    }
                    MessageAccess.addAll(expiredKeys, expiredKeysProto.secondaryFlags);

                    RequestConfigMessage configContainer = mcClientContext.f;
                    if (configContainer == null) {
                        configContainer = RequestConfigMessage.defaultInstance;
                    }
                    GeneratedMessageLite.Builder protobufBuilder = configContainer.toBuilder();
                    BuilderAccess.copyOnWrite(protobufBuilder);
                    RequestConfigMessage protobufMessage = (RequestConfigMessage) BuilderAccess.instance(protobufBuilder);
                    KeyListMessage protoMessage = (KeyListMessage) protoBuilder.build();
                    protoMessage.getClass();
                    protobufMessage.extras = protoMessage;
                    protobufMessage.flags |= 1048576;
                    BuilderAccess.copyOnWrite(context);
                    InnertubeContext$InnerTubeContext updatedMcClientContext = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(context);
                    RequestConfigMessage updatedMcConfig = (RequestConfigMessage) protobufBuilder.build();
                    updatedMcConfig.getClass();
                    updatedMcClientContext.f = updatedMcConfig;
                    updatedMcClientContext.b |= 16;
                }
            }
        }

        // Puts the rollout token into the client info of the request context.
        RolloutTokenStore rolloutTokenManager = (RolloutTokenStore) ((ServiceRegistry) clientNameSupplier.get()).delegate;
        String rolloutToken = rolloutTokenManager.getRolloutToken();
        // A null or empty token leaves client info untouched.
        if (context != null && rolloutToken != null && !rolloutToken.isEmpty()) {
            InnertubeContext$InnerTubeContext contextProto = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(context);
            InnertubeContext$ClientInfo clientInfoWrapper = contextProto.c;
            if (clientInfoWrapper == null) {
                clientInfoWrapper = InnertubeContext$ClientInfo.getDefaultInstance();
            }

            GeneratedMessageLite.Builder clientInfoProtoBuilder = clientInfoWrapper.toBuilder();
            BuilderAccess.copyOnWrite(clientInfoProtoBuilder);

            InnertubeContext$ClientInfo clientInfoProto =
                    (InnertubeContext$ClientInfo) BuilderAccess.instance(clientInfoProtoBuilder);

            clientInfoProto.b |= 131072;
            clientInfoProto.k = rolloutToken;

            BuilderAccess.copyOnWrite(context);

            InnertubeContext$InnerTubeContext contextProtoh =
                    (InnertubeContext$InnerTubeContext) BuilderAccess.instance(context);

            InnertubeContext$ClientInfo updatedClientInfo =
                    (InnertubeContext$ClientInfo) clientInfoProtoBuilder.build();

            updatedClientInfo.getClass();
            contextProtoh.c = updatedClientInfo;
            contextProtoh.b |= 1;
        }

        GeneratedMessageLite.Builder combinedRequest = (GeneratedMessageLite.Builder) contextProcessor.combine(
                requestBuilder, context);
        return combinedRequest.build();
    }

    /**
     * Null values are skipped. Anything else must also pass isValidHeaderValue.
     */
    private static void putIfValid(Map map, String key, String value, boolean strictValidation) {
        if (value != null && isValidHeaderValue(value, strictValidation)) {
            map.put(key, value);
        }
    }

    // A value must be non-empty; in strict mode it may only hold printable ASCII without spaces.
    private static boolean isValidHeaderValue(String value, boolean strictValidation) {
        if (value.isEmpty()) {
            return false;
        } else if (strictValidation) {
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                // Rejects space and control characters (code 32 and below) and code 127 and above.
                // For example, "ab 1" fails and "ab_1" passes.
                if (c <= ' ') {
                    return false;
                } else if (c >= 127) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Refreshes the compression setting first, because a changed setting drops the cached body so
     * it is rebuilt in the new form.
     */
    public final synchronized byte[] getBody() {
        refreshCompressionFlag();
        return compressBody();
    }

    public final String getBodyUrl() {
        return (String) urlSupplier.get();
    }

    @Override
    public final String getKey() {
        // The cache key is the full request URL, query parameters included.
        return this.buildUrl();
    }

    /**
     * Built once and kept in headers until getHeaders or clearCaches resets it. Later calls return
     * the same map.
     */
    private final synchronized Map buildHeaders() {
        try {
            // Must run before the Content-Encoding check below, because compressed is only set
            // while the body is built.
            if (isGzipEnabled()) {
                compressBody();
            }

            Map mapCache = headers;
            // Repopulate map
            if (mapCache == null) {
                mapCache = new HashMap();
                mapCache.put("Content-Type", "application/x-protobuf");
                mapCache.put("X-GOOG-API-FORMAT-VERSION", "2");

                // Non-cacheable requests register their URL with cookieManager, but only when the
                // map is rebuilt.
                if (!isCacheable()) {
                    RequestUrlTracker cookieManager = this.cookieManager;
                    String getUrl = buildUrl();
                    Identity identity = this.getIdentity();
                    cookieManager.track(getUrl, identity);
                }

                if (isGzipEnabled()) {
                    // The header goes out only when gzip actually shrank the body. A skipped or
                    // failed compression sends raw bytes without it.
                    if (compressed) {
                        mapCache.put("Content-Encoding", "gzip");
                    }
                }

                // Mirrors the check in buildRequestMessage: hashes are sent as headers only while
                // cold config is on.
                if (coldConfigEnabled) {
                    CachedEntityStore hotConfigProvider = hotConfigHashProvider;
                    ConfigSource4 coldConfigProvider = coldConfigHashProvider;
                    String hotHash = hotConfigProvider.getEntityId();
                    String coldHash = coldConfigProvider.getKey();

                    String coldConfigData = coldConfigProvider.getSettings().configData;
                    boolean flag = secondaryFlags.getBooleanFlagSafe(138, 45879980L, true);

                    putIfValid(mapCache, "X-Youtube-Cold-Config-Data", coldConfigData, flag);
                    putIfValid(mapCache, "X-Youtube-Cold-Hash-Data", coldHash, flag);
                    putIfValid(mapCache, "X-Youtube-Hot-Hash-Data", hotHash, flag);

                    DownloadCoordinator dataSource = (DownloadCoordinator) this.accountStore.get();
                    RequestBase request = this.requestParams;

                    ConcurrentHashMap accountConfigHashesMap = (ConcurrentHashMap) dataSource.secondaryHolder;
                    Identity accountKey = request.identity;
                    AccountConfigHashes configHashes = (AccountConfigHashes) accountConfigHashesMap.get(accountKey);
                    // With no hashes stored for this account, a restore coroutine is launched and
                    // this request goes out without the account headers. Nothing waits for the
                    // restore.
                    if (configHashes == null) {
                        Object coroutineScope = dataSource.tertiaryHolder;

                        AccountRestoreCoroutine coroutine = new AccountRestoreCoroutine(dataSource, accountKey, null, 4);

                        EmptyContext context = EmptyContext.INSTANCE;

                        ScopeTracing.prepare((AsyncScope) coroutineScope);

                        TraceThreadState threadState = (TraceThreadState) TraceManager.threadState.get();
                        Clock2 savedClock = threadState.current;
                        // With no active trace, the launch runs inside a fresh scope. Otherwise
                        // the current trace is also written to previous for the launch, and
                        // previous is restored in finally.
                        if (savedClock == null || KotlinHelpers.areEqual(savedClock, NoTrace.INSTANCE)) {
                            Closeable closeable2 = Tracing.beginScope();
                            try {
                                KotlinHelpers.launch((AsyncScope) coroutineScope, context, 1,
                                        new TracedBlock(coroutine, null));
                            } catch (Throwable throwable) {
                                // The scope is closed on failure as well. A close error is
                                // attached as suppressed, so the launch error is the one rethrown.
                                try {
                                    closeable2.close();
                                } catch (Throwable throwable2) {
                                    ExceptionHelpers.addSuppressed(throwable, throwable2);
                                }

                                throw throwable;
                            }
                            closeable2.close();
                        } else {
                            Clock2 effectiveClock = savedClock;
                            Clock2 previousClock = threadState.previous;
                            threadState.previous = effectiveClock;
                            try {
                                Closeable closeable =
                                        Tracing.beginScope();
                                try {
                                    KotlinHelpers.launch((AsyncScope) coroutineScope, context, 1,
                                            new TracedBlock(coroutine, null));
                                } catch (Throwable throwable) {
                                    try {
                                        closeable.close();
                                    } catch (Throwable throwable2) {
                                        ExceptionHelpers.addSuppressed(throwable, throwable2);
                                    }

                                    throw throwable;
                                }
                                closeable.close();
                            } finally {
                                threadState.previous = previousClock;
                            }
                        }
                    }

                    if (configHashes != null) {
                        String staticHash = configHashes.staticHash;
                        String dynamicHash = configHashes.dynamicHash;
                        String staticConfigData = configHashes.activeStaticConfigData;

                        putIfValid(mapCache, "X-Youtube-Account-Static-Hash-Data", staticHash, flag);
                        putIfValid(mapCache, "X-Youtube-Account-Dynamic-Hash-Data", dynamicHash, flag);
                        putIfValid(mapCache, "X-Youtube-Account-Static-Config-Data", staticConfigData, flag);
                    }
                }

                // Modifiers run last, so they can overwrite any header set above. The map is
                // cached with their changes.
                for (HeaderModifier headerModifier : (Set<HeaderModifier>) headerModifiers) {
                    headerModifier.modifyHeaders(mapCache, this);
                }

                headers = mapCache;
            }
            return mapCache;
        } catch (Throwable error) {
            // Rethrows the same throwable unwrapped, checked ones included.
            throw sneakyThrow(error);
        }
    }

    @Deprecated
    public final synchronized void disableColdConfig() {
        CommonUtils.checkState(!hasExperiments);
        coldConfigEnabled = false;
    }

    /**
     * Acts only under experiments. A change drops cachedBody, but not headers, so cached headers
     * are not rebuilt here.
     */
    private final synchronized void refreshCompressionFlag() {
        if (hasExperiments) {
            boolean scheduleCompression = true;
            if (!requestParams.compressionRequested && !primaryFlags.getBooleanFlagFromProvider(73, 45427814L)) {
                scheduleCompression = false;
            }
            if (compressionEnabled != scheduleCompression) {
                compressionEnabled = scheduleCompression;
                cachedBody = null;
            }
        }
    }

    private final boolean isGzipEnabled() {
        synchronized (this) {
            return this.compressionEnabled && this.gzipSupport.available;
        }
    }

    /**
     * Dropping the body makes the next getBody rebuild it, including a fresh context.
     */
    public final void onSuccess() {
        AndroidAutoPatch.onRequestSucceeded(this.requestParams.endpoint);
        synchronized (this) {
            this.cachedBody = null;
        }
    }

    /**
     * The body is built at most once per cache lifetime. compressed records whether the cached
     * bytes are gzip.
     */
    private final synchronized byte[] compressBody() {
        byte[] bytes = cachedBody;
        // Populate the cached body if requested
        if (bytes == null) {
            InnerTubeRequest request = requestParams;
            request.prepare();
            GeneratedMessageLite.Builder requestBuilder = request.buildRequest();
            MessageLite message = buildRequestMessage(requestBuilder);
            bytes = message.toByteArray();
            if (isGzipEnabled()) {
                // Reset before trying, so a failed or abandoned attempt leaves it false.
                compressed = false;
                // Get the payload size
                int payloadSize = bytes.length;
                // For example, with a threshold of 1024 a 900-byte body is sent raw and a
                // 2000-byte body is compressed.
                if (payloadSize >= compressionThreshold) {
                    try {
                        ByteString lockdownState = ByteString.EMPTY;
                        byte[] compressedBytes;
                        try (ByteSequenceOutput lockdownStateOutputStream = new ByteSequenceOutput(payloadSize)) {
                            // A level of 0 means the default GZIPOutputStream. Levels -1 to 9 go
                            // to GzipLevelOutputStream, and any other value throws and falls back
                            // to raw bytes.
                            int i = (int) primaryFlags.getLongFlagFromProvider(12, 45478148L);
                            GZIPOutputStream outputStream;
                            if (i != 0) {
                                if (i < -1 || i > 9) {
                                    throw new IllegalArgumentException();
                                }
                                outputStream = new GzipLevelOutputStream(lockdownStateOutputStream, i);
                            } else {
                                outputStream = new GZIPOutputStream(lockdownStateOutputStream);
                            }
                            try (GZIPOutputStream gzipStream = outputStream) {
                                gzipStream.write(bytes);
                                gzipStream.finish();
                                compressedBytes = lockdownStateOutputStream.toByteSequence().toByteArray();
                                // If gzip does not shrink the body (for example 1000 bytes in,
                                // 1010 out), the throw skips setting compressed and the raw bytes
                                // are kept.
                                if (payloadSize <= compressedBytes.length) {
                                    throw new IllegalArgumentException("Compressed request " + "body size is larger than uncompressed request");
                                }
                                compressed = true;
                            }
                        }
                        bytes = compressedBytes;
                    } catch (IOException | IllegalArgumentException exception) {
                        LogUtil2.logWithLevel(LogUtil2.TAG, 5,
                                "Failed to compress request using Gzip, falling " + "back to uncompressed.", null);
                        ErrorReportConfig.report(Severity.WARNING, LogCategory2.innertube, "Failed to " +
                                "compress request using Gzip", exception);
                    }
                }
            }
            // Whichever form was produced is cached until clearCaches, onSuccess or a compression
            // change resets it.
            cachedBody = bytes;
        }
        return cachedBody;
    }

    /**
     * Drops all three caches, so the next calls rebuild the URL, headers and body.
     */
    public final synchronized void clearCaches() {
        this.url = null;
        this.headers = null;
        this.cachedBody = null;
    }

    /**
     * Replaces the cached URL with the modified one. buildUrl and getKey return it until
     * clearCaches.
     */
    public final synchronized void applyUrlModifier(BitmapCallback callback) {
        Uri.Builder builder = buildRequestUri();
        callback.onResult(builder);
        this.url = builder.build().toString();
    }

    public final synchronized String buildUrl() {
        String builtStr = url;

        // Populate the cached url if requested
        if (builtStr == null) {
            Uri.Builder builder = buildRequestUri();
            builtStr = builder.build().toString();

            // Cache constructed URL
            this.url = builtStr;
        }

        return builtStr;
    }

    public final synchronized Map getHeaders() {
        if (hasExperiments && !coldConfigEnabled) {
            coldConfigEnabled = true;
            headers = null;
        }
        refreshCompressionFlag();
        // Compression is re-evaluated before headers are built, so Content-Encoding matches the
        // body built next.
        return buildHeaders();
    }

    @Deprecated
    public final synchronized void disableCompressionFlag() {
        // Throws under experiments. An already cached compressed body stays compressed until the
        // caches are cleared.
        CommonUtils.checkState(!hasExperiments);
        compressionEnabled = false;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
