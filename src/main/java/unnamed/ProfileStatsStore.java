/*
 * Keeps in-memory usage statistics and two 28-slot daily counter arrays, and saves changes through
 * a settings store obtained from a provider. Per-key records live in statsByKey under statsLock;
 * recordUsage and mergeEntries update them, and each update is followed by aggregateSuffixStats,
 * which folds longer keys ending in the updated key into it. getRecentStats reloads persisted
 * entries when the map is empty and returns records seen within the last 60 days. Ranked records
 * have their own map and lock and are read by getTopRankedStats. Pending entries sit in a
 * concurrent sorted set, and rollWindowIfNeeded ages the daily arrays by whole elapsed days.
 */
package unnamed;

import com.google.common.base.Splitter;
import com.google.common.util.concurrent.Futures;
import com.google.common.flogger.MetadataKey;
import com.google.common.collect.ImmutableList;

import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import com.google.common.flogger.GoogleLogger;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Keeps per-key usage records, ranked statistics and 28-day activity counters for MDX profiles.
 */
public final class ProfileStatsStore {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/user/MdxProfileStorage");
    /**
     * Length of both daily arrays; index 0 holds the newest day, because rollWindowIfNeeded shifts
     * older counts toward higher indices.
     */
    private static final int NUM_DAYS = 28;

    public final Provider clientProvider;
    public final Clock5 clock;
    public final int[] dailyCounts = new int[28];
    public final int[] dailyExtras = new int[28];
    /**
     * Maps a key to its TimedNameRecord; every access in this class takes statsLock.
     */
    public final Map statsByKey = new HashMap();
    public final ReentrantReadWriteLock statsLock = new ReentrantReadWriteLock();
    public final Map rankedStats = new HashMap();
    public final ReentrantReadWriteLock rankedStatsLock = new ReentrantReadWriteLock();
    /**
     * Ordered by the comparator, so entries that compare equal are kept only once;
     * getRecentEntries reads the first 100 in this order.
     */
    public final ConcurrentSkipListSet pendingEntries = new ConcurrentSkipListSet(new SwitchingComparator(5));
    /**
     * Time reached by whole-day shifts; 0 means no shift has happened yet, and in that case
     * recordUsage does not copy the caller's arrays.
     */
    public long lastShiftMillis;

    public ProfileStatsStore(Provider clientProvider, Clock5 clock) {
        this.clientProvider = clientProvider;
        this.clock = clock;
        Arrays.fill(this.dailyCounts, 0);
        Arrays.fill(this.dailyExtras, 0);
        this.lastShiftMillis = 0L;
    }

    /**
     * Splits on commas and parses up to the first 28 pieces into destination by position. Empty
     * pieces keep the existing slot, extra pieces are ignored, and a non-numeric piece throws
     * NumberFormatException. For example, "3,,5" sets slots 0 and 2 to 3 and 5 and leaves slot 1
     * alone.
     */
    public static void parseCounts(String input, int[] destination) {
        final List list = Splitter.on(",").splitToList(input);
        int i = list.size();
        if (i != 28) {
            MetadataKey tag = LogTags.TAG;
            i = list.size();
        }
        int min = Math.min(list.size(), 28);
        for (int index = 0; index < min; index = index + 1) {
            String entry = (String) list.get(index);
            if (!TextUtils.isEmpty(entry)) {
                destination[index] = Integer.parseInt(entry);
            }
        }
    }

    /**
     * Logs the throwable at severe level with the "MDX.user" tag and does not rethrow.
     */
    public static void logStoreFailure(Throwable e) {
        SharedHelpers.logDebugWithCause(logger.atSevere().with(LogTags.TAG, "MDX.user"),
                "Failed to store profile creation timestamp.",
                "com/google/android/libraries/youtube/mdx/user/MdxProfileStorage", "loadStatsInternal", '\u00c5',
                "MdxProfileStorage.java", e);
    }

    /**
     * Copies up to the first 28 Integers by position; slots past the end of a shorter list keep
     * their values, and a null element throws on unboxing.
     */
    public static void copyCounts(List list, int[] destination) {
        int i = list.size();
        if (i != 28) {
            MetadataKey tag = LogTags.TAG;
            i = list.size();
        }
        int min = Math.min(list.size(), 28);
        for (int index = 0; index < min; index = index + 1) {
            destination[index] = (Integer) list.get(index);
        }
    }

