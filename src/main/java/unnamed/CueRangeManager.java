/*
 * Tracks playback on two timelines and fires enter and exit callbacks on cue ranges as positions
 * cross their endpoints. Ranges flagged isPrimary go into secondaryCues and are measured against
 * the secondary position, and the others go into primaryCues against the primary one.
 * handleProgress walks peeking iterators forward over endpoints, while handleSeek compares
 * containment before and after a jump. Both set isTracking, so adds, removes, end extensions and
 * bounds changes made from callbacks are queued and replayed afterward by flushPending.
 * Asynchronous ranges are batched to the executor, and observers receive marker groups rebuilt
 * from primaryCues.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import android.util.Pair;

import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.common.base.Preconditions;

public final class CueRangeManager {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/video/cue/CueRangeManager");

    /**
     * Holds ranges not flagged isPrimary, matched against the primary position.
     */
    private final CueRangeSet primaryCues;
    /**
     * Holds ranges flagged isPrimary, matched against the secondary position.
     */
    private final CueRangeSet secondaryCues;
    /**
     * These four lists collect mutations requested while isTracking is set, and flushPending
     * applies them in the order adds, removes, end extensions, bounds changes.
     */
    private final List pendingAdds;
    private final List pendingRemoves;
    /**
     * Holds (range, new end) pairs from extendCueRangeEnd, not seek positions.
     */
    private final List pendingSeeks;
    private final List pendingBoundsChanges;
    /**
     * Events for asynchronous ranges; additions and draining both lock this queue, so a drain
     * never splits a batch being added.
     */
    private final ConcurrentLinkedQueue pendingDispatch;
    private final List listeners;
    /**
     * Replayed by finishTracking when pending cue replay is enabled; reset replaces it with an
     * empty list.
     */
    private List pendingCues;

    /**
     * Each iterator sits just past the last handled position on its timeline and is rebuilt after
     * the sets change or on a seek.
     */
    private PeekingIterator primaryIterator = null;
    private PeekingIterator secondaryIterator = null;

    /**
     * Long.MIN_VALUE means nothing has been handled since construction or reset.
     */
    private long lastPrimaryPosition;
    private long lastSecondaryPosition;
    /**
     * Cached result of computeNextEventTime, returned by getTimeUntilNextEvent while not paused.
     */
    private long nextEventTime = Long.MAX_VALUE;
    private boolean isPaused;
    /**
     * Set while endpoints are dispatched: mutators then defer their work, and handleProgress and
     * handleSeek refuse to nest.
     */
    private boolean isTracking;
    /**
     * When set, the next handleProgress with a positive secondary position rebuilds the secondary
     * iterator.
     */
    private boolean isSecondaryTracking;
    /**
     * When set, handleProgress rebuilds the primary iterator and refreshes markers before walking.
     */
    private boolean needsIteratorRefresh;
    /**
     * Lets pauseTracking, reached re-entrantly from a synchronous callback, use the positions of
     * the progress call in flight, which are held in the next two fields.
     */
    private boolean isHandlingProgress;
    private long currentPosition;
    private long currentSecondaryPosition;
    /**
     * Positions to resume from, written by pauseTracking and by seeks made while paused.
     */
    private long pendingPrimaryPosition;
    private long pendingSecondaryPosition;
    private final PlayerConfig logEnabledFlags;
    private final Lazy eventLogger;
    private final Executor executor;

    /**
     * Starts paused with both refresh flags set, so the first handleProgress resumes tracking and
     * builds both iterators from scratch.
     */
    public CueRangeManager(final Executor executor, final PlayerConfig logEnabledFlags, final Lazy eventLogger) {
        this.executor = executor;
        primaryCues = new CueRangeSet(logEnabledFlags);
        secondaryCues = new CueRangeSet(logEnabledFlags);
        pendingAdds = new ArrayList();
        pendingRemoves = new ArrayList();
        pendingSeeks = new ArrayList();
        pendingBoundsChanges = new ArrayList();
        pendingDispatch = new ConcurrentLinkedQueue();
        listeners = new ArrayList();
        pendingCues = new ArrayList();
        lastPrimaryPosition = Long.MIN_VALUE;
        lastSecondaryPosition = Long.MIN_VALUE;
        isPaused = true;
        needsIteratorRefresh = true;
        isSecondaryTracking = true;

        this.logEnabledFlags = logEnabledFlags;
        this.eventLogger = eventLogger;
    }

    /**
     * Bounds are passed low first, and handleSeek orders them by seek direction.
     */
    private final PeekingIterator getCacheRangeIterator(final long startTime, final long endTime) {
        final CueRangeSet cueRange = primaryCues;
        return new PeekingIterator(cueRange.iteratorBetween(startTime, endTime));
    }

    private final PeekingIterator getSecondaryIterator(final long position) {
        final CueRangeSet cueRange = secondaryCues;
        return new PeekingIterator(cueRange.iteratorFrom(position));
    }

    private final PeekingIterator getSecondaryRangeIterator(final long start, final long end) {
        final CueRangeSet cueRange = secondaryCues;
        return new PeekingIterator(cueRange.iteratorBetween(start, end));
    }

    /**
     * Synchronous ranges are entered on the calling thread while the manager lock is held, so
     * callbacks that call back into the manager meet isTracking and are deferred.
     */
    private final void dispatchEnter(final CueRange cueRange, final boolean wasPlaying, final boolean isSeek, final boolean isForward, final long position) {
        if (!cueRange.isAsync()) {
            cueRange.enter(wasPlaying, isSeek, isForward, position);
        } else {
            // Asynchronous cue ranges are queued and delivered on the executor.
            final ConcurrentLinkedQueue queue = this.pendingDispatch;
            synchronized (queue) {
                queue.add(new PendingCueEvent(cueRange, CueEndpointType.ENTER, wasPlaying, isSeek, isForward, position, null));
            }
        }
    }

    /**
     * Mirrors dispatchEnter; queued exit events carry isForward false.
     */
    private final void dispatchExit(final CueRange cueRange, final boolean wasPlaying, final boolean isSeek, final long position) {
        if (!cueRange.isAsync()) {
            cueRange.exit(position);
        } else {
            final ConcurrentLinkedQueue queue = this.pendingDispatch;
            synchronized (queue) {
                queue.add(new PendingCueEvent(cueRange, CueEndpointType.EXIT, wasPlaying, isSeek, false, position, null));
            }
        }
    }

    /**
     * Takes the range out of the set holding it, runs the task that moves its endpoints, then adds
     * it back, so the set never holds the range while its positions change. Ranges flagged
     * isPrimary live in secondaryCues, hence that set for them.
     */
    private final void runWithCueLocked(final CueRange cueRange, final Runnable task) {
        CueRangeSet sourceSet;
        if (cueRange.isPrimary) {
            sourceSet = this.secondaryCues;
        } else {
            sourceSet = primaryCues;
        }

        final CueRange[] ranges = {cueRange};
        sourceSet.remove(ranges);
        task.run();
        final CueRange[] ranges2 = {cueRange};
        sourceSet.add(ranges2);
    }

    /**
     * Handles each endpoint the seek spanned by comparing containment at the old and new positions
     * rather than by endpoint type. Example: for a range [2000,4000), a seek from 1000 to 3000
     * enters it, and one from 3000 to 5000 exits it at 3000. A seek from 1000 to 5000 is inside it
     * at neither time, so nothing is dispatched.
     */
    private final void dispatchSeekEvents(final PeekingIterator iterator, final long previousPos, final long newPos, final boolean notify) {
        while (iterator.hasNext()) {
            final CueEndpoint endpoint = (CueEndpoint) iterator.next();
            final CueRange range = (CueRange) endpoint.interval;
            final boolean wasInside = range.contains(previousPos);
            final boolean isInside = range.contains(newPos);
            final long rangeStart = range.getStart();
            final long rangeEnd = range.getEnd();
            if (!wasInside) {
                if (isInside) {
                    // A zero-length range contains only its own point, so landing on it exactly
                    // turns an ENTER endpoint into an enter and an EXIT endpoint into an exit.
                    if (rangeStart == rangeEnd && endpoint.type == CueEndpointType.EXIT) {
                        this.dispatchExit(range, this.isPaused, true, newPos);
                    } else {
                        this.dispatchEnter(range, this.isPaused, true, notify, newPos);
                    }
                }
            } else if (!isInside && rangeStart != rangeEnd) {
                this.dispatchExit(range, this.isPaused, true, previousPos);
            }
        }
        // Asynchronous events collected during this walk go to the executor as one batch.
        this.drainPendingEvents();
    }

    /**
     * Must run after isTracking is cleared, or each replayed call would append to the very list
     * being iterated. Adds run before removes, so a range added and then removed in one tracking
     * pass ends up removed.
     */
    private final void flushPending() {
        Preconditions.checkState(!this.isTracking);

        for (final CueRange cue : (List<CueRange>) this.pendingAdds) {
            this.addCueRange(cue);
        }
        this.pendingAdds.clear();

        for (final CueRange cue : (List<CueRange>) this.pendingRemoves) {
            this.removeCueRange(cue);
        }
        this.pendingRemoves.clear();

        for (final Pair pair : (List<Pair>) this.pendingSeeks) {
            this.extendCueRangeEnd((CueRange) pair.first, (Long) pair.second);
        }
        this.pendingSeeks.clear();

        for (final Pair boundsChange : (List<Pair>) this.pendingBoundsChanges) {
            this.adjustCueRangeBounds((CueRange) boundsChange.first, (CueBounds) boundsChange.second);
        }
        this.pendingBoundsChanges.clear();
    }

    /**
     * Polls everything under the queue's lock, then posts a single executor task for the batch; an
     * empty queue posts nothing.
     */
    private final void drainPendingEvents() {
        final ImmutableList.Builder events = ImmutableList.builderWithExpectedSize(4);

        synchronized (this.pendingDispatch) {
            if (this.pendingDispatch.isEmpty()) return;

            for (PendingCueEvent event = (PendingCueEvent) this.pendingDispatch.poll(); event != null; event = (PendingCueEvent) this.pendingDispatch.poll()) {
                events.add(event);
            }
        }

        final Runnable task = new TaskRunnable2(events, 13);
        this.executor.execute(DelayConstant.wrap(task));
    }

    /**
     * For each observer, rebuilds a marker group from primaryCues and only stores it and notifies
     * when it differs from the observer's current one, so repeated calls over unchanged ranges do
     * not notify again. Example: ranges in states 1, 3 and 4 give two markers in a LIVE_AD_MARKER
     * group, and ranges only in state 3 give an AD_MARKER group. Ranges in secondaryCues are not
     * drawn.
     */
    private final void updateAdMarkers() {
        for (MarkerGroupObserver listener : (List<MarkerGroupObserver>) this.listeners) {
            final CueRangeSet set = this.primaryCues;
            final List markers = new ArrayList();
            boolean isLive = false;

            for (final CueRange cue : (Iterable<CueRange>) set) {
                final int state = cue.state;
                final int s = state - 1;
                if (state == 0) {
                    throw null;
                }

                // Only states 3 and 4 produce markers; state 4 makes the group a live one.
                if (s != 2) {
                    if (s != 3) {
                        continue;
                    }
                    isLive = true;
                }
                markers.add(new AdMarker(cue.getStart(), cue.getEnd()));
            }

            final MarkerGroup group = new MarkerGroup(isLive ? MarkerType.LIVE_AD_MARKER : MarkerType.AD_MARKER, markers);
            if (!Objects.equals(listener.currentGroup, group)) {
                listener.currentGroup = group;
                final Provider4 provider = (Provider4) listener.listenerProvider;
                ((MarkerGroupListener) provider.get()).onMarkerGroupChanged(group);
            }
        }
    }

    /**
     * Ranges flagged isPrimary are measured on the secondary timeline, and the rest on the primary
     * one.
     */
    private final long getPositionFor(final CueRange cueRange) {
        return cueRange.isPrimary ? lastSecondaryPosition : lastPrimaryPosition;
    }

    /**
     * Returns and caches the distance from the current positions to the nearest upcoming endpoint
     * on either timeline. Example: a next primary endpoint at 5000 with the position at 3000 gives
     * 2000, and a secondary endpoint 800 ahead lowers that to 800. A secondary position of -1,
     * which seekTo passes, ignores the secondary timeline, and a missing primary iterator gives
     * Long.MAX_VALUE.
     */
    private final long computeNextEventTime(final long primaryPosition, final long secondaryPosition) {
        final PeekingIterator primaryIterator = this.primaryIterator;
        long time = Long.MAX_VALUE;
        if (primaryIterator == null) {
            nextEventTime = time;
            return time;
        }
        if (primaryIterator.hasNext()) {
            final CueEndpoint nextEndpoint = (CueEndpoint) primaryIterator.peek();
            time = nextEndpoint.position - primaryPosition;
        }
        if (secondaryPosition == -1L) {
            nextEventTime = time;
            return time;
        }
        final PeekingIterator secondary = secondaryIterator;
        long min = Math.min(time, (secondary != null && secondary.hasNext()) ? ((CueEndpoint) secondary.peek()).position - secondaryPosition : Long.MAX_VALUE);
        nextEventTime = min;
        return min;
    }

    private final PeekingIterator getPrimaryIterator(final long position) {
        final CueRangeSet cueRange = primaryCues;
        return new PeekingIterator(cueRange.iteratorFrom(position));
    }

    public final synchronized long getLastPosition() {
        return lastPrimaryPosition;
    }

    /**
     * Paused tracking schedules nothing, so it reports Long.MAX_VALUE.
     */
    public final long getTimeUntilNextEvent() {
        synchronized (this) {
            long nextTime;
            if (isPaused) {
                nextTime = Long.MAX_VALUE;
            } else {
                nextTime = nextEventTime;
            }
            return nextTime;
        }
    }

    /**
     * Advances both timelines to the given positions, dispatches every endpoint passed since the
     * last call, replays deferred mutations, and returns the time until the next endpoint. The
     * primary position must not go backwards, and moving back goes through handleSeek.
     */
    public final long handleProgress(final long position, final long secondaryPosition) {
        long nextTime;
        synchronized (this) {
            Preconditions.checkState(!isTracking);

            // Progress resumes tracking on its own, and a seek made while paused is replayed
            // first.
            if (isPaused) {
                resumeTracking();
            }

            long previousPosition = lastPrimaryPosition;
            // Example: with the last position at 5000, a position of 4000 is logged and yields
            // Long.MAX_VALUE without dispatching. This return leaves isTracking clear.
            if (position < previousPosition || position <= Long.MIN_VALUE || position >= Long.MAX_VALUE) {
                logger.atSevere().withInjectedLogSite("com/google/android/libraries/youtube/player/video/cue/CueRangeManager", "handleProgress", 171, "CueRangeManager.java").log("CueRangeManager state error: currentPosition=%d lastPositionTracked=%d", position, lastPrimaryPosition);
                nextEventTime = Long.MAX_VALUE;
                return nextEventTime;
            }

            if (isPaused) {
                logger.atSevere().withInjectedLogSite("com/google/android/libraries/youtube/player/video/cue/CueRangeManager", "handleProgress", 178, "CueRangeManager.java").log("CueRangeManger state error: isTrackingPaused = true");
            }
            isTracking = true;
            isHandlingProgress = true;
            currentPosition = position;
            currentSecondaryPosition = secondaryPosition;

            // Starts one past the last handled position, because the previous walk already
            // consumed endpoints at or before it; Long.MIN_VALUE + 1 does not overflow.
            if (needsIteratorRefresh) {
                final PeekingIterator iterator = getPrimaryIterator(lastPrimaryPosition + 1L);
                primaryIterator = iterator;
                needsIteratorRefresh = false;
                updateAdMarkers();
            }

            // Rebuilding the secondary iterator waits for a positive secondary position.
            if (isSecondaryTracking && secondaryPosition > 0L) {
                final PeekingIterator iterator = getSecondaryIterator(lastSecondaryPosition + 1L);
                secondaryIterator = iterator;
                isSecondaryTracking = false;
            }

            final PeekingIterator iterator = primaryIterator;
            if (iterator != null) {
                // Consumes endpoints at or before the new position in iterator order. Example:
                // with the last position 1000 and the position 3000, an ENTER of A at 2000 and an
                // EXIT of B at 2500 are dispatched, and an endpoint at 3500 waits. Each dispatch
                // reports the current position, not the endpoint's own.
                while (iterator.hasNext()) {
                    final CueEndpoint endpoint = (CueEndpoint) iterator.peek();
                    if (position < endpoint.position) {
                        break;
                    }
                    iterator.next();
                    final long endpointTime = position;
                    final CueInterval interval = endpoint.interval;
                    final CueEndpointType type = endpoint.type;
                    final CueRange cueRange = (CueRange) interval;
                    final CueEndpointType enterType = CueEndpointType.ENTER;
                    final boolean isPaused = this.isPaused;

                    if (type == enterType) {
                        this.dispatchEnter(cueRange, isPaused, false, false, endpointTime);
                    } else {
                        this.dispatchExit(cueRange, isPaused, false, endpointTime);
                    }
                }
            }

            // Committed before flushPending, so replayed adds and end extensions compare against
            // the new position.
            lastPrimaryPosition = position;

            final PeekingIterator secondary = secondaryIterator;
            while (true) {
                if (secondary == null) break;
                if (!secondary.hasNext()) break;
                if (secondaryPosition < ((CueEndpoint) secondary.peek()).position) break;

                final CueEndpoint endpoint = (CueEndpoint) secondary.next();
                final long endpointTime = secondaryPosition;
                final CueInterval interval = endpoint.interval;
                final CueEndpointType type = endpoint.type;
                final CueRange cueRange = (CueRange) interval;
                final CueEndpointType enterType = CueEndpointType.ENTER;
                final boolean isPaused = this.isPaused;

                if (type == enterType) {
                    this.dispatchEnter(cueRange, isPaused, false, false, endpointTime);
                } else {
                    this.dispatchExit(cueRange, isPaused, false, endpointTime);
                }
            }

            lastSecondaryPosition = secondaryPosition;
            isHandlingProgress = false;
            isTracking = false;
            // Replays run only after tracking ends, and any refresh flag they set takes effect on
            // the next handleProgress.
            flushPending();
            drainPendingEvents();
            final long computed = computeNextEventTime(position, secondaryPosition);
            nextTime = computed;
            return nextTime;
        }
    }

    /**
     * Moves only the primary timeline, and the -1 also makes computeNextEventTime ignore secondary
     * endpoints.
     */
    public final long seekTo(final long newPosition, final boolean seekEvents) {
        long nextTime;
        synchronized (this) {
            nextTime = handleSeek(newPosition, -1L, seekEvents);
        }
        return nextTime;
    }

    /**
     * Jumps both timelines to new positions, entering and exiting ranges whose containment differs
     * between the old and new positions, then sets the iterators just past the targets. While
     * paused, the start and the result are the pending positions, so consecutive paused seeks
     * chain and resumeTracking later moves the last positions there.
     */
    public final long handleSeek(final long newPrimaryPos, final long newSecondaryPos, final boolean isSeek) {
        long nextTime;
        synchronized (this) {
            Preconditions.checkState(!isTracking);

            // Only logs; the seek still proceeds.
            if (newPrimaryPos <= Long.MIN_VALUE || newPrimaryPos >= Long.MAX_VALUE) {
                logger.atSevere().withInjectedLogSite("com/google/android/libraries/youtube/player/video/cue/CueRangeManager", "handleSeek", 291, "CueRangeManager.java").log("CueRangeManager state error: newPosition=%d", newPrimaryPos);
            }

            updateAdMarkers();
            long currentPrimary = isPaused ? pendingPrimaryPosition : lastPrimaryPosition;
            isTracking = true;

            // The span is passed low first: a seek from 8000 back to 3000 walks the endpoints
            // between 3000 and 8000.
            final PeekingIterator iter = newPrimaryPos > currentPrimary ? getCacheRangeIterator(currentPrimary, newPrimaryPos) : getCacheRangeIterator(newPrimaryPos, currentPrimary);
            primaryIterator = iter;
            dispatchSeekEvents(iter, currentPrimary, newPrimaryPos, isSeek);
            long currentSecondary = isPaused ? pendingSecondaryPosition : lastSecondaryPosition;

            // A non-positive secondary position, such as seekTo's -1, skips the secondary
            // timeline.
            if (newSecondaryPos > 0L) {
                final PeekingIterator iter2;
                if (newSecondaryPos > currentSecondary) {
                    iter2 = getSecondaryRangeIterator(currentSecondary, newSecondaryPos);
                } else {
                    iter2 = getSecondaryRangeIterator(newSecondaryPos, currentSecondary);
                }
                secondaryIterator = iter2;
                dispatchSeekEvents(iter2, currentSecondary, newSecondaryPos, isSeek);
            }

            if (isPaused) {
                pendingPrimaryPosition = newPrimaryPos;
                pendingSecondaryPosition = newSecondaryPos;
            } else {
                lastPrimaryPosition = newPrimaryPos;
                lastSecondaryPosition = newSecondaryPos;
            }

            // Restarts one past the targets, so handleProgress does not dispatch again the
            // endpoints at a target that the seek already evaluated.
            primaryIterator = getPrimaryIterator(newPrimaryPos + 1L);
            if (newSecondaryPos > 0L) {
                secondaryIterator = getSecondaryIterator(newSecondaryPos + 1L);
                isSecondaryTracking = false;
            }

            // The iterator was just rebuilt, so no refresh is pending, and isTracking must be
            // clear before flushPending checks it.
            needsIteratorRefresh = false;
            isTracking = false;
            flushPending();
            nextTime = computeNextEventTime(newPrimaryPos, newSecondaryPos);
        }
        return nextTime;
    }

    /**
     * Serves as a removal predicate and is not synchronized, since the removal methods calling it
     * hold the lock. It answers TRUE only for a class match outside tracking; during tracking it
     * queues the range and answers FALSE, and the removal happens at flushPending.
     */
    public final Boolean matchesForRemoval(final Class cueClass, final CueRange cueRange) {
        Boolean shouldNotify;
        if (cueClass.isInstance(cueRange)) {
            // While tracking, removal is deferred until the pending lists are flushed.
            if (isTracking) {
                pendingRemoves.add(cueRange);
                shouldNotify = Boolean.FALSE;
            } else {
                shouldNotify = Boolean.TRUE;
            }
        } else {
            shouldNotify = Boolean.FALSE;
        }
        return shouldNotify;
    }

    /**
     * A null range is ignored.
     */
    public final synchronized void addCueRange(final CueRange cueRange) {
        if (cueRange != null) {
            addCueRanges(ListFactory.of(cueRange));
        }
    }

    /**
     * The whole list is deferred while tracking. Otherwise each range goes into the set for its
     * timeline, is told the current position there, and flags that timeline's iterator for
     * rebuilding.
     */
    public final void addCueRanges(final List cues) {
        synchronized (this) {
            if (isTracking) {
                pendingAdds.addAll(cues);
                return;
            }

            for (final CueRange cue : (Iterable<CueRange>) cues) {
                if (cue.isPrimary) {
                    final CueRange[] cs = {cue};
                    secondaryCues.add(cs);
                    final long pos = lastSecondaryPosition;
                    cue.onAdded(pos);
                    isSecondaryTracking = true;
                } else {
                    final CueRange[] cs2 = {cue};
                    primaryCues.add(cs2);
                    final long pos = lastPrimaryPosition;
                    cue.onAdded(pos);
                    needsIteratorRefresh = true;
                }

                // With enter-on-add enabled, a range that already contains its timeline's position
                // gets a task for that position at once, run inline on the main thread for
                // synchronous ranges and on the executor otherwise. Example: a range [1000,5000)
                // added at 3000 qualifies, and at 6000 it does not.
                if (!logEnabledFlags.isEnterOnAddEnabled()) continue;
                if (!cue.contains(getPositionFor(cue))) continue;

                final long time = getPositionFor(cue);
                final DispatchRunnable11 runnable11 = new DispatchRunnable11(this, cue, time, 17);
                final Runnable task = DelayConstant.wrap(runnable11);
                if (ThreadUtil.isMainThread() && !cue.isAsync()) {
                    task.run();
                } else {
                    executor.execute(task);
                }
            }

            // Markers are refreshed once, after all ranges are added.
            updateAdMarkers();
        }
    }

    /**
     * Changing a range held by neither set is reported as a client error and ignored. Equal bounds
     * do nothing, and during tracking the change is deferred.
     */
    public final void adjustCueRangeBounds(final CueRange cue, final CueBounds newBounds) {
        synchronized (this) {
            if (!primaryCues.contains(cue) && !secondaryCues.contains(cue)) {
                final EventReporter reporter = (EventReporter) eventLogger.get();
                final ErrorEventBuilder errorBuilder = ClientErrorLoggable.builder();
                errorBuilder.category = 21;
                errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                errorBuilder.setThrowable(new IllegalStateException("Calling CueRangeManager#adjustCueRangeBounds with unmanaged CueRange"));
                errorBuilder.setMessage("Calling CueRangeManager#adjustCueRangeBounds with unmanaged CueRange");
                reporter.report(errorBuilder.build());
                return;
            }

            final CueBounds current = cue.getBounds();
            if (current.equals(newBounds)) return;

            if (isTracking) {
                pendingBoundsChanges.add(Pair.create(cue, newBounds));
                return;
            }

            // The position and the old bounds are captured before the update, so onBoundsChanged
            // can compare old with new.
            final long position = getPositionFor(cue);
            final CueBounds oldBounds = cue.getBounds();
            final DispatchingRunnable bounds = new DispatchingRunnable(cue, newBounds, 3);
            // The endpoints move while the range is out of its set.
            runWithCueLocked(cue, bounds);
            cue.onBoundsChanged(position, oldBounds, newBounds);

            if (cue.isPrimary) {
                isSecondaryTracking = true;
            } else {
                needsIteratorRefresh = true;
            }

            updateAdMarkers();
        }
    }

    /**
     * Not synchronized; removeCueRanges calls it under the lock. An active range that still
     * contains its timeline's position gets an exit call, so removing a range mid-playback still
     * ends it.
     */
    public final void onCueRangeRemoved(final CueRange cue) {
        if (cue == null) return;

        final long position = getPositionFor(cue);
        if (cue.isActive && cue.contains(position)) {
            cue.exit(position);
        }

        if (cue.isPrimary) {
            isSecondaryTracking = true;
        } else {
            needsIteratorRefresh = true;
        }
    }

    /**
     * Only ranges in primaryCues are extended, and only while their end is ahead of the last
     * primary position: an end of 5000 extends at position 3000 but not at 6000. During tracking
     * the request is queued.
     */
    public final void extendCueRangeEnd(final CueRange cue, final long newEndTime) {
        synchronized (this) {
            if (cue == null || !primaryCues.contains(cue)) {
                return;
            }

            if (isTracking) {
                pendingSeeks.add(new Pair(cue, newEndTime));
            } else if (lastPrimaryPosition < cue.getEnd()) {
                // With the flag set, the end moves while the range is out of its set; otherwise
                // extendEnd, which never shortens, is used.
                if (logEnabledFlags.experiments.getFlag(263, 45724942L, false)) {
                    final DispatchTask6 task = new DispatchTask6(cue, newEndTime, 9);
                    runWithCueLocked(cue, task);
                } else {
                    cue.extendEnd(newEndTime);
                }

                if (cue.isPrimary) {
                    isSecondaryTracking = true;
                } else {
                    needsIteratorRefresh = true;
                }
                updateAdMarkers();
            }
        }
    }

    /**
     * Seeks to Long.MAX_VALUE - 1, so ranges holding the current position are exited. That value
     * stays below the bound handleSeek logs, and the +1 iterator start then reaches Long.MAX_VALUE
     * without overflow.
     */
    public final void finishTracking() {
        synchronized (this) {
            seekTo(9223372036854775806L, false);
            isPaused = false;

            // Without pending cue replay the manager is reset, which pauses it again and removes
            // CueRange ranges from primaryCues.
            if (!logEnabledFlags.isPendingCueReplayEnabled()) {
                reset();
            } else {
                for (final Object o : pendingCues) {
                    a$$ExternalSyntheticApiModelOutline0.m(a$$ExternalSyntheticApiModelOutline0.m(o), this);
                }
            }
        }
    }

    /**
     * Records where resumeTracking should continue. Normally these are the last handled positions;
     * with the flag on and a progress call in flight (a synchronous callback pausing
     * re-entrantly), they are that call's positions, which are not yet committed.
     */
    public final synchronized void pauseTracking() {
        if (isPaused) return;

        isPaused = true;
        long primaryPos;
        long secondaryPos;
        if (!isHandlingProgress || !logEnabledFlags.experiments.getFlag(543, 45871034L, false)) {
            primaryPos = lastPrimaryPosition;
            secondaryPos = lastSecondaryPosition;
        } else {
            primaryPos = currentPosition;
            secondaryPos = currentSecondaryPosition;
        }

        pendingPrimaryPosition = primaryPos;
        pendingSecondaryPosition = secondaryPos;
    }

    public final void removeCueRange(final CueRange cue) {
        synchronized (this) {
            if (cue == null) return;

            if (!primaryCues.contains(cue) && !secondaryCues.contains(cue)) {
                return;
            }

            final List list = ListFactory.of(cue);
            removeCueRanges(list);
        }
    }

    public final void removeCueRanges(final List cues) {
        synchronized (this) {
            if (isTracking) {
                pendingRemoves.addAll(cues);
                return;
            }

            for (final CueRange cue : (Iterable<CueRange>) cues) {
                if (cue.isPrimary) {
                    final CueRange[] cs = {cue};
                    secondaryCues.remove(cs);
                } else {
                    final CueRange[] cs2 = {cue};
                    primaryCues.remove(cs2);
                }
                onCueRangeRemoved(cue);
            }

            updateAdMarkers();
        }
    }

    /**
     * Only primaryCues is searched, so ranges in secondaryCues stay.
     */
    public final synchronized void removeCueRangesOfType(final Class cueClass) {
        final CueClassMatcher predicate = new CueClassMatcher(this, cueClass, 13, null);
        final DispatchConsumer action = new DispatchConsumer(this, 10);
        primaryCues.removeMatching(predicate, action);
        updateAdMarkers();
    }

    /**
     * Removes from primaryCues the ranges of the class that lie within the interval, using
     * CueRangeClassFilter.
     */
    public final synchronized void removeCueRangesOfTypeIn(final Class cueClass, final CueInterval interval) {
        final CueRangeClassFilter predicate = new CueRangeClassFilter(this, interval, cueClass);
        final DispatchConsumer action = new DispatchConsumer(this, 10);
        primaryCues.removeMatching(predicate, action);
        updateAdMarkers();
    }

    /**
     * Positions drop to Long.MIN_VALUE before pauseTracking, so if tracking was running, the
     * pending positions also become Long.MIN_VALUE and a later resume replays no seek.
     */
    public final synchronized void reset() {
        lastPrimaryPosition = Long.MIN_VALUE;
        lastSecondaryPosition = Long.MIN_VALUE;
        nextEventTime = Long.MAX_VALUE;
        needsIteratorRefresh = true;
        isSecondaryTracking = true;
        pauseTracking();
        removeCueRangesOfType(CueRange.class);
        primaryIterator = getPrimaryIterator(lastPrimaryPosition);
        secondaryIterator = getSecondaryIterator(lastSecondaryPosition);
        pendingCues = new ArrayList();
    }

    /**
     * isPaused is cleared first, so handleSeek starts from and commits to the last positions
     * rather than the pending ones. Example: with the last position 4000 and the pending one 9000,
     * a seek runs from 4000 to 9000; if they are equal, only markers refresh.
     */
    public final void resumeTracking() {
        synchronized (this) {
            if (isPaused) {
                isPaused = false;

                if (lastPrimaryPosition == pendingPrimaryPosition) {
                    updateAdMarkers();
                } else {
                    handleSeek(pendingPrimaryPosition, pendingSecondaryPosition, false);
                }
            }
        }
    }

    /**
     * Long.MIN_VALUE + 1 is the lowest position handleSeek takes without logging, so endpoints at
     * ordinary positions lie ahead.
     */
    public final synchronized void startTracking() {
        isPaused = false;
        seekTo(-9223372036854775807L, false);
    }

    public final synchronized boolean isTrackingPaused() {
        return isPaused;
    }

    /**
     * Adding the same observer twice has no effect.
     */
    public final synchronized void addMarkerObserver(final MarkerGroupObserver listener) {
        final List list = listeners;
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public final synchronized void removeMarkerObserver(final MarkerGroupObserver listener) {
        listeners.remove(listener);
    }
}
