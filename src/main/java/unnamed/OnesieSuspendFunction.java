/*
 * Coroutine body with two cases chosen by caseId. Case 0 holds an OnesieRequest2, a response
 * Observable and a listener, and subscribes the Observable through chainResponse, storing the
 * Disposable on the request. Case 1 holds a JobHolder, a StreamOrchestrator and an error; it
 * cancels the RequestHandle in the holder, if there is one, and then fails the orchestrator with
 * the error. invoke runs create and then invokeSuspend with Unit, and neither case ever suspends.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import io.reactivex.Observable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OnesieSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int caseId;
    /**
     * The meaning of the three fields depends on caseId: request, responses and listener for case
     * 0; error, holder and orchestrator for case 1.
     */
    final Object first;
    final Object second;
    final Object third;

    public OnesieSuspendFunction(JobHolder jobHolder, StreamOrchestrator orchestrator, Throwable error, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.second = jobHolder;
        this.third = orchestrator;
        this.first = error;
    }

    public OnesieSuspendFunction(OnesieRequest2 request, Observable responses, ResponseListener4 listener, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.first = request;
        this.second = responses;
        this.third = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation completion2;
        if (caseId != 0) {
            // Any nonzero caseId is rebuilt as case 1. The captured fields are copied into an
            // instance bound to the new continuation.
            completion2 = new OnesieSuspendFunction((JobHolder) this.second, (StreamOrchestrator) this.third, (Throwable) this.first, completion, 1);
        } else {
            completion2 = new OnesieSuspendFunction((OnesieRequest2) this.first, (Observable) this.second, (ResponseListener4) this.third, completion, 0);
        }
        return completion2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitResult result;
        if (caseId != 0) {
            ResultKt.throwOnFailure(obj);
            RequestHandle requestHandle = (RequestHandle) ((JobHolder) this.second).value;
            if (requestHandle != null) {
                // The holder may still be empty, in which case only the orchestrator is failed.
                requestHandle.cancel();
            }
            ((StreamOrchestrator) this.third).fail((Throwable) this.first);
            result = UnitResult.INSTANCE;
        } else {
            ResultKt.throwOnFailure(obj);
            OnesieRequest2 request = (OnesieRequest2) this.first;
            Observable clickTrackingParams = (Observable) this.second;
            ResponseListener4 responseListener = (ResponseListener4) this.third;
            request.pendingRequest = request.chainResponse(clickTrackingParams, responseListener);
            result = UnitResult.INSTANCE;
        }
        return result;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        Object obj = null;
        Continuation continuation = this.create((CoroutineScope) value1, (Continuation) value2);
        if (caseId != 0) {
            UnitResult unit = UnitResult.INSTANCE;
            obj = ((OnesieSuspendFunction) continuation).invokeSuspend(unit);
        } else {
            UnitResult unit = UnitResult.INSTANCE;
            obj = ((OnesieSuspendFunction) continuation).invokeSuspend(unit);
        }
        return obj;
    }
}
