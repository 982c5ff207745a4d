/*
 * Tracks in-flight requests, failure and success streaks and a bandwidth estimate, and turns them
 * into a network quality. That quality degrades on a stall, on repeated failures or on low
 * bandwidth, and it can recover later. pruneStaleRequests drops long-running entries and chooses
 * the oldest slow request as the stall trigger. updateState then decides the next quality from
 * that trigger, the streak counters and the bandwidth flag, and transition stores it and hands the
 * listener a change record with a snapshot. The fields are plain and unsynchronized.
 */
package unnamed;

import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.time.Duration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NetworkQualityEstimator {
    public static final long SHORT_WINDOW;
    public static final long LONG_WINDOW;
    /**
     * Holds RequestStart values in insertion order; that order settles ties when two slow requests
     * share a start time.
     */
    public final LinkedHashMap inFlightRequests;
    public int consecutiveFailures;
    public int consecutiveSuccesses;
    /**
     * The oldest qualifying slow request from the last prune, or null when too few requests were
     * slow.
     */
    public RequestStart triggeringRequest;
    public long estimatedBandwidthBps;
    public final NetworkQualityEngineConfig config;
    private final Clock5 clock;
    private final Function1 listener;
    private NetworkQuality currentQuality;
    /**
     * Running total of requests dropped for exceeding LONG_WINDOW, included in every snapshot.
     */
    private int staleRequestsPruned;
    public Long stallTimestamp;
    /** Handle of the network the current measurements belong to; null until the first event. */
    public Long networkId;

    static {
        long unusedNanos = awyx.a_2;
        SHORT_WINDOW = DurationKt.toDuration(2, DurationUnit.SECONDS);
        LONG_WINDOW = DurationKt.toDuration(30, DurationUnit.SECONDS);
    }

    public NetworkQualityEstimator(NetworkQualityEngineConfig config, Clock5 clock,
                                   Function1 listener) {
        this.config = config;
        this.clock = clock;
        this.listener = listener;
        this.inFlightRequests = new LinkedHashMap();
        this.currentQuality = NetworkQuality.NONE;
    }

    private static boolean isStallable(RequestStart rs) {
        return !rs.isStreaming;
    }

    private static TriggeringRequest toTriggeringRequest(RequestStart rs, long uptime) {
        return new TriggeringRequest(rs.requestId, rs.url, awyx.d(uptime, rs.startUptime));
    }

    public final int stallableCount() {
        Collection collection = this.inFlightRequests.values();
        int count = 0;
        if (!collection.isEmpty()) {
            // Counts only non-streaming requests, the ones that can cause a stall.
            for (RequestStart requestStart : (Collection<RequestStart>) collection) {
                // Guards the counter against overflow.
                if (isStallable(requestStart) && ++count < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }
        return count;
    }

    public final long uptime() {
        // Null-checks the clock's Duration, then rebuilds its seconds and nanoseconds parts as
        // DurationKt values and joins them with awyx.e.
        Duration uptimeDuration = this.clock.getDuration();
        uptimeDuration.getClass();
        return awyx.e(DurationKt.toDuration(uptimeDuration.getSeconds(), DurationUnit.SECONDS), DurationKt
                .toDuration(uptimeDuration.getNano(), DurationUnit.NANOSECONDS));
    }

    public final void updateState(long timestamp, RequestStart triggeringRequest, long triggeringTimestamp) {
        RequestStart localRequest = this.triggeringRequest;
        int localFailures = this.consecutiveFailures;
        NetworkQualityEngineConfig config = this.config;
        // Low bandwidth applies only when the switch is on and the estimate lies in [1, 200000).
        // For example, 150000 qualifies, while 0 and 200000 do not.
        boolean bandwidthApplied =
                this.config.useBandwidthForDegradation &&
                        this.estimatedBandwidthBps >= 1L && this.estimatedBandwidthBps < 200000L;
        NetworkQuality newQuality;

        // Once degraded, the current quality holds until every cause has cleared and the success
        // streak reaches its threshold. With defaults, that means fewer than 3 failures, no stall
        // trigger, bandwidth clear and at least 2 successes.
        if (currentQuality.hasReason()) {
            if (localRequest != null || localFailures >= config.consecutiveFailuresThreshold ||
                    bandwidthApplied || consecutiveSuccesses < config.consecutiveSuccessesThreshold) {
                newQuality = currentQuality;
            } else {
                newQuality = NetworkQuality.NONE;
            }
        } else {
            // From NONE, causes are tried in priority order: the stall trigger, then the failure
            // streak, then low bandwidth. So 3 failures together with a stall give reason 1.
            if (localRequest != null) {
                newQuality = new NetworkQuality(1);
            } else if (localFailures >= config.consecutiveFailuresThreshold) {
                newQuality = new NetworkQuality(2);
            } else if (bandwidthApplied) {
                newQuality = new NetworkQuality(3);
            } else {
                newQuality = NetworkQuality.NONE;
            }
        }

        // Nothing is reported when the computed quality equals the current one, including when a
        // degraded state is held.
        if (Intrinsics.areEqual(newQuality, currentQuality)) {
            return;
        }

        // The ordinals match the names that NetworkQualityTransition.toString prints; this method
        // never produces 0.
        int triggerOrdinal;
        if (!newQuality.hasReason()) {
            triggerOrdinal = 4; // RECOVERED
        } else if (newQuality.reason == 1) {
            triggerOrdinal = 1; // STALL
        } else if (newQuality.reason == 2) {
            triggerOrdinal = 2; // CONSECUTIVE_FAILURES
        } else {
            triggerOrdinal = 3; // LOW_BANDWIDTH
        }

        TriggeringRequest tr = null;
        // A stall reports this estimator's own trigger, with the elapsed time measured to
        // timestamp. Other changes report the caller's request measured to triggeringTimestamp, or
        // no request at all.
        if (triggerOrdinal == 1) {
            RequestStart localTriggeringRequest = this.triggeringRequest;
            if (localTriggeringRequest != null) {
                tr = toTriggeringRequest(localTriggeringRequest, timestamp);
            }
        } else if (triggeringRequest != null) {
            tr = toTriggeringRequest(triggeringRequest, triggeringTimestamp);
        }

        transition(newQuality, triggerOrdinal, timestamp, tr);
    }

    public final void recordFailure() {
        // A failure also resets the success streak to zero.
        ++this.consecutiveFailures;
        this.consecutiveSuccesses = 0;
    }

    public final void pruneStaleRequests(long timestamp) {
        int collectionSize = this.inFlightRequests.size();

        // Drops requests that have been in flight for longer than LONG_WINDOW.
        CollectionsKt.removeAll(this.inFlightRequests.values(), (Function1) requestStart ->
                awyx.a(awyx.d(timestamp, ((RequestStart) requestStart).startUptime),
                        LONG_WINDOW) > 0);

        // Adds how many entries this call removed: a map of 5 that drops to 3 adds 2.
        this.staleRequestsPruned += collectionSize - this.inFlightRequests.size();

        Iterable filteredList = this.inFlightRequests.values();
        filteredList.getClass();

        Collection slowRequests = new ArrayList();
        for (Object element : filteredList) {
            // A non-streaming request counts as slow once its age reaches slowRequestThreshold;
            // reaching it exactly counts, unlike the LONG_WINDOW check.
            if (isStallable((RequestStart) element) &&
                    awyx.a(awyx.d(timestamp, ((RequestStart) element).startUptime),
                            config.slowRequestThreshold) >= 0) {
                slowRequests.add(element);
            }
        }

        RequestStart oldestTriggeringRequest;
        // Too few slow requests leaves no trigger. With the default count of 1, any single slow
        // request becomes the trigger.
        if (slowRequests.size() < this.config.slowRequestCountThreshold) {
            oldestTriggeringRequest = null;
        } else {
            Iterator iterator = slowRequests.iterator();
            if (!iterator.hasNext()) {
                oldestTriggeringRequest = null;
            } else {
                Object element = iterator.next();
                if (!iterator.hasNext()) {
                    oldestTriggeringRequest = (RequestStart) element;
                } else {
                    Comparable comparable =
                            new awyx(((RequestStart) element).startUptime);
                    do {
                        Object next = iterator.next();
                        Comparable ch = new awyx(((RequestStart) next).startUptime);
                        // The strict comparison keeps the earlier-inserted request when start
                        // times are equal. The result is the slow request whose wrapped
                        // startUptime compares lowest, taking the first in map order on ties.
                        if (comparable.compareTo(ch) > 0) {
                            element = next;
                            comparable = ch;
                        }
                    } while (iterator.hasNext());

                    oldestTriggeringRequest = (RequestStart) element;
                }
            }
        }

        this.triggeringRequest = oldestTriggeringRequest;

        // A fresh stall trigger breaks the success streak, which keeps a degraded state from
        // recovering while requests are still slow.
        if (oldestTriggeringRequest != null) {
            this.consecutiveSuccesses = 0;
        }
    }

    public final void transition(NetworkQuality next, int trigger, long timestamp, TriggeringRequest triggeringRequest) {
        NetworkQuality old = this.currentQuality;
        if (Intrinsics.areEqual(next, old)) {
            return;
        }
        // Entering a degraded state or moving between them zeroes the success streak, so recovery
        // needs a full new run of successes; the snapshot below already shows that zero.
        if (next.hasReason()) {
            this.consecutiveSuccesses = 0;
        }
        this.currentQuality = next;
        this.listener.invoke(new NetworkQualityTransition(old, next, trigger, timestamp,
                new EngineSnapshot(this.inFlightRequests.size(), this.stallableCount(),
                        this.consecutiveFailures, this.consecutiveSuccesses, this.estimatedBandwidthBps,
                        this.staleRequestsPruned, triggeringRequest)));
    }
}
