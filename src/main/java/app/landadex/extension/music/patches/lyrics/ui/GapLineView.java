/*
 * Draws three dots in the break between lyric lines and animates them: a delayed fade and
 * scale-in, a bounce-then-shrink exit with a fade, and then a collapse of the view's height.
 * updateState is driven with the playback time and picks one of those transitions or an instant
 * reset. Every height change goes through updateLayoutState, which reports the pixel delta to the
 * scroll engine and writes the layout params. onLayout records the height actually laid out, so
 * getPendingLayoutDelta is the reported height minus the laid-out height. onDraw reads the
 * playback position to brighten the dots one by one, and it schedules another frame while
 * animating during playback.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import app.landadex.extension.music.patches.lyrics.LyricsManager;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.ui.Dim;

/**
 * Renders the gap ("..." dots) between lyric lines.
 * <p>
 * Owns its own alpha/scale/height animations. Notifies the scroll engine
 * of layout shifts via {@link LyricsScrollEngine#recordLayoutShift}.
 */
@SuppressLint("ViewConstructor")
final class GapLineView extends View {

    /**
     * startMs and endMs bound the break that onDraw splits into three dot slots. nextStartMs is
     * where the next line begins and sets the exit window and exit length. The alignment and RTL
     * flags choose where the dots sit horizontally and which order they light up in.
     */
    public record GapInterval(long startMs, long endMs, long nextStartMs, int beforeLineIndex,
                              boolean isRightAligned, boolean isCentered, boolean isRtl) {
    }

    /**
     * Applied only when the gap opens from nothing; reopening a gap that is still visible skips
     * it.
     */
    private static final long GAP_SHOW_DELAY_MS = 260L;
    private static final long GAP_HIDE_FADE_DELAY_MS = 480L;
    private static final int GAP_ENTER_DURATION_MS = 320;
    /**
     * Deactivation still plays the exit animation, instead of snapping closed, up to this long
     * after nextStartMs.
     */
    private static final long GAP_CLOSE_MS = 820L;
    private static final int GAP_FADE_MS = 220;
    /**
     * Length of the exit timeline in scaled milliseconds; the scale peaks at 35% of it (273 ms)
     * and reaches zero at 780 ms.
     */
    private static final int GAP_ENDED_MS = 780;
    private static final float INTERVAL_DOT_GAP_DP = 8.5f;
    /**
     * Dots move from the secondary alpha (82, not yet reached) to the primary alpha (255, passed)
     * as the break progresses.
     */
    private static final int INTERVAL_PRIMARY_ALPHA = 255;
    private static final int INTERVAL_SECONDARY_ALPHA = 82;
    static final TimeInterpolator GAP_EASE = LyricsViewSupport.EASE;
    static final TimeInterpolator GAP_ENTER_EASE =
            new PathInterpolator(0.22f, 1f, 0.36f, 1f);

    static final float TARGET_HEIGHT_DP = 44f;
    static final float EXTRA_SECTION_CLEARANCE_DP = 10f;
    static final long GAP_EXIT_DURATION_MS = 780L;
    static final long LYRICS_GAP_START_LAG_MS = 310L;

    private final GapInterval interval;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LyricsViewSupport.BlurTarget blurTarget = new LyricsViewSupport.BlurTarget(this);
    /**
     * May be null; updateLayoutState then skips reporting shifts.
     */
    private LyricsScrollEngine scrollEngine;

    /**
     * isActive means the caller's last updateState call was active. isOpen means the view holds
     * its open height. isExiting means the exit animator owns scale and alpha.
     */
    private boolean isActive = false;
    private boolean isOpen = false;
    private boolean isExiting = false;
    private boolean hasTagBelow = false;

    private float groupScale = 0f;
    private float groupAlpha = 0f;
    /**
     * The scale actually drawn, pulse included, so that exit and re-expand start from the visible
     * size rather than from groupScale.
     */
    private float lastRenderedScale = 1f;
    private float enterProgress = 1f;

