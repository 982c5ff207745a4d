/*
 * Lifecycle of a preparer: start, stop, a readiness check, and an asynchronous prepare that runs
 * on a given executor with options.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface OnesiePreparer {
	void start();

	void stop();

	boolean isReady();

	ListenableFuture prepare(Executor executor, ExecutionOptions options);
}
