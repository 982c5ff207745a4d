/*
 * Wraps a native-backed entity store: writes and reads go through the EntityStore2 made by the
 * environment, while change and fault notifications are fanned out to listener registries. Three
 * concurrent maps hold those registries: one keyed by entity key, one by entity class and, for
 * faults, one by class. Each registry is created on first subscription by getOrCreateStore and
 * removes its own map entry through a TaskRunnable12 case 0. When the underlying store reports an
 * update, storeDidUpdate queues a TaskRunnable12 case 2 on a sequential executor, which dispatches
 * a computed update to the matching key and class registries. Reads are wrapped as deferred
 * callables, so they run only when the returned AsyncResult, Maybe or Observable is consumed.
 */
package unnamed;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import com.google.common.util.concurrent.MoreExecutors;
import io.reactivex.Observable;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.ContextObserver;
import com.google.android.libraries.elements.interfaces.TransactionRecord;
import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

import io.grpc.Status;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class EntityStore3 extends ContextObserver implements PrimaryStore, EntityStore5, EntityAccessor, StoreFactory2 {
    /**
     * Resolves an entity key to its class; it is also handed to the context provider, so it is
     * built before that provider.
     */
    public final InnerTubeManager storeLoader;
    public final StreamingUtils handler;
    private final Executor serialExecutor;
    public final EntityStore2 contextProvider;
    public final Map keyStores;
    /**
     * Registries for listeners that watch every entity of one class, keyed by Class.
     */
    public final ConcurrentHashMap typeStores;
    public final Executor callbackExecutor;
    /**
     * Registries for fault listeners, keyed by the class resolved from the faulting key.
     */
    public final ConcurrentHashMap faultStores;
    public final boolean dedupEnabled;
    private final TransactionHelper transactionHelper;
    /**
     * Chooses between applyEdits and applyEditsWithoutCommit on the context provider.
     */
    private final boolean batchEnabled;
    /**
     * Read only on the main thread, when an edit arrives with no explicit status.
     */
    private final Supplier lazyContext;

    public EntityStore3(Environment2 env, Provider jsModuleCache,
                        Executor serialExecutor, StreamingUtils handler, FlagBufferStore experimentFlags,
                        ExperimentFlags feature1, ExperimentFlags feature2,
                        TraceHolder currentThreadTraceContext) {
        keyStores = new ConcurrentHashMap();
        typeStores = new ConcurrentHashMap();
        faultStores = new ConcurrentHashMap();
        storeLoader = new InnerTubeManager(jsModuleCache, this);
        this.handler = handler;
        // A sequential executor runs its tasks one at a time in submission order; this one carries
        // update dispatch, so listeners see transactions in the order they were reported.
        this.serialExecutor = MoreExecutors.newSequentialExecutor(serialExecutor);
        boolean booleanFlag = feature1.getBooleanFlagSafe(37, 45408412L, false);
        dedupEnabled = booleanFlag;
        transactionHelper = new TransactionHelper(currentThreadTraceContext, booleanFlag);
        // Batching is on when the first flag is set; otherwise it follows the boolean experiment
        // flag.
        if (!feature2.getBooleanFlagSafe(22, 45663193L, false)) {
            int flagDefault = ExperimentFlag.DEFAULT_VALUE;
            if (experimentFlags.getBoolean(1073815013)) {
                batchEnabled = true;
            } else {
                batchEnabled = false;
            }
        } else {
            batchEnabled = true;
        }
        // A second, separate sequential executor over the same pool, so work queued here does not
        // wait behind update dispatch.
        callbackExecutor = MoreExecutors.newSequentialExecutor(serialExecutor);
        Supplier supplier = SupplierUtils.memoize(new ContextualSupplierFactory(feature1, callbackExecutor, 11));
        lazyContext = supplier;
        EntityStoreFaultObserver faultObserver = new EntityStoreFaultObserver(this);
        // Created last, after every map and the loader exist, because the provider receives this
        // store, the fault observer and the loader.
        EntityStore2 provider = env.createContextProvider(this, faultObserver, storeLoader);
        contextProvider = provider;
    }

    /** Returns the registry stored under the key, creating it once under the map's lock. */
    public static final ListenerRegistry2 getOrCreateStore(Map map, Object key) {
        // Reads without locking for the common case where the registry already exists.
        ListenerRegistry2 registry = (ListenerRegistry2) map.get(key);
        if (registry == null) {
            // Re-checks under the map's monitor, so two callers racing on the same key end up with
            // one registry.
            synchronized (map) {
                registry = (ListenerRegistry2) map.get(key);
                if (registry == null) {
                    // The registry gets a runnable that removes this key from the map; once it has
                    // run, the next lookup creates a fresh registry.
                    TaskRunnable12 removal = new TaskRunnable12(map, key, 0);
                    registry = new ListenerRegistryFactory(removal).create();
                    map.put(key, registry);
                }
            }
        }
        return registry;
    }

    @Override
    public final ConversionResult applyEdits(List edits, Amount applicability, boolean contextOption, OptionalRef statusOverride) {
        ConversionResult conversionResult;
        // An empty edit list returns the shared empty result without creating a context or
        // touching the provider.
        if (edits.isEmpty()) {
            conversionResult = ConversionResults.EMPTY;
            Function completableHook = AssemblyHooks.onCompletableAssembly;
        } else {
            TransactionHelper transactionHelper = this.transactionHelper;
            TransactionContextOuterClass$TransactionContext context = transactionHelper.createContext(contextOption);
            ConversionResult result;
            if (batchEnabled) {
                result = contextProvider.applyEdits(context, edits, applicability);
            } else {
                result = contextProvider.applyEditsWithoutCommit(context, edits, applicability);
            }
            OptionalRef status;
            // The status comes from the caller's override first and, otherwise, from the lazily
            // built context, but only on the main thread. Off the main thread with no override, no
            // status is attached.
            if (statusOverride.isPresent()) {
                status = statusOverride;
            } else if (SharedHelpers.isOnMainThread()) {
                status = (OptionalRef) lazyContext.get();
            } else {
                status = Optional.absent();
            }
            ConversionResult result2 = result;
            if (status.isPresent()) {
                result2 = result2.withStatus((WidgetStatus) status.get());
            }
            // The helper that created the context also finishes the result.
            conversionResult = transactionHelper.finish(result2);
        }
        return conversionResult;
    }

    @Override
    public final Observable getService(Class cls) {
        // Each call returns an Observable over the same per-class fault registry.
        return getOrCreateStore(faultStores, cls).toObservable();
    }

    @Override
    public final AsyncResult getContext() {
        EntityStore2 provider = contextProvider;
        CallableTask4 task = new CallableTask4(provider, 0);
        return AsyncResult.fromCallable(task);
    }

    @Override
    public final Entity2 getEntity(String id) {
        // Blocks the calling thread until the lookup completes; an empty Maybe gives null.
        return (Entity2) getTypeFuture(id).blockingGet();
    }

    @Override
    public final EntityEditor getEditor() {
        ServiceRegistry registry = new ServiceRegistry((byte[]) null, (byte[]) null);
        // Each editor gets a new registry and the default applicability.
        return new PendingEditsImpl(registry, this, EntityEditMerger.defaultApplicability);
    }

    @Override
    public final EntityStore6 createStore(Amount applicability) {
        ServiceRegistry registry = new ServiceRegistry((byte[]) null, (byte[]) null);
        return new PendingEditsImpl(registry, this, applicability);
    }

    @Override
    public final Maybe getTypeFuture(String id) {
        DispatchingCallable callable = new DispatchingCallable(this, id, 14, null);
        return Maybe.fromCallable(callable);
    }

    @Override
    public final PrimaryRequest getEntityFuture(String item) {
        throw null;
    }

    @Override
    public final Observable getQueryForType(Class cls) {
        return getOrCreateStore(typeStores, cls).toObservable();
    }

    @Override
    public final Observable getQuery(String key, boolean immediate) {
        // With immediate set, emits one current read and completes; otherwise it subscribes to
        // later updates for the key through its registry.
        if (immediate) {
            DispatchingCallable callable = new DispatchingCallable(this, key, 15, null);
            return Observable.fromCallable(callable);
        }
        return getOrCreateStore(keyStores, key).toObservable();
    }

    @Override
    public final Observable getQueryByName(String str) {
        DispatchingCallable callable = new DispatchingCallable(this, str, 12, null);
        return Observable.fromCallable(callable);
    }

    @Override
    public final AsyncResult getAll() {
        // Defers contextProvider.getSize() through CallableTask4 case 2.
        CallableTask4 task = new CallableTask4(contextProvider, 2);
        return AsyncResult.fromCallable(task);
    }

    @Override
    public final AsyncResult getRecords(String key) {
        throw null;
    }

    @Override
    public final AsyncResult getRecordsByKeys(Collection keys) {
        DispatchingCallable callable = new DispatchingCallable(this, keys, 13, null);
        return AsyncResult.fromCallable(callable);
    }

    @Override
    public final AsyncResult getAllByKeys(Collection keys) {
        throw null;
    }

    @Override
    public final AsyncResult getRecordsByPrefix(String prefix) {
        throw null;
    }

    @Override
    public final Status storeDidUpdate(ByteStore store, TransactionRecord transaction, TransactionContextOuterClass$TransactionContext context) {
        // A null context skips the marker check, and the update is always dispatched.
        if (context != null) {
            GeneratedMessageLite.GeneratedExtension extensionInfo = ExtensionAccess.checkIsLite(ExtensionHolder.extension);
            ExtensionAccess.verifyExtensionContainingType(context, extensionInfo);
            Object value = ExtensionAccess.getField(context, extensionInfo);
            // Updates whose context carries the active marker are not dispatched.
            if (((ExtensionHolder) (value == null ? extensionInfo.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionInfo, value))).active) {
                // Still reports OK, so the caller sees no difference between skipped and queued
                // updates.
                return Status.OK;
            }
        }

        TransactionHelper transactionHelper = this.transactionHelper;
        // The helper is bracketed around building the dispatch task only; the dispatch itself runs
        // later on the serial executor.
        transactionHelper.begin();
        Executor executor = serialExecutor;

        TaskRunnable12 runnable = new TaskRunnable12(this, transaction, 2);
        transactionHelper.end();

        // Returns before listeners are notified, because dispatch happens on the serial executor.
        executor.execute(RunnableWrapper.wrap(runnable));
        return Status.OK;
    }
}
