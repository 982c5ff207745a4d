/*
 * Suspend lambda that clears notifications for a list of thread keys and rebuilds summaries for
 * the threads in results. It first acts on each tray entry the thread database finds for the keys.
 * It then deletes the stored thread rows for those keys and creates one summary per distinct
 * thread id in results. Finally it logs removals and suppressed threads and returns results. label
 * marks where to resume: 1 inside the tray loop, 2 inside the summary loop, 3 after the
 * suppressed-thread logging.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class ProcessListContinuation extends SuspendLambda implements Function1<Object, Object> {
    // Locals kept across suspension points.
    Object store;
    /**
     * spilledFirst and spilledSecond change type by stage: in the tray loop they hold the key
     * array and the entry iterator, in the summary loop the notifier and the account.
     */
    Object spilledFirst;
    Object spilledSecond;
    Object spilledDismissal;
    Object keyIterator;
    int label;
    final List keys;
    final List results;
    final AccountEntity account;
    final ThreadNotifier owner;
    final RemovalRequest removal;
    final ThreadDismissal dismissal;

    public ProcessListContinuation(List keys, List results, AccountEntity account, ThreadNotifier owner, RemovalRequest removal, ThreadDismissal dismissal, Continuation completion) {
        super(1, completion);
        this.keys = keys;
        this.results = results;
        this.account = account;
        this.owner = owner;
        this.removal = removal;
        this.dismissal = dismissal;
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = create((Continuation) completion);
        return ((ProcessListContinuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ProcessListContinuation(this.keys, this.results, this.account, this.owner, this.removal, this.dismissal, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Object threadIterator;
        Object savedDismissal;
        AccountEntity savedAccount;
        ThreadNotifier notifier;
        Object notificationStoreValue;
        // A fresh start and a label 1 resume both run the code inside this block; a label 2 resume
        // breaks out of it straight into the summary loop with its restored locals.
        resync: {
            Iterator entries;
            String[] threadIds;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        // Label 3 means logSuppressedThreads has finished, so only the results
                        // remain to return.
                        ResultKt.throwOnFailure(result);
                        Logger3 logger = ThreadNotifier.logger;
                        Object results = this.results;
                        return results;
                    }
                    threadIterator = this.keyIterator;
                    savedDismissal = this.spilledDismissal;
                    savedAccount = (AccountEntity) this.spilledSecond;
                    notifier = (ThreadNotifier) this.spilledFirst;
                    notificationStoreValue = this.store;
                    ResultKt.throwOnFailure(result);
                    break resync;
                }
                entries = (Iterator) this.spilledSecond;
                threadIds = (String[]) this.spilledFirst;
                notificationStoreValue = this.store;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                List keys = this.keys;
                // With no keys nothing is opened, deleted, summarized or logged, and results come
                // back untouched.
                if (keys.isEmpty()) {
                    Logger3 logger = ThreadNotifier.logger;
                    return this.results;
                }
                NotificationStore notificationStore = NotificationStoreFactory.open(this.account);
                notificationStoreValue = notificationStore;
                // Kept as an array so it can be spilled across suspensions and later copied for
                // the delete.
                threadIds = (String[]) keys.toArray(new String[0]);
                ThreadNotifier owner = this.owner;
                Logger3 logger = ThreadNotifier.logger;
                entries = owner.threadDatabase.findNotifications(notificationStore, keys).entrySet().iterator();
            }
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                String threadId = (String) entry.getKey();
                TrayIdentifier identifier = (TrayIdentifier) entry.getValue();
                // Keys with no tray entry are skipped and cause no suspension.
                if (identifier == null) {
                    Logger3 logger = ThreadNotifier.logger;
                    continue;
                }
                ThreadNotifier owner = this.owner;
                Logger3 logger = ThreadNotifier.logger;
                // Store, key array and iterator are saved before the call because it may suspend;
                // a label 1 resume restores them and continues this same loop.
                this.store = notificationStoreValue;
                this.spilledFirst = threadIds;
                this.spilledSecond = entries;
                this.label = 1;
                if (owner.handleNotificationAction(owner.context, identifier, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            notifier = this.owner;
            Logger3 logger = ThreadNotifier.logger;
            savedAccount = this.account;
            // The delete receives a copy of the key array rather than the array spilled into this
            // object.
            String[] copy = Arrays.copyOf(threadIds, threadIds.length);
            notifier.threadStore.deleteByThreads(savedAccount, copy);
            Iterable results = this.results;
            // Presized to the size of results when it is a collection, otherwise to 10.
            Collection resultThreadIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
            for (ThreadRecord record : (Iterable<ThreadRecord>) results) {
                resultThreadIds.add(record.threadId);
            }
            // Duplicates collapse here, so two records for thread t1 produce only one summary for
            // t1.
            Iterable uniqueThreadIds = CollectionsKt.toSet(resultThreadIds);
            savedDismissal = this.dismissal;
            threadIterator = uniqueThreadIds.iterator();
        }
        // Each pass spills the store, notifier, account, dismissal and iterator so that a label 2
        // resume continues with the next thread id.
        while (((Iterator) threadIterator).hasNext()) {
            String threadId = (String) ((Iterator) threadIterator).next();
            String summaryKey = KeyUtils.keyFor((NotificationStore) notificationStoreValue, threadId);
            this.store = notificationStoreValue;
            this.spilledFirst = notifier;
            this.spilledSecond = savedAccount;
            this.spilledDismissal = savedDismissal;
            this.keyIterator = threadIterator;
            this.label = 2;
            Logger3 logger = ThreadNotifier.logger;
            if (notifier.createSummaryNotification(summaryKey, threadId, savedAccount, null, null, (ThreadDismissal) savedDismissal, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        List results = this.results;
        // Removals are logged only when results is non-empty and a removal request was given.
        if (!results.isEmpty()) {
            RemovalRequest removal = this.removal;
            if (removal != null) {
                ThreadNotifier owner = this.owner;
                AccountEntity owningAccount = this.account;
                ThreadDismissal dismissal = this.dismissal;
                Logger3 logger = ThreadNotifier.logger;
                owner.logRemovals(owningAccount, results, removal, dismissal);
            }
        }
        ThreadNotifier owner = this.owner;
        AccountEntity resultAccount = this.account;
        // Spilled references are cleared before the last call, so this object no longer holds the
        // store, iterators or notifier.
        this.store = null;
        this.spilledFirst = null;
        this.spilledSecond = null;
        this.spilledDismissal = null;
        this.keyIterator = null;
        this.label = 3;
        Logger3 logger = ThreadNotifier.logger;
        if (owner.logSuppressedThreads(resultAccount, results, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        Logger3 finalLogger = ThreadNotifier.logger;
        // Results are returned as given, whatever the earlier steps found.
        coroutineSuspended = this.results;
        return coroutineSuspended;
    }
}
