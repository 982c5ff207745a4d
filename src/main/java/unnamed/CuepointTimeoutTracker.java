/*
 * Decides, for each incoming cuepoint segment event, whether the caller must wait for that
 * cuepoint's segment, and signals a wait by throwing a TimeoutException2 task out of onCuepoint
 * instead of returning. onCuepoint classifies and logs the segment's track, then takes one of
 * three paths: it resets state, it throws a zero-delay retry task for the video or audio stream,
 * or it throws a delayed task that it keeps as pendingTask together with pendingCuepointId.
 * onPlayerTick, pollReady, isPending and onStop then inspect, clamp or finish that single pending
 * task. All mutable state is guarded by the instance monitor, and per-stream sequence numbers and
 * retry counters carry over between calls.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Coordinates cuepoint timeout tasks: creates, tracks, cancels, and
 * re-schedules timeout tasks as cuepoints change state.
 */
public final class CuepointTimeoutTracker {
    private final ExperimentFlags experiments;
    private final Provider5 handlerProvider;
    /**
     * Chooses which rule classifies type-2 tracks: when true, the encrypted flag decides "predict"
     * versus "start"; when false, a negative start time does.
     */
    private final boolean useNewTiming;
    /**
     * Read once from the experiment flags, 5000 ms when the flag is unset; used as the base delay
     * for ads that are being played while flag 199 is on.
     */
    private final long maxWaitMillis;
    /**
     * Passed to every task that createTask builds.
     */
    private final Consumer scheduler;

    /**
     * Ids that already produced a delayed task. Ids are only ever added, so each cuepoint triggers
     * at most one delayed task for the life of this tracker.
     */
    private final Set triggeredIds = new HashSet();
    /**
     * Ids whose pending task had already stopped being active when onStop ran; wasCompleted reads
     * this set.
     */
    private final Set completedIds = new HashSet();
    /**
     * Ids that were seen as loaded, found on the timeline, or triggered. While an ad is playing,
     * these ids are refused a new delayed task.
     */
    private final Set scheduledIds = new HashSet();

    /**
     * Last timeline passed to onCuepoint; pollReady uses it to detect that the pending segment has
     * arrived.
     */
    private SegmentTimeline player;
    /**
     * The single outstanding delayed task, or null. reset finishes it before clearing it.
     */
    private TimeoutException2 pendingTask = null;
    private String pendingCuepointId;
    /**
     * Last audio sequence number. It appears as other_sq in video log keys, and reset does not
     * clear it.
     */
    private long lastDirectSequence = -1;
    /**
     * Audio sequence number of the last zero-delay audio retry, or -1 when there is none.
     */
    private long directSequence = -1;
    /**
     * Number of zero-delay retries thrown for directSequence.
     */
    private int directDeletedCount;
    /**
     * Last video sequence number. It appears as other_sq in audio log keys, and reset does not
     * clear it.
     */
    private long lastSequence = -1;
    /**
     * Video sequence number of the last zero-delay video retry, or -1 when there is none.
     */
    private long lastIdSequence = -1;
    /**
     * Number of zero-delay retries thrown for lastIdSequence.
     */
    private int deletedCount;

    public CuepointTimeoutTracker(ExperimentFlags experimentFlags,
                 Provider5 handlerProvider) {
        this.experiments = experimentFlags;
        this.handlerProvider = handlerProvider;
        this.useNewTiming = experimentFlags.isResumeEnabled();
        this.maxWaitMillis = experimentFlags.mainFlags.getLong(26, 45688271L, 5000L);
        this.scheduler = new SwitchingConsumer11(handlerProvider, 20);
    }

