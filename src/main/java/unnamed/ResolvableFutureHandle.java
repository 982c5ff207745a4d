/*
 * Routes results, cancellation and failures to the completer, then drops all references once a
 * call on it returns true. set, cancel and setException mark the handle completed first, so
 * finalize will not later resolve the future itself. If collected while pending, finalize fails
 * the completer and resolves the future with null.
 */
package unnamed;

import java.util.concurrent.Executor;

import androidx.concurrent.futures.ResolvableFuture;

public final class ResolvableFutureHandle {

	public Object tag;

	public ResolvableFuture future = ResolvableFuture.create();

	private boolean wasCompleted;

	public akm completer;

	/**
	 * Releases references to all related objects.
	 */
	private void clearReferences() {
		tag = null;
		completer = null;
		future = null;
	}

	public void addListener(Runnable runnable, Executor executor) {
		// future is null after clearReferences, so later listeners are dropped.
		if (future != null)
			future.addListener(runnable, executor);
	}

	public void set(Object res) {
		wasCompleted = true;

		if (completer == null)
			return;

		// References stay when this returns false, leaving the completer for finalize to check.
		if (completer.b.e(res))
			clearReferences();
	}

	public void cancel() {
		wasCompleted = true;

		if (completer == null)
			return;

		if (completer.b.cancel(true))
			clearReferences();
	}

	public void setException(Throwable t) {
		wasCompleted = true;

		if (completer == null)
			return;

		if (completer.a(t))
			clearReferences();
	}

	// fails a still pending completer when this handle is collected
	@Override
	protected void finalize() {
		if (completer != null && !completer.isDone())
			completer.a(new FutureGarbageCollectedException("The completer object was " +
					"garbage collected - this future would otherwise never complete. The tag was: " + tag));

		if (!wasCompleted && future != null)
			future.set(null);
	}
}
