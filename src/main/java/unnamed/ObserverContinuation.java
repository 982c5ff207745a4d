/*
 * Holds the suspended state of InvalidationTracker.syncTriggers. Resuming stores the result, sets
 * the sign bit of label to mark a resumption, and re-enters syncTriggers with null and 0, so saved
 * fields such as names and index supply the real progress.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ObserverContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int count;

    Object result;

    Connection connection;

    final /* synthetic */ InvalidationTracker this$0;
    String[] names;
    String name;
    int index;
    int position;
    int label;

    public ObserverContinuation(InvalidationTracker token, Continuation continuation) {
        super(continuation);
        this.this$0 = token;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncTriggers(null, 0, this);
    }
}
