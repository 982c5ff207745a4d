/*
 * Holds the suspended state of ThreadNotifier.createSummaryNotification. invokeSuspend records the
 * resumed value, sets the sign bit of labelBits and passes this object back into that method.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class CreateSummaryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object state;
    Object input;
    int labelBits;
    String text;
    ThreadDismissal dismissal;
    final ThreadNotifier owner;

    public CreateSummaryContinuation(ThreadNotifier threadNotifier, Continuation completion) {
        super(completion);
        this.owner = threadNotifier;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        this.input = arg1;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.createSummaryNotification(null, null, null, null, null, null, this);
    }
}
