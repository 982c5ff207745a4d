/*
 * Sorts each stored action record, as it streams past, into one of three places: entries that are
 * ready go into the queue's map by id, entries that wait on a parent key join the queue's keyed
 * set for that key, and the rest go into a caller-owned orphan set. When enabled, it also gathers
 * every id it sees into a caller-owned set.
 */
package unnamed;


import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public final class ActionSorter implements Consumer {
    public final OrchestrationQueue queue;
    public final boolean collectIds;
    public final Set knownIds;
    public final Set orphans;

    public ActionSorter(OrchestrationQueue orchestrationQueue, boolean z, Set set, Set set2) {
        this.queue = orchestrationQueue;
        this.collectIds = z;
        this.knownIds = set;
        this.orphans = set2;
    }

    @Override
    public final void accept(Object obj) {
        ActionRecord actionRecord = (ActionRecord) obj;
        QueueEntry queueEntry = new QueueEntry(actionRecord);
        if (this.collectIds) {
            this.knownIds.add(queueEntry.id);
        }
        OrchestrationQueue orchestrationQueue = this.queue;
        if (queueEntry.isReady()) {
            // A later entry with the same id replaces the earlier one in the map.
            orchestrationQueue.entries.put(queueEntry.id, queueEntry);
        } else if (queueEntry.getParentKey().isPresent()) {
            String str = (String) queueEntry.getParentKey().get();
            Map keyedActions = orchestrationQueue.keyedActions;
            // The set for a key is created the first time that key appears, and later entries with
            // the same key join it.
            if (!keyedActions.containsKey(str)) {
                keyedActions.put(str, new HashSet());
            }
            ((Set) keyedActions.get(str)).add(queueEntry);
        } else {
            this.orphans.add(queueEntry);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
