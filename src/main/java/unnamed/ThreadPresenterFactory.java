package unnamed;

import javax.inject.Provider;

/**
 * Holds the providers a comment panel needs to build a thread presenter. ModuleDelegate reads them
 * in field order when it meets a CommentThreadModel: componentRegistry (stateHolder), eventBus
 * (context), elementLogger (counter), featureRegistry (requestQueue), itemStore (pendingItems),
 * executor and experimentFlags (random). Nothing is fetched until then.
 */
public final class ThreadPresenterFactory {
    public final Provider stateHolder;
    public final Provider context;
    public final Provider counter;
    public final Provider requestQueue;
    public final Provider pendingItems;
    public final Provider executor;
    public final Provider random;

    public ThreadPresenterFactory(Provider componentRegistryProvider, Provider eventBusProvider, Provider elementLoggerProvider, Provider featureRegistryProvider, Provider itemStoreProvider, Provider executorProvider, Provider experimentFlagsProvider) {
        this.stateHolder = componentRegistryProvider;
        this.context = eventBusProvider;
        this.counter = elementLoggerProvider;
        this.requestQueue = featureRegistryProvider;
        this.pendingItems = itemStoreProvider;
        this.executor = executorProvider;
        this.random = experimentFlagsProvider;
    }
}
