package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs when the dispatch job that SessionStarter launched for one priority completes. It frees that
 * priority so later calls no longer see it as current, and reports the elapsed time and the number
 * of runners that ran.
 */
final class DispatchCompletionHandler implements Function1<Throwable, Unit> {
    private final Tracker tracker;
    private final TaskPriority priority;
    private final long startMillis;
    private final int reason;
    private final Ref.BooleanRef replacedPrevious;
    private final AtomicInteger collectionCount;
    private final AtomicInteger sourceCount;
    private final AtomicInteger callableCount;
    private final String detail;

    public DispatchCompletionHandler(Tracker tracker, TaskPriority priority, long startMillis, int reason, Ref.BooleanRef replacedPrevious, AtomicInteger collectionCount, AtomicInteger sourceCount, AtomicInteger callableCount, String detail) {
        this.tracker = tracker;
        this.priority = priority;
        this.startMillis = startMillis;
        this.reason = reason;
        this.replacedPrevious = replacedPrevious;
        this.collectionCount = collectionCount;
        this.sourceCount = sourceCount;
        this.callableCount = callableCount;
        this.detail = detail;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        // A job that was cancelled was replaced by a newer dispatch, which owns the tracker state
        // now, so only a job that ran to its end frees its priority and is reported.
        if (cause != null) {
            return Unit.INSTANCE;
        }
        Tracker tracker = this.tracker;
        tracker.resetPriority(this.priority);
        if (tracker.isEnabled()) {
            int executed = this.collectionCount.get() + this.sourceCount.get() + this.callableCount.get();
            tracker.report(this.reason, new TrimDetails(3, this.priority, this.replacedPrevious.element, false, 0, false, tracker.clock.getMillis() - this.startMillis, executed, 24), this.detail);
        }
        return Unit.INSTANCE;
    }
}
