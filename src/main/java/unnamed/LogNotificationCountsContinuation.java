/*
 * Holds the suspended state of ThreadNotifier.logNotificationCounts. invokeSuspend stores the
 * resumed value, sets the sign bit of labelBits and re-enters that method with placeholder
 * arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class LogNotificationCountsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object arg1;
    Object arg2;
    boolean flag;
    Object input;
    int labelBits;
    ThreadRecord thread;
    NotificationGroup group;
    ImageLoadingOutcome imageOutcome;
    NotificationChannelInfo channelInfo;
    ThreadRecord otherThread;
    final ThreadNotifier owner;

    public LogNotificationCountsContinuation(ThreadNotifier owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        this.input = arg1;
        // Only this object carries data into the call; the nulls and false stand in for the real
        // arguments.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.logNotificationCounts(null, null, null, null, null, null, null, false, this);
    }
}