    /**
     * Blocks on a read from the settings store and returns the snapshot's totalBytes field.
     */
    public final long getStoredTimestamp() {
        final ProfileStatsSnapshot user = (ProfileStatsSnapshot) ((SettingsStore) clientProvider.get()).readBlocking();
        long totalBytes = user.totalBytes;
        return totalBytes;
    }

    /**
     * The stream over the concurrent set does not lock it, so entries added meanwhile may or may
     * not be included; the result holds at most 100 entries.
     */
    public final ImmutableList getRecentEntries() {
        final Stream limit = pendingEntries.stream().limit(100L);
        return (ImmutableList) limit.collect(ImmutableList.toImmutableList());
    }

    /**
     * After the first shift, both daily arrays are overwritten from the caller's arrays, each of
     * which needs at least 28 elements or arraycopy throws. A present key is then counted and
     * aggregated. Finally a StatsUpdateFunction is submitted to the settings store, and that
     * store's future is returned with a callback attached.
     */
    public final ListenableFuture recordUsage(Optional optionalKey, int[] unusedInt, int[] updateSource, int rotationHint, Optional profileName) {
        if (lastShiftMillis != 0L) {
            System.arraycopy(unusedInt, 0, dailyCounts, 0, NUM_DAYS);
            System.arraycopy(updateSource, 0, dailyExtras, 0, NUM_DAYS);
        }
        if (optionalKey.isPresent()) {
            String key = (String) optionalKey.get();
            long firstSeen = 0L;
            statsLock.writeLock().lock();
            try {
                // firstSeen is incremented on each call: a new key starts from 0 and is stored as
                // 1, and a key holding 4 is stored as 5. lastSeen takes the current epoch
                // milliseconds.
                firstSeen = statsByKey.containsKey(key) ? ((TimedNameRecord) statsByKey.get(key)).firstSeen : 0L;
                final GeneratedMessageLite.Builder builder = TimedNameRecord.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                final TimedNameRecord keyed = (TimedNameRecord) BuilderAccess.instance(builder);
                keyed.kind = keyed.kind | 1;
                keyed.key = key;
                final long elapsedTimeNanos = clock.getInstant().toEpochMilli();
                BuilderAccess.copyOnWrite(builder);
                TimedNameRecord record = (TimedNameRecord) BuilderAccess.instance(builder);
                record.kind = record.kind | 4;
                record.lastSeen = elapsedTimeNanos;
                BuilderAccess.copyOnWrite(builder);
                record = (TimedNameRecord) BuilderAccess.instance(builder);
                record.kind = record.kind | 2;
                record.firstSeen = firstSeen + 1;
                final TimedNameRecord build = (TimedNameRecord) builder.build();
                statsByKey.put(key, build);
            } finally {
                statsLock.writeLock().unlock();
            }
            // Called only after the write lock is released, because this method takes the lock
            // itself.
            aggregateSuffixStats(key);
        }
        final StatsUpdateFunction updateFunction = new StatsUpdateFunction(this, profileName, rotationHint, unusedInt, updateSource);

        final ListenableFuture updatedVal = ((SettingsStore) clientProvider.get()).update(updateFunction);
        // The direct executor runs the callback on whichever thread completes the future.
        Futures.addCallback(updatedVal, new StoreResultCallback(), MoreExecutors.directExecutor());
        return updatedVal;
    }

