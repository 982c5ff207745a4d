/*
 * Static provider methods that assemble MDX services from injected dependencies: two innertube
 * HTTP clients, request queues taken from lazy providers, a device-scoped schema, a remote-id data
 * store and future, browser-channel bind parameters, a Cronet engine and several UI controllers.
 * The methods keep no state and don't call one another; each works only on its arguments. Most end
 * with getClass() on the result, so a null from a factory or provider fails here with a
 * NullPointerException instead of reaching the caller. The Task2 opened by createRemoteDataStore
 * is the type whose getData() fetchRemoteIdFuture reads when the data store is enabled.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Supplier;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.chromium.net.CronetEngine;
import org.chromium.net.RequestFinishedInfo;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Providers shared by the MDX components.
 */
public final class MdxSharedModule implements InstanceFactory {

    /**
     * Assembles a client named "bg-innertube". Cache, fallback service and interceptor are set
     * before applyDefaults(), while the name, both executor/dispatcher pairs and the callback
     * executor are assigned after it, so they are the last values set before build(). Here
     * callbackExecutor serves as both the secondary executor and the callback executor. The
     * factory result is cast to HttpService, so another type throws ClassCastException, and a null
     * result is rejected by getClass().
     */
    public static HttpService createBgInnertubeClient(
            InnertubeRequestConfig config,
            ClientFactory factory,
            Cache cache,
            Optional fallbackService,
            ClientInterceptor retryInterceptor,
            ExecutorService retryExecutor,
            TaskDispatcher dispatcher,
            ExecutorService callbackExecutor,
            TaskDispatcher callbackDispatcher) {
        ClientOptionsBuilder builder = ClientOptions.builder();
        builder.setCache(cache);
        builder.setFallbackService(fallbackService);
        builder.setInterceptor(retryInterceptor);
        int platformType = config.platformType;
        builder.applyDefaults();
        builder.name = "bg-innertube";
        builder.primaryExecutor = Optional.of(retryExecutor);
        builder.primaryDispatcher = Optional.of(dispatcher);
        builder.secondaryExecutor = Optional.of(callbackExecutor);
        builder.secondaryDispatcher = Optional.of(callbackDispatcher);
        builder.setCallbackExecutor(callbackExecutor);
        builder.setEnabled(true);
        HttpService client = (HttpService) factory.create(builder.build());
        client.getClass();
        return client;
    }

    /**
     * Each argument must be non-null, since getClass() throws NullPointerException otherwise; the
     * result is provider1's value, null-checked and then cast, so a non-HttpService value throws
     * ClassCastException.
     */
    public static HttpService unwrapHttpService(
            InnertubeRequestConfig config,
            Provider provider1,
            Provider provider2) {
        config.getClass();
        provider1.getClass();
        provider2.getClass();
        Object service = provider1.get();
        service.getClass();
        return (HttpService) service;
    }

    /**
     * The flag id 1073829876 passed to selectByFlag is also one of the nine flags
     * StartupInitializer.stopLegacy() checks before starting its innertube queue. The chosen queue
     * must be non-null.
     */
    public static RequestQueue createFlaggedTask(
            ExperimentFlags experimentFlags,
            Lazy provider1,
            Lazy provider2) {
        int baseValue = FeatureFlags6.baseValue;
        // Picks one of the two providers depending on the flag
        RequestQueue queue = TaskSelectors.selectByFlag(experimentFlags, 1073829876, provider1, provider2);
        queue.getClass();
        return queue;
    }

    /**
     * Built the same way as createBgInnertubeClient but named "ui-innertube", with mainExecutor as
     * the primary executor and the separate executor argument receiving callbacks;
     * callbackExecutor still fills the secondary executor slot.
     */
    public static HttpService createUiInnertubeClient(
            InnertubeRequestConfig config,
            ClientFactory factory,
            Cache cache,
            Optional fallbackService,
            ClientInterceptor retryInterceptor,
            ExecutorService mainExecutor,
            TaskDispatcher dispatcher,
            ExecutorService callbackExecutor,
            TaskDispatcher callbackDispatcher,
            Executor executor) {
        ClientOptionsBuilder builder = ClientOptions.builder();
        builder.setCache(cache);
        builder.setFallbackService(fallbackService);
        builder.setInterceptor(retryInterceptor);
        int platformType = config.platformType;
        builder.applyDefaults();
        builder.name = "ui-innertube";
        builder.primaryExecutor = Optional.of(mainExecutor);
        builder.primaryDispatcher = Optional.of(dispatcher);
        builder.secondaryExecutor = Optional.of(callbackExecutor);
        builder.secondaryDispatcher = Optional.of(callbackDispatcher);
        builder.setCallbackExecutor(executor);
        builder.setEnabled(true);
        HttpService client = (HttpService) factory.create(builder.build());
        client.getClass();
        return client;
    }

