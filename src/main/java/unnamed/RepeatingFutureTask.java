package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.SettableFuture;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that reschedules itself on executor after each run; future is the outer handle, and
 * cancelling or failing it stops the chain.
 */
public final class RepeatingFutureTask implements Runnable {

	final SettableFuture future;
	final Runnable task;
	final AtomicReference futureRef;
	final ListeningScheduledExecutorService executor;
	final long periodMillis;
	final LinkedList delays;
	final Clock5 clock;

	public RepeatingFutureTask(SettableFuture future, Runnable task, AtomicReference futureRef, ListeningScheduledExecutorService executor, long periodMillis, LinkedList delays, Clock5 clock) {
		this.future = future;
		this.task = task;
		this.futureRef = futureRef;
		this.executor = executor;
		this.periodMillis = periodMillis;
		this.delays = delays;
		this.clock = clock;
	}

	@Override
	public final void run() {
		try {
			SettableFuture future = this.future;
			// A completed outer future means the chain was stopped, so the task is not run again.
			if (future.isDone()) return;

			// Run the wrapped task
			this.task.run();

			// Publish the future of the next run
			SettableFuture next = SettableFuture.create();
			this.futureRef.set(next);

			if (future.isDone()) {
				// The outer future completed while the task ran; don't reschedule.
				return;
			}

			ListeningScheduledExecutorService executor = this.executor;
			long periodMillis = this.periodMillis;
			LinkedList delays = this.delays;
			long now = this.clock.getMillis();
			// The head delay is reused once only one remains, so the last delay repeats forever.
			// An empty list makes peek return null, and the unboxing throws into the catch.
			long delay = ((Long) delays.peek()).longValue();
			if (delays.size() > 1) {
				delays.removeFirst();
			}
			final long next_time;
			// periodMillis acts as an anchor time. With now=1000, anchor=5000 and delay=300, the
			// wait is 4300. With now=5700, the wait is 300-700%300=200. A delay of 0 throws
			// ArithmeticException, which fails the future.
			if (now < periodMillis) {
				// Before the anchor time: wait until anchor + delay.
				next_time = periodMillis + delay - now;
			} else {
				// Past the anchor time: wait until the next multiple of delay after it.
				next_time = delay - (now - periodMillis) % delay;
			}
			next.setFuture(executor.schedule(this, next_time, TimeUnit.MILLISECONDS));
		} catch (Throwable t) {
			// Any throwable, from the task or the scheduling, fails the outer future, so no
			// further runs happen.
			this.future.setException(t);
		}
	}

	@Override
	public final String toString() {
		return this.task.toString();
	}
}
