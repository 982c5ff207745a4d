/*
 * Adapts a plain Callable to Guava's AsyncCallable by running it synchronously inside call() and
 * wrapping its result in an already-completed future.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import com.google.common.util.concurrent.AsyncCallable;

public final class CallableFutureAdapter implements AsyncCallable {
	final Callable callable;

	public CallableFutureAdapter(Callable callable) {
		this.callable = callable;
	}

	@Override
	public final ListenableFuture call() {
		try {
			Object result;
			// A null result becomes Futures.immediateVoidFuture() rather than
			// immediateFuture(null).
			if ((result = callable.call()) == null) {
				return Futures.immediateVoidFuture();
			}

			return Futures.immediateFuture(result);
		} catch (Throwable e) {
			// Any exception from the callable, checked or not, leaves call() unchanged instead of
			// becoming a failed future.
			throw sneakyThrow(e);
		}
	}

	@Override
	public final String toString() {
		return callable.toString();
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
