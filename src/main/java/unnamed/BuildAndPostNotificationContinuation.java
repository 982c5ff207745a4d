/*
 * Holds the suspended state of ThreadNotifier.buildAndPostNotification between resumptions. Its
 * fields other than owner are not touched here and serve as that method's saved state, such as the
 * thread, channel info and text.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class BuildAndPostNotificationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object arg1;
    Object arg2;
    Object arg3;
    Object arg4;
    Object state;
    boolean flag;
    Object input;
    int labelBits;
    ThreadRecord thread;
    NotificationChannelInfo channelInfo;
    ThreadRecord otherThread;
    String text;
    final ThreadNotifier owner;

    public BuildAndPostNotificationContinuation(ThreadNotifier owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        this.input = arg1;
        // Stores the resumed value, sets the sign bit of labelBits and passes this object back in.
        // The null and false arguments carry nothing, because the call is handed this
        // continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.buildAndPostNotification(null, null, null, null, null, null, null, null, false, this);
    }
}
