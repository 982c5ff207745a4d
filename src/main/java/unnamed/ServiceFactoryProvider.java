/*
 * Creates one of two objects depending on caseId, drawing on six dependency providers in different
 * ways per case. With caseId 0 it calls get on every provider and builds a RemoteStore from four
 * of the results. Any other caseId reads stored values straight from four providers cast to
 * InstanceProvider, resolves the other two through get and builds a StoreClient. The two
 * constructors take the same providers in different orders, so what each field must hold follows
 * from the casts in get, not from the field names.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ServiceFactoryProvider
implements SingletonProvider {
    private final int caseId;
    private final DependencyProvider clockProvider;
    private final DependencyProvider contextProvider;
    private final DependencyProvider mapProvider;
    private final DependencyProvider lifecycleProvider;
    private final DependencyProvider executorProvider;
    private final DependencyProvider configProvider;

    public ServiceFactoryProvider(DependencyProvider clockProvider, DependencyProvider contextProvider, DependencyProvider mapProvider, DependencyProvider lifecycleProvider, DependencyProvider executorProvider, DependencyProvider configProvider, int caseId) {
        this.caseId = caseId;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
        this.mapProvider = mapProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    /**
     * byArray is unused and only keeps this signature apart from the other constructor, whose
     * parameter order differs.
     */
    public ServiceFactoryProvider(DependencyProvider lifecycleProvider, DependencyProvider clockProvider, DependencyProvider configProvider, DependencyProvider contextProvider, DependencyProvider executorProvider, DependencyProvider mapProvider, int caseId, byte[] byArray) {
        this.caseId = caseId;
        this.lifecycleProvider = lifecycleProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        // Case 0 resolves every provider through get, in field order.
        if (this.caseId == 0) {
            ((ClockFactory)this.clockProvider).get();
            MediaPlayerBridge mediaBridge = (MediaPlayerBridge)this.contextProvider.get();
            AndroidUtils androidUtils = (AndroidUtils)this.mapProvider.get();
            Task2 task = (Task2)this.lifecycleProvider.get();
            Executor executor = (Executor)this.executorProvider.get();
            DownloadPaths downloadPaths = (DownloadPaths)this.configProvider.get();
            RemoteStore remoteStore = new RemoteStore(mediaBridge, androidUtils, task, executor);
            return remoteStore;
        }
        // The lifecycle, config, context and executor providers must be InstanceProvider objects
        // here, or the casts throw ClassCastException.
        Store store = (Store)((InstanceProvider)this.lifecycleProvider).value;
        DexModuleLoader dexModuleLoader = (DexModuleLoader)this.clockProvider.get();
        Fetcher fetcher = (Fetcher)((InstanceProvider)this.configProvider).value;
        Context context = (Context)((InstanceProvider)this.contextProvider).value;
        Map cacher = (Map)((InstanceProvider)this.executorProvider).value;
        MediaPlayerBridge mediaBridge = (MediaPlayerBridge)this.mapProvider.get();
        Object instance = new StoreClient(store, dexModuleLoader, fetcher, context, cacher, mediaBridge);
        return instance;
    }
}
