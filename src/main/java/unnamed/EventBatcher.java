/*
 * Accumulates per-event, per-parameter counts, and optionally summed durations, under the
 * batcher's own monitor, then hands them to the owner's EventTaskRunner as TokenRecord lists.
 * Every public recorder goes through record, which flushes through the owner's task runner once 50
 * counts are pending and otherwise keeps a FlushTask scheduled 5 seconds out. flush must run on
 * the owner's worker thread; it cancels any deferred flush, converts and clears both maps and
 * resets the pending total. The durationTrackingFlag config flag, read on each call, decides
 * whether durations are kept and reported.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventBatcher implements EventDropListener {
    private final UploadHelper owner;
    /**
     * Event name to a map of parameter to summed Long duration; filled only while duration
     * tracking is on, and only for non-zero durations.
     */
    private final Map durations = new HashMap();
    /**
     * Sum of the count arguments since the last flush, not the number of calls: two recordEvent
     * calls with count 30 give 60 and trigger an immediate flush.
     */
    private int pendingCount = 0;
    private DeferredTask2 pendingFlush;
    /**
     * Event name to a map of parameter to Integer count; a null parameter is stored under the
     * empty string.
     */
    private final Map counts = new HashMap();

    public EventBatcher(UploadHelper owner) {
        this.owner = owner;
    }

    private final DeferredTask2 getOrCreateFlushTask() {
        if (this.pendingFlush == null) {
            UploadHelper owner = this.owner;
            this.pendingFlush = new FlushTask(this, owner);
        }
        return this.pendingFlush;
    }

    /** Hands all accumulated counters to the event task runner and resets them. */
    public final void flush() {
        UploadHelper owner = this.owner;
        owner.requireWorkerThread();
        synchronized (this) {
            DeferredTask2 task = this.pendingFlush;
            if (task != null) {
                // Cancelled first so that a deferred flush does not fire again right after this
                // one.
                task.cancel();
            }
            if (this.counts.isEmpty()) {
                this.durations.clear();
                return;
            }
            boolean summarize = owner.getConfig().getBooleanFlag(null, FlagDefinitions.durationTrackingFlag);
            List records = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) this.counts.entrySet()) {
                String event = (String) entry.getKey();
                // A null map here, or a missing key below, gives duration 0 in the record.
                Map params = summarize ? (Map) this.durations.get(event) : null;
                for (Map.Entry countEntry : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                    String param = (String) countEntry.getKey();
                    int count = ((Integer) countEntry.getValue()).intValue();
                    if (summarize) {
                        long duration = 0;
                        if (params != null && params.containsKey(param)) {
                            duration = ((Long) params.get(param)).longValue();
                        }
                        // Example: recordExecutionTime("upload", 120) and then ("upload", 80) give
                        // one record for execution_time_millis / upload with count 2 and duration
                        // 200.
                        records.add(new TokenRecord(event, param, count, duration));
                    } else {
                        records.add(new TokenRecord(event, param, count, 0));
                    }
                }
            }
            this.counts.clear();
            this.durations.clear();
            this.pendingCount = 0;
            EventTaskRunner eventTaskRunner = owner.getEventTaskRunner();
            eventTaskRunner.submitRecords(records);
        }
    }

    public final void recordEvent(String event, String param, int count) {
        synchronized (this) {
            record(event, param, count, 0L);
        }
    }

    public final void recordExecutionTime(String event, long time) {
        synchronized (this) {
            record("execution_time_millis", event, 1, time);
        }
    }

    public final void recordDroppedEvent(String event) {
        synchronized (this) {
            record("event_dropped_count", event, 1, 0L);
        }
    }

    @Override
    public final void onParamDropped(String event, String param) {
        synchronized (this) {
            // The event argument is not used; only the parameter name is counted.
            record("param_dropped_count", param, 1, 0L);
        }
    }

    /** Adds to a counter; flushes at once after 50 pending counts, otherwise schedules a flush in 5 seconds. */
    public final void record(String event, String param, int count, long duration) {
        synchronized (this) {
            Map counters = (Map) this.counts.get(event);
            if (counters == null) {
                counters = new HashMap();
                this.counts.put(event, counters);
            }
            if (param == null) {
                param = "";
            }
            Integer existing = (Integer) counters.get(param);
            counters.put(param, existing == null ? count : count + existing.intValue());
            MeasurementHost owner = this.owner;
            if (owner.getConfig().getBooleanFlag(null, FlagDefinitions.durationTrackingFlag)) {
                if (duration != 0) {
                    Map durations = (Map) this.durations.get(event);
                    if (durations == null) {
                        durations = new HashMap();
                        this.durations.put(event, durations);
                    }
                    Long existingDuration = (Long) durations.get(param);
                    durations.put(param, existingDuration != null ? existingDuration.longValue() + duration : duration);
                }
            }
            this.pendingCount += count;
            if (this.pendingCount >= 50) {
                DeferredTask2 task = this.pendingFlush;
                if (task != null) {
                    task.cancel();
                }
                // Case 0 of TaskRunnable9 calls flush, run through the owner's task runner rather
                // than inline under this lock.
                owner.getTaskRunner().execute(new TaskRunnable9(this, 0));
                return;
            }
            // Scheduled only when not already pending, so the 5-second delay runs from the first
            // record after a flush, not from the latest one.
            if (!getOrCreateFlushTask().isScheduled()) {
                getOrCreateFlushTask().schedule(5000L);
            }
        }
    }
}
