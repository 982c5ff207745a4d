/*
 * Runs one reconcile pass as a coroutine. It awaits EffectAssetLoader.processAssets with the
 * effect list and repository, then stores the composition as the loader's effectIds. A failure
 * other than cancellation is logged, reported to the loader's eventSink as a client error, and
 * leaves effectIds empty, while cancellation is rethrown without logging. After processAssets has
 * been called, success and failure both reset the loader's pending job and clear pending effects,
 * but only while that pending job is still this coroutine's Job.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class ReconcileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    /**
     * Holds the CoroutineScope until the first step runs, then is overwritten with that scope's
     * Job so a resumed call can read it back.
     */
    private Object scope;

    final EffectAssetLoader reconciler;
    final List effects;
    final EditSessionRepository update;
    final List composition;

    public ReconcileCoroutine(EffectAssetLoader reconciler, List effects, EditSessionRepository update, List composition, Continuation continuation) {
        super(2, continuation);
        this.reconciler = reconciler;
        this.effects = effects;
        this.update = update;
        this.composition = composition;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        ReconcileCoroutine reconcileCoroutine = new ReconcileCoroutine(reconciler, effects, update, composition, completion);
        reconcileCoroutine.scope = scope;
        return reconcileCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Job job;
            outer:
            {
                Throwable failure;
                inner:
                {
                    // A nonzero label means processAssets suspended and this is the resume; result
                    // then carries its outcome, and a failure there goes to the error path with
                    // the stored Job.
                    if (label != 0) {
                        job = (Job) this.scope;
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (Throwable ex) {
                            failure = ex;
                            break inner;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        // The Job is captured before processAssets runs so completion can tell
                        // whether the loader's pendingJob still belongs to this pass.
                        job = (Job) ((CoroutineScope) this.scope).getCoroutineContext().get(Job.Key);
                        try {
                            EffectAssetLoader loader = this.reconciler;
                            List effectList = this.effects;
                            EditSessionRepository updateRepository = this.update;

                            this.scope = job;
                            // Label is set before the call so that a resume after suspension takes
                            // the other branch instead of calling processAssets again.
                            label = 1;
                            if (loader.processAssets(effectList, updateRepository, this) == suspended) {
                                return suspended;
                            }
                        } catch (Throwable ex) {
                            failure = ex;
                            break inner;
                        }
                    }
                    try {
                        // Reached both when processAssets returns at once and after a successful
                        // resume.
                        this.reconciler.effectIds = this.composition;
                        break outer;
                    } catch (Throwable ex) {
                        failure = ex;
                    }
                }
                try {
                    // Cancellation skips logging and reporting, but the catch below still clears
                    // the pending job before rethrowing it.
                    if (failure instanceof CancellationException) {
                        throw failure;
                    }
                    LogUtil2.logWithLevel("CompEffectsReconciler", 6, "Reconciler: Failed to reconcile declarative effects composition.", failure);
                    EffectAssetLoader loader = this.reconciler;
                    ClientErrorListener listener = loader.eventSink;
                    ErrorBuilder2 builder = ClientErrorLoggable.builder();
                    builder.category = 40;
                    builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                    builder.setMessage("Failed to reconcile declarative effects composition.");
                    builder.setThrowableException(failure);
                    listener.onLoggable(builder.build());
                    // After a reported failure the loader holds no effect ids rather than a partly
                    // reconciled list.
                    loader.effectIds = kotlin.collections.EmptyList.INSTANCE;
                } catch (Throwable ex) {
                    EffectAssetLoader loader = this.reconciler;
                    // Clearing only when pendingJob is this Job leaves a pendingJob that was
                    // replaced meanwhile untouched.
                    if (loader.pendingJob == job) {
                        loader.resetPendingJob();
                        EffectAssetLoader.clearPendingEffects(loader);
                    }
                    throw ex;
                }
            }
            EffectAssetLoader loader = this.reconciler;
            // Same ownership check as in the catch above, for the success and reported-failure
            // paths.
            if (loader.pendingJob == job) {
                loader.resetPendingJob();
                EffectAssetLoader.clearPendingEffects(loader);
            }
            suspended = Unit.INSTANCE;
            return suspended;
        } catch (Throwable t) {
            // Checked throwables raised inside the Kotlin calls are rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance bound to the given scope and starts it with Unit as
        // the first result.
        Continuation continuation = this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return ((ReconcileCoroutine) continuation).invokeSuspend(unit);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
