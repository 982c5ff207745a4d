/*
 * Holds the suspended state of ThreadNotifier.showNotification, which uses six untyped slots, a
 * timestamp, the thread and the image outcome. invokeSuspend records the resumed value, sets the
 * sign bit of labelBits and passes this object back into that method.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ShowNotificationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object state1;
    Object state2;
    Object state3;
    Object state4;
    Object state5;
    Object state6;
    long timestamp;
    int label;
    Object input;
    int labelBits;
    ThreadRecord thread;
    ImageLoadingOutcome imageOutcome;
    final ThreadNotifier owner;

    public ShowNotificationContinuation(ThreadNotifier threadNotifier, Continuation completion) {
        super(completion);
        this.owner = threadNotifier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.showNotification(null, null, this);
    }
}
