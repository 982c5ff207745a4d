/*
 * Keeps viewing statistics for the user on top of ProfileStatsStore and exposes them once
 * asynchronous loading has finished. The constructor builds a chain: read the stored settings,
 * load the profile through StoreFunction on a direct executor, then map the result with
 * DispatchingMapper on the injected executor. initFuture is the end of that chain. scheduleRefresh
 * and scheduleUpdate attach their callbacks to initFuture, so their work runs only after loading
 * completes. The two 28-slot arrays match the 1, 7 and 28 entry windows of sumRange.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.content.SharedPreferences;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Instant;
import java.util.stream.Collectors;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;

public final class UserProfileStore {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/user/MdxUserProfile");
    /**
     * Sized 28 so sumRange in its widest mode stays within bounds.
     */
    public final int dailyCounts[] = new int[28];
    public final int totals[] = new int[28];
    public final ListenableFuture initFuture;
    public final SignalSubject ready = new SignalSubject();

    private final Executor executor;
    public final ProfileStatsStore store;
    public final Clock5 clock;
    public final SharedPreferences prefs;

    public UserProfileStore(
        ProfileStatsStore store,
        Clock5 clock,
        SharedPreferences prefs,
        Executor executor
    ) {
        Arrays.fill(dailyCounts, 0);
        Arrays.fill(totals, 0);

        this.store = store;
        this.clock = clock;
        this.prefs = prefs;
        this.executor = executor;

        // Read the stored settings, then load the profile from them on the given executor
        ListenableFuture settingsLoad = ((SettingsStore) store.clientProvider.get()).read();

        StoreFunction storeFunction = new StoreFunction(store, 10);
        long traceToken = Tracing.token;
        Clock2 span = ClockFactory.create(false);
        TracedAsyncFunction loadFunction = new TracedAsyncFunction(span, storeFunction, 1);
        Executor directExecutor = MoreExecutors.directExecutor();
        int chainState = ChainFutureBase.state;
        // Runs loadFunction on the settings result; the listener below starts it on a direct
        // executor, and rejectionPropagatingExecutor turns a rejected submission into a failure of
        // the chained future.
        AsyncChainFuture chained = new AsyncChainFuture(settingsLoad, loadFunction);
        settingsLoad.addListener(chained, MoreExecutors.rejectionPropagatingExecutor(directExecutor, chained));

        DispatchingMapper mapper = new DispatchingMapper(this, store, 9, null);
        Clock2 mapperSpan = ClockFactory.create(false);
        TracedFunction tracedMapper = new TracedFunction(mapperSpan, mapper);
        ChainFuture callbackHandled = new ChainFuture(chained, tracedMapper);
        // The mapper step runs on the injected executor, unlike the load step.
        chained.addListener(callbackHandled, MoreExecutors.rejectionPropagatingExecutor(executor, callbackHandled));
        initFuture = callbackHandled;
    }

    public final int getCount(String videoId) {
        ProfileStatsStore store = this.store;
        // Aggregation is called before the recent-stats map is read.
        store.aggregateSuffixStats(videoId);
        Map<String, TimedNameRecord> recentStats = store.getRecentStats();
        TimedNameRecord record = (TimedNameRecord) recentStats.get(videoId);
        if (record != null) {
            // The record's firstSeen is narrowed to int; a video with no record gives 0.
            return (int) record.firstSeen;
        }
        return 0;
    }

    // Sums the leading entries of counts.
    // mode 0 = first entry, mode 1 = first 7 entries, else first 28.
    public static int sumRange(int counts[], int mode) {
        int limit;
        if (mode == 0) {
            limit = 1;
        } else {
            limit = (mode == 1) ? 7 : 28;
        }
        int total = 0;
        // counts must hold at least limit entries or this throws; for example, mode 1 on
        // {1,2,3,4,5,6,7,8} sums the first seven to 28.
        for (int i = 0; i < limit; i++) {
            total += counts[i];
        }
        return total;
    }

    // Returns the current time minus the stored value, in epoch millis, or 0 if none is stored.
    public final long getElapsedMillis() {
        ProfileStatsStore store = this.store;
        long timestamp = store.getStoredTimestamp();
        // A negative stored value gives 0, while 0 counts as stored; for example, now at 10,000 ms
        // and stored 4,000 gives 6,000.
        if (timestamp >= 0) {
            Instant now = clock.getInstant();
            return now.minusMillis(timestamp).toEpochMilli();
        }
        return 0;
    }

    public final ImmutableList getActiveItems() {
        ProfileStatsStore store = this.store;
        Instant now = store.clock.getInstant();
        // Every entry is mapped against the same instant, so all results are measured from one
        // moment.
        ImmutableList result = (ImmutableList) store.getRecentEntries().stream()
            .map(new ProxyFunction(now, 6))
            .collect(FixedCollectors.toFixedList);
        return result;
    }

    public final List getItemList() {
        ProfileStatsStore store = this.store;
        // One millisecond reading is shared by all mapped stats for the same reason.
        long nowMillis = store.clock.getInstant().toEpochMilli();
        List result = (List) store.getTopRankedStats().stream()
            .map(new StatAgeMapper(nowMillis))
            .collect(Collectors.toCollection(new SupplierFactory(9)));
        return result;
    }

    public final void markReady() {
        ready.emit(Boolean.TRUE);
    }

    public final void scheduleRefresh() {
        // ProfileEventConsumer runs when initFuture completes, so a refresh never sees an unloaded
        // profile.
        FutureCallbacks.addCallback(
            initFuture,
            new ProfileEventConsumer(this, 0)
        );
    }

    public final void scheduleUpdate(int what) {
        // The given value goes to TimestampRecorder, which runs only after initFuture completes.
        TimestampRecorder handler = new TimestampRecorder(this, what);
        ListenableFuture initFuture = this.initFuture;
        FutureCallbacks.addCallback(initFuture, handler);
    }
}
