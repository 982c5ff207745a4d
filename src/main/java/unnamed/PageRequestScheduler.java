/*
 * Schedules the sending of batched events for pages. It keeps a list of tracked BatchRequest3
 * objects, builds new batches from events that are due, decides which requests to send, defer,
 * time out or give up on, and reports when it next needs to run. Each schedule call resets the
 * shared in-flight and deferred counters, picks limits from the flags and BackoffPolicy, prunes
 * the list, and builds batches through buildBatch. It then makes sure every dispatch row has a
 * tracked request and walks the list once, sending through each request's handler until the limits
 * fill. countInFlight and countDeferred fill the counters and earliest times, which become the
 * SchedulingResult, while statistics go into protobuf-lite builders as a read, copyOnWrite and
 * write per change. schedule expects the environment monitor to be held, and checkLocked enforces
 * that in strict mode.
 */
package unnamed;

import com.google.android.libraries.youtube.common.util.MemoryMappedBuffer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import libcore.io.Memory;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Holds per-pass counters and limits as package-visible fields that schedule rewrites on each
 * call, so their values describe the most recent pass only. The request list and statsTracker live
 * across calls.
 */
final class PageRequestScheduler {
    /**
     * Requests left unsent in the last pass, split by their stale flag. A retry is counted in its
     * fresh or stale total and again in deferredRetryCount, so the three do not add up to a total.
     */
    int deferredFreshCount;
    int deferredStaleCount;
    int deferredRetryCount;
    /**
     * Requests in flight after the last pass, split the same way; fresh plus stale is the total
     * that is compared with maxInFlight.
     */
    int inFlightFreshCount;
    int inFlightStaleCount;
    int inFlightRetryCount;
    /**
     * Limits chosen by schedule from the flags and policy at the start of each pass. A stale send
     * is checked against maxStaleInFlight before the total is checked against maxInFlight.
     */
    int maxInFlight;
    int maxStaleInFlight;
    int maxRetriesInFlight;
    /**
     * Smallest sendTimeMs among requests counted in flight, or Long.MAX_VALUE when there are none;
     * schedule turns it into the delay before the next timeout check.
     */
    long earliestSendTimeMs;
    /**
     * Smallest nextRetryTimeMs among deferred retries, or Long.MAX_VALUE when there are none;
     * schedule turns it into the retry delay it reports.
     */
    long earliestRetryTimeMs;
    /**
     * False when flag bit 0x2000000 is set. In that case no batches are built, no request is sent,
     * and every loaded request not in flight is counted as deferred.
     */
    boolean sendingEnabled;
    boolean specialMode;
    boolean manyPages;
    /**
     * Set from the deferred retry count left by the previous pass, read before the counters are
     * cleared. While it is set, the backlog retry limit replaces the default one in ordinary
     * passes.
     */
    boolean retryBacklog;
    /**
     * Cap on batches per page. buildBatch compares it with a count that includes rows already in
     * the page's list 4, and category 0 events are not held back by it.
     */
    int maxBatchesPerPage;
    private final Host host;
    private final Environment3 environment;
    public final BackoffPolicy policy;
    /**
     * Taken from host flag bit 0x100000. When set, a RuntimeException while tracking a dispatch is
     * logged and that dispatch skipped, unless strict mode rethrows it.
     */
    private final boolean tolerateTrackingFailures;
    /**
     * Tracked requests, found by page and row index. track appends without checking for
     * duplicates, and only schedule removes entries.
     */
    private final List requests;
    /**
     * Its sequence value is stamped on each request as it is sent and later bucketed by
     * recordFinalFailure.
     */
    public final StatsTracker statsTracker;

    /**
     * Keeps the host for new requests, the environment for pages, handlers, metrics and the
     * monitor, and the policy for every limit; the stats tracker is built from the same policy.
     */
    public PageRequestScheduler(Host host, Environment3 environment, BackoffPolicy policy) {
        this.host = host;
        this.environment = environment;
        this.policy = policy;
        tolerateTrackingFailures = (host.flags & 0x100000L) != 0L;
        requests = new ArrayList<>();
        statsTracker = new StatsTracker(policy);
    }

    /** Records histograms for a request that will not be sent again. */
    static final void recordFinalFailure(BatchRequest3 request) {
        // Updates the retry histograms when the request took more than one attempt, or the
        // first-try histograms otherwise, by bucketing the attempt count, seconds since the
        // previous attempt, item count and send sequence. Each histogram is a repeated int list in
        // the stats builder: zeros are appended until the bucket index exists, then that slot is
        // read, raised by one and written back. For example, retryCount 2 gives 3 attempts; if
        // that falls in bucket 4 and the list has 2 entries, three zeros are appended and slot 4
        // becomes 1.
        MetricsCounters counters = request.handler.counters;
        boolean marked = request.marked;
        int attempts = request.retryCount + 1;
        int secondsSinceLastAttempt = request.secondsSinceLastAttempt;
        int itemCount = request.itemCount;
        int sequence = request.sendSequence;
        if (attempts > 1) {
            int attemptBucket = MetricsCounters.bucket(attempts, MetricsCounters.RETRY_BUCKETS);
            GeneratedMessageLite.Builder stats;
            // Grows the list with zero entries until the bucket index is valid, because setInt
            // needs an existing index.
            while (true) {
                stats = counters.stats;
                if (((StatsMessage) BuilderAccess.instance(stats)).retryAttemptHistogram.size() > attemptBucket) {
                    break;
                }
                // copyOnWrite is called before every change so the protobuf-lite builder owns the
                // instance it edits, and the instance is fetched again afterwards rather than
                // reused from before the call.
                BuilderAccess.copyOnWrite(stats);
                StatsMessage growing = (StatsMessage) BuilderAccess.instance(stats);
                growing.ensureRetryAttemptHistogramIsMutable();
                growing.retryAttemptHistogram.addInt(0);
            }
            // Reads the current slot and adds one; the write below stores it after another
            // copyOnWrite.
            int attemptTotal = ((StatsMessage) BuilderAccess.instance(stats)).retryAttemptHistogram.getInt(attemptBucket) + 1;
            BuilderAccess.copyOnWrite(stats);
            StatsMessage attemptMessage = (StatsMessage) BuilderAccess.instance(stats);
            attemptMessage.ensureRetryAttemptHistogramIsMutable();
            attemptMessage.retryAttemptHistogram.setInt(attemptBucket, attemptTotal);
            // Seconds since the previous attempt, as schedule stored them when the request was
            // last sent.
            int delayBucket = MetricsCounters.bucket(secondsSinceLastAttempt, MetricsCounters.DELAY_BUCKETS);
            while (((StatsMessage) BuilderAccess.instance(stats)).retryDelayHistogram.size() <= delayBucket) {
                BuilderAccess.copyOnWrite(stats);
                StatsMessage growing = (StatsMessage) BuilderAccess.instance(stats);
                growing.ensureRetryDelayHistogramIsMutable();
                growing.retryDelayHistogram.addInt(0);
            }
            int delayTotal = ((StatsMessage) BuilderAccess.instance(stats)).retryDelayHistogram.getInt(delayBucket) + 1;
            BuilderAccess.copyOnWrite(stats);
            StatsMessage delayMessage = (StatsMessage) BuilderAccess.instance(stats);
            delayMessage.ensureRetryDelayHistogramIsMutable();
            delayMessage.retryDelayHistogram.setInt(delayBucket, delayTotal);
            int itemBucket = MetricsCounters.bucket(itemCount, MetricsCounters.ITEM_BUCKETS);
            while (((StatsMessage) BuilderAccess.instance(stats)).retryItemHistogram.size() <= itemBucket) {
                BuilderAccess.copyOnWrite(stats);
                StatsMessage growing = (StatsMessage) BuilderAccess.instance(stats);
                growing.ensureRetryItemHistogramIsMutable();
                growing.retryItemHistogram.addInt(0);
            }
            int itemTotal = ((StatsMessage) BuilderAccess.instance(stats)).retryItemHistogram.getInt(itemBucket) + 1;
            BuilderAccess.copyOnWrite(stats);
            StatsMessage itemMessage = (StatsMessage) BuilderAccess.instance(stats);
            itemMessage.ensureRetryItemHistogramIsMutable();
            itemMessage.retryItemHistogram.setInt(itemBucket, itemTotal);
            // The send sequence is the statsTracker value stamped on the request at send time.
            int sequenceBucket = MetricsCounters.bucket(sequence, MetricsCounters.SEQUENCE_BUCKETS);
            while (((StatsMessage) BuilderAccess.instance(stats)).retrySequenceHistogram.size() <= sequenceBucket) {
                BuilderAccess.copyOnWrite(stats);
                StatsMessage growing = (StatsMessage) BuilderAccess.instance(stats);
                growing.ensureRetrySequenceHistogramIsMutable();
                growing.retrySequenceHistogram.addInt(0);
            }
            int sequenceTotal = ((StatsMessage) BuilderAccess.instance(stats)).retrySequenceHistogram.getInt(sequenceBucket) + 1;
            BuilderAccess.copyOnWrite(stats);
            StatsMessage sequenceMessage = (StatsMessage) BuilderAccess.instance(stats);
            sequenceMessage.ensureRetrySequenceHistogramIsMutable();
            sequenceMessage.retrySequenceHistogram.setInt(sequenceBucket, sequenceTotal);
            // Returns here so a retried request never updates the first-try histograms.
            return;
        }
        // First-try path: only the item count and send sequence are bucketed, since there is no
        // earlier attempt to measure.
        int itemBucket = MetricsCounters.bucket(itemCount, MetricsCounters.ITEM_BUCKETS);
        GeneratedMessageLite.Builder stats;
        while (true) {
            stats = counters.stats;
            if (((StatsMessage) BuilderAccess.instance(stats)).firstTryItemHistogram.size() > itemBucket) {
                break;
            }
            BuilderAccess.copyOnWrite(stats);
            StatsMessage growing = (StatsMessage) BuilderAccess.instance(stats);
            growing.ensureFirstTryItemHistogramIsMutable();
            growing.firstTryItemHistogram.addInt(0);
        }
        int itemTotal = ((StatsMessage) BuilderAccess.instance(stats)).firstTryItemHistogram.getInt(itemBucket) + 1;
        BuilderAccess.copyOnWrite(stats);
        StatsMessage itemMessage = (StatsMessage) BuilderAccess.instance(stats);
        itemMessage.ensureFirstTryItemHistogramIsMutable();
        itemMessage.firstTryItemHistogram.setInt(itemBucket, itemTotal);
        int sequenceBucket = MetricsCounters.bucket(sequence, MetricsCounters.SEQUENCE_BUCKETS);
        while (((StatsMessage) BuilderAccess.instance(stats)).firstTrySequenceHistogram.size() <= sequenceBucket) {
            BuilderAccess.copyOnWrite(stats);
            StatsMessage growing = (StatsMessage) BuilderAccess.instance(stats);
            growing.ensureFirstTrySequenceHistogramIsMutable();
            growing.firstTrySequenceHistogram.addInt(0);
        }
        int sequenceTotal = ((StatsMessage) BuilderAccess.instance(stats)).firstTrySequenceHistogram.getInt(sequenceBucket) + 1;
        BuilderAccess.copyOnWrite(stats);
        StatsMessage sequenceMessage = (StatsMessage) BuilderAccess.instance(stats);
        sequenceMessage.ensureFirstTrySequenceHistogramIsMutable();
        sequenceMessage.firstTrySequenceHistogram.setInt(sequenceBucket, sequenceTotal);
    }

