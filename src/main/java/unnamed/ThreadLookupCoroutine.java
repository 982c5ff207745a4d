/*
 * Suspend body that fetches one thread from the service's threadApi and returns it as an
 * AuthResult. forceRefresh selects refreshThread; otherwise getThread is used. label records which
 * call is pending: 1 for refresh, 2 for get. Either branch returns the fetched value directly, or
 * the suspension marker if the call suspended. create copies the three captured values into a
 * fresh instance for each new continuation, and invoke starts that copy.
 */
package unnamed;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

final class ThreadLookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final String threadId;
    final ThreadService service;
    int label;
    /**
     * When true the lookup goes through refreshThread instead of getThread.
     */
    final boolean forceRefresh;

    public ThreadLookupCoroutine(boolean forceUpdate, ThreadService checkUpdate, String options, Continuation completion) {
        super(2, completion);
        this.forceRefresh = forceUpdate;
        this.service = checkUpdate;
        this.threadId = options;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object lambda = create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return ((ThreadLookupCoroutine) lambda).invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ThreadLookupCoroutine(this.forceRefresh, this.service, this.threadId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Rethrows a failure delivered on resumption before any label is examined.
        ResultKt.throwOnFailure(result);
        // Any nonzero label is a resumption whose result is the fetched value. Label 1 returns it
        // here; label 2 falls through to the same cast below.
        if (label != 0) {
            if (label == 1) {
                return (AuthResult) result;
            }
        } else {
            ThreadService service = this.service;
            if (this.forceRefresh) {
                String options = this.threadId;
                // label is set before the call so that, if it suspends, the resumed invocation
                // returns the result instead of fetching again.
                this.label = 1;
                result = service.threadApi.refreshThread(options, this);
                if (result == suspended) {
                    return suspended;
                }
                return (AuthResult) result;
            }
            // Without forceRefresh the plain getThread call is made, marked with label 2.
            String sender = this.threadId;
            this.label = 2;
            result = service.threadApi.getThread(sender, this);
            if (result == suspended) {
                return suspended;
            }
        }
        return (AuthResult) result;
    }
}
