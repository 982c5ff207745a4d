/*
 * Tracks every cache it creates through weak references so that all live caches can be cleared
 * together. newEntry and newWeighedEntry register each new cache in a concurrent set, using a
 * reference queue that collects references whose caches were garbage collected. refresh drains
 * that queue to drop dead references, then clears each cache still reachable. The constructor
 * registers this object with an event sink for up to two task priorities, each enabled by its own
 * flag, and skips registration when neither flag is on.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import javax.inject.Provider;

public final class WeakReferenceCache implements SnapshotSource {
    private final Set entries;
    private final ReferenceQueue expiredQueue;

    public WeakReferenceCache(
        ExperimentFlags flags,
        Provider eventSinkProvider
    ) {
        flags.getClass();
        eventSinkProvider.getClass();
        ConcurrentHashMap base = new ConcurrentHashMap();
        Set backingSet = Collections.newSetFromMap(base);
        backingSet.getClass();
        this.entries = backingSet;
        this.expiredQueue = new ReferenceQueue();
        TaskPriority[] tasks = new TaskPriority[2];
        // A slot holds a priority only when its flag is on, and null slots are dropped below; e.g.
        // with only the second flag on, the listener is added for FOREGROUND_CRITICAL alone.
        tasks[0] = true != flags.getBooleanFlagSafe(120, 45834389L, false) ? null : TaskPriority.BACKGROUND_CRITICAL;
        tasks[1] = true != flags.getBooleanFlagSafe(121, 45834390L, false) ? null : TaskPriority.FOREGROUND_CRITICAL;
        ArrayList result = new ArrayList();
        ArrayUtils.addAllNonNull(tasks, result);
        if (!result.isEmpty()) {
            EventSink sink = (EventSink) eventSinkProvider.get();
            TaskPriority[] buffer = (TaskPriority[]) result.toArray(new TaskPriority[0]);
            sink.addListener(this, (TaskPriority[]) Arrays.copyOf(buffer, buffer.length));
        }
    }

    public final Cache newEntry(int size) {
        LruCache3 entry = new LruCache3(size);
        ReferenceQueue queue = this.expiredQueue;
        WeakReference ref = new WeakReference(entry, queue);
        // The set holds only a weak reference, so the cache stays alive only as long as the caller
        // keeps the returned object.
        this.entries.add(ref);
        return entry;
    }

    public final Cache newWeighedEntry(int weight, Weigher weigher) {
        WeightedCache entry = new WeightedCache(weight, weigher);
        ReferenceQueue queue = this.expiredQueue;
        WeakReference ref = new WeakReference(entry, queue);
        this.entries.add(ref);
        return entry;
    }

    @Override
    public final void refresh() {
        Cache cache;
        while (true) {
            // Dead references are removed one by one until poll returns null, and only then are
            // the remaining caches cleared.
            Reference job = this.expiredQueue.poll();
            if (job != null) {
                Set set = this.entries;
                Optional2.checkPresent(set);
                set.remove(job);
            } else {
                Set set = this.entries;
                for (Iterator it = set.iterator(); it.hasNext();) {
                    cache = (Cache) ((WeakReference) it.next()).get();
                    // A reference whose cache was collected but not yet queued returns null here
                    // and is skipped.
                    if (cache != null) {
                        cache.clear();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object getSnapshot() {
        return AccessibilityHelper.awaitCompletion(this);
    }
}