    /**
     * When the map is empty, persisted entries are merged in first. The result then keeps only
     * records that have the key bit set, a firstSeen of at least 1, and a lastSeen strictly after
     * now minus 5,184,000,000 ms (60 days).
     */
    public final Map getRecentStats() {
        statsLock.readLock().lock();
        final boolean isEmpty;
        try {
            isEmpty = statsByKey.isEmpty();
        } finally {
            statsLock.readLock().unlock();
        }
        if (isEmpty) {
            final ProfileStatsSnapshot build = (ProfileStatsSnapshot) ((SettingsStore) clientProvider.get()).readBlocking();
            if (build.entries.size() > 0) {
                mergeEntries(build.entries);
            }
        }
        final HashMap result = new HashMap();
        // Example: now 6,000,000,000 gives a cutoff of 816,000,000, so a record last seen at
        // exactly 816,000,000 is left out.
        final long windowMillis = clock.getInstant().toEpochMilli() + -5184000000L;
        statsLock.readLock().lock();
        final Set keySet;
        try {
            // The key set is copied, and each record is then re-read under its own lock; a key
            // removed meanwhile by aggregation comes back null and is skipped.
            keySet = new HashSet(statsByKey.keySet());
        } finally {
            statsLock.readLock().unlock();
        }
        final Iterator iterator = keySet.iterator();
        while (iterator.hasNext()) {
            final String key = (String) iterator.next();
            statsLock.readLock().lock();
            final TimedNameRecord name;
            try {
                name = (TimedNameRecord) statsByKey.get(key);
            } finally {
                statsLock.readLock().unlock();
            }
            if (name == null || (name.kind & 1) == 0 || name.firstSeen < 1L) {
                continue;
            }
            if (name.lastSeen <= windowMillis) {
                continue;
            }
            result.put(key, name);
        }
        return result;
    }

