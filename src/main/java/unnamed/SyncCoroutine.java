/*
 * Runs one of two suspend bodies as a one-argument suspend function. Cases 0 and 1 call
 * SyncHandler.syncItems with the stored account, item list and source, and finish with Unit. Any
 * other case maps each TimedRecord name to its start time and looks those names up as threads for
 * the account. It keeps the threads whose stored timestamp is older and passes their ids and
 * records to NotificationDispatch.dispatchDismissals. invoke calls create for a fresh copy and
 * then starts it, and label records whether the single suspending call has begun.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Suspend lambda that holds several bodies; caseId selects the one that runs.
public final class SyncCoroutine extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 before the body's suspending call and 1 once it has been made; on resume with 1
     * invokeSuspend skips straight to its return.
     */
    int label;
    // 0 and 1 run SyncHandler.syncItems; any other value dispatches the stale threads.
    private final int caseId;
    /**
     * An ItemList for cases 0 and 1, otherwise a list of TimedRecord.
     */
    final Object items;
    /**
     * The account for cases 0 and 1, otherwise the NotificationDispatch.
     */
    final Object client;
    /**
     * The ItemSource for cases 0 and 1, otherwise the account whose threads are queried.
     */
    final Object request;
    /**
     * The SyncHandler for cases 0 and 1, otherwise the DispatchOptions handed to
     * dispatchDismissals.
     */
    final Object context;
    /**
     * create uses this constructor for case 0 copies; it maps each argument to the field the sync
     * bodies cast it back from.
     */
    public SyncCoroutine(SyncHandler handler, AccountEntity account,
            ItemList entries, ItemSource source, Continuation completion,
            int caseId) {
        super(1, completion);
        this.caseId = caseId;
        this.context = handler;
        this.client = account;
        this.items = entries;
        this.request = source;
    }
    /**
     * create uses this constructor for case 1 copies; it fills the fields the same way as the
     * constructor above.
     */
    public SyncCoroutine(SyncHandler handler, AccountEntity account,
            ItemList entries, ItemSource source, Continuation completion,
            int caseId, byte[] marker) {
        super(1, completion);
        this.caseId = caseId;
        this.context = handler;
        this.client = account;
        this.items = entries;
        this.request = source;
    }
    /**
     * Builds the dismissal case; create passes caseId 2 to it.
     */
    public SyncCoroutine(List items, NotificationDispatch client,
            AccountEntity request, DispatchOptions context,
            Continuation completion, int caseId) {
        super(1, completion);
        this.caseId = caseId;
        this.items = items;
        this.client = client;
        this.request = request;
        this.context = context;
    }
    /**
     * Every branch does the same thing: it copies this lambda via create with the given
     * continuation as completion and starts it with Unit. It returns the body's value or
     * COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object it) {
        switch (this.caseId) {
            case 0: {
                Continuation continuation =
                        (Continuation) it;
                Continuation coroutine =
                        create(continuation);
                Unit unit = Unit.INSTANCE;
                return ((SyncCoroutine) coroutine).invokeSuspend(unit);
            }
            case 1: {
                Continuation continuation =
                        (Continuation) it;
                Continuation coroutine =
                        create(continuation);
                Unit unit = Unit.INSTANCE;
                return ((SyncCoroutine) coroutine).invokeSuspend(unit);
            }
            default: {
                Continuation continuation =
                        (Continuation) it;
                Continuation coroutine =
                        create(continuation);
                Unit unit = Unit.INSTANCE;
                return ((SyncCoroutine) coroutine).invokeSuspend(unit);
            }
        }
    }
    /**
     * Each body has one suspending call. The first entry runs it with label 0, and the resumed
     * entry finds label 1 and returns.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.caseId) {
            case 0: {
                // throwOnFailure runs on every entry, including the resumption after syncItems has
                // suspended.
                ResultKt.throwOnFailure(result);
                // label is set to 1 before the call, so a resumption never calls syncItems a
                // second time.
                if (this.label == 0) {
                    this.label = 1;
                    if (((SyncHandler) this.context).syncItems((AccountEntity) this.client, (ItemList) this.items, (ItemSource) this.request, this)
                            == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                if (this.label == 0) {
                    this.label = 1;
                    if (((SyncHandler) this.context).syncItems((AccountEntity) this.client, (ItemList) this.items, (ItemSource) this.request, this)
                            == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                if (this.label == 0) {
                    // mapCapacity sizes the map from the item count, and coerceAtLeast raises the
                    // result to at least 16, so three items still get capacity 16.
                    Iterable iterable = (Iterable) this.items;
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Map synced = new LinkedHashMap(
                            RangesKt.coerceAtLeast(capacity, 16));
                    Iterator iterator =
                            iterable.iterator();
                    while (iterator.hasNext()) {
                        TimedRecord it =
                                (TimedRecord) iterator.next();
                        String str = it.name;
                        long j = it.startTime;
                        Pair pair = new Pair(str, new Long(j));
                        // If a name repeats, the later start time overwrites the earlier one,
                        // while LinkedHashMap keeps the first insertion position.
                        synced.put(pair.first, pair.second);
                    }
                    // The keys become the unique thread names to query, in first-seen order.
                    String[] array =
                            (String[]) synced.keySet().toArray(new
                                    String[0]);
                    String[] copyOf =
                            Arrays.copyOf(array, array.length);
                    NotificationDispatch notificationDispatch =
                            (NotificationDispatch) this.client;
                    ClockworkEventLogger threadStore =
                            notificationDispatch.threadStore;
                    AccountEntity accountEntity =
                            (AccountEntity) this.request;
                    // queryByThreads looks up the stored thread records for these names under the
                    // given account.
                    ThreadList queryByIds =
                            threadStore.queryByThreads(
                                    accountEntity,
                                    copyOf);
                    queryByIds.getClass();
                    ArrayList arrayList =
                            new ArrayList();
                    Iterator iterator1 =
                            queryByIds.listIterator(0);
                    // Keep the threads whose known time is newer than the stored one.
                    while (iterator1.hasNext()) {
                        Object next =
                                iterator1.next();
                        ThreadRecord convoData =
                                (ThreadRecord) next;
                        // getValue throws if a returned threadId was not among the queried names.
                        // For example, a stored timestamp of 100 against a known start time of 150
                        // keeps the thread, while equal values drop it.
                        if (((Number) MapsKt.getValue(synced, convoData.threadId)).longValue()
                                > convoData.timestamp) {
                            arrayList.add(next);
                        }
                    }
                    // Collects the kept threads' ids in the same order as the kept records, so
                    // both lists passed below line up.
                    ArrayList arrayList1 =
                            new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator iterator2 = arrayList.iterator();
                    while (iterator2.hasNext()) {
                        arrayList1.add(((ThreadRecord) iterator2.next()).threadId);
                    }
                    Object obj = this.context;
                    // label is set before the call so that, if dispatchDismissals suspends, the
                    // resumption returns its result rather than dispatching again.
                    this.label = 1;
                    result =
                            notificationDispatch.dispatchDismissals(accountEntity,
                                    arrayList1, arrayList,
                                    null, (DispatchOptions) obj, this);
                    if (result
                            == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // Returns the dispatch result directly, or after a suspension the value the
                // resumption delivered.
                return result;
            }
        }
    }
    @Override
    public final Continuation create(Continuation completion) {
        switch (this.caseId) {
            case 0: {
                SyncCoroutine c = new SyncCoroutine((SyncHandler) this.context,
                        (AccountEntity) this.client,
                        (ItemList) this.items, (ItemSource) this.request,
                        completion, 0);
                return c;
            }
            case 1: {
                SyncCoroutine c = new SyncCoroutine((SyncHandler) this.context,
                        (AccountEntity) this.client,
                        (ItemList) this.items, (ItemSource) this.request,
                        completion, 1, null);
                return c;
            }
            default: {
                SyncCoroutine c = new SyncCoroutine(
                        (List) this.items,
                        (NotificationDispatch) this.client,
                        (AccountEntity) this.request,
                        (DispatchOptions) this.context, completion, 2);
                return c;
            }
        }
    }
}
