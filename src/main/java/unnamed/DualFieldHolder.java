/*
 * One holder class with two untyped fields whose meaning depends on the constructor used. It
 * covers several jobs: a file lock shared between processes, caches that hand one pending token
 * task to every caller asking for the same key, running a callable alongside monitor tasks,
 * building a proto-backed store, per-key scoped components, and data subscriptions. Each method
 * casts executor and cache to the types it needs, so an instance must come from the constructor
 * matching the method it will serve. The two token methods share one pattern: under a lock, look
 * up the key, build an RPC chain on a miss, and store the end of the chain under that key.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.android.gms.common.internal.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.AsyncCallable;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.Optional;
import java.util.concurrent.ConcurrentLinkedQueue;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import dagger.Lazy;

public final class DualFieldHolder {
    /**
     * Runtime type depends on the constructor, for example a Lazy, a FileLock, an
     * InstanceProvider, an ExecutionScope or an Executor; every use casts it.
     */
    public final Object executor;
    /**
     * Holds the other half of the pair, such as a ServiceApi, a FileChannel, a Clock5, a Map cache
     * or a ScopeContext, again cast at each use.
     */
    public final Object cache;

    // Shared by every messaging token chain; its thread is created on first use.
    private static final ExecutorService MESSAGING_TASK_EXECUTOR =
            Executors.newSingleThreadExecutor(new LabeledThreadFactory("Firebase-Messaging-Task", 0));

    /**
     * The app is only null-checked and not kept. analytics.get() is called right away, so the Lazy
     * is resolved at construction, and a null result logs a warning but still builds the holder.
     */
    public DualFieldHolder(ServiceApi api, AppInstance app, Lazy analytics) {
        this.cache = api;
        Preconditions.checkNotNull(app);
        this.executor = analytics;
        if (analytics.get() == null) {
            Log.w("FDL", "FDL logging failed. Add a dependency for Firebase Analytics to your app to enable logging of Dynamic Link events.");
        }
    }

    /**
     * Delegates to the default app instance, so callers without an app get the same holder that
     * the default app registers.
     */
    public static synchronized DualFieldHolder getInstance() {
        return getInstance(AppInstance.getDefault());
    }

    /**
     * Returns the component the app registered for this class; both overloads share the class
     * monitor.
     */
    public static synchronized DualFieldHolder getInstance(AppInstance app) {
        return (DualFieldHolder) app.getComponent(DualFieldHolder.class);
    }

    // Locks a file shared between processes; returns null when the lock cannot be taken.
    public static DualFieldHolder createCrossProcessLock(Context context) {
        FileLock fileLock = null;
        FileChannel fileChannel = null;
        try {
            // The file sits in the app's private files directory and is opened read-write because
            // FileChannel.lock takes an exclusive lock on the whole file and blocks until no other
            // process holds it.
            fileChannel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            fileLock = fileChannel.lock();
            // The two-Object constructor stores the channel in cache and the lock in executor;
            // releaseLock relies on exactly this layout.
            return new DualFieldHolder(fileChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
        }
        // Reached only on failure: whatever was opened before the exception is released and
        // closed, ignoring errors while doing so, so no channel is left open.
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException ignored) {
            }
        }
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /**
     * The whole lookup and insert runs under this holder's monitor, so concurrent calls with the
     * same (key, subKey) pair receive one shared task instead of starting two RPCs. The pair works
     * as a map key because Pair compares both members.
     */
    public final PendingTask getOrCreateTokenTask(String key, String subKey, TokenRequest request) {
        PendingTask getTask;
        synchronized (this) {
            Pair pair = new Pair<>(key, subKey);
            Map cache = (Map) this.cache;
            getTask = (PendingTask) cache.get(pair);
            if (getTask == null) {
                FirebaseInstanceId firebaseInstanceId = request.instanceId;
                String authorizedEntityId = request.authorizedEntityId;
                String scope = request.scope;
                String defaultSender = request.defaultSender;
                LocaleRetriever localeRetriever = request.localeRetriever;
                Bundle extras = new Bundle();
                // An empty Bundle is passed as extras; the call's result is turned into a task
                // that the steps below extend.
                PendingTask rpcTask = RpcTasks.fromResponse(firebaseInstanceId.e.a(authorizedEntityId, scope, defaultSender, extras));
                TokenResultContinuation continuation = new TokenResultContinuation(firebaseInstanceId, scope, defaultSender);
                // The continuation runs on the instance's b executor and is given the instance,
                // scope and default sender.
                PendingTask task = rpcTask.onSuccessTask(firebaseInstanceId.b, continuation);
                task.addOnSuccessListener(new InlineExecutor(9), new TokenSuccessListener(firebaseInstanceId, localeRetriever));
                // The cached task is the last link, after RequestCleanupContinuation, which
                // receives this holder and the pair; later callers for the pair wait for every
                // step, cleanup included.
                getTask = task.continueWithTask((Executor) this.executor, new RequestCleanupContinuation(this, pair, 0));
                cache.put(pair, getTask);
            }
        }
        return getTask;
    }

    // Runs the monitored tasks beside the main callable and waits at most ten seconds for the monitors.
    public final ListenableFuture monitorAll(AsyncCallable callable, ImmutableSet iterable) {
        // Start time is read from the Clock5 in cache before any work begins;
        // MonitorTimingFunction later receives it together with this holder.
        long startMillis = ((Clock5) this.cache).getMillis();
        Set<MonitoredEntry> set = new HashSet<>();
        Iterator iterator = iterable.iterator();
        // Each monitored task is wrapped twice in ContextCallable and handed to executor, so
        // monitors start before the main callable and run beside it; failures are only logged.
        while (iterator.hasNext()) {
            MonitoredTask monitoredTask = (MonitoredTask) iterator.next();
            monitoredTask.getClass();
            DeferredCall deferredCall = new DeferredCall(monitoredTask, 8);
            long a = RunnableWrapper.DELAY;
            Clock2 clock = ClockFactory.create(false);
            ContextCallable innerCallable = new ContextCallable(clock, deferredCall, 0);
            Clock2 clock1 = ClockFactory.create(false);
            ContextCallable outerCallable = new ContextCallable(clock1, innerCallable, 0);
            RunnableFutureTask monitorTask = new RunnableFutureTask(outerCallable);
            ((Executor) executor).execute(monitorTask);
            FutureLogging.logOnFailure(10, monitorTask, "Future Monitor failed");
            set.add(new MonitoredEntry(monitoredTask, monitorTask));
        }
        long a = RunnableWrapper.DELAY;
        Clock2 clock = ClockFactory.create(false);
        ContextCallable innerCallable = new ContextCallable(clock, callable, 0);
        Clock2 clock1 = ClockFactory.create(false);
        ContextCallable outerCallable = new ContextCallable(clock1, innerCallable, 0);
        RunnableFutureTask mainTask = new RunnableFutureTask(outerCallable);
        // The main callable runs on the caller's thread, so this method returns only after it has
        // run; the monitors already submitted run meanwhile on executor.
        mainTask.run();
        MonitorTimingFunction timingFunction = new MonitorTimingFunction(this, startMillis);
        Clock2 clock2 = ClockFactory.create(false);
        ContextFunction timingStep = new ContextFunction(clock2, timingFunction, 1);
        Executor directExecutor = MoreExecutors.directExecutor();
        ChainedFuture timingFuture = new ChainedFuture(timingStep);
        // The timing step runs directly on whatever thread completes mainTask; the
        // CancellationPropagator is attached to the timing future and also holds mainTask.
        mainTask.addListener(timingFuture, directExecutor);
        CancellationPropagator cancellationPropagator = new CancellationPropagator(timingFuture, mainTask, 9);
        timingFuture.addListener(cancellationPropagator, MoreExecutors.directExecutor());
        Set<ListenableFuture> set2 = new HashSet<>();
        // For each monitor a combined future waits on that monitor, the timing future and mainTask
        // together, then runs MonitorCompletionCallable on executor.
        for (MonitoredEntry entry : set) {
            ListenableFuture listenableFuture = entry.future;
            ListenableFuture[] futureArray = {listenableFuture, timingFuture, mainTask};
            ListenableFuture monitorFuture = new CombinedFuture(new AdapterFactory(false, ImmutableList.copyOf(futureArray)), null)
                    .callAsync(new MonitorCompletionCallable(entry, timingFuture, 3, null), (Executor) this.executor);
            FutureLogging.logOnFailure(9, monitorFuture, "Future Monitor failed");
            set2.add(monitorFuture);
        }
        AdapterFactory adapterFactory = new AdapterFactory(false, ImmutableList.copyOf(set2));
        CompletionFunction completionFunction = new CompletionFunction(15);
        Clock2 clock3 = ClockFactory.create(false);
        ListenableFuture q = FutureHelpers.nonCancelling(adapterFactory.transform(new ContextFunction(clock3, completionFunction, 1), MoreExecutors.directExecutor()));
        // Waiting on all monitor completions is bounded by 10 seconds, scheduled on executor, so
        // executor must also be a ScheduledExecutorService, as in the Clock5 constructor.
        ListenableFuture w = FutureHelpers.withTimeout(q, 10L, TimeUnit.SECONDS, (ScheduledExecutorService) this.executor);
        ListenableFuture[] futures = {mainTask, w};
        CombinedFuture combinedFuture = new CombinedFuture(new AdapterFactory(false, ImmutableList.copyOf(futures)), null);
        AsyncTaskDispatcher dispatcher = new AsyncTaskDispatcher(mainTask, 17);
        Clock2 clock4 = ClockFactory.create(false);
        // The returned future resolves only after both mainTask and the bounded monitor wait are
        // done, then runs AsyncTaskDispatcher over mainTask on the completing thread.
        return combinedFuture.callAsync(new ContextCallable(clock4, dispatcher, 0), MoreExecutors.directExecutor());
    }

    public final StoreHandle resolve(StoreConfig task) {
        // requireNonNull makes a missing default instance or registry fail immediately with
        // NullPointerException.
        ProtoSerializer serializer = new ProtoSerializer(Objects.requireNonNull(task.defaultInstance),
                Objects.requireNonNull(ExtensionAccess.generatedRegistry()));
        Optional optional2 = task.corruptionHandler;
        // getClass() here, and on the migrations list below, is a null check; an empty Optional
        // yields a null corruption handler rather than failing.
        optional2.getClass();
        CorruptionHandler corruptionHandler = (CorruptionHandler) optional2.orElse(null);
        StoreFileProducer fileProducer = new StoreFileProducer(task, this, 8, null);
        ImmutableList b = task.migrations;
        b.getClass();
        // executor must be an ExecutionScope, as set by the ScopeContext constructor; the file
        // producer gets the config and this holder.
        return StoreFactory.create(serializer, corruptionHandler, b, (ExecutionScope) this.executor, fileProducer);
    }

    public final Object getOrCreate(ScopeKey key) {
        Map map = (Map) this.cache;
        // Locks the map itself rather than this holder, so at most one ScopedComponent is built
        // per key even under concurrent calls; a repeated key returns the existing one.
        synchronized (map) {
            if (!map.containsKey(key)) {
                // A fresh builder comes from the provider each time; it gets the key and supplies
                // the parent used for the new component.
                ComponentBuilder builder = (ComponentBuilder) ((InstanceProvider) this.executor).get();
                builder.key = key;
                Object builtKey = builder.key;
                ParentComponent parent = (ParentComponent) builder.parent;
                ScopeKey scopeKey = (ScopeKey) builtKey;
                map.put(key, new ScopedComponent(parent, scopeKey));
            }
            return map.get(key);
        }
    }

    public final void monitorFuture(ListenableFuture listenableFuture) {
        Executor executor = MoreExecutors.directExecutor();
        Tracing.verify(false);
        ListenerAdapter2 listener = new ListenerAdapter2(this, 1);
        long a = RunnableWrapper.DELAY;
        Clock2 clock = ClockFactory.create(false);
        ListenerAdapter2 listener2 = new ListenerAdapter2(clock, listener, 0);
        // The listener runs directly on the thread that completes the future, wrapped in
        // ListenerAdapter2 around this holder and a clock.
        listenableFuture.addListener(new CallbackDispatcher(listenableFuture, listener2), executor);
    }

    public final PendingTask getOrCreateMessagingTokenTask(String string, MessagingTokenRequest request) {
        PendingTask task;
        // Same deduplication as getOrCreateTokenTask but keyed by a single string; the lookup,
        // chain building and insert happen under this holder's monitor.
        synchronized (this) {
            Map map = (Map) this.cache;
            task = (PendingTask) map.get(string);
            if (task == null) {
                Object messaging = request.messaging;
                Object senderId = request.senderId;
                Object cachedToken = request.cachedToken;
                MessagingRpc rpc = ((FirebaseMessaging) messaging).i;
                // Every cache miss runs this step on the shared single-thread executor.
                PendingTask rpcTask = rpc.startRequest()
                        .continueWithTask(MESSAGING_TASK_EXECUTOR, new RpcResultContinuation(rpc, 0));
                StoredToken storedToken = (StoredToken) cachedToken;
                String str = (String) senderId;
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) messaging;
                TokenSaveContinuation saveContinuation = new TokenSaveContinuation(firebaseMessaging, str, storedToken);
                // Saving runs on the messaging object's f executor with the sender id and cached
                // token; KeyRemovalContinuation receives this holder and the key and runs on
                // executor.
                task = rpcTask.onSuccessTask(((FirebaseMessaging) messaging).f, saveContinuation)
                        .continueWithTask((Executor) this.executor, new KeyRemovalContinuation(this, string, 5, null));
                map.put(string, task);
            }
        }
        return task;
    }

    public final void releaseLock() {
        // Valid only for a holder from createCrossProcessLock: executor is the FileLock and cache
        // the FileChannel, and the lock is released before its channel is closed.
        try {
            ((FileLock) executor).release();
            ((FileChannel) cache).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    public final DataSubscription createSubscription(SubscriptionSpec spec, LifecycleOwnerRef owner) {
        Executor executor = spec.executor;
        Executor executor2;
        if (executor != null) {
            executor2 = executor;
        } else {
            // With no executor in the spec, the default comes from the provider held in executor.
            executor2 = (Executor) ((InstanceProvider) this.executor).get();
        }
        LoadCallable loadCallable = new LoadCallable(this, spec, 18, null);
        long a = RunnableWrapper.DELAY;
        Clock2 clock = ClockFactory.create(false);
        ContextFunction loadStep = new ContextFunction(clock, loadCallable, 1);
        RunnableFutureTask loadTask = new RunnableFutureTask(loadStep);
        // The load task is submitted before the subscription exists, so loading starts without
        // waiting for observers.
        executor2.execute(loadTask);
        String key = spec.key;
        MessageLite b = spec.defaultMessage;
        LoadOptions e = spec.options;
        DataSubscription subscription = SubscriptionFactory.create(key, loadTask, b, ExtensionAccess.generatedRegistry(), executor2, e, owner);
        ImmutableList d = spec.listeners;
        // An observer is added only when the spec lists listeners, and it delivers on the same
        // executor as the load.
        if (!d.isEmpty()) {
            subscription.addObserver(new ListenerBinding(d, executor2));
        }
        return subscription;
    }

    public DualFieldHolder() {
        throw null;
    }

    public DualFieldHolder(byte[] bs, byte[] bs1) {
        this.cache = new Object();
        this.executor = new CompactMap();
        new Bootstrapper();
    }

    public DualFieldHolder(char[] cs) {
        this.cache = new ConcurrentLinkedQueue<>();
        this.executor = new AtomicLong();
    }

    public DualFieldHolder(Executor executor, byte[] bs) {
        this.cache = new CompactMap();
        this.executor = executor;
    }

    /**
     * Layout getOrCreate expects: a HashMap cache and an InstanceProvider that supplies builders;
     * createSubscription also reads its default executor from this provider.
     */
    public DualFieldHolder(InstanceProvider executor) {
        this.cache = new HashMap<>();
        this.executor = executor;
    }

    /**
     * Layout monitorAll expects: a Clock5 for start time and an executor that is both an Executor
     * and a ScheduledExecutorService.
     */
    public DualFieldHolder(Clock5 cache, ListeningScheduledExecutorService executor) {
        this.cache = cache;
        this.executor = executor;
    }

    /**
     * Layout resolve expects; getClass() rejects null arguments with NullPointerException before
     * either field is set.
     */
    public DualFieldHolder(ScopeContext cache, ExecutionScope executor) {
        cache.getClass();
        executor.getClass();
        this.cache = cache;
        this.executor = executor;
    }

    public DualFieldHolder(Object cache, Object executor) {
        this.cache = cache;
        this.executor = executor;
    }

    public DualFieldHolder(Executor executor) {
        this.cache = new CompactMap();
        this.executor = executor;
    }

    public DualFieldHolder(InstanceProvider executor, ScopeContext cache) {
        this.cache = cache;
        this.executor = executor;
    }

    public DualFieldHolder(ExecutionBackend executor, CacheBackend cache) {
        this.executor = executor;
        this.cache = cache;
    }
}