    /** Counts a send that asked to be tried again, by the reason it was sent. */
    static final void recordTryAgain(BatchRequest3 request) {
        // Adds one to the try-again counter that matches the reason schedule gave when sending: 2
        // for immediate retry, 3 for never attempted, 4 for after backoff and 5 for overdue.
        // Reason 1, a first try, changes no counter, and reason 0 throws a NullPointerException
        // through throw null. reasonIndex is the reason minus one, so the checks below compare
        // against 1 to 4.
        MetricsCounters counters = request.handler.counters;
        int reason = request.sendReason;
        int reasonIndex = reason - 1;
        if (reason == 0) {
            throw null;
        }
        if (reasonIndex != 1) {
            if (reasonIndex != 2) {
                if (reasonIndex != 3) {
                    if (reasonIndex == 4) {
                        GeneratedMessageLite.Builder stats = counters.stats;
                        long count = ((StatsMessage) BuilderAccess.instance(stats)).tryAgainOverdueCount + 1L;
                        BuilderAccess.copyOnWrite(stats);
                        StatsMessage message = (StatsMessage) BuilderAccess.instance(stats);
                        // Sets the field's presence bit together with the value, as every scalar
                        // write into these messages does.
                        message.presenceBits0 |= 0x4000;
                        message.tryAgainOverdueCount = count;
                    }
                } else {
                    GeneratedMessageLite.Builder stats = counters.stats;
                    int count = ((StatsMessage) BuilderAccess.instance(stats)).tryAgainBackoffCount + 1;
                    BuilderAccess.copyOnWrite(stats);
                    StatsMessage message = (StatsMessage) BuilderAccess.instance(stats);
                    message.presenceBits0 |= 0x8000;
                    message.tryAgainBackoffCount = count;
                }
            } else {
                GeneratedMessageLite.Builder stats = counters.stats;
                int count = ((StatsMessage) BuilderAccess.instance(stats)).tryAgainUnattemptedCount + 1;
                BuilderAccess.copyOnWrite(stats);
                StatsMessage message = (StatsMessage) BuilderAccess.instance(stats);
                message.presenceBits0 |= 0x10000;
                message.tryAgainUnattemptedCount = count;
            }
        } else {
            GeneratedMessageLite.Builder stats = counters.stats;
            long count = ((StatsMessage) BuilderAccess.instance(stats)).tryAgainImmediateCount + 1L;
            BuilderAccess.copyOnWrite(stats);
            StatsMessage message = (StatsMessage) BuilderAccess.instance(stats);
            message.presenceBits0 |= 0x2000;
            message.tryAgainImmediateCount = count;
        }
    }

