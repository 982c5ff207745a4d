/*
 * Loads live chat over a streaming request and keeps LiveChatConnectionState in step with it.
 * startStreaming sends a GetLiveChatRequest, marks its continuation as pending, and subscribes
 * LiveChatStreamCallback to the transport task on the observe scheduler. That callback posts
 * payloads through DispatchRunnable23, and on error or completion it either retries or falls back.
 * The load hooks toggle streamingEnabled and call resetIfActive, which clears the connection only
 * while an update is marked or a retry is pending.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import io.reactivex.Observer;

public final class LiveChatPresenter extends BaseLoader {

	/**
	 * Also read and changed by LiveChatStreamCallback and DispatchRunnable23 through this public
	 * field.
	 */
	public final LiveChatConnectionState connection = new LiveChatConnectionState();
	private final LayersInteractionLoggerProvider accountProvider;

	private final LiveChatService chatService;
	public final ScheduledExecutorService scheduler;
	public final Executor callbackExecutor;
	/**
	 * Counts stream failures; once the policy reports exhausted, the stream callback falls back
	 * instead of retrying.
	 */
	public final RequestRateLimiter retryPolicy;

	private final ErrorReporter3 errorReporter;

	/**
	 * Read by DispatchRunnable23 case 2 to decide whether an empty streamed message stops
	 * streaming.
	 */
	public final ExperimentFlags settings;

	private final ObserveScheduler clock;
	private final Observer streamCallback;

	public LiveChatPresenter(LiveChatService chatService, ScheduledExecutorService scheduler, Executor callbackExecutor,
			ObserveScheduler clock, EventBus eventBus,
			ElementLogger2 elementLogger, LiveChatController sourceFactory,
			LayersInteractionLoggerProvider accountProvider, RequestRateLimiter retryPolicy, ErrorReporter3 errorReporter,
			ExperimentFlags settings) {
		super(chatService, eventBus, elementLogger, sourceFactory, sourceFactory.eventLogger);

		this.accountProvider = accountProvider;
		this.chatService = chatService;
		this.scheduler = scheduler;
		this.callbackExecutor = callbackExecutor;
		this.clock = clock;
		// Case 0 gives the callback its streaming behaviour, with this presenter as the object it
		// acts on.
		this.streamCallback = new LiveChatStreamCallback(this, 0);
		this.retryPolicy = retryPolicy;
		this.errorReporter = errorReporter;
		this.settings = settings;
	}

	@Override
	public final void prepare() {
		this.resetIfActive();
	}

	@Override
	public final void onLoadError() {
		this.connection.setStreamingEnabled(true);
	}

	@Override
	public final void handleContinuation(ContinuationData data) {
		if (data != null) {
			this.resetIfActive();
			this.startStreaming(data);
		}
	}

	@Override
	public final void onRefreshTimer(ContinuationData data, Timer timer) {

	}

	@Override
	public final void onItemsLoaded(List list) {
		this.storeContinuations(list);

		// Picks the fallback continuation in priority order TIMED, then INVALIDATION, then RELOAD;
		// if none is found, the earlier fallback is kept.
		var data = findContinuation(ContinuationType.TIMED);
		if (data == null) {
			data = findContinuation(ContinuationType.INVALIDATION);
		}
		if (data == null) {
			data = findContinuation(ContinuationType.RELOAD);
		}

		if (data != null) {
			connection.setFallbackUpdate(data);
		}

		var interactor = accountProvider.getLayersInteractionLogger();

		// Continuations without tracking params are skipped; the rest are recorded on the current
		// interaction if there is one, or else logged straight to the event logger.
		for (var continuation : (List<ContinuationData>) list) {
			var visualElement = continuation.getRequestTrackingParams();
			if (visualElement == null) {

			} else if (interactor.getCurrentInteraction() != null) {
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
		// Disabling streaming first makes startStreaming and the stream callback ignore later
		// data, and makes a later failure only reset instead of retry.
		this.connection.setStreamingEnabled(false);
		this.resetIfActive();
	}

	@Override
	public final boolean hasMore() {
		return false;
	}

	@Override
	public final void refreshFor(ContinuationType type) {
		var data = findContinuation(type);
		if (data != null) {
			resetIfActive();
			startStreaming(data);
		}
	}

	@Override
	public final boolean isLoading() {
		// Loading here means that streaming is enabled, not that a request is in flight.
		return connection.isStreamingEnabled();
	}

	public final void startStreaming(ContinuationData data) {

		var state = connection;
		// A marked update means a stream has already been started, so a second call does nothing
		// until reset clears the mark.
		if (state.isUpdateMarked()) {
			return;
		}

		if (connection.isStreamingEnabled()) {

			var caller = chatService.identitySource.get();
			Set extensionData = chatService.extensions;
			var requestContext = chatService.requestContext;

			ApiRequest streamingRequest = new GetLiveChatRequest(requestContext, caller, extensionData, true);

			streamingRequest.setContinuation(data);
			sendRequest(streamingRequest, null);

			// The mark is set after the request is sent, and the stored continuation is what
			// handleStreamFailure retries with when no fallback is set.
			this.connection.setPendingUpdate(data);

			// Builds the service request that expects ChatPayload responses; it is wrapped in a
			// DelegatingRequest only when the transport is an HttpService.
			RequestDataBuilder builder = chatService.builderFactory.create();
			builder.trafficTag = streamingRequest;
			builder.setDefaultInstance(ChatPayload.DEFAULT_INSTANCE);
			builder.formatBitrateBps = DefaultRequestConfig.INSTANCE;
			builder.formatStreamModel = new InnertubeContextMerger(1);

			builder.chunkIndex = new ParserFactory(15);
			var serviceRequest = builder.buildServiceRequest();

			var service = chatService.getTransport();

			// Results are observed on clock, and streamCallback receives the subscription, each
			// payload, and the error or completion.
			AccessibilityHelper.createTaskLegacy(service,
					service instanceof HttpService ? new DelegatingRequest(serviceRequest, false) : serviceRequest)
					.observeWith(clock).subscribeWith(streamCallback);
		}
	}

	/**
	 * Resets only while an update is marked or a retry future is still running; otherwise the
	 * state is left as it is.
	 */
	public final void resetIfActive() {
		var connectionState = this.connection;
		if (connectionState.isBusy()) {
			connectionState.reset();
		}
	}

	/**
	 * Reports a warning-level client error with fixed category and subcategory numbers and the
	 * given message.
	 */
	public final void reportWarning(String message) {
		ErrorBuilder2 builder = ClientErrorLoggable.builder();
		builder.category = 247;
		builder.subcategory = 33;
		builder.setMessage(message);
		builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
		ClientErrorLoggable loggable = builder.build();
		this.errorReporter.onLoggable(loggable);
	}
}
