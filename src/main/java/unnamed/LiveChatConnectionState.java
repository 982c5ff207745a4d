/*
 * Holds the streaming connection state shared by LiveChatPresenter and LiveChatStreamCallback.
 * That state is the continuation being streamed, a fallback continuation, a streaming-enabled
 * flag, an update-marked flag, the scheduled retry future and the current subscription. Every
 * access locks on the instance, so callers on different threads see consistent values. reset()
 * disposes the subscription, cancels a running future and clears everything except
 * streamingEnabled.
 */
package unnamed;

import java.util.concurrent.Future;
import io.reactivex.disposables.Disposable;

final class LiveChatConnectionState {
    private ContinuationData pendingUpdate;
    private ContinuationData fallbackUpdate;
    /**
     * Starts true. onLoadStart sets it false and onLoadError sets it true again; reset leaves it
     * unchanged.
     */
    private boolean streamingEnabled = true;
    private boolean updateMarked = false;
    private Future pendingFuture;
    private Disposable disposable;

	public LiveChatConnectionState() {}

	final synchronized ContinuationData getPendingUpdate() {
		return pendingUpdate;
	}

	final synchronized ContinuationData getFallbackUpdate() {
		return fallbackUpdate;
	}

	final synchronized void reset() {
		Disposable disposable = this.disposable;
		if (disposable != null && !disposable.isDisposed()) {
			this.disposable.dispose();
		}
		this.disposable = null;
		this.updateMarked = false;
		if (this.isFutureRunning()) {
			Future future = this.pendingFuture;
			if (future != null) {
				// cancel(false) lets a retry that has already started finish instead of
				// interrupting it.
				future.cancel(false);
			}
		}
		this.pendingFuture = null;
		this.pendingUpdate = null;
		this.fallbackUpdate = null;
	}

	final synchronized void setPendingUpdate(ContinuationData continuationData) {
		// Marking makes isBusy true and makes startStreaming return early until reset clears the
		// mark.
		this.updateMarked = true;
		this.pendingUpdate = continuationData;
	}

	final synchronized void setStreamingEnabled(boolean bl) {
		this.streamingEnabled = bl;
	}

	final synchronized void setFallbackUpdate(ContinuationData continuationData) {
		this.fallbackUpdate = continuationData;
	}

	/**
	 * Replacing a future cancels the previous one if it is still running, so at most one retry
	 * stays scheduled.
	 */
	final synchronized void setPendingFuture(Future future) {
		if (this.isFutureRunning()) {
			Future future2 = this.pendingFuture;
			if (future2 != null) {
				future2.cancel(false);
			}
		}
		this.pendingFuture = future;
	}

	/**
	 * A previous subscription that is still live is disposed before the new one is stored.
	 */
	final synchronized void setDisposable(Disposable disposable) {
		Disposable disposable2 = this.disposable;
		if (disposable2 != null && !disposable2.isDisposed()) {
			this.disposable.dispose();
		}
		this.disposable = disposable;
	}

	final synchronized boolean isUpdateMarked() {
		return this.updateMarked;
	}

	final synchronized boolean isStreamingEnabled() {
		return this.streamingEnabled;
	}

	final boolean isFutureRunning() {
		boolean bl;
		synchronized (this) {
			Future future = this.pendingFuture;
			bl = future != null && !future.isCancelled() && !this.pendingFuture.isDone();
		}
		return bl;
	}

	final boolean isBusy() {
		boolean bl;
		synchronized (this) {
			bl = this.isUpdateMarked() || this.isFutureRunning();
		}
		return bl;
	}
}