    /**
     * Runs one scheduling pass. nowMs is the clock for send times, timeouts and retries; pageNowMs
     * is the page clock used for event ages, staleness and batch times. The flag bits choose
     * limits and options, and the result carries the limits, the counters and three delays until
     * work is next due.
     */
    final SchedulingResult schedule(int flags, long nowMs, long pageNowMs) {
        // Fails in strict mode unless the monitor is held, because the pass reads and writes page
        // memory and the shared counters.
        checkLocked();
        Environment3 environment = this.environment;
        SchedulerMetrics schedulerMetrics = environment.metricsRegistry.schedulerMetrics;
        int deferredRetryCount = this.deferredRetryCount;
        BackoffPolicy policy = this.policy;
        // Uses the deferred retry count left by the previous pass, before the reset below. With a
        // threshold of 10, a pass that left 12 retries deferred makes this pass use the backlog
        // retry limit.
        retryBacklog = deferredRetryCount >= policy.retryBacklogThreshold;
        // Clears the per-pass state that countInFlight and countDeferred rebuild; Long.MAX_VALUE
        // stands for no time found.
        this.earliestRetryTimeMs = Long.MAX_VALUE;
        this.earliestSendTimeMs = Long.MAX_VALUE;
        this.deferredRetryCount = 0;
        this.deferredStaleCount = 0;
        this.deferredFreshCount = 0;
        this.inFlightRetryCount = 0;
        this.inFlightStaleCount = 0;
        this.inFlightFreshCount = 0;
        // The raw bit is also kept because the histograms at the end are chosen from the raw
        // flags, not from the limits picked here.
        int specialFlag = flags & 0x40000;
        this.specialMode = specialFlag != 0;
        boolean manyPages;
        // The page count decides whether the many-page in-flight limits apply to ordinary passes.
        if (environment.pages().size() >= policy.manyPagesThreshold) {
            manyPages = true;
        } else {
            manyPages = false;
        }
        this.manyPages = manyPages;
        boolean specialMode = this.specialMode;
        int retryOnlyFlag = flags & 0x2000;
        boolean retryOnly = retryOnlyFlag != 0;
        // Pick the limit set that the flags ask for.
        limits: {
            // Special mode takes the special limits, including maxBatchesPerPage, unless the
            // retry-only bit is set and policy.retryOnlyOverridesSpecial is true. In that case
            // control leaves this branch with retryOnly set and the retry-only limits apply.
            // Special limits give maxInFlight and maxStaleInFlight the same value.
            if (specialMode) {
                if (!retryOnly || !policy.retryOnlyOverridesSpecial) {
                    this.maxBatchesPerPage = policy.specialMaxBatchesPerPage;
                    this.maxInFlight = this.maxStaleInFlight = policy.specialMaxInFlight;
                    this.maxRetriesInFlight = policy.specialMaxRetriesInFlight;
                    break limits;
                }
                retryOnly = true;
            }
            this.maxBatchesPerPage = policy.maxBatchesPerPage;
            int maxRetries;
            if (retryOnly) {
                this.maxInFlight = policy.retryOnlyMaxInFlight;
                this.maxStaleInFlight = policy.retryOnlyMaxStaleInFlight;
                maxRetries = policy.retryOnlyMaxRetriesInFlight;
            } else if ((0x1000040 & flags) == 16777216) {
                this.maxInFlight = policy.altMaxInFlight;
                this.maxStaleInFlight = policy.altMaxStaleInFlight;
                maxRetries = policy.altMaxRetriesInFlight;
            } else {
                // Ordinary pass: the page count picks the total and stale limits, while
                // retryBacklog alone picks the retry limit.
                this.maxInFlight = manyPages ? policy.manyPagesMaxInFlight : policy.defaultMaxInFlight;
                this.maxStaleInFlight = manyPages ? policy.manyPagesMaxStaleInFlight : policy.defaultMaxStaleInFlight;
                maxRetries = retryBacklog ? policy.backlogMaxRetriesInFlight : policy.defaultMaxRetriesInFlight;
            }
            this.maxRetriesInFlight = maxRetries;
        }
        this.sendingEnabled = (0x2000000 & flags) == 0;
        // Requests sent at or before this cutoff have timed out. With nowMs 100000 and a 30000 ms
        // timeout the cutoff is 70000: a request sent at 70001 gives a positive difference and
        // stays in flight, and one sent at 70000 times out.
        long timeoutCutoffMs = nowMs - policy.inFlightTimeoutMs;
        List requests = this.requests;
        // Drop finished requests and time out those in flight for too long.
        Iterator iterator = requests.iterator();
        // Requests on pages not in load state 2, the state buildBatch demands of a memory-mapped
        // page, are dropped outright. On a page in that state, inactive requests are dropped,
        // in-flight ones are counted or timed out, and the rest wait for the send loop.
        while (iterator.hasNext()) {
            BatchRequest3 request = (BatchRequest3) iterator.next();
            if (request.page.loadState == 2) {
                if (!request.isActive()) {
                    iterator.remove();
                } else if (request.inFlight) {
                    if (request.sendTimeMs - timeoutCutoffMs > 0L) {
                        // Counts it now, since the send loop below skips requests already in
                        // flight.
                        countInFlight(request);
                    } else {
                        // A timed-out request ends its attempt and is set to state 3 before it is
                        // removed. If its row is still in a dispatch list, the tracking loop below
                        // adds it again as a new request.
                        if (request.isActive()) {
                            request.endAttempt(nowMs);
                            request.state = 3;
                        }
                        // The timeout is counted in the handler's stats whether or not the request
                        // was still active.
                        GeneratedMessageLite.Builder stats = request.handler.counters.stats;
                        long timeouts = ((StatsMessage) BuilderAccess.instance(stats)).inFlightTimeoutCount + 1L;
                        BuilderAccess.copyOnWrite(stats);
                        StatsMessage message = (StatsMessage) BuilderAccess.instance(stats);
                        message.presenceBits1 |= 0x400;
                        message.inFlightTimeoutCount = timeouts;
                        iterator.remove();
                    }
                }
            } else {
                boolean inFlight = request.inFlight;
                iterator.remove();
            }
        }
        // Batches are only built when sending is enabled, so a disabled pass leaves pending events
        // as they are.
        if (this.sendingEnabled) {
            HandlerRegistry handlers = environment.handlers;
            for (TierPage page : (List<TierPage>) environment.activePages()) {
                page.checkReadable();
                // batchCount starts from the rows the page already holds in list 4 and rises with
                // each batch built. maxBatchesPerPage therefore caps the page total, not just the
                // batches of this pass.
                int batchCount = IteratorUtil.count(new RowIterator(page, 4));
                page.checkLoaded();
                // The stored head is 1-based relative to rowBase, and 0 ends the list: with
                // rowBase 8, a stored 3 gives row index 10.
                int head = (int) page.readRowField(page.listHead, page.linkField);
                page.checkRow(head);
                int dispatch;
                if (head == 0) {
                    dispatch = 0;
                } else {
                    dispatch = head + page.rowBase - 1;
                }
                int next;
                // Each step reads the next link from the dispatch row and converts it the same
                // way.
                for (; dispatch != 0; dispatch = next == 0 ? 0 : next + page.rowBase - 1) {
                    page.checkRowIndex(dispatch);
                    // Reads the dispatch's 8-bit type and records it on the row; the type also
                    // selects the handler that builds and sends its batches.
                    int type = (int) page.readBits((dispatch << 3) + 39, 8);
                    page.setRowType(dispatch, type);
                    DelayedEventRequestHandler handler = handlers.get(type);
                    // Keep building batches for this dispatch until one is not built.
                    for (; buildBatch(page, dispatch, pageNowMs, batchCount, handler); batchCount++) {}
                    next = (int) page.readRowField(dispatch, 2555904);
                    page.checkRow(next);
                }
            }
        }
        // Events older than this are stale: with pageNowMs 500000 and staleAgeMs 60000 the cutoff
        // is 440000.
        long staleCutoffMs = pageNowMs - policy.staleAgeMs;
        boolean immediateFlag = (flags & 0x4000) != 0;
        // Each option needs both its flag bit and its policy switch, except ignoreInFlightLimit,
        // which needs the retry-only bit to be clear rather than set. Both ignore options help
        // only tier 0 requests in the send loop.
        boolean retryImmediately = immediateFlag && policy.retryImmediatelyOnFlag;
        boolean retryAfterBackoff = (flags & 0x8000) != 0 && policy.retryAfterBackoffOnFlag;
        boolean ignoreInFlightLimit = retryOnlyFlag == 0 && policy.ignoreInFlightLimitForFirstTry;
        boolean ignoreRetryLimit = immediateFlag && policy.ignoreRetryLimitOnFlag;
        // Track every pending dispatch and mark old ones as stale.
        for (TierPage page : (List<TierPage>) environment.activePages()) {
            boolean timeIndexed = page.timeIndexed;
            int listId = EventStateStore.DISPATCH_LIST;
            page.checkReadable();
            RowIterator dispatches = new RowIterator(page, listId);
            while (dispatches.hasNext()) {
                int dispatch = dispatches.nextInt();
                int liveFlagField = page.liveFlagField;
                long address = page.address;
                // Linear search of the tracked list for this page and dispatch row; the loop
                // leaves request null when nothing matches.
                Iterator requestIterator = requests.iterator();
                BatchRequest3 request;
                do {
                    if (!requestIterator.hasNext()) {
                        request = null;
                        break;
                    }
                    request = (BatchRequest3) requestIterator.next();
                } while (request.page != page || request.dispatchIndex != dispatch);
                // A dispatch with no request gets one. With tolerateTrackingFailures, a
                // RuntimeException is logged at level 6 and the dispatch skipped, but strict mode
                // rethrows it.
                if (request == null) {
                    if (this.tolerateTrackingFailures) {
                        try {
                            request = track(page, dispatch);
                        } catch (RuntimeException e) {
                            if (DelayedEventFeatureFlags.strictMode) {
                                throw e;
                            }
                            Logs.log(BatchRequestIdAllocator.TAG, 6,
                                    String.format(Locale.US, "Failed to add tracked request for dispatch %d in page %d",
                                    Integer.valueOf(dispatch), Long.valueOf(page.pageId)), e);
                            continue;
                        }
                    } else {
                        request = track(page, dispatch);
                    }
                    request.trace("new");
                } else {
                    request.trace("existing");
                }
                // Marks a request stale once, and never while it is in flight. On a time-indexed
                // page the event time must be before the cutoff, so an event at 430000 against a
                // cutoff of 440000 turns stale and one at 450000 stays fresh. On other pages every
                // such request is marked.
                if (!request.inFlight && !request.stale && (!timeIndexed || request.eventTimeMs < staleCutoffMs)) {
                    request.trace("setStale");
                    request.stale = true;
                    // Persists the flag in the top bit of byte 12 of the dispatch row, the same
                    // bit buildBatch writes for a new batch. It does so after checking the index
                    // and marking the store dirty, and the other seven bits keep their value.
                    if (request.isActive()) {
                        EventStateStore store = request.store;
                        int index = request.dispatchIndex;
                        store.checkDispatch(index);
                        store.checkBatchRow(index);
                        store.markDirty();
                        long flagAddress = store.page.address + index + 12L;
                        Memory.pokeByte(flagAddress, (byte) (Memory.peekByte(flagAddress) & ~0x80 | 0x80));
                    }
                    request.trace("stale");
                }
            }
        }
        // Send loop: each loaded request not in flight is given up, deferred or sent, in list
        // order. The in-flight counters rise as sends succeed, so requests earlier in the list
        // take the free slots first.
        for (BatchRequest3 request : (List<BatchRequest3>) this.requests) {
            request.trace("pass2");
            if (request.page.loadState == 2 && !request.inFlight) {
                // With sending disabled, every such request only adds to the deferred counts and
                // the earliest retry time.
                if (!this.sendingEnabled) {
                    countDeferred(request);
                } else {
                    int tier = request.tier;
                    int retryCount = request.retryCount;
                    int reason;
                    if (retryCount > 0) {
                        // A request past its tier's retry limit is finished. With a limit of 3 for
                        // its tier, retryCount 4 records the final-failure histograms and
                        // completes the request with failure tasks on the handler's counters.
                        if (retryCount > policy.maxRetriesPerTier.lookup(tier)) {
                            recordFinalFailure(request);
                            MetricsCounters counters = request.handler.counters;
                            request.complete(new EventBatchHandlers(new FlagTask(counters, 1), new ExceptionTask(counters, 11)));
                            continue;
                        }
                        // When the retry slots are full, a tier above 0, or any tier without
                        // ignoreRetryLimit, waits; otherwise the request goes on with tier 0.
                        if (this.inFlightRetryCount >= this.maxRetriesInFlight) {
                            if (!ignoreRetryLimit || tier > 0) {
                                countDeferred(request);
                                continue;
                            }
                            tier = 0;
                        }
                        // Picks the send reason: 3 if no attempt time is recorded, 5 if the
                        // computed retry time has passed, 2 if the immediate-retry option is on,
                        // and 4 if the backoff option is on and the tier's backoff has elapsed;
                        // otherwise the request waits. With a last attempt at 100000 and 30
                        // seconds of backoff, nowMs 130000 waits and 130001 sends with reason 4.
                        long lastAttemptTimeMs = request.lastAttemptTimeMs;
                        if (lastAttemptTimeMs == 0L) {
                            reason = 3;
                        } else if (request.nextRetryTimeMs() < nowMs) {
                            reason = 5;
                        } else if (retryImmediately) {
                            reason = 2;
                        } else {
                            if (!retryAfterBackoff
                                    || lastAttemptTimeMs + policy.backoffSecondsPerTier.lookup(tier) * 1000L >= nowMs) {
                                countDeferred(request);
                                continue;
                            }
                            reason = 4;
                        }
                        request.trace("retry");
                    } else {
                        // A request with no retries is a first try, reason 1.
                        reason = 1;
                    }
                    // A stale request needs a free stale slot first. Then fresh plus stale must be
                    // below maxInFlight, unless ignoreInFlightLimit applies and the tier is 0 or
                    // below. For example, maxInFlight 5 with 3 fresh and 2 stale in flight defers
                    // a fresh request.
                    if (request.stale && this.inFlightStaleCount >= this.maxStaleInFlight) {
                        countDeferred(request);
                    } else if (this.inFlightFreshCount + this.inFlightStaleCount >= this.maxInFlight
                            && (!ignoreInFlightLimit || tier > 0)) {
                        countDeferred(request);
                    } else {
                        // The flags, sequence and reason are stored on the request for the
                        // histograms and try-again counters that read them later.
                        request.sendFlags = flags;
                        request.sendSequence = this.statsTracker.sequence;
                        request.sendReason = reason;
                        request.trace("send");
                        boolean inFlight = request.inFlight;
                        DelayedEventRequestHandler handler = request.handler;
                        MetricsCounters counters = handler.counters;
                        // A retry is counted once in total and once under its reason. The reason
                        // mapping is the same as in recordTryAgain, but the retry-send counters
                        // are used, and reason 1 cannot occur here because retryCount is positive.
                        if (request.retryCount > 0) {
                            GeneratedMessageLite.Builder stats = counters.stats;
                            long retrySends = ((StatsMessage) BuilderAccess.instance(stats)).retrySendCount + 1L;
                            BuilderAccess.copyOnWrite(stats);
                            StatsMessage message = (StatsMessage) BuilderAccess.instance(stats);
                            message.presenceBits0 |= 0x20;
                            message.retrySendCount = retrySends;
                            int sendReason = request.sendReason;
                            int reasonIndex = sendReason - 1;
                            if (sendReason == 0) {
                                throw null;
                            }
                            if (reasonIndex != 1) {
                                if (reasonIndex != 2) {
                                    if (reasonIndex != 3) {
                                        if (reasonIndex == 4) {
                                            long count = message.retrySendOverdueCount + 1L;
                                            BuilderAccess.copyOnWrite(stats);
                                            StatsMessage updated = (StatsMessage) BuilderAccess.instance(stats);
                                            updated.presenceBits0 |= 0x200;
                                            updated.retrySendOverdueCount = count;
                                        }
                                    } else {
                                        int count = message.retrySendBackoffCount + 1;
                                        BuilderAccess.copyOnWrite(stats);
                                        StatsMessage updated = (StatsMessage) BuilderAccess.instance(stats);
                                        updated.presenceBits0 |= 0x800;
                                        updated.retrySendBackoffCount = count;
                                    }
                                } else {
                                    int count = message.retrySendUnattemptedCount + 1;
                                    BuilderAccess.copyOnWrite(stats);
                                    StatsMessage updated = (StatsMessage) BuilderAccess.instance(stats);
                                    updated.presenceBits0 |= 0x1000;
                                    updated.retrySendUnattemptedCount = count;
                                }
                            } else {
                                long count = message.retrySendImmediateCount + 1L;
                                BuilderAccess.copyOnWrite(stats);
                                StatsMessage updated = (StatsMessage) BuilderAccess.instance(stats);
                                updated.presenceBits0 |= 0x400;
                                updated.retrySendImmediateCount = count;
                            }
                        }
                        // Every send attempt is counted, including one that finds the request
                        // inactive.
                        GeneratedMessageLite.Builder stats = counters.stats;
                        long sendAttempts = ((StatsMessage) BuilderAccess.instance(stats)).sendAttemptCount + 1L;
                        BuilderAccess.copyOnWrite(stats);
                        StatsMessage message = (StatsMessage) BuilderAccess.instance(stats);
                        message.presenceBits1 |= 0x2000;
                        message.sendAttemptCount = sendAttempts;
                        StoreMonitor monitor = this.environment.monitor;
                        // The timer starts before the send. The elapsed time is added only when
                        // flag bit 0x10 is clear and the request was active.
                        long startTime = monitor.startTimer();
                        SendResult result;
                        // An inactive request is not passed to the handler; its status skips all
                        // result handling and it is counted as deferred.
                        if (!request.isActive()) {
                            result = new SendResult(SendStatus.CANT_SEND_NOT_ACTIVE, null);
                        } else {
                            int secondsSinceLastAttempt;
                            // Seconds since the last attempt, floored at 0: nowMs 125500 with a
                            // last attempt at 100000 gives 25. First tries store 0.
                            if (request.retryCount > 0) {
                                secondsSinceLastAttempt = Math.max(0, (int) ((nowMs - request.lastAttemptTimeMs) / 1000L));
                            } else {
                                secondsSinceLastAttempt = 0;
                            }
                            request.secondsSinceLastAttempt = secondsSinceLastAttempt;
                            // sendTimeMs feeds the next pass's timeout check and
                            // earliestSendTimeMs. beginAttempt runs before handler.send, and
                            // endAttempt is called later on try-again or timeout.
                            request.sendTimeMs = nowMs;
                            request.beginAttempt(nowMs);
                            result = handler.send(request);
                            // Only SUCCESS_AWAIT_RESPONSE marks the request as waiting for a
                            // response.
                            if (result.status == SendStatus.SUCCESS_AWAIT_RESPONSE) {
                                request.setAwaitingResponse(true);
                            }
                        }
                        SendStatus status = result.status;
                        if (status != SendStatus.CANT_SEND_NOT_ACTIVE) {
                            if ((flags & 0x10) == 0) {
                                long timedSends = ((StatsMessage) BuilderAccess.instance(stats)).timedSendCount + 1L;
                                BuilderAccess.copyOnWrite(stats);
                                StatsMessage timedMessage = (StatsMessage) BuilderAccess.instance(stats);
                                timedMessage.presenceBits1 |= 0x4000;
                                timedMessage.timedSendCount = timedSends;
                                long elapsed = monitor.elapsedSince(startTime);
                                long totalTime = ((StatsMessage) BuilderAccess.instance(stats)).sendTimeTotal + elapsed;
                                BuilderAccess.copyOnWrite(stats);
                                StatsMessage timeMessage = (StatsMessage) BuilderAccess.instance(stats);
                                timeMessage.presenceBits1 |= 0x10000;
                                timeMessage.sendTimeTotal = totalTime;
                            }
                            // Final failure: histograms are recorded and the request completes
                            // with the completion tasks the handler returned; it is counted in
                            // neither group.
                            if (status == SendStatus.FAILURE_DONE_WITH_DISPATCH) {
                                recordFinalFailure(request);
                                request.complete(result.completion);
                                continue;
                            } else {
                                // Any status other than the two failures counts as accepted.
                                // SUCCESS_DONE_WITH_DISPATCH completes the request at once; the
                                // others stay tracked and count as in flight, which strict mode
                                // checks through request.inFlight.
                                if (status != SendStatus.FAILURE_TRY_AGAIN) {
                                    long accepted = ((StatsMessage) BuilderAccess.instance(stats)).acceptedCount + 1L;
                                    BuilderAccess.copyOnWrite(stats);
                                    StatsMessage acceptedMessage = (StatsMessage) BuilderAccess.instance(stats);
                                    acceptedMessage.presenceBits0 |= 2;
                                    acceptedMessage.acceptedCount = accepted;
                                    long acceptedSends = acceptedMessage.acceptedSendCount + 1L;
                                    BuilderAccess.copyOnWrite(stats);
                                    StatsMessage acceptedSendMessage = (StatsMessage) BuilderAccess.instance(stats);
                                    acceptedSendMessage.presenceBits1 |= 0x8000;
                                    acceptedSendMessage.acceptedSendCount = acceptedSends;
                                    if (status == SendStatus.SUCCESS_DONE_WITH_DISPATCH) {
                                        request.complete(new EventBatchHandlers(new CounterTask(counters, 17), new ExceptionTask(counters, 10)));
                                        continue;
                                    }
                                    boolean nowInFlight = request.inFlight;
                                    countInFlight(request);
                                    continue;
                                }
                                // Try again: the reason counter is raised and the attempt ended,
                                // then the request falls through to the deferred counts and stays
                                // tracked for a later pass.
                                recordTryAgain(request);
                                request.endAttempt(nowMs);
                            }
                        }
                        countDeferred(request);
                    }
                }
            }
        }
        // Raises the stored high-water mark of requests in flight only when this pass exceeds it.
        int totalInFlight = this.inFlightFreshCount + this.inFlightStaleCount;
        GeneratedMessageLite.Builder metrics = schedulerMetrics.metrics;
        long maxInFlightSeen = ((Metrics) BuilderAccess.instance(metrics)).maxInFlightCount;
        long totalInFlightLong = totalInFlight;
        if (totalInFlightLong > maxInFlightSeen) {
            BuilderAccess.copyOnWrite(metrics);
            Metrics message = (Metrics) BuilderAccess.instance(metrics);
            message.b |= 0x4000;
            message.maxInFlightCount = totalInFlightLong;
        }
        // Records the six counters into one of three histogram families, chosen by the raw special
        // bit first and then the raw retry-only bit. Each family uses COUNT_BUCKETS and the same
        // grow-then-increment steps as recordFinalFailure, and a disabled pass records nothing.
        if (this.sendingEnabled) {
            int inFlightFresh = this.inFlightFreshCount;
            int inFlightStale = this.inFlightStaleCount;
            int inFlightRetries = this.inFlightRetryCount;
            int deferredFresh = this.deferredFreshCount;
            int deferredStale = this.deferredStaleCount;
            int deferredRetries = this.deferredRetryCount;
            if (specialFlag != 0) {
                int[] buckets = SchedulerMetrics.COUNT_BUCKETS;
                int freshBucket = SchedulerMetrics.bucket(inFlightFresh, buckets);
                while (((Metrics) BuilderAccess.instance(metrics)).specialInFlightFresh.size() <= freshBucket) {
                    BuilderAccess.copyOnWrite(metrics);
                    Metrics growing = (Metrics) BuilderAccess.instance(metrics);
                    growing.ensureSpecialInFlightFreshIsMutable();
                    growing.specialInFlightFresh.addInt(0);
                }
                int freshTotal = ((Metrics) BuilderAccess.instance(metrics)).specialInFlightFresh.getInt(freshBucket) + 1;
                BuilderAccess.copyOnWrite(metrics);
                Metrics updatedFresh = (Metrics) BuilderAccess.instance(metrics);
                updatedFresh.ensureSpecialInFlightFreshIsMutable();
                updatedFresh.specialInFlightFresh.setInt(freshBucket, freshTotal);
                int staleBucket = SchedulerMetrics.bucket(inFlightStale, buckets);
                while (((Metrics) BuilderAccess.instance(metrics)).specialInFlightStale.size() <= staleBucket) {
                    BuilderAccess.copyOnWrite(metrics);
                    Metrics growing = (Metrics) BuilderAccess.instance(metrics);
                    growing.ensureSpecialInFlightStaleIsMutable();
                    growing.specialInFlightStale.addInt(0);
                }
                int staleTotal = ((Metrics) BuilderAccess.instance(metrics)).specialInFlightStale.getInt(staleBucket) + 1;
                BuilderAccess.copyOnWrite(metrics);
                Metrics updatedStale = (Metrics) BuilderAccess.instance(metrics);
                updatedStale.ensureSpecialInFlightStaleIsMutable();
                updatedStale.specialInFlightStale.setInt(staleBucket, staleTotal);
                int retryBucket = SchedulerMetrics.bucket(inFlightRetries, buckets);
                while (((Metrics) BuilderAccess.instance(metrics)).specialInFlightRetries.size() <= retryBucket) {
                    BuilderAccess.copyOnWrite(metrics);
                    Metrics growing = (Metrics) BuilderAccess.instance(metrics);
                    growing.ensureSpecialInFlightRetriesIsMutable();
                    growing.specialInFlightRetries.addInt(0);
                }
                int retryTotal = ((Metrics) BuilderAccess.instance(metrics)).specialInFlightRetries.getInt(retryBucket) + 1;
                BuilderAccess.copyOnWrite(metrics);
                Metrics updatedRetries = (Metrics) BuilderAccess.instance(metrics);
                updatedRetries.ensureSpecialInFlightRetriesIsMutable();
                updatedRetries.specialInFlightRetries.setInt(retryBucket, retryTotal);
                int deferredFreshBucket = SchedulerMetrics.bucket(deferredFresh, buckets);
                while (((Metrics) BuilderAccess.instance(metrics)).specialDeferredFresh.size() <= deferredFreshBucket) {
                    BuilderAccess.copyOnWrite(metrics);
                    Metrics growing = (Metrics) BuilderAccess.instance(metrics);
                    growing.ensureSpecialDeferredFreshIsMutable();
                    growing.specialDeferredFresh.addInt(0);
                }
                int deferredFreshTotal = ((Metrics) BuilderAccess.instance(metrics)).specialDeferredFresh.getInt(deferredFreshBucket) + 1;
                BuilderAccess.copyOnWrite(metrics);
                Metrics updatedDeferredFresh = (Metrics) BuilderAccess.instance(metrics);
                updatedDeferredFresh.ensureSpecialDeferredFreshIsMutable();
                updatedDeferredFresh.specialDeferredFresh.setInt(deferredFreshBucket, deferredFreshTotal);
                int deferredStaleBucket = SchedulerMetrics.bucket(deferredStale, buckets);
                while (((Metrics) BuilderAccess.instance(metrics)).specialDeferredStale.size() <= deferredStaleBucket) {
                    BuilderAccess.copyOnWrite(metrics);
                    Metrics growing = (Metrics) BuilderAccess.instance(metrics);
                    growing.ensureSpecialDeferredStaleIsMutable();
                    growing.specialDeferredStale.addInt(0);
                }
                int deferredStaleTotal = ((Metrics) BuilderAccess.instance(metrics)).specialDeferredStale.getInt(deferredStaleBucket) + 1;
                BuilderAccess.copyOnWrite(metrics);
                Metrics updatedDeferredStale = (Metrics) BuilderAccess.instance(metrics);
                updatedDeferredStale.ensureSpecialDeferredStaleIsMutable();
                updatedDeferredStale.specialDeferredStale.setInt(deferredStaleBucket, deferredStaleTotal);
                int deferredRetryBucket = SchedulerMetrics.bucket(deferredRetries, buckets);
                while (((Metrics) BuilderAccess.instance(metrics)).specialDeferredRetries.size() <= deferredRetryBucket) {
                    BuilderAccess.copyOnWrite(metrics);
                    Metrics growing = (Metrics) BuilderAccess.instance(metrics);
                    growing.ensureSpecialDeferredRetriesIsMutable();
                    growing.specialDeferredRetries.addInt(0);
                }
                int deferredRetryTotal = ((Metrics) BuilderAccess.instance(metrics)).specialDeferredRetries.getInt(deferredRetryBucket) + 1;
                BuilderAccess.copyOnWrite(metrics);
                Metrics updatedDeferredRetries = (Metrics) BuilderAccess.instance(metrics);
                updatedDeferredRetries.ensureSpecialDeferredRetriesIsMutable();
                updatedDeferredRetries.specialDeferredRetries.setInt(deferredRetryBucket, deferredRetryTotal);
            } else if (retryOnlyFlag != 0) {
                // Retry-only family, used only when the special bit is clear.
                int[] buckets = SchedulerMetrics.COUNT_BUCKETS;
                int freshBucket = SchedulerMetrics.bucket(inFlightFresh, buckets);
                while (((Metrics) BuilderAccess.instance(metrics)).retryOnlyInFlightFresh.size() <= freshBucket) {
                    BuilderAccess.copyOnWrite(metrics);
                    Metrics growing = (Metrics) BuilderAccess.instance(metrics);
                    growing.ensureRetryOnlyInFlightFreshIsMutable();
                    growing.retryOnlyInFlightFresh.addInt(0);
                }
                int freshTotal = ((Metrics) BuilderAccess.instance(metrics)).retryOnlyInFlightFresh.getInt(freshBucket) + 1;
                BuilderAccess.copyOnWrite(metrics);
                Metrics updatedFresh = (Metrics) BuilderAccess.instance(metrics);
                updatedFresh.ensureRetryOnlyInFlightFreshIsMutable();
                updatedFresh.retryOnlyInFlightFresh.setInt(freshBucket, freshTotal);
                int staleBucket = SchedulerMetrics.bucket(inFlightStale, buckets);
                while (((Metrics) BuilderAccess.instance(metrics)).retryOnlyInFlightStale.size() <= staleBucket) {
                    BuilderAccess.copyOnWrite(metrics);
                    Metrics growing = (Metrics) BuilderAccess.instance(metrics);
                    growing.ensureRetryOnlyInFlightStaleIsMutable();
                    growing.retryOnlyInFlightStale.addInt(0);
                }
                int staleTotal = ((Metrics) BuilderAccess.instance(metrics)).retryOnlyInFlightStale.getInt(staleBucket) + 1;
                BuilderAccess.copyOnWrite(metrics);
                Metrics updatedStale = (Metrics) BuilderAccess.instance(metrics);
                updatedStale.ensureRetryOnlyInFlightStaleIsMutable();
                updatedStale.retryOnlyInFlightStale.setInt(staleBucket, staleTotal);
                int retryBucket = SchedulerMetrics.bucket(inFlightRetries, buckets);
                while (((Metrics) BuilderAccess.instance(metrics)).retryOnlyInFlightRetries.size() <= retryBucket) {
                    BuilderAccess.copyOnWrite(metrics);
                    Metrics growing = (Metrics) BuilderAccess.instance(metrics);
                    growing.ensureRetryOnlyInFlightRetriesIsMutable();
                    growing.retryOnlyInFlightRetries.addInt(0);
                }
                int retryTotal = ((Metrics) BuilderAccess.instance(metrics)).retryOnlyInFlightRetries.getInt(retryBucket) + 1;
                BuilderAccess.copyOnWrite(metrics);
                Metrics updatedRetries = (Metrics) BuilderAccess.instance(metrics);
                updatedRetries.ensureRetryOnlyInFlightRetriesIsMutable();
                updatedRetries.retryOnlyInFlightRetries.setInt(retryBucket, retryTotal);
                int deferredFreshBucket = SchedulerMetrics.bucket(deferredFresh, buckets);
                while (((Metrics) BuilderAccess.instance(metrics)).retryOnlyDeferredFresh.size() <= deferredFreshBucket) {
                    BuilderAccess.copyOnWrite(metrics);
                    Metrics growing = (Metrics) BuilderAccess.instance(metrics);
                    growing.ensureRetryOnlyDeferredFreshIsMutable();
                    growing.retryOnlyDeferredFresh.addInt(0);
                }
                int deferredFreshTotal = ((Metrics) BuilderAccess.instance(metrics)).retryOnlyDeferredFresh.getInt(deferredFreshBucket) + 1;
                BuilderAccess.copyOnWrite(metrics);
                Metrics updatedDeferredFresh = (Metrics) BuilderAccess.instance(metrics);
                updatedDeferredFresh.ensureRetryOnlyDeferredFreshIsMutable();
                updatedDeferredFresh.retryOnlyDeferredFresh.setInt(deferredFreshBucket, deferredFreshTotal);
                int deferredStaleBucket = SchedulerMetrics.bucket(deferredStale, buckets);
                while (((Metrics) BuilderAccess.instance(metrics)).retryOnlyDeferredStale.size() <= deferredStaleBucket) {
                    BuilderAccess.copyOnWrite(metrics);
                    Metrics growing = (Metrics) BuilderAccess.instance(metrics);
                    growing.ensureRetryOnlyDeferredStaleIsMutable();
                    growing.retryOnlyDeferredStale.addInt(0);
                }
                int deferredStaleTotal = ((Metrics) BuilderAccess.instance(metrics)).retryOnlyDeferredStale.getInt(deferredStaleBucket) + 1;
                BuilderAccess.copyOnWrite(metrics);
                Metrics updatedDeferredStale = (Metrics) BuilderAccess.instance(metrics);
                updatedDeferredStale.ensureRetryOnlyDeferredStaleIsMutable();
                updatedDeferredStale.retryOnlyDeferredStale.setInt(deferredStaleBucket, deferredStaleTotal);
                int deferredRetryBucket = SchedulerMetrics.bucket(deferredRetries, buckets);
                while (((Metrics) BuilderAccess.instance(metrics)).retryOnlyDeferredRetries.size() <= deferredRetryBucket) {
                    BuilderAccess.copyOnWrite(metrics);
                    Metrics growing = (Metrics) BuilderAccess.instance(metrics);
                    growing.ensureRetryOnlyDeferredRetriesIsMutable();
                    growing.retryOnlyDeferredRetries.addInt(0);
                }
                int deferredRetryTotal = ((Metrics) BuilderAccess.instance(metrics)).retryOnlyDeferredRetries.getInt(deferredRetryBucket) + 1;
                BuilderAccess.copyOnWrite(metrics);
                Metrics updatedDeferredRetries = (Metrics) BuilderAccess.instance(metrics);
                updatedDeferredRetries.ensureRetryOnlyDeferredRetriesIsMutable();
                updatedDeferredRetries.retryOnlyDeferredRetries.setInt(deferredRetryBucket, deferredRetryTotal);
            } else {
                // Normal family, used for every other enabled pass.
                int[] buckets = SchedulerMetrics.COUNT_BUCKETS;
                int freshBucket = SchedulerMetrics.bucket(inFlightFresh, buckets);
                while (((Metrics) BuilderAccess.instance(metrics)).normalInFlightFresh.size() <= freshBucket) {
                    BuilderAccess.copyOnWrite(metrics);
                    Metrics growing = (Metrics) BuilderAccess.instance(metrics);
                    growing.ensureNormalInFlightFreshIsMutable();
                    growing.normalInFlightFresh.addInt(0);
                }
                int freshTotal = ((Metrics) BuilderAccess.instance(metrics)).normalInFlightFresh.getInt(freshBucket) + 1;
                BuilderAccess.copyOnWrite(metrics);
                Metrics updatedFresh = (Metrics) BuilderAccess.instance(metrics);
                updatedFresh.ensureNormalInFlightFreshIsMutable();
                updatedFresh.normalInFlightFresh.setInt(freshBucket, freshTotal);
                int staleBucket = SchedulerMetrics.bucket(inFlightStale, buckets);
                while (((Metrics) BuilderAccess.instance(metrics)).normalInFlightStale.size() <= staleBucket) {
                    BuilderAccess.copyOnWrite(metrics);
                    Metrics growing = (Metrics) BuilderAccess.instance(metrics);
                    growing.ensureNormalInFlightStaleIsMutable();
                    growing.normalInFlightStale.addInt(0);
                }
                int staleTotal = ((Metrics) BuilderAccess.instance(metrics)).normalInFlightStale.getInt(staleBucket) + 1;
                BuilderAccess.copyOnWrite(metrics);
                Metrics updatedStale = (Metrics) BuilderAccess.instance(metrics);
                updatedStale.ensureNormalInFlightStaleIsMutable();
                updatedStale.normalInFlightStale.setInt(staleBucket, staleTotal);
                int retryBucket = SchedulerMetrics.bucket(inFlightRetries, buckets);
                while (((Metrics) BuilderAccess.instance(metrics)).normalInFlightRetries.size() <= retryBucket) {
                    BuilderAccess.copyOnWrite(metrics);
                    Metrics growing = (Metrics) BuilderAccess.instance(metrics);
                    growing.ensureNormalInFlightRetriesIsMutable();
                    growing.normalInFlightRetries.addInt(0);
                }
                int retryTotal = ((Metrics) BuilderAccess.instance(metrics)).normalInFlightRetries.getInt(retryBucket) + 1;
                BuilderAccess.copyOnWrite(metrics);
                Metrics updatedRetries = (Metrics) BuilderAccess.instance(metrics);
                updatedRetries.ensureNormalInFlightRetriesIsMutable();
                updatedRetries.normalInFlightRetries.setInt(retryBucket, retryTotal);
                int deferredFreshBucket = SchedulerMetrics.bucket(deferredFresh, buckets);
                while (((Metrics) BuilderAccess.instance(metrics)).normalDeferredFresh.size() <= deferredFreshBucket) {
                    BuilderAccess.copyOnWrite(metrics);
                    Metrics growing = (Metrics) BuilderAccess.instance(metrics);
                    growing.ensureNormalDeferredFreshIsMutable();
                    growing.normalDeferredFresh.addInt(0);
                }
                int deferredFreshTotal = ((Metrics) BuilderAccess.instance(metrics)).normalDeferredFresh.getInt(deferredFreshBucket) + 1;
                BuilderAccess.copyOnWrite(metrics);
                Metrics updatedDeferredFresh = (Metrics) BuilderAccess.instance(metrics);
                updatedDeferredFresh.ensureNormalDeferredFreshIsMutable();
                updatedDeferredFresh.normalDeferredFresh.setInt(deferredFreshBucket, deferredFreshTotal);
                int deferredStaleBucket = SchedulerMetrics.bucket(deferredStale, buckets);
                while (((Metrics) BuilderAccess.instance(metrics)).normalDeferredStale.size() <= deferredStaleBucket) {
                    BuilderAccess.copyOnWrite(metrics);
                    Metrics growing = (Metrics) BuilderAccess.instance(metrics);
                    growing.ensureNormalDeferredStaleIsMutable();
                    growing.normalDeferredStale.addInt(0);
                }
                int deferredStaleTotal = ((Metrics) BuilderAccess.instance(metrics)).normalDeferredStale.getInt(deferredStaleBucket) + 1;
                BuilderAccess.copyOnWrite(metrics);
                Metrics updatedDeferredStale = (Metrics) BuilderAccess.instance(metrics);
                updatedDeferredStale.ensureNormalDeferredStaleIsMutable();
                updatedDeferredStale.normalDeferredStale.setInt(deferredStaleBucket, deferredStaleTotal);
                int deferredRetryBucket = SchedulerMetrics.bucket(deferredRetries, buckets);
                while (((Metrics) BuilderAccess.instance(metrics)).normalDeferredRetries.size() <= deferredRetryBucket) {
                    BuilderAccess.copyOnWrite(metrics);
                    Metrics growing = (Metrics) BuilderAccess.instance(metrics);
                    growing.ensureNormalDeferredRetriesIsMutable();
                    growing.normalDeferredRetries.addInt(0);
                }
                int deferredRetryTotal = ((Metrics) BuilderAccess.instance(metrics)).normalDeferredRetries.getInt(deferredRetryBucket) + 1;
                BuilderAccess.copyOnWrite(metrics);
                Metrics updatedDeferredRetries = (Metrics) BuilderAccess.instance(metrics);
                updatedDeferredRetries.ensureNormalDeferredRetriesIsMutable();
                updatedDeferredRetries.normalDeferredRetries.setInt(deferredRetryBucket, deferredRetryTotal);
            }
        }
        // Delay until the earliest deferred retry, floored at 0. A retry time of 130000 against
        // nowMs 125000 gives 5000, a time already passed gives 0, and no retry keeps
        // Long.MAX_VALUE.
        long earliestRetry = this.earliestRetryTimeMs;
        long retryDelayMs = earliestRetry == Long.MAX_VALUE ? Long.MAX_VALUE : Math.max(0L, earliestRetry - nowMs);
        Environment3 currentEnvironment = this.environment;
        TimingTable timings = currentEnvironment.timings;
        TierPage currentPage = currentEnvironment.currentPage();
        long nextPageCheckMs;
        // With more than one page, the pass asks to run again after the multi-page interval at the
        // latest; with one page there is no such bound.
        if (currentEnvironment.pages().size() > 1) {
            nextPageCheckMs = pageNowMs + this.policy.multiPageCheckIntervalMs;
        } else {
            nextPageCheckMs = Long.MAX_VALUE;
        }
        // Find the earliest time any category of the current page becomes due.
        currentPage.checkLoaded();
        int head = (int) currentPage.readRowField(currentPage.listHead, currentPage.linkField);
        currentPage.checkRow(head);
        int dispatch;
        if (head == 0) {
            dispatch = 0;
        } else {
            dispatch = head + currentPage.rowBase - 1;
        }
        while (dispatch != 0) {
            // For each of the four categories that has a first row, the due time is the page base
            // time plus that row's stored time plus the category delay. Base 1000000, stored 2000
            // and delay 30000 give 1032000, and the smallest due time wins.
            for (int category = 0; category < 4; category++) {
                currentPage.checkRowIndex(dispatch);
                currentPage.checkCategory(category);
                int firstRow = currentPage.readCategoryHead(currentPage.categoryHeadBase + dispatch + currentPage.categoryStride * category);
                if (firstRow != 0) {
                    long delayMs = timings.delayMs(category);
                    long baseTimeMs = currentPage.baseTimeMs;
                    int timeField = currentPage.timeField;
                    // Field descriptors pack a bit offset in their low 16 bits, taken by the char
                    // cast, and a bit width in their high 16 bits; the row index times 8 is added
                    // to the offset.
                    nextPageCheckMs = Math.min(nextPageCheckMs, baseTimeMs + currentPage.readBits((firstRow << 3) + (char) timeField, timeField >>> 16) + delayMs);
                }
            }
            // Follows the dispatch link; 0 ends the walk, and any other value is converted from
            // its 1-based form as at the head.
            int next = (int) currentPage.readRowField(dispatch, 2555904);
            currentPage.checkRow(next);
            if (next == 0) {
                dispatch = 0;
                continue;
            }
            dispatch = next + currentPage.rowBase - 1;
        }
        // Converted to a delay from pageNowMs and floored at 0, with Long.MAX_VALUE kept when
        // nothing is due.
        long pageCheckDelayMs = nextPageCheckMs == Long.MAX_VALUE ? Long.MAX_VALUE : Math.max(0L, nextPageCheckMs - pageNowMs);
        long earliestSend = this.earliestSendTimeMs;
        BackoffPolicy currentPolicy = this.policy;
        long timeoutMs = currentPolicy.inFlightTimeoutMs;
        long minCheckDelayMs = currentPolicy.minTimeoutCheckDelayMs;
        // Delay until the oldest in-flight request reaches its timeout, never below
        // minTimeoutCheckDelayMs. Sent at 90000 with a 30000 ms timeout and nowMs 100000 gives
        // 20000, while a result of 1000 with a minimum of 5000 gives 5000.
        long timeoutCheckDelayMs = earliestSend == Long.MAX_VALUE ? Long.MAX_VALUE : Math.max(minCheckDelayMs, earliestSend + timeoutMs - nowMs);
        // The counters are those left by this pass. A disabled pass still reports them, with
        // everything unsent counted as deferred.
        return new SchedulingResult(this.sendingEnabled, this.maxInFlight, this.maxStaleInFlight, this.maxRetriesInFlight,
                this.deferredFreshCount, this.deferredStaleCount, this.deferredRetryCount, this.inFlightFreshCount,
                this.inFlightStaleCount, this.inFlightRetryCount, this.manyPages, this.retryBacklog, timeoutCheckDelayMs,
                retryDelayMs, pageCheckDelayMs);
    }

