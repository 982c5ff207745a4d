/*
 * Runs one of two suspend bodies picked by caseId: any nonzero value drains work items from an
 * ItemProcessor, and 0 loads all stored accounts from a GnpAccountRepository. Each body is a
 * resumable state machine. label records where to resume, and pendingCall keeps the value a later
 * step needs, because locals are lost whenever invokeSuspend returns the COROUTINE_SUSPENDED
 * marker. invoke builds a fresh copy through create and starts it with Unit, so each call runs on
 * its own state.
 */
package unnamed;
import kotlin.ResultKt;

import kotlinx.coroutines.JobKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Two coroutine bodies merged into one class; {@code caseId} selects which one runs. */
public final class AccountQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the handler in the drain body, or the StorageErrorType in the load body, while the
     * coroutine is suspended. It is set to null once the handler has been taken back.
     */
    Object pendingCall;
    /**
     * Resume point: 0 is the first entry, 1 follows the fetch or the listAccounts call, and 2
     * follows the handler call.
     */
    int label;
    private final int caseId;
    final Object owner;

    public AccountQueryCoroutine(ItemProcessor itemProcessor, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.owner = itemProcessor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any nonzero caseId yields a copy with caseId 1 over the ItemProcessor; only 0 yields the
        // repository body.
        return this.caseId != 0 ? new AccountQueryCoroutine((ItemProcessor) this.owner, continuation, 1) : new AccountQueryCoroutine((GnpAccountRepository) this.owner, continuation, 0);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        if (this.caseId != 0) {
            // Handles queued items until the pending count drops to zero.
            Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            drain: {
                // Resuming at label 1 delivers the fetched item in obj, which is handed to the
                // saved handler. Resuming at label 2 only checks for failure. Both paths then
                // reach the counter decrement.
                if (i != 0) {
                    if (i != 1) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        Object call = this.pendingCall;
                        ResultKt.throwOnFailure(obj);
                        this.pendingCall = null;
                        this.label = 2;
                        if (((Function2) call).invoke(obj, this) == obj3) {
                            return obj3;
                        }
                    }
                    // decrementAndGet retires one item. Reaching 0 ends the drain; any other value
                    // sends the loop back to fetch again.
                    if (((AtomicInteger) ((ValueHolder7) ((ItemProcessor) this.owner).counter).value).decrementAndGet() == 0) {
                        break drain;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    // On first entry the pending count must already be positive, otherwise the
                    // body fails with IllegalStateException before fetching anything.
                    if (((ValueHolder7) ((ItemProcessor) this.owner).counter).get() <= 0) {
                        throw new IllegalStateException("Check failed.");
                    }
                }
                // For example, a count of 3 on entry runs fetch and the handler three times, with
                // the decrements giving 2, 1 and 0, unless the counter is raised meanwhile.
                do {
                    ItemProcessor itemProcessor = (ItemProcessor) this.owner;
                    // Cancellation of the processor's job is checked before every fetch, so a
                    // cancelled job stops the loop between items.
                    JobKt.ensureActive(((ScopeHolder) itemProcessor.scopeHolder).job);
                    Object obj4 = itemProcessor.handler;
                    // The handler is saved before fetch, because fetch may suspend and later
                    // resume this method at label 1 without the local variable.
                    this.pendingCall = obj4;
                    this.label = 1;
                    obj = ((ItemSource) itemProcessor.source).fetch(this);
                    if (obj == obj3) {
                        return obj3;
                    }
                    this.pendingCall = null;
                    this.label = 2;
                    if (((Function2) obj4).invoke(obj, this) == obj3) {
                        return obj3;
                    }
                } while (((AtomicInteger) ((ValueHolder7) ((ItemProcessor) this.owner).counter).value).decrementAndGet() != 0);
            }
            obj2 = Unit.INSTANCE;
        } else {
            // Loads all stored accounts.
            Object obj5 = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object errorType;
            Exception error;
            failed: {
                if (this.label != 0) {
                    errorType = this.pendingCall;
                    try {
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    Object repository = this.owner;
                    // The error type is chosen before the call and kept in pendingCall. A failure
                    // delivered on resume is then tagged the same way as one thrown right away.
                    errorType = StorageErrorType.GNP_ACCOUNT_STORAGE_EXCEPTION;
                    try {
                        AccountDao dao = (AccountDao) ((GnpAccountRepository) repository).accountDao.getValue();
                        this.pendingCall = errorType;
                        this.label = 1;
                        obj = dao.listAccounts(this);
                        if (obj == obj5) {
                            return obj5;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // A successful list is wrapped in AuthSuccess. Any Exception from the DAO call
                    // or its resumed result becomes an AuthError instead of propagating.
                    return new AuthSuccess(obj);
                } catch (Exception e) {
                    error = e;
                }
            }
            // ensureActive throws if the coroutine's job was cancelled, so a caught cancellation
            // propagates instead of being reported as an AuthError.
            JobKt.ensureActive(getContext());
            obj2 = new AuthError(error, (StorageErrorType) errorType);
        }
        return obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create;
        Unit unit;
        if (this.caseId != 0) {
            create = create((CoroutineScope) obj, (Continuation) obj2);
            unit = Unit.INSTANCE;
        } else {
            create = create((CoroutineScope) obj, (Continuation) obj2);
            unit = Unit.INSTANCE;
        }
        // Both branches are identical: a new instance is created for the given scope and
        // continuation, then run from label 0.
        return ((AccountQueryCoroutine) create).invokeSuspend(unit);
    }

    public AccountQueryCoroutine(GnpAccountRepository repository, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.owner = repository;
    }
}
