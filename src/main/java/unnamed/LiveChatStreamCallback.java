/*
 * Observer for two unrelated streams, selected by caseId: case 0 serves LiveChatPresenter's
 * streaming request, and any other case watches entity updates for a browse fragment. In case 0,
 * onSubscribe stores the subscription while streaming is enabled, and onNext posts each
 * ChatPayload to the callback executor as DispatchRunnable23 case 2. onError and onComplete both
 * go through handleStreamFailure, which retries after 50 ms or hands off to the controller.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class LiveChatStreamCallback implements Observer {

    private final int caseId;
	final Object presenter;

	public LiveChatStreamCallback(Object inner, int caseId) {
		this.caseId = caseId;
		this.presenter = inner;
	}

	/**
	 * z is true when called from onError and false when called from onComplete, which picks the
	 * warning text. A failure with no fallback continuation counts against the retry policy and is
	 * reported; the retry then uses the fallback if one is set, or else the pending continuation.
	 */
	private void handleStreamFailure(boolean z) {
		var inner = (LiveChatPresenter) this.presenter;
		var connectionState = inner.connection;
		// With streaming already disabled, the state is only cleared and no retry is made.
		if (!connectionState.isStreamingEnabled()) {
			inner.resetIfActive();
			return;
		}
		var fallbackUpdate = connectionState.getFallbackUpdate();
		if (fallbackUpdate == null) {

			inner.retryPolicy.recordFailure();

			inner.reportWarning(z
					? "Streaming connection error from the server due to network errors."
					: "Streaming connection error from the server due to HTTP errors.");
		}

		// Read before resetIfActive, because that reset clears both continuations.
		var pendingUpdate = fallbackUpdate != null ? fallbackUpdate : connectionState.getPendingUpdate();

		inner.resetIfActive();

		// When retries are exhausted or no continuation is left, the controller runnable is posted
		// and a fallback warning is logged instead of retrying.
		if (inner.retryPolicy.isExhausted() || pendingUpdate == null) {

			inner.callbackExecutor.execute(RunnableWrapper.wrap(

					new ControllerRunnable(inner.sourceFactory, 18)));

			inner.reportWarning("Falling back from streaming to unary GetLiveChat.");
		} else {
			// The scheduled DispatchRunnable23 case 0 calls startStreaming again after 50 ms; the
			// stored future keeps isBusy true until it is done.
			connectionState
					.setPendingFuture(inner.scheduler.schedule(RunnableWrapper.wrap(new DispatchRunnable23(this, pendingUpdate, 0)), 50, TimeUnit.MILLISECONDS));
		}
	}

	@Override
	public final void onError(Throwable th) {
		switch (this.caseId) {
			case 0:
				handleStreamFailure(true);
				return;
			default:
				SharedHelpers.logWithCause(
						LibraryBrowseFragment.LOG.atSevere(),
						"Error observing musicShowYtPlaylists entity update",
						"com/google/android/apps/youtube/music/browse/LibraryBrowseFragment$5",
						"onError", '\u01d0', "LibraryBrowseFragment.java",
						th);
				return;
		}
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		switch (this.caseId) {
			case 0:
				var connectionState = ((LiveChatPresenter) this.presenter).connection;
				if (connectionState.isStreamingEnabled()) {
					connectionState.setDisposable(disposable);
				}
				return;
			default:
				return;
		}
	}

	@Override
	public final void onNext(Object arg) {
		switch (this.caseId) {
			case 0:
				var inner = (LiveChatPresenter) this.presenter;
				var connectionState = inner.connection;
				var message = (ChatPayload) arg;

				if (connectionState.isStreamingEnabled()) {
					inner.callbackExecutor.execute(RunnableWrapper.wrap(new DispatchRunnable23(this, message, 2)));
				}
				return;
			default:
				var update = (EntityUpdate) arg;
				// Requests a browse refresh when the fragment is resumed, and otherwise records
				// the update in startupState.
				if (((Fragment) this.presenter).isResumed()) {
					((BrowseFragment) this.presenter).requestBrowse(true, 1);
				} else {
					((LibraryBrowseFragment) this.presenter).startupState.setValue(true);
				}
				return;
		}
	}

	@Override
	public final void onComplete() {
		switch (this.caseId) {
			case 0:
				handleStreamFailure(false);
				return;
			default:
				return;
		}
	}
}
