package app.landadex.extension.music.patches.lyrics.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.model.LyricsRetiming;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Drives lyrics scrolling with springs and per-row flip animation.
 *
 * A row whose layout moves starts translated to its old on-screen position and springs to
 * translation 0 (new layout). Scroll pacing is re-derived from the line duration via {@link
 * LyricsRetiming#calculateScrollDuration}. Rows that were and remain outside the band around
 * the viewport are reset instead of animated.
 *
 * <p>All entry points run on the main thread.</p>
 */
final class LyricsScrollEngine {

    private static final int PLAIN_SCROLL_MAX_MS = 400;
    private static final int PLAIN_SCROLL_MIN_MS = 250;
    private static final float FAR_JUMP_VIEWPORTS = 2f;

    private static final int FORCED_SCROLL_MS = 500;
    private static final float MIN_FLIP_DISTANCE_PX = 0.5f;
    private static final long SUPPRESS_TAIL_MS = 250L;
    private static final long DEFAULT_FLIP_DURATION_MS = 400;

    /** Anchor for {@link #nowMs()} so timestamps stay well inside float precision. */
    private final long originNano = SystemClock.elapsedRealtimeNanos();
    /**
     * Elapsed time as float ms from engine creation. Precision still shrinks with engine age: past
     * 2^24 ms (about 4.7 hours), neighbouring float values are 2 ms apart.
     */
    private float nowMs() {
        return (SystemClock.elapsedRealtimeNanos() - originNano) / 1_000_000f;
    }

    private final ScrollView scrollView;
    private final LinearLayout linesContainer;
    private final View footerContainer;
    private final Callback callback;

    /** Per-item flip transform state, weakly keyed. */
    private final WeakHashMap<View, LyricsItemFlip> itemFlips = new WeakHashMap<>();

    /** Runtime suppression deadline (ms since origin). Scroll/flips stay suppressed until then. */
    private float suppressedUntilMs = 0f;

    /** Current scroll-driven stagger (per-row delay; spring durations via SpringEasing). */
    private SpringEasing.LyricsScrollStagger currentStagger = null;
    private float txStartMs = 0f;
    private float txEndMs = 0f;

    /** Last re-derived scroll duration and inter-line gap, for rebuild/recompute paths. */
    private long lastDurationMs = DEFAULT_FLIP_DURATION_MS;
    private long lastTimeGapMs = 0L;

    /** Layout shift history, kept per row index. */
    private final LayoutShiftRing shiftRing = new LayoutShiftRing();

    /** Row of a closing gap, armed for the next pre-draw pass. */
    private int pendingGapCloseRowIdx = -1;

    /** Baselines from the last pre-draw pass, used to detect reflows. */
    private int lastTotalRowsHeight = -1;
    private int lastContainerHeight = -1;
    private int lastViewportHeight = -1;
    private long lastReflowShiftSeq = 0L;

    /** Set after an auto scroll so the next pre-draw pass re-anchors the target and syncs rows. */
    private boolean pendingScrollSync = false;

    /** Set when rebuilt rows need a reflow on the next pre-draw pass. */
    private boolean pendingRebuildReflow = false;

    /** Live view preference. When false, scrolls use a plain animator. */
    private boolean springScrollEnabled = true;

    private boolean hasPendingUpdate = false;
    private int pendingTargetIndex = -1;
    private int lastTargetRowIdx = -1;
    private WeakReference<View> lastTargetRowRef = null;
    private boolean isPreDrawAttached = false;
    private boolean frameCallbackScheduled = false;

    private ValueAnimator forcedScrollAnimator = null;

    private final Choreographer.FrameCallback frameCallback = frameTimeNanos -> {
        // Cleared first so updateFlipTranslations can schedule the next frame.
        frameCallbackScheduled = false;
        updateFlipTranslations();
    };

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        handlePreDrawReflowAndSync();
        // Returning true lets the draw proceed after the sync.
        return true;
    };

    public interface Callback {
        /** Scroll position that keeps the target row in place after a reflow; negative skips the correction. */
        int computeReflowScrollTarget(@Nullable View targetRow);

        boolean isUserScrolling();

        /** Recomputes scroll state and scrolls to the queued target index. */
        void onRecomputeAndScroll(int targetIndex);

        /** Brackets programmatic scrollTo calls so the controller's scroll listener can ignore them. */
        void setProgrammaticScrolling(boolean programmatic);
    }

    public LyricsScrollEngine(@NonNull ScrollView scrollView, @NonNull LinearLayout linesContainer,
                       @NonNull View footerContainer, @NonNull Callback callback) {
        this.scrollView = scrollView;
        this.linesContainer = linesContainer;
        this.footerContainer = footerContainer;
        this.callback = callback;
        // The pre-draw hook runs reflow / sync; attach()/cleanup() bracket it.
        attach();
    }

    /** Enable or disable the engine from a runtime preference refresh. */
    public void setSpringScrollEnabled(boolean enabled) {
        if (springScrollEnabled == enabled) return;
        springScrollEnabled = enabled;
        if (!enabled) {
            // Turning spring scrolling off clears all translations and pending state.
            reset();
            return;
        }
        // Re-enabling re-baselines rows without animating them.
        syncPlacedPositions(false, collectValidRows());
    }

    /** Duration of the last armed scroll. */
    public long getScrollDurationMs() { return lastDurationMs; }

    /** Returns the spring sized to the supplied animation duration. */
    private SpringEasing.LyricsSpring currentSpringFor(long durationMs) {
        boolean sensitiveMode = LyricsViewSupport.isRelaxScrollEnabled();
        return SpringEasing.springFor(durationMs, lastTimeGapMs, sensitiveMode);
    }

    private boolean isForcedScrollRunning() { return forcedScrollAnimator != null && forcedScrollAnimator.isRunning(); }

    private void cancelForcedScroll() {
        if (forcedScrollAnimator != null) {
            forcedScrollAnimator.cancel();
            forcedScrollAnimator = null;
        }
    }

    private void programmaticScrollTo(int scrollY) {
        callback.setProgrammaticScrolling(true);
        scrollView.scrollTo(0, scrollY);
        callback.setProgrammaticScrolling(false);
    }

    public void rememberTarget(int targetIndex, @Nullable View row) {
        if (targetIndex >= 0) {
            lastTargetRowIdx = targetIndex;
            lastTargetRowRef = row != null ? new WeakReference<>(row) : null;
        }
    }

    /**
     * Stagger lead (ms) for a scroll: the per-row delay increment times the lyric rows currently
     * on screen, capped at 12 rows. Returns 0 before the views are laid out.
     */
    public long computeStaggerLeadMs(long scrollDurationMs, int viewportHeight) {
        // Returns 0 until both views have a size and children exist.
        if (scrollView.getHeight() <= 0 || linesContainer.getChildCount() <= 0) return 0L;

        final int scrollY = scrollView.getScrollY();
        final int viewBottom = scrollY + viewportHeight;

        int onScreenRows = 0;
        List<View> rows = collectValidRows();
        for (int i = 0; i < rows.size(); i++) {
            View row = rows.get(i);
            if (row instanceof GapLineView || row == footerContainer) continue;
            final int top = row.getTop();
            final int bottom = top + row.getHeight();
            // A row counts when it overlaps the top of the viewport and its midpoint is above the
            // bottom. Example: 8 counted rows with a 30ms increment give a 240ms lead.
            if (bottom > scrollY && (top + row.getHeight() / 2) < viewBottom) {
                onScreenRows++;
            }
        }

        final int cappedRows = Math.min(12, onScreenRows);
        boolean sensitiveMode = LyricsViewSupport.isRelaxScrollEnabled();
        return (long) (cappedRows * LyricsRetiming.calculateScrollDelayIncrement(
                LyricsRetiming.calculateScrollDuration(scrollDurationMs, sensitiveMode), sensitiveMode));
    }

    /** Suppresses engine animations for {@code durationMs} plus a short tail after now. */
    public void suppress(long durationMs) {
        // Example: suppress(500) keeps animations off for 750ms from now. suppress(0) still gives
        // a 250ms window.
        suppressedUntilMs = nowMs() + durationMs + SUPPRESS_TAIL_MS;
        currentStagger = null;
        pendingScrollSync = false;
        pendingGapCloseRowIdx = -1;
    }

    /** Records a layout shift of a row (negative = shrank, positive = grew). */
    public void recordLayoutShift(View row, float oldHeight) {
        // Sub-half-pixel shifts are dropped and are not recorded in the ring.
        if (Math.abs(oldHeight) < MIN_FLIP_DISTANCE_PX) return;
        int rowIndex = indexOfRow(collectValidRows(), row);
        if (rowIndex < 0) return;
        // A shrinking gap arms its row for the next pre-draw pass.
        if (row instanceof GapLineView && oldHeight < 0) {
            pendingGapCloseRowIdx = rowIndex;
        }
        shiftRing.record(rowIndex, oldHeight);
    }

    /** Layout shift recorded for a row since the flip last consumed it. */
    private float consumeLayoutShift(LyricsItemFlip flip, int rowIndex) {
        // Advancing seenShiftSeq keeps the same shift from being sprung twice.
        float delta = shiftRing.consume(rowIndex, flip.seenShiftSeq);
        flip.seenShiftSeq = shiftRing.currentSeq();
        return delta;
    }

    /** Remaining stagger delay (ms) for a row at its lane step; 0 once the stagger window has expired. */
    private float remainingStaggerMs(int rowIndex, float now) {
        SpringEasing.LyricsScrollStagger stg = currentStagger;
        if (stg == null || now >= txEndMs) return 0f;
        // Example: 3 steps at 40ms give a 120ms delay. After 50ms into the window, 70ms remain.
        float delay = stg.steps(rowIndex) * stg.delayIncrementMs;
        float elapsed = now - txStartMs;
        return Math.max(0f, delay - elapsed);
    }

    /** Springs a line's inner flip from its previous top; snaps instead when not animating or suppressed. */
    public void onInnerPlaced(@NonNull LyricsItemFlip flip, int rowIndex,
                              float newTopPx, boolean animate) {
        float now = nowMs();
        if (!animate || now < suppressedUntilMs) {
            // Also marks all shifts as seen, so a snapped row doesn't replay older shifts later.
            flip.reset(newTopPx);
            flip.seenShiftSeq = shiftRing.currentSeq();
            return;
        }

        float prevTop = flip.lastTop;
        flip.lastTop = newTopPx;
        // The first placement only sets the baseline and never animates.
        if (Float.isNaN(prevTop)) {
            flip.seenShiftSeq = shiftRing.currentSeq();
            return;
        }

        float delta = prevTop - newTopPx;
        if (Math.abs(delta) < MIN_FLIP_DISTANCE_PX) return;

        SpringEasing.LyricsScrollStagger activeStg =
                currentStagger != null && now < txEndMs ? currentStagger : null;
        long durationMs = activeStg != null ? activeStg.durationMs : lastDurationMs;
        flip.replaceWithSingleSpring(now, delta, remainingStaggerMs(rowIndex, now), currentSpringFor(durationMs));
    }

    /** Arms a stagger window unless animations are suppressed. */
    private void arm(SpringEasing.LyricsScrollStagger stg) {
        // Recorded before the suppression check, so rebuild and recompute paths use the new pacing
        // even when no stagger is armed.
        lastDurationMs = stg.durationMs;
        float now = nowMs();
        if (now < suppressedUntilMs) return;
        currentStagger = stg;
        txStartMs = now;
        // The window covers the 12-row stagger cap used by computeStaggerLeadMs plus one full
        // spring. Example: a 30ms increment and a 400ms spring keep the stagger live for 760ms.
        // After txEndMs the stagger is ignored.
        txEndMs = now + stg.delayIncrementMs * 12f
                + currentSpringFor(stg.durationMs).totalMs;
    }

    /** Per-container index flip capture; per-line inner flips arm via {@link #restoreContainerFlips()}. */
    private final List<LyricsItemFlip> rebuildSnapshotFlips = new ArrayList<>();

    public void snapshotContainerFlips() {
        rebuildSnapshotFlips.clear();
        final int childCount = linesContainer.getChildCount();
        final int scrollY = scrollView.getScrollY();
        for (int i = 0; i < childCount; i++) {
            View row = linesContainer.getChildAt(i);
            if (row.getHeight() > 0) {
                LyricsItemFlip oldFlip = new LyricsItemFlip();
                // Captures the drawn top, including any in-flight translation, so rebuilt rows
                // flip from where they visually were.
                oldFlip.lastTop = row.getTop() - scrollY + row.getTranslationY();
                oldFlip.seenShiftSeq = shiftRing.currentSeq();
                rebuildSnapshotFlips.add(oldFlip);
                visitLineViews(row, LyricsLineView::snapshotInnerFlips);
            } else {
                // The null placeholder keeps the list aligned with child indices for
                // restoreContainerFlips.
                rebuildSnapshotFlips.add(null);
            }
        }
    }

    /**
     * Moves remembered flips back onto the rebuilt rows at the same index and requests one
     * rebuild reflow on the next pre-draw pass.
     */
    public void restoreContainerFlips() {
        if (rebuildSnapshotFlips.isEmpty()) return;
        final int childCount = linesContainer.getChildCount();
        // When the child count changed, only the overlapping indices get their flips back.
        final int size = Math.min(childCount, rebuildSnapshotFlips.size());
        for (int i = 0; i < size; i++) {
            LyricsItemFlip oldFlip = rebuildSnapshotFlips.get(i);
            if (oldFlip != null) {
                View newRow = linesContainer.getChildAt(i);
                itemFlips.put(newRow, oldFlip);
            }
        }
        rebuildSnapshotFlips.clear();
        pendingRebuildReflow = true;
    }

    /** Marks that rebuilt rows need a reflow on the next pre-draw pass. */
    public void requestRebuildReflow() {
        pendingRebuildReflow = true;
    }

    public void reset() {
        cancelForcedScroll();

        if (frameCallbackScheduled) {
            Choreographer.getInstance().removeFrameCallback(frameCallback);
            frameCallbackScheduled = false;
        }

        hasPendingUpdate = false;
        pendingTargetIndex = -1;
        lastTargetRowIdx = -1;
        lastTargetRowRef = null;
        lastTotalRowsHeight = -1;
        lastContainerHeight = -1;
        lastViewportHeight = -1;
        // Clear the stagger so a reset can't leave a stale plan driving the next move.
        currentStagger = null;
        pendingScrollSync = false;
        pendingGapCloseRowIdx = -1;

        final int scrollY = scrollView.getScrollY();
        final int childCount = linesContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View row = linesContainer.getChildAt(i);
            row.setTranslationY(0f);
            // Re-anchor the flip to the row's CURRENT on-screen top so a later flip
            // starts from here (not from its pre-reset position).
            LyricsItemFlip oldFlip = itemFlips.get(row);
            if (oldFlip != null) {
                // Translation was just zeroed, so the layout top minus scrollY is the drawn
                // position.
                oldFlip.reset(row.getTop() - scrollY);
                oldFlip.seenShiftSeq = shiftRing.currentSeq();
            }
            resetInnerFlips(row);
        }
    }

    /** Registers the reflow/sync pre-draw hook once. */
    public void attach() {
        // The guard keeps the listener from being added twice, which would run the pass twice per
        // draw.
        if (!isPreDrawAttached) {
            linesContainer.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            isPreDrawAttached = true;
        }
    }

    public void cleanup() {
        reset();
        // A released engine leaves no pre-draw work behind.
        if (isPreDrawAttached) {
            ViewTreeObserver viewTreeObserver = linesContainer.getViewTreeObserver();
            // Removing from an observer that is no longer alive throws IllegalStateException.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(preDrawListener);
            }
            isPreDrawAttached = false;
        }
    }

    /** Visitor for the LyricsLineViews of a row. */
    public interface LineViewVisitor {
        void visit(@NonNull LyricsLineView lineView);
    }

    /** Visits {@code view} if it is a LyricsLineView, else its direct LyricsLineView children. */
    private static void visitLineViews(@NonNull View view, @NonNull LineViewVisitor visitor) {
        if (view instanceof LyricsLineView) {
            visitor.visit((LyricsLineView) view);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                View child = group.getChildAt(i);
                if (child instanceof LyricsLineView) {
                    visitor.visit((LyricsLineView) child);
                }
            }
        }
    }

    private static void resetInnerFlips(@NonNull View view) {
        visitLineViews(view, LyricsLineView::resetInnerFlips);
    }

    @NonNull
    private LyricsItemFlip flipFor(@NonNull View row) {
        LyricsItemFlip flip = itemFlips.get(row);
        if (flip == null) {
            flip = new LyricsItemFlip();
            itemFlips.put(row, flip);
        }
        return flip;
    }

    /** VISIBLE rows in container order — the index basis shared by scroll planning and the shift ring. */
    @NonNull
    private List<View> collectValidRows() {
        final int childCount = linesContainer.getChildCount();
        List<View> rows = new ArrayList<>(childCount);
        for (int i = 0; i < childCount; i++) {
            View row = linesContainer.getChildAt(i);
            if (row.getVisibility() != View.GONE) rows.add(row);
        }
        return rows;
    }

    /** Builds the prefix lyric-line counts for scroll planning. */
    @NonNull
    private static int[] buildLinesBefore(@NonNull List<View> rows) {
        final int size = rows.size();
        // Entry k counts the lyric rows before row k. Example: rows line, gap, line give 0, 1, 1,
        // 2.
        int[] linesBefore = new int[size + 1];
        for (int vi = 0; vi < size; vi++) {
            boolean isLyricsLine = !(rows.get(vi) instanceof GapLineView);
            linesBefore[vi + 1] = linesBefore[vi] + (isLyricsLine ? 1 : 0);
        }
        return linesBefore;
    }

    /** Arms a scroll-driven stagger over {@code fromRow..toRow}. */
    private void armStagger(@NonNull List<View> rows, boolean forward,
                            int fromRow, int toRow, long durationMs) {
        boolean sensitiveMode = LyricsViewSupport.isRelaxScrollEnabled();
        arm(new SpringEasing.LyricsScrollStagger(forward,
                fromRow, toRow, durationMs,
                LyricsRetiming.calculateScrollDelayIncrement(durationMs, sensitiveMode),
                sensitiveMode, buildLinesBefore(rows)));
    }

    /**
     * Runs from the container's pre-draw pass. When a rebuild, a recorded layout shift, a
     * pending scroll sync, a closing gap or a size change is seen, it re-anchors the scroll on
     * the last target row (arming a stagger where needed) and then syncs every row's placed
     * position.
     */
    private void handlePreDrawReflowAndSync() {
        // With spring scrolling off, a pending rebuild reflow is still handled so the scroll
        // re-anchors on the target row.
        if (!springScrollEnabled && !pendingRebuildReflow) return;
        // Returns before any flag is consumed. A pending rebuild or recorded shift is therefore
        // handled on the first pre-draw pass after layout and the suppression window.
        if (scrollView.getHeight() <= 0 || linesContainer.getChildCount() <= 0 || nowMs() < suppressedUntilMs) return;

        final int containerHeight = linesContainer.getHeight();
        final int viewportHeight = scrollView.getHeight();
        // Fast path when nothing changed since the last pass, since this runs before every draw.
        if (!pendingRebuildReflow && shiftRing.currentSeq() == lastReflowShiftSeq
                && !pendingScrollSync && pendingGapCloseRowIdx < 0
                && containerHeight == lastContainerHeight && viewportHeight == lastViewportHeight) {
            return;
        }

        // Visible rows only — must mirror the index basis used by shift-ring recording.
        List<View> rows = collectValidRows();

        // Row heights sum to the content height regardless of container padding.
        int totalRowsHeight = 0;
        for (int i = 0; i < rows.size(); i++) {
            totalRowsHeight += rows.get(i).getHeight();
        }

        // Requests are read and cleared up front, so each is handled by exactly one pass even if
        // the corrections below change state.
        final boolean wasRebuildReflow = pendingRebuildReflow;
        pendingRebuildReflow = false;
        final boolean shifted = shiftRing.currentSeq() != lastReflowShiftSeq;
        // A -1 baseline (first pass after construction or reset) only records sizes and does not
        // count as a change.
        final boolean containerSizeChanged =
                (lastTotalRowsHeight >= 0 && totalRowsHeight != lastTotalRowsHeight)
                        || (lastViewportHeight >= 0 && viewportHeight != lastViewportHeight);
        final boolean needsCorrection = wasRebuildReflow || shifted || containerSizeChanged;
        final boolean syncPending = pendingScrollSync;
        final int gapCloseRowIdx = pendingGapCloseRowIdx;
        lastTotalRowsHeight = totalRowsHeight;
        lastContainerHeight = containerHeight;
        lastViewportHeight = viewportHeight;
        lastReflowShiftSeq = shiftRing.currentSeq();
        pendingScrollSync = false;
        pendingGapCloseRowIdx = -1;

        boolean userScrolling = callback.isUserScrolling();

        // A closing gap arms a stagger from its row when no other stagger is live.
        if (!userScrolling && !wasRebuildReflow && gapCloseRowIdx >= 0
                && (currentStagger == null || nowMs() >= txEndMs)) {
            armStagger(rows, true, gapCloseRowIdx, gapCloseRowIdx, lastDurationMs);
        }

        if (wasRebuildReflow) {
            // A rebuild drops any running scroll animation and stagger.
            cancelForcedScroll();
            currentStagger = null;
            lastDurationMs = DEFAULT_FLIP_DURATION_MS;
        }

        // Re-anchor the scroll on the last target row. A rebuild does so even during a user scroll.
        if ((wasRebuildReflow || (needsCorrection || syncPending) && !userScrolling) && !isForcedScrollRunning()) {
            View liveTarget = lastTargetRowRef != null ? lastTargetRowRef.get() : null;
            // The live view is preferred because indices move when rows are rebuilt or hidden. The
            // stored index is only a fallback and is used only when in range.
            int targetIndex = liveTarget != null ? indexOfRow(rows, liveTarget) : -1;
            if (targetIndex < 0) {
                int stored = lastTargetRowIdx;
                if (stored >= 0 && stored < rows.size()) targetIndex = stored;
            }

            if (targetIndex >= 0) {
                View targetRow = rows.get(targetIndex);
                lastTargetRowIdx = targetIndex;
                int target = callback.computeReflowScrollTarget(targetRow);
                if (target >= 0) {
                    float distance = target - scrollView.getScrollY();
                    boolean moved = Math.abs(distance) > MIN_FLIP_DISTANCE_PX;

                    if (!wasRebuildReflow && !shifted && !syncPending) {
                        // Size-only reflow: stagger from the target row.
                        armStagger(rows, !moved || distance >= 0f, targetIndex, targetIndex, lastDurationMs);
                    }
                    if (moved) {
                        programmaticScrollTo(target);
                        linesContainer.invalidate();
                        scrollView.invalidate();
                    }
                }
            } else {
                int target = callback.computeReflowScrollTarget(null);
                if (target >= 0 && Math.abs(target - scrollView.getScrollY()) > MIN_FLIP_DISTANCE_PX) {
                    programmaticScrollTo(target);
                    linesContainer.invalidate();
                    scrollView.invalidate();
                }
            }
        }

        // Runs after any correction above so rows see the new scrollY. While the user drags,
        // rows are only re-baselined instead of animated.
        syncPlacedPositions(wasRebuildReflow || !userScrolling, rows);
    }

    /**
     * Re-derives every row's scroll-relative placed position from the current layout and runs
     * the inner spring for it. With {@code animate} the distance from the last position seeds a
     * spring replacing any prior flip; without, it re-baselines {@link LyricsItemFlip#lastTop}
     * and only springs newly recorded layout shifts. Rows that were and remain outside the band
     * around the viewport are reset.
     */
    private void syncPlacedPositions(boolean animate, @NonNull List<View> rows) {
        int viewportHeight = scrollView.getHeight();
        if (viewportHeight <= 0 || rows.isEmpty()) return;

        float now = nowMs();
        int scrollY = scrollView.getScrollY();
        // Keep band of a third of a viewport on each side. Example: a 900px viewport keeps rows
        // placed between -300 and 1200.
        int visibleTopBound = -viewportHeight / 3;
        int visibleBottomBound = viewportHeight + viewportHeight / 3;
        boolean anyAnimating = false;

        for (int i = 0, n = rows.size(); i < n; i++) {
            View row = rows.get(i);
            LyricsItemFlip flip = flipFor(row);
            float placedTop = row.getTop() - scrollY;
            float placedBottom = row.getBottom() - scrollY;
            // Resets only when both the new and the last position are outside the band, so rows
            // entering or leaving it still animate across the edge. A row with no baseline counts
            // as resting off-screen.
            boolean offScreen = placedBottom < visibleTopBound || placedTop > visibleBottomBound;
            boolean restingOffScreen = Float.isNaN(flip.lastTop) || flip.lastTop > visibleBottomBound
                    || flip.lastTop + row.getHeight() < visibleTopBound;

            if (offScreen && restingOffScreen) {
                flip.reset(placedTop);
                flip.seenShiftSeq = shiftRing.currentSeq();
                if (row.getTranslationY() != 0f) {
                    row.setTranslationY(0f);
                }
                resetInnerFlips(row);
                continue;
            }

            if (!animate) {
                boolean hadFlipState = !Float.isNaN(flip.lastTop);
                flip.lastTop = placedTop;
                if (!hadFlipState) {
                    // First observation is the baseline; its shifts are already reflected in top.
                    flip.seenShiftSeq = shiftRing.currentSeq();
                } else {
                    // A row with a known baseline only springs the shifts recorded since it last looked.
                    float shift = consumeLayoutShift(flip, i);
                    if (Math.abs(shift) >= MIN_FLIP_DISTANCE_PX) {
                        flip.replaceWithSingleSpring(now, -shift, 0f, currentSpringFor(lastDurationMs));
                    }
                }
            } else if (now < suppressedUntilMs) {
                // Runtime position-change suppression window: snap, don't animate.
                flip.reset(placedTop);
                flip.seenShiftSeq = shiftRing.currentSeq();
            } else {
                // The delta is the distance between the last placed top and the new one. After an
                // auto scroll, that is how far the row moved on screen.
                float prevTop = flip.lastTop;
                flip.lastTop = placedTop;
                if (Float.isNaN(prevTop)) {
                    flip.seenShiftSeq = shiftRing.currentSeq();
                } else {
                    float delta = prevTop - placedTop;
                    if (Math.abs(delta) >= MIN_FLIP_DISTANCE_PX) {
                        SpringEasing.LyricsScrollStagger activeStg =
                                currentStagger != null && now < txEndMs ? currentStagger : null;
                        long durationMs = activeStg != null ? activeStg.durationMs : lastDurationMs;
                        flip.replaceWithSingleSpring(now, delta, remainingStaggerMs(i, now),
                                currentSpringFor(durationMs));
                    }
                }
            }

            float translation = flip.translation(now);
            if (row.getTranslationY() != translation) {
                row.setTranslationY(translation);
            }
            if (flip.hasActiveLayers(now)) {
                anyAnimating = true;
            }

            // Inner columns follow the same motion even when the row itself no longer animates.
            if (syncInnerFlips(row, i, animate, now)) {
                anyAnimating = true;
            }
        }

        // The frame callback is posted at most once at a time. The callback clears its flag before
        // updating, so it can re-post itself.
        if (anyAnimating && !frameCallbackScheduled) {
            frameCallbackScheduled = true;
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }

    /** Runs the inner-column sync for a row (or its direct LyricsLineView children). */
    private boolean syncInnerFlips(@NonNull View view, int rowIndex, boolean animate, float now) {
        if (view instanceof LyricsLineView) {
            LyricsLineView line = (LyricsLineView) view;
            return line.syncInnerFlip(this, rowIndex, animate, now);
        }
        if (!(view instanceof ViewGroup)) return false;

        boolean anyAnimating = false;
        ViewGroup group = (ViewGroup) view;
        for (int childIndex = 0, childCount = group.getChildCount(); childIndex < childCount; childIndex++) {
            View child = group.getChildAt(childIndex);
            if (child instanceof LyricsLineView
                    && ((LyricsLineView) child).syncInnerFlip(this, rowIndex, animate, now)) {
                anyAnimating = true;
            }
        }
        return anyAnimating;
    }

    /** Per-frame: applies current translations and re-posts until all flips settle. */
    private void updateFlipTranslations() {
        float now = nowMs();
        boolean anyActive = false;
        int childCount = linesContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View row = linesContainer.getChildAt(i);
            LyricsItemFlip flip = itemFlips.get(row);
            // Gone rows are outside the index basis, so their layers are dropped instead of being
            // advanced.
            if (row.getVisibility() == View.GONE) {
                // Gone rows just drop their stale flips and translation.
                if (flip != null) flip.layers.clear();
                if (row.getTranslationY() != 0f) row.setTranslationY(0f);
                continue;
            }
            if (flip != null) {
                float translation = flip.translation(now);
                // translation is exactly 0f when no flip is in flight, so setTranslationY(0)
                // is both a no-op write in steady state and the flip→idle reset.
                if (row.getTranslationY() != translation) {
                    row.setTranslationY(translation);
                }
                if (flip.hasActiveLayers(now)) anyActive = true;
            }
            // Handle inner flip animations
            if (updateInnerFlipTranslations(row, now)) {
                anyActive = true;
            }
        }
        if (anyActive && !frameCallbackScheduled) {
            frameCallbackScheduled = true;
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }

    /**
     * Updates inner content translations for a row (or direct LyricsLineView child).
     * Walks one nesting level because line views may be wrapped by host containers.
     */
    private boolean updateInnerFlipTranslations(@NonNull View view, float now) {
        if (view instanceof LyricsLineView) {
            LyricsLineView line = (LyricsLineView) view;
            return line.updateInnerFlipTranslation(now);
        }
        if (view instanceof ViewGroup) {
            boolean anyActive = false;
            ViewGroup group = (ViewGroup) view;
            for (int j = 0, childCount = group.getChildCount(); j < childCount; j++) {
                View child = group.getChildAt(j);
                // Only VISIBLE nested line views advance. A row that is itself a line view
                // advances regardless.
                if (child instanceof LyricsLineView && child.getVisibility() == View.VISIBLE) {
                    LyricsLineView line = (LyricsLineView) child;
                    if (line.updateInnerFlipTranslation(now)) {
                        anyActive = true;
                    }
                }
            }
            return anyActive;
        }
        return false;
    }

    /**
     * Scrolls to {@code scrollY} with the target row also used as the landing row and
     * {@code duration} also used as the time gap.
     *
     * @param duration        Current line's duration in ms.
     * @param instant         Skip animation and snap.
     */
    public void scrollTo(int scrollY, @Nullable View row, int rowIndex, @Nullable View recordedRow,
                         int recordedIndex, long duration, boolean instant) {
        scrollTo(scrollY, row, rowIndex, null, rowIndex, recordedRow, recordedIndex,
                duration, duration, instant);
    }

    /** Plans a scroll from the resolved row span, its pacing gap, and the row's recorded target. */
    public void scrollTo(int scrollY, @Nullable View row, int rowIndex, @Nullable View settledRow,
                         int settledRowIndex, @Nullable View recordedRow, int recordedIndex,
                         long duration, long timeGapMs, boolean instant) {
        // A request during a user drag is dropped, not queued.
        if (scrollView.getHeight() <= 0 || linesContainer.getChildCount() <= 0 || callback.isUserScrolling()) return;

        // Stored before the early returns below, so later springs use this gap even when no scroll
        // is animated.
        lastTimeGapMs = Math.max(0L, timeGapMs);

        // Negative targets clamp to the top.
        final int targetScrollY = Math.max(0, scrollY);

        final int scrollY0 = scrollView.getScrollY();
        float distance = targetScrollY - scrollY0;

        final List<View> validRows = collectValidRows();
        final int validRowCount = validRows.size();
        final int targetRowIdx = resolveRowIndex(validRows, row, rowIndex);
        final View actualRow = targetRowIdx >= 0 ? validRows.get(targetRowIdx) : row;
        // The short overload passes no settled row and the same index, so landing equals target
        // without a second lookup.
        final int landingRowIdx = settledRow == null && settledRowIndex == rowIndex
                ? targetRowIdx : resolveRowIndex(validRows, settledRow, settledRowIndex);
        // Takes the lower of the two rows, so a forward stagger reaches whichever one is further
        // down.
        final int displacedTargetRowIdx = Math.max(targetRowIdx, landingRowIdx);

        if (instant) {
            // The zero-length suppression still opens the 250ms tail. Together with reset() this
            // snaps every row instead of flipping it.
            suppress(0);
            reset();
            rememberTarget(targetRowIdx, actualRow);
            programmaticScrollTo(targetScrollY);
            if (springScrollEnabled) {
                syncPlacedPositions(false, validRows);
            }
            return;
        }

        // Moves of 1px or less are not scrolled, but the target is still remembered for later
        // reflows.
        if (Math.abs(distance) <= 1f) {
            rememberTarget(targetRowIdx, actualRow);
            return;
        }

        if (!springScrollEnabled) {
            cancelForcedScroll();
            rememberTarget(targetRowIdx, actualRow);
            // Half a ms per pixel, clamped to 250..400ms. Example: 600px takes 300ms, 100px takes
            // 250ms and 1000px takes 400ms.
            startScrollAnimator(scrollY0, targetScrollY,
                    Math.min(PLAIN_SCROLL_MAX_MS, Math.max(PLAIN_SCROLL_MIN_MS, (int) (Math.abs(distance) * 0.5f))),
                    false);
            return;
        }

        // Only the index is queued. It is replayed through onRecomputeAndScroll when the forced
        // scroll ends without being cancelled.
        if (isForcedScrollRunning()) {
            pendingTargetIndex = rowIndex;
            hasPendingUpdate = true;
            return;
        }

        // A far jump is more than two viewports, e.g. over 1800px in a 900px viewport. Suppressing
        // for 750ms makes pre-draw passes and inner placements snap during the animator.
        if (Math.abs(distance) > scrollView.getHeight() * FAR_JUMP_VIEWPORTS) {
            suppress(FORCED_SCROLL_MS);
            reset();
            rememberTarget(targetRowIdx, actualRow);
            startScrollAnimator(scrollY0, targetScrollY, FORCED_SCROLL_MS, true);
            return;
        }

        if (validRowCount == 0) return;

        // Rows without a baseline are seeded from their current on-screen top.
        for (int i = 0; i < validRowCount; i++) {
            View vr = validRows.get(i);
            LyricsItemFlip flip = flipFor(vr);
            if (Float.isNaN(flip.lastTop)) {
                flip.lastTop = vr.getTop() - scrollY0;
                flip.seenShiftSeq = shiftRing.currentSeq();
            }
        }

        final int lastIdx = validRowCount - 1;
        int firstMovingIdx;
        // The stagger starts from the previous target, clamped in case rows were removed. The
        // recorded row is used only when no target is known.
        if (lastTargetRowIdx >= 0) {
            firstMovingIdx = Math.max(0, Math.min(lastTargetRowIdx, lastIdx));
        } else {
            firstMovingIdx = resolveRowIndex(validRows, recordedRow, recordedIndex);
        }
        if (firstMovingIdx < 0) firstMovingIdx = targetRowIdx;

        boolean staggerForward;
        int staggerFromIdx;
        int staggerToIdx;

        // Direction follows row order. When the target row is unchanged, it follows the scroll
        // direction.
        staggerForward = targetRowIdx != firstMovingIdx ? targetRowIdx > firstMovingIdx
                : distance >= 0f;
        staggerFromIdx = firstMovingIdx;
        // A forward move staggers up to the landing row.
        staggerToIdx = staggerForward ? displacedTargetRowIdx : firstMovingIdx;

        armStagger(validRows, staggerForward, staggerFromIdx, staggerToIdx,
                LyricsRetiming.calculateScrollDuration(duration, LyricsViewSupport.isRelaxScrollEnabled()));
        // Scrolls immediately and arms a sync. The next pre-draw pass then sees the new scrollY
        // and springs every row from its seeded baseline.
        programmaticScrollTo(targetScrollY);
        rememberTarget(targetRowIdx, actualRow);
        pendingScrollSync = true;
        linesContainer.invalidate();
        scrollView.invalidate();
    }

    /**
     * Animates the scroll position for plain scrolls and far jumps. With {@code resumePending},
     * rows are re-baselined at the end and a queued scroll update is replayed.
     */
    private void startScrollAnimator(int scrollY0, int targetScrollY, int animDuration,
                                     boolean resumePending) {
        cancelForcedScroll();
        ValueAnimator animator = ValueAnimator.ofInt(scrollY0, targetScrollY);
        forcedScrollAnimator = animator;
        animator.setDuration(animDuration);
        animator.setInterpolator(SpringEasing.SPRING_SCROLL_EASING);
        animator.addUpdateListener(anim -> programmaticScrollTo((Integer) anim.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled = false;
            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // cancel() delivers onAnimationEnd while the field still points at this animator.
                // The canceled flag keeps that path from re-baselining or replaying the queue. An
                // animator that was replaced no longer matches and does nothing.
                if (forcedScrollAnimator == animation) {
                    forcedScrollAnimator = null;
                    if (resumePending && !canceled) {
                        syncPlacedPositions(false, collectValidRows());
                        if (hasPendingUpdate) {
                            hasPendingUpdate = false;
                            int queuedIdx = pendingTargetIndex;
                            pendingTargetIndex = -1;
                            if (!callback.isUserScrolling()) {
                                callback.onRecomputeAndScroll(queuedIdx);
                            }
                        }
                    }
                }
            }
        });
        animator.start();
    }

    private static int indexOfRow(@NonNull List<View> validRows, @Nullable View rowView) {
        for (int i = 0; i < validRows.size(); i++) {
            View vr = validRows.get(i);
            // A row matches when it is the view itself or directly contains it (one level only).
            if (vr == rowView || (vr instanceof ViewGroup && ((ViewGroup) vr).indexOfChild(rowView) >= 0)) {
                return i;
            }
        }
        return -1;
    }

    /** Resolves a row view or, failing that, a clamped index to an index in {@code validRows}. */
    private static int resolveRowIndex(@NonNull List<View> validRows, @Nullable View row, int rowIndex) {
        final int n = validRows.size();
        if (n == 0) return -1;
        int resolved = row != null ? indexOfRow(validRows, row) : -1;
        if (resolved >= 0) return resolved;
        // Falls back to the clamped index. Example: index 7 with 5 rows gives 4, and a negative
        // index gives 0.
        return Math.max(0, Math.min(rowIndex, n - 1));
    }

    public static final class LyricsItemFlip {
        float lastTop = Float.NaN;
        long seenShiftSeq = 0L;
        final List<FlipLayer> layers = new ArrayList<>(4);

        public float translation(float now) {
            if (layers.isEmpty()) return 0f;
            float combined = 0f;
            // Walks backwards so removing a finished layer doesn't skip the next one.
            for (int i = layers.size() - 1; i >= 0; i--) {
                FlipLayer layer = layers.get(i);
                if (layer.isDone(now)) {
                    layers.remove(i);
                    continue;
                }
                combined += layer.translation(now);
            }
            return combined;
        }

        /** Whether any layer is still live after pruning finished springs. */
        public boolean hasActiveLayers(float now) {
            if (layers.isEmpty()) return false;
            for (int i = layers.size() - 1; i >= 0; i--) {
                if (layers.get(i).isDone(now)) layers.remove(i);
            }
            return !layers.isEmpty();
        }

        public void reset(float topPx) {
            lastTop = topPx;
            layers.clear();
        }

        private void add(float now, float distance, float waitMs, SpringEasing.LyricsSpring spring) {
            if (Math.abs(distance) < MIN_FLIP_DISTANCE_PX) return;
            // A negative wait means the spring should have started that many ms ago. That part is
            // skipped through skipMs. Example: waitMs -100 with totalMs 400 gives skip 100,
            // remaining 300 and no wait.
            float alreadyElapsedMs = Math.max(0f, 0f - waitMs);
            float localWaitMs = Math.max(0f, waitMs - 0f);
            // A spring that would already have finished is not added at all.
            if (alreadyElapsedMs >= spring.totalMs) return;
            // At least 1ms, so progress() never divides by zero.
            float localRemainingMs = Math.max(1f, spring.totalMs - alreadyElapsedMs);
            layers.add(new FlipLayer(distance, now, localWaitMs, localRemainingMs, alreadyElapsedMs, spring));
        }

        public void replaceWithSingleSpring(float now, float distance, float waitMs,
                                            SpringEasing.LyricsSpring spring) {
            // Seeds the new spring from where the row is drawn now, so retargeting mid-flight
            // never jumps. Example: a flip still showing 20px plus a new 40px move gives one 60px
            // spring.
            float remaining = distance + translation(now);
            layers.clear();
            if (Math.abs(remaining) < MIN_FLIP_DISTANCE_PX) return;
            add(now, remaining, waitMs, spring);
        }
    }

    public record FlipLayer(float offset, float startMs, float waitMs, float remainingMs, float skipMs,
                            SpringEasing.LyricsSpring spring) {
                                public float progress(float now) {
                                    float elapsedMs = now - startMs;
                                    if (elapsedMs <= waitMs) return 0f;
                                    float animatedElapsedMs = elapsedMs - waitMs;
                                    // Returns exactly 1 after the remaining time, so translation
                                    // lands on exactly 0 and the layer can be pruned.
                                    if (animatedElapsedMs >= remainingMs) return 1f;
                                    float curveProgress = animatedElapsedMs / Math.max(1f, remainingMs);
                                    // Maps local time back onto the full spring curve, offset by
                                    // the skipped part, so a late-started spring resumes
                                    // mid-curve.
                                    return spring.value(skipMs + curveProgress * remainingMs);
                                }

                                public boolean isDone(float now) {
                                    return now - startMs >= waitMs + remainingMs;
                                }

                                public float translation(float now) {
                                    // Starts at the full offset (the old on-screen position) and
                                    // decays to 0 (the new layout).
                                    return offset * (1f - progress(now));
                                }
                            }
}
