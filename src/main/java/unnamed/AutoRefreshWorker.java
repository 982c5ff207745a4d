/*
 * Builds and queues refresh actions for stored offline content whose refresh time has come, then
 * waits for queued work and schedules the next run. With a signed-in identity, it queries entities
 * matching a refresh-time filter and maps each referencing key to the entity that needs refresh.
 * It drops keys that already have pending actions and collects each remaining key's constraints.
 * For every key it builds an action item with refresh metadata, groups the items by the integer
 * parsed from the key and enqueues each group separately. It waits on the orchestration worker's
 * pending future and reschedules only if that wait succeeds.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;

public final class AutoRefreshWorker implements TaskRunner5 {
    private final AutoRefreshController controller;
    private final QueueHolder downloadManager;

    public AutoRefreshWorker(AutoRefreshController controller, QueueHolder downloadManager) {
        this.controller = controller;
        this.downloadManager = downloadManager;
    }

    @Override
    public final int execute(Bundle bundle) {
        GoogleLogger logger = AutoRefreshController.logger;
        ImmutableMap constraintsByKey;
        AutoRefreshController controller = this.controller;
        Identity identity = controller.identitySource.getIdentity();
        // A signed-out identity yields an empty map and skips every query, but the code still goes
        // on to wait on the worker and reschedule.
        if (identity.isSignedOut()) {
            constraintsByKey = ImmutableMap.of();
        } else {
            EntityQueries queriesForIdentity = ((ContentRepository) controller.repositoryProvider.get()).queriesFor(identity);
            DownloadCoordinator offlineProperties = (DownloadCoordinator) controller.coordinatorProvider.get();
            ArrayList arrayList = new ArrayList();
            Column col = OfflineProperties.refreshTime;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Integer division truncates milliseconds to whole epoch seconds, e.g.
            // 1,700,000,000,999 ms becomes 1,700,000,000 s.
            long nowSeconds = controller.clock.getInstant().toEpochMilli() / 1000;
            // Appends one filter on the refresh-time column, built from operator code 4 and the
            // current second, to the filter list used by the query below.
            CommonUtils3.addLongFilter(col, 4, nowSeconds, offlineProperties, arrayList);

            // blockingGet holds this worker thread until the store query completes, as does each
            // lookup in the loop below.
            ImmutableList entitiesToRefresh = (ImmutableList) queriesForIdentity.getByStore(CommonUtils3.buildEntityQuery(offlineProperties, arrayList)).blockingGet();
            // Inverted map from each referencing key to the refresh entity it points to; if two
            // refresh entities share a reference, the later one in list order overwrites the
            // earlier.
            Map parentMap = new HashMap();
            int size = entitiesToRefresh.size();
            for (int i = 0; i < size; i++) {
                String str = (String) entitiesToRefresh.get(i);
                ImmutableSet references = (ImmutableSet) queriesForIdentity.getByName(str).blockingGet();
                // A refresh entity with no references is only logged and adds no entry, so it
                // produces no action.
                if (references == null || references.isEmpty()) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) AutoRefreshController.logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/offline/orchestration/AutoRefreshController",
                            "fetchEntitiesToRefresh", 261, "AutoRefreshController.java"))
                            .log("[Offline] Couldn't find parent key for refreshEntity: %s", str);
                } else {
                    Iterator it = references.iterator();
                    while (it.hasNext()) {
                        parentMap.put((String) it.next(), str);
                    }
                }
            }

            OrchestrationQueue oq = (OrchestrationQueue) ((QueueHolder) controller.queueHolderProvider.get()).currentQueue.get();
            // A missing queue counts as having no pending actions, so no key is filtered out.
            Collection actionQueue = oq == null ? ImmutableSet.of() : oq.getPendingActions();

            Set set = (Set) actionQueue.stream().filter(new FormatPredicate(14)).map(new KeyMappingFunction(11)).collect(Collectors.toSet());
            // Keys that already have a matching pending action are removed so they are not queued
            // a second time.
            parentMap.keySet().removeAll(set);
            ImmutableMap.Builder constraintMap = ImmutableMap.builderWithExpectedSize(4);
            for (Map.Entry entry : (Set<Map.Entry>) parentMap.entrySet()) {
                // The entity is looked up by the refresh entity string, not by the referencing
                // key; a null result drops that key.
                OfflineEntity entity = (OfflineEntity) queriesForIdentity.getEntity((String) entry.getValue()).g(OfflineEntity.class).G();
                if (entity != null) {
                    constraintMap.put((String) entry.getKey(), entity.getConstraints());
                }
            }
            // buildOrThrow fails on duplicate keys, but these keys come from a HashMap key set and
            // so are unique.
            constraintsByKey = constraintMap.buildOrThrow();
        }

        // Refresh actions grouped by the entity type parsed from each key.
        Map erMap = new HashMap();
        // When the flag lookup returns true, each configured entity type is passed through
        // MultiplexFunction; otherwise the constant list is used unchanged.
        ImmutableList range = controller.experimentConfig.flags.getBoolean(38, 45382418L, false) ? (ImmutableList) AutoRefreshController.REFRESH_ENTITY_TYPES.stream()
                .map(new MultiplexFunction(controller, 1)).collect(ImmutableList.toImmutableList()) : AutoRefreshController.REFRESH_ENTITY_TYPES;
        Iterator it = ((ImmutableSet) ((ImmutableMap) constraintsByKey).entrySet()).iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();

            GeneratedMessageLite.Builder actionBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
            String entityKey = (String) entry.getKey();
            // copyOnWrite must come before each instance() mutation so the builder writes to its
            // own message copy rather than a shared instance.
            BuilderAccess.copyOnWrite(actionBuilder);
            ActionItem p = (ActionItem) BuilderAccess.instance(actionBuilder);
            // getClass() serves as a null check, throwing NullPointerException before a null key
            // reaches the message.
            entityKey.getClass();
            // Each bitField0 bit marks the matching field as present in the message.
            p.bitField0 |= 2;
            p.entityKey = entityKey;

            BuilderAccess.copyOnWrite(actionBuilder);
            ActionItem t = (ActionItem) BuilderAccess.instance(actionBuilder);
            t.actionType = 3;
            t.bitField0 |= 1;

            // The value is the constraint list taken from the entity's getConstraints().
            List entityRequests = (List) entry.getValue();
            GeneratedMessageLite.ExtendableBuilder aiolBuilder = (GeneratedMessageLite.ExtendableBuilder) ActionMetadata.DEFAULT_INSTANCE.newBuilderForType();
            aiolBuilder.m(entityRequests);
            aiolBuilder.n(range);
            GeneratedMessageLite.GeneratedExtension extension = RefreshOptions.extension;
            GeneratedMessageLite.Builder freePassBuilder = RefreshOptions.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(freePassBuilder);
            RefreshOptions freePass = (RefreshOptions) BuilderAccess.instance(freePassBuilder);
            // The refresh options carry only enabled=true and are attached to the metadata as an
            // extension.
            freePass.bitField0_ |= 1;
            freePass.enabled = true;
            aiolBuilder.e(extension, (RefreshOptions) freePassBuilder.build());
            ActionMetadata entityContext = (ActionMetadata) aiolBuilder.build();
            BuilderAccess.copyOnWrite(actionBuilder);
            ActionItem p2 = (ActionItem) BuilderAccess.instance(actionBuilder);
            entityContext.getClass();
            p2.payload = entityContext;
            p2.bitField0 |= 4;
            ActionItem actionItem = (ActionItem) actionBuilder.build();
            // Keys that parse to the same Integer share one list, so each distinct value becomes
            // one enqueue call.
            Integer timeStamp = EntityProtos.parseTimestamp((String) entry.getKey());
            List erList = (List) erMap.get(timeStamp);
            if (erList == null) {
                erList = new ArrayList();
                erMap.put(timeStamp, erList);
            }
            erList.add(actionItem);
        }

        // Each group is enqueued on its own, so an AdditionException for one group is logged and
        // reported while later groups are still enqueued.
        Iterator it2 = erMap.values().iterator();
        while (it2.hasNext()) {
            List requestList = (List) it2.next();
            try {
                ((QueueHolder) controller.queueHolderProvider.get()).enqueueActions(requestList);
            } catch (AdditionException e) {
                String resString = String.format("Refresh error. Msg: %s", e.getMessage());
                SharedHelpers.logErrorWithCause(AutoRefreshController.logger.atSevere(), "%s", resString, "com/google/android/libraries/youtube/offline/orchestration/AutoRefreshController", "enqueueRefreshActions", '\u0150', "AutoRefreshController.java", e);
                ErrorReportConfig.log(Severity.ERROR, LogCategory2.offline, resString, e);
            }
        }

        try {
            ListenableFuture fi = ((OrchestrationWorker) this.downloadManager.workerProvider.get()).pendingFuture;
            // A null pending future is replaced by one that is already complete, so the wait
            // returns at once.
            fi = fi == null ? Futures.immediateVoidFuture() : fi;
            fi.get();
            // The next refresh is scheduled only after the pending work finishes; 0 reports
            // success.
            controller.scheduleRefresh(controller.getNextRefreshTime());
            return 0;
        } catch (ExecutionException | InterruptedException ex) {
            // A failed or interrupted wait returns 1 and does not schedule a next refresh.
            return 1;
        }
    }
}
