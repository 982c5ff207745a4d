/*
 * Handles a failed unary chat request. If the presenter has a pending change, the element logger
 * converts the error and the controller handles it, along with a DispatchRunnable23 case 3 that
 * applies the response continuation to the presenter. With no pending change, the failure is
 * ignored.
 */
package unnamed;

public final class LiveChatMessageListener implements RequestCallback {

	public final LiveChatUnaryPresenter presenter;
	public final LiveChatController controller;
	public final ElementLogger2 elementLogger;

	public LiveChatMessageListener(LiveChatUnaryPresenter presenter, LiveChatController sourceFactory, ElementLogger2 elementLogger) {
		this.presenter = presenter;
		this.controller = sourceFactory;
		this.elementLogger = elementLogger;
	}

	@Override
	public final void handle(ChunkError volleyError, ContinuationData response) {

		var presenter = this.presenter;
		if (presenter.hasPendingChange) {
			var handler = this.elementLogger;
			var handler2 = controller;
			var callback = new DispatchRunnable23(presenter, response, 3);

			handler2.handleRequestError(handler.toErrorInfo(volleyError), callback);
		}
	}
}
