/*
 * Runs one of twenty fixed jobs, chosen by a case number, against a target and an argument, so the
 * same Runnable type can be posted to executors for many unrelated tasks. Case 0 is the removal
 * hook that EntityStore3 gives each listener registry. Case 2 turns a reported transaction into
 * per-key and per-type update dispatch. Other cases configure logging, apply settings, replay
 * pending latency events, restart a refresh for an identity, or load offline transfer state. Each
 * case casts target and argument to the types it needs, so mismatched objects fail only when run.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import com.google.android.libraries.elements.interfaces.ExecutorRegistry;
import com.google.android.libraries.elements.interfaces.JSModuleCache;
import com.google.android.libraries.elements.interfaces.Snapshot;
import com.google.android.libraries.elements.interfaces.TransactionRecord;
import com.google.android.libraries.youtube.blocks.BlocksLogger;
import com.google.android.libraries.youtube.blocks.BlocksRuntimeProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;

import java.util.Optional;
import java.util.stream.Stream;

import java.net.DatagramSocket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class TaskRunnable12 implements Runnable {
    /**
     * Selects the branch of run(); the three extra constructors differ only in which parameter
     * becomes target and which becomes argument.
     */
    private final int caseId;
    public final Object target;
    public final Object argument;

    public TaskRunnable12(Object target, Object argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        DisposableFuture disposableFuture;
        boolean success;
        switch (caseId) {
            case 0:
                // Removes the registry's own entry; the next getOrCreateStore for this key builds
                // a new registry.
                Map map = (Map) target;
                Object key = argument;
                map.remove(key);
                return;
            case 1:
                Object dataPushBlocksLogger = target;
                ((DataPushBlocksLogger) dataPushBlocksLogger).startLatencyActionSpan("DataPushSharedEnvironmentInit");
                ElementsLibrary.initialize();
                EnvironmentHolder holder = (EnvironmentHolder) argument;
                BlocksRuntimeProxy.setJsModuleCache((JSModuleCache) ((Provider) holder.backend).get());
                BlocksRuntimeProxy.setExecutorRegistry((ExecutorRegistry) ((Provider) holder.dependency).get());
                BlocksRuntimeProxy.setLogger((BlocksLogger) dataPushBlocksLogger);
                break;
            case 2:
                TransactionRecord transactionRecord = (TransactionRecord) argument;
                Snapshot beginState = transactionRecord.beginState();
                Snapshot endState = transactionRecord.endState();
                // Visits every key the transaction touched; both snapshots are taken once and
                // shared by all keys.
                Iterator keyIterator = transactionRecord.keys().iterator();
                while (keyIterator.hasNext()) {
                    String entityKey = (String) keyIterator.next();
                    EntityStore3 entityStore3 = (EntityStore3) target;
                    Class entityClass = entityStore3.storeLoader.resolveClass(entityKey);
                    // Uses get rather than getOrCreateStore, so dispatch never creates registries
                    // for keys or classes nobody watches.
                    ListenerRegistry2 keyRegistry = (ListenerRegistry2) entityStore3.keyStores.get(entityKey);
                    ListenerRegistry2 typeRegistry = (ListenerRegistry2) entityStore3.typeStores.get(entityClass);
                    // Only build the update when someone listens by key or by type.
                    if (keyRegistry == null && typeRegistry == null) {
                        continue;
                    }
                    // A null update is not dispatched to either registry; otherwise the same
                    // update object goes to the key registry and then to the type registry.
                    EntityUpdate update = entityStore3.contextProvider.createUpdate(entityKey, beginState, endState);
                    if (update != null) {
                        if (keyRegistry != null) {
                            keyRegistry.dispatch(update);
                        }
                        if (typeRegistry != null) {
                            typeRegistry.dispatch(update);
                        }
                    }
                }
                break;
            case 3:
                Object obj = target;
                ((MapHolder) argument).secondaryMap.remove(obj);
                break;
            case 4:
                Object obj2 = target;
                ((MapHolder) argument).primaryMap.remove(obj2);
                break;
            case 5:
                HashMap hashMap = new HashMap();
                // Builds a fresh tag map: a tag keeps its string value only when valueCase is 2
                // and maps to an empty string otherwise; a repeated tag keeps its last value.
                for (TagEntry tagEntry : ((TagHolder) argument).entries) {
                    String empty = "";
                    hashMap.put(tagEntry.tag, tagEntry.valueCase == 2 ? (String) tagEntry.value : empty);
                }
                InnerTubeManager innerTubeManager = (InnerTubeManager) target;
                ErrorReporter5 errorReporter5 = (ErrorReporter5) innerTubeManager.delegate;
                // Replaces the reporter's tags wholesale before flushing, so tags from an earlier
                // run do not linger.
                errorReporter5.tags = hashMap;
                errorReporter5.flush();
                return;
            case 6:
                PrefetchScheduler2 prefetchScheduler2 = (PrefetchScheduler2) argument;
                Set<ResultListener6> set = (Set) prefetchScheduler2.provider.get();
                // With no listener set, or an empty one, the extractor is not run at all.
                if (set != null) {
                    if (!set.isEmpty()) {
                        // Every extracted item goes to every listener, item by item; for example,
                        // 2 items and 3 listeners make 6 onResult calls.
                        for (Object item : prefetchScheduler2.extractor.extract(target)) {
                            for (ResultListener6 onResult : set) {
                                onResult.onResult(item);
                            }
                        }
                    }
                }
                break;
            case 7:
                SettingsHolder2 settingsHolder2 = (SettingsHolder2) target;
                Schedulable schedulable = (Schedulable) argument;
                settingsHolder2.setSchedulable(schedulable);
                // Copies the schedulable's flags alongside it and commits only after both are set.
                settingsHolder2.setFlags(schedulable.getFlags());
                settingsHolder2.commit();
                return;
            case 8:
                Object chatMessageData = target;
                ChatMessageTracker chatMessageTracker = (ChatMessageTracker) argument;
                chatMessageTracker.track((ChatMessageData) chatMessageData);
                return;
            case 9:
                TimingReport timingReport = (TimingReport) target;
                // Bit 0 of b marks whether enabled was set: when the bit is clear the sender is
                // enabled by default, otherwise the stored value is used. Bit 1 does the same for
                // level, with a default of 1. For example, b = 2 with enabled false and level 5
                // gives enabled true and loggingLevel 5.
                boolean bitFieldSet = ((timingReport.b & 1) != 1);
                boolean boolValue = true;
                ErrorEventSender errorEventSender = (ErrorEventSender) argument;
                if ((timingReport.b & 1) == 0) {
                    boolValue = bitFieldSet;
                } else {
                    boolValue = timingReport.enabled;
                }
                errorEventSender.enabled = boolValue;
                int level = 1;
                errorEventSender.loggingLevel = (timingReport.b & 2) != 0 ? timingReport.level : level;
                return;
            case 10:
                Object obj3 = target;
                InteractionLogger2 interactionLogger2 = (InteractionLogger2) argument;
                // A null target becomes an empty Optional.
                interactionLogger2.optionalEvent = Optional.ofNullable(obj3);
                return;
            case 11:
                EventConfig eventConfig = ((ConfigWrapper) target).first;
                // A missing config is replaced with the default instance, so the loop below always
                // has a record list to read.
                if (eventConfig == null) {
                    eventConfig = EventConfig.DEFAULT_INSTANCE;
                }
                EventLoggingConfigManagerV2 eventLoggingConfigManagerV2 = (EventLoggingConfigManagerV2) argument;
                eventLoggingConfigManagerV2.config = eventConfig;
                ImmutableSet.Builder fragmentFiltersBuilder = new ImmutableSet.Builder();
                ImmutableSet.Builder fragmentFiltersBuilder2 = new ImmutableSet.Builder();
                PolicyMapBuilder builder = new PolicyMapBuilder(4);
                eventLoggingConfigManagerV2.config.getClass();
                Iterator it = eventLoggingConfigManagerV2.config.records.iterator();
                while (it.hasNext()) {
                    PayloadRecord payloadRecord = (PayloadRecord) it.next();
                    EventKind forNumber = EventKind.forNumber(payloadRecord.payloadNumber);
                    // Records whose payload number is unknown are logged as a warning and to the
                    // error report, then skipped without affecting any of the three outputs.
                    if (forNumber == null) {
                        String m = SharedHelpers.concatIntSandwich(payloadRecord.payloadNumber, "V2: payloadCase for payload number ", " is null in onNextEventLoggingConfig");
                        ((GoogleLogger.Api) ((GoogleLogger.Api) EventLoggingConfigManagerV2.logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/logging/internal/config/EventLoggingConfigManagerV2", "updatePayloadPolicyRecordsFromConfig", 247, "EventLoggingConfigManagerV2.java")).log("%s", m);
                        ErrorReportConfig.log(Severity.ERROR, LogCategory2.logging, "GEL_DELAYED_EVENT_DEBUG ".concat(m));
                    } else {
                        // A known payload joins the primary set unless skipPrimary is set, and
                        // joins the secondary set when includeSecondary is set, so it can be in
                        // both, either or neither.
                        if (!payloadRecord.skipPrimary) {
                            fragmentFiltersBuilder.add(forNumber);
                        }
                        if (payloadRecord.includeSecondary) {
                            fragmentFiltersBuilder2.add(forNumber);
                        }
                        DelayedEventTier listHolderForNumber = DelayedEventTier.forNumber(payloadRecord.tierValue);
                        // An unknown tier number is treated as unspecified, and only a specified
                        // tier is written to the policy map; the tier is looked up again, with the
                        // same fallback, before the put.
                        if (listHolderForNumber == null) {
                            DelayedEventTier listHolder = DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED;
                            listHolderForNumber = listHolder;
                        }
                        DelayedEventTier listHolder2 = DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED;
                        if (!listHolderForNumber.equals(listHolder2)) {
                            DelayedEventTier listHolderForNumber2 = DelayedEventTier.forNumber(payloadRecord.tierValue);
                            if (listHolderForNumber2 == null) {
                                listHolderForNumber2 = listHolder2;
                            }
                            builder.put(forNumber, listHolderForNumber2);
                        }
                    }
                }
                // All three outputs are rebuilt from scratch on each run, replacing the previous
                // sets and policy.
                eventLoggingConfigManagerV2.sessionConfig = fragmentFiltersBuilder.build();
                eventLoggingConfigManagerV2.latestSessionConfig = fragmentFiltersBuilder2.build();
                eventLoggingConfigManagerV2.policy = builder.build(false);
                return;
            case 12:
                Object obj4 = target;
                ThreadLatencyActionLogger threadLatencyActionLogger = (ThreadLatencyActionLogger) obj4;
                // Once a logger has been enabled, later runs return here without sending anything.
                if (threadLatencyActionLogger.enabled) {
                    threadLatencyActionLogger.emptyOptional.isPresent();
                    return;
                }
                LatencySession anythingNowFutureState = (LatencySession) argument;
                LatencyLogDispatcher latencyLogDispatcher = threadLatencyActionLogger.eventSender;
                String actionNonce = threadLatencyActionLogger.actionNonce;
                latencyLogDispatcher.showDebugOverlay(actionNonce, anythingNowFutureState);
                // Set before sending, so any later run of this task on the same logger returns at
                // the check above.
                threadLatencyActionLogger.enabled = true;
                threadLatencyActionLogger.emptyOptional.isPresent();
                threadLatencyActionLogger.sendSession(anythingNowFutureState);
                ArrayList arrayList = threadLatencyActionLogger.pendingEvents;
                // With no buffered events, the session is sent only once.
                if (arrayList.isEmpty()) {
                    return;
                }
                // Buffered events are replayed through a builder carrying the same action nonce,
                // then cleared so they cannot be replayed again, and the session is sent a second
                // time.
                SectionTabBuilder sectionTabBuilder = new SectionTabBuilder(0);
                sectionTabBuilder.setActionNonce(actionNonce);
                arrayList.stream().forEach(new CallbackConsumer3(obj4 , sectionTabBuilder, 20, null));
                arrayList.clear();
                threadLatencyActionLogger.sendSession(anythingNowFutureState);
                break;
            case 13:
                CueRangeSetList cueRangeSetList = (CueRangeSetList) target;
                int samplingModulo = cueRangeSetList.modulus;
                LatencyLogDispatcher latencyLogDispatcher2 = (LatencyLogDispatcher) argument;
                // Copies the sampling modulus and rebuilds the allowed tick names from the list
                // through a map and a filter; the new set replaces the old one.
                latencyLogDispatcher2.sampleModulus = samplingModulo;
                List list = cueRangeSetList.tickNames;
                Stream stream = list.stream();
                LatencyLogDispatcher$$ExternalSyntheticLambda3 latencyLogDispatcher$$ExternalSyntheticLambda3 = new LatencyLogDispatcher$$ExternalSyntheticLambda3(16);
                latencyLogDispatcher2.allowedTickNames = (StringSet) stream.map(latencyLogDispatcher$$ExternalSyntheticLambda3).filter(new LatencyLogDispatcher$$ExternalSyntheticLambda5(15)).collect(Collectors2.toSet);
                return;
            case 14:
                DatagramSocket datagramSocket = (DatagramSocket) target;
                ((DialDeviceFinder) argument).closeSocket(datagramSocket);
                return;
            case 15:
                CacheInitStats cacheInitStats = (CacheInitStats) argument;
                ((SwitcherHelper) target).sendEvent(cacheInitStats);
                return;
            case 16:
                // Loads all offline playlists on the current thread and passes them to the
                // callback's onSuccess, with a null first argument.
                DefaultOfflinePlaylistsStore defaultOfflinePlaylistsStore = (DefaultOfflinePlaylistsStore) ((PlaylistsStore) target).storeProvider.get();
                List loadAll = defaultOfflinePlaylistsStore.loadAll();
                Callback9 callback9 = (Callback9) argument;
                callback9.onSuccess(null, loadAll);
                return;
            case 17:
                // If the dispatcher is not ready, the target runnable is dropped rather than
                // queued; this job does not retry it.
                if (!((OfflineEventDispatcher) argument).isReady()) {
                    return;
                }
                ((Runnable) target).run();
                return;
            case 18:
                Object obj5 = argument;
                Object obj6 = target;
                RefreshState refreshState = null;
                // The checks and the swap of pending work all happen under the coordinator's lock,
                // so concurrent runs are serialized and the last run's refresh becomes the pending
                // one.
                synchronized (((RefreshCoordinator) obj6).lock) {
                    // Nothing happens when the coordinator is inactive, the identity is a guest,
                    // or the holder's id does not equal the given identity.
                    if (!((RefreshCoordinator) obj6).isActive()) {
                        return;
                    } else if (((Identity) obj5).isGuest()) {
                        return;
                    } else {
                        if (((RefreshCoordinator) obj6).identityHolder.getId().equals(obj5)) {
                            ListenableFuture listenableFuture = ((RefreshCoordinator) obj6).pendingFuture;
                            // Cancels the previous wait without interrupting it, and marks the
                            // previous refresh state cancelled before a new one replaces it.
                            if (listenableFuture != null) {
                                listenableFuture.cancel(false);
                            }
                            RefreshState refreshState2 = ((RefreshCoordinator) obj6).pendingRefresh;
                            if (refreshState2 != null) {
                                refreshState2.cancelled.set(true);
                            }
                            // Starts the fetch for this identity; the observer completes
                            // disposableFuture when the result arrives.
                            AsyncResult allPages = ((RefreshCoordinator) obj6).storeRegistry.forIdentity((Identity) argument).withTag(197);
                            DisposableFuture disposableFuture2 = new DisposableFuture();
                            FutureObserver futureObserver = new FutureObserver(disposableFuture2);
                            allPages.addObserver(futureObserver);
                            refreshState = new RefreshState((RefreshCoordinator) obj6, (Identity) argument);
                            ((RefreshCoordinator) obj6).pendingRefresh = refreshState;
                            disposableFuture = disposableFuture2;
                            Executor executor = ((RefreshCoordinator) obj6).callbackExecutor;
                            long j = RunnableWrapper.DELAY;
                            Clock2 clock = ClockFactory.create(false);
                            DeferredCallback deferredCallback = new DeferredCallback(clock, refreshState);
                            int i = FutureChains.DEFAULT_MODE;
                            ListenableTask listenableTask = new ListenableTask(disposableFuture, deferredCallback);
                            // When the fetch future completes, the deferred callback runs on the
                            // callback executor. If that executor rejects the task, the rejection
                            // fails the listenable task instead of being lost. The task is kept as
                            // pendingFuture, so the next run can cancel it.
                            disposableFuture.addListener(listenableTask, MoreExecutors.rejectionPropagatingExecutor(executor, listenableTask));
                            ((RefreshCoordinator) obj6).pendingFuture = listenableTask;
                        } else {
                            return;
                        }
                    }
                }
                return;
            case 19:
                Collection items = (Collection) target;
                Stream stream2 = items.stream();
                NetworkRouter$$ExternalSyntheticLambda8 networkRouter$$ExternalSyntheticLambda8 = new NetworkRouter$$ExternalSyntheticLambda8(7);
                stream2.map(networkRouter$$ExternalSyntheticLambda8).collect(Collectors2.toSet);
                OrchestrationQueue orchestrationQueue = (OrchestrationQueue) argument;
                // Enqueues the items, dispatches them with a null second argument, then flushes,
                // in that order; target must be a List for the dispatch cast.
                orchestrationQueue.enqueue(items);
                orchestrationQueue.dispatch((List) items, null);
                orchestrationQueue.flush();
                return;
            default:
                TransferEventStore transferEventStore = (TransferEventStore) ((ExecutingListener) argument).transferStore;
                Map map3 = transferEventStore.transfers;
                Object item2 = target;
                Map innerTubeRequestSentEvent = (Map) item2;
                // Merges the loaded transfers into the store, overwriting entries with the same
                // key, then marks the store loaded and notifies its listeners.
                map3.putAll(innerTubeRequestSentEvent);
                success = true;
                transferEventStore.loaded = success;
                transferEventStore.notifyListeners(new ErrorLoggingConsumer2(4));
                Iterator transferIterator = innerTubeRequestSentEvent.values().iterator();
                // Stops at the first complete transfer and calls onTransferCompleted once; in that
                // case no started event is submitted.
                while (transferIterator.hasNext()) {
                    if (((OfflineTransfer) transferIterator.next()).isComplete()) {
                        transferEventStore.onTransferCompleted();
                        return;
                    }
                }
                // When no transfer is complete, a started event is submitted only if the gate is
                // enabled.
                if (!transferEventStore.gate.isEnabled()) {
                    return;
                }
                DownloadEventSink downloadEventSink = (DownloadEventSink) transferEventStore.source.get();
                downloadEventSink.submitRequest(DownloadEvent.DOWNLOAD_STARTED);
                break;
        }
    }

    /**
     * Same as the main constructor but takes argument first; the byte array only distinguishes the
     * signature and is not stored.
     */
    public TaskRunnable12(Object argument, Object target, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Stores the manager as target and the tag data as argument, as case 5 expects.
     */
    public TaskRunnable12(InnerTubeManager innerTubeManager, TagHolder tagData, int caseId) {
        this.caseId = caseId;
        argument = tagData;
        target = innerTubeManager;
    }

    /**
     * Stores the message as target and the scheduler as argument, as case 6 expects.
     */
    public TaskRunnable12(PrefetchScheduler2 prefetchScheduler2, MessageLite item, int caseId) {
        this.caseId = caseId;
        target = item;
        argument = prefetchScheduler2;
    }
}
