/*
 * Turns listener callbacks into the resumption of a suspended coroutine. A failure resumes the
 * CancellableContinuation with a Result built from the error, and a success resumes it with a
 * Result wrapping the execution options.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.ResultKt;

public final class CallbackRelay implements ResponseListener4 {
    final CancellableContinuation sink;

    public CallbackRelay(CancellableContinuation continuation) {

        this.sink = continuation;
    }

    @Override
    public final void onFailed(Throwable error) {
        Object value = ResultKt.createFailure(error);
        Result result = new Result(value);
        ErrorHandler4 onError = new ErrorHandler4();
        // The handler passed with the value is what the continuation calls, with the cause, value
        // and context, if it was cancelled before the value is delivered.
        this.sink.resume(result, onError);
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onSucceeded(ExecutionOptions executionOptions) {
        Result result = new Result(executionOptions);
        SuccessHandler onSuccess = new SuccessHandler();
        this.sink.resume(result, onSuccess);
    }
}
