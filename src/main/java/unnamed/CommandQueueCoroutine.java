/*
 * Wraps eight one-argument suspend bodies so that each can be started as a Function1 whose only
 * argument is the completion continuation. invoke builds a fresh copy through create, holding the
 * same arg and caseId, and runs invokeSuspend on it with Unit. invokeSuspend either returns the
 * body's result or the suspended marker; in the second case it is called again later with the
 * result as obj. Cases 2 to 6 switch to the main dispatcher's immediate variant and run a
 * FetchNamesContinuation built from a commandQueue, a handle and a numeric kind. Case 0 runs a
 * stored function, case 1 calls c() on an axx, and the default reads accounts from storage.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Several suspend lambdas merged into one class; caseId selects which body runs.
public final class CommandQueueCoroutine extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Used by invokeSuspend and create to pick the body: values 0 to 6 each have their own branch,
     * and any other value falls into the account-fetching default.
     */
    private final int caseId;
    /**
     * The single input of the chosen body, held as Object and cast per case: Function1 for 0, axx
     * for 1, ArtboardHandle for 2, FileRuntime for 3 to 6, AccountRepository otherwise.
     */
    final Object arg;
    /**
     * Stays 0 until the body's one suspending call is made, then becomes 1, so a later
     * invokeSuspend treats its argument as that call's result instead of starting over.
     */
    int label;

    /**
     * Arity 1 because the lambda's only parameter is the completion continuation; every
     * constructor here passes the same arity.
     */
    public CommandQueueCoroutine(FileRuntime runtime, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        this.arg = runtime;
    }

    public CommandQueueCoroutine(ArtboardHandle artboard, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        this.arg = artboard;
    }

    public CommandQueueCoroutine(AccountRepository holder, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        this.arg = holder;
    }

    public CommandQueueCoroutine(axx state, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        this.arg = state;
    }

    // The array marker parameters only keep the overloads apart.
    public CommandQueueCoroutine(FileRuntime runtime, Continuation continuation, int caseId, byte[] marker) {
        super(1, continuation);
        this.caseId = caseId;
        this.arg = runtime;
    }

    public CommandQueueCoroutine(FileRuntime runtime, Continuation continuation, int caseId, char[] marker) {
        super(1, continuation);
        this.caseId = caseId;
        this.arg = runtime;
    }

    public CommandQueueCoroutine(FileRuntime runtime, Continuation continuation, int caseId, short[] marker) {
        super(1, continuation);
        this.caseId = caseId;
        this.arg = runtime;
    }

    /**
     * Case 0 keeps the suspend function itself in arg and invokes it directly.
     */
    public CommandQueueCoroutine(Function1 function, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        this.arg = function;
    }

    /**
     * Each branch first rethrows a failure delivered through obj, then starts its body when label
     * is 0 or hands back the resumed value otherwise; COROUTINE_SUSPENDED is returned whenever the
     * inner call suspended.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int caseId = this.caseId;
        int i;
        switch (caseId) {
            case 0: {
                i = this.label;
                // A failed result passed in on resume is rethrown here, so a failure from the
                // inner call surfaces from this coroutine.
                ResultKt.throwOnFailure(obj);
                // A nonzero label means the function already suspended and obj is its final
                // result, returned unchanged.
                if (i != 0) {
                    return obj;
                }
                Object obj2 = this.arg;
                this.label = 1;
                // The function receives this object as its continuation, so when it finishes after
                // suspending, invokeSuspend runs again with its result.
                obj = ((Function1) obj2).invoke(this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return obj;
            }
            case 1: {
                i = this.label;
                ResultKt.throwOnFailure(obj);
                if (i == 0) {
                    Object obj3 = this.arg;
                    this.label = 1;
                    // c() takes no continuation; its result is only compared with the suspended
                    // marker and otherwise dropped, so once it completes this case yields Unit on
                    // both the direct and the resumed path.
                    if (((axx) obj3).c() == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                i = this.label;
                ResultKt.throwOnFailure(obj);
                if (i == 0) {
                    Object obj4 = this.arg;
                    this.label = 1;
                    // Runs on Dispatchers.Main.immediate, which continues without re-dispatching
                    // when already on the main thread; the artboard's commandQueue is passed
                    // twice, together with its handle and kind 3.
                    Object result = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new FetchNamesContinuation(((ArtboardHandle) obj4).commandQueue, null, ((ArtboardHandle) obj4).commandQueue, ((ArtboardHandle) obj4).handle, 3, (short[]) null), this);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    return result;
                }
                // Reached on resume after withContext suspended: obj is the value the block
                // produced.
                return obj;
            }
            case 3: {
                i = this.label;
                ResultKt.throwOnFailure(obj);
                if (i == 0) {
                    Object obj5 = this.arg;
                    this.label = 1;
                    // Same call as case 2 but on a FileRuntime with kind 1; cases 4, 5 and 6
                    // differ from it only in using kinds 0, 2 and 5.
                    Object result = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new FetchNamesContinuation(((FileRuntime) obj5).commandQueue, null, ((FileRuntime) obj5).commandQueue, ((FileRuntime) obj5).handle, 1, (byte[]) null), this);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    return result;
                }
                return obj;
            }
            case 4: {
                i = this.label;
                ResultKt.throwOnFailure(obj);
                if (i == 0) {
                    Object obj6 = this.arg;
                    this.label = 1;
                    Object result = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new FetchNamesContinuation(((FileRuntime) obj6).commandQueue, null, ((FileRuntime) obj6).commandQueue, ((FileRuntime) obj6).handle, 0), this);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    return result;
                }
                return obj;
            }
            case 5: {
                i = this.label;
                ResultKt.throwOnFailure(obj);
                if (i == 0) {
                    Object obj7 = this.arg;
                    this.label = 1;
                    Object result = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new FetchNamesContinuation(((FileRuntime) obj7).commandQueue, null, ((FileRuntime) obj7).commandQueue, ((FileRuntime) obj7).handle, 2, (char[]) null), this);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    return result;
                }
                return obj;
            }
            case 6: {
                i = this.label;
                ResultKt.throwOnFailure(obj);
                if (i == 0) {
                    Object obj8 = this.arg;
                    this.label = 1;
                    Object result = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new FetchNamesContinuation(((FileRuntime) obj8).commandQueue, null, ((FileRuntime) obj8).commandQueue, ((FileRuntime) obj8).handle, 5, (boolean[]) null), this);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    return result;
                }
                return obj;
            }
            default: {
                i = this.label;
                ResultKt.throwOnFailure(obj);
                if (i == 0) {
                    Object obj9 = this.arg;
                    this.label = 1;
                    // Reads the stored accounts through accountStorage, passing this object so
                    // that a suspended read resumes this branch at label 1.
                    obj = ((AccountRepository) obj9).accountStorage.fetchAccounts(this);
                    if (obj == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // The direct result and a resumed obj both arrive here, so the handling below runs
                // once on either path.
                AuthResult obj11 = (AuthResult) obj;
                // Index 0 is cast to AuthSuccess and yields its value; index 1 is cast to
                // AuthFailure, logged at warning level with its throwable and replaced by an empty
                // list; any other index throws NoWhenBranchMatchedException.
                switch (SharedHelpers.authResultOrNullIndex(obj11)) {
                    case 0:
                        return ((AuthSuccess) obj11).value;
                    case 1:
                        SharedHelpers.logErrorWithThrowable(AccountRepository.logger.atWarning(), "Failed to fetch accounts from storage.", ((AuthFailure) obj11).getThrowable());
                        // The failure is not rethrown; callers receive an empty list instead of an
                        // exception.
                        return kotlin.collections.EmptyList.INSTANCE;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    /**
     * Makes a fresh instance with the same arg and caseId around the given completion, so each
     * start gets its own label; case 3 uses the FileRuntime constructor without a marker, and
     * cases 4 to 6 the byte[], char[] and short[] ones, which all store arg the same way.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        switch (caseId) {
            case 0:
                return new CommandQueueCoroutine((Function1) arg, continuation, 0);
            case 1:
                return new CommandQueueCoroutine((axx) arg, continuation, 1);
            case 2: {
                Object obj = this.arg;
                return new CommandQueueCoroutine((ArtboardHandle) obj, continuation, 2);
            }
            case 3: {
                Object obj = this.arg;
                return new CommandQueueCoroutine((FileRuntime) obj, continuation, 3);
            }
            case 4: {
                Object obj = this.arg;
                return new CommandQueueCoroutine((FileRuntime) obj, continuation, 4, (byte[]) null);
            }
            case 5: {
                Object obj = this.arg;
                return new CommandQueueCoroutine((FileRuntime) obj, continuation, 5, (char[]) null);
            }
            case 6: {
                Object obj = this.arg;
                return new CommandQueueCoroutine((FileRuntime) obj, continuation, 6, (short[]) null);
            }
            // Any caseId outside 0 to 6 is copied as 7, which still lands in the default branch of
            // invokeSuspend.
            default: {
                Object obj = this.arg;
                return new CommandQueueCoroutine((AccountRepository) obj, continuation, 7);
            }
        }
    }

    /**
     * All branches do the same thing: start a fresh copy with Unit as a placeholder first result
     * and return either the body's result or COROUTINE_SUSPENDED, leaving this instance's own
     * label untouched.
     */
    @Override
    public final Object invoke(Object obj) {
        Object continuation;
        int caseId = this.caseId;
        switch (caseId) {
            case 0:
                continuation = create((Continuation) obj);
                continuation = ((CommandQueueCoroutine) continuation).invokeSuspend(Unit.INSTANCE);
                return continuation;
            case 1:
                continuation = create((Continuation) obj);
                continuation = ((CommandQueueCoroutine) continuation).invokeSuspend(Unit.INSTANCE);
                return continuation;
            case 2:
                continuation = create((Continuation) obj);
                continuation = ((CommandQueueCoroutine) continuation).invokeSuspend(Unit.INSTANCE);
                return continuation;
            case 3:
                continuation = create((Continuation) obj);
                continuation = ((CommandQueueCoroutine) continuation).invokeSuspend(Unit.INSTANCE);
                return continuation;
            case 4:
                continuation = create((Continuation) obj);
                continuation = ((CommandQueueCoroutine) continuation).invokeSuspend(Unit.INSTANCE);
                return continuation;
            case 5:
                continuation = create((Continuation) obj);
                continuation = ((CommandQueueCoroutine) continuation).invokeSuspend(Unit.INSTANCE);
                return continuation;
            case 6:
                continuation = create((Continuation) obj);
                continuation = ((CommandQueueCoroutine) continuation).invokeSuspend(Unit.INSTANCE);
                return continuation;
            default:
                continuation = create((Continuation) obj);
                continuation = ((CommandQueueCoroutine) continuation).invokeSuspend(Unit.INSTANCE);
                return continuation;
        }
    }
}
