/*
 * Static factory and lookup methods that assemble dependencies: the Elements services, Wasm
 * template pieces, file-backed data stores, a player service, an ad event listener, and assorted
 * fragment, logger and presenter accessors. Most follow one pattern: fetch or build a value, then
 * call getClass() on it so that a null result fails at once with NullPointerException instead of
 * later. Several pick between an injected Optional and a lazily created default, or between two
 * implementations according to an experiment flag.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.common.base.Supplier;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.elements.interfaces.WasmTemplateEngineDelegate;
import com.google.android.libraries.elements.interfaces.WasmTemplateProvider;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;

import java.util.Optional;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import libcore.io.Memory;
import javax.inject.Provider;
import dagger.Lazy;

public final class ElementsModule implements ModuleProvider {
    /**
     * Each Provider argument is null-checked and wrapped in a ProviderAdapter with its own integer
     * case, and the handler maps and other collaborators are set on the builder. After build, the
     * services are bound to the activity lifecycle only when the byte read below is nonzero.
     */
    public static ElementsServices createElementsServices(Activity activity, Context context, CommandConverter2 commandConverter2, ExecutorService executorService, UpbMessageWrapper upbMessageWrapper, ElementsLogger2 elementsLogger2, MutableIntObjectMap extensionHandlers, MutableIntObjectMap extensionHandlers2, MutableIntObjectMap extensionHandlers3, ComponentConfig componentConfig, Provider accessibilityServiceProvider, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, RuntimeCreatedCallback runtimeCreatedCallback, Lazy provider6, ExtensionHolder9 extensionHolder9, Map map, ViewPoolFactory pool, Optional optional, CommandListener commandListener, ServicesLifecycle servicesLifecycle) {
        FlagServices.c(upbMessageWrapper);
        provider.getClass();
        ProviderAdapter firstAdapter = new ProviderAdapter(provider, 12);
        accessibilityServiceProvider.getClass();
        ProviderAdapter secondAdapter = new ProviderAdapter(accessibilityServiceProvider, 13);
        provider3.getClass();
        // provider3 is adapted with case 14 twice, once for the limits defaults and again for the
        // accessibility manager field, which gives two separate adapters over the same provider.
        ElementsServicesBuilder builder = ElementsFactories.newServicesBuilder(firstAdapter, secondAdapter, executorService, context, ElementsLimitsDefaults.create(activity, executorService, new ProviderAdapter(provider3, 14)), commandConverter2);
        builder.setLogger(elementsLogger2);
        builder.setComponentHandlers(extensionHandlers);
        builder.putTypeExtensions(map);
        builder.setPropertiesExtensionHandlers(extensionHandlers2);
        builder.setImageProcessorHandlers(extensionHandlers3);
        builder.setComponentConfig(componentConfig);
        provider2.getClass();
        builder.subscriptionProcessorRegistrar = new ProviderAdapter(provider2, 15);
        builder.accessibilityManager = new ProviderAdapter(provider3, 14);
        provider4.getClass();
        builder.unifiedTemplateResolver = new ProviderAdapter(provider4, 16);
        builder.onRuntimeCreatedCallback = runtimeCreatedCallback;
        provider6.getClass();
        builder.reaperThreadJniWrapper = new ProviderAdapter(provider6, 17);
        builder.legacyStylePropertiesExtensionsHandler = extensionHolder9;
        builder.viewPoolFactory = pool;
        // With an empty Optional the image perf logger stays null; a present value is cast to
        // Supplier.
        builder.imagePerfLogger = optional.isPresent() ? (Supplier) optional.orElse(null) : null;
        builder.collectionScrollerRegistry = commandListener;
        provider5.getClass();
        builder.directUpdateDataRelay = new ProviderAdapter(provider5, 18);
        ElementsServices build = builder.build();
        // Reads one raw byte from native memory at the wrapper's address plus 89; lifecycle
        // binding happens only when that byte is nonzero.
        if (Memory.peekByte(upbMessageWrapper.address + 89L) != 0) {
            ElementsUtil2.bindServicesToLifecycle(activity, servicesLifecycle, build, elementsLogger2);
        }
        return build;
    }

    public static ContainerEntry resolveContainerEntry(Provider provider) {
        // Gets the container from the provider on each call and casts the result to
        // ContainerEntry.
        return (ContainerEntry) ((Container) provider.get()).a(new ContainerFunction(14));
    }

    public static Context resolveContextForActivity(Map map, Provider provider, Activity activity) {
        // Looks up a provider by the activity's exact runtime class, so a subclass needs its own
        // map entry; the passed provider is given to getOrDefault as the default, and a null
        // Context throws.
        Context context = (Context) ((Provider) OptionalRef.forKey((Provider) map.get(activity.getClass())).getOrDefault(provider)).get();
        context.getClass();
        return context;
    }

    public static TooltipController resolveTooltipController(Provider provider) {
        TooltipController tooltipController = (TooltipController) provider.get();
        tooltipController.getClass();
        return tooltipController;
    }

    public static UiHelpers createDefaultUiHelpers(DefaultVirtualTimeConverter defaultVirtualTimeConverter) {
        defaultVirtualTimeConverter.getClass();
        return new UiHelpers(0);
    }

    public static WasmTemplateProvider createWasmTemplateProvider(OptionalRef wasmFlag, OptionalRef fallbackWasmFlag, Provider provider) {
        // Read before the flags are checked, as loading ElementsUtil may matter.
        int defaultInt = ElementsUtil.defaultInt;
        Boolean bool = Boolean.FALSE;
        // An absent flag counts as false, so this throws IllegalStateException unless at least one
        // of the two flags is present and true.
        if (!(Boolean) wasmFlag.getOrDefault(bool) && !(Boolean) fallbackWasmFlag.getOrDefault(bool)) {
            throw new IllegalStateException("Creating WasmTemplateProvider when Wasm is disabled");
        }
        // Fetched from WasmSingletons.mainSingleton, which is given an EngineFactory built from
        // the provider and the primary flag.
        WasmTemplateProvider wasmTemplateProvider = (WasmTemplateProvider) WasmSingletons.mainSingleton.get(new EngineFactory(provider, wasmFlag, 0));
        wasmTemplateProvider.getClass();
        return wasmTemplateProvider;
    }

    public static OptionalBinding resolveOptionalBindingOrDefault(Lazy provider2, Optional optional) {
        provider2.getClass();
        OptionalBinding binding = (OptionalBinding) Optional2.unwrapOrNull(optional);
        // The lazy default is only forced when the Optional is empty, so a supplied binding avoids
        // creating it; the default itself must not be null.
        if (binding == null) {
            Object obj = provider2.get();
            obj.getClass();
            return (OptionalBinding) obj;
        }
        return binding;
    }

    @Override
    public final Object get() {
        throw null;
    }

    public static WasmTemplateEngineDelegate createWasmTemplateEngine(OptionalRef wasmFlag, OptionalRef delegateSource, OptionalRef fallbackWasmFlag) {
        // Read before the flags are checked, as loading ElementsUtil may matter.
        int defaultInt = ElementsUtil.defaultInt;
        Boolean bool = Boolean.FALSE;
        // Same gate as the template provider: one of the two flags must be present and true, or
        // IllegalStateException is thrown.
        if (!(Boolean) wasmFlag.getOrDefault(bool) && !(Boolean) fallbackWasmFlag.getOrDefault(bool)) {
            throw new IllegalStateException("Creating Wasm template engine when Wasm is disabled.");
        }
        // Unlike the template provider, this uses the fallback singleton holder, and its factory
        // receives only the delegate source, not the flags.
        WasmTemplateEngineDelegate wasmTemplateEngineDelegate = (WasmTemplateEngineDelegate) WasmSingletons.fallbackSingleton.get(new EngineDelegateFactory(delegateSource));
        wasmTemplateEngineDelegate.getClass();
        return wasmTemplateEngineDelegate;
    }

    /**
     * Asks the registry for a data store typed to ReelEduSchemaMap and backed by
     * reeleduschemamap/reeleduschemamap.pb, and returns the resulting task.
     */
    public static Task2 loadReeleduSchemaMap(Context context, DataStoreRegistry dataStoreRegistry) {
        Task2 orCreateStore;
        Pattern namePattern = StorePaths.NAME_PATTERN;
        StorePathBuilder pathBuilder = new StorePathBuilder(context);
        pathBuilder.setFolder("reeleduschemamap");
        pathBuilder.setFileName("reeleduschemamap.pb");
        Uri build = pathBuilder.build();
        RequestBuilder4 builder = Request2.builder();
        builder.setMessageType(ReelEduSchemaMap.DEFAULT_INSTANCE);
        builder.setUri(build);
        orCreateStore = dataStoreRegistry.getOrCreateStore(builder.build());
        orCreateStore.getClass();
        return orCreateStore;
    }

    public static PlayerService createPlayerService(PlaybackEventBus eventBus, OnesieClient onesieClient, PlayerServiceDelegate delegate, Executor executor, Executor executor2, Set set, Clock5 clock5, CachedEntityStore clientSettingsHolder, PlayerServiceListener listener, RandomTokenGenerator randomTokenGenerator, PlayerServiceState state, OfflineStreamingDataInterceptor offlineStreamingDataInterceptor, AutoOfflineController autoOfflineController, PlaybackServiceFeatures playbackServiceFeatures) {
        PlayerService playerService;
        // When the flag read here is true, the offline streaming interceptor is returned as the
        // PlayerService; otherwise a new PlayerService is built from the remaining arguments.
        if (!((ExperimentFlags) autoOfflineController.settingsObserver).getBooleanFlag(151, 45638653L)) {
            playerService = new PlayerService(eventBus, onesieClient, delegate, executor, executor2, set, clock5, clientSettingsHolder, listener, randomTokenGenerator, state, playbackServiceFeatures);
        } else {
            playerService = offlineStreamingDataInterceptor;
        }
        playerService.getClass();
        return playerService;
    }

    public static FragmentManager getSupportFragmentManager2(ReelWatchFragment reelWatchFragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        FragmentManager supportFragmentManager = reelWatchFragment.requireActivity().getSupportFragmentManager();
        supportFragmentManager.getClass();
        return supportFragmentManager;
    }

    public static StreamLoader resolveStreamLoaderOrDefault(Optional optional, ExperimentFlags experimentFlags) {
        experimentFlags.getClass();
        StreamLoader streamLoader = (StreamLoader) Optional2.unwrapOrNull(optional);
        // With an empty Optional, each call builds a new StreamLoader from the experiment flags.
        if (streamLoader == null) {
            return new StreamLoader(experimentFlags);
        }
        return streamLoader;
    }

    public static Observable createLatestChainedFuture(BehaviorProcessor playQueue) {
        // BehaviorProcessor replays its latest item to each new subscriber, so subscribers get the
        // current value mapped through MapperFunction(13) before any later updates.
        return playQueue.map(new MapperFunction(13)).toObservable();
    }

    public static DefaultVirtualTimeConverter newDefaultVirtualTimeConverter(List list, List list2) {
        list.getClass();
        list2.getClass();
        return new DefaultVirtualTimeConverter(list, list2);
    }

    public static ReelAdsEventListener wrapWithOptionalTracker(ReelAdsEventDispatcher dispatcher, PlaybackModalityManager playbackModalityManager, ExperimentFlags featureFlagAccessor, AdSlotScheduler adSlotScheduler) {
        // The modality manager is set on the dispatcher in both branches, so the tracking wrapper
        // also receives a dispatcher that is already wired.
        dispatcher.modalityManager = playbackModalityManager;
        // The flag read passes false as its default; when it is true, the dispatcher is wrapped
        // together with the ad slot scheduler.
        if (featureFlagAccessor.getBooleanFlagSafe(231, 45800044L, false)) {
            return new TrackingReelAdsEventListener(dispatcher, adSlotScheduler);
        }
        return dispatcher;
    }

    public static ComponentPresenter getPresenterFromComponent(ActivityComponentAdapter activityComponentAdapter) {
        // Looks up the presenter component entry point on the adapter's activity and null-checks
        // the presenter it returns.
        ComponentPresenter presenter = ((PresenterComponent) ComponentEntryPoints.get(activityComponentAdapter.activity, PresenterComponent.class)).getPresenter();
        presenter.getClass();
        return presenter;
    }

    /**
     * Same store setup as loadReeleduSchemaMap, this time for ReelEduData in reeledu/reeledu.pb.
     */
    public static Task2 loadReeleduSettings(Context context, DataStoreRegistry dataStoreRegistry) {
        Task2 orCreateStore;
        Pattern namePattern = StorePaths.NAME_PATTERN;
        StorePathBuilder pathBuilder = new StorePathBuilder(context);
        pathBuilder.setFolder("reeledu");
        pathBuilder.setFileName("reeledu.pb");
        Uri build = pathBuilder.build();
        RequestBuilder4 builder = Request2.builder();
        builder.setMessageType(ReelEduData.DEFAULT_INSTANCE);
        builder.setUri(build);
        orCreateStore = dataStoreRegistry.getOrCreateStore(builder.build());
        orCreateStore.getClass();
        return orCreateStore;
    }

    public static ReelWatchFragment asFragmentHost(Fragment fragment2) {
        // A null fragment passes the cast, so the getClass() call is what rejects it. Any other
        // Fragment type throws ClassCastException.
        ReelWatchFragment reelWatchFragment = (ReelWatchFragment) fragment2;
        reelWatchFragment.getClass();
        return reelWatchFragment;
    }

    public static EventLogger getEventLoggerFrom(LoggerHost loggerHost) {
        EventLogger logger = loggerHost.getLogger();
        logger.getClass();
        return logger;
    }

    public static FallbackBinding resolveFallbackBindingOrDefault(Lazy provider2, Optional optional) {
        provider2.getClass();
        FallbackBinding binding = (FallbackBinding) Optional2.unwrapOrNull(optional);
        // Same Optional-or-lazy rule as resolveOptionalBindingOrDefault, applied to
        // FallbackBinding.
        if (binding == null) {
            Object obj = provider2.get();
            obj.getClass();
            return (FallbackBinding) obj;
        }
        return binding;
    }

    /**
     * Same store setup again, this time for ElementsSettings in elements/elements_settings.pb.
     */
    public static Task2 loadElementsSettings(Context context, DataStoreRegistry dataStoreRegistry) {
        Task2 orCreateStore;
        Pattern namePattern = StorePaths.NAME_PATTERN;
        StorePathBuilder pathBuilder = new StorePathBuilder(context);
        pathBuilder.setFolder("elements");
        pathBuilder.setFileName("elements_settings.pb");
        Uri build = pathBuilder.build();
        RequestBuilder4 builder = Request2.builder();
        builder.setMessageType(ElementsSettings.DEFAULT_INSTANCE);
        builder.setUri(build);
        orCreateStore = dataStoreRegistry.getOrCreateStore(builder.build());
        orCreateStore.getClass();
        return orCreateStore;
    }
}
