/*
 * Holds the suspended state of ThreadNotifier.insertAndShowThread, including the group, builder,
 * image outcome and channel info fields that this class never touches itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class InsertAndShowThreadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object state;
    boolean flag;
    Object input;
    int labelBits;
    NotificationGroup group;
    String text;
    NotificationBuilder builder;
    ImageLoadingOutcome imageOutcome;
    NotificationChannelInfo channelInfo;
    ThreadRecord thread;
    final ThreadNotifier owner;

    public InsertAndShowThreadContinuation(ThreadNotifier threadNotifier, Continuation completion) {
        super(completion);
        this.owner = threadNotifier;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        this.input = arg1;
        // Sets the sign bit of labelBits and re-enters insertAndShowThread with null and false
        // placeholders, passing only this object as real data.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.insertAndShowThread(null, null, null, null, null, false, this);
    }
}