    /**
     * Forces the lazy value; a null throws NullPointerException and a value of another type throws
     * ClassCastException.
     */
    public static RequestQueue unwrapRequestQueue(Lazy provider) {
        RequestQueue queue = (RequestQueue) provider.get();
        queue.getClass();
        return queue;
    }

    /**
     * Returns the settings' PingConfig, failing with NullPointerException when getConfig() gives
     * null.
     */
    public static PingConfig extractPingConfig(PingSettings pingSettings) {
        PingConfig config = pingSettings.getConfig();
        config.getClass();
        return config;
    }

    /**
     * The schema's default value starts from an empty MdxDeviceState builder on which the local
     * network permission status is set to NOT_ASKED before SpanUtils.buildState produces the
     * message; the migration is a CallbackAdapter around IndexedCallback(10).
     */
    public static DeviceSchema createMdxDeviceScopedSchema() {
        DeviceSchemaBuilder builder = DeviceSchema.builder();
        builder.name = "MdxDeviceScopedSchema";
        GeneratedMessageLite.Builder stateBuilder = MdxDeviceState.DEFAULT_INSTANCE.newBuilderForType();
        stateBuilder.getClass();
        SpanUtils.setPermissionStatus(
                LocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_NOT_ASKED, stateBuilder);
        builder.setDefaultValue(SpanUtils.buildState(stateBuilder));
        builder.setMigration(new CallbackAdapter(new IndexedCallback(10)));
        return builder.build();
    }

    /**
     * The untyped argument must be a HandoffClient; any other type throws ClassCastException
     * during the cast.
     */
    public static HandoffEndpointResolver wrapHandoffClient(Object handoffClient) {
        return new HandoffEndpointResolver((HandoffClient) handoffClient);
    }

    /**
     * Hands back the same MdxController instance as the base controller, after a non-null check.
     */
    public static MdxBaseController provideMdxBaseController(
            MdxController mdxController, MdxModuleConfig moduleConfig) {
        boolean enabled = moduleConfig.enabled;
        mdxController.getClass();
        return mdxController;
    }

