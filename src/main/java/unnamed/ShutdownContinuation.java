/*
 * Coroutine body that joins up to four jobs in a fixed order, primary, secondary, tertiary and
 * final, then runs a TaskContinuation for the session under NonCancellable. If a join fails, the
 * remaining joins are skipped and the error is kept in pendingError. The session task still runs,
 * and then the error is rethrown. label marks the resume step: 1 to 4 after each join, 5 after the
 * task on the normal path and 6 after the task on the failure path. primaryJob and finalJob are
 * skipped when null; secondaryJob and tertiaryJob are joined unconditionally.
 */
package unnamed;

import kotlinx.coroutines.NonCancellable;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

final class ShutdownContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the failure across the session task's suspension so it can be rethrown on resume at
     * label 6.
     */
    Object pendingError;
    int label;
    final Job primaryJob;
    final Job secondaryJob;
    final Job tertiaryJob;
    final Job finalJob;
    final RiveNativeSession session;

    public ShutdownContinuation(final Job primaryJob, final Job secondaryJob, final Job tertiaryJob, final Job finalJob, final RiveNativeSession session, final Continuation completion) {
        super(2, completion);
        this.primaryJob = primaryJob;
        this.secondaryJob = secondaryJob;
        this.tertiaryJob = tertiaryJob;
        this.finalJob = finalJob;
        this.session = session;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new ShutdownContinuation(this.primaryJob, this.secondaryJob, this.tertiaryJob, this.finalJob, this.session, completion);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            final int label = this.label;
            completed: {
                Object failure;
                failed: {
                    tertiaryDone: {
                        secondaryDone: {
                            // The nested blocks let each resume point jump straight to the next
                            // step: 1 continues with the secondary join, 2 with tertiary, 3 with
                            // final, and 4 with the normal-path task.
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label != 4) {
                                                if (label != 5) {
                                                    // Label 6: the failure-path task has finished. A
                                                    // failure from the task itself is thrown first;
                                                    // otherwise the saved error is rethrown.
                                                    failure = this.pendingError;
                                                    ResultKt.throwOnFailure(o);
                                                    throw (Throwable) failure;
                                                }
                                                // Label 5: the normal-path task finished, so the
                                                // body completes unless that task failed.
                                                ResultKt.throwOnFailure(o);
                                                return Unit.INSTANCE;
                                            }
                                            // Label 4: the final join finished, and a failure from
                                            // it is routed to the failure path like any other join
                                            // failure.
                                            try {
                                                ResultKt.throwOnFailure(o);
                                                break completed;
                                            } catch (Throwable e) {
                                                failure = e;
                                                break failed;
                                            }
                                        }
                                        try {
                                            ResultKt.throwOnFailure(o);
                                            break tertiaryDone;
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                    }
                                    try {
                                        ResultKt.throwOnFailure(o);
                                        break secondaryDone;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                // Label 1: the primary join resumed; on success, control continues
                                // to the secondary join below.
                                try {
                                    ResultKt.throwOnFailure(o);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            } else {
                                ResultKt.throwOnFailure(o);
                                try {
                                    // A null primary job goes straight to the secondary join
                                    // without suspending.
                                    final Job primaryJob = this.primaryJob;
                                    if (primaryJob != null) {
                                        this.label = 1;
                                        if (primaryJob.join(this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            try {
                                // label is set before each join so a suspended join resumes at the
                                // step after it.
                                this.label = 2;
                                if (this.secondaryJob.join(this) == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            this.label = 3;
                            if (this.tertiaryJob.join(this) == suspended) {
                                return suspended;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    try {
                        // A null final job ends the joins directly.
                        final Job finalJob = this.finalJob;
                        if (finalJob != null) {
                            this.label = 4;
                            if (finalJob.join(this) == suspended) {
                                return suspended;
                            }
                        }
                        break completed;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Run the final session task before rethrowing the failure.
                this.pendingError = failure;
                this.label = 6;
                // NonCancellable lets the session task run even when this coroutine is cancelled,
                // which is also when join throws. If the task finishes without suspending, the
                // error is rethrown at once; otherwise it is rethrown on resume at label 6.
                if (BuildersKt.withContext(NonCancellable.INSTANCE, new TaskContinuation(this.session, null, 9), this) != suspended) {
                    throw (Throwable) failure;
                }
                return suspended;
            }
            this.label = 5;
            if (BuildersKt.withContext(NonCancellable.INSTANCE, new TaskContinuation(this.session, null, 9), this) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, unwrapped, since invokeSuspend declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ShutdownContinuation) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable propagates unchanged. The
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
