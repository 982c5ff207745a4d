/*
 * Wraps an AppSearchCore for the calling app's package and a fixed database name. Removals, puts,
 * searches and schema reads become Callables that run on the session's executor and come back as
 * ListenableFutures, while setSchema and newSearchSpec run on the caller's thread. A successful
 * schema change or removal sets the volatile dirty flag, and close uses that flag to decide
 * whether to queue a final task. remove and putDocuments queue a notification runnable sized by
 * the request, and remove, search, putDocuments and newSearchSpec first check the closed flag.
 */
package unnamed;

import androidx.core.util.Preconditions;

import androidx.collection.ArrayMap;

import android.content.Context;
import android.os.SystemClock;

import com.google.common.util.concurrent.ListenableFuture;


import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class AppSearchSession implements Closeable {
    /**
     * Volatile so that a value set on one thread is seen by the entry points called on others;
     * once it is true, remove, search, putDocuments and newSearchSpec throw IllegalStateException.
     */
    public volatile boolean closed;
    /**
     * Set after a successful setSchema and by SessionTask's removal cases; close queues its final
     * task only while this is true.
     */
    public volatile boolean dirty;
    public final String databaseName;
    public final AppSearchCore impl;
    public final EventListener listener;
    public final String packageName;
    public final TextKey packageKey;
    /**
     * Runs every submitted Callable and every notification runnable; how they are ordered against
     * each other depends on this executor.
     */
    private final Executor executor;

    public AppSearchSession(AppSearchCore appSearchCore, Executor executor, Context context, EventListener eventListener) {
        this.dirty = false;
        this.closed = false;
        this.impl = appSearchCore;
        this.executor = executor;
        // A fixed name, so every session created here uses the same database.
        this.databaseName = "ytoffline_appsearch";
        this.listener = eventListener;
        String name = context.getPackageName();
        this.packageName = name;
        this.packageKey = new TextKey(name);
    }

    /**
     * Queues a RunnableTask carrying the number of affected items, for example 3 for a removal of
     * three ids; it is executed rather than submitted, so no future comes back.
     */
    private final void scheduleNotify(int count) {
        RunnableTask runnable = new RunnableTask(this, count, 1);
        this.executor.execute(runnable);
    }

    /**
     * Applies a schema synchronously on the caller's thread: the config's keys are copied into a
     * new list and passed to the core with the package and database name. On success the session
     * is marked dirty and the result's callback object is returned; otherwise an
     * ErrorCodeException4 with code 7 and the core's label is thrown, and dirty stays unchanged.
     */
    public final SetSchemaResult setSchema(CacheConfig6 config, List list, Map map, CompositionError compositionError) throws ErrorCodeException4 {
        Preconditions.checkArgumentInRange(0, 0, 2, "schemaMigrationCallType");
        ArrayList arrayList = new ArrayList(config.getKeys());
        AppSearchCore appSearchCore = this.impl;
        String name = this.packageName;
        boolean enabled = config.enabled;
        SchemaResult state = appSearchCore.setSchema(name, this.databaseName, arrayList, list, map, enabled, 1, compositionError);
        if (state.enabled) {
            this.dirty = true;
            return state.callback;
        }
        String label = state.label;
        throw new ErrorCodeException4(7, label, null);
    }

    /**
     * All asynchronous operations go through here, so they share the session executor and each
     * returns a ListenableFuture of its Callable's result.
     */
    public final ListenableFuture submit(Callable callable) {
        return CompatUtils3.submitToExecutor(this.executor, callable);
    }

    /**
     * Removes documents by id from one namespace on the executor through SessionTask case 1; the
     * future holds per-id results, and an empty id set gives an empty result without calling the
     * core.
     */
    public final ListenableFuture remove(ListSetView request) {
        Preconditions.checkState(this.closed ^ true, "AppSearchSession has already been closed");
        ListenableFuture listenableFuture = this.submit(new SessionTask(this, request, 1));
        // The notification is queued right after the removal and counts the requested ids, not the
        // ids actually removed.
        this.scheduleNotify(request.getItems().size());
        return listenableFuture;
    }

    @Override
    public final void close() {
        // A final TaskRunner6 is queued only if something was written and the session is still
        // open; otherwise close does nothing.
        if (this.dirty && !this.closed) {
            CompatUtils3.submitToExecutor(this.executor, new TaskRunner6(this, 3));
        }
    }

    /**
     * Queues a TaskRunner6 on the executor and returns its future without checking the closed
     * flag.
     */
    public final ListenableFuture getSchema() {
        return this.submit(new TaskRunner6(this, 5));
    }

    public final ListenableFuture search(CacheConfig6 config) {
        Preconditions.checkState(this.closed ^ true, "AppSearchSession has already been closed");
        SystemClock.elapsedRealtime();
        SystemClock.elapsedRealtime();
        // The migration task is submitted before the observer dispatch is queued.
        ListenableFuture listenableFuture = this.submit(new SchemaMigrationTask(this, config));
        this.notifyObservers();
        return listenableFuture;
    }

    /**
     * When the core cache reports changes, walks its observer lists under the cache lock and
     * replaces each observer's non-empty reverseMap and lookupMap with fresh ArrayMaps.
     */
    public final void flushObservers() {
        AsyncMapCache asyncMapCache = this.impl.cache;
        // An unlocked read of changed skips the lock when nothing has changed; the flag is read
        // again under the lock because another thread may have cleared it in the meantime.
        if (asyncMapCache.changed) {
            Object lock = asyncMapCache.lock;
            synchronized (lock) {
                Map store = asyncMapCache.store;
                if (!store.isEmpty() && asyncMapCache.changed) {
                    Iterator iterator = store.values().iterator();
                    while (iterator.hasNext()) {
                        List list = (List) iterator.next();
                        for (int index = 0; index < list.size(); index++) {
                            ClientComponents components = (ClientComponents) list.get(index);
                            Map reverseMap = components.reverseMap;
                            Map lookupMap = components.lookupMap;
                            if (!reverseMap.isEmpty() || !lookupMap.isEmpty()) {
                                components.reverseMap = new ArrayMap();
                                components.lookupMap = new ArrayMap();
                                Executor callbackExecutor = components.executor;
                                throw null;
                            }
                        }
                    }
                    // Cleared only after a full pass over a non-empty store; an empty store leaves
                    // the flag set.
                    asyncMapCache.changed = false;
                }
            }
        }
    }

    /**
     * Runs no query here: it only builds a reader from the core, executor, package name, query,
     * spec and listener. A null query throws NullPointerException at once.
     */
    public final SearchResultsReader newSearchSpec(String query, SearchQuerySpec spec) {
        Preconditions.checkNotNull(query);
        Preconditions.checkState(this.closed ^ true, "AppSearchSession has already been closed");
        AppSearchCore appSearchCore = this.impl;
        String name = this.packageName;
        Executor executor = this.executor;
        EventListener eventListener = this.listener;
        SearchResultsReader results = new SearchResultsReader(appSearchCore, executor, name, query, spec, eventListener);
        return results;
    }

    /**
     * Queues a DispatchRunnable13 for this session with case 11 on the executor; search calls this
     * after submitting its task.
     */
    public final void notifyObservers() {
        DispatchRunnable13 dispatchRunnable = new DispatchRunnable13(this, 11, null);
        this.executor.execute(dispatchRunnable);
    }

    /**
     * Stores documents asynchronously through a BackgroundTask; both lists are passed as
     * unmodifiable views, so the task sees the request's lists but cannot change them through
     * these references.
     */
    public final ListenableFuture putDocuments(AnimationHolder request) {
        Preconditions.checkState(this.closed ^ true, "AppSearchSession has already been closed");
        Object extra = request.extraItems;
        List items = java.util.Collections.unmodifiableList((List) request.items);
        List extraItems = java.util.Collections.unmodifiableList((List) extra);
        BackgroundTask backgroundTask = new BackgroundTask(this, items, extraItems, 1);
        ListenableFuture listenableFuture = this.submit(backgroundTask);
        // The notification count is the total of both lists, for example 3 items plus 2 extra
        // items gives 5.
        this.scheduleNotify(items.size() + extraItems.size());
        return listenableFuture;
    }
}
