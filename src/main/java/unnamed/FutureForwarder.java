/*
 * Completion step that, once input is done, makes output follow replacement; if input is still
 * pending and cancelSignal was cancelled, it cancels input only when guard has not yet handed the
 * task off.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class FutureForwarder implements Runnable{

    public final ListenableTask input;
	public final SettableFuture output;
	public final ListenableFuture replacement;
	public final ListenableFuture cancelSignal;
	public final SequentialExecutor guard;

    public FutureForwarder(ListenableTask future, SettableFuture settableFuture, ListenableFuture listenableFuture, ListenableFuture listenableFuture2, SequentialExecutor sequentialExecutor) {
		        this.input = future;
		        this.output = settableFuture;
		        this.replacement = listenableFuture;
		        this.cancelSignal = listenableFuture2;
		        this.guard = sequentialExecutor;
	}

	public final void run() {			
				if (this.input.isDone()) {
						// setFuture makes output take replacement's eventual result, failure or
						// cancellation.
						this.output.setFuture(this.replacement);			
				} else {
						if (!this.cancelSignal.isCancelled()) return;
			        // tryCancel fails once guard has left NOT_RUN, so a task already handed off is
			        // left alone.
			        if (!this.guard.tryCancel()) return;
			        // false: cancellation never interrupts a running task.
			        this.input.cancel(false);
			}
	}
}
