/*
 * Builds block containers from data-push manifests. A memoized initialization future first runs
 * DataPushManager.initialize through the memoized closer, then loads the blocks runtime and chains
 * asynchronous steps that produce a map from version to ContainerVersionInfo. createContainer
 * blocks until that map is ready, takes the entry for the provider's version, builds the root
 * block tree and hands both to the provider. release also starts initialization, then, depending
 * on flags, releases registered listeners and sizes the JS executor pool.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import java.util.concurrent.Executor;
import com.google.common.base.Supplier;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.android.libraries.elements.interfaces.ResourcePreloader;
import com.google.android.libraries.youtube.client.mobile.executor.JsExecutorPool;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import javax.inject.Provider;
import com.google.common.base.Suppliers;

public final class DataPushBlocksContainerFactory implements ContainerFactory {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/innertube/datapush/blocks/DataPushBlocksContainerFactory");
    public final Provider blocksProvider;
    private final DataPushManager dataPushManager;
    public final Executor executor;
    private final ExperimentFlags flags;
    private final Map factories;
    private final Supplier initialization;
    public final Supplier closer;
    private final Provider listenersProvider;
    public final Provider tracerProvider;
    public final ConcurrentHashMap containerCache = new ConcurrentHashMap();
    public volatile ResourcePreloader resourcePreloader;
    public volatile ResourceLoader resourceLoader;

    public DataPushBlocksContainerFactory(Provider provider3, ExperimentFlags featureFlagAccessor, DataPushManager dataPushManager, Executor taskExecutor, Provider provider32, Provider provider33, Map map) {
        this.blocksProvider = provider3;
        this.flags = featureFlagAccessor;
        this.dataPushManager = dataPushManager;
        this.executor = taskExecutor;
        this.tracerProvider = provider32;
        this.listenersProvider = provider33;
        // Memoized, so the load chain starts once and createContainer, release and
        // getManifestFuture all share the same future.
        this.initialization = Suppliers.memoize(new PushTaskSupplier(this, 3));
        // Memoized, so DataPushManager.initialize runs at most once however many callers reach it.
        this.closer = Suppliers.memoize(new PushTaskSupplier(dataPushManager, 4));
        this.factories = map;
    }

    @Override // unnamed.ContainerFactory
    public final Container createContainer(ContainerProvider containerProvider, Container container) {
        // The supplier's get yields the manifest for this provider's version; getManifestFuture
        // has already blocked until initialization finished.
        ContainerManifest containerManifest = (ContainerManifest) getManifestFuture(containerProvider.getVersion()).get();
        return containerProvider.createContainerWithParent(createBlocks(containerManifest.rootBlockId), containerManifest, container);
    }

    @Override // unnamed.ContainerFactory
    public final void release() {
        // Calling get only makes sure initialization has started; release does not wait on the
        // returned future.
        ListenableFuture future = (ListenableFuture) this.initialization.get();
        ExperimentFlags featureFlagAccessor = this.flags;
        if (featureFlagAccessor.getBooleanFlagSafe(3, 45385895L, false)) {
            for (Releasable releasable : (Set<Releasable>) this.listenersProvider.get()) {
                releasable.release();
            }
        }
        if (featureFlagAccessor.getBooleanFlagSafe(4, 45387469L, false)) {
            // The pool size comes from a long flag; values of 0 or less, or above the processor
            // count, fall back to the processor count. With 8 cores, flag 3 gives 3, while flag 0
            // or 16 gives 8.
            int i = (int) featureFlagAccessor.getLongFlag(3, 45387470L, 0L);
            int processorCount = AndroidUtils.getProcessorCount();
            if (i <= 0 || i > processorCount) {
                i = processorCount;
            }
            JsExecutorPool.runExperiment(i);
        }
    }

    public final ExtensionRoot createBlocks(long j) {
        DataPushManager dataPushManager = this.dataPushManager;
        Map map = this.factories;
        // Builds the block tree rooted at the given id from the injected factory map.
        return dataPushManager.buildClientFlags(map, j);
    }

    public final Supplier getManifestFuture(int i) {
        Future future = (Future) this.initialization.get();
        future.getClass();
        AsyncValue asyncValue = new FutureAsyncValue(future);
        StaticHook hook = Hooks.hook;
        // blockingGet waits on the calling thread for initialization; the int is boxed for the
        // HashMap lookup, and a version with no entry yields null.
        ContainerVersionInfo versionInfo = (ContainerVersionInfo) ((HashMap) asyncValue.blockingGet()).get(i);
        return new ContextualSupplierFactory(this, versionInfo, 10, null);
    }
}
