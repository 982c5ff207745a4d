/*
 * Suspend lambda that reads the account's current thread entries, replaces the stored entries with
 * a freshly built query, and asks the owner to dismiss threads not in the entries it read. It then
 * logs removals if a removal request exists and entries were found, logs suppressed threads, and
 * returns the entries it read. label records the step: 0 starts, 1 resumes after the dismissal, 2
 * resumes after the suppressed-thread logging.
 */
package unnamed;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import java.util.List;

final class CacheFetchContinuation extends SuspendLambda implements Function1<Object, Object> {
    Object state;
    int label;
    final ThreadNotifier owner;
    final AccountEntity account;
    final RemovalRequest removal;

    public CacheFetchContinuation(ThreadNotifier owner, AccountEntity account, RemovalRequest removal, Continuation completion) {
        super(1, completion);
        this.owner = owner;
        this.account = account;
        this.removal = removal;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Object state;
        // On resume the entries saved in state replace the lost local.
        if (label != 0) {
            state = this.state;
            ResultKt.throwOnFailure(result);
            // Any label other than 0 or 1 means logSuppressedThreads already finished, so the
            // saved entries are the whole result.
            if (label != 1) {
                return state;
            }
        } else {
            ResultKt.throwOnFailure(result);
            ThreadNotifier owner = this.owner;
            AccountEntity account = this.account;
            ClockworkEventLogger threadStore = owner.threadStore;
            // Read before the put below, so state keeps the entries as they were before the
            // replacement is written.
            ThreadEntries threadIds = threadStore.queryAll(account);
            state = threadIds;
            SharedStateHolder builder = new SharedStateHolder();
            builder.appendText("1");
            ThreadEntries replacement = ThreadEntries.of(builder.buildQuery());
            ((EventStore) threadStore.store).put(account, replacement);
            // Saved to the field before the call because the local is lost if dismissThreadsNotIn
            // suspends.
            this.state = state;
            this.label = 1;
            if (owner.dismissThreadsNotIn(account, threadIds, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Removals are logged only when the old entries are non-empty and a removal request was
        // given; the dismissal argument is always null here.
        if (!((ThreadEntries) state).isEmpty()) {
            RemovalRequest removal = this.removal;
            if (removal != null) {
                this.owner.logRemovals(this.account, (List) state, removal, null);
            }
        }
        this.state = state;
        this.label = 2;
        // If logging finishes without suspending, the entries are returned at once; otherwise the
        // resumed call goes through the label 2 branch and returns them.
        if (this.owner.logSuppressedThreads(this.account, (List) state, this) != coroutineSuspended) {
            return state;
        }
        return coroutineSuspended;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new CacheFetchContinuation(this.owner, this.account, this.removal, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = create((Continuation) completion);
        return ((CacheFetchContinuation) continuation).invokeSuspend(Unit.INSTANCE);
    }
}
