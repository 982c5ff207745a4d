package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.common.collect.ImmutableList;

import io.reactivex.Maybe;
import io.reactivex.Flowable;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.opengl.EGL14;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.landadex.extension.shared.spoof.SpoofVideoStreamsPatch;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

import org.chromium.net.CronetEngine;
import org.chromium.net.UploadDataProviders;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;
import org.xml.sax.Attributes;
import dagger.Lazy;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public class HttpUtils2 {

    public HttpUtils2() {
    }

    public static boolean getBoolean(ExperimentFlagSet proto, long key) {
        FlagValue value = (FlagValue) proto.kind.get(key);
        // A missing key reads as the default value. A value of another type reads as false, just
        // as getDouble and getLong read 0.
        if (value == null) value = FlagValue.DEFAULT_INSTANCE;
        // Type 1 holds a Boolean, type 2 a Long and type 4 a Double.
        return value.type == 1 ? (Boolean) value.value : false;
    }

    public static void createChannelFromSpec(Context context, NotificationChannelSpec spec) {
        createChannel(context, spec.channelId, context.getString(spec.nameResId), spec.importance, spec.showBadge, spec.enableSound);
    }

    public static void createChannel(Context context, String id, String name, int importance, boolean showBadge, boolean enableSound) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setShowBadge(showBadge);
        // Channel sound and badge cannot be changed once the channel exists, so they apply only on
        // first creation.
        if (!enableSound) channel.setSound(null, null);
        try {
            // An IllegalArgumentException from creation is dropped, so channel setup never fails
            // the caller.
            nm.createNotificationChannel(channel);
        } catch (IllegalArgumentException ignored) {
        }
    }

    public static void resetGenericChannel(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).deleteNotificationChannel("GenericNotifications");
        createChannel(context, "generic_notifications", context.getString(2132017831), 2, false, true);
    }

    public static String describeResult(int value) {
        String result;
        // Only 1 counts as success.
        if (value != 1) {
            result = "FAILURE";
        } else {
            result = "SUCCESS";
        }
        return result;
    }

    public static String getHttpMethodName(int value) {
        // Values 1 to 7 map in order from GET to TRACE. Any other value, including 0 and 8, yields
        // PATCH.
        switch (value - 1) {
            case 0:
                return "GET";
            case 1:
                return "POST";
            case 2:
                return "PUT";
            case 3:
                return "DELETE";
            case 4:
                return "HEAD";
            case 5:
                return "OPTIONS";
            case 6:
                return "TRACE";
            default:
                return "PATCH";
        }
    }

    public static BootstrapsStore createBootstrapSettings(Context context, StoreConfig config, StoreConfig fallbackConfig, FlagBufferStore flags, String name, ModelHolder registry, Optional optional) {
        boolean defaultEnabled = true;
        {
            // The flag picks which store configuration backs the bootstrap settings
            StoreConfig effectiveConfig = config;
            int flagsInit = ClientFlags.INSTANCE_ID;
            int flag = 1073879726;
            // Mode 1 selects fallbackConfig and mode 2 a ThreadSource. Any other mode keeps
            // config.
            int mode = flags.getInt(flag);
            if (mode == 1) {
                effectiveConfig = fallbackConfig;
            } else {
                if (mode == 2) effectiveConfig = new ThreadSource();
            }

            boolean presence = optional.isPresent();
            // With no value present, the store is enabled.
            boolean flagEnabled = (Boolean) optional.orElse(defaultEnabled);
            Pattern PERCENT_ENTITY_PATTERN = PatternHolder.pattern;

            FileStoreBuilder fileBuilder = new FileStoreBuilder(context);
            fileBuilder.setNamespace("common");
            fileBuilder.setFileName("common_settings_bootstrap.pb");
            Uri uri = fileBuilder.build();

            StoreBuilder builder2 = StoreFactory.newBuilder();
            IntPairMessage scheme1 = IntPairMessage.DEFAULT_INSTANCE;
            builder2.setDefaultInstance(scheme1);
            builder2.setUri(uri);
            builder2.setEnabled(flagEnabled);

            Context appContext = context.getApplicationContext();
            DataStoreBuilder dataStoreBuilder = new DataStoreBuilder(appContext, effectiveConfig);
            dataStoreBuilder.name = name;
            dataStoreBuilder.initDefaults();
            dataStoreBuilder.setCounterKey("com.google.android.libraries.youtube.innertube.pref.startup_uncaught_exception_count");
            dataStoreBuilder.setMigration(new FlagValue(0));
            builder2.setConfigSource(dataStoreBuilder.build());

            ModelHolder service = registry;
            SettingsDataStore adapted = EventConverter.createWarmedStore(service.getOrCreateStore(builder2.build()));
            // The same default instance seeds both the store builder and the wrapping settings
            // store.
            return new ProtoDataStoreSettingsStore(adapted, scheme1);
        }
    }

    /**
     * Returns null when the response has no header map or forbids caching. Missing or unparsable
     * dates become 0.
     */
    public static CacheEntry4 parseCacheEntry(ConfigProto response, Clock5 clock, int updatePolicy) {
        Map headers = response.headers;
        if (headers == null) return null;
        long clientDate = clock.getInstant().toEpochMilli();
        String dateHeader = (String) headers.get("Date");
        long serverDate;
        if (dateHeader != null) {
            serverDate = parseHttpDate(dateHeader);
        } else {
            serverDate = 0L;
        }

        String cacheControl = (String) headers.get("Cache-Control");
        boolean cacheControlValid = false;
        boolean mustRevalidateFlag = false;
        long maxAge = 0L;
        long staleWhileRevalidate = 0L;
        if (cacheControl != null) {
            cacheControlValid = true;
            String[] tokens = cacheControl.split(",", 0);

            for (String token : tokens) {
                String trimmed = token.trim();
                // no-cache or no-store yields no entry at all, even when the policy bits would
                // have stretched the lifetimes.
                if (trimmed.equals("no-cache") || trimmed.equals("no-store")) {
                    return null;
                }
                String prefix;
                if (trimmed.startsWith("max-age=")) {
                    try {
                        // 8 is the length of "max-age=". An unparsable number keeps the earlier
                        // value, and a later duplicate token overwrites an earlier one.
                        prefix = trimmed.substring(8);
                        maxAge = Long.parseLong(prefix);
                    } catch (Exception ignored) {
                    }
                    continue;
                }

                if (trimmed.startsWith("stale-while-revalidate=")) {
                    try {
                        // 23 is the length of "stale-while-revalidate=".
                        prefix = trimmed.substring(23);
                        staleWhileRevalidate = Long.parseLong(prefix);
                    } catch (Exception ignored) {
                    }
                    continue;
                }

                if (trimmed.equals("must-revalidate") || trimmed.equals("proxy-revalidate")) {
                    mustRevalidateFlag = true;
                }
            }

            // The policy bits stretch the lifetimes to 30 days
            if ((updatePolicy & 1) != 0 && cacheControlValid) {
                // 2592000 seconds is 30 days. Set after the token loop, so it replaces any server
                // max-age.
                long overrideMaxAge = 2592000L;
                maxAge = overrideMaxAge;
            }

            if ((updatePolicy & 2) != 0 && cacheControlValid) {
                long overrideStale = 2592000L;
                staleWhileRevalidate = overrideStale;
            }
        }

        String expiresHeader = (String) headers.get("Expires");
        long expires;
        if (expiresHeader != null) {
            expires = parseHttpDate(expiresHeader);
        } else {
            expires = 0L;
        }

        String lastModifiedHeader = (String) headers.get("Last-Modified");
        long lastModified = lastModifiedHeader != null ? parseHttpDate(lastModifiedHeader) : 0L;

        String etag = (String) headers.get("ETag");
        long softExpire;
        long finalExpire;
        // A Cache-Control header with no max-age still takes this branch, so softExpire equals
        // clientDate and the entry is stale at once.
        if (cacheControlValid) {
            // Freshness is measured from the local clock. With max-age=60 at clientDate 1,000,000,
            // softExpire is 1,060,000. A stale-while-revalidate=30 then makes finalExpire
            // 1,090,000. must-revalidate drops that stale window.
            softExpire = clientDate + maxAge * 1000L;
            if (!mustRevalidateFlag) {
                finalExpire = staleWhileRevalidate * 1000L + softExpire;
            } else {
                finalExpire = softExpire;
            }
        } else if (serverDate > 0L && expires >= serverDate) {
            // Only the server's own Expires minus Date span is added, so clock skew between client
            // and server cancels out. Date 10:00:00 with Expires 10:05:00 adds 300,000 ms to
            // clientDate.
            finalExpire = clientDate + (expires - serverDate);
            softExpire = finalExpire;
        } else {
            softExpire = 0L;
            finalExpire = softExpire;
        }

        CacheEntryBuilder builder = CacheEntry4.builder();
        builder.etag = etag;
        builder.setSoftTtl(softExpire);
        builder.setTtl(finalExpire);
        builder.setServerDate(serverDate);
        builder.setLastModified(lastModified);
        builder.setResponseHeaders(headers);
        return builder.build();
    }

    public static String describeCacheType(int type) {
        String result;
        // Only 1 maps to DATA. Every other value maps to PARSED.
        if (type != 1) {
            result = "PARSED";
        } else {
            result = "DATA";
        }
        return result;
    }

    public static ByteSource createByteSource(byte[] data) {
        // Throws NullPointerException for null data before any source is built.
        data.getClass();
        ByteArraySource source = new ByteArraySource(data);
        return source;
    }

    public static BackoffPolicy createBackoffPolicy(Request request, NetworkConfig networkConfig) {
        // networkConfig must be a CronetConfig whenever retry is enabled, or the cast throws
        // ClassCastException.
        if (networkConfig.isRetryEnabled()) {
            CronetConfig cronetConfig = (CronetConfig) networkConfig;
            if (cronetConfig.unbounded) {
                ScheduledExecutorService scheduler = cronetConfig.executorService;
                long seq = request.getRetryPolicy().getDelayMs();
                ScheduledBackoff expBackoff = new ScheduledBackoff(scheduler, seq);
                return expBackoff;
            }
            ScheduledExecutorService localScheduler = cronetConfig.executorService;
            long base = request.getRetryPolicy().getDelayMs();
            // The policy is advanced after its delay is read, so the next call reads the following
            // delay. The unbounded branch never advances it.
            request.getRetryPolicy().advance();
            ScheduledBackoff boundedBackoff = new ScheduledBackoff(localScheduler, base, 60000L);
            return boundedBackoff;
        }
        return BackoffPolicy.NONE;
    }

    public static ConfigProto parseInnertubeResponse(ChunkError error) {
        // Only errors of the BaseMessage2 type can carry wrapped responses.
        if (!(error instanceof BaseMessage2)) return null;
        ErrorDetails wrapper = new ErrorDetails(error);
        Iterator iterator = wrapper.getFields().iterator();
        Footer field;
        // Only the first wrapped innertube response is looked at
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            field = (Footer) iterator.next();
        } while (!field.typeUrl.equals("type.googleapis.com/youtube.api.pfiinnertube.YoutubeApiInnertube.AnyInnertubeResponse"));

        try {
            ByteString byteString = field.value;
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            ObjectHolder2 holder = (ObjectHolder2) MessageAccess.parseFrom(ObjectHolder2.DEFAULT_INSTANCE, byteString, registry);
            Footer payload = holder.payload;
            if (payload == null) {
                payload = Footer.DEFAULT_INSTANCE;
            }
            if (payload.typeUrl.startsWith("type.googleapis.com/youtube.api.pfiinnertube.YoutubeApiInnertube") && !payload.value.isEmpty()) {
                byte[] body = payload.value.getBytes();
                // A matching payload is treated as a successful body with status 200. Empty
                // payloads and parse failures give null.
                ConfigProto converted = new ConfigProto(200, body, false, Collections.EMPTY_LIST);
                return converted;
            }
        } catch (InvalidProtocolBufferException ignored) {
        }
        return null;
    }

    public static ImmutableList convertHeaders(UrlResponseInfo urlResponseInfo) {
        List headersList = urlResponseInfo.getAllHeadersAsList();
        ImmutableList headers;
        // Empty header lists return the shared empty instance without building a stream.
        if (headersList.isEmpty()) {
            headers = ImmutableList.of();
        } else {
            headers = (ImmutableList) headersList.stream().map(new CaseFunction7(5)).collect(ImmutableList.toImmutableList());
        }

        return headers;
    }

    public static Map buildRequestHeaders(Request request, CacheEntry4 cacheEntry4) throws AuthException {
        Map requestHeaders = new HashMap();
        if (cacheEntry4 != null) {
            String etag = cacheEntry4.etag;
            if (etag != null) {
                requestHeaders.put("If-None-Match", etag);
            }

            long lastModifiedMillis = cacheEntry4.lastModified;
            // A lastModified of 0 means unknown, so If-Modified-Since is sent only for positive
            // times.
            if (lastModifiedMillis > 0L) {
                try {
                    int formatInit = DateFormatHolder.INIT;
                    String formatted = HttpDates.getHttpDateFormat().format(new Date(lastModifiedMillis));
                    requestHeaders.put("If-Modified-Since", formatted);
                } catch (AssertionError ignored) {
                }
            }
        }

        // Method values are 1-based. Indices 1, 2 and 7 are POST, PUT and PATCH, the methods that
        // carry a body.
        int methodIndex = request.getMethod() - 1;
        if (methodIndex == 1 || methodIndex == 2 || methodIndex == 7) {
            String contentType = request.getContentType();
            requestHeaders.put("Content-Type", contentType);
        }

        // The request's own headers go in last, so they override the conditional and Content-Type
        // entries.
        requestHeaders.putAll(request.getHeaders());
        return requestHeaders;
    }

    public static void finishWithCleanup(Request request) {
        // Retries are cancelled before finish, so no retry fires on a finished request.
        if (request.getRetryPolicy() != null) {
            request.getRetryPolicy().cancel();
        }

        request.finish();
        Class type = RequestLifecycle.class;
        RequestLifecycle lifecycle = (RequestLifecycle) request.findCallback(type);
        if (lifecycle != null) {
            lifecycle.onPause();
        }
    }

    public static void cleanupRequest(Request request) {
        if (request.getRetryPolicy() != null) {
            request.getRetryPolicy().cancel();
        }

        Class type = RequestLifecycle.class;
        RequestLifecycle lifecycle = (RequestLifecycle) request.findCallback(type);
        if (lifecycle != null) {
            lifecycle.onStop();
        }
    }

    public static void lookupTracker(Request request) {
        Class type = RequestLifecycle.class;
        RequestLifecycle requestTracker = (RequestLifecycle) request.findCallback(type);
    }

    public static void initRequest(Request request) {
        request.finish();
        Class type = RequestLifecycle.class;
        RequestLifecycle lifecycle = (RequestLifecycle) request.findCallback(type);
        if (lifecycle != null) {
            lifecycle.onCreate();
        }
    }

    /**
     * Returns false when the retry policy throws the error back, and true when it absorbs it.
     */
    public static boolean tryInvoke(Request request, ChunkError clientError) {
        boolean handled = false;
        try {
            request.getRetryPolicy().handleError(clientError);
            handled = true;
        } catch (ChunkError ignored) {
        }

        return handled;
    }

    public static boolean isProtobufResponse(ConfigProto cacheEntry) {
        boolean isProtobuf = false;
        if (cacheEntry != null) {
            Map headers = cacheEntry.headers;
            if (headers != null) {
                // Only the exact lowercase key is looked up.
                String contentType = (String) headers.get("content-type");
                if (contentType != null) {
                    String mediaType = "application/x-protobuf";
                    isProtobuf = StringChecks.matchesMediaType(contentType, mediaType);
                }
            }
        }

        return isProtobuf;
    }

    public static UrlRequest.Builder createUrlRequestBuilder(Request request, Map headers, byte[] body, NetworkConfig networkConfig, UrlRequest.Callback callback, FlagBufferStore flagSource, DictionaryLoader dictionaryLoader) {
        CronetConfig cronetConfig = (CronetConfig) networkConfig;
        Provider4 engineProvider = cronetConfig.engineProvider;
        Executor directExecutor = MoreExecutors.directExecutor();
        CronetEngine engine = (CronetEngine) engineProvider.get();
        String url = request.getUrl();
        WrappedCallback wrappedCallback = new WrappedCallback(callback);

        SpoofVideoStreamsPatch.fetchStreams(url, headers, body);

        UrlRequest.Builder builder = engine.newUrlRequestBuilder(url, wrappedCallback, directExecutor);
        // Cronet rejects inline execution on a direct executor unless the request allows it. The
        // callbacks and the upload provider here all run on the network thread.
        builder.allowDirectExecutor();
        if (body != null) {
            builder.setUploadDataProvider(UploadDataProviders.create(body), directExecutor);
        }

        ((HeaderApplier) cronetConfig.headerProvider.get()).applyHeaders(builder, headers.entrySet());
        builder.setHttpMethod(getHttpMethodName(request.getMethod()));

        int priorityIndex = request.getPriority().ordinal();
        // Ordinal 0 maps to 1, ordinal 2 to 3, ordinal 3 to 4, and ordinal 1 or any other ordinal
        // maps to 2.
        priorityIndex = priorityIndex != 0
                ? (priorityIndex != 2 ? (priorityIndex != 3 ? 2 : 4) : 3)
                : 1;
        builder.setPriority(priorityIndex);

        if (dictionaryLoader != null) {
            Object loaderLock = dictionaryLoader.lock;
            Dictionary dictionary;
            boolean shouldLoad = false;
            synchronized (loaderLock) {
                dictionary = dictionaryLoader.dictionary;
                if (dictionary == null) {
                    // The dictionary lookup and the load decision happen under one lock, so only
                    // one caller starts a load for a given state.
                    if (dictionaryLoader.state != 1 || dictionaryLoader.getStatus() != 3 && dictionaryLoader.getStatus() != 2) {
                        if (dictionaryLoader.state == 1) {
                            dictionaryLoader.beginLoad();
                        }
                        if (dictionaryLoader.getRemainingMs() > 0L && dictionaryLoader.state != 3) {
                            shouldLoad = true;
                        }
                    }
                }
            }

            // Waits for the dictionary outside the lock
            if (shouldLoad) {
                dictionary = (Dictionary) BlockingCalls.runBlocking(new TaskContinuation(dictionaryLoader, null, 0));
            }

            // The blocking wait may still return null, and then the request goes out without a
            // compression dictionary.
            if (dictionary != null) {
                ByteBuffer contents = dictionary.contents;
                builder.setRawCompressionDictionary(dictionary.hash, contents, "");
            }
        }

        // Marked started only after the builder is fully configured, but before the request is
        // built.
        request.markStarted();

        int flagsInit = ClientFlags.INSTANCE_ID;
        if (flagSource.getBoolean(72618)) {
            // With the flag on, requests that have no tag of their own get the VOLLEY_REQUEST tag.
            if (request.getTrafficStatsTag().isPresent()) {
                builder.setTrafficStatsTag(((NetworkRequestType) request.getTrafficStatsTag().get()).statsTag);
            } else {
                builder.setTrafficStatsTag(NetworkRequestType.VOLLEY_REQUEST.statsTag);
            }
        }

        return builder;
    }

    public static UrlRequest buildUrlRequest(Request request,
                                             Map headers,
                                             byte[] body,
                                             NetworkConfig networkConfig,
                                             FinishedListenerConfig listenerCfg,
                                             RequestAnnotation anno,
                                             UrlRequest.Callback callback,
                                             FlagBufferStore flagSource,
                                             DictionaryLoader dictionaryLoader,
                                             RequestTracker tracker
    ) {

        UrlRequest.Builder builder =
                createUrlRequestBuilder(request, headers, body, networkConfig, callback, flagSource, dictionaryLoader);

        // This annotation is always attached, while the tracker is attached only when one is
        // given.
        builder.addRequestAnnotation(anno);

        if (tracker != null) {
            builder.addRequestAnnotation(tracker);
        }

        // The finished listener is attached only when both the config and its executor are
        // non-null.
        if (listenerCfg != null) {
            Executor listenerExecutor = listenerCfg.executor;
            if (listenerExecutor != null) {
                MetricsListener onDone = listenerCfg.listener;
                String reqInfo = listenerCfg.tag;
                Provider4 krkFeatures = listenerCfg.provider;

                FinishedListener listener = new FinishedListener(
                        listenerCfg,
                        reqInfo,
                        onDone,
                        listenerExecutor,
                        krkFeatures
                );

                builder.setRequestFinishedListener(listener);
            }
        }

        return builder.build();
    }

    /**
     * Synchronized so that concurrent callers build queues one at a time, after library
     * initialization.
     */
    public static synchronized FileSystem2 createRequestQueue(Context context, boolean fallback, boolean flag) {
        LibraryInit.ensureInitialized();
        EngineStack stack;
        if (fallback) {
            new ConcurrentHashMap();
            stack = new EngineStack(context, true);
        } else {
            new ConcurrentHashMap();
            stack = new EngineStack(context, false);
        }

        ImmutableList.Builder providersBuilder = ImmutableList.builderWithExpectedSize(4);
        // The interceptor is the only extra provider, and it is added only when the flag is set.
        if (flag) {
            NetworkInterceptor interceptor = new NetworkInterceptor(0);
            providersBuilder.add(interceptor);
        }

        BackendBuilder deps = new BackendBuilder(context);
        deps.state = stack;
        ImmutableList builtProviders = ImmutableList.of(new ContextFileBackend(deps), new PlainFileBackend());

        ImmutableList extras = providersBuilder.build();
        List interceptors = Collections.EMPTY_LIST;
        return new FileSystem2(builtProviders, extras, interceptors);
    }

    public static synchronized FileSystem2 createDefaultRequestQueue(Context context) {
        return createRequestQueue(context, false, false);
    }

    public static FileSystem2 createRequestQueueFromConfig(Context context, Optional optional) {
        boolean availability = false;
        optional.isPresent();
        // The optional must be present; get() on an empty Optional throws NoSuchElementException.
        Object object = optional.get();
        int flagsInit = ClientFlags.INSTANCE_ID;
        FlagBufferStore source = (FlagBufferStore) object;
        boolean primaryFlag = source.getBoolean(1073808139);
        // A boxed primitive is never null, so orElse never supplies the default.
        Optional primaryOptional = Optional.ofNullable(primaryFlag);
        boolean primaryFallback = (Boolean) primaryOptional.orElse(availability);

        optional.isPresent();
        object = optional.get();
        source = (FlagBufferStore) object;
        int secondaryKey = 1073830459;

        boolean secondaryFlag = source.getBoolean(secondaryKey);
        Optional secondaryOptional = Optional.ofNullable(secondaryFlag);
        boolean secondaryFallback = (Boolean) secondaryOptional.orElse(availability);

        return createRequestQueue(context, primaryFallback, secondaryFallback);
    }

    public static ModelHolder createRequestExecutor(Executor executor, Optional optional, Optional optional2, FileSystem2 fileSystem) {
        HashMap configMap = new HashMap();
        StoreOption executor2 = StoreOption.INSTANCE;
        boolean hasOptional = optional.isPresent();
        boolean hasOptional2 = optional2.isPresent();
        // Both optionals must be present, or get() throws.
        Object optionalValue = optional.get();
        Object optionalValue2 = optional2.get();
        int mode = ClientFlags.INSTANCE_ID;

        // Same flag key as createBootstrapSettings. Mode 1 uses the first optional's executor,
        // mode 2 runs tasks on the calling thread, and any other mode uses the given executor.
        mode = ((FlagBufferStore) optionalValue2).getInt(1073879726);
        Executor chosenExecutor;
        if (mode != 1) {
            if (mode != 2) {
                chosenExecutor = executor;
            } else {
                chosenExecutor = MoreExecutors.directExecutor();
            }
        } else {
            chosenExecutor = (Executor) optionalValue;
        }

        ExperimentTables.populateExperiments(StoreDefaults.DEFAULTS, configMap);

        ModelHolder holder = new ModelHolder(chosenExecutor, fileSystem, executor2, configMap);
        return holder;
    }

    public static com.google.common.base.Optional resolveActivityValue(Activity owner, Map map) {
        Class ownerType = owner.getClass();
        // The lookup is by exact runtime class, so a subclass without its own entry is absent.
        boolean contains = map.containsKey(ownerType);
        if (!contains) {
            return com.google.common.base.Optional.absent();
        }

        Provider4 provider = (Provider4) map.get(owner.getClass());
        Integer value = (Integer) provider.get();
        // A provider that returns null throws NullPointerException instead of yielding an empty
        // result.
        Integer safeValue = (Integer) Objects.requireNonNull(value);

        return com.google.common.base.Optional.of(safeValue);
    }

    public static ComponentBundle createStorageComponents(AppState state, BundleFactory factory, Lazy dep1, ExperimentFlags flags, Lazy dep2) {
        // state, dep1, flags and dep2 are null-checked, but factory is not.
        Objects.requireNonNull(state);
        AppState allState = state;
        Objects.requireNonNull(dep1);
        BundleFactory bundleFactory = factory;
        Objects.requireNonNull(flags);
        ExperimentFlags experimentFlags = flags;
        Objects.requireNonNull(dep2);
        Lazy provider = dep2;

        // The flag defaults to false when it cannot be read.
        boolean experimental = experimentFlags.getBooleanFlagSafe(32, 45857795L, false);

        Lazy featureProvider = dep1;
        RiveComponentFactory componentFactory = new RiveComponentFactory(provider, featureProvider, experimental);

        ComponentBundle component = bundleFactory.buildOptionalBundle(allState, componentFactory, ActionExtensions.actionExtension);
        return component;
    }

    public static EngagementPanelController4 createEngagementPanelController(View view, int width, com.google.common.base.Optional fullscreen, boolean scrollable, boolean reverse, boolean multiTouch, EngagementPanelController listener, ViewAttributes viewAttrs, LayoutProvider manager, ServiceRegistry renderer, com.google.common.base.Optional orientation, com.google.common.base.Optional anchorTop, ExperimentFlags flags, FragmentActivity host, DownloadCoordinator provider) {

        // Optional.of throws on a null provider. The seventh argument is always false.
        EngagementPanelController4 controller = new EngagementPanelController4(view, width, fullscreen, scrollable, reverse, multiTouch, false, listener, manager, renderer, viewAttrs, orientation, anchorTop, flags, host.getSavedStateRegistry(), host, Optional.of(provider));

        return controller;
    }

    private static long parseHttpDate(String dateStr) {
        long timestamp;
        // SimpleDateFormat instances must not be shared between threads, so one is built per call.
        try {
            // The pattern is the HTTP date form. Locale.US keeps day and month names parsable
            // whatever the device locale is.
            SimpleDateFormat httpDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            httpDateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
            Date parsedDate = httpDateFormat.parse(dateStr);
            timestamp = parsedDate.getTime();
        } catch (ParseException e) {
            // "0" and "-1" become 0 without logging. Any other unparsable value is logged and also
            // becomes 0.
            if ("0".equals(dateStr) || "-1".equals(dateStr)) {
                return 0L;
            }

            String tag = "Volley";
            Log.e(tag, "Unable to parse dateStr: %s, falling back to 0".concat(dateStr), e);
            timestamp = 0L;

        }

        return timestamp;
    }

    public static com.google.common.base.Optional resolveActivityHandler(Activity owner, Map map) {
        Class ownerType = owner.getClass();
        boolean contains = map.containsKey(ownerType);
        if (!contains) {
            return com.google.common.base.Optional.absent();
        }

        Provider4 provider = (Provider4) map.get(owner.getClass());
        PanelCallbackProvider handler = (PanelCallbackProvider) provider.get();
        Object safeHandler = Objects.requireNonNull(handler);

        return com.google.common.base.Optional.of((PanelCallbackProvider) safeHandler);
    }

    public void startElement(Deque deque, Attributes attributes, String str) {
    }

    public void endElement(Deque deque, Attributes attributes) {
    }

    public static com.google.common.base.Optional resolveActivityCallback(Activity owner, Map map) {
        Class ownerType = owner.getClass();
        boolean contains = map.containsKey(ownerType);
        if (!contains) {
            return com.google.common.base.Optional.absent();
        }

        Provider4 provider = (Provider4) map.get(owner.getClass());
        PanelViewCallback callback = (PanelViewCallback) provider.get();
        Object safeCallback = Objects.requireNonNull(callback);

        return com.google.common.base.Optional.of((PanelViewCallback) safeCallback);
    }

    /**
     * An activity without an entry reads as false. A null Boolean from the provider throws on
     * unboxing.
     */
    public static Boolean isActivityFlagSet(Activity owner, Map map) {
        Class ownerType = owner.getClass();
        boolean contains = map.containsKey(ownerType);
        if (contains) {
            Provider4 provider = (Provider4) map.get(owner.getClass());
            Boolean value = (Boolean) provider.get();
            boolean flag = value.booleanValue();
            if (flag) return true;
        }

        return false;
    }

    // Activities without an entry count as set
    public static Boolean isActivityFlagSetOrDefault(Activity owner, Map map) {
        Class ownerType = owner.getClass();
        boolean contains = map.containsKey(ownerType);
        if (contains) {
            Provider4 provider = (Provider4) map.get(owner.getClass());
            Boolean value = (Boolean) provider.get();
            boolean flag = value.booleanValue();
            if (!flag) return false;
        }

        return true;
    }

    public static Flowable mergeObservables(Flowable first, Flowable second, Flowable third) {
        int op = 4;

        // The combined stream is cached so that later subscribers share one combination.
        Flowable paired = Flowable.combineLatest(first, second, new BiFunctionDispatcher(op)).cache();

        // Without a third stream, the cached pair is returned directly.
        if (third != null) {
            int id = 17;
            ObservableSwitcher mapper = new ObservableSwitcher(paired, id);
            return third.map(mapper);
        }

        return paired;
    }

    public static void updateAlpha(ViewHolder holder, float alpha) {
        // Alpha at or below 0.001, including negatives, hides the view without touching its alpha.
        // Values above 1 are clamped to 1.
        if (alpha <= 0.001F) {
            holder.setVisible(false, false);
            return;
        }

        holder.setVisible(true, false);
        View view = holder.view;
        float clamped = Math.min(1.0F, alpha);
        view.setAlpha(clamped);
    }

    public static void setLayoutTranslation(RelativeLayout layout, int translate, int extra) {
        // Throws NullPointerException for a null layout before anything changes.
        layout.getClass();
        layout.setTranslationY((float) translate);

        // The margin is the translation plus extra, so 40 and 8 give 48.
        int total = translate + extra;
        int margin = total;
        MarginDecoration updater = new MarginDecoration(margin, 1);
        Class layoutParamsType = ViewGroup.MarginLayoutParams.class;

        CommonUtils3.updateLayoutParamsIfPresent(layout, updater, layoutParamsType);
    }

    public static void checkEglError(String context) {
        int error = EGL14.eglGetError();
        // 12288 is EGL14.EGL_SUCCESS. eglGetError also clears the thread's pending error, so each
        // check reports only errors since the last call.
        if (error != 12288) {
            String errorHex = Integer.toHexString(error);
            RuntimeException exception = new RuntimeException("Error executing " + context + "! EGL error = 0x" + errorHex);
            throw exception;
        }
    }

    public static int getRetryDelayMs(FlagBufferStore flagSource) {
        int tier;
        int flagsInit = ClientFlags.INSTANCE_ID;
        int key = 1073873468;
        tier = flagSource.getInt(key);
        // Tier 1 gives 300 ms, tier 2 gives 500 ms and tier 3 gives 750 ms. Any other tier gives
        // 0.
        if (tier == 1) {
            return 300;
        }
        if (tier == 2) {
            return 500;
        }
        if (tier == 3) {
            return 750;
        }
        return 0;
    }

    public static int getRetryCount(FlagBufferStore flagSource) {
        int flagsInit = ClientFlags.INSTANCE_ID;
        int key = 1073873466;
        int tier = flagSource.getInt(key);
        // Tier 1 gives 50, tier 2 gives 1 and tier 3 gives 5. The flag is read again for each
        // comparison.
        if (tier == 1) {
            return 50;
        }
        if (flagSource.getInt(key) == 2) {
            return 1;
        }
        if (flagSource.getInt(key) == 3) {
            return 5;
        }
        return 0;
    }

    public static int getFlagValueFirst(FlagBufferStore flagSource) {
        // A null source reads as 0 instead of throwing.
        if (flagSource == null) {
            return 0;
        }
        int flagsInit = ClientFlags.INSTANCE_ID;
        int key = 1073896578;
        return flagSource.getInt(key);
    }

    public static int getFlagValueSecond(FlagBufferStore flagSource) {
        if (flagSource == null) {
            return 0;
        }
        int flagsInit = ClientFlags.INSTANCE_ID;
        int key = 1073896576;
        return flagSource.getInt(key);
    }

    public static boolean hasPrimaryFlag(FlagBufferStore flagSource) {
        int key = 1074279055;
        int bit = 2;
        boolean enabled;
        if (flagSource != null) {
            int flagsInit = ClientFlags.INSTANCE_ID;
            enabled = flagSource.isSet(key, bit);
            if (enabled) return true;
        }

        return false;
    }

    public static boolean hasSecondaryFlag(FlagBufferStore flagSource) {
        int key = 1074026855;
        int bit = 2;
        boolean enabled;
        if (flagSource != null) {
            int flagsInit = ClientFlags.INSTANCE_ID;
            enabled = flagSource.isSet(key, bit);
            if (enabled) return true;
        }

        return false;
    }

    public static boolean hasTertiaryFlag(FlagBufferStore flagSource) {
        // Shares its key with hasSecondaryFlag and hasDefaultFlag, but tests bit 4.
        int key = 1074026855;
        int bit = 4;
        boolean enabled;
        if (flagSource != null) {
            int flagsInit = ClientFlags.INSTANCE_ID;
            enabled = flagSource.isSet(key, bit);
            if (enabled) return true;
        }

        return false;
    }

    public static boolean hasDefaultFlag(FlagBufferStore flagSource) {
        int key = 1074026855;
        int bit = 1;
        boolean enabled;
        if (flagSource != null) {
            int flagsInit = ClientFlags.INSTANCE_ID;
            enabled = flagSource.isSet(key, bit);
            if (enabled) return true;
        }

        return false;
    }

    public static boolean hasExtendedFlag(FlagBufferStore flagSource) {
        // Unlike its siblings, this method requires a non-null source.
        int flagsInit = ClientFlags.INSTANCE_ID;
        int key = 1074420144;
        int bit = 128;
        return flagSource.isSet(key, bit);
    }

    public static boolean hasFlag16(FlagBufferStore flagSource) {
        int key = 1074420144;
        int bit = 16;
        boolean enabled;
        if (flagSource != null) {
            int flagsInit = ClientFlags.INSTANCE_ID;
            enabled = flagSource.isSet(key, bit);
            if (enabled) return true;
        }

        return false;
    }

    public static boolean hasLowBitFlag(FlagBufferStore flagSource) {
        int flagsInit = ClientFlags.INSTANCE_ID;
        int mask = (int) 1074016900;
        int flags = flagSource.getInt(mask);
        // Only bit 0 of the flag value counts. A null source throws.
        return (flags & 1) != 0;
    }

    // Unpacks little-endian bytes from the longs
    public static byte[] longsToBytes(long[] longValues, int byteCount) {
        // byteCount must not exceed longValues.length * 8, or indexing throws. Longs
        // [0x0807060504030201] with byteCount 3 give [1, 2, 3].
        byte[] byteArray = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) {
            int shift = (7 & i) << 3;
            long chunk = longValues[i >> 3] >> shift;
            int value = (int) chunk;
            byteArray[i] = (byte) value;
        }

        return byteArray;
    }

    // Packs the bytes little-endian into longs
    public static long[] bytesToLongs(byte[] byteArray) {
        int byteLength = byteArray.length;
        // Rounds up, so 9 bytes need 2 longs. The high bytes of the last long stay zero, and the
        // original length is needed to reverse this.
        int longCount = byteLength + 7;
        int length = longCount >> 3;
        long[] longArray = new long[length];
        for (int i = 0; i < byteLength; i++) {
            int targetIndex = i >> 3;
            long currentValue = longArray[targetIndex];
            int nextIndex = i & 7;
            int shiftAmount = nextIndex << 3;
            // Masking with 0xFF stops a negative byte from sign-extending and setting every higher
            // bit of the long.
            long byteValue = (long) (byteArray[i] & 0xFF) << shiftAmount;
            longArray[targetIndex] = byteValue | currentValue;
        }

        return longArray;
    }

    public static double getDouble(ExperimentFlagSet proto, long key) {
        FlagValue defaultValue = FlagValue.DEFAULT_INSTANCE;
        FlagValue value = (FlagValue) proto.kind.get(key);
        if (value == null) value = defaultValue;
        return value.type == 4 ? (Double) value.value : 0.0;
    }

    public static long getLong(ExperimentFlagSet proto, long key) {
        FlagValue defaultValue = FlagValue.DEFAULT_INSTANCE;
        FlagValue value = (FlagValue) proto.kind.get(key);
        if (value == null) value = defaultValue;
        return value.type == 2 ? (Long) value.value : 0L;
    }

    public HttpUtils2(byte[] data) {
    }

    public HttpUtils2(int value) {
    }
}
