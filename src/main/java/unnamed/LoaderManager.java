/*
 * Coordinates how a resource loader and its serving context are obtained, choosing by flags
 * between a disk-cache path and a flow-driven path. With the cache flag set, loadAsync may
 * subscribe once to a throttled flow (scheduleLoad). It reuses a loader that has already finished,
 * or else returns the memoized CacheFileLoader future held in loaderRef. Without that flag, the
 * first call made while ready chains LoadSource steps off the LoaderState load future. reset and
 * CacheFileLoader share one lock, so swapping loaderRef and deleting the context file never
 * interleave with a file read.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.common.base.Supplier;

import android.content.Context;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.OptionalInt;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import dagger.Lazy;
import com.google.common.util.concurrent.Futures;
import com.google.common.base.Suppliers;

public final class LoaderManager {
    public final Supplier loaderProvider;
    public final FlagBufferStore featureFlags;
    public final Lazy cacheStateProvider;
    public final CachedEntityStore configProvider;
    public final ExperimentFlags experimentFlags;
    /**
     * Last serving context stored by setLoader; reset clears it when the cache flag is off.
     */
    public final AtomicReference servingContextRef = new AtomicReference();
    /**
     * Also handed to CacheFileLoader, so reset and a context-file read exclude each other.
     */
    public final Object lock = new Object();
    public boolean ready = false;
    public boolean forced = false;
    private final ServiceResourcesImpl serviceResources;
    public final Executor executor;
    /**
     * Holds a memoized supplier, so the file is read at most once until reset swaps in a supplier
     * of a null future.
     */
    public final AtomicReference loaderRef;
    /**
     * Lets only the first ready loadAsync call on the non-cache path start the LoadSource chain.
     */
    final AtomicBoolean loadStarted = new AtomicBoolean(false);
    /**
     * Non-null once scheduleLoad has subscribed; completeLoad sets it back to null if fetching the
     * loader future fails.
     */
    public final AtomicReference pendingLoader = new AtomicReference();

    public LoaderManager(Context context, CachedEntityStore cachedEntityStore, ElementsLogger elementsLogger, Lazy provider2, ExperimentFlags featureFlagAccessor, FlagBufferStore experimentFlags, Clock5 clock5, LoaderOptions loaderOptions, ServiceResourcesImpl serviceResourcesImpl, Executor executor) {
        this.configProvider = cachedEntityStore;
        this.cacheStateProvider = provider2;
        this.experimentFlags = featureFlagAccessor;
        this.featureFlags = experimentFlags;
        this.serviceResources = serviceResourcesImpl;
        this.executor = executor;
        // Memoized, so every caller shares one ServingContextFile; CacheFileLoader receives this
        // same supplier and lock.
        this.loaderProvider = Suppliers.memoize(new ContextLoaderFactory(context, elementsLogger, experimentFlags, clock5, featureFlagAccessor));
        this.loaderRef = new AtomicReference(Suppliers.memoize(new CacheFileLoader(this.lock, this.loaderProvider, experimentFlags, provider2)));
    }

    public static boolean isCacheEnabled(FlagBufferStore experimentFlags) {
        int i = FeatureFlags6.baseValue;
        return experimentFlags.getBoolean(1073808332);
    }

    public static boolean isCacheUsable(FlagBufferStore experimentFlags) {
        int i = FeatureFlags6.baseValue;
        // True only when the first flag is set and the second is clear.
        return experimentFlags.getBoolean(1073815695) && !experimentFlags.getBoolean(88687);
    }

    private static ResourceLoader getLoaderOrNull(ListenableFuture listenableFuture) {
        // Returns the loader only from a future that already finished successfully. Pending,
        // failed or cancelled futures all give null, so this never blocks.
        if (listenableFuture.isDone()) {
            try {
                // keeps the checked catch below valid
                if (false) {
                    throw (ExecutionException) null;
                }
                return (ResourceLoader) Futures.getDone(listenableFuture);
            } catch (ExecutionException e) {
                return null;
            } catch (CancellationException e2) {
                return null;
            }
        }
        return null;
    }

    private final ListenableFuture fetchLoaderFuture() {
        return ((LoaderState) this.cacheStateProvider.get()).getLoadFuture();
    }

    public final ResourceLoader getLoader() {
        ResourceLoader loaderOrNull;
        // Without a pending sink, the LoaderState future is used directly. With one, the sink's
        // future is tried first, then LoaderState.loader, but only once the config future is done.
        CallbackSink callbackSink = (CallbackSink) this.pendingLoader.get();
        if (callbackSink == null) {
            loaderOrNull = getLoaderOrNull(fetchLoaderFuture());
        } else {
            Object state = callbackSink.state;
            if (state != null) {
                loaderOrNull = getLoaderOrNull((ListenableFuture) state);
                if (loaderOrNull != null) {
                    return loaderOrNull;
                }
            }
            loaderOrNull = this.configProvider.getFuture().isDone() ? ((LoaderState) this.cacheStateProvider.get()).loader : null;
        }
        return loaderOrNull;
    }

    public final ResourceLoader getFallbackLoader() {
        return ((LoaderState) this.cacheStateProvider.get()).getFallbackLoader();
    }

    public final ListenableFuture loadAsync(OptionalInt optionalInt, Executor executor) {
        // A disabled request resolves to null without touching any loader.
        if (isDisabled(optionalInt)) {
            return Futures.immediateFuture(null);
        }
        ListenableFuture future;
        if (isCacheEnabled(this.featureFlags)) {
            scheduleLoad();
            // A present value with a finished loader runs a LoadTask on the given executor;
            // otherwise the cached-file future is returned.
            if (optionalInt.isPresent()) {
                ResourceLoader loader = getLoader();
                if (loader != null) {
                    return Futures.submit(RunnableWrapper.wrap(new LoadTask(loader, optionalInt, 6)), executor);
                }
            }
            future = getLoaderFuture();
        } else {
            ListenableFuture pending = Futures.immediateVoidFuture();
            // Runs once per manager and only when LoaderState is ready; every other call chains on
            // an already completed void future.
            if (isReady() && this.loadStarted.compareAndSet(false, true)) {
                // With this flag on, LoaderState is refreshed and the stored context is returned
                // instead of chaining loads.
                if (this.experimentFlags.getBooleanFlagSafe(26, 45368905L, false)) {
                    ((LoaderState) this.cacheStateProvider.get()).refresh();
                    return Futures.immediateFuture((ByteString) this.servingContextRef.get());
                }
                pending = FutureChains.transformAsync(fetchLoaderFuture(), RunnableWrapper.wrap(new LoadSource(this, 5)), executor);
            }
            // A present value adds two steps, the last one built with the OptionalInt; an empty
            // one adds a single step.
            future = optionalInt.isPresent()
                    ? FluentFutures.from(pending).transformAsync(RunnableWrapper.wrap(new LoadSource(this, 6)), executor).transformAsync(RunnableWrapper.wrap(new LoadSource(optionalInt, 7)), executor)
                    : FutureChains.transformAsync(pending, RunnableWrapper.wrap(new LoadSource(this, 8)), executor);
        }
        return future;
    }

    public final ListenableFuture getLoaderFuture() {
        // Calls whichever supplier loaderRef holds now; before any reset that is the memoized
        // CacheFileLoader, so repeated calls share one future.
        return (ListenableFuture) ((Supplier) this.loaderRef.get()).get();
    }

    public final void reset(boolean force) {
        // force only ever sets forced and never clears it. Deleting the file under the lock keeps
        // a concurrent CacheFileLoader.get from reading it part-way.
        if (isCacheEnabled(this.featureFlags)) {
            synchronized (this.lock) {
                if (force) {
                    this.forced = true;
                }
                this.ready = false;
                AtomicReference atomicReference = this.loaderRef;
                ListenableFuture immediateValue = Futures.immediateFuture(null);
                atomicReference.set(new FutureSupplier(immediateValue));
                ((ServingContextFile) this.loaderProvider.get()).deleteContext();
            }
            return;
        }
        this.servingContextRef.set(null);
    }

    public final void setLoader(ResourceLoader resourceLoader) {
        // Copies the bytes into a ByteString, so the stored context doesn't follow later changes
        // to the loader's buffer.
        ByteString servingContext = ByteString.copyFrom(resourceLoader.getServingContext());
        this.servingContextRef.set(servingContext);
    }

    public final boolean isReady() {
        return ((LoaderState) this.cacheStateProvider.get()).ready;
    }

    public final boolean isDisabled(OptionalInt optionalInt) {
        int i = FeatureFlags6.baseValue;
        FlagBufferStore experimentFlags = this.featureFlags;
        // With the cache flag set, one further flag disables outright. Without it, a config entity
        // whose cacheConfig.enabled is true disables, with a missing cacheConfig read as the
        // default instance.
        boolean cacheEnabled = experimentFlags.getBoolean(1073808332);
        boolean disabled = true;
        if (cacheEnabled) {
            if (experimentFlags.getBoolean(88634)) {
                return disabled;
            }
        } else {
            EntityBundleProto entity = this.configProvider.getEntity();
            if (entity != null) {
                CacheConfig cacheConfig = entity.cacheConfig;
                if (cacheConfig == null) {
                    cacheConfig = CacheConfig.DEFAULT_INSTANCE;
                }
                if (cacheConfig.enabled) {
                    return disabled;
                }
            }
        }
        // Past those checks, only a present 0 counts as disabled: OptionalInt.of(0) gives true,
        // while of(3) or empty give false.
        if (!optionalInt.isPresent() || optionalInt.getAsInt() != 0) {
            disabled = false;
        }
        return disabled;
    }

    public final void scheduleLoad() {
        int i = FeatureFlags6.baseValue;
        FlagBufferStore experimentFlags = this.featureFlags;
        // Needs bit 0 of the long flag and a usable cache.
        if ((experimentFlags.getLongFlagSafe(1073896918) & 1) == 0 || !isCacheUsable(experimentFlags)) {
            return;
        }
        CallbackSink callbackSink = new CallbackSink(0);
        // The compare-and-set from null lets only one caller subscribe. The flow is throttled,
        // replays its latest value, and feeds two ResultConsumers bound to this sink.
        if (SharedHelpers.compareAndSetValue(this.pendingLoader, null, callbackSink)) {
            FlowMapper2 flowMapper2 = new FlowMapper2(17);
            FlowSource flowSource = new FlowObservable(this.serviceResources.flow, flowMapper2);
            AssemblyHook assemblyHook = FlowConstants.INSTANCE;
            flowSource.transform(new ThrottleOp(4)).replayLatest().subscribe(new ResultConsumer(this, callbackSink, 9, null), new ResultConsumer(this, callbackSink, 10, null));
        }
    }

    public final void completeLoad(CallbackSink callbackSink) {
        try {
            // Stores the LoaderState future in the sink for getLoader to use. If fetching throws,
            // pendingLoader goes from this sink back to null so a later scheduleLoad can subscribe
            // again, and the error is rethrown.
            callbackSink.state = fetchLoaderFuture();
        } catch (RuntimeException e) {
            SharedHelpers.compareAndSetValue(this.pendingLoader, callbackSink, null);
            throw e;
        } catch (Error error) {
            SharedHelpers.compareAndSetValue(this.pendingLoader, callbackSink, null);
            throw error;
        }
    }
}
