/*
 * Loads the persisted actions for the queue's identity and rebuilds the queue's in-memory state
 * from them. ActionSorter spreads the records over the ready map, the keyed sets and an orphan
 * set, and the orphan set then goes to processOrphans. When a flag is on, it also drops keys whose
 * ids were not among the loaded records and reprocesses the affected entries, either in batches of
 * 100 or all at once, depending on a second flag. Any RuntimeException reports status 2, logs the
 * error and clears the persisted actions.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class QueueInitializer implements Runnable {
    public final OrchestrationQueue queue;

    public QueueInitializer(OrchestrationQueue orchestrationQueue) {
        this.queue = orchestrationQueue;
    }

    @Override
    public final void run() {
        OrchestrationQueue orchestrationQueue = this.queue;
        Queries queries = ((QueryFactory) orchestrationQueue.queryFactory.get()).queriesFor(orchestrationQueue.identity);
        try {
            StoredActionList storedActionList = (StoredActionList) queries.getById(169).get();
            // This flag both makes ActionSorter collect ids and enables pruning below. Pruning
            // needs the ids from the same pass, or every key would look unknown and be removed.
            boolean z = ((ConfigReader) orchestrationQueue.configProvider.get()).flags.getBooleanFlagSafe(212, 45803275L, false);
            Set hashSet = new HashSet();
            Set hashSet2 = new HashSet();
            // Each stored item is mapped by SwitchableFunction(8) and must come out as an
            // ActionRecord; otherwise ActionSorter's cast throws and the catch below runs.
            storedActionList.stream().map(new SwitchableFunction(8)).forEach(new ActionSorter(orchestrationQueue, z, hashSet, hashSet2));
            orchestrationQueue.processOrphans(hashSet2);
            // The label lets a failed batch submission leave the whole pruning step, which also
            // skips the final partial submit.
            pruning:
            {
                if (z) {
                    int i;
                    if (((ConfigReader) orchestrationQueue.configProvider.get()).flags.getBooleanFlagSafe(240, 45846624L, false)) {
                        // Changed entries are sent in groups of 100. With 250 changed entries,
                        // submitBatch gets 100, then 100, then the last 50 after the loop.
                        List arrayList = new ArrayList(100);
                        Iterator it = orchestrationQueue.entries.values().iterator();
                        while (it.hasNext()) {
                            QueueEntry queueEntry = (QueueEntry) it.next();
                            List keys = queueEntry.getKeys();
                            int size = keys.size();
                            i = 0;
                            // Drop keys whose actions are no longer persisted.
                            for (int i4 = 0; i4 < size; i4++) {
                                String str = (String) keys.get(i4);
                                if (!hashSet.contains(str)) {
                                    queueEntry.removeKey(str);
                                    i = 1;
                                }
                            }
                            if (i != 0) {
                                // An entry that is no longer ready after losing keys is detached
                                // and removed through the iterator, which keeps the iteration
                                // valid. It is still included in the batch.
                                if (!queueEntry.isReady()) {
                                    queueEntry.detach();
                                    it.remove();
                                }
                                arrayList.add(queueEntry);
                                if (arrayList.size() >= 100) {
                                    // Stop early when a batch cannot be submitted.
                                    if (!orchestrationQueue.submitBatch(arrayList)) {
                                        break pruning;
                                    }
                                    arrayList.clear();
                                }
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            orchestrationQueue.submitBatch(arrayList);
                        }
                    } else {
                        // Non-batched path: this collects every changed entry and processes all of
                        // them in one call.
                        List<QueueEntry> arrayList2 = new ArrayList();
                        Iterator it2 = orchestrationQueue.entries.entrySet().iterator();
                        while (it2.hasNext()) {
                            QueueEntry queueEntry2 = (QueueEntry) ((Map.Entry) it2.next()).getValue();
                            List keys2 = queueEntry2.getKeys();
                            int size2 = keys2.size();
                            i = 0;
                            for (int i5 = 0; i5 < size2; i5++) {
                                String str2 = (String) keys2.get(i5);
                                if (!hashSet.contains(str2)) {
                                    queueEntry2.removeKey(str2);
                                    i = 1;
                                }
                            }
                            if (i != 0) {
                                if (queueEntry2.isReady()) {
                                    arrayList2.add(queueEntry2);
                                } else {
                                    queueEntry2.detach();
                                    arrayList2.add(queueEntry2);
                                    it2.remove();
                                }
                            }
                        }
                        // processActions runs with draining set to true, and the earlier value is
                        // restored afterwards, even if processActions throws.
                        boolean z2 = orchestrationQueue.draining;
                        orchestrationQueue.draining = true;
                        try {
                            orchestrationQueue.processActions(arrayList2);
                        } finally {
                            orchestrationQueue.draining = z2;
                        }
                    }
                }
            }
            hashSet2.size();
        } catch (RuntimeException e) {
            ((OfflinePlaybackListener) orchestrationQueue.listener.get()).onStatusCode(2);
            // The failure is reported through the client error listener and the logger, after the
            // listener has been given status 2.
            ErrorBuilder2 builder = ClientErrorLoggable.builder();
            builder.category = 30;
            builder.setMessage("Failed to initialize OrchestrationQueue.");
            builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            builder.setThrowableException(e);
            ClientErrorLoggable build = builder.build();
            ((ClientErrorListener) orchestrationQueue.errorListener.get()).onLoggable(build);
            ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) OrchestrationQueue.logger.at()).withCause(e)).withInjectedLogSite("com/google/android/libraries/youtube/offline/orchestration/OrchestrationQueue", "doInit", 218, "OrchestrationQueue.java")).log("OrchestrationQueue initialized with an error, clearing persisted actions.");
            // get() waits until the persisted actions are cleared before run continues.
            orchestrationQueue.clearPersisted().get();
        } finally {
            // Whatever happened above, draining is left true when run returns.
            orchestrationQueue.draining = true;
        }
    }
}
