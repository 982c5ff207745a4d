/*
 * Reports request start, network response and cache-hit events by requesting user state and geo
 * metadata from DataSources, plus device info for responses and cache hits, and then running a
 * task built from those futures once they complete. startRequest fires the start event and returns
 * the clock's milliseconds, which a caller hands back to finishRequest so that the elapsed time
 * becomes the latency passed to onNetworkResponse. Each chain ends in an error handler. The static
 * log methods each write a severe entry tagged with one event name and the given cause.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures.FutureCombiner;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;

import java.util.concurrent.Executor;

public final class NetworkLatencyLogger implements NetworkLogger {
	/**
	 * Log sites are attributed to the injected class name, not to this class.
	 */
	public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/net/request/LogcatNetworkLogger");
	private final DataSources dataSources;
	private final Clock5 clock;

	public NetworkLatencyLogger(
			DataSources dataSources,
			Clock5 clock) {
		// getClass() throws NullPointerException on a null argument, so a missing dependency fails
		// at construction rather than at the first event.
		dataSources.getClass();
		this.dataSources = dataSources;
		clock.getClass();
		this.clock = clock;
	}

	@Override
	public final void onNetworkResponse(final RequestConfig2 request,
						final ExecutionOptions options,
						final Duration latency) {
		DataSources source = dataSources;
		// All three lookups start before combining, and whenAllComplete runs the task even if some
		// of them failed, so the task receives the futures themselves rather than their values.
		ListenableFuture<UserStateSnapshot> future = source.userState();
		ListenableFuture<GeoMetadata> future2 = source.geoMetadata();
		ListenableFuture<DeviceInfo> future3 = source.deviceInfo();
		ListenableFuture[] futures = {future, future2, future3};
		FutureCombiner combiner = Futures.whenAllComplete(
				futures);
		LatencyTask latencyTask = new LatencyTask(
				future,
				future2,
				request,
				latency,
				options,
				future3,
				1
		);
		long seed = RunnableWrapper.DELAY;
		Clock2 clock = ClockFactory.create(false);
		AsyncAdapter task = new AsyncAdapter(
				clock,
				latencyTask,
				1);
		// With the direct executor, the task runs on whichever thread completes the last input
		// future.
		ListenableFuture<Task5> future4 =
				combiner.call(
						task,
						MoreExecutors.directExecutor());
		// The outcome of future4 reaches this handler only through taskCallback and the listener
		// registered below.
		ErrorDispatcher handler = new ErrorDispatcher(18);
		Executor executor = FutureCallbacks.defaultExecutor;
		Executor executor2 = MoreExecutors.directExecutor();
		Callback10 callback = FutureCallbacks.defaultCallback;
		TaskCallback taskCallback = new TaskCallback(
				callback,
				null,
				handler);
		TraceSlots slots = TraceHolder.SLOTS;
		TraceHolder holder = slots.primaryHolder;
		TraceHolder holder2 = slots.secondaryHolder;
		Clock2 clock3 = ClockFactory.create(false);
		ListenerAdapter2 listenerAdapter = new ListenerAdapter2(
				clock3,
				taskCallback,
				0);
		// Registering the listener is the last step, and the method returns without waiting, so
		// the caller never sees the outcome.
		future4.addListener(
				new CallbackDispatcher(
						future4,
						listenerAdapter),
				executor2);
	}

	/**
	 * Severe entry attributed to onCacheHit, with the throwable attached as the cause.
	 */
	public static void logCacheHitError(Throwable throwable) {
		SharedHelpers.logDebugWithCause(
				logger.atSevere(),
				"There was an error.",
				"com/google/android/libraries/youtube/net/request/LogcatNetworkLogger",
				"onCacheHit",
				'o',
				"LogcatNetworkLogger.java",
				throwable);
	}

	/**
	 * Chains through whenAll with the same three inputs and sends failures to ErrorReporter4(3).
	 */
	@Override
	public final void onCacheHit(final RequestConfig2 request,
						final Response response,
						final Duration latency) {
		DataSources source = dataSources;
		ListenableFuture<UserStateSnapshot> future = source.userState();
		ListenableFuture<GeoMetadata> future2 = source.geoMetadata();
		ListenableFuture<DeviceInfo> future3 = source.deviceInfo();
		// The reporter is attached in a single addCallback call here, not through the manual
		// listener wiring used by the other two events.
		FutureCallbacks.addCallback(
				AsyncFutures.whenAll(
						future,
						future2,
						future3)
						.call(
								RunnableWrapper.wrap(
										new BatchTask(
												future,
												future2,
												request,
												latency,
												future3,
												11
										)),
								MoreExecutors.directExecutor()),
				new ErrorReporter4(3));
	}

	/**
	 * Severe entry attributed to onNetworkResponse, with the throwable as the cause.
	 */
	public static void logNetworkResponseError(Throwable throwable) {
		SharedHelpers.logDebugWithCause(
				logger.atSevere(),
				"There was an error.",
				"com/google/android/libraries/youtube/net/request/LogcatNetworkLogger",
				"onNetworkResponse",
				'\u0095',
				"LogcatNetworkLogger.java",
				throwable);
	}

	@Override
	public final long startRequest(final RequestConfig2 request) {
		// The start event is dispatched before the clock is read, so the time spent setting up its
		// futures is left out of the measured latency.
		onStartRequest(request);
		return clock.getMillis();
	}

	@Override
	public final void finishRequest(RequestConfig2 request, ExecutionOptions options, Long startTime) {
		long end = clock.getMillis();
		// Unboxing throws NullPointerException for a null startTime. Example: start 1000 and end
		// 1250 give a 250 ms latency.
		long longVal = startTime;
		long diffMs = end - longVal;
		onNetworkResponse(request, options, Duration.ofMillis(diffMs));
	}

	@Override
	public final void onStartRequest(final RequestConfig2 request) {
		DataSources source = dataSources;
		ListenableFuture<UserStateSnapshot> future = source.userState();
		ListenableFuture<GeoMetadata> future2 = source.geoMetadata();
		// Only two sources are used here, because device info is not requested for the start
		// event.
		ListenableFuture[] futures = {future, future2};
		FutureCombiner combiner = Futures.whenAllComplete(
				futures);
		TaskCallable taskCallable = new TaskCallable(
				future,
				future2,
				request,
				10
		);
		long seed = RunnableWrapper.DELAY;
		Clock2 clock = ClockFactory.create(false);
		AsyncAdapter task = new AsyncAdapter(
				clock,
				taskCallable,
				1);
		ListenableFuture<Task5> future4 =
				combiner.call(
						task,
						MoreExecutors.directExecutor());
		ErrorDispatcher handler = new ErrorDispatcher(17);
		Executor executor = FutureCallbacks.defaultExecutor;
		Executor executor2 = MoreExecutors.directExecutor();
		Callback10 callback = FutureCallbacks.defaultCallback;
		TaskCallback taskCallback = new TaskCallback(
				callback,
				null,
				handler);
		TraceSlots slots = TraceHolder.SLOTS;
		TraceHolder holder = slots.primaryHolder;
		TraceHolder holder2 = slots.secondaryHolder;
		Clock2 clock3 = ClockFactory.create(false);
		ListenerAdapter2 listenerAdapter = new ListenerAdapter2(
				clock3,
				taskCallback,
				0);
		future4.addListener(
				new CallbackDispatcher(
						future4,
						listenerAdapter),
				executor2);
	}

	/**
	 * Severe entry attributed to onStartRequest, with the throwable as the cause.
	 */
	public static void logStartRequestError(Throwable throwable) {
		SharedHelpers.logDebugWithCause(
				logger.atSevere(),
				"There was an error.",
				"com/google/android/libraries/youtube/net/request/LogcatNetworkLogger",
				"onStartRequest",
				'L',
				"LogcatNetworkLogger.java",
				throwable);
	}
}
