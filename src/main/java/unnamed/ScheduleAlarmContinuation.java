/*
 * Holds the suspended state of ThreadNotifier.scheduleAlarm, including a saved timestamp and
 * label. invokeSuspend stores the resumed value, sets the sign bit of labelBits and re-enters that
 * method.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ScheduleAlarmContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object state;
    int label;
    long timestamp;
    Object input;
    int labelBits;
    final ThreadNotifier owner;

    public ScheduleAlarmContinuation(ThreadNotifier threadNotifier, Continuation completion) {
        super(completion);
        this.owner = threadNotifier;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        this.input = arg1;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.scheduleAlarm(null, null, null, this);
    }
}