    /**
     * Height last announced to the scroll engine, compared against the height committed by the
     * last layout pass.
     */
    private int lastReportedLayoutH = 0;
    private int committedLayoutH = 0;
    /**
     * -1 means no collapse animation is in progress; otherwise it holds the current collapsing
     * height in pixels.
     */
    private int animatedCollapseH = -1;

    private ValueAnimator expandAnimator;
    private ValueAnimator exitAnimator;
    private ValueAnimator collapseAnimator;

    public GapLineView(Context context, GapInterval interval) {
        super(context);
        this.interval = interval;
    }

    public void setScrollEngine(LyricsScrollEngine scrollEngine) {
        this.scrollEngine = scrollEngine;
    }

    public void setHasTagBelow(boolean hasTagBelow) {
        if (this.hasTagBelow != hasTagBelow) {
            this.hasTagBelow = hasTagBelow;
            // A closed gap's height is 0 whatever the tag, so only an open or exiting gap needs
            // its height recomputed.
            if (isOpen || isExiting) updateLayoutState();
        }
    }

    /**
     * 44 dp normally, or 54 dp when a tag sits below, converted to pixels.
     */
    public int targetOpenHeightPx() {
        float extra = hasTagBelow ? EXTRA_SECTION_CLEARANCE_DP : 0f;
        return Dim.dp(TARGET_HEIGHT_DP + extra);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroy();
    }

    public GapInterval getInterval() {
        return interval;
    }

    public boolean isGapActive() {
        // A running exit still counts as active even though isActive has already been cleared.
        return isActive
                || isOpen
                || (exitAnimator != null && exitAnimator.isRunning());
    }

    public int getPendingLayoutDelta() {
        // Positive when the height has grown but layout has not yet run, negative while it is
        // shrinking.
        return lastReportedLayoutH - committedLayoutH;
    }

    public void hide() {
        resetImmediate();
    }

    public void updateState(long timeMs, boolean isActiveNow) {
        // Reactivation cancels any exit or collapse, so a gap can reopen mid-exit without first
        // resetting.
        if (isActiveNow) {
            if (exitAnimator != null && exitAnimator.isRunning()) {
                exitAnimator.cancel();
                exitAnimator = null;
            }
            if (collapseAnimator != null && collapseAnimator.isRunning()) {
                collapseAnimator.cancel();
                collapseAnimator = null;
                animatedCollapseH = -1;
            }
            // Expanding only on the inactive-to-active edge lets this run every frame without
            // restarting the animation.
            if (!isActive) {
                isActive = true;
                startExpandAnimation();
            }
            invalidate();
        } else {
            if (isActive) {
                isActive = false;
                if (expandAnimator != null && expandAnimator.isRunning()) {
                    expandAnimator.cancel();
                    expandAnimator = null;
                }
                // Exit plays only when time has passed endMs and is earlier than nextStartMs + 820
                // ms; any other time snaps closed. Example: with endMs 10000 and nextStartMs
                // 10500, times 10000 through 11319 animate the exit.
                if (timeMs >= interval.endMs() && timeMs < interval.nextStartMs() + GAP_CLOSE_MS) {
                    startExitAnimation();
                } else {
                    resetImmediate();
                }
            } else if (exitAnimator != null && exitAnimator.isRunning()) {
                // A running exit is cut short only by a seek before startMs, or past nextStartMs +
                // 780 + 290 ms.
                if (isSeekOutsideExitWindow(timeMs)) {
                    resetImmediate();
                }
            } else if (isOpen && !isExiting
                    && timeMs >= interval.endMs() && timeMs < interval.nextStartMs()) {
                // Covers a gap that went inactive without an exit and has since reached the end
                // window.
                startExitAnimation();
            } else if (isOpen && !isExiting
                    && (collapseAnimator == null || !collapseAnimator.isRunning())
                    && isOutsideBreak(timeMs)) {
                // Skipped while a height collapse runs, so the collapse is not cut short.
                resetImmediate();
            }
        }
    }

