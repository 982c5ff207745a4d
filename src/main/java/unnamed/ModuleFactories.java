/*
 * Static factory methods that assemble dependency-graph objects: component-source sets, request
 * caches and queues, a sampler, executors, command routing, a settings holder, request factories,
 * a data store and a download coordinator. Many methods call getClass() on their arguments or on
 * their result; this throws NullPointerException on null, so it works as a null check. Several
 * choose between alternatives by reading a flag from FlagSource, either directly or through
 * CommonUtils3.selectByFlag. The methods share no state.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.EntryPoints;

import android.app.Activity;
import android.content.Context;

import java.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;
import javax.inject.Provider;
import dagger.Lazy;

// Module Factories
public final class ModuleFactories implements InstanceFactory {

    /**
     * A non-null source becomes a one-element ImmutableSet and null becomes EmptyCodecs.INSTANCE;
     * the getClass() check below means the method never returns null.
     */
    public static Set provideComponentSourceSet(ComponentSource componentSource) {
        ImmutableSet wrapped;
        if (componentSource != null) {
            wrapped = ImmutableSet.of(componentSource);
        } else {
            wrapped = EmptyCodecs.INSTANCE;
        }
        wrapped.getClass();
        return wrapped;
    }

    /**
     * codecsProvider.get() is called only while the flag is enabled, so the provider is never
     * invoked when the flag is off; in that case the result is EmptyCodecs.INSTANCE.
     */
    public static Set provideFlaggedComponentSourceSet(FlagSource flagSource, Provider codecsProvider) {
        int flagBase = FeatureFlags6.baseValue;
        ImmutableSet componentSources;
        if (flagSource.isEnabled(1073830462)) {
            ComponentSource componentSource = (ComponentSource) codecsProvider.get();
            componentSources = ImmutableSet.of(componentSource);
        } else {
            componentSources = EmptyCodecs.INSTANCE;
        }
        componentSources.getClass();
        return componentSources;
    }

    /**
     * Builds a MemoryVolleyCache from the clock, the config's clientType, the optional component
     * (unwrapped to null when empty) and the flag source.
     */
    public static Cache2 requestQueueFactory(
            Clock5 clock5,
            InnertubeRequestConfig innertubeRequestConfig,
            Optional queue,
            FlagSource flagSource,
            Provider eventSinkProvider) {

        clock5.getClass();
        innertubeRequestConfig.getClass();
        queue.getClass();
        flagSource.getClass();
        eventSinkProvider.getClass();
        ComponentLike component = (ComponentLike) queue.orElse(null);
        int clientType = innertubeRequestConfig.clientType;
        MemoryVolleyCache cache = new MemoryVolleyCache(clock5, clientType, component, flagSource);
        // Only when HttpUtils2.hasDefaultFlag holds is the event sink taken from its provider and
        // the cache registered as a listener for the four listed task priorities; otherwise the
        // provider is never called.
        if (HttpUtils2.hasDefaultFlag(flagSource)) {
            ((EventSink) eventSinkProvider.get()).addListener(cache, TaskPriority.FOREGROUND_CRITICAL,
                    TaskPriority.BACKGROUND_MODERATE, TaskPriority.BACKGROUND_CRITICAL, TaskPriority.BACKGROUND_PLAY);
        }
        return cache;
    }

    /**
     * Creates a FileStore with the config's clientVersion after null-checking all five arguments.
     */
    public static Cache2 fileStoreFactory(
            File file,
            InnertubeRequestConfig innertubeRequestConfig,
            Executor executor,
            ExperimentFlags featureFlagAccessor,
            FlagSource flagSource) {
        file.getClass();
        innertubeRequestConfig.getClass();
        executor.getClass();
        featureFlagAccessor.getClass();
        flagSource.getClass();
        int clientVersion = innertubeRequestConfig.clientVersion;
        return new FileStore(file, clientVersion, executor, featureFlagAccessor, flagSource);
     }

    /**
     * Draws a uniform value in 0..99999 and keeps obj only when that value is below the flag's
     * value, so the flag acts as a rate out of 100000. A value of 5000 keeps obj about 5% of the
     * time, 0 never keeps it, and 100000 or more always does. Each call draws afresh, so repeated
     * calls can disagree.
     */
    public static Optional optionalSamplerFactory(ComponentLike obj, FlagSource flagSource) {
        flagSource.getClass();
        int nextInt = new Random().nextInt(100000);
        int flagBase = FeatureFlags6.baseValue;
        if (nextInt >= flagSource.getValue(1074863552)) {
            return Optional.empty();
        }
        return Optional.of(obj);
    }

    /**
     * Builds a PrefetchScheduler2 around a new RendererItemExtractor(1), the provider and the
     * arbiter, under the PREFETCH_SERVICES concurrency category.
     */
    public static PrefetchScheduler2 prefetchSchedulerFactory(Provider obj, ConcurrencyArbiter arbiter) {
        obj.getClass();
        arbiter.getClass();
        return new PrefetchScheduler2(
                new RendererItemExtractor(1), obj, arbiter, ConcurrencyCategory.PREFETCH_SERVICES);
    }

    /**
     * Wraps the raw executor in a BoundedExecutorImpl with 8 as its second argument, after
     * checking that the raw executor is non-null.
     */
    public static Executor wrapPlayerExecutor(Executor rawExecutor) {
        rawExecutor.getClass();
        return new BoundedExecutorImpl(rawExecutor, 8);
    }

    /**
     * The four flagged request-queue factories differ only in the flag id they pass to
     * CommonUtils3.selectByFlag, which chooses between the two lazy clients; the chosen queue is
     * null-checked before it is returned.
     */
    public static RequestQueue primaryFlaggedRequestQueueFactory(FlagSource flagSource, Lazy client1, Lazy client2) {
        int flagBase = FeatureFlags6.baseValue;
        RequestQueue requestQueue = CommonUtils3.selectByFlag(flagSource, 1073829872, client1, client2);
        requestQueue.getClass();
        return requestQueue;
    }

    public static RequestQueue secondaryFlaggedRequestQueueFactory(FlagSource flagSource, Lazy client1, Lazy client2) {
        int flagBase = FeatureFlags6.baseValue;
        RequestQueue requestQueue = CommonUtils3.selectByFlag(flagSource, 1073829873, client1, client2);
        requestQueue.getClass();
        return requestQueue;
    }

    public static RequestQueue tertiaryFlaggedRequestQueueFactory(FlagSource flagSource, Lazy client1, Lazy client2) {
        int flagBase = FeatureFlags6.baseValue;
        RequestQueue requestQueue = CommonUtils3.selectByFlag(flagSource, 1073829874, client1, client2);
        requestQueue.getClass();
        return requestQueue;
    }

    public static RequestQueue databaseRequestQueueFactory(FlagSource flagSource, Lazy client1, Lazy client2) {
        int flagBase = FeatureFlags6.baseValue;
        RequestQueue requestQueue = CommonUtils3.selectByFlag(flagSource, 1073829875, client1, client2);
        requestQueue.getClass();
        return requestQueue;
    }

    /**
     * Configures a disabled ClientBuilder named bg-innertube with the given cache, optional queue
     * and interceptor. executorService is the primary executor, and uiExecutorService serves as
     * both the secondary and the response executor.
     */
    public static RequestQueue networkRequestQueueFactory(
            InnertubeRequestConfig innertubeRequestConfig,
            ClientBuilderFactory clientBuilderFactory,
            Cache2 cache,
            Optional queue,
            ClientInterceptor clientInterceptor,
            ExecutorService executorService,
            ExecutorService uiExecutorService) {
        ClientBuilder clientBuilder = new ClientBuilder();
        clientBuilder.setEnabled(false);
        clientBuilder.prepare();
        clientBuilder.setCache(cache);
        clientBuilder.setQueue(queue);
        clientBuilder.setInterceptor(clientInterceptor);
        int platformType = innertubeRequestConfig.platformType;
        clientBuilder.prepare();
        clientBuilder.name = "bg-innertube";
        clientBuilder.primaryExecutor = Optional.of(executorService);
        clientBuilder.secondaryExecutor = Optional.of(uiExecutorService);
        clientBuilder.setResponseExecutor(uiExecutorService);
        RequestQueue requestQueue = clientBuilderFactory.create(clientBuilder.build());
        requestQueue.getClass();
        return requestQueue;
    }

    /**
     * Uses the same setup as networkRequestQueueFactory, but names the builder ui-innertube, takes
     * executorService2 as the secondary executor and delivers responses on the separate executor.
     */
    public static RequestQueue uiRequestQueueFactory(
            InnertubeRequestConfig innertubeRequestConfig,
            ClientBuilderFactory clientBuilderFactory,
            Cache2 cache,
            Optional queue,
            ClientInterceptor clientInterceptor,
            ExecutorService executorService,
            ExecutorService executorService2,
            Executor executor) {
        ClientBuilder builder = new ClientBuilder();
        builder.setEnabled(false);
        builder.prepare();
        builder.setCache(cache);
        builder.setQueue(queue);
        builder.setInterceptor(clientInterceptor);
        int platformType = innertubeRequestConfig.platformType;
        builder.prepare();
        builder.name = "ui-innertube";
        builder.primaryExecutor = Optional.of(executorService);
        builder.secondaryExecutor = Optional.of(executorService2);
        builder.setResponseExecutor(executor);
        RequestQueue requestQueue = clientBuilderFactory.create(builder.build());
        requestQueue.getClass();
        return requestQueue;
    }

    /**
     * Fetches the ComponentHolder3 entry point for the adapter's activity through Hilt EntryPoints
     * and returns its provider, failing with NullPointerException if that provider is null.
     */
    public static CommandRouter commandRouterFromComponent(ActivityComponentAdapter component) {
        CommandRouter commandRouter =
                ((ComponentHolder3) EntryPoints.get(component.activity, ComponentHolder3.class)).getProvider();
        commandRouter.getClass();
        return commandRouter;
    }

    /**
     * Looks up a provider keyed by the activity's exact runtime class, so a subclass of a mapped
     * class does not match. A found provider is transformed by MappingFunction(8). When nothing is
     * found, Guava's Optional.or(Supplier) falls back to a PushTaskSupplier built on obj, and that
     * supplier is invoked only in this case.
     */
    public static CommandRouter commandRouterForActivity(
            Provider obj, Activity activityToRoute, Map bySubclass) {
        com.google.common.base.Optional routerRef = com.google.common.base.Optional.fromNullable((Provider) bySubclass.get(activityToRoute.getClass()))
                .transform(new MappingFunction(8));
        // obj is checked before the fallback is built, so a null obj fails even when the map has
        // an entry.
        obj.getClass();
        return (CommandRouter) routerRef.or(new PushTaskSupplier(obj, 1));
    }

    /**
     * Wraps the whole map in a single ClassCommandMapping, so InOrderCommandMapping receives a
     * one-element immutable list together with the factory.
     */
    public static CommandMapping orderedCommandMapping(
            CommandMappingFactory commandMappingFactory, Map mappedFactories) {
        ArrayList uniqueFactories = new ArrayList();
        uniqueFactories.add(new ClassCommandMapping(mappedFactories));

        return new InOrderCommandMapping(commandMappingFactory, ImmutableList.copyOf(uniqueFactories));
    }

    /**
     * Returns the environment's settings holder, and throws NullPointerException if it is null.
     */
    public static SettingsHolder2 settingsHolderFactory(DownloadEnvironment environment) {
        SettingsHolder2 settingsHolder = environment.getSettingsHolder();
        settingsHolder.getClass();
        return settingsHolder;
    }

    /**
     * ProviderSupplier(1) supplies Priority.IMMEDIATE here, while normalRequestFactory's
     * ProviderSupplier(0) supplies Priority.NORMAL; both pass false as the second argument.
     */
    public static RequestFactory6 immediateRequestFactory(PlaybackStateHolder playbackStateHolder) {
        return playbackStateHolder
                .createRequestFactory(new ProviderSupplier(1), false);
    }

    public static RequestFactory6 normalRequestFactory(PlaybackStateHolder playbackStateHolder) {
        return playbackStateHolder
                .createRequestFactory(new ProviderSupplier(0), false);
    }

    /**
     * The options are built first from a ConfigSourceBuilder on the application context;
     * initialize() runs before the name, the innertube_safety_mode_enabled key and a
     * SettingsMigration(2) are set.
     */
    public static Task2 dataStoreFactory(
            Context context,
            String name,
            StoreConfig storeConfig,
            DataStoreRegistry dataStoreRegistry) {
        ConfigSourceBuilder sourceConfig = new ConfigSourceBuilder(context.getApplicationContext(), storeConfig);
        sourceConfig.initialize();
        sourceConfig.name = name;
        sourceConfig.setKey("innertube_safety_mode_enabled");
        sourceConfig.setMigration(new SettingsMigration(2));

        DataStoreOptions config = sourceConfig.build();

        // The request combines a path built from the directory innertube and the file name
        // innertube_backedup.pb, ConfigLevel.defaultInstance as the default value, and the options
        // built above; the registry then returns a matching store or creates one.
        RequestBuilder4 reqBuilder = Request2.newBuilder();
        Pattern pattern = StorePatterns.PATTERN;
        StorePathBuilder storePathBuilder = new StorePathBuilder(context);
        storePathBuilder.setDirectory("innertube");
        storePathBuilder.setFileName("innertube_backedup.pb");

        reqBuilder.setPath(storePathBuilder.build());
        reqBuilder.setDefaultValue(ConfigLevel.defaultInstance);
        reqBuilder.setOptions(config);

        Task2 store = dataStoreRegistry.getOrCreateStore(reqBuilder.build());
        store.getClass();
        return store;
    }

    /**
     * Bundles the flag source and the three executors into one ExecutorConfig and passes it to
     * DownloadCoordinator between the two providers, after null-checking all six arguments.
     */
    public static DownloadCoordinator downloadCoordinatorFactory(
            Provider provider3,
            Executor executor,
            Executor executor2,
            Executor executor3,
            FlagSource flagSource,
            Provider provider32) {
        provider3.getClass();
        executor.getClass();
        executor2.getClass();
        executor3.getClass();
        flagSource.getClass();
        provider32.getClass();
        return new DownloadCoordinator(
                provider3, new ExecutorConfig(flagSource, executor, executor2, executor3), provider32);
    }

    @Override
    public final Object get() {
        throw null;
    }
}