    /**
     * Flag 216 is read on every call, so a change to it takes effect on the next task built, not
     * on tasks that already exist.
     */
    private TimeoutException2 createTask(
            long timeoutMs,
            MediaTrackInfo track,
            Supplier currentTimeSupplier,
            long toleranceMs,
            boolean clampEnabled) {
        ExperimentFlags experimentFlags = this.experiments;
        return new TimeoutException2(
            timeoutMs,
            track,
            experimentFlags.mainFlags.getBoolean(216, 45700055L, false),
            scheduler,
            clampEnabled,
            currentTimeSupplier,
            toleranceMs);
    }

    /**
     * Pairs this stream's retry count with the last sequence number of the opposite stream. It is
     * called after the counter has been incremented. For example, video seq 12 starting at 4000
     * ms, after audio seq 11, with 2 video retries gives
     * "sq.12;start.4000;other_sq.11;ad_id.<id>;deleted.2".
     */
    private String buildLogKey(CuepointSegmentEvent event, String cuepointId) {
        long otherSequence;
        int deleted;
        if (event.isVideo) {
            otherSequence = lastDirectSequence;
            deleted = deletedCount;
        } else {
            otherSequence = lastSequence;
            deleted = directDeletedCount;
        }
        return "sq." + event.sequenceNumber
            + ";start." + event.startTimeMs
            + ";other_sq." + otherSequence
            + ";ad_id." + cuepointId
            + ";deleted." + deleted;
    }

    private void logEvent(String eventType, String eventData) {
        // Events are dropped silently unless the battery-aware flag is on and the provider returns
        // a listener.
        if (experiments.isBatteryAwareEnabled()) {
            NetEventListener handler = (NetEventListener) handlerProvider.get();
            if (handler != null) {
                handler.notifyNetEvent(eventType, eventData, false);
            }
        }
    }

    /**
     * Finishes the pending task before forgetting it, then clears both retry memories. Because the
     * monitor is reentrant, onCuepoint can call this from inside its own synchronized block.
     */
    private synchronized void reset() {
        TimeoutException2 pending = pendingTask;
        if (pending != null) {
            pending.finish();
            pendingTask = null;
            pendingCuepointId = null;
        }
        directSequence = -1L;
        lastIdSequence = -1L;
        directDeletedCount = 0;
        deletedCount = 0;
    }

    private void updateSequences(CuepointSegmentEvent event) {
        // isVideo takes precedence over isAudio. An event that is neither leaves both sequence
        // numbers unchanged.
        if (!event.isVideo) {
            if (event.isAudio) {
                lastDirectSequence = event.sequenceNumber;
            }
        } else {
            lastSequence = event.sequenceNumber;
        }
    }

    private boolean isActive(MediaTrackInfo track) {
        // Makes "start" and "predict" mutually exclusive for type 2: under new timing an
        // unencrypted track is "start", otherwise a track with a non-negative start time is.
        return useNewTiming
            ? track.trackType == 2 && !track.isEncrypted
            : track.trackType == 2 && track.startMillis >= 0;
    }

    private static boolean isPlayingAd(PlayerResponse response) {
        // False for a null response. Otherwise true only when the response's playback config is
        // server stitched.
        return response != null && response.getPlaybackConfig().isServerStitched();
    }