    private boolean isOutsideBreak(long timeMs) {
        return timeMs < interval.startMs() || timeMs >= interval.nextStartMs();
    }

    private boolean isSeekOutsideExitWindow(long timeMs) {
        return timeMs < interval.startMs() || timeMs > interval.nextStartMs() + GAP_EXIT_DURATION_MS + 290L;
    }

    private void startExpandAnimation() {
        if (expandAnimator != null) expandAnimator.cancel();
        if (exitAnimator != null) exitAnimator.cancel();
        if (collapseAnimator != null) {
            collapseAnimator.cancel();
            collapseAnimator = null;
        }
        animatedCollapseH = -1;

        // Reopening while still visible (alpha above 0.02) blends from the current alpha and scale
        // with no delay; otherwise the dots start invisible at 0.58 scale.
        boolean continueBlend = (isOpen || isExiting) && groupAlpha > 0.02f;
        isOpen = true;
        isExiting = false;

        final float startAlpha = continueBlend ? groupAlpha : 0f;
        final float startScale = continueBlend ? Math.max(0.58f, lastRenderedScale) : 0.58f;
        if (!continueBlend) {
            groupAlpha = 0f;
            groupScale = startScale;
            enterProgress = 0f;
        }
        updateLayoutState();

        long delay = continueBlend ? 0L : GAP_SHOW_DELAY_MS;
        long duration = delay + GAP_ENTER_DURATION_MS;
        // The animated value equals elapsed milliseconds under the linear interpolator, so the
        // delay and the enter phase share one timeline. Example: a fresh open runs 260 + 320 = 580
        // ms, and at tL = 420 the enter progress is p = 0.5.
        expandAnimator = ValueAnimator.ofFloat(0f, duration);
        expandAnimator.setDuration(duration);
        expandAnimator.setInterpolator(new LinearInterpolator());
        expandAnimator.addUpdateListener(a -> {
            float tL = (float) a.getAnimatedValue();
            if (tL < delay) {
                groupAlpha = startAlpha;
                groupScale = startScale;
                enterProgress = 0f;
            } else {
                float p = Math.max(0f, Math.min(1f, (tL - delay) / (float) GAP_ENTER_DURATION_MS));
                enterProgress = GAP_ENTER_EASE.getInterpolation(p);
                groupAlpha = startAlpha + (1f - startAlpha) * GAP_EASE.getInterpolation(p);
                groupScale = startScale + (1f - startScale) * enterProgress;
            }
            invalidate();
        });
        expandAnimator.addListener(new AnimatorListenerAdapter() {
            // onAnimationEnd also fires after a cancel, so the flag keeps a cancelled expand from
            // snapping to full scale and alpha.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                expandAnimator = null;
                if (!cancelled) {
                    groupScale = 1f;
                    groupAlpha = 1f;
                    enterProgress = 1f;
                    invalidate();
                }
            }
        });
        expandAnimator.start();
    }

    private void startExitAnimation() {
        if (expandAnimator != null) {
            expandAnimator.cancel();
            expandAnimator = null;
        }
        if (exitAnimator != null) {
            exitAnimator.cancel();
            exitAnimator = null;
        }
        if (collapseAnimator != null) {
            collapseAnimator.cancel();
            collapseAnimator = null;
        }
        animatedCollapseH = -1;

        final float startAlpha = groupAlpha;
        // A gap that is already nearly invisible is reset rather than animated out.
        if (startAlpha <= 0.02f) {
            resetImmediate();
            return;
        }
        isOpen = true;
        isExiting = true;
        enterProgress = 1f;
        // The bounce starts from the drawn scale, floored at 0.25, and peaks at 1.18 or at 0.08
        // above the start, whichever is larger.
        final float bounceStart = Math.max(0.25f, lastRenderedScale);
        final float bouncePeak = Math.max(bounceStart + 0.08f, 1.18f);

        updateLayoutState();

        long currentMs = LyricsManager.getInstance().getPositionMs();
        long remainingMs = interval.nextStartMs() - currentMs;
        // Exit shortens to the time left before the next line when more than 80 ms remain, capped
        // at 780 ms. scaleTimeScale then stretches elapsed time so the full 780 ms timeline still
        // plays. Example: 390 ms remaining gives a 390 ms duration and a factor of 2.
        long duration = remainingMs > 80L
                ? Math.min(GAP_EXIT_DURATION_MS, remainingMs)
                : GAP_EXIT_DURATION_MS;
        float scaleTimeScale = GAP_EXIT_DURATION_MS / (float) Math.max(1L, duration);
        exitAnimator = ValueAnimator.ofFloat(0f, duration);
        exitAnimator.setDuration(duration);
        exitAnimator.setInterpolator(new LinearInterpolator());
        exitAnimator.addUpdateListener(a -> {
            float tL = (float) a.getAnimatedValue() * scaleTimeScale;
            // Scale eases up to the peak over the first 273 ms, then eases down to zero by 780 ms.
            float split = GAP_ENDED_MS * 0.35f;
            if (tL <= split) {
                float p = Math.max(0f, Math.min(1f, tL / split));
                groupScale = bounceStart + (bouncePeak - bounceStart) * GAP_EASE.getInterpolation(p);
            } else if (tL <= GAP_ENDED_MS) {
                float p = Math.max(0f, Math.min(1f, (tL - split) / (GAP_ENDED_MS - split)));
                groupScale = bouncePeak * (1f - GAP_EASE.getInterpolation(p));
            } else {
                groupScale = 0f;
            }

            // Alpha holds until 480 ms, then fades over 220 ms to reach zero at 700 ms.
            if (tL < GAP_HIDE_FADE_DELAY_MS) {
                groupAlpha = startAlpha;
            } else if (tL <= GAP_HIDE_FADE_DELAY_MS + GAP_FADE_MS) {
                float p = Math.max(0f, Math.min(1f, (tL - GAP_HIDE_FADE_DELAY_MS) / (float) GAP_FADE_MS));
                groupAlpha = startAlpha * (1f - GAP_EASE.getInterpolation(p));
            } else {
                groupAlpha = 0f;
            }
            invalidate();
        });
        exitAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                exitAnimator = null;
                // Only a natural end hands off to the height collapse; a cancel leaves state to
                // whoever cancelled it.
                if (!cancelled) finishSeamlessCollapse();
            }
        });
        exitAnimator.start();
    }

    private void finishSeamlessCollapse() {
        isActive = false;
        isOpen = false;
        isExiting = false;
        groupScale = 0f;
        groupAlpha = 0f;
        lastRenderedScale = 0f;

        // With spring scrolling on, or when the view is unlaid-out or detached, the height drops
        // to zero in one step. Otherwise it animates from the current height to 0 over 240 ms, and
        // each frame reports its delta through updateLayoutState.
        if (Settings.LYRICS_SPRING_SCROLL.get() || getHeight() <= 0 || !isAttachedToWindow()) {
            animatedCollapseH = -1;
            updateLayoutState();
            invalidate();
            return;
        }

        animatedCollapseH = getHeight();
        collapseAnimator = ValueAnimator.ofInt(animatedCollapseH, 0);
        collapseAnimator.setDuration(240L);
        collapseAnimator.setInterpolator(GAP_EASE);
        collapseAnimator.addUpdateListener(a -> {
            animatedCollapseH = (int) a.getAnimatedValue();
            updateLayoutState();
        });
        collapseAnimator.addListener(new AnimatorListenerAdapter() {
            // Also fires when the collapse is cancelled, and restores the non-animating height
            // state.
            @Override
            public void onAnimationEnd(Animator animation) {
                collapseAnimator = null;
                animatedCollapseH = -1;
                updateLayoutState();
            }
        });
        collapseAnimator.start();
    }

    /**
     * Cancels all three animators before clearing the flags, so no running update listener writes
     * scale or alpha back afterwards.
     */
    private void resetImmediate() {
        if (expandAnimator != null) {
            expandAnimator.cancel();
            expandAnimator = null;
        }
        if (exitAnimator != null) {
            exitAnimator.cancel();
            exitAnimator = null;
        }
        if (collapseAnimator != null) {
            collapseAnimator.cancel();
            collapseAnimator = null;
        }
        animatedCollapseH = -1;
        isActive = false;
        isOpen = false;
        isExiting = false;
        groupScale = 0f;
        groupAlpha = 0f;
        lastRenderedScale = 0f;
        enterProgress = 0f;
        updateLayoutState();
        invalidate();
    }

    private void updateLayoutState() {
        int targetH = targetOpenHeightPx();
        // Open or exiting gives the full target height; otherwise the collapsing height, or 0.
        int h = isOpen || isExiting
                ? targetH
                : animatedCollapseH >= 0 ? animatedCollapseH : 0;
        // Only real changes are reported, so the engine receives each pixel change once. Example:
        // opening from 0 reports +44 dp in pixels, and the collapse then reports a run of negative
        // deltas summing to the same amount.
        if (lastReportedLayoutH != h) {
            int delta = h - lastReportedLayoutH;
            lastReportedLayoutH = h;
            if (scrollEngine != null) {
                scrollEngine.recordLayoutShift(this, delta);
            }
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        boolean changed = false;
        if (lp != null) {
            if (lp.height != h) {
                lp.height = h;
                changed = true;
            }
            // The margin is forced to 0 because onLayout adds it into committedLayoutH, which must
            // match the reported height.
            if (lp instanceof ViewGroup.MarginLayoutParams mlp && mlp.bottomMargin != 0) {
                mlp.bottomMargin = 0;
                changed = true;
            }
        }
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            changed = true;
        }
        if (changed) requestLayout();
    }

    public void animateBlur(float target, boolean immediate) {
        blurTarget.animateTo(target, immediate, false);
    }

    public void destroy() {
        blurTarget.cancel();
        if (expandAnimator != null) expandAnimator.cancel();
        if (exitAnimator != null) exitAnimator.cancel();
        if (collapseAnimator != null) collapseAnimator.cancel();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height mirrors updateLayoutState and ignores the parent's height spec.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = (isOpen || isExiting)
                ? targetOpenHeightPx()
                : animatedCollapseH >= 0 ? animatedCollapseH : 0;
        setMeasuredDimension(w, h);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ViewGroup.LayoutParams lp = getLayoutParams();
        int bottomMargin = lp instanceof ViewGroup.MarginLayoutParams mlp ? mlp.bottomMargin : 0;
        // Includes the bottom margin; getPendingLayoutDelta compares against this value.
        committedLayoutH = Math.max(0, bottom - top + bottomMargin);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn when the gap is closed, has no height, or is fully transparent or
        // shrunk to nothing.
        if (!isOpen && !isExiting || getHeight() <= 0 || groupAlpha <= 0f || groupScale <= 0f) {
            return;
        }

        long timeMs = LyricsManager.getInstance().getPositionMs();
        long duration = interval.endMs() - interval.startMs();
        // A zero or negative break length would make the dot slots meaningless, so nothing is
        // drawn.
        if (duration <= 0) return;

        // The break splits into three equal slots, and each dot brightens over the last 70% of its
        // slot. Example: a 3000 ms break brightens dot i between startMs + 300 + 1000·i and
        // startMs + 1000 + 1000·i.
        float oneDotSpace = duration / 3f;
        float holdWindow = oneDotSpace * 0.7f;
        float dotLead = oneDotSpace * 0.3f;
        float renderScale = groupScale;
        if (isActive && !isExiting) {
            // Idle pulse: slow scale oscillation.
            long elapsed = Math.max(0L, timeMs - interval.startMs());
            // The pulse amplitude ramps in over 600 ms up to ±10%, is weighted by enterProgress,
            // and follows a cosine with an 8000 ms period.
            float ramp = Math.min(1f, elapsed / 600f);
            renderScale *= 1f + (0.1f * ramp * enterProgress)
                    * (float) Math.cos((elapsed / 4000.0) * Math.PI);
        }
        lastRenderedScale = renderScale;
        float dotRadius = Dim.dp(5.0f);
        float dotGap = Dim.dp(INTERVAL_DOT_GAP_DP);
        float dotSpacing = dotRadius * 2.0f + dotGap;
        float totalWidth = dotRadius * 2.0f * 3.0f + dotGap * 2.0f;
        // The inset is at least 3 dp. Centered placement ignores it, and right alignment mirrors
        // it from the right edge.
        float leftX = Math.max(Dim.dp(3.0f), LyricsViewSupport.sectionDotInset(getContext()));
        if (interval.isCentered()) {
            leftX = (getWidth() - totalWidth) / 2.0f;
        } else if (interval.isRightAligned()) {
            leftX = getWidth() - totalWidth - leftX;
        }
        float centerX = leftX + totalWidth / 2.0f;
        int bottomTagReserve = hasTagBelow ? Dim.dp(EXTRA_SECTION_CLEARANCE_DP) : 0;
        // Dots sit at 48% of the height left above any tag reserve, with at least 1 px of height
        // assumed.
        float centerY = Math.max(1f, getHeight() - bottomTagReserve) * 0.48f;
        float secondaryAlpha = INTERVAL_SECONDARY_ALPHA;
        float primaryAlpha = INTERVAL_PRIMARY_ALPHA;
        int textColor = LyricsColors.lineTextColor();
        int red = Color.red(textColor);
        int green = Color.green(textColor);
        int blue = Color.blue(textColor);

        canvas.save();
        canvas.scale(renderScale, renderScale, centerX, centerY);
        for (int i = 0; i < 3; i++) {
            float dotStart = interval.startMs() + oneDotSpace * i + dotLead;
            float dotEnd = dotStart + holdWindow;
            float alpha;
            // During exit every dot shows at full primary alpha, whatever the time.
            if (isExiting) {
                alpha = primaryAlpha;
            } else if (timeMs >= dotEnd) {
                alpha = primaryAlpha;
            } else if (timeMs < dotStart) {
                alpha = secondaryAlpha;
            } else {
                float p = Math.max(0f, Math.min(1f, (timeMs - dotStart) / Math.max(1f, holdWindow)));
                alpha = secondaryAlpha + GAP_EASE.getInterpolation(p) * (primaryAlpha - secondaryAlpha);
            }
            // RTL places the first-lit dot at the right end of the row.
            float cx = interval.isRtl()
                    ? leftX + totalWidth - dotRadius - (i * dotSpacing)
                    : leftX + dotRadius + (i * dotSpacing);
            // The per-dot alpha is scaled by the group alpha and clamped to the 0–255 color range.
            int currentAlpha = Math.max(0, Math.min(255, Math.round(alpha * groupAlpha)));
            dotPaint.setColor(Color.argb(currentAlpha, red, green, blue));
            canvas.drawCircle(cx, centerY, dotRadius, dotPaint);
        }
        canvas.restore();

        // Redraws every frame while the gap is animating or pulsing and playback runs; while
        // paused, invalidation comes only from the animator listeners.
        if (isActive || isExiting
                || (expandAnimator != null && expandAnimator.isRunning())
                || (exitAnimator != null && exitAnimator.isRunning())) {
            if (LyricsManager.getInstance().isPlaying()) {
                postInvalidateOnAnimation();
            }
        }
    }
}
