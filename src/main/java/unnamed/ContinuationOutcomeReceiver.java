/*
 * Adapts an Android OutcomeReceiver callback into a Kotlin coroutine continuation. It resumes the
 * continuation with the delivered result, or with the error wrapped as a failure. The inherited
 * boolean flag records that an outcome has arrived.
 */
package unnamed;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    private final Continuation continuation;

    public ContinuationOutcomeReceiver(final Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onError(final Throwable error) {
        // Only the first callback wins the false-to-true swap. Any later onResult or onError call
        // is dropped, because a continuation may be resumed only once.
        if (this.compareAndSet(false, true)) {
            this.continuation.resumeWith(ResultKt.createFailure(error));
        }
    }

    @Override
    public final void onResult(final Object result) {
        if (this.compareAndSet(false, true)) {
            this.continuation.resumeWith(result);
        }
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ContinuationOutcomeReceiver(outcomeReceived = ");
        sb.append(this.get());
        sb.append(')');
        return sb.toString();
    }
}