    /**
     * Returns normally when no wait is needed and throws a TimeoutException2 when the caller must
     * wait. Branches are checked in order: missing id or track, then track kind, then segment
     * already loaded, then segment already on the timeline (zero-delay retries), then first
     * trigger (delayed task), then rethrow of the still-active pending task.
     */
    public final void onCuepoint(
            CuepointSegmentEvent event,
            SegmentTimeline player,
            PlayerResponse response,
            long nowMs,
            long toleranceMs,
            Supplier extraData) {
        // Every Throwable, including the deliberately thrown task, passes through rethrowUnchecked
        // unchanged.
        try {
            synchronized (this) {
                // Stored before any early return so pollReady always checks the latest timeline.
                this.player = player;

                SegmentRequest trackInfo = event.segmentRequest;
                if (trackInfo != null) {
                    String cuepointId = ((DataSpec2) trackInfo.dataSpec).getHeader("Cuepoint-Identifier");
                    MediaTrackInfo track = trackInfo.getTrackInfo();

                    if (track != null) {
                        int trackType = track.trackType;
                        String typeName = "unknown";
                        boolean isSpecialType = true;

                        // This classification only feeds the blockrcv log. For example, type 2
                        // with new timing and encryption logs "<mediaId>-predict", while types 3
                        // and 4 log "continue" and "stop"; anything unmatched stays "unknown".
                        if (trackType == 0) {
                            typeName = "prefetch";
                        } else if (useNewTiming) {
                            if (trackType == 1) {
                                typeName = "predict";
                            } else if (trackType == 2 && track.isEncrypted) {
                                typeName = "predict";
                            } else {
                                isSpecialType = false;
                            }
                        } else if (trackType == 1) {
                            typeName = "predict";
                        } else if (trackType == 2 && track.startMillis < 0) {
                            typeName = "predict";
                        } else {
                            isSpecialType = false;
                        }

                        if (!isSpecialType) {
                            if (isActive(track)) {
                                typeName = "start";
                            } else if (trackType == 3) {
                                typeName = "continue";
                            } else if (trackType == 4) {
                                typeName = "stop";
                            }
                        }

                        logEvent("blockrcv", track.mediaId + "-" + typeName);
                    }

                    // Without a cuepoint id or a track, any pending wait is abandoned.
                    if (cuepointId == null || track == null) {
                        reset();
                        updateSequences(event);
                        return;
                    }

                    // Only start, continue and stop tracks can produce a wait; every other kind
                    // resets.
                    if (isActive(track) || track.trackType == 3 || track.trackType == 4) {
                        // Captured before any add below, so it reflects earlier events only.
                        boolean wasAlreadyScheduled = scheduledIds.contains(cuepointId);

                        // Segment already resolved: log it and drop any pending task
                        if (event.existingSegment != null || player.isSegmentLoaded(cuepointId)) {
                            // Logs pbltf when the timeline reports the segment as loaded, and
                            // pbltr when only the event carried an existing segment.
                            String tag = !player.isSegmentLoaded(cuepointId) ? "pbltr" : "pbltf";
                            logEvent(tag, cuepointId);
                            scheduledIds.add(cuepointId);
                            reset();
                            updateSequences(event);
                            return;
                        }

                        long startTimeMs = event.startTimeMs;
                        // A segment already present at this start time gets no delayed task, only
                        // the per-stream zero-delay retries below.
                        if (player.findSegmentSafe(startTimeMs) != null) {
                            scheduledIds.add(cuepointId);

                            if (event.isVideo) {
                                ExperimentFlags experimentFlags = this.experiments;
                                // Limited mode: a new sequence number resets the count, and up to
                                // getMaxRetries zero-delay tasks are thrown per sequence before
                                // kmwva accepts the event. With a maximum of 2: seq 7 throws
                                // (count 1), seq 7 again throws (count 2), and a third seq 7 logs
                                // kmwva and falls through.
                                if (experimentFlags.isRetryLimitEnabled() && isPlayingAd(response)) {
                                    long lastId = this.lastIdSequence;
                                    if (lastId != -1L && lastId != event.sequenceNumber) {
                                        this.deletedCount = 0;
                                    }
                                    long prefetchWindow = experimentFlags.getMaxRetries();
                                    int deleted = this.deletedCount;
                                    if (prefetchWindow > deleted) {
                                        this.deletedCount = deleted + 1;
                                        this.lastIdSequence = event.sequenceNumber;
                                        logEvent("vtiwna", buildLogKey(event, cuepointId));
                                        throw this.createTask(
                                            0L,
                                            track,
                                            extraData,
                                            experimentFlags.getTimeoutLeadMs(),
                                            experimentFlags.isBatteryAwareEnabled());
                                    } else {
                                        logEvent("kmwva",
                                            "sq." + event.sequenceNumber + ";start." + startTimeMs + ";ad_id." + cuepointId);
                                    }
                                } else {
                                    // Unlimited mode alternates: the first sighting of a sequence
                                    // throws and remembers it, and the next sighting of the same
                                    // sequence clears the memory and accepts the event.
                                    long seq = event.sequenceNumber;
                                    if (seq == this.lastIdSequence) {
                                        this.lastIdSequence = -1L;
                                        this.deletedCount = 0;
                                        logEvent("kmwva",
                                            "sq." + seq + ";start." + startTimeMs + ";ad_id." + cuepointId);
                                    } else {
                                        this.lastIdSequence = seq;
                                        this.deletedCount++;
                                        logEvent("vtiwna", buildLogKey(event, cuepointId));
                                        throw this.createTask(
                                            0L,
                                            track,
                                            extraData,
                                            experimentFlags.getTimeoutLeadMs(),
                                            experimentFlags.isBatteryAwareEnabled());
                                    }
                                }
                            } else if (event.isAudio) {
                                // Mirrors the video logic for audio, using directSequence and
                                // directDeletedCount and logging atiwna instead of vtiwna.
                                ExperimentFlags experimentFlags = this.experiments;
                                if (experimentFlags.isRetryLimitEnabled() && isPlayingAd(response)) {
                                    long directSeq = this.directSequence;
                                    if (directSeq != -1L && directSeq != event.sequenceNumber) {
                                        this.directDeletedCount = 0;
                                    }
                                    long prefetchWindow = experimentFlags.getMaxRetries();
                                    int directDeleted = this.directDeletedCount;
                                    if (prefetchWindow > directDeleted) {
                                        this.directDeletedCount = directDeleted + 1;
                                        this.directSequence = event.sequenceNumber;
                                        logEvent("atiwna", buildLogKey(event, cuepointId));
                                        throw this.createTask(
                                            0L,
                                            track,
                                            extraData,
                                            experimentFlags.getTimeoutLeadMs(),
                                            experimentFlags.isBatteryAwareEnabled());
                                    } else {
                                        logEvent("kmwva",
                                            "sq." + event.sequenceNumber + ";start." + startTimeMs + ";ad_id." + cuepointId);
                                    }
                                } else {
                                    long seq = event.sequenceNumber;
                                    if (seq == this.directSequence) {
                                        logEvent("kmwva",
                                            "sq." + seq + ";start." + startTimeMs + ";ad_id." + cuepointId);
                                        this.directSequence = -1L;
                                        this.directDeletedCount = 0;
                                    } else {
                                        this.directSequence = seq;
                                        this.directDeletedCount++;
                                        logEvent("atiwna", buildLogKey(event, cuepointId));
                                        throw this.createTask(
                                            0L,
                                            track,
                                            extraData,
                                            experimentFlags.getTimeoutLeadMs(),
                                            experimentFlags.isBatteryAwareEnabled());
                                    }
                                }
                            }
                            // Reached after a kmwva acceptance, or for events that are neither
                            // video nor audio.
                            updateSequences(event);
                            return;
                        }

                        if (!triggeredIds.contains(cuepointId)) {
                            // When no ad is playing this always passes. While an ad is playing, it
                            // passes only for a start track whose id was not scheduled before this
                            // event.
                            if ((!wasAlreadyScheduled || !isPlayingAd(response))
                                    && (!isPlayingAd(response) || isActive(track))) {
                                triggeredIds.add(cuepointId);
                                scheduledIds.add(cuepointId);

                                long delayMs;
                                ExperimentFlags delayFlags;
                                // For example, maxWaitMillis 5000, nowMs 20000, toleranceMs 3000
                                // and lead 1000 give a delay of max(5000, 16000) = 16000 when
                                // extended wait is on, and 5000 when it is off.
                                if (isPlayingAd(response)
                                        && (delayFlags = this.experiments).mainFlags.getBoolean(199, 45688270L, false)) {
                                    delayMs = this.maxWaitMillis;
                                    if (delayFlags.isExtendedWaitEnabled()) {
                                        delayMs = Math.max(delayMs, nowMs - toleranceMs - delayFlags.getTimeoutLeadMs());
                                    }
                                } else {
                                    delayMs = TimeoutException2.DEFAULT_TIMEOUT.toMillis();
                                }

                                logEvent("iblt", Long.toString(delayMs));
                                ExperimentFlags flags = this.experiments;
                                TimeoutException2 task = this.createTask(
                                    delayMs,
                                    track,
                                    extraData,
                                    flags.getTimeoutLeadMs(),
                                    flags.isBatteryAwareEnabled());
                                // Saved before throwing so later ticks, polls and repeat events
                                // can find the task.
                                pendingTask = task;
                                pendingCuepointId = cuepointId;
                                throw task;
                            }
                            // A rejected trigger still drops any earlier pending wait.
                            reset();
                            updateSequences(event);
                            return;
                        }

                        TimeoutException2 pending;
                        // A repeat event for the id that owns the still-active pending task
                        // rethrows that same task, so the caller keeps waiting on it. Otherwise
                        // control falls through and only sequences are updated.
                        if (triggeredIds.contains(cuepointId)
                                && cuepointId.equals(pendingCuepointId)
                                && (pending = this.pendingTask) != null
                                && pending.isActive()) {
                            throw pending;
                        }
                    } else {
                        reset();
                        updateSequences(event);
                        return;
                    }
                } else {
                    // With no segment request there is nothing to wait for; sequences are still
                    // updated below.
                    reset();
                }

                updateSequences(event);
                return;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public final synchronized void onPlayerTick(long nowMs) {
        TimeoutException2 pending = this.pendingTask;
        if (pending != null && pending.isActive()) {
            // For example, a task time of 10000 with a lead of 1500 gives a threshold of 8500, so
            // a tick at 8600 clamps. Every later tick clamps again while the task stays active.
            long expiryThreshold = pending.getCurrentTime() - experiments.getTimeoutLeadMs();
            if (nowMs > expiryThreshold) {
                logEvent("raub", Long.toString(pending.getTimeoutMillis()));
                pending.clampTimeout();
            }
        }
    }

    public final synchronized void onStop() {
        TimeoutException2 pending = this.pendingTask;
        // Does nothing without a pending task. Otherwise it records completion only for a
        // triggered task that has stopped being active, and always resets.
        if (pending != null) {
            if (!pending.isActive()
                    && pendingCuepointId != null
                    && triggeredIds.contains(pendingCuepointId)) {
                logEvent("pbltt", pendingCuepointId);
                completedIds.add(pendingCuepointId);
            }
            reset();
        }
    }

    public final boolean isPending() {
        synchronized (this) {
            TimeoutException2 pending = pendingTask;
            return pending != null && pending.isActive();
        }
    }

    public final synchronized boolean wasCompleted(String cuepointId) {
        return completedIds.contains(cuepointId);
    }

    /**
     * A pending segment that has since loaded cancels the wait and yields false. Otherwise the
     * task decides using the poll tolerance, with a non-positive tolerance replaced by 200 ms.
     */
    public final boolean pollReady(long nowMs) {
        synchronized (this) {
            TimeoutException2 pending = pendingTask;
            if (pending != null) {
                SegmentTimeline playerRef = player;
                if (playerRef != null
                        && pendingCuepointId != null
                        && playerRef.isSegmentLoaded(pendingCuepointId)) {
                    reset();
                    return false;
                }
                long toleranceMs = experiments.getPollToleranceMs();
                if (toleranceMs <= 0L) {
                    toleranceMs = 200L;
                }
                return pending.isWithinTolerance(nowMs, toleranceMs);
            }
            return false;
        }
    }

    // Lets the timeout task escape as-is without declaring it on the public method.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so this unchecked cast lets any
        // Throwable escape. The method never returns normally.
        throw (T) thrown;
    }
}