    /**
     * Creates and appends a request without looking for an existing one. schedule searches before
     * calling it, and buildBatch passes a newly allocated batch row.
     */
    final BatchRequest3 track(TierPage page, int dispatchIndex) {
        BatchRequest3 request = new BatchRequest3(host, page, dispatchIndex);
        requests.add(request);
        return request;
    }

    /**
     * Outside strict mode this check does nothing.
     */
    public final void checkLocked() {
        if (DelayedEventFeatureFlags.strictMode && !environment.monitor.isHeldByCurrentThread()) {
            throw AudioDeviceUtils.illegalState("!locked");
        }
    }

    /** Builds one batch from the pending events of a dispatch; returns whether another may follow. */
    final boolean buildBatch(TierPage page, int dispatch, long pageNowMs, int batchCount, DelayedEventRequestHandler handler) {
        // Walks the dispatch's pending events in category order, skips categories that are not yet
        // due, drops expired and empty events, and collects rows until the event, byte or skip
        // limits stop it. The rows are packed with the handler's header into a payload, stored in
        // a newly allocated batch row, linked to the dispatch, put on its category list and
        // tracked. It returns true only when a batch was stored and events remain or were skipped,
        // which makes schedule call it again.
        Environment3 environment = this.environment;
        TimingTable timings = environment.timings;
        int freeRows = page.freeRowCount();
        MetricsCounters counters = handler.counters;
        BackoffPolicy policy = this.policy;
        // Pages with fewer free rows than policy.minFreeRows build nothing and only count a
        // low-space skip.
        if (freeRows >= policy.minFreeRows) {
            boolean timeIndexed = page.timeIndexed;
            page.checkReadable();
            page.checkRowPresent(dispatch);
            // Iterates list 2 of the dispatch; a current value of 0 means no events are left.
            TrieIntIterator events = new TrieIntIterator(page, dispatch, 2);
            // Events whose time is before this cutoff are expired and removed rather than batched.
            long expiryCutoffMs = pageNowMs - policy.eventTtlMs;
            while (events.current != 0) {
                int category;
                // Time-indexed pages report the category through the iterator; other pages keep a
                // 1-based current category, hence the minus one.
                if (timeIndexed) {
                    category = events.category;
                } else {
                    page.checkLoaded();
                    category = page.currentCategory - 1;
                }
                // Once the page holds maxBatchesPerPage batches, only category 0 may still start a
                // batch. With a cap of 4 and batchCount 4, a category 0 event goes on and a
                // category 2 event stops the build.
                if (batchCount >= this.maxBatchesPerPage && category > 0) {
                    String tag = BatchRequestIdAllocator.TAG;
                    return false;
                }
                // On time-indexed pages outside special mode, a category is skipped whole when its
                // first event is not due. With base 1000000, a stored time of 5000, pageNowMs
                // 1020000 and a 30000 ms delay, 1005000 minus 990000 is positive, so the category
                // is skipped.
                if (timeIndexed && !this.specialMode) {
                    int delayMs = timings.delayMs(category);
                    TierPage eventPage = events.page;
                    int offset = events.current << 3;
                    long baseTimeMs = eventPage.baseTimeMs;
                    int timeField = eventPage.timeField;
                    // Skip categories whose first event is not due yet.
                    if (baseTimeMs + eventPage.readBits(offset + (char) timeField, timeField >>> 16) - (pageNowMs - delayMs) > 0L) {
                        events.current = events.skipCategory(0);
                        continue;
                    }
                }
                // Counts each batch started, including ones that end with no events.
                GeneratedMessageLite.Builder stats = counters.stats;
                long buildAttempts = ((StatsMessage) BuilderAccess.instance(stats)).batchBuildAttemptCount + 1L;
                BuilderAccess.copyOnWrite(stats);
                StatsMessage message = (StatsMessage) BuilderAccess.instance(stats);
                message.presenceBits2 |= 0x400;
                message.batchBuildAttemptCount = buildAttempts;
                // minEvents is at least 1, so the first event is always taken whatever its size.
                // With a 1000 byte limit, a first event of 1500 bytes still forms a batch.
                int minEvents = Math.max(policy.minEventsPerBatch, 1);
                IntLookupTable byteLimits = policy.maxBatchBytes;
                IntLookupTable eventLimits = policy.maxBatchEvents;
                int maxBytes = byteLimits.lookup(category);
                // The limits start from the first category and can only shrink as later categories
                // join, so batchRows, sized by the first maxEvents, always has room.
                int maxEvents = Math.min(handler.maxBatchEvents(), eventLimits.lookup(category));
                int[] batchRows = new int[maxEvents];
                int lastCategory = -1;
                long latestTimeMs = 0L;
                long earliestTimeMs = Long.MAX_VALUE;
                int categoryDelayMs = 0;
                int eventCount = 0;
                int lastRowInCategory = 0;
                int firstRowInCategory = 0;
                int skipped = 0;
                int totalBytes = 0;
                while (events.current != 0) {
                    int eventCategory;
                    if (timeIndexed) {
                        eventCategory = events.category;
                    } else {
                        page.checkLoaded();
                        eventCategory = page.currentCategory - 1;
                    }
                    // On a category change, the last row of the previous category updates
                    // latestTimeMs with that category's delay, and the limits tighten to the new
                    // category's. The new category's delay is loaded and its first and last rows
                    // reset.
                    if (eventCategory != lastCategory) {
                        if (lastRowInCategory != 0 && timeIndexed) {
                            TierPage eventPage = events.page;
                            long baseTimeMs = eventPage.baseTimeMs;
                            int timeField = eventPage.timeField;
                            latestTimeMs = Math.max(latestTimeMs, baseTimeMs + eventPage.readBits((lastRowInCategory << 3) + (char) timeField, timeField >>> 16) + categoryDelayMs);
                        }
                        maxBytes = Math.min(maxBytes, byteLimits.lookup(eventCategory));
                        maxEvents = Math.min(maxEvents, eventLimits.lookup(eventCategory));
                        categoryDelayMs = timings.delaysMs[eventCategory];
                        lastCategory = eventCategory;
                        lastRowInCategory = 0;
                        firstRowInCategory = 0;
                    }
                    // Checked after the category switch so that the new category's event limit
                    // already applies.
                    if (eventCount >= maxEvents) {
                        break;
                    }
                    int row = events.nextInt();
                    TierPage eventPage = events.page;
                    int offset = row << 3;
                    long rowLong = row;
                    long baseTimeMs = eventPage.baseTimeMs;
                    int timeField = eventPage.timeField;
                    // The event time is the base time plus the stored field. An event older than
                    // the expiry cutoff is removed here whatever its size.
                    if (baseTimeMs + eventPage.readBits(offset + (char) timeField, timeField >>> 16) < expiryCutoffMs) {
                        // Expired event: clear its live flag and release its payload.
                        int rowType = events.rowType;
                        int liveField = eventPage.liveFlagField;
                        // The live flag is read from its field: the low 3 bits give the bit shift,
                        // bits 3 to 15 the byte offset in the row, and the high 16 bits the width,
                        // so (1 << 16) | 99 would mean width 1, byte 12, shift 3. Only a set flag
                        // is cleared, its payload released and the live count for its type
                        // lowered, with type 255 left uncounted.
                        int shift = liveField & 7;
                        long flagAddress = eventPage.address + rowLong + (liveField >> 3 & 0x1fff);
                        byte flagByte = Memory.peekByte(flagAddress);
                        int mask = (1 << (liveField >>> 16)) - 1;
                        if (((flagByte & 0xff) >>> shift & mask) != 0) {
                            Memory.pokeByte(flagAddress, (byte) (Memory.peekByte(flagAddress) & ~(mask << shift)));
                            eventPage.payloads.release(row, eventPage.payloadSentinel);
                            eventPage.setRowType(0, rowType);
                            if (rowType != 255) {
                                eventPage.liveCountByType[rowType]--;
                            }
                        }
                        // The expired count rises even when the flag was already clear.
                        long expired = ((StatsMessage) BuilderAccess.instance(stats)).expiredEventCount + 1L;
                        BuilderAccess.copyOnWrite(stats);
                        StatsMessage updated = (StatsMessage) BuilderAccess.instance(stats);
                        updated.presenceBits2 |= 0x8000;
                        updated.expiredEventCount = expired;
                    } else {
                        // A stored size equal to the sentinel means the size is not kept in the
                        // index: it comes from the backing file's length, else from a cached
                        // block, else 0. Otherwise it is the stored value minus the sentinel, so a
                        // sentinel of 1 and a stored 101 mean 100 bytes.
                        PayloadStore payloads = eventPage.payloads;
                        double sizeScale = eventPage.sizeScale;
                        int sentinel = eventPage.payloadSentinel;
                        PayloadIndex index = payloads.index;
                        int sizeField = index.sizeField;
                        int size;
                        if ((int) index.readBits(offset + (char) sizeField, sizeField >>> 16) == sentinel) {
                            if (index.backingDir != null) {
                                size = (int) payloads.fileFor(row).length();
                            } else {
                                DataBlock cached = (DataBlock) payloads.cache().get(row);
                                if (cached != null) {
                                    size = cached.size();
                                } else {
                                    size = 0;
                                }
                            }
                        } else {
                            int storedSizeField = index.sizeField;
                            size = (int) index.readBits(offset + (char) storedSizeField, storedSizeField >>> 16) - sentinel;
                        }
                        // When the row's scaled flag reads 1, the size is multiplied by sizeScale
                        // and truncated, so 100 bytes with a scale of 1.5 count as 150.
                        int scaleField = payloads.scaledFlagField;
                        if (((1 << (scaleField >>> 16)) - 1
                                & (Memory.peekByte(index.address + rowLong + (scaleField >> 3 & 0x1fff)) & 0xff) >>> (scaleField & 7)) == 1) {
                            size = (int) (sizeScale * size);
                        }
                        // A zero size, including a file that File.length reports as 0 or a missing
                        // cache entry, is handled like expiry and the row is dropped.
                        if (size == 0) {
                            // Empty event: clear its live flag and release its payload.
                            int rowType = events.rowType;
                            int liveField = eventPage.liveFlagField;
                            int shift = liveField & 7;
                            long flagAddress = eventPage.address + rowLong + (liveField >> 3 & 0x1fff);
                            int flagByte = Memory.peekByte(flagAddress) & 0xff;
                            int mask = (1 << (liveField >>> 16)) - 1;
                            if ((flagByte >>> shift & mask) != 0) {
                                Memory.pokeByte(flagAddress, (byte) (Memory.peekByte(flagAddress) & ~(mask << shift)));
                                eventPage.payloads.release(row, eventPage.payloadSentinel);
                                eventPage.setRowType(0, rowType);
                                if (rowType != 255) {
                                    eventPage.liveCountByType[rowType]--;
                                }
                            }
                            long empty = ((StatsMessage) BuilderAccess.instance(stats)).emptyEventCount + 1L;
                            BuilderAccess.copyOnWrite(stats);
                            StatsMessage updated = (StatsMessage) BuilderAccess.instance(stats);
                            updated.presenceBits2 |= 0x10000;
                            updated.emptyEventCount = empty;
                        } else {
                            // Once minEvents are taken, an event that would push the total over
                            // maxBytes is passed over and not added, up to maxSkippedEvents of
                            // them; the next overflow ends the batch. With a limit of 1000 and 900
                            // taken, a 200 byte event is skipped and a following 50 byte one is
                            // added, making 950. With maxSkippedEvents 2, the third overflow
                            // breaks.
                            totalBytes += size;
                            if (eventCount >= minEvents && totalBytes > maxBytes) {
                                totalBytes -= size;
                                int skippedNext = skipped + 1;
                                if (skipped >= policy.maxSkippedEvents) {
                                    skipped = skippedNext;
                                    break;
                                }
                                skipped = skippedNext;
                            } else {
                                // The first row kept in each category sets earliestTimeMs from its
                                // due time plus the category delay; the last row kept is
                                // remembered for latestTimeMs.
                                int countNext = eventCount + 1;
                                batchRows[eventCount] = row;
                                if (firstRowInCategory == 0) {
                                    if (timeIndexed) {
                                        long firstBaseTimeMs = eventPage.baseTimeMs;
                                        int firstTimeField = eventPage.timeField;
                                        earliestTimeMs = Math.min(earliestTimeMs, firstBaseTimeMs + eventPage.readBits(offset + (char) firstTimeField, firstTimeField >>> 16) + categoryDelayMs);
                                    }
                                    firstRowInCategory = row;
                                }
                                eventCount = countNext;
                                lastRowInCategory = row;
                            }
                        }
                    }
                }
                // No event kept, for example when all were expired or empty, means no batch and a
                // false result.
                if (eventCount != 0) {
                    if (lastRowInCategory != 0 && timeIndexed) {
                        TierPage eventPage = events.page;
                        long baseTimeMs = eventPage.baseTimeMs;
                        int timeField = eventPage.timeField;
                        latestTimeMs = Math.max(latestTimeMs, baseTimeMs + eventPage.readBits((lastRowInCategory << 3) + (char) timeField, timeField >>> 16) + categoryDelayMs);
                    }
                    int staleBit;
                    // A batch is fresh only on a time-indexed page whose latest due time is within
                    // staleAgeMs of pageNowMs. With pageNowMs 500000 and 60000, a latest time of
                    // 450000 is fresh and 430000 stale; pages without time indexing always produce
                    // stale batches.
                    if (timeIndexed && latestTimeMs >= pageNowMs - policy.staleAgeMs) {
                        staleBit = 0;
                    } else {
                        staleBit = 1;
                    }
                    page.checkLoaded();
                    page.checkReadable();
                    EventStateStore store = page.store;
                    store.checkWritable();
                    TierPage storePage = store.page;
                    storePage.checkRowIndex(dispatch);
                    // Re-reads the dispatch's 8-bit type into the store page before the header is
                    // built.
                    storePage.setRowType(dispatch, (int) storePage.readBits((dispatch << 3) + 39, 8));
                    int handlerId = handler.handlerId;
                    storePage.checkRowIndex(dispatch);
                    String name;
                    // The dispatch name comes from the page's one-entry cache when the row
                    // matches, else it is read as UTF-8. The handler builds the header from it and
                    // may return null.
                    if (storePage.hasCachedName && dispatch == storePage.cachedNameRow) {
                        name = storePage.cachedName;
                    } else {
                        name = storePage.readString(storePage.nameOffset + dispatch, 0, StandardCharsets.UTF_8);
                    }
                    DataBlock header = handler.buildHeader(new HeaderRequest(name));
                    BatchBuilder builder = store.batchBuilder;
                    int payloadVersion = (Integer) store.payloadVersion.get();
                    EventStateStore builderStore = builder.store;
                    builderStore.checkWritable();
                    // packRows and packBits are each called twice, first with a null target to get
                    // the size and then to fill an array of that size.
                    builder.eventCount = eventCount;
                    TierPage builderPage = builderStore.page;
                    int packedCount = builderPage.packRows(null, batchRows, eventCount);
                    builder.packedCount = packedCount;
                    int[] packed = new int[packedCount];
                    builderPage.packRows(packed, batchRows, eventCount);
                    int bitsPerRow = builderPage.bitsPerRow;
                    byte[] bytes = new byte[MemoryMappedBuffer.packBits(null, bitsPerRow, packed, packedCount)];
                    MemoryMappedBuffer.packBits(bytes, bitsPerRow, packed, packedCount);
                    DataBlock body = DataBlock.wrap(bytes);
                    // The header goes after the packed rows, and its length is later stored in the
                    // batch row; without a header the stored length is 0.
                    if (header != null) {
                        builder.headerSize = header.size();
                        body = body.concat(header);
                    } else {
                        builder.headerSize = 0;
                    }
                    PayloadStore payloads = builder.payloads;
                    // The payload is put in the builder's store first and is only committed once a
                    // row is allocated.
                    payloads.put(body, payloadVersion);
                    int batchType = EventStateStore.BATCH_TYPE;
                    int rowSize = batchType + payloads.headerBytes;
                    boolean memoryMapped = storePage.memoryMapped;
                    if (memoryMapped && storePage.loadState != 2) {
                        // Memory-mapped store pages must be in load state 2 before their time
                        // bounds are read.
                        throw new IllegalStateException("mmcb !loaded");
                    }
                    // The batch time is pageNowMs clamped into the page's time range. With base
                    // 1000 and latest 5000, pageNowMs 7000 gives 5000 and pageNowMs 500 gives
                    // 1000.
                    long clampedNowMs = Math.min(pageNowMs, storePage.latestTimeMs);
                    if (memoryMapped && storePage.loadState != 2) {
                        throw new IllegalStateException("mmcb !loaded");
                    }
                    long batchTimeMs = Math.max(clampedNowMs, storePage.baseTimeMs);
                    // A positive result is the new row. -1 is counted as store full and any other
                    // non-positive value as a store failure; in both cases nothing is committed,
                    // the builder is reset and the events are not moved.
                    int batchRow = storePage.allocateRow(rowSize, batchTimeMs, batchType, 0);
                    if (batchRow <= 0) {
                        builder.reset();
                    } else {
                        int liveField = storePage.liveFlagField;
                        long address = storePage.address;
                        long rowLong = batchRow;
                        int shift = liveField & 7;
                        int mask = (1 << (liveField >>> 16)) - 1;
                        long flagAddress = address + rowLong + (liveField >> 3 & 0x1fff);
                        // Sets the new row's live field to 1: the old bits are masked out and the
                        // low bit of the mask is written at the shift.
                        Memory.pokeByte(flagAddress, (byte) (Memory.peekByte(flagAddress) & ~(mask << shift) | (mask & 1) << shift));
                        long categoryAddress = storePage.address + rowLong + 13L;
                        // Stores the category in the low 6 bits of byte 13 and keeps the top two
                        // bits.
                        Memory.pokeByte(categoryAddress, (byte) (Memory.peekByte(categoryAddress) & ~0x3f | category & 0x3f));
                        int linkField = EventStateStore.LINK_FIELD;
                        storePage.checkRowExists(dispatch);
                        // Links the batch to its dispatch in the 1-based form the lists use: with
                        // rowBase 8, dispatch 10 is stored as 3, and dispatch 0 as 0.
                        int dispatchRow = dispatch == 0 ? 0 : dispatch - storePage.rowBase + 1;
                        int rowOffset = batchRow << 3;
                        int linkWidth = linkField >>> 16;
                        int linkOffset = (char) linkField + rowOffset;
                        storePage.writeBits(linkOffset, linkWidth, dispatchRow);
                        store.checkBatchRow(batchRow);
                        store.markDirty();
                        long staleAddress = storePage.address + rowLong + 12L;
                        // Writes the stale bit into the top bit of byte 12, the same bit schedule
                        // sets when a request turns stale.
                        Memory.pokeByte(staleAddress, (byte) (Memory.peekByte(staleAddress) & ~0x80 | staleBit << 7));
                        long baseTimeMs = storePage.baseTimeMs;
                        int timeField = storePage.timeField;
                        // The expiry base is the row time plus a fixed offset, capped at pageNowMs
                        // and never before batchTimeMs. The store's result goes into the 18-bit
                        // field at bit 78 of the row.
                        long expiryBaseMs = Math.max(batchTimeMs, Math.min(pageNowMs, baseTimeMs + storePage.readBits(rowOffset + (char) timeField, timeField >>> 16) + 15728580000L));
                        store.checkBatchRow(batchRow);
                        long expiry = store.scheduleExpiry(batchRow, expiryBaseMs, 60000);
                        int expiryOffset = rowOffset + 78;
                        storePage.writeBits(expiryOffset, 18, expiry);
                        int countField = EventStateStore.EVENT_COUNT_FIELD;
                        // The event count, packed count and header size go into their row fields
                        // before the payload is committed to the row and the builder cleared.
                        builderPage.writeBits(rowOffset + (char) countField, countField >>> 16, builder.eventCount);
                        int packedField = EventStateStore.PACKED_COUNT_FIELD;
                        builderPage.writeBits(rowOffset + (char) packedField, packedField >>> 16, builder.packedCount);
                        int headerField = EventStateStore.HEADER_SIZE_FIELD;
                        builderPage.writeBits(rowOffset + (char) headerField, headerField >>> 16, builder.headerSize);
                        payloads.commit(batchRow, builder.pending);
                        builder.reset();
                        storePage.checkLoaded();
                        storePage.checkCategory(category);
                        // Appends the row to its category's list, whose head is at
                        // categoryListOffset plus category times 8, and then refreshes the expiry
                        // from the stored field.
                        storePage.appendToList(batchRow, storePage.categoryListOffset + (category << 3), batchType);
                        store.checkBatchRow(batchRow);
                        store.updateExpiry(batchRow, storePage.readBits(expiryOffset, 18), 60000);
                        int sizeField = storePage.sizeField;
                        storePage.readBits(rowOffset + (char) sizeField, sizeField >>> 16);
                        int rowTimeField = storePage.timeField;
                        storePage.readBits(rowOffset + (char) rowTimeField, rowTimeField >>> 16);
                        store.onBatchCreated(batchRow);
                        storePage.checkRow((int) storePage.readBits(linkOffset, linkWidth));
                        store.checkBatchRow(batchRow);
                        storePage.finishRow(batchRow, batchType);
                        // batchedEventCount grows by the number of events in the batch, and
                        // moveEvents then receives the same rows and count together with the new
                        // batch row.
                        long batched = ((StatsMessage) BuilderAccess.instance(stats)).batchedEventCount + eventCount;
                        BuilderAccess.copyOnWrite(stats);
                        StatsMessage updated = (StatsMessage) BuilderAccess.instance(stats);
                        updated.presenceBits2 |= 0x20000;
                        updated.batchedEventCount = batched;
                        store.moveEvents(batchRow, batchRows, eventCount, 2);
                    }
                    // Exactly one outcome counter per build: batch created, store full, or other
                    // store failure.
                    if (batchRow > 0) {
                        long created = ((StatsMessage) BuilderAccess.instance(stats)).batchCreatedCount + 1L;
                        BuilderAccess.copyOnWrite(stats);
                        StatsMessage updated = (StatsMessage) BuilderAccess.instance(stats);
                        updated.presenceBits2 |= 0x800;
                        updated.batchCreatedCount = created;
                    } else if (batchRow == -1) {
                        long full = ((StatsMessage) BuilderAccess.instance(stats)).batchStoreFullCount + 1L;
                        BuilderAccess.copyOnWrite(stats);
                        StatsMessage updated = (StatsMessage) BuilderAccess.instance(stats);
                        updated.presenceBits2 |= 0x2000;
                        updated.batchStoreFullCount = full;
                        batchRow = -1;
                    } else {
                        long failed = ((StatsMessage) BuilderAccess.instance(stats)).batchStoreFailureCount + 1L;
                        BuilderAccess.copyOnWrite(stats);
                        StatsMessage updated = (StatsMessage) BuilderAccess.instance(stats);
                        updated.presenceBits2 |= 0x4000;
                        updated.batchStoreFailureCount = failed;
                    }
                    // A stored batch is tracked as a new request keyed by its row, so the send
                    // loop later in the same schedule pass can send it. Fresh batches also pass
                    // pageNowMs and their earliest and latest due times to the monitor.
                    if (batchRow > 0) {
                        track(page, batchRow);
                        if (staleBit == 0) {
                            StoreMonitor monitor = environment.monitor;
                            monitor.recordTime(pageNowMs);
                            int staleAgeMs = policy.staleAgeMs;
                            monitor.recordTime(earliestTimeMs);
                            monitor.recordTime(latestTimeMs);
                        }
                    }
                    // True only when a batch was stored and events remain or some were skipped. A
                    // batch that stopped at maxEvents with events left asks for another, while a
                    // full store returns false.
                    return (events.current != 0 || skipped > 0) && batchRow > 0;
                }
                // No event was kept, so no batch is built.
                return false;
            }
            String tag = BatchRequestIdAllocator.TAG;
        } else {
            // The low-space path counts the skip, and the method then returns false.
            GeneratedMessageLite.Builder stats = counters.stats;
            long lowSpaceSkips = ((StatsMessage) BuilderAccess.instance(stats)).lowSpaceSkipCount + 1L;
            BuilderAccess.copyOnWrite(stats);
            StatsMessage message = (StatsMessage) BuilderAccess.instance(stats);
            message.presenceBits2 |= 0x1000;
            message.lowSpaceSkipCount = lowSpaceSkips;
        }
        return false;
    }

