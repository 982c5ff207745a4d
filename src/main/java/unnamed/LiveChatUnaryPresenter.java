/*
 * Loads live chat without streaming, with a paused flag that gates delivery: responses reach the
 * source factory only while the flag is clear. onLoadStart stops loading and sets the flag, and
 * onLoadError clears it. Failed requests go to the LiveChatMessageListener that the constructor
 * installs as requestCallback.
 */
package unnamed;

import java.util.List;

public class LiveChatUnaryPresenter extends BaseLoader {

    private boolean paused = false;
    private final LayersInteractionLoggerProvider chatSessionStore;

    public final ElementLogger2 chatTracker;

	public LiveChatUnaryPresenter(Dispatcher3 dispatcher, EventBus eventBus,
			ElementLogger2 chatTracker,
			final LiveChatController sourceFactory, LayersInteractionLoggerProvider chatSessionStore) {
		super(dispatcher, eventBus, chatTracker, sourceFactory, sourceFactory.eventLogger);
		this.chatSessionStore = chatSessionStore;
		this.chatTracker = chatTracker;
		this.requestCallback = new LiveChatMessageListener(this, sourceFactory, chatTracker);
	}

	@Override
	public final void prepare() {
		stopLoading();
	}

	@Override
	public final void onLoadError() {
		paused = false;
	}

	@Override
	protected final void onResponse(Object object, ContinuationData data) {
		// Each response is treated as a SessionStateMessage and goes through the paused check in
		// publishMessage.
		this.publishMessage((SessionStateMessage) object);
	}

	@Override
	public final void onItemsLoaded(List list) {
		super.storeContinuations(list);

		// Unlike LiveChatPresenter, the interaction logger is looked up again for each
		// continuation that has tracking params.
		for (var continuation : (List<ContinuationData>) list) {
			var visualElement = continuation.getRequestTrackingParams();
			if (visualElement == null) {
				continue;
			}

			var interactor = this.chatSessionStore.getLayersInteractionLogger();

			if (interactor.getCurrentInteraction() != null) {
				interactor.recordInteraction(new VisualElementWrapper(visualElement));
			} else {
				var eventLogger = this.sourceFactory.eventLogger;
				var wrapper = new VisualElementWrapper(visualElement);
				eventLogger.logVisualElement(wrapper);
			}
		}
	}

	@Override
	public final void onLoadStart() {
		stopLoading();
		paused = true;
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public final boolean isLoading() {
		// Reports loading whenever the presenter is not paused, so publishMessage drops messages
		// after onLoadStart until onLoadError runs.
		return !paused;
	}

	public final void publishMessage(SessionStateMessage message) {
		if (isLoading()) {
			sourceFactory.deliverMessage(message);
		}
	}
}
