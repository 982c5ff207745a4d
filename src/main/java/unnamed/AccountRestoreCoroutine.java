/*
 * Runs one of five suspend bodies chosen by caseId. They look up a stored account, insert a thread
 * state in a transaction, dismiss an account's threads and log it, load an account and then run
 * that dismissal, or restore account configuration inside a trace span. Case 3 chains into case 2
 * by fetching the account through AccountRestorer.getAccount and running a new case-2 instance
 * through AndroidUtils.runInScope. Each body is a state machine driven by label, with resource
 * carrying across a suspension the one value a later step needs. Storage bodies report failure as
 * an AuthError tagged with a StorageErrorType.
 */
package unnamed;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;

import kotlinx.coroutines.JobKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import com.google.android.libraries.notifications.internal.storage.impl.room.ChimePerAccountRoomDatabase;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.io.Closeable;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/** Several coroutine bodies merged into one class; {@code caseId} selects which one runs. */
public final class AccountRestoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Value kept across a suspension: the error type in cases 0 and 1, the thread list in case 2,
     * the restorer in case 3 and the trace span in the default body.
     */
    Object resource;
    /**
     * Resume point. 0 is the first entry, and each suspending call sets the next value before it
     * is made.
     */
    int label;
    private final int caseId;
    /**
     * Contents depend on the constructor used. first holds the repository, store, account, request
     * or coordinator, and second holds the request, thread state, restorer or identity. Both
     * AccountRestorer constructors put the restorer in second.
     */
    final Object first;
    final Object second;

    /**
     * Used for the default body; create rebuilds this form with caseId 4.
     */
    public AccountRestoreCoroutine(DownloadCoordinator coordinator, Identity identity, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = coordinator;
        this.second = identity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int caseId = this.caseId;
        if (caseId != 0) {
            if (caseId != 1) {
                // Any caseId other than 0 to 3 produces a caseId 4 copy. The casts assume each
                // case was built with the matching constructor; otherwise they throw
                // ClassCastException.
                return caseId != 2 ? caseId != 3 ? new AccountRestoreCoroutine((DownloadCoordinator) this.first, (Identity) this.second, continuation, 4) : new AccountRestoreCoroutine((AccountRestorer) this.second, (AccountRequest2) this.first, continuation, 3) : new AccountRestoreCoroutine((AccountRestorer) this.second, (AccountEntity) this.first, continuation, 2);
            } else {
                return new AccountRestoreCoroutine((ChimeAccountStore) this.first, (AccountInfo6) this.second, continuation, 1);
            }
        } else {
            return new AccountRestoreCoroutine((GnpAccountRepository) this.first, (AccountRequest2) this.second, continuation, 0);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.caseId) {
            case 0: {
                // Looks up the stored account for the request.
                Object errorType;
                Exception error;
                failed: {
                    if (this.label != 0) {
                        errorType = this.resource;
                        try {
                            ResultKt.throwOnFailure(obj);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    } else {
                        ResultKt.throwOnFailure(obj);
                        Object repository = this.first;
                        Object request = this.second;
                        // The error type is saved in resource before findAccountSuspending, so a
                        // failure delivered on resume carries the same tag as one thrown directly.
                        errorType = StorageErrorType.GNP_ACCOUNT_STORAGE_EXCEPTION;
                        try {
                            AccountDao dao = (AccountDao) ((GnpAccountRepository) repository).accountDao.getValue();
                            // The request is reduced to an account type and an account-specific
                            // id, the two keys the DAO lookup takes.
                            int accountType = AccountRequestUtils.accountTypeOf((AccountRequest2) request);
                            String accountSpecificId = ((AccountRequest2) request).accountSpecificId();
                            this.resource = errorType;
                            this.label = 1;
                            obj = dao.findAccountSuspending(accountType, accountSpecificId, this);
                            if (obj == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        return new AuthSuccess(obj);
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // ensureActive rethrows if the job was cancelled, so a cancellation caught above
                // is not reported as an AuthError.
                JobKt.ensureActive(getContext());
                return new AuthError(error, (StorageErrorType) errorType);
            }
            case 1: {
                // Inserts the thread state inside a database transaction.
                Object outcome;
                stored: {
                    Object errorType;
                    Exception error;
                    failed: {
                        if (this.label != 0) {
                            errorType = this.resource;
                            try {
                                ResultKt.throwOnFailure(obj);
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure(obj);
                            Object store = this.first;
                            Object info = this.second;
                            // Failures here are tagged ROOM_DATABASE_ERROR, not the
                            // account-storage type used by case 0.
                            errorType = StorageErrorType.ROOM_DATABASE_ERROR;
                            try {
                                ChimePerAccountRoomDatabase database = ((ChimeAccountStore) store).database;
                                AccountInfo6 threadState = (AccountInfo6) info;
                                ChimeAccountStore accountStore = (ChimeAccountStore) store;
                                InsertThreadStateCoroutine insertCoroutine = new InsertThreadStateCoroutine(accountStore, threadState, null);
                                this.resource = errorType;
                                this.label = 1;
                                // The insert runs as InsertThreadStateCoroutine inside
                                // runInTransactionWithContext on the store's database, and its
                                // result becomes the success value.
                                obj = AppUtils.runInTransactionWithContext(database, insertCoroutine, this);
                                if (obj == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            outcome = new AuthSuccess(obj);
                            break stored;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    JobKt.ensureActive(getContext());
                    StorageErrorType storageErrorType = (StorageErrorType) errorType;
                    outcome = new AuthError(error, storageErrorType);
                }
                // The casts below require that index 0 is an AuthSuccess and index 1 is an
                // AuthFailure; any other index throws UnmatchedBranchException.
                int variant = ResultHelpers.variantIndex(outcome);
                if (variant != 0) {
                    if (variant != 1) {
                        throw new UnmatchedBranchException();
                    }
                    AuthFailure failure = (AuthFailure) outcome;
                    // A failed insert is logged with its throwable and mapped to
                    // REJECTED_DB_ERROR, so this case never returns the AuthError itself.
                    ResultHelpers.logErrorWithThrowable(ChimeAccountStore.LOG.getLogger(), "Failed to insert thread state", failure.getThrowable());
                    return RestoreResult.REJECTED_DB_ERROR;
                }
                return ((AuthSuccess) outcome).value;
            }
            case 2: {
                // Dismisses the account's threads and logs the dismissal.
                Object threads;
                if (this.label != 0) {
                    threads = this.resource;
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    Object restorerObj = this.second;
                    Object accountObj = this.first;
                    AccountRestorer restorer = (AccountRestorer) restorerObj;
                    ThreadStateFinder finder = restorer.threadFinder;
                    AccountEntity account = (AccountEntity) accountObj;
                    // An account with no threads returns at once, so neither the event nor the log
                    // entry is produced.
                    ThreadList threadList = finder.findThreads(account);
                    threads = threadList;
                    if (threadList.isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    EventDispatcher dispatcher = restorer.eventDispatcher;
                    // The event carries the account, its threads, a dismissed action string, a
                    // thread state update and a removal reason of DISMISSED_BY_API.
                    NotificationEventBuilder builder = NotificationEvent.builder();
                    builder.eventType = 4;
                    builder.setFlags(1);
                    builder.action = "com.google.android.libraries.notifications.NOTIFICATION_DISMISSED";
                    builder.account = account;
                    builder.setThreads(threadList);
                    GeneratedMessageLite.Builder protoBuilder = ThreadStateUpdate.DEFAULT_INSTANCE.newBuilderForType();
                    // The proto builder is copied on write before each direct field change. Each
                    // presence bit is set beside its field: 8 with dismissalMode and 4 with
                    // readMode.
                    BuilderAccess.copyOnWrite(protoBuilder);
                    ThreadStateUpdate update = (ThreadStateUpdate) BuilderAccess.instance(protoBuilder);
                    update.dismissalMode = 2;
                    update.bitField0_ |= 8;
                    BuilderAccess.copyOnWrite(protoBuilder);
                    ThreadStateUpdate update2 = (ThreadStateUpdate) BuilderAccess.instance(protoBuilder);
                    update2.readMode = 2;
                    update2.bitField0_ |= 4;
                    builder.setThreadStateUpdate((ThreadStateUpdate) protoBuilder.build());
                    RemovalInfoBuilder removalInfo = new RemovalInfoBuilder();
                    removalInfo.setReason(RemovalReason.DISMISSED_BY_API);
                    builder.removalInfo = removalInfo.build();
                    NotificationEvent event = builder.build();
                    // The thread list is saved before dispatch, which may suspend, so the logging
                    // step after resume can still name the threads.
                    this.resource = threads;
                    this.label = 1;
                    if (dispatcher.dispatch(event, this) == suspended) {
                        return suspended;
                    }
                }
                // Once dispatch completes, the dismissal is logged with the account and threads
                // and recorded with DismissalSource.DISMISSED_BY_API.
                AccountRestorer restorer = (AccountRestorer) this.second;
                LogEvent logEvent = restorer.logger.newEvent(InteractionEvent.DISMISSED_BY_API);
                logEvent.withAccount((AccountEntity) this.first);
                logEvent.withThreads((List) threads);
                logEvent.log();
                restorer.recordDismissal(DismissalSource.DISMISSED_BY_API);
                return Unit.INSTANCE;
            }
            case 3: {
                // Loads the account, then runs the dismissal coroutine for it.
                int label = this.label;
                Object restorer;
                if (label != 0) {
                    // Label 2 means the dismissal run already finished, so resuming only checks
                    // for failure and returns.
                    if (label != 1) {
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    restorer = this.resource;
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    restorer = this.second;
                    Object request = this.first;
                    // The restorer is kept in resource because getAccount may suspend and resume
                    // this body at label 1.
                    this.resource = restorer;
                    this.label = 1;
                    obj = ((AccountRestorer) restorer).getAccount((AccountRequest2) request, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                AccountEntity account = (AccountEntity) obj;
                // resource is set to null before the final call, so no reference is kept; resuming
                // at label 2 only returns.
                this.resource = null;
                this.label = 2;
                AccountRestorer accountRestorer = (AccountRestorer) restorer;
                // Builds a fresh case-2 instance with no continuation and runs it in the
                // restorer's backgroundContext and scope, suspending this body until it ends.
                Object result = AndroidUtils.runInScope(accountRestorer.backgroundContext, accountRestorer.scope, new AccountRestoreCoroutine(accountRestorer, account, null, 2), this);
                // Only the suspension marker is passed on; any other result is replaced by Unit.
                if ((result != suspended ? Unit.INSTANCE : result) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            default: {
                // Restores the account configuration inside a trace span.
                Object resource;
                Throwable error;
                traced: {
                    if (this.label != 0) {
                        resource = this.resource;
                        try {
                            ResultKt.throwOnFailure(obj);
                        } catch (Throwable t) {
                            error = t;
                            break traced;
                        }
                    } else {
                        ResultKt.throwOnFailure(obj);
                        Object coordinator = this.first;
                        Object identity = this.second;
                        // The body will not start without a trace key in the coroutine context. It
                        // throws IllegalStateException before any span is opened.
                        if (getContext().get(TraceContextKey.KEY) == null) {
                            throw new IllegalStateException("TikTok trace may not live through suspension without TikTok provided CoroutineContext");
                        }
                        // The span is Closeable and is closed on every later path: closeFinally
                        // with null on success, or with the caught error below.
                        resource = ((Tracer) ((DownloadCoordinator) coordinator).quaternaryHolder).startSpan("AccountConfigRestore", 79);
                        try {
                            // The configuration is fetched by identity as a ListenableFuture and
                            // awaited. That may suspend while the span is held in resource.
                            ListenableFuture future = ((ShelfPresenter3) ((LazyValue) ((DownloadCoordinator) coordinator).primaryHolder).getValue()).fetchByIdentity((Identity) identity);
                            this.resource = resource;
                            this.label = 1;
                            obj = FutureUtils.await(future, this);
                            if (obj == suspended) {
                                return suspended;
                            }
                        } catch (Throwable t) {
                            error = t;
                            break traced;
                        }
                    }
                    try {
                        Optional optional = (Optional) obj;
                        DispatchingFunction8 function = new DispatchingFunction8(3);
                        SwitchConsumer11 consumer = new SwitchConsumer11(function, 13);
                        // An empty Optional is skipped; a present value is passed to the
                        // consumer's function.
                        if (optional.isPresent()) {
                            Object value = optional.get();
                            ((UnaryFunction) consumer.function).invoke(value);
                        }
                    } catch (Throwable t) {
                        error = t;
                        break traced;
                    }
                    CloseableKt.closeFinally((Closeable) resource, null);
                    return Unit.INSTANCE;
                }
                // rethrow throws the caught error unchanged while finally closes the span with
                // that error as cause. An exception from close is then added to the original as
                // suppressed instead of replacing it.
                try {
                    throw rethrow(error);
                } finally {
                    CloseableKt.closeFinally((Closeable) resource, error);
                }
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch is the same: create a new instance for the scope and continuation, then
        // start it at label 0 with Unit. caseId 3 and above use the default branch.
        switch (this.caseId) {
            case 0:
                Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return ((AccountRestoreCoroutine) create).invokeSuspend(unit);
            case 1:
                Continuation create2 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                return ((AccountRestoreCoroutine) create2).invokeSuspend(unit2);
            case 2:
                Continuation create3 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                return ((AccountRestoreCoroutine) create3).invokeSuspend(unit4);
            default:
                Continuation create4 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                return ((AccountRestoreCoroutine) create4).invokeSuspend(unit5);
        }
    }

    public AccountRestoreCoroutine(ChimeAccountStore store, AccountInfo6 threadState, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = store;
        this.second = threadState;
    }

    /**
     * Form used for caseId 0: the repository is stored in first and the request in second.
     */
    public AccountRestoreCoroutine(GnpAccountRepository repository, AccountRequest2 request, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = repository;
        this.second = request;
    }

    /**
     * The restorer goes into second and the account into first, the reverse of the argument order.
     */
    public AccountRestoreCoroutine(AccountRestorer restorer, AccountEntity account, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = restorer;
        this.first = account;
    }

    /**
     * As with the account form, the restorer goes into second and the request into first.
     */
    public AccountRestoreCoroutine(AccountRestorer restorer, AccountRequest2 request, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = restorer;
        this.first = request;
    }

    /** Throws any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any Throwable, checked or not, is thrown as it
        // is. The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
