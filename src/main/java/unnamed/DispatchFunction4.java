/*
 * Guava AsyncFunction whose behaviour is picked by caseId, with target and argument fixed at
 * construction and the input cast to a different type in each case. Case 0 writes a sync start
 * time into a preference store and case 1 runs a task unless argument is 1. Cases 2 and 4 check a
 * list and either log a migration step or fetch track ids; cases 3 and 5 fan a batch out into
 * futures and chain a new instance with case 2 or 4. Case 6 refreshes files before loading a file
 * group, and any other case emits a SequenceNumber.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;


import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;

public final class DispatchFunction4 implements AsyncFunction
{
    /**
     * Chooses the branch in apply; the caller must pair it with the target and input types that
     * branch casts to, or apply throws ClassCastException.
     */
    private final int caseId;
    public final Object target;
    public final int argument;

    public DispatchFunction4(Object target, int argument, int caseId)
    {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final ListenableFuture apply(Object obj)
    {
        ListenableFuture future;
        switch (caseId)
        {
            case 0:
                {
                    int argument = this.argument;
                    DownloadsPrefsStore prefs = (DownloadsPrefsStore) obj;
                    // With a positive argument, startMs is the clock's epoch milliseconds plus
                    // argument seconds, e.g. 1,000,000 ms and argument 30 give 1,030,000; zero or
                    // a negative argument stores 0.
                    long startMs = argument > 0 ? ((MusicSmartDownloadsSyncTimesLogger) this.target).clock.getInstant().toEpochMilli() + TimeUnit.SECONDS.toMillis(argument) : 0L;
                    future = ((Clock3) prefs.store.get()).update(new LongFieldSetter(startMs, 1));
                    break;
                }
            case 1:
                {
                    int argument = this.argument;
                    WebLoginHelper helper = (WebLoginHelper) obj;
                    // An argument of 1 returns an already completed void future without touching
                    // the helper's task.
                    if (argument == 1)
                    {
                        future = Futures.immediateVoidFuture();
                        break;
                    }

                    Object target = this.target;
                    Object secondary = helper.secondary;
                    ContextualMapper mapper = new ContextualMapper(target, 6);
                    Object primary = helper.primary;
                    // The task runs on helper.primary as its executor, with a ContextualMapper
                    // built over target.
                    future = ((Task2) secondary).run(mapper, (Executor) primary);
                    break;
                }
            case 2:
                {
                    List list = (List) obj;
                    // sum totals the per-item counts from CountMapper(3) and is logged with the
                    // list size in both outcomes; one item matching PredicateSelector(2) makes the
                    // whole step return FALSE without fetching, while an empty list matches
                    // nothing and goes on to fetch.
                    int sum = list.stream().mapToInt(new CountMapper(3)).sum();
                    boolean anyMatch = list.stream().anyMatch(new PredicateSelector(2));
                    int argument = this.argument;
                    Object target = this.target;
                    if (anyMatch)
                    {
                        ((SideloadedPlaylistHelper) ((AsyncSideloadedStore) target).externalStoreProvider.get()).logMigrationStep(argument, false, list.size(), sum);
                        return Futures.immediateFuture(Boolean.FALSE);
                    }

                    AsyncSideloadedStore sideloadedStore = (AsyncSideloadedStore) target;
                    ((SideloadedPlaylistHelper) sideloadedStore.externalStoreProvider.get()).logMigrationStep(argument, true, list.size(), sum);
                    // ImmutableList.copyOf rejects null elements; the fetched ids go to
                    // SelectionUpdater together with the same argument, list and sum, on the
                    // store's executor.
                    future = Futures.transform(((SideloadedPlaylistHelper) sideloadedStore.playlistStoreProvider.get()).fetchTrackIds(ImmutableList.copyOf(list)), new SelectionUpdater(target, argument, list, sum, 1), sideloadedStore.executor);
                    break;
                }
            case 3:
                {
                    EntityBatch batch = (EntityBatch) obj;
                    Object target;
                    // Each batch item becomes a future through SwitchFunction3; allAsList
                    // completes with their results in item order, fails if any one fails, and its
                    // list is the input case 2 expects.
                    ListenableFuture future1 = Futures.allAsList((ImmutableList) batch.getItems().stream()
                            .map(new SwitchFunction3(target = this.target, batch, 9))
                            .collect(Collectors2.TO_LIST));
                    int argument = this.argument;
                    // The list check runs on sequentialExecutor with the same target and argument.
                    return Futures.transformAsync(future1, new DispatchFunction4(target, argument, 2), ((AsyncSideloadedStore) target).sequentialExecutor);
                }
            case 4:
                {
                    List list = (List) obj;
                    // Same steps as case 2, but with selector 4 for counting and matching,
                    // legacyStore for logging, internalDbStore for the fetch and mainExecutor for
                    // the follow-up.
                    int sum = list.stream().mapToInt(new CountMapper(4)).sum();
                    boolean anyMatch = list.stream().anyMatch(new PredicateSelector(4));
                    int argument = this.argument;
                    Object target = this.target;
                    if (anyMatch)
                    {
                        ((DefaultSideloadedStore) target).legacyStore.logMigrationStep(argument, false, list.size(), sum);
                        return Futures.immediateFuture(Boolean.FALSE);
                    }

                    DefaultSideloadedStore store1 = (DefaultSideloadedStore) target;
                    store1.legacyStore.logMigrationStep(argument, true, list.size(), sum);
                    return Futures.transform(store1.internalDbStore.fetchTrackIds(ImmutableList.copyOf(list)), new SelectionUpdater(target, argument, list, sum, 0), store1.mainExecutor);
                }
            case 5:
                {
                    EntityBatch batch = (EntityBatch) obj;
                    Object target;
                    ListenableFuture future1 = Futures.allAsList((ImmutableList) batch.getItems().stream()
                            .map(new SwitchFunction3(target = this.target, batch, 10))
                            .collect(Collectors2.TO_LIST));
                    int argument = this.argument;
                    // Chains into case 4 on serialExecutor with the same target and argument.
                    return Futures.transformAsync(future1, new DispatchFunction4(target, argument, 4), ((DefaultSideloadedStore) target).serialExecutor);
                }
            case 6:
                {
                    StorageComponents components = (StorageComponents) this.target;
                    Object store = components.store;
                    List list = (List) obj;
                    int argument = this.argument;
                    // Waits for the shared file manager's refresh, then loads with FileGroupLoader
                    // given the components, the input list and argument, on the components'
                    // executor.
                    return Futures.transformAsync(((SharedFileManager) store).refreshFiles(), new FileGroupLoader(components, list, argument, 0), (Executor) components.executor);
                }
            default:
                {
                    Void ignored = (Void) obj;
                    GeneratedMessageLite.Builder builder = SequenceNumber.DEFAULT_INSTANCE.newBuilderForType();
                    int argument = this.argument;
                    // -1 maps to 1 instead of 0 and any other value is incremented, e.g. 4 gives
                    // 5; Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                    int next = argument == -1 ? 1 : argument + 1;
                    Object target = this.target;
                    // copyOnWrite must precede the direct write into the builder's message; bit 1
                    // of bitField0_ marks value as present.
                    BuilderAccess.copyOnWrite(builder);
                    SequenceNumber instance = (SequenceNumber) BuilderAccess.instance(builder);
                    instance.bitField0_ |= 1;
                    instance.value = next;
                    ListenableFuture future1 = Futures.immediateFuture((SequenceNumber) builder.build());
                    // The input is ignored, and the future returned by the scheduler's
                    // transformFuture becomes the result.
                    future = ((AdSlotScheduler) target).transformFuture(future1);
                    break;
                }
        }
        return future;
    }
}
