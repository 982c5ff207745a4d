/*
 * Static binding helpers that pick or build player components. Two of them choose between a pair
 * of Providers by a boolean flag; others unwrap an Optional with a default, derive filtered
 * Observables from a BehaviorProcessor, or assemble a backup settings store. Each value.getClass()
 * call is a null check: a null result throws NullPointerException at that point instead of later.
 * The class keeps no fields of its own.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import java.util.concurrent.Executor;

import android.content.Context;

import java.util.Optional;

import java.util.Collections;
import java.util.Set;
import java.util.regex.Pattern;
import javax.inject.Provider;
import io.reactivex.Observable;

public final class PlayerModuleFactory implements SingletonProvider {
    /**
     * Returns the instance from allowUnsafeIntentOperationProvider when the PlayerConfig short
     * flag is on, and the default provider's instance otherwise; get is called only on the chosen
     * provider.
     */
    public static HardeningListener selectHardeningListener(PlayerConfig flags, Provider allowUnsafeIntentOperationProvider, Provider defaultProvider) {
        flags.getClass();
        Object value;
        if (flags.shortFlags.getBooleanFlagSafe(502, 45855625L, false)) {
            value = allowUnsafeIntentOperationProvider.get();
            value.getClass();
            return (HardeningListener) value;
        } else {
            value = defaultProvider.get();
            value.getClass();
            return (HardeningListener) value;
        }
    }

    /**
     * Uses interactionLoggingHelperProvider when the FlagBufferStore boolean for this key is true,
     * and activityBeaconableProvider otherwise; either way the result must be an
     * InteractionLoggerController, or the cast throws ClassCastException.
     */
    public static InteractionLoggerController selectInteractionLogger(FlagBufferStore flags, Provider activityBeaconableProvider, Provider interactionLoggingHelperProvider) {
        int flagBase = FeatureFlags6.baseValue;
        Object value;
        if (flags.getBoolean(1073830357)) {
            value = interactionLoggingHelperProvider.get();
        } else {
            value = activityBeaconableProvider.get();
        }
        value.getClass();
        return (InteractionLoggerController) value;
    }

    public static SettingsStore getSettingsStore(Provider settingsStoreProvider) {
        Object value = settingsStoreProvider.get();
        value.getClass();
        return (SettingsStore) value;
    }

    public static Observable getFirstItemOnce(Listener2 queue) {
        return queue.filter(new ElementFilter(3)).asChained();
    }

    public static Observable mergeWithAction(Observable flow, FutureTransform action) {
        return flow.asChained().transformWith(action).toObservable();
    }

    /**
     * Falls back to the given ServiceBinding when the Optional is empty; whichever value is chosen
     * must be a PlaybackBinding, or the cast throws ClassCastException.
     */
    public static PlaybackBinding orElseBinding(Optional optional, ServiceBinding binding) {
        Object value = optional.orElse(binding);
        value.getClass();
        return (PlaybackBinding) value;
    }

    /**
     * Returns a one-element set holding the provided ClientState when offline marking is on, and
     * the shared empty set otherwise; both results are immutable, and the provider is called only
     * in the first case.
     */
    public static Set getClientSet(Provider clientProvider, PlayerConfig config) {
        Set value;
        if (config.isOfflineMarkEnabled()) {
            value = Collections.singleton((ClientState) clientProvider.get());
        } else {
            value = Collections.EMPTY_SET;
        }
        value.getClass();
        return value;
    }

    /**
     * orElse evaluates its argument first, so a default PlaybackServiceFeatures is built on every
     * call, even when the Optional holds a value.
     */
    public static PlaybackServiceFeatures orElseDefaultFeatures(Optional optional) {
        Object value = optional.orElse(PlaybackServiceFeatures.newBuilder().build());
        value.getClass();
        return (PlaybackServiceFeatures) value;
    }

    /**
     * Returns a fresh ClientState(0) when player preload is enabled; otherwise holder is returned
     * through a cast, so its runtime class must be a ClientState.
     */
    public static ClientState selectClientState(StatsRecorder holder, ConfigSource4 configSource) {
        Object value = holder;
        if (PlayerConfig.isPlayerPreloadEnabled(configSource)) {
            value = new ClientState(0);
        } else {
            value = holder;
        }
        value.getClass();
        return (ClientState) value;
    }

    /**
     * config is cast to AnrDetectionState; an object of any other type throws ClassCastException.
     */
    public static ConfigObserver createConfigObserver(PlayerConfig flags, Object config, Observable musicAudioSessionCountManager) {
        return new ConfigObserver(flags, (AnrDetectionState) config, musicAudioSessionCountManager);
    }

    /**
     * ElementFilter cases 3, 4, 5 and 6 give four differently filtered streams from one queue,
     * across this method and its siblings.
     */
    public static Observable getSecondItemOnce(BehaviorProcessor queue) {
        return queue.filter(new ElementFilter(5)).toObservable();
    }

    /**
     * Requires a present Optional: get() throws NoSuchElementException when it is empty.
     */
    public static Observable getConditionalItem(BehaviorProcessor queue, Optional optional) {
        Observable secondVideo = queue.filter(new ElementFilter(4)).toObservable();
        optional.isPresent();
        TypographyStyler optionalThumbnailSelector = (TypographyStyler) optional.get();
        PlayerConfig flags = (PlayerConfig) optionalThumbnailSelector.settings;
        boolean isTrimEnabled = flags.isTrimEnabled();
        boolean isUnifiedEnabled = flags.isUnifiedEnabled();
        // Adds the FetchFilter stage when either option is on. For example, trim true and unified
        // false builds FetchConfig(true, selector, false, 0) and chains it with case 7; with both
        // off, the filtered stream is returned unchanged.
        if (isTrimEnabled || isUnifiedEnabled) {
            return secondVideo.chain(new FetchFilter(new FetchConfig(isTrimEnabled, optionalThumbnailSelector, isUnifiedEnabled, 0), 7));
        } else {
            return secondVideo;
        }
    }

    public static Observable getThirdItemOnce(BehaviorProcessor queue) {
        return queue.filter(new ElementFilter(6)).toObservable();
    }

    /**
     * Only null-checks both arguments and returns nothing.
     */
    public static void validateArgs(Context context, BehaviorProcessor queue) {
        context.getClass();
        queue.getClass();
    }

    /**
     * An absent Optional yields a new EmptyStatsConfig, so this never returns null; unlike
     * orElseDefaultFeatures, the default is built only when it is needed.
     */
    public static StatsConfig orElseEmptyStatsConfig(Optional optional) {
        Object nullable = optional.orElse(null);
        if (nullable == null) {
            return new EmptyStatsConfig();
        }
        return (StatsConfig) nullable;
    }

    public static PlaybackService getPlayerState(ServiceContext playbackControllerManager) {
        Object value = playbackControllerManager.getSessionHolder();
        value.getClass();
        return (PlaybackService) value;
    }

    /**
     * The SlotManager comes from the Provider kept in the provider field of a ModuleSupplier2
     * built with case 5 around bundledPlaybackModeSelector.
     */
    public static SlotManager getSlotManager(Provider bundledPlaybackModeSelector, Optional optional) {
        bundledPlaybackModeSelector.getClass();
        ModuleSupplier2 supplier = new ModuleSupplier2(bundledPlaybackModeSelector, 5);
        optional.isPresent();
        SlotManager slotManager = (SlotManager) ((Provider) supplier.provider).get();
        slotManager.getClass();
        return slotManager;
    }

    /**
     * Builds the store in stages: DataStore options with a namespace, three named keys and a
     * SettingsMigrator; a request for the player/features/backup.pb path; then a warmed store
     * wrapped in a streaming session. One ConfigEntry serves as both the migrator key and the
     * request entry, and a separate createConfigEntry call supplies the entry passed to
     * newStreamingSession.
     */
    public static BackupSettingsStoreManager buildSettings(Context context, String path, Executor taskExecutor, DataStoreRegistry dataStoreFactory, PlaybackQueueManager2 schemaType) {
        ConfigEntry key = ErrorCodes.createConfigEntry();
        // Using the application context keeps the builder tied to the app rather than to the
        // caller's context.
        ConfigSourceBuilder builder = new ConfigSourceBuilder(context.getApplicationContext(), taskExecutor);
        builder.initDefaults();
        builder.namespace = path;
        builder.withAllowedKeys("double_tap_skip_duration", "nerd_stats_enabled", "autonav");
        builder.withMigration(new SettingsMigrator(key, 4));
        DataStoreOptions options = builder.build();
        RequestBuilder4 requestBuilder = Request2.newBuilder();
        Pattern compile = StorePatterns.pattern;
        StorePathBuilder d = new StorePathBuilder(context);
        d.setFolder("player");
        d.setFileName("features/backup.pb");
        requestBuilder.setPath(d.build());
        requestBuilder.setEntry(key);
        requestBuilder.setOptions(options);
        Request2 storeRequest = requestBuilder.build();
        ConfigStore createdStore = AccountHelper.createWarmedStore(dataStoreFactory.getOrCreateStore(storeRequest));
        return schemaType.newStreamingSession(createdStore, ErrorCodes.createConfigEntry());
    }

    /**
     * Creates the controller's MusicMediaSessionCallbackCompat on the first call and stores it on
     * the controller, so later calls return that same instance.
     */
    public static MusicMediaSessionCallback2 getSessionCallback(ValueHolder7 holder) {
        MusicSessionController controller = (MusicSessionController) ((ServiceComponent) holder.value).graph.musicSessionSupplier.get();
        controller.getClass();
        if (controller.sessionCallback == null) {
            controller.sessionCallback = new MusicMediaSessionCallbackCompat(controller);
        }
        MusicMediaSessionCallbackCompat callback = controller.sessionCallback;
        callback.getClass();
        return callback;
    }

    public static Observable getPlaybackFlowFromHolder(ValueHolder7 playerController) {
        Object value = ((ServiceContext) playerController.value).getPlaybackFlow();
        value.getClass();
        return (Observable) value;
    }

    /**
     * This method has a side effect: before returning the component's NetworkManager, it sets
     * playerSuggestionsPresenter.listener from the component's interaction presenter provider.
     */
    public static NetworkManager attachNetworkManager(StatsEventListener playerSuggestionsPresenter, ValueHolder7 musicExtensionItemsProvider) {
        ServiceComponent component = (ServiceComponent) musicExtensionItemsProvider.value;
        playerSuggestionsPresenter.listener = (InteractionPresenter) component.interactionPresenterProvider.get();
        Object value = component.networkManagerProvider.get();
        value.getClass();
        return (NetworkManager) value;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
