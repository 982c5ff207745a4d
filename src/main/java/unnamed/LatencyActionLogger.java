/*
 * Creates per-action latency loggers and hands timing and action events to a background executor,
 * each with a context made on the calling thread for the event's timestamp. Action ids live in a
 * concurrent cache keyed by action type; an id is made on first use and dropped by removeSession.
 * While the tracker is enabled, markAction, setTimestamp and removeSession also keep start times
 * in its shared maps. Loggers registered through createListener sit in a synchronized map keyed by
 * CacheKey9, and the tracker and the three flags are memoized, so each is built or read once.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.text.TextUtils;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import com.google.common.base.Strings;
import com.google.common.base.Suppliers;

public final class LatencyActionLogger implements LatencyActionLoggerFactory, KeyValueStore {

    private final Clock5 clock;
    /**
     * Built on the first get; markAction, setTimestamp and removeSession then share this one
     * tracker and its maps.
     */
    private final Supplier latencyTrackerProvider;
    private final ConcurrentHashMap idCache;
    private final Executor executor;
    private final RandomTokenGenerator idFactory;
    private final Provider4 downloadStoreProvider;
    private final Provider4 cacheProvider;
    public final Provider4 loggerProvider;
    /**
     * The synchronized wrapper keeps put, get and remove calls from different threads from
     * interleaving.
     */
    private final Map loggers;
    /**
     * enabledFlag and samplingRate only affect action type 42 in createLogger; minLatencyFlag
     * decides whether a latency of zero is accepted in dispatch and handleMessage.
     */
    private final Supplier enabledFlag;
    private final Supplier samplingRate;
    private final Supplier minLatencyFlag;

    public LatencyActionLogger(
            Provider4 trackerProvider,
            Provider4 trackerExtraProvider,
            Clock5 clock5,
            Executor executor,
            RandomTokenGenerator randomTokenGenerator,
            Provider4 downloadStoreProvider,
            Provider4 cacheProvider,
            Provider4 loggerProvider,
            Provider4 flagsProvider,
            ExperimentFlags experimentFlags
    ) {
        Objects.requireNonNull(clock5);
        this.clock = clock5;
        this.latencyTrackerProvider = Suppliers.memoize(new CombinedSupplier((Object) trackerProvider, (Object) clock5, (Object) trackerExtraProvider, 3));
        this.idCache = new ConcurrentHashMap();
        this.executor = executor;
        this.idFactory = randomTokenGenerator;
        this.downloadStoreProvider = downloadStoreProvider;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
        this.loggers = java.util.Collections.synchronizedMap(new BoundedLruCache());
        this.enabledFlag = Suppliers.memoize(new ValueSupplier3(flagsProvider, 3));
        this.samplingRate = Suppliers.memoize(new ValueSupplier3(flagsProvider, 4));
        this.minLatencyFlag = Suppliers.memoize(new ValueSupplier3(experimentFlags, 2));
    }

    /**
     * Each call asks the cache provider's factory for a new event context for timestamp j; nothing
     * is looked up or stored.
     */
    private final EventContext getCacheEntry(long j) {
        return ((ClientEventContextFactory) this.cacheProvider.get()).createContext(ClientEventContext.forTimestamp(j));
    }

    private final void dispatchEvent(ClientConfig2 clientConfig, long time) {
        // The context is made here, before the handoff, so the queued task carries this time even
        // if the executor runs it later.
        EventContext context = getCacheEntry(time);
        Runnable runnable = RunnableWrapper.wrap(new ContextDispatchRunnable(this, clientConfig, context, 12));
        this.executor.execute(runnable);
    }

    private final void dispatchAction(String name, long time) {
        EventContext context = getCacheEntry(time);
        Runnable runnable = RunnableWrapper.wrap(new ContextDispatchRunnable(this, name, context, 11));
        this.executor.execute(runnable);
    }


    private final InteractionLogger4 createLogger(int i, boolean z) {
        // Action type 42 may be sampled out, in which case a no-op logger is returned.
        if (((Boolean) this.enabledFlag.get()).booleanValue() && i == 42) {
            // A logger is kept only when the draw is below the rate; with a rate of 0.25, about
            // three draws in four return the no-op logger.
            if (ThreadLocalRandom.current().nextDouble() >= ((Double) this.samplingRate.get()).doubleValue()) {
                return new NoOpReelWatchLogger();
            }
            i = 42;
        }
        DownloadStore store = (DownloadStore) this.downloadStoreProvider.get();
        // Each created logger receives its own random token from getSummary.
        String task = getSummary();
        Optional.ofNullable(null);
        Object clockProvider = store.clockProvider;
        // Each dependency comes from a download-store provider and must be non-null; z passes
        // through unchanged, so only getLoggerWithDelay builds a logger with it true.
        return new ThreadLatencyActionLogger(Objects.requireNonNull((Clock5) ((Provider4) clockProvider).get()),
                Objects.requireNonNull((Executor) ((Provider4) store.executorProvider).get()),
                Objects.requireNonNull((ClientEventContextFactory) ((Provider4) store.contextFactoryProvider).get()),
                Objects.requireNonNull((LatencyReporter) ((Provider4) store.reporterProvider).get()),
                Objects.requireNonNull((ExperimentFlags) ((Provider4) store.flagsProvider).get()),
                (Provider4) store.sinkProvider, i, (String) Objects.requireNonNull(task), z);
    }

    // Ids are cached per action type, keyed by the zero-based type and an empty descriptor.
    private final String getOrCreateId(int i) {
        Integer key = i - 1;
        Object obj = new Pair3(key, "");
        ProxyFunction function = new ProxyFunction(this, 5);
        // computeIfAbsent runs the id function at most once per key, so concurrent callers for the
        // same type share one id until removeSession drops it; removeSession and hasSession build
        // the same key shape and must match this one.
        String str = (String) this.idCache.computeIfAbsent(obj, function);
        return str;
    }

    private final void dispatchTiming(int type, int batchId, String contextKey, ProgressInfo progressInfo) {
        // A null or empty contextKey falls back to the cached id for the type; handleMessage
        // depends on this by passing an empty string.
        String str = TextUtils.isEmpty(contextKey) ? getOrCreateId(type) : contextKey;
        EventContext eventContext = getCacheEntry(this.clock.getInstant().toEpochMilli());
        TabUpdateTask task = new TabUpdateTask(this, progressInfo, str, batchId, eventContext, 0);
        Runnable runnable = RunnableWrapper.wrap(task);
        this.executor.execute(runnable);
    }

    @Override
    public final void markAction(String str, int i, long j) {
        String actionId = getOrCreateId(i);
        EventContext eventContext = getCacheEntry(j);
        DispatchRunnable20 task = new DispatchRunnable20(this, str, actionId, eventContext, 4);
        Runnable runnable = RunnableWrapper.wrap(task);
        this.executor.execute(runnable);
        // With tracking on, the gap from the id's stored start (0 if none) to j is recorded, then
        // j becomes the new start, so successive marks each measure one interval.
        LatencyTracker2 tracker2 = (LatencyTracker2) latencyTrackerProvider.get();
        if (tracker2.enabled && !TextUtils.isEmpty(actionId)) {
            boolean check = tracker2.flagB;
            Object obj = tracker2.pendingTimes;
            LatencyTracker2.recordLatency(j, ((Long) ((ConcurrentMap) obj).getOrDefault(actionId, 0L)).longValue());
            ((ConcurrentHashMap) obj).put(actionId, Long.valueOf(j));
        }
    }

    @Override
    public final ActionLoggerInstance createListener(
            int i,
            LatencyActionLoggerCacheEntryType entryType
    ) {
        // The logger is built with the delay flag off, and registering it replaces any logger
        // already stored under an equal key.
        InteractionLogger4 createLogger = createLogger(i, false);
        loggers.put(CacheKey9.fromActionType(i, entryType), createLogger);
        return createLogger;
    }

    @Override
    public final Optional getString(int i, String str) {
        // Finds only entries registered with this descriptor and a false flag; one stored under
        // DEFAULT, whose flag is true, is not found here.
        LatencyActionLoggerCacheEntryType entryType = new LatencyActionLoggerCacheEntryType(str, false);
        CacheKey9 key = CacheKey9.fromActionType(i, entryType);
        return Optional.ofNullable((ActionLoggerInstance) loggers.get(key));
    }

    @Override
    public final void removeDefault(int i) {
        LatencyActionLoggerCacheEntryType entryType = LatencyActionLoggerCacheEntryType.DEFAULT;
        CacheKey9 key = CacheKey9.fromActionType(i, entryType);
        loggers.remove(key);
    }

    @Override
    public final void putString(int i, String str) {
        // Removes, rather than stores, the logger registered for type i under descriptor str with
        // a false flag.
        LatencyActionLoggerCacheEntryType entryType = new LatencyActionLoggerCacheEntryType(str, false);
        CacheKey9 key = CacheKey9.fromActionType(i, entryType);
        loggers.remove(key);
    }

    @Override
    public final Optional getPrimary() {
        LatencyActionLoggerCacheEntryType entryType = LatencyActionLoggerCacheEntryType.DEFAULT;
        // Looks up the logger registered under DEFAULT for action type 357, or returns an empty
        // Optional.
        CacheKey9 key = CacheKey9.fromActionType(357, entryType);
        return Optional.ofNullable((ActionLoggerInstance) loggers.get(key));
    }

    @Override
    public final int size() {
        // Returns a new pseudo-random value in [0, Integer.MAX_VALUE) on every call, not a count;
        // handleMessage uses it as the batch id.
        return new Random().nextInt(Integer.MAX_VALUE);
    }

    @Override
    public final KeyValueStore getLogger() {
        // The same object serves as its own key-value store.
        return this;
    }

    @Override
    public final String getSummary() {
        RandomTokenGenerator generator = this.idFactory;
        int i = generator.tokenLength;
        // A non-positive configured length falls back to 4, so a tokenLength of 0 yields a
        // four-character token.
        if (i <= 0) {
            i = 4;
        }
        return generator.generateRandomString(i);
    }



    @Override
    public final void addEntry(ClientConfig2 clientConfig) {
        // addEntry and removeEntry queue the same event with the current time, so the task cannot
        // tell them apart.
        dispatchEvent(clientConfig, this.clock.getInstant().toEpochMilli());
    }

    @Override
    public final void removeEntry(ClientConfig2 clientConfig) {
        dispatchEvent(clientConfig, this.clock.getInstant().toEpochMilli());
    }

    @Override
    public final void removeKey(String i) {
        // removeKey and clearKey queue the string unchanged as the action, whereas setTimestamp
        // passes a type's cached id.
        dispatchAction(i, this.clock.getInstant().toEpochMilli());
    }

    @Override
    public final void clearKey(String str) {
        dispatchAction(str, this.clock.getInstant().toEpochMilli());
    }

    @Override
    public final InteractionLogger4 getLoggerWithDelay(int i) {
        return createLogger(i, true);
    }

    @Override
    public final ActionLoggerInstance createAndInit(int i) {
        ActionLoggerInstance createBaseLogger = createLogger(i, false);
        // reset runs before the logger is returned; getSession hands out the same kind of freshly
        // reset logger.
        createBaseLogger.reset();
        return createBaseLogger;
    }

    @Override
    public final ActionLoggerInstance createLogger(int i) {
        return createLogger(i, false);
    }

    @Override
    public final Recorder getSession(int i) {
        return createAndInit(i);
    }

    @Override
    public final void removeSession(int i) {
        Integer key = i - 1;
        Pair3 pair = new Pair3(key, "");
        // Once the id is dropped, the next getOrCreateId for this type creates a new one.
        String remove = (String) this.idCache.remove(pair);
        LatencyTracker2 tracker = (LatencyTracker2) this.latencyTrackerProvider.get();
        if (tracker.enabled && !Strings.isNullOrEmpty(remove)) {
            boolean check = tracker.flagB;
            Object obj = tracker.pendingTimes;
            long longValue = ((Long) ((ConcurrentMap) obj).getOrDefault(remove, 0L)).longValue();
            // Records the time from the stored start (0 if none) to now, then deletes the id from
            // both tracker maps so no old start remains.
            LatencyTracker2.recordLatency(((Clock5) tracker.clock).getInstant().toEpochMilli(), longValue);
            ((ConcurrentHashMap) tracker.lastReportTimes).remove(remove);
            ((ConcurrentHashMap) obj).remove(remove);
        }
    }

    @Override
    public final boolean hasSession(int i) {
        Integer key = i - 1;
        Pair3 pair = new Pair3(key, "");
        // True only while an id for this type is cached, that is after a getOrCreateId call and
        // before removeSession.
        return this.idCache.containsKey(pair);
    }


    @Override
    public final void dispatch(int type, int i, String str, ProgressInfo progressInfo) {
        long j;
        // Negative batch ids, null progress and progress with no entries are dropped without
        // dispatching.
        if (i < 0 || progressInfo == null || progressInfo.entries.isEmpty()) {
            return;
        }
        j = progressInfo.latency;
        // With the flag on, a latency of 0 is dispatched and only negatives are dropped; with it
        // off, 0 is dropped too.
        if (((Boolean) this.minLatencyFlag.get()).booleanValue()) {
            if (j < 0) {
                return;
            }
        } else if (j <= 0) {
            return;
        }
        dispatchTiming(type, i, str, progressInfo);
    }

    @Override
    public final void cancelTask(int i) {
        setTimestamp(i, this.clock.getInstant().toEpochMilli());
    }

    @Override
    public final void bumpCount(String str, int i) {
        markAction(str, i, this.clock.getInstant().toEpochMilli());
    }

    @Override
    public final void setCount(String str, int i) {
        // Marking first uses the existing id before it is removed; in the reverse order,
        // markAction would create a new id that stays cached.
        bumpCount(str, i);
        removeSession(i);
    }

    @Override
    public final void putEntry(int i, ClientConfig2 clientConfig) {
        long time = this.clock.getInstant().toEpochMilli();
        String actionId = getOrCreateId(i);
        Runnable runnable = RunnableWrapper.wrap(new ActionRunnable2(this, clientConfig, actionId, i, getCacheEntry(time), 6));
        this.executor.execute(runnable);
    }

    @Override
    public final void handleMessage(ProgressInfo progressInfo) {
        long j;
        if (progressInfo == null || progressInfo.entries.isEmpty()) {
            return;
        }
        j = progressInfo.latency;
        if (((Boolean) this.minLatencyFlag.get()).booleanValue()) {
            if (j < 0) {
                return;
            }
        } else if (j <= 0) {
            return;
        }
        // Uses fixed type 107, a random batch id from size and an empty context key, so the task
        // gets the cached id for type 107.
        dispatchTiming(107, size(), "", progressInfo);
    }

    @Override
    public final void setTimestamp(int i, long j) {
        String actionId = getOrCreateId(i);
        // Queues the type's cached id as the action; with tracking on, j is then stored as both
        // last-report time and pending start, so the next markAction for this type measures from
        // j.
        dispatchAction(actionId, j);
        this.latencyTrackerProvider.get();
        LatencyTracker2 tracker2 = (LatencyTracker2) this.latencyTrackerProvider.get();
        if (tracker2.enabled) {
            ((ConcurrentHashMap) tracker2.lastReportTimes).put(actionId, Long.valueOf(j));
            ((ConcurrentHashMap) tracker2.pendingTimes).put(actionId, Long.valueOf(j));
        }
    }

    @Override
    public final void flush() {
        // Sends the cached id for action type 48 with the current time.
        String actionId = getOrCreateId(48);
        EventContext eventContext = getCacheEntry(this.clock.getInstant().toEpochMilli());
        DispatchRunnable19 task = new DispatchRunnable19(this, actionId, eventContext, 19);
        Runnable runnable = RunnableWrapper.wrap(task);
        this.executor.execute(runnable);
    }

}
