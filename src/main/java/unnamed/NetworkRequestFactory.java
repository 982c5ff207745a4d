/*
 * Creates a NetworkDataFetcher on each createFetcher call. The caller's five arguments are passed
 * through first, followed by seven dependencies taken from the owner's app component. Each call
 * asks the component's context for a request queue and reads the flags, clock and executors from
 * their providers again; the factory caches none of them.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

final class NetworkRequestFactory implements RequestFactory {
    final ComponentFactory2 owner;

    public NetworkRequestFactory(ComponentFactory2 componentFactory) {
        super();
        this.owner = componentFactory;
    }

    @Override
    public final NetworkDataFetcher createFetcher(BytesDecoder converter, Provider supplier, Provider statusHandler, Map stateHolder, ProtoParser context) {
        AppComponent component = this.owner.component;
        ExperimentFlags dataSourceProvider = component.featureFlagAccessor.get();
        Clock5 uiCacheManager = component.clock.get();
        // createRequestQueue is invoked once per fetcher, not once per factory.
        RequestQueue callback = component.context.createRequestQueue();
        Executor networkCore = component.executorProvider.get();
        FlagBufferStore configManager = component.flagSource.get();
        // The dependency provider itself is passed, without calling get on it, unlike the other
        // six component dependencies.
        DependencyProvider errorCallback = component.dependencyProvider;
        ScheduledExecutorService configLoader = component.scheduledExecutorProvider.get();
        return new NetworkDataFetcher(converter, supplier, statusHandler, stateHolder, context, dataSourceProvider, uiCacheManager, callback, networkCore, configManager, errorCallback, configLoader);
    }
}
