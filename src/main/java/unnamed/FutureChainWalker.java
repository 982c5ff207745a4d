/*
 * Awaits a list of futures one at a time and stops at the first result the predicate accepts.
 * next() moves a shared index forward and chains the future there to apply, which either ends the
 * walk with that result or calls next() again. Past the last future the walk ends with a void
 * future; a failed future ends it with that failure.
 */
package unnamed;
import com.google.common.base.Predicate;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.Executor;

public final class FutureChainWalker implements AsyncFunction {
    public int currentIndex;
    public final Executor executor;
    public final List futures;
    private final AsyncFunction chainer;
    private final Predicate predicate;
    public final int size;

    public FutureChainWalker(List list, Predicate predicate, Executor executor) {
        // Starts before the first slot so the first next() lands on index 0; the index only grows,
        // so one walker serves one traversal.
        this.currentIndex = -1;
        this.futures = list;
        this.size = list.size();
        this.predicate = predicate;
        this.executor = executor;
        long delay = RunnableWrapper.DELAY;
        Clock2 trace = ClockFactory.create(false);
        this.chainer = new ScheduledFunction(trace, this, 1);
    }

    public final ListenableFuture next() {
        ListenableFuture transform;
        int i = this.currentIndex + 1;
        this.currentIndex = i;
        if (i < this.size) {
            ListenableFuture listenableFuture = (ListenableFuture) this.futures.get(i);
            AsyncFunction chainer = this.chainer;
            Executor executor = this.executor;
            int classInit = TransformFutureBase.CLASS_INIT;
            ListenableFuture transformFuture = Futures.transformAsync(listenableFuture, chainer, executor);
            transform = transformFuture;
        } else {
            // An empty list reaches here on the very first call.
            transform = Futures.immediateVoidFuture();
        }
        return transform;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // With three futures where only the second matches: index 0 fails the test, next moves to
        // 1, which matches and returns its value, and the third is never awaited. A matching null
        // yields a void future.
        return this.predicate.apply(obj) ? obj == null ? Futures.immediateVoidFuture() : Futures.immediateFuture(
                obj) : next();
    }
}