    /**
     * Takes the write lock separately for each entry, so readers can run between entries. For an
     * existing key, the larger lastSeen and the larger firstSeen are kept rather than summed:
     * merging 3 into a stored 5 leaves 5. A new key copies both fields.
     */
    public final void mergeEntries(List entries) {
        final Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            final TimedNameRecord name = (TimedNameRecord) iterator.next();
            statsLock.writeLock().lock();
            try {
                final String key = name.key;
                final GeneratedMessageLite.Builder builder = TimedNameRecord.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                final TimedNameRecord keyed = (TimedNameRecord) BuilderAccess.instance(builder);
                // Throws on a null key before anything is written; the catch below still releases
                // the lock.
                key.getClass();
                keyed.kind = keyed.kind | 1;
                keyed.key = key;
                if (statsByKey.containsKey(key)) {
                    final TimedNameRecord name2 = (TimedNameRecord) statsByKey.get(key);
                    final long elapsedTimeNanos = Math.max(name2.lastSeen, name.lastSeen);
                    final long firstSeen = Math.max(name2.firstSeen, name.firstSeen);
                    BuilderAccess.copyOnWrite(builder);
                    final TimedNameRecord withLastSeen = (TimedNameRecord) BuilderAccess.instance(builder);
                    withLastSeen.kind = withLastSeen.kind | 4;
                    withLastSeen.lastSeen = elapsedTimeNanos;
                    BuilderAccess.copyOnWrite(builder);
                    final TimedNameRecord withFirstSeen = (TimedNameRecord) BuilderAccess.instance(builder);
                    withFirstSeen.kind = withFirstSeen.kind | 2;
                    withFirstSeen.firstSeen = firstSeen;
                } else {
                    final long firstSeen2 = name.firstSeen;
                    BuilderAccess.copyOnWrite(builder);
                    final TimedNameRecord withFirstSeen = (TimedNameRecord) BuilderAccess.instance(builder);
                    withFirstSeen.kind = withFirstSeen.kind | 2;
                    withFirstSeen.firstSeen = firstSeen2;
                    final long lastSeen = name.lastSeen;
                    BuilderAccess.copyOnWrite(builder);
                    final TimedNameRecord withLastSeen = (TimedNameRecord) BuilderAccess.instance(builder);
                    withLastSeen.kind = withLastSeen.kind | 4;
                    withLastSeen.lastSeen = lastSeen;
                }
                final TimedNameRecord build = (TimedNameRecord) builder.build();
                statsByKey.put(key, build);
                // Runs while the write lock is held. A ReentrantReadWriteLock lets the writer also
                // re-enter the write lock inside.
                aggregateSuffixStats(key);
            } catch (Throwable failure) {
                statsLock.writeLock().unlock();
                throw failure;
            }
            statsLock.writeLock().unlock();
        }
    }

    public final void addEntries(List items) {
        pendingEntries.addAll(items);
    }

    /** Folds the records of all longer keys ending in {@code key} into the record for {@code key}. */
    final void aggregateSuffixStats(String key) {
        // Every early exit and every failure path unlocks explicitly, so each route out releases
        // the lock exactly once.
        statsLock.writeLock().lock();
        TimedNameRecord record;
        try {
            record = (TimedNameRecord) statsByKey.get(key);
        } catch (Throwable failure) {
            statsLock.writeLock().unlock();
            throw failure;
        }

        // An unknown key has nothing to fold into, so the method returns.
        if (record == null) {
            statsLock.writeLock().unlock();
            return;
        }
        final Set tempKeys = new HashSet();

        try {
            final Map stats = statsByKey;
            final Iterator iterator = stats.keySet().iterator();
            while (iterator.hasNext()) {
                final String otherKey = (String) iterator.next();
                // Empty keys never take part in folding, and only strictly longer keys that end in
                // key are folded, so key itself is never matched.
                if (key.isEmpty()) {
                    continue;
                } else if (otherKey.isEmpty()) {
                    continue;
                } else if (key.length() < otherKey.length()) {
                    if (!otherKey.endsWith(key)) {
                        continue;
                    }
                    final TimedNameRecord record2 = (TimedNameRecord) stats.get(otherKey);
                    if (record2 == null) {
                        continue;
                    }
                    final GeneratedMessageLite.Builder builder = record.toBuilder();
                    // Counts are summed and the latest time kept. Example: key "b" with 2, "ab"
                    // with 3 last seen at 10, and "cb" with 1 last seen at 20 gives "b" a count of
                    // 6 and a lastSeen of at least 20; "ab" and "cb" are then removed.
                    final long firstSeen = record.firstSeen + record2.firstSeen;
                    BuilderAccess.copyOnWrite(builder);
                    final TimedNameRecord summed = (TimedNameRecord) BuilderAccess.instance(builder);
                    summed.kind = summed.kind | 2;
                    summed.firstSeen = firstSeen;
                    final long lastSeen = Math.max(record.lastSeen, record2.lastSeen);
                    BuilderAccess.copyOnWrite(builder);
                    final TimedNameRecord latest = (TimedNameRecord) BuilderAccess.instance(builder);
                    latest.kind = latest.kind | 4;
                    latest.lastSeen = lastSeen;
                    record = (TimedNameRecord) builder.build();
                    tempKeys.add(otherKey);
                }
            }
        } catch (Throwable failure) {
            statsLock.writeLock().unlock();
            throw failure;
        }

        try {
            // Removal waits until after the loop so the map is not changed while its key set is
            // being iterated.
            statsByKey.keySet().removeAll(tempKeys);
            statsByKey.put(key, record);
        } finally {
            statsLock.writeLock().unlock();
        }
    }

    /**
     * Returns false when less than one day has passed, including when the clock has gone
     * backwards. Otherwise lastShiftMillis advances by whole days only, so the leftover fraction
     * carries over to the next call. Example: lastShiftMillis 0 and now 216,000,000 (2.5 days)
     * gives difference 2 and a new lastShiftMillis of 172,800,000.
     */
    public final boolean rollWindowIfNeeded() {
        final long elapsedMillis = clock.getInstant().toEpochMilli();
        final long lastMillis = lastShiftMillis;
        final long elapsedSince = elapsedMillis - lastMillis;

        if (elapsedSince < 86400000L) {
            return false;
        } else {
            final int difference = (int) (elapsedSince / 86400000L);
            lastShiftMillis = lastMillis + (difference * 86400000L);
            final int coercedValue = Math.min(difference, NUM_DAYS);

            // Copying from the top down reads each source slot before it is overwritten; with a
            // shift of 2, slot 27 takes slot 25 and slots 0 and 1 are cleared. With 28 or more
            // days the loop does not run and every slot is zeroed.
            int index = 27;
            while (index >= coercedValue) {
                dailyCounts[index] = dailyCounts[index - coercedValue];
                dailyExtras[index] = dailyExtras[index - coercedValue];
                --index;
            }
            Arrays.fill(dailyCounts, 0, coercedValue, 0);
            Arrays.fill(dailyExtras, 0, coercedValue, 0);
            return true;
        }
    }

    /**
     * Under the read lock, sorts the ranked records in descending order of the extracted long and
     * collects at most 100 of them into the supplied collection.
     */
    public final List getTopRankedStats() {
        rankedStatsLock.readLock().lock();
        try {
            return (List) rankedStats.values().stream()
                    .sorted((java.util.Comparator.comparingLong(new LongKeyExtractor(1))).reversed())
                    .limit(100L)
                    .collect(Collectors.toCollection(new SupplierFactory(9)));
        } finally {
            rankedStatsLock.readLock().unlock();
        }
    }
}
