/*
 * Coroutine body that runs one notification sync and reports the outcome through the dependency's
 * registration call. invokeSuspend is a two-step state machine. On first entry it uses an
 * experiment flag to choose between a request-executor call labelled by the source and a settings
 * fetch, and it suspends if the callee suspends. On resumption it rethrows any failure. Both paths
 * end by reading the result as an AuthResult and sending status 4 on success, or 6 on failure or
 * exception; cancellation is rethrown without any report.
 */
package unnamed;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import java.util.concurrent.CancellationException;
import javax.inject.Provider;

public final class NotificationSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    final SyncDependencies deps;
    final int source;
    /**
     * 0 on first entry. 1 or 2 records which call suspended, so resumption goes straight to
     * checking its result.
     */
    int label;

    public NotificationSyncJob(SyncDependencies syncDependencies, int source, Continuation continuation) {
        super(2, continuation);
        this.deps = syncDependencies;
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the dependencies and the source into a new instance bound to the given
        // continuation.
        return new NotificationSyncJob(this.deps, source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any non-zero label means this is a resumption, where obj carries the callee's result or
        // failure.
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            try {
                if (((ExperimentFlags) deps.backend).getBooleanFlagSafe(236, 45803126L, false)) {
                    SyncDependencies syncDependencies = deps;
                    OfflineNotifier notifier = (OfflineNotifier) ((Provider) syncDependencies.handle).get();
                    int i = source;
                    // label is set before the call so that resuming after a suspension takes the
                    // second branch.
                    this.label = 1;
                    RequestType requestType = RequestType.COLLABORATOR_API_CALL;
                    RequestExecutor requestExecutor = (RequestExecutor) notifier.executor;
                    // Source 1 becomes ACTIVITY_RESUME, 2 becomes BACKGROUND_JOB, and any other
                    // value becomes USER_CHANGE.
                    String str = i != 1 ? i != 2 ? "USER_CHANGE" : "BACKGROUND_JOB" : "ACTIVITY_RESUME";
                    obj = requestExecutor.execute(requestType, str, this);
                    // COROUTINE_SUSPENDED is passed up unchanged, and the result arrives later
                    // through another invokeSuspend call.
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    SettingsFetcher app = (SettingsFetcher)((Provider)deps.settings).get();
                    label = 2;
                    obj = app.fetch(this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            } catch (CancellationException cancellation) {
                throw cancellation;
            } catch (Exception execution) {
                ((ValueHolder7) deps.dependency).sendChimeRegistration(6);
                throw execution;
            }
        } else {
            try {
                ResultKt.throwOnFailure(obj);
            } catch (CancellationException cancellation) {
                throw cancellation;
            } catch (Exception execution) {
                ((ValueHolder7) deps.dependency).sendChimeRegistration(6);
                throw execution;
            }
        }
        // The direct path and the resumed path both arrive here with obj holding the callee's
        // result.
        try {
            AuthResult result = (AuthResult) obj;
            // Status 4 marks success and 6 marks failure, the same status that the exception
            // handlers send.
            if (result.isSuccess()) {
                ((ValueHolder7) deps.dependency).sendChimeRegistration(4);
            } else {
                ((ValueHolder7) deps.dependency).sendChimeRegistration(6);
            }
            return result;
        } catch (CancellationException cancellation) {
            throw cancellation;
        } catch (Exception exception) {
            ((ValueHolder7) deps.dependency).sendChimeRegistration(6);
            throw exception;
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a new instance for this scope and starts it at label 0 with Unit as input.
        Continuation continuation2 = create((CoroutineScope)coroutineScope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        return ((NotificationSyncJob) continuation2).invokeSuspend(unit);
    }
}