    /**
     * Adds an in-flight request to the fresh or stale count and, when it is a retry, also to the
     * retry count, so a stale retry raises two counters. Its send time may lower
     * earliestSendTimeMs, and strict mode throws when the request is not in flight.
     */
    final void countInFlight(BatchRequest3 request) {
        if (DelayedEventFeatureFlags.strictMode && !request.inFlight) {
            throw AudioDeviceUtils.illegalState("!inFlight");
        }
        long sendTimeMs = request.sendTimeMs;
        this.earliestSendTimeMs = Math.min(this.earliestSendTimeMs, sendTimeMs);
        if (request.stale) {
            inFlightStaleCount++;
        } else {
            inFlightFreshCount++;
        }
        if (request.retryCount > 0) {
            inFlightRetryCount++;
        }
    }

    /**
     * Mirror of countInFlight for requests left unsent. A deferred retry also offers its
     * nextRetryTimeMs to earliestRetryTimeMs, and the retry total becomes the next pass's backlog
     * test.
     */
    final void countDeferred(BatchRequest3 request) {
        boolean inFlight = request.inFlight;
        if (request.stale) {
            deferredStaleCount++;
        } else {
            deferredFreshCount++;
        }
        if (request.retryCount > 0) {
            earliestRetryTimeMs = Math.min(earliestRetryTimeMs, request.nextRetryTimeMs());
            deferredRetryCount++;
        }
    }
}
