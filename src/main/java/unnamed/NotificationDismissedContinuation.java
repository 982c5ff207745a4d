/*
 * Holds the suspended state of ThreadNotifier.onNotificationDismissed. invokeSuspend stores the
 * resumed value, sets the sign bit of labelBits and passes this object back into that method.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class NotificationDismissedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object input;
    int labelBits;
    final ThreadNotifier owner;

    public NotificationDismissedContinuation(ThreadNotifier owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        this.input = arg1;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.onNotificationDismissed(null, null, this);
    }
}
