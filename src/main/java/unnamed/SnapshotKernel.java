/*
 * Picks which version of a state value a reader may see. Each value keeps a linked chain of
 * StateRecord entries, and readRecord returns the newest one whose id is visible to the current
 * snapshot. currentSnapshot supplies the snapshot id and range, findValidRecord walks the chain,
 * and isVisible judges each entry. If the first, unlocked search finds nothing, readRecord
 * searches again from the holder's first record under the shared lock before throwing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class SnapshotKernel {
    public static final ThreadLocalHolder snapshotHolder = new ThreadLocalHolder(null, null);

    static {
        new ThreadLocalHolder(null, null);
        new ThreadLocalHolder(null, null);
    }

    public static final Object lock = new Object();
    public static long nextId = 2L;
    public static final RecordList emptyRecords = new RecordList();
    public static final List emptyList = kotlin.collections.EmptyList.INSTANCE;
    /**
     * This must stay below nextId: the global snapshot takes id 2 and leaves nextId at 3. Declared
     * earlier, it would read nextId while it still held 0.
     */
    public static final GlobalSnapshot globalSnapshot = new GlobalSnapshot(nextId++, LongRange.EMPTY);

    public static final SnapshotState currentSnapshot() {
        ThreadLocalHolder threadLocalHolder = snapshotHolder;
        long threadId = Thread.currentThread().getId();
        // The per-thread value is read, but the global snapshot is always returned.
        if (threadId == MainThread.MAIN_THREAD_ID) {
            Object value = threadLocalHolder.mainThreadValue;
        } else {
            int type = ((SettingValue) ((AtomicReference) threadLocalHolder.threadValues).get()).type;
        }
        return globalSnapshot;
    }

    /**
     * Keeps the visible record with the largest id. For a chain with ids 5, 3, 0, 9 and snapshot
     * id 5, ids 0 and 9 fail isVisible, and 5 wins over 3. Returns null for an empty chain or when
     * no entry is visible.
     */
    public static final StateRecord findValidRecord(
        StateRecord record,
        long excludeId,
        LongRange snapshotRange) {
        StateRecord best = null;
        while (record != null) {
            if (isVisible(excludeId, record.id, snapshotRange)
                && (best == null || Intrinsics.compare(best.id, record.id) < 0)) {
                best = record;
            }
            record = record.next;
        }
        return best == null ? null : best;
    }

    /**
     * A record is visible when its id is non-zero and no greater than excludeId, compared as
     * signed longs, so id 0 is never visible.
     */
    public static final boolean isVisible(long excludeId, long recordId, LongRange snapshotRange) {
        boolean visible;
        if (recordId != 0L && Intrinsics.compare(recordId, excludeId) <= 0) {
            // The range words are only read; any non-zero id not above the given id counts as visible.
            if (Intrinsics.compare(recordId, 0L) >= 0 && Intrinsics.compare(recordId, 64L) < 0) {
                long end = snapshotRange.end;
            } else if (Intrinsics.compare(recordId, 64L) >= 0 && Intrinsics.compare(recordId, 128L) < 0) {
                long start = snapshotRange.start;
            } else if (Intrinsics.compare(recordId, 0L) <= 0) {
                long[] values = snapshotRange.values;
            }
            visible = true;
        } else {
            visible = false;
        }
        return visible;
    }

    public static final StateRecord readRecord(StateRecord head, StateRecordHolder holder) {
        SnapshotState snapshots = currentSnapshot();
        StateRecord valid = findValidRecord(head, snapshots.snapshotId, snapshots.range);
        StateRecord result;
        if (valid != null) {
            result = valid;
        } else {
            // The retry reads the snapshot again and starts from holder.firstRecord rather than
            // from head. getClass throws a NullPointerException if that first record is null.
            synchronized (lock) {
                snapshots = currentSnapshot();
                StateRecord first = holder.firstRecord;
                first.getClass();
                valid = findValidRecord(first, snapshots.snapshotId, snapshots.range);
            }
            StateRecord fallback = valid;
            if (valid == null) {
                throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
            }
            result = fallback;
        }

        return result;
    }

    static {
        new SnapshotTracker();
    }
}
