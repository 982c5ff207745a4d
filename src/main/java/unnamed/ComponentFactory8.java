/*
 * Supplies a dependency graph with ready objects through static methods, and keeps no state of its
 * own. Most methods pick one DependencyProvider from a runtime input (a FlagBufferStore bit, a
 * Condition3, a boolean or Optionals), call get() on it, cast the result and throw
 * NullPointerException if it is null, so callers never receive null. Two methods assemble a
 * Request2 spec and let a DataStoreRegistry build the store from it. The rest unwrap
 * ValueHolderImpl values, attach a scheduler to CachedEntityStore selections, or pass their
 * arguments straight to constructors.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import io.reactivex.Observable;

import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.elements.interfaces.ByteStore;

import java.util.Optional;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class ComponentFactory8 implements ModuleProvider {
    /**
     * A provider that yields null fails here with NullPointerException at wiring time, not later
     * at first use.
     */
    public static DataPushBlocksContainerFactory provideDataPushBlocksContainerFactory(DependencyProvider provider) {
        DataPushBlocksContainerFactory factory = (DataPushBlocksContainerFactory) provider.get();
        if (factory == null) {
            throw new NullPointerException();
        }
        return factory;
    }

    public static ContainerFactory provideContainerFactory(boolean flag, DependencyProvider offline, DependencyProvider online) {
        // Only the chosen provider's get() is called: true reads online, false reads offline, so
        // the other provider is never asked for an instance.
        ContainerFactory factory = flag ? (ContainerFactory) online.get() : (ContainerFactory) offline.get();
        if (factory == null) {
            throw new NullPointerException();
        }
        return factory;
    }

    /**
     * Selects from the store through a PanelStateMapper and then applies the scheduler; this
     * method and the next differ only in the mapper's constructor argument.
     */
    public static Observable applyFirstPipeline(CachedEntityStore holder, TaskScheduler scheduler) {
        return holder.select(new PanelStateMapper(18)).applyScheduler(scheduler);
    }

    public static Observable applySecondPipeline(CachedEntityStore holder, TaskScheduler scheduler) {
        return holder.select(new PanelStateMapper(19)).applyScheduler(scheduler);
    }

    public static DataPushClient provideDataPushClient(DependencyProvider offline, Optional optional1, Optional optional2) {
        DataPushClient client;
        // orElse(FALSE) treats an absent first Optional as false, so the alternate provider is
        // used only when the first holds true and the second is present; for example, (empty,
        // present) and (true, empty) both fall back to offline.
        if ((Boolean) optional1.orElse(Boolean.FALSE) && !optional2.isEmpty()) {
            DependencyProvider provider = (DependencyProvider) optional2.get();
            client = (DataPushClient) provider.get();
        } else {
            client = (DataPushClient) offline.get();
        }

        if (client == null) {
            throw new NullPointerException();
        }
        return client;
    }

    /**
     * ImmutableSet.copyOf rejects null elements with NullPointerException, so a set containing
     * null fails here rather than in later consumers.
     */
    public static ImmutableSet provideReadOnlySet(Set set) {
        ImmutableSet copy = ImmutableSet.copyOf(set);
        if (copy == null) {
            throw new NullPointerException();
        }
        return copy;
    }

    /**
     * The holder must be a ValueHolderImpl and its value must have the target type, or a
     * ClassCastException is thrown; the next two getters follow the same rule.
     */
    public static ExperimentsHelper getExperimentsHelperFromHolder(ValueHolder holder) {
        ValueHolderImpl impl = (ValueHolderImpl) holder;
        return (ExperimentsHelper) impl.value;
    }

    public static QueryFactory getQueryFactoryFromHolder(ValueHolder holder) {
        ValueHolderImpl impl = (ValueHolderImpl) holder;
        return (QueryFactory) impl.value;
    }

    public static ByteStore getByteStoreFromHolder(ValueHolder holder) {
        ValueHolderImpl impl = (ValueHolderImpl) holder;
        return (ByteStore) impl.value;
    }

    public static Logger6 provideLogger6(DependencyProvider provider) {
        Logger6 logger = (Logger6) provider.get();
        if (logger == null) {
            throw new NullPointerException();
        }
        return logger;
    }

    public static ProtoParser2 provideProtoParser2(DependencyProvider overrideProvider, FlagBufferStore flags, DependencyProvider accessorProvider) {
        int baseValue = FeatureFlags6.baseValue;
        ProtoParser2 parser;
        // When the flag bit is set, the override provider decides the parser and the experiment
        // flag is never read.
        if (flags.getBoolean(1073815024)) {
            parser = (ProtoParser2) overrideProvider.get();
        } else {
            ExperimentFlags accessor = (ExperimentFlags) accessorProvider.get();
            // The flag is read as a long with a default of 0 and narrowed to int, so a value
            // beyond int range keeps only its low 32 bits.
            int value = (int) accessor.getLongFlag(14, 45627166L, 0L);

            // Zero, which is also the default, chooses ProtoCache2(1); any other value, such as
            // 500, becomes the bound passed to BoundedProtoCache(500).
            if (value == 0) {
                parser = new ProtoCache2(1);
            } else {
                parser = new BoundedProtoCache(value);
            }
        }

        if (parser == null) {
            throw new NullPointerException();
        }
        return parser;
    }

    public static ContextInjector provideContextInjector(FlagBufferStore flags, DependencyProvider defaultProvider, DependencyProvider enabledProvider) {
        int baseValue = FeatureFlags6.baseValue;
        ContextInjector injector;
        // When the flag bit is set, the enabled provider is used; otherwise the default provider
        // is used.
        if (flags.getBoolean(1073815451)) {
            injector = (ContextInjector) enabledProvider.get();
        } else {
            injector = (ContextInjector) defaultProvider.get();
        }
        if (injector == null) {
            throw new NullPointerException();
        }
        return injector;
    }

    public static ConfigRefresher provideConfigRefresher(ModuleConfig config, DependencyProvider provider) {
        boolean enabled = config.enabled;
        // The provider result is returned whatever config.enabled holds.
        ConfigRefresher refresher = (ConfigRefresher) provider.get();
        if (refresher == null) {
            throw new NullPointerException();
        }
        return refresher;
    }

    public static ClientErrorListener provideClientErrorListener(DependencyProvider defaultProvider, DependencyProvider enabledProvider, FlagBufferStore flags) {
        int baseValue = FeatureFlags6.baseValue;
        // When the flag bit is set, the enabled provider is chosen; otherwise the default provider
        // is chosen. Only the chosen provider's get() runs.
        DependencyProvider selected = true == flags.getBoolean(1073829854) ? enabledProvider : defaultProvider;
        ClientErrorListener listener = (ClientErrorListener) selected.get();
        if (listener == null) {
            throw new NullPointerException();
        }
        return listener;
    }

    public static DelayPolicy provideDelayPolicy(DependencyProvider metProvider, DependencyProvider unmetProvider, Condition3 condition) {
        // Uses metProvider when condition.isMet() is true and unmetProvider otherwise; the logger
        // method below has the same selection.
        DelayPolicy policy = (DelayPolicy) (true != condition.isMet() ? unmetProvider : metProvider).get();
        if (policy == null) {
            throw new NullPointerException();
        }
        return policy;
    }

    public static AbstractEventLogger provideAbstractEventLogger(DependencyProvider metProvider, DependencyProvider unmetProvider, Condition3 condition) {
        AbstractEventLogger logger = (AbstractEventLogger) (true != condition.isMet() ? unmetProvider : metProvider).get();
        if (logger == null) {
            throw new NullPointerException();
        }
        return logger;
    }

    /**
     * Provides the innertube config store, migrating player config and attribution data from shared preferences.
     */
    public static StoreBuilderTask createPlayerConfigStore(Context context, String storeKey, Executor executor, DataStoreRegistry registry) {
        Pattern namePattern = StorePaths.NAME_PATTERN;
        // The store location comes from the module name and the relative file path combined by
        // StorePathBuilder into a Uri.
        StorePathBuilder pathBuilder = new StorePathBuilder(context);
        pathBuilder.setModule("innertube");
        pathBuilder.setRelativePath("innertube.pb");
        Uri storeUri = pathBuilder.build();
        Request2Builder specBuilder = Request2.builder();
        ConfigStoreProto defaultProto = ConfigStoreProto.DEFAULT_INSTANCE;
        specBuilder.setSchema(defaultProto);
        specBuilder.setUri(storeUri);
        // Each preference source gets its own SupplierHolder and a SettingsMigrator that maps the
        // stored preferences into the proto schema; both sources share the same storeKey and
        // executor.
        SupplierHolder playerConfigSupplier = new SupplierHolder(15);
        // The application context is passed rather than the given context.
        ConfigSourceBuilder playerConfigSource = new ConfigSourceBuilder(context.getApplicationContext(), executor);
        playerConfigSource.storeKey = storeKey;
        playerConfigSource.setPreferencesName("com.google.android.libraries.youtube.innertube.pref.player_config_supplier");
        playerConfigSource.setMapper(new SettingsMigrator(playerConfigSupplier, 2));
        // Migrations are registered in call order: the player-config preferences first, then the
        // attribution preferences.
        specBuilder.addMigration(playerConfigSource.build());
        SupplierHolder attributionSupplier = new SupplierHolder(16);
        ConfigSourceBuilder attributionSource = new ConfigSourceBuilder(context.getApplicationContext(), executor);
        attributionSource.storeKey = storeKey;
        attributionSource.setPreferencesName("attribution_data");
        attributionSource.setMapper(new SettingsMigrator(attributionSupplier, 3));
        specBuilder.addMigration(attributionSource.build());
        // The default proto instance is both the schema and the base value for SchemaMigration.
        specBuilder.setMigrationHandler(new SchemaMigration(defaultProto));
        // The store is obtained from the registry built from the finished spec; a null result is
        // turned into NullPointerException below.
        StoreBuilderTask store = registry.getOrCreateStore(specBuilder.build());
        if (store == null) {
            throw new NullPointerException();
        }
        return store;
    }

    /**
     * Provides the store for task periods.
     */
    public static StoreBuilderTask createTaskPeriodsStore(Context context, DataStoreRegistry registry) {
        Pattern namePattern = StorePaths.NAME_PATTERN;
        StorePathBuilder pathBuilder = new StorePathBuilder(context);
        pathBuilder.setModule("mdd");
        pathBuilder.setRelativePath("TaskPeriods.pb");
        Uri storeUri = pathBuilder.build();
        // Unlike the config store, this spec registers no migrations, only a Uri and a schema.
        Request2Builder specBuilder = Request2.builder();
        specBuilder.setUri(storeUri);
        specBuilder.setSchema(TaskPeriodSchema.INSTANCE);
        StoreBuilderTask store = registry.getOrCreateStore(specBuilder.build());
        if (store == null) {
            throw new NullPointerException();
        }
        return store;
    }

    public static DelegatingHandler createDelegatingHandler(Object sequencer, Object sequencer2, FetchContext fetchContext) {
        // Both arguments are cast first, so an argument of the wrong type throws
        // ClassCastException here; only the blocking handler is passed to DelegatingHandler.
        BlockingFetchHandler blockingHandler = (BlockingFetchHandler) sequencer;
        AsyncFetchHandler asyncHandler = (AsyncFetchHandler) sequencer2;
        return new DelegatingHandler(blockingHandler);
    }

    public static Coordinator createCoordinator(Object configManager, DelayedEventHandle delayedEventHandle, DelayPolicy delayPolicy, ResultSource3 responseReceivedScheduler, MutationManager mutationManager, Clock5 clock, InteractionTracker interactionTracker, ConcurrencyArbiter concurrencyArbiter, Optional dynamicLocalId, ExperimentFlags flagAccessor, MediaPlayerBridge mediaPlayerBridge) {
        // The config manager arrives as Object and is cast to EventLoggingConfigManager; every
        // other argument is passed to the Coordinator constructor in the same order.
        return new Coordinator((EventLoggingConfigManager) configManager, delayedEventHandle, delayPolicy, responseReceivedScheduler, mutationManager, clock, interactionTracker, concurrencyArbiter, dynamicLocalId, flagAccessor, mediaPlayerBridge);
    }

    /**
     * Provides the loader.
     */
    public static Loader2 createLoader(Context context, Environment2 environment, StoreCacheFactory storeCacheFactory, EventBus eventBus, Executor executor, Object innerTubeManager) {
        // Only the innerTubeManager argument needs a cast; a wrong type throws ClassCastException
        // before Loader2 is built.
        return new Loader2(context, environment, storeCacheFactory, eventBus, executor, (InnerTubeManager) innerTubeManager);
    }

    @Override
    public final Object get() {
        // throw null raises a NullPointerException, so calling get() on an instance always fails;
        // the static methods are the entry points that can be used.
        throw null;
    }
}
