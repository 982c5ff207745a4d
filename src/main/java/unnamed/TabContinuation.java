/*
 * Continuation that Tracker.runAllSuspending uses to keep its locals across a suspension. On
 * resume it stores the result, marks the label and calls runAllSuspending again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class TabContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedScope;
    Object savedList;
    int savedCount;
    Object result;
    int label;
    final Tracker tracker;

    public TabContinuation(Tracker tracker, Continuation continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.tracker.runAllSuspending(null, null, this);
    }
}