    /**
     * The preference holds an enum constant name, and when the key is absent the name of
     * ServerSelection.e is the default. Enum.valueOf needs an exact, case-sensitive constant name,
     * so a stored value such as "foo" throws IllegalArgumentException, which is logged as severe
     * together with the bad value and replaced by ServerSelection.e.
     */
    public static ServerSelection provideMdxServerSelection(SharedPreferences sharedPreferences) {
        String string = sharedPreferences.getString("MdxServerSelection", ServerSelection.e.name());
        ServerSelection selection;
        try {
            selection = Enum.valueOf(ServerSelection.class, string);
        } catch (IllegalArgumentException e) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) MdxLog.logger.atSevere().with(LogTags.TAG, "MDX.MdxModule"))
                    .withCause(e))
                    .withInjectedLogSite("com/google/android/libraries/youtube/mdx/module/MdxSharedModule$SharedModule",
                    "provideMdxServerSelection", 516, "MdxSharedModule.java"))
                    .log("Bogus value in shared preferences for key %s value %s, returning default value.",
                    "MdxServerSelection", string);
            selection = ServerSelection.e;
        }
        selection.getClass();
        return selection;
    }

    /**
     * A missing mdxConfig or remoteIdConfig is replaced by its DEFAULT_INSTANCE, so useDataStore
     * then comes from the defaults rather than throwing. Both branches pass the stored value
     * through a RandomIdFunction holding the SecureRandom, applied with directExecutor so it runs
     * on the thread that completes the input future, and wrap the result with FutureUtil.wrap.
     */
    public static ListenableFuture fetchRemoteIdFuture(
            SharedPreferences preferences,
            SecureRandom secureRandom,
            ConfigSource settings,
            Provider taskProvider) {
        MdxClientConfig mdxConfig = settings.getConfig().mdxConfig;
        RemoteIdConfig remoteIdConfig =
                (mdxConfig == null ? MdxClientConfig.DEFAULT_INSTANCE : mdxConfig).remoteIdConfig;
        boolean useDataStore =
                (remoteIdConfig == null ? RemoteIdConfig.DEFAULT_INSTANCE : remoteIdConfig).useDataStore;
        MetadataKey tagKey = LogTags.TAG;
        ListenableFuture future;
        // The remote id comes from the data store when enabled, else from shared preferences
        if (useDataStore) {
            // Data-store branch: taskProvider must supply a Task2, whose getData() future feeds a
            // traced RandomIdFunction that is also given taskProvider (constructed with 11).
            future = FutureUtil.wrap(AsyncTransforms.transform(((Task2) taskProvider.get()).getData(),
                    TraceWrapper.wrap(new RandomIdFunction(secureRandom, taskProvider, 11)),
                    MoreExecutors.directExecutor()));
        } else {
            // Preferences branch: "remote_id" is read synchronously, with the empty string as
            // default, and wrapped by FutureUtil.immediate before the transform through a
            // RandomIdFunction that is given the preferences (constructed with 12).
            future = FutureUtil.wrap(FluentFuture.from(FutureUtil.immediate(preferences.getString("remote_id", "")))
                    .transform(new RandomIdFunction(secureRandom, preferences, 12, null),
                            MoreExecutors.directExecutor()));
        }
        future.getClass();
        return future;
    }

    /**
     * Produces an unmodifiable map: fixed "device", "mdx-version" and "theme" entries, the remote
     * id, device and app names, an optional "deviceContext" JSON string and "capabilities" value,
     * and "experiments". The backing HashMap never leaves this method, so the returned view can't
     * change afterwards.
     */
    public static Map provideBrowserChannelBindParameters(
            CastConfigSource castConfigSource,
            ExperimentFlags featureFlagAccessor,
            Context context,
            ListenableFuture remoteId,
            MdxModuleConfig moduleConfig,
            Provider screenSizeProvider,
            String userAgent,
            Provider serviceKeyValueProvider) {
        // Only the manufacturer is upper-cased, with Locale.US so the result doesn't depend on the
        // device locale; manufacturer "foo" and model "Bar 2" give "FOO Bar 2".
        String deviceName = Build.MANUFACTURER.toUpperCase(Locale.US) + " " + Build.MODEL;
        String appName = SpanUtils.formatAppId(VersionInfo.getVersion(context), ClientInfo.getClientName(context));
        Map map = new HashMap<>();
        map.put("device", "REMOTE_CONTROL");
        TimeUnit unit = TimeUnit.SECONDS;
        String empty = "";
        // The remote id future is awaited with a bound of 1 second, and "" is passed as the
        // default value for getOrDefault.
        map.put("id", (String) FutureGetter.getOrDefault(remoteId, 1L, unit, ""));
        map.put("name", deviceName);
        map.put("app", appName);
        map.put("mdx-version", "3");
        map.put("theme", "m");
        // deviceContext is built only when enableRemoteDeviceContext() is true. A JSONException
        // thrown while filling the object skips the put, so the key is absent, but the error is
        // only logged and the rest of the map is still built.
        if (castConfigSource.enableRemoteDeviceContext()) {
            try {
                ScreenSize screenSize = ((ScreenSizeProvider) screenSizeProvider.get()).screenSize;
                String ms = ((ServiceKeyValue) serviceKeyValueProvider.get()).getMs();
                String advertisingId = ((ServiceKeyValue) serviceKeyValueProvider.get()).getAdvertisingId();
                boolean limitAdTracking = ((ServiceKeyValue) serviceKeyValueProvider.get()).isLimitAdTrackingEnabled();
                JSONObject object = new JSONObject();
                object.put("user_agent", userAgent);
                // A null screenSize writes 0 for both window dimensions instead of failing.
                object.put("window_width_points", screenSize != null ? screenSize.widthPoints : 0);
                object.put("window_height_points", screenSize != null ? screenSize.heightPoints : 0);
                object.put("os_name", "Android");
                object.put("ms", ms);
                object.put("advertising_id", advertisingId);
                object.put("limit_ad_tracking", limitAdTracking);
                map.put("deviceContext", object.toString());
            } catch (JSONException e) {
                SharedHelpers.logDebugWithCause(MdxLog.logger.atSevere().with(LogTags.TAG, "MDX.MdxModule"),
                        "Error building 'deviceContext' data.",
                        "com/google/android/libraries/youtube/mdx/module/MdxSharedModule$SharedModule",
                        "provideStaticBrowserChannelBindParameters", '\u023d', "MdxSharedModule.java", e);
            }
        }
        // When buildCapabilities returns null the key is left out rather than mapped to null.
        String capabilities = BufferedRangeUtil.buildCapabilities(castConfigSource, moduleConfig, featureFlagAccessor);
        if (capabilities != null) {
            map.put("capabilities", capabilities);
        }
        Set experiments = castConfigSource.experiments();
        // The key is always present: an empty set maps to "", and a set holding "a" and "b" joins
        // to "a,b" in the set's iteration order.
        map.put("experiments", !experiments.isEmpty() ? TextUtils.join(",", experiments) : empty);
        Map result = java.util.Collections.unmodifiableMap(map);
        result.getClass();
        return result;
    }

    /**
     * The engine comes from the holder's factory, configured by an EngineBuilderConfig over the
     * holder. Only when the engine is non-null and flag 45794490 is on does flag 45863573 choose
     * between attaching a CronetInitializer and adding the request-finished listener directly;
     * just one of the two is installed, and each lazy provider is forced only on its own branch. A
     * null engine is returned unchanged.
     */
    public static CronetEngine provideCronetEngine(
            Object holder,
            ExperimentFlags featureFlagAccessor,
            Lazy listenerProvider,
            Lazy cronetInitializerProvider) {
        EngineHolder engineHolder = (EngineHolder) holder;
        CronetEngine engine =
                ((CronetEngineFactory) engineHolder.engineFactory).create(new EngineBuilderConfig(engineHolder));
        if (engine != null && featureFlagAccessor.getBooleanFlagSafe(107, 45794490L, false)) {
            if (featureFlagAccessor.getBooleanFlagSafe(132, 45863573L, false)) {
                ((CronetInitializer) cronetInitializerProvider.get()).attach(engine);
            } else {
                engine.addRequestFinishedListener((RequestFinishedInfo.Listener) listenerProvider.get());
            }
        }
        return engine;
    }

    /**
     * SwitchSupplier(11) is used unless isCustomSupplierEnabled() is true, in which case the given
     * osInfoHelperSupplier goes to PlaybackDataSourceFactory along with the fixed false and 2.
     */
    public static DataSourceFactory createDataSourceFactory(
            AbstractEventLogger abstractEventLogger,
            PlayerConfigSupplier configSupplier,
            PlaybackFactory playbackFactory,
            PlayerFlags2 playerFlags2,
            Supplier osInfoHelperSupplier) {
        Supplier supplier = !playerFlags2.isCustomSupplierEnabled() ? new SwitchSupplier(11) : osInfoHelperSupplier;
        return new PlaybackDataSourceFactory(playbackFactory, abstractEventLogger, false, supplier, 2, configSupplier);
    }

    /**
     * commandRouter and layersInteractionLoggerProvider must be non-null; offlineSyncCoordinator
     * is passed as given.
     */
    public static TooltipController createTooltipController(
            OfflineSyncCoordinator offlineSyncCoordinator,
            CommandRouter commandRouter,
            LayersInteractionLoggerProvider layersInteractionLoggerProvider) {
        commandRouter.getClass();
        layersInteractionLoggerProvider.getClass();
        return new TooltipController(offlineSyncCoordinator, commandRouter, layersInteractionLoggerProvider);
    }

    /**
     * Opens a proto data store whose URI points at "remote.pb" under module "mdx", with
     * RemoteIdProto as the schema. The store's config is named remoteName and set up with
     * useSharedPreferences(), the "remote_id" key and IndexedMigration(5) as migration handler; a
     * null store from the registry throws NullPointerException.
     */
    public static Task2 createRemoteDataStore(
            Context context,
            String remoteName,
            Executor taskExecutor,
            DataStoreRegistry dataStoreRegistry) {
        Pattern pattern = UriPatterns.PATTERN;
        AndroidUriBuilder uriBuilder = new AndroidUriBuilder(context);
        uriBuilder.setModule("mdx");
        uriBuilder.setRelativePath("remote.pb");
        Uri uri = uriBuilder.build();
        ProtoDataStoreConfigBuilder configBuilder = ProtoDataStoreConfig.builder(context, taskExecutor);
        configBuilder.name = remoteName;
        configBuilder.useSharedPreferences();
        configBuilder.addKey("remote_id");
        configBuilder.setMigrationHandler(new IndexedMigration(5));
        ProtoDataStoreConfig config = configBuilder.build();
        DataStoreSpecBuilder specBuilder = DataStoreSpec.builder();
        specBuilder.setUri(uri);
        specBuilder.setSchema(RemoteIdProto.DEFAULT_INSTANCE);
        specBuilder.addConfig(config);
        Task2 store = dataStoreRegistry.open(specBuilder.build());
        store.getClass();
        return store;
    }

    /**
     * The resolver must be non-null; resolution is requested with the empty set from EmptySets.
     */
    public static ImageLoaderFactory resolveImageLoaderFactory(ProviderSetResolver providerSetResolver) {
        providerSetResolver.getClass();
        return providerSetResolver.resolve(EmptySets.EMPTY);
    }

    /**
     * Every argument is null-checked first, so a missing dependency fails here with
     * NullPointerException before LiveChatPollManager is constructed.
     */
    public static LiveChatPollManager createActivityHelper(
            Activity activity,
            Executor taskExecutor,
            ElementsPipelineFactory elementsPipelineFactory,
            AccountWriter accountWriter,
            AdSlotCoordinator adSlotCoordinator,
            ExperimentFlags featureFlagAccessor1,
            ExperimentFlags featureFlagAccessor2) {
        activity.getClass();
        taskExecutor.getClass();
        elementsPipelineFactory.getClass();
        accountWriter.getClass();
        adSlotCoordinator.getClass();
        featureFlagAccessor1.getClass();
        featureFlagAccessor2.getClass();
        return new LiveChatPollManager(
                activity,
                taskExecutor,
                elementsPipelineFactory,
                accountWriter,
                adSlotCoordinator,
                featureFlagAccessor1,
                featureFlagAccessor2);
    }

    /**
     * All four arguments are null-checked; the returned host is a new LiveChatAnimationController.
     */
    public static LiveChatAnimationHost createLiveChatAnimationHost(
            Handler handler,
            ObjectHolder objectHolder,
            ElementsContext elementsContext,
            ElementsPipelineFactory elementsPipelineFactory) {
        handler.getClass();
        objectHolder.getClass();
        elementsContext.getClass();
        elementsPipelineFactory.getClass();
        return new LiveChatAnimationController(handler, objectHolder, elementsContext, elementsPipelineFactory);
    }

    /**
     * No argument is checked here; innerTubeManager must be an InnerTubeManager or the cast throws
     * ClassCastException.
     */
    public static InnerTubeController createInnerTubeController(
            Context context,
            Environment environment,
            EventBus eventBus,
            DirectExecutor directExecutor,
            Executor executor,
            Object innerTubeManager) {
        return new InnerTubeController(context, environment, eventBus, directExecutor, executor,
                (InnerTubeManager) innerTubeManager);
    }

    /**
     * All sixteen arguments are null-checked before construction. errorReporter and actorService
     * are combined into a new AdSlotCoordinator for the manager, and actorService is also passed
     * on its own.
     */
    public static InteractivityWidgetManager createInteractivityWidgetManager(
            FragmentActivity hostActivity,
            ClientHolder clientHolder,
            ScreenService screenService,
            ActorService actorService,
            ImageLoader imageLoader,
            ElementsPipelineFactory elementsPipelineFactory,
            Pair1 pair1,
            SettingsModuleConfig settingsModuleConfig,
            TimeSync timeSync,
            CommandRouter commandRouter,
            ClientErrorListener errorReporter,
            WidgetSupplier widgetSupplier,
            Executor executor,
            LatencyActionLoggerFactory latencyFactory,
            ExperimentFlags featureFlagAccessor,
            InteractionLogger interactionLogger) {
        hostActivity.getClass();
        clientHolder.getClass();
        screenService.getClass();
        actorService.getClass();
        imageLoader.getClass();
        elementsPipelineFactory.getClass();
        pair1.getClass();
        settingsModuleConfig.getClass();
        timeSync.getClass();
        commandRouter.getClass();
        errorReporter.getClass();
        widgetSupplier.getClass();
        executor.getClass();
        latencyFactory.getClass();
        featureFlagAccessor.getClass();
        interactionLogger.getClass();
        return new InteractivityWidgetManager(
                hostActivity,
                clientHolder,
                screenService,
                actorService,
                imageLoader,
                elementsPipelineFactory,
                pair1,
                commandRouter,
                latencyFactory,
                new AdSlotCoordinator(errorReporter, actorService),
                featureFlagAccessor,
                interactionLogger);
    }

    @Override
    public final Object get() {
        throw null;
    }
}
