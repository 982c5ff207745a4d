package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs StartBatchCollectors through axah.l and finishes when that returns. It keeps no scope,
 * because b ignores the scope argument.
 */
final class RunnerDispatch extends awuz implements awvz {
    int label;
    final Tracker tracker;
    final List collections;
    final AtomicInteger collectionCount;
    final List sources;
    final AtomicInteger sourceCount;
    final List callables;
    final AtomicInteger callableCount;

    public RunnerDispatch(Tracker tracker, List collections, AtomicInteger collectionCount, List sources, AtomicInteger sourceCount, List callables, AtomicInteger callableCount, awuf continuation) {
        super(2, continuation);
        this.tracker = tracker;
        this.collections = collections;
        this.collectionCount = collectionCount;
        this.sources = sources;
        this.sourceCount = sourceCount;
        this.callables = callables;
        this.callableCount = callableCount;
    }

    @Override
    public final awuf b(Object scope, awuf continuation) {
        return new RunnerDispatch(this.tracker, this.collections, this.collectionCount, this.sources, this.sourceCount, this.callables, this.callableCount, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RunnerDispatch) b((axae) scope, (awuf) continuation)).gT(awsp.a);
    }

    @Override
    public final Object gT(Object result) {
        Object coroutineSuspended = awum.COROUTINE_SUSPENDED;
        int label = this.label;
        atyo.B(result);
        if (label == 0) {
            Tracker tracker = this.tracker;
            StartBatchCollectors collectors = new StartBatchCollectors(tracker, this.collections, this.collectionCount, this.sources, this.sourceCount, this.callables, this.callableCount, null);
            // Label is set before the call, so a resume after suspension falls through to the
            // return instead of building and starting the collectors again.
            this.label = 1;
            if (axah.l(collectors, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return awsp.a;
    }
}
