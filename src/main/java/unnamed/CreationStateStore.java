/*
 * Holds badge state for creation modes: one map per mode, one map shared by all modes, and a count
 * map keyed by each mode's int code. The constructor creates every map with all modes present, so
 * lookups by mode or by mode code find an entry from the start. loadState hands each map to an
 * asynchronous load through the given AsyncMapCache and combines the loads into one future, which
 * is created once and then reused.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CreationStateStore {
    /**
     * One ConcurrentHashMap per CreationMode, created up front; loadState hands each one to a
     * ModeCacheLoadTask.
     */
    public final Map modeCaches;
    public final Map sharedCache;
    public final AsyncMapCache repository;
    final Map modeEnabled;
    /**
     * Keyed by CreationMode.value as an Integer, not by the enum; every code starts at 0, so
     * isCurrentModeEmpty is true until a load changes it.
     */
    final Map modeCounts;
    public CreationMode currentMode;
    ListenableFuture loadFuture;
    public CreationStateStore(AsyncMapCache asyncMapCache) {
        this.modeCaches = new HashMap();
        CreationMode[] modes = CreationMode.values();

        for(int i = 0; i < modes.length; i++) {
            CreationMode mode = modes[i];
            this.modeCaches.put(mode, new ConcurrentHashMap());
        }
        this.sharedCache = new ConcurrentHashMap();
        this.repository = asyncMapCache;
        this.modeEnabled = new HashMap();
        this.modeCounts = new HashMap();
        this.currentMode = CreationMode.UNKNOWN;
        this.loadFuture = null;

        CreationMode[] modes2 = CreationMode.values();

        for(int i = 0; i < modes2.length; i++) {
            CreationMode mode = modes2[i];
            this.modeEnabled.put(mode, false);
        }

        CreationMode[] modes3 = CreationMode.values();

        for(int i = 0; i < modes3.length; i++) {
            CreationMode mode = modes3[i];
            this.modeCounts.put(mode.value, 0);
        }

    }

    /**
     * The first call starts seven loads (shared cache, mode counts, then one for each of the five
     * modes) and combines them; later calls return that same future whatever its outcome.
     */
    public final ListenableFuture loadState() {
        if (loadFuture == null) {
            List futures = new ArrayList();
            AsyncMapCache asyncMapCache = this.repository;
            GnpTaskContinuation sharedTask = new GnpTaskContinuation(this.sharedCache, asyncMapCache, null, 3, null);
            Object store = asyncMapCache.store;

            futures.add(
                    ApiDefinition.toListenableFuture(
                            BuildersKt.async((AsyncScope) store, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sharedTask)
                    )
            );

            futures.add(asyncMapCache.loadAsync(this.modeCounts));

            CreationMode[] modes = CreationMode.values();
            for(int i = 0; i < modes.length; i++) {
                CreationMode currMode = modes[i];

                Map currModeCache = (Map) this.modeCaches.get(currMode);

                futures.add(
                        ApiDefinition.toListenableFuture(
                                BuildersKt.async((AsyncScope) store, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModeCacheLoadTask(currModeCache, asyncMapCache, currMode, null, 3))
                        )
                );
            }

            loadFuture = FutureUtils.wrap(FutureUtils.combine(futures));
        }
        return loadFuture;
    }

    /**
     * Looks up the count by currentMode's int code; with the default UNKNOWN this reads key 0.
     */
    public final boolean isCurrentModeEmpty() {
        Integer modeValue = Integer.valueOf(this.currentMode.value);
        Integer count = (Integer)this.modeCounts.get(modeValue);
        return count.intValue() == 0;
    }
}
