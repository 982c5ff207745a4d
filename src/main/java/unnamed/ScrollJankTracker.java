/*
 * Measures each RecyclerView scroll from the first drag until the view goes idle, then reports it.
 * On DRAGGING, onScrollStateChanged opens a session: it resets the shared ScrollSessionState and
 * can start a Choreographer frame loop, in which doFrame sorts slow frames into jank levels while
 * onScrolled adds up distance and records orientation. On IDLE the session closes: a ScrollStats
 * is built, the optional jank capturer is asked to report, and a ScrollEventRunnable is queued
 * when the scroll has a name. attach must come first, because it registers the listener and stores
 * the logging params.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Choreographer;

import java.time.Duration;
import java.util.Optional;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import javax.inject.Provider;
import dagger.Lazy;

public final class ScrollJankTracker extends RecyclerView.OnScrollListener implements Choreographer.FrameCallback {
    /**
     * When false, doFrame never runs. With jank tracking on, the frame span then stays zero and no
     * scroll is reported.
     */
    private final boolean frameCallbackEnabled;
    private final Clock5 clock;
    private final Choreographer choreographer;
    ScrollLoggingParams params;
    /**
     * Shared count of trackers that are currently scrolling. It is null when the experiment flag
     * is off, which turns tracking and the extra scroll listener off.
     */
    private final RefCounter jankCounter;
    private final ScrollSessionState scrollState;
    private final ScrollTraceState traceState;
    public ScrollStateListener scrollStateListener;
    /**
     * True from the first DRAGGING state until the next IDLE. It gates doFrame and stops a second
     * drag from restarting the session.
     */
    private boolean scrolling;
    private boolean attached;
    /**
     * Whether this tracker currently holds one count in jankCounter; setTracking keeps the two in
     * step.
     */
    private boolean tracking;
    /**
     * Advanced at every session end, so the first scroll after attach is numbered 0.
     */
    private int sequenceNumber = 0;
    private final ExperimentFlags experimentFlags;

    /**
     * @param frameCallbackEnabled whether a frame callback is posted when the user starts dragging.
     */
    public ScrollJankTracker(
            ExperimentFlags experimentFlags,
            ScrollTraceState traceState,
            Clock5 clock,
            ScrollSessionState scrollState,
            Provider refCounterProvider,
            FlagBufferStore experiments,
            boolean frameCallbackEnabled) {
        this.frameCallbackEnabled = frameCallbackEnabled;
        this.clock = clock;
        // Choreographer.getInstance needs the calling thread to have a Looper, so the tracker must
        // be built on such a thread; frame callbacks are delivered there.
        choreographer = Choreographer.getInstance();
        this.scrollState = scrollState;
        this.traceState = traceState;
        int flagDefault = ExperimentFlagDefaults.value;
        // The counter comes from the provider only when this experiment is on; otherwise every
        // tracking call does nothing.
        this.jankCounter = experiments.getBoolean(1073831380)
                ? (RefCounter) refCounterProvider.get()
                : null;
        this.experimentFlags = experimentFlags;
        scrolling = false;
        attached = false;
    }

    /**
     * Attaches this listener to the given RecyclerView, and the scrollStateListener as well when a
     * jank counter is present, allowing tracking logic to start being called.
     * @param recyclerView the RecyclerView to attach this Listener to.
     * @param scrollLoggingParams data required for logging in this class.
     */
    public final void attach(RecyclerView recyclerView, ScrollLoggingParams scrollLoggingParams) {
        // Do not attach when we're not going to actually log anything.
        var logger = getInteractionLogger(scrollLoggingParams);
        // A second attach while already attached is ignored, so the listener is never added twice.
        if (logger == null || attached) {
            return;
        }
        this.params = scrollLoggingParams;
        recyclerView.addOnScrollListener(this);
        attached = true;
        // Each attach starts sequence numbering at 0 again.
        sequenceNumber = 0;
        if (jankCounter != null) {
            scrollStateListener = new ScrollStateListener(this);
            recyclerView.addOnScrollListener(scrollStateListener);
            // If the view is already dragging or settling when attached, tracking is counted at
            // once.
            setTracking(recyclerView.getScrollState() != 0);
        }
    }

    /**
     * Only a real change moves the shared count, and it moves by one. Repeated calls with the same
     * value keep the count balanced, and nothing happens when there is no counter.
     */
    public final void setTracking(boolean enabled) {
        if (jankCounter != null && tracking != enabled) {
            tracking = enabled;
            jankCounter.count += enabled ? 1 : -1;
            TraceController.onCounterChanged();
        }
    }

    /**
     * Does nothing unless the tracker is attached.
     */
    public final void detach(RecyclerView recyclerView) {
        if (attached) {
            recyclerView.removeOnScrollListener(this);
            attached = false;
            // Tracking is released only together with the listener that attach created for it.
            if (scrollStateListener != null) {
                recyclerView.removeOnScrollListener(scrollStateListener);
                scrollStateListener = null;
                setTracking(false);
            }
            // The view no longer scrolls, so a trace that is still running is cancelled.
            if (experimentFlags.getBooleanFlagSafe(159, 45659323L, false)
                    && traceState.traceState == 2) {
                LatencyTracker tracker = traceState.pendingTrace;
                if (tracker != null) {
                    tracker.cancelTimer();
                    traceState.pendingTrace = null;
                    traceState.traceState = 4;
                }
            }
        }
    }

    /**
     * A supplier, when present, takes precedence over the fixed logger and is called again on
     * every lookup, so its result can differ between sessions. Either source may yield null.
     */
    private static LayersInteractionLogger getInteractionLogger(ScrollLoggingParams scrollLoggingParams) {
        Supplier supplier = scrollLoggingParams.interactionLoggerSupplier;
        return supplier != null
                ? (LayersInteractionLogger) supplier.get()
                : scrollLoggingParams.interactionLogger;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // The frame loop ends on its own: after a session ends, the next frame returns without
        // posting again.
        if (!scrolling) {
            return;
        }
        // Schedule the next frame
        choreographer.postFrameCallback(this);

        // The first frame of a session only sets the baseline, because there is no earlier frame
        // to measure against.
        if (scrollState.startFrameTime == 0) {
            scrollState.startFrameTime = frameTimeNanos;
            scrollState.previousFrameTime = frameTimeNanos;
            return;
        }

        // If it is a jank, update the jank counter
        long frameDelta = TimeUnit.NANOSECONDS.toMillis(frameTimeNanos - scrollState.previousFrameTime);
        // Any gap above 17 ms, roughly one 60 Hz frame, counts as jank.
        if (frameDelta > 17L) {
            long frameCountStartTimeMillis = TimeUnit.NANOSECONDS.toMillis(frameTimeNanos);
            // Example: a 70 ms gap gives (int)(70 / 16.67) = 4, so levels 1, 2 and 4 count it and
            // the loop stops at level 8. An 18 ms gap counts only at level 1.
            for (int i = 0; i < ScrollSessionState.frameLevels.length; i++) {
                // Every level up to the frame's length in 16.67 ms frames counts this jank.
                if (ScrollSessionState.frameLevels[i] > (int) (frameDelta / 16.67)) {
                    break;
                }
                long lastFrameStartTime = scrollState.lastFrameTimes[i];
                // The first jank at a level has no earlier one, so it records the time but adds no
                // interval. occurrences therefore stays one behind the jank count.
                if (lastFrameStartTime != 0) {
                    scrollState.frameTimeTotals[i] += frameCountStartTimeMillis - lastFrameStartTime;
                    scrollState.frameOccurrences[i] += 1;
                }
                scrollState.lastFrameTimes[i] = frameCountStartTimeMillis;
                scrollState.frameCountsByLevel[i] += 1;
            }
        }
        // Updated on every frame so the next delta runs frame to frame; previousFrameTime minus
        // startFrameTime then spans the whole session.
        scrollState.previousFrameTime = frameTimeNanos;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        TraceTag stateChangedTag = TraceTag.SEL_ON_SCROLL_STATE_CHANGED_PREFIX;
        // Resolve the RecyclerView scroll state name
        String scrollStateName;
        // 0, 1 and 2 are RecyclerView's IDLE, DRAGGING and SETTLING; any other value is also
        // labelled SETTLING.
        switch (newState) {
            case 0:
                scrollStateName = "IDLE";
                break;
            case 1:
                scrollStateName = "DRAGGING";
                break;
            case 2:
                scrollStateName = "SETTLING";
                break;
            default:
                scrollStateName = "SETTLING";
        }
        TraceLabel stateLabel = new TraceLabel(scrollStateName);
        if (TraceController.isTraceEnabled(stateChangedTag)) {
            Tracer.beginSection(TraceHelper.buildSectionName(stateChangedTag, stateLabel.text), 127);
        }

        // SETTLING neither starts nor ends a session, so a fling stays part of the drag that began
        // it.
        if (newState == 1 && !scrolling) {
            // Only the first drag event starts a scroll session, so the frame callback is not
            // posted twice.
            if (frameCallbackEnabled) {
                choreographer.postFrameCallback(this);
            }
            scrolling = true;

            // Get the caller source type and sequenceId
            int sourceType = 0;
            String sequenceId = "";
            LayersInteractionLogger logger =
                    params == null ? null : getInteractionLogger(params);
            // Without a logger or a current interaction, sourceType stays 0 and the name stays
            // empty. The jank capturer and the log then both skip the scroll.
            if (logger != null) {
                VisibilityState interaction = logger.getCurrentInteraction();

                if (interaction != null) {
                    sequenceId = interaction.uniqueId;
                    sourceType = interaction.veType;
                }
            }

            var scrollTraceState = experimentFlags.getBooleanFlagSafe(159, 45659323L, false);
            // A trace starts only from state 1 and only for scroll types in spanIdsByScrollType. A
            // trace that is not sampled is built but never started.
            if (scrollTraceState && attached && traceState.traceState == 1) {
                JankSpanId spanId = (JankSpanId) ScrollTraceState.spanIdsByScrollType.get(sourceType);
                traceState.pendingTrace = spanId != null
                                ? traceState.traceFactory.buildListenerFor(spanId)
                                : null;
                if (traceState.pendingTrace != null && traceState.pendingTrace.sampled) {
                    traceState.pendingTrace.startTimer();
                    traceState.traceState = 2;
                }
            }

            // Ends up as the params' own shortsExperienceType, or as empty when params is null.
            Optional shortsExperienceType = Optional.ofNullable(this.params);
            if (shortsExperienceType.isPresent()) {
                shortsExperienceType = ((ScrollLoggingParams) shortsExperienceType.get()).shortsExperienceType;
            }

            // Wall-clock start, used as the base for the duration when jank tracking is off.
            long timestampMs = clock.getInstant().toEpochMilli();
            TraceTag startTag = TraceTag.DFL_ON_SCROLL_START_PREFIX;
            TraceHelper.beginTrace(startTag, String.valueOf(sourceType));

            // Reset state.
            scrollState.previousFrameTime = 0;
            scrollState.startFrameTime = 0;

            scrollState.scrollDelta = 0;

            // Each session gets new arrays instead of cleared ones, because a queued
            // ScrollEventRunnable still holds the previous session's arrays through its
            // ScrollStats.
            if (scrollState.jankEnabled) {
                scrollState.frameCountsByLevel = new int[ScrollSessionState.frameLevels.length];
                scrollState.lastFrameTimes = new long[ScrollSessionState.frameLevels.length];
                scrollState.frameTimeTotals = new long[ScrollSessionState.frameLevels.length];
                scrollState.frameOccurrences = new int[ScrollSessionState.frameLevels.length];
            }

            scrollState.horizontalScrolled = false;
            scrollState.verticalScrolled = false;
            // 1 is the unknown code for both; onScrolled and the end of the session set the real
            // values.
            scrollState.scrollDirection = 1;
            scrollState.scrollOrientation = 1;

            // Initialize state for this scroll.
            scrollState.startTimeMs = timestampMs;
            // These start offsets are reported later as the horizontal and vertical offsets.
            scrollState.scrollX = recyclerView.computeHorizontalScrollOffset();
            scrollState.scrollY = recyclerView.computeVerticalScrollOffset();

            scrollState.scrollType = sourceType;
            scrollState.scrollName = sequenceId;
            scrollState.shortsExperience = shortsExperienceType;

            // Scrolls without a source type are not measured.
            if (sourceType != 0) {
                scrollState.shortsExperience.ifPresentOrElse(new IndexedStateConsumer(scrollState, 10), new DeferredTaskRunnable(scrollState, sourceType, 1));
            }
            TraceController.isTraceEnabled(startTag);
        } else if (newState == 0 && scrolling) {
            var scrollTraceState = experimentFlags.getBooleanFlagSafe(159, 45659323L, false);
            // A running trace ends by recording its latency and moving to state 3.
            if (scrollTraceState && traceState.traceState == 2) {
                LatencyTracker tracker = traceState.pendingTrace;
                if (tracker != null) {
                    tracker.recordLatency();
                    traceState.pendingTrace = null;
                    traceState.traceState = 3;
                }
            }

            long timestampMs = clock.getInstant().toEpochMilli();
            // Post-increment: this session uses the current number even if it is not reported.
            int sequenceNumber = this.sequenceNumber++;
            boolean jankEnabled = scrollState.jankEnabled;
            // With jank tracking on, a scroll that moved on both axes is dropped. Without it,
            // every scroll goes on to the duration check.
            if (!jankEnabled || !scrollState.horizontalScrolled || !scrollState.verticalScrolled) {
                // In jank mode the duration runs from the first frame callback to the last, so
                // frames at 0 and 480 ms give 480. Otherwise it is the wall-clock time since the
                // drag started.
                long durationMillis = jankEnabled
                        ? Duration.ofNanos(scrollState.previousFrameTime - scrollState.startFrameTime)
                        .toMillis()
                        : timestampMs - scrollState.startTimeMs;

                // Scrolls without a measurable duration are not reported.
                if (durationMillis > 0) {
                    TraceTag stopTag = TraceTag.DFL_ON_SCROLL_STOP_PREFIX;
                    TraceHelper.beginTrace(stopTag, String.valueOf(scrollState.scrollType));
                    final ScrollStats scrollStats =
                            new ScrollStats(scrollState.frameCountsByLevel, scrollState.frameTimeTotals, scrollState.frameOccurrences, durationMillis);
                    // The sign of the summed dx plus dy sets the direction: negative is backward
                    // (3), positive is forward (2), and zero is unknown (1).
                    if (scrollState.scrollDelta < 0) {
                        scrollState.scrollDirection = 3;
                    } else if (scrollState.scrollDelta > 0) {
                        scrollState.scrollDirection = 2;
                    } else {
                        scrollState.scrollDirection = 1;
                    }

                    boolean isBroadcastActionAllowlisted = false;

                    // Hand the scroll to the jank capturer when one is configured.
                    if (scrollState.scrollType != 0) {
                        // optionalLogger holds a Lazy capturer; an empty Optional skips jank
                        // capturing.
                        Lazy measureJankListener = (Lazy) scrollState.optionalLogger
                                .orElse(null);
                        if (measureJankListener != null) {
                            ScrollLogEventSupplier supplier =
                                    new ScrollLogEventSupplier(
                                            scrollState, sequenceNumber, timestampMs);
                            // With a shorts experience the capturer decides by that experience,
                            // otherwise by scroll type. The same decision then marks the logged
                            // event as reported.
                            ShortsExperience shorts = (ShortsExperience) scrollState.shortsExperience.orElse(null);
                            if (shorts != null) {
                                final PrimesJankCapturer jankCounter =
                                        (PrimesJankCapturer) measureJankListener.get();
                                int scrollType = scrollState.scrollType;
                                if (jankCounter.shouldReportEvent(shorts)) {
                                    jankCounter.jankOptional.isPresent();
                                    jankCounter.reportJankMetrics(supplier, scrollType);
                                }
                                isBroadcastActionAllowlisted =
                                        ((PrimesJankCapturer) measureJankListener.get())
                                                .shouldReportEvent(shorts);
                            } else {
                                final PrimesJankCapturer jankCounter =
                                        (PrimesJankCapturer) measureJankListener.get();
                                int scrollType = scrollState.scrollType;
                                if (jankCounter.shouldMeasureScroll(scrollType)) {
                                    jankCounter.jankOptional.isPresent();
                                    jankCounter.reportJankMetrics(supplier, scrollType);
                                }
                                isBroadcastActionAllowlisted =
                                        ((PrimesJankCapturer) measureJankListener.get())
                                                .shouldMeasureScroll(scrollState.scrollType);
                            }
                        }
                    }
                    // Only scrolls with a scroll name are logged.
                    if (!scrollState.scrollName.isEmpty()) {
                        String scrollName = scrollState.scrollName;
                        int scrollType = scrollState.scrollType;
                        DisplayMetrics displayMetrics = scrollState.context.getResources().getDisplayMetrics();
                        // The distance and both offsets go through DisplayUtils.pixelsToDp using
                        // the context's display metrics; the distance uses the absolute value of
                        // the summed delta.
                        int pixelsScrolled = DisplayUtils.pixelsToDp(displayMetrics, Math.abs(scrollState.scrollDelta));
                        int scrollOrientation = scrollState.scrollOrientation;
                        int scrollDirection = scrollState.scrollDirection;
                        int pixelsHorizontal = DisplayUtils.pixelsToDp(displayMetrics, scrollState.scrollX);
                        int pixelsVertical = DisplayUtils.pixelsToDp(displayMetrics, scrollState.scrollY);

                        TraceTag verboseTag = TraceTag.DFL_ON_SCROLL_STOP_VERBOSE_PREFIX;
                        // The verbose trace message has the form p=...,h=...,v=...,d=...,o=...,
                        // with direction and orientation names chosen from the 1 to 3 codes.
                        if (TraceController.isTraceEnabled(verboseTag)) {
                            StringBuilder message = new StringBuilder(verboseTag.label.text).append("p=").append(pixelsScrolled)
                                    .append(",h=").append(pixelsHorizontal).append(",v=").append(pixelsVertical).append(",d=");
                            String directionName = scrollDirection != 1
                                    ? scrollDirection != 2 ? scrollDirection != 3 ? "null" : "SCROLL_DIRECTION_BACKWARDS"
                                    : "SCROLL_DIRECTION_FORWARD" : "SCROLL_DIRECTION_UNKNOWN";
                            // Direction and orientation are set to 1 to 3 earlier in this flow, so
                            // these zero checks do not fire here.
                            if (scrollDirection == 0) {
                                throw null;
                            }
                            message.append(directionName).append(",o=");
                            String orientationName = scrollOrientation != 1
                                    ? scrollOrientation != 2 ? scrollOrientation != 3 ? "null" : "SCROLL_ORIENTATION_VERTICAL"
                                    : "SCROLL_ORIENTATION_HORIZONTAL" : "SCROLL_ORIENTATION_UNKNOWN";
                            if (scrollOrientation == 0) {
                                throw null;
                            }
                            TraceHelper.beginTrace(verboseTag, message.append(orientationName).toString());
                            TraceController.isTraceEnabled(verboseTag);
                        }
                        // Logging runs on the session executor. The runnable takes orientation in
                        // its fifth argument and direction in its sixth, which matches how run()
                        // reads them.
                        scrollState.executor.execute(
                                new ScrollEventRunnable(
                                        scrollState,
                                        scrollName,
                                        scrollStats,
                                        pixelsScrolled,
                                        scrollOrientation,
                                        scrollDirection,
                                        scrollType,
                                        pixelsHorizontal,
                                        pixelsVertical,
                                        sequenceNumber,
                                        isBroadcastActionAllowlisted,
                                        timestampMs));
                    }
                    TraceController.isTraceEnabled(stopTag);
                }
            }
            // The session ends here whether or not anything was reported, so the next drag can
            // start a new one.
            scrolling = false;
        }

        TraceController.isTraceEnabled(stateChangedTag);
    }

    // Records the scroll orientation and accumulates the scrolled distance.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx != 0) {
            scrollState.horizontalScrolled = true;
            scrollState.scrollOrientation = 2;
        }
        // When both deltas are nonzero, vertical (3) wins the orientation.
        if (dy != 0) {
            scrollState.verticalScrolled = true;
            scrollState.scrollOrientation = 3;
        }
        // Deltas on both axes go into one sum: dx = 5 and dy = -20 leave -15, which is read as
        // backward.
        scrollState.scrollDelta += dx + dy;
    }
}
