/*
 * Estimates network quality from request start and finish events and logs changes between quality
 * buckets. Events go in through onEvent into an unbounded channel, and processEvents takes them
 * out one at a time. For each event it tracks the network handle and connection status, resets the
 * estimator when the handle changes, and passes starts, completions and watchdog ticks to the
 * estimator. The init block builds the estimator from experiment flags. After each event, a
 * changed network triggers logTransition, and a poll job runs only while the estimator reports
 * stallable requests.
 */
package unnamed

import com.google.common.flogger.GoogleLogger
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * flags and networkChanges are plain constructor parameters, so they are only read during
 * initialization.
 */
class NetworkQualityMonitor(
    flags: ExperimentFlags,
    val networkStateMonitor: NetworkStateMonitor,
    private val scope: CoroutineScope,
    networkChanges: Flowable<*>,
    val clock: Clock5,
    private val transitionLogger: NetworkQualityTransitionLogger,
) : NetworkQualityStateSource {

    companion object {
        @JvmField
        val logger: GoogleLogger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/net/quality/DefaultNetworkQualityMonitor")
    }

    /**
     * Non-null only while the estimator reports stallable requests; it is set or cleared at the
     * end of each processed event.
     */
    private var pollJob: Job? = null
    /**
     * Null until the first event, so the first event always counts as a network change.
     */
    private var lastNetworkId: Long? = null
    /**
     * A capacity of Int.MAX_VALUE makes the channel unlimited, so trySend in onEvent never fails
     * for lack of space while the channel is open.
     */
    val events = Channel<NetworkEvent>(Int.MAX_VALUE)
    /**
     * Starts at NONE and replays the latest value to each new subscriber; toSerialized lets it
     * accept emissions from several threads.
     */
    val qualitySubject: FlowableProcessor<NetworkQuality> = BehaviorProcessor.createDefault(NetworkQuality.NONE).toSerialized()
    private val estimator: NetworkQualityEstimator
    /**
     * While this is 1, its initial value, logTransition logs nothing.
     */
    private var networkStatus: Int
    /**
     * logTransition compares against this value so that it logs only bucket changes.
     */
    private var lastLoggedBucket: NetworkQualityBucket

    @Volatile
    var quality: NetworkQuality

    init {
        // A non-positive length, or one whose raw encoding is not below LONG_WINDOW, falls back to
        // the engine default; for example, 2.0 seconds is 2,000,000,000 ns, which gives the raw
        // value 4,000,000,000.
        val sampleSeconds = flags.getDoubleFlag(5, 45848881L, 0.0)
        val minimumSamplesFlag = flags.getLongFlag(21, 45859448L, 2L)
        val failureLimitFlag = flags.getLongFlag(19, 45848882L, 0L)
        val successLimitFlag = flags.getLongFlag(20, 45859447L, 2L)
        val sampleInterval = sampleSeconds.takeIf { it > 0.0 }
            ?.toDuration(DurationUnit.SECONDS)
            // The Java config and estimator hold a Duration's raw long: for spans below about 146
            // years that is the nanosecond count shifted left by one (low bit 0 marks nanoseconds).
            ?.let { it.inWholeNanoseconds shl 1 }
            ?.takeIf { it < NetworkQualityEstimator.LONG_WINDOW }
            ?: NetworkQualityEngineConfig.DEFAULT_SLOW_REQUEST_THRESHOLD
        // Counts outside the int range fall back to their defaults.
        val minimumSamples = minimumSamplesFlag.takeIf { it in 1L..Int.MAX_VALUE.toLong() }?.toInt() ?: 1
        // failureLimitFlag defaults to 0, which is out of range, so without a flag value the limit
        // is 3; the other two flags default to 2 and fall back only for values outside
        // 1..Int.MAX_VALUE.
        val failureLimit = failureLimitFlag.takeIf { it in 1L..Int.MAX_VALUE.toLong() }?.toInt() ?: 3
        val successLimit = successLimitFlag.takeIf { it in 1L..Int.MAX_VALUE.toLong() }?.toInt() ?: 2
        val useAlternateEstimation = flags.getBooleanFlagSafe(145, 45857965L, false)
        val penalizeCancellations = flags.getBooleanFlagSafe(146, 45859449L, false)
        val config = NetworkQualityEngineConfig(
            sampleInterval,
            minimumSamples,
            failureLimit,
            successLimit,
            useAlternateEstimation,
            penalizeCancellations,
        )
        estimator = NetworkQualityEstimator(config, clock, FunctionReferenceAdapter(this, 16, null as Array<Array<IntArray>>?))
        networkStatus = 1
        lastLoggedBucket = NetworkQualityBucket.NETWORK_QUALITY_BUCKET_UNKNOWN
        quality = NetworkQuality.NONE
        // This uses the subscribe overload that takes an onNext consumer and an onError consumer.
        networkChanges.subscribe(
            MultiplexConsumer(DispatchFunction8(this, 0), 12),
            MultiplexConsumer(DispatchingFunction8(16), 13),
        )
        scope.launch(block = TaskContinuation(this, null, 7) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * hide() returns a plain Flowable, so callers cannot cast it back to the processor and emit
     * into it.
     */
    override fun states(): Flowable<*> {
        return qualitySubject.hide()
    }

    /**
     * Suspends on the channel and handles events in arrival order; it returns only when the
     * channel is closed.
     */
    suspend fun processEvents() {
        val status = NetworkQualityMapping.networkStatusOf(networkStateMonitor.isConnected())
        networkStatus = status
        // Seeds the logged bucket with NONE quality at the current connectivity, so the first
        // logTransition compares against this baseline.
        lastLoggedBucket = GlUtil.networkQualityBucket(NetworkQuality.NONE, NetworkQualityMapping.connectivityOf(status))
        for (event in events) {
            val networkId = event.networkHandle
            val previousNetworkId = lastNetworkId
            // True when there is no previous handle or the handle differs; for example, handles 7
            // then 7 give false, and 7 then 9 give true.
            val networkChanged = !(previousNetworkId != null && networkId == previousNetworkId)
            lastNetworkId = event.networkHandle
            val isNetworkChange = event is NetworkChangedEvent
            if (isNetworkChange) {
                networkStatus = NetworkQualityMapping.networkStatusOf((event as NetworkChangedEvent).isConnected)
            } else if (networkChanged) {
                networkStatus = NetworkQualityMapping.networkStatusOf(networkStateMonitor.isConnected())
            }
            val eventNetworkId = event.networkHandle
            val currentNetworkId = estimator.networkId
            // On the first event the estimator's networkId is null and is only set; a later
            // mismatch also clears in-flight starts, counters and bandwidth and moves quality to
            // NONE with trigger 5.
            if (currentNetworkId == null || eventNetworkId != currentNetworkId) {
                estimator.networkId = eventNetworkId
                if (currentNetworkId != null) {
                    // Measurements from the previous network no longer apply.
                    estimator.inFlightRequests.clear()
                    estimator.consecutiveFailures = 0
                    estimator.consecutiveSuccesses = 0
                    estimator.triggeringRequest = null
                    estimator.estimatedBandwidthBps = 0L
                    estimator.transition(NetworkQuality.NONE, 5, estimator.uptime(), null)
                }
            }
            when (event) {
                is StartedEvent -> {
                    val start = event.start
                    estimator.inFlightRequests[start.requestId] = start
                }
                is FinishedEvent -> {
                    val completion = event.completion
                    // A completion with no recorded start, such as one cleared by a network reset,
                    // is ignored and causes no state update.
                    val start = estimator.inFlightRequests.remove(completion.requestId) as RequestStart?
                    if (start != null) {
                        val now = estimator.uptime()
                        estimator.pruneStaleRequests(now)
                        // Raw outcome 1 counts as a success and raw 2 as a failure only when
                        // useBandwidthForDegradation is set. Raw 3 and 4 always count as failures,
                        // and any other value changes no counter.
                        val outcome = completion.outcome - 1
                        if (outcome != 0) {
                            if (outcome != 1) {
                                if (outcome == 2 || outcome == 3) {
                                    estimator.recordFailure()
                                }
                            } else if (estimator.config.useBandwidthForDegradation) {
                                estimator.recordFailure()
                            }
                        } else {
                            estimator.consecutiveSuccesses++
                            estimator.consecutiveFailures = 0
                            val bytes = completion.bytesReceived
                            if (bytes >= 10000L) {
                                // Uptimes are raw Duration longs, so shifting the difference right
                                // by one gives nanoseconds; a zero or negative span is skipped so
                                // the division below never uses it.
                                val seconds = ((completion.endUptime - start.startUptime) shr 1).toDuration(DurationUnit.NANOSECONDS).toDouble(DurationUnit.SECONDS)
                                if (!(seconds <= 0.0)) {
                                    val previousEstimate = estimator.estimatedBandwidthBps
                                    // In bits per second, 100,000 bytes in 0.5 s gives 1,600,000;
                                    // with a previous estimate of 1,000,000, smoothing gives
                                    // 400,000 + 750,000 = 1,150,000.
                                    var estimate = ((bytes shl 3) / seconds).toLong()
                                    if (previousEstimate != 0L) {
                                        // Exponential smoothing of the bandwidth estimate.
                                        estimate = (estimate * 0.25 + previousEstimate * 0.75).toLong()
                                    }
                                    estimator.estimatedBandwidthBps = estimate
                                }
                            }
                        }
                        estimator.updateState(now, start, completion.endUptime)
                    }
                }
                is WatchdogTickEvent -> {
                    val now = estimator.uptime()
                    // A tick carries no request, so stale starts are pruned and state is
                    // re-evaluated with now as both the time and the end.
                    estimator.pruneStaleRequests(now)
                    estimator.updateState(now, null, now)
                }
                is NetworkChangedEvent -> {
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Trigger 5 is passed on every status or handle change; logTransition drops it unless
            // the bucket differs.
            if (isNetworkChange || networkChanged) {
                logTransition(5)
            }
            // The job is cancelled at zero, launched when requests appear, and left running if it
            // already exists.
            val activeRequests = estimator.stallableCount()
            val job = pollJob
            if (activeRequests <= 0) {
                job?.cancel()
                pollJob = null
            } else if (job == null) {
                pollJob = scope.launch(block = TaskContinuation(this, null, 8, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * The result of trySend is discarded, so an event sent after the channel closes is lost.
     */
    fun onEvent(event: NetworkEvent) {
        events.trySend(event)
    }

    /**
     * lastLoggedBucket is updated before the event is sent, so a send that fails is not retried
     * for the same bucket.
     */
    fun logTransition(trigger: Int) {
        val status = networkStatus
        // State 1 (sent as 0) is kept for the offline bucket or a current handle of 0; otherwise
        // the state is 2 when metered and 3 when unmetered.
        var meteredState = 1
        if (status != 1) {
            val bucket = GlUtil.networkQualityBucket(quality, NetworkQualityMapping.connectivityOf(networkStatus))
            val previousBucket = lastLoggedBucket
            if (bucket != previousBucket) {
                lastLoggedBucket = bucket
                val logger = transitionLogger
                val entryBuilder = ClientErrorEventBuilder()
                val transitionBuilder = NetworkQualityTransitionEvent.newBuilder()
                transitionBuilder.setFromBucket(previousBucket)
                transitionBuilder.setToBucket(bucket)
                // Triggers 1 to 4 map to 2 to 5 and any other trigger to 6, and one less is sent;
                // so trigger 2 is sent as 2, and trigger 5 from processEvents is sent as 5.
                val reason = when (trigger - 1) {
                    0 -> 2
                    1 -> 3
                    2 -> 4
                    3 -> 5
                    else -> 6
                }
                transitionBuilder.setTriggerValue(reason - 1)
                val monitor = logger.networkStateMonitor
                val connectionType = NetworkType.forNumber(monitor.networkType) ?: NetworkType.CONN_UNKNOWN
                transitionBuilder.setConnectionType(connectionType)
                transitionBuilder.setNetworkSubtypeValue(monitor.detailedNetworkType - 1)
                if (bucket != NetworkQualityBucket.NETWORK_QUALITY_BUCKET_OFFLINE && monitor.currentHandle() != 0L) {
                    meteredState = if (monitor.isActiveNetworkMetered) 2 else 3
                }
                transitionBuilder.setMeteredStateValue(meteredState - 1)
                entryBuilder.setNetworkQualityTransition(transitionBuilder.build() as NetworkQualityTransitionEvent)
                val entry = entryBuilder.build() as ClientErrorEvent
                // A false result only produces a warning; the event is not resent.
                if (!(logger.provider.get() as AbstractEventLogger).logEvent(entry)) {
                    (NetworkQualityTransitionLogger.logger.atWarning()
                        .withInjectedLogSite(
                            "com/google/android/libraries/youtube/net/quality/NetworkQualityTransitionLogger",
                            "log",
                            44,
                            "NetworkQualityTransitionLogger.kt",
                        ) as GoogleLogger.Api)
                        .log("Failed to log network quality transition %s -> %s", previousBucket, bucket)
                }
            }
        }
    }
}
