/*
 * Draws and handles touch for a playback seek bar made of a background track, a buffered segment,
 * a progress fill, optional ad markers and a round thumb. Layout computes trackRect, the full
 * control-height touch band, and thumbRect, the thinner drawn bar centred inside it. redraw then
 * derives bufferedRect and fillRect from the model's positions, and onDraw paints them scaled by
 * the fade fraction. While scrubbing, touch moves fillRect's right edge, getCurrentPosition
 * converts that edge back to time, and commitSeek seeks to it. Layout follows an optional anchor
 * view and, when active, the visible part of clippedView, and layout-change callbacks from those
 * views trigger it again.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.landadex.extension.music.patches.MusicGlassNavigationBar;

import java.util.Objects;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

public final class SeekBarView extends BaseSeekBar implements View.OnLayoutChangeListener {
    private View anchorView;
    public View clippedView;
    public boolean centerVertically;
    public boolean inactive;
    public boolean suppressed;
    public HapticScrubStateMachine scrubState;
    public ExperimentFlags featureFlags;
    private Shader gradientShader;
    private ClipBounds clipBounds;
    /**
     * Mode set by ScrubController. State 1 blocks touch and auto-hide scheduling, and state 2
     * keeps the thumb from being hidden when scrubbing stops.
     */
    public int state = 1;
    /**
     * The full-height touch band. It is also the hit area for isOnThumb and the region redraw
     * invalidates.
     */
    private final Rect trackRect;
    /**
     * The drawn bar: trackRect narrowed vertically to trackThickness. Its width is the scale for
     * converting between time and pixels.
     */
    private final Rect thumbRect;
    private final Rect bufferedRect;
    /**
     * Progress fill, whose right edge is the playback or scrubbed position in pixels.
     */
    public final Rect fillRect;
    private final Paint backgroundPaint;
    private final Paint bufferedPaint;
    private final Paint progressPaint;
    private final Paint thumbPaint;
    private final IdentityHashMap touchTargets;
    public int trackThickness;
    private final int markerWidth;
    private final Paint markerPaint;
    public final FadeAnimationListener fadeListener;
    public final AutoHideAnimator autoHide;

    public SeekBarView(Context context) {
        super(new ProgressModel(), context, null);
        Resources res = context.getResources();
        this.trackRect = new Rect();
        this.thumbRect = new Rect();
        this.bufferedRect = new Rect();
        this.fillRect = new Rect();
        this.backgroundPaint = new Paint();
        this.bufferedPaint = new Paint();
        this.progressPaint = new Paint();
        this.thumbPaint = new Paint();
        this.touchTargets = new IdentityHashMap<>(4);
        DisplayMetrics metrics = res.getDisplayMetrics();
        this.trackThickness = getResources().getDimensionPixelSize(2131166827);
        // Converts 4 dp to pixels, rounded to the nearest pixel. For example, density 2.625 gives
        // 10.5, and adding 0.5 truncates to 11.
        this.markerWidth = (int) (metrics.density * 4.0F + 0.5);
        this.markerPaint = new Paint();
        this.markerPaint.setColor(res.getColor(2131101192));
        this.fadeListener = new FadeAnimationListener(this);
        this.autoHide = new AutoHideAnimator(this, getResources().getDimensionPixelSize(2131166824),
                res.getDimensionPixelSize(2131166825), res.getDimensionPixelSize(2131166826));
        this.addListener(new ProgressListener(this));
    }

    private int getControlHeight() {
        return getResources().getDimensionPixelSize(2131165920);
    }

    /**
     * Sets trackRect and thumbRect for a view of the given size. By default the track sits on the
     * bottom edge between the paddings.
     */
    private void layoutTrack(int width, int height) {
        int controlHeight = this.getControlHeight();
        int top = height - controlHeight;
        int thickness = this.trackThickness;
        int left = getPaddingLeft();
        int right = width - getPaddingRight();
        ExperimentFlags flags = this.featureFlags;
        boolean floating;
        if (flags != null && MusicGlassNavigationBar.useFloatingMiniplayer(flags.getBooleanFlagSafe(113, 45823962L, false))) {
            floating = true;
        } else {
            floating = false;
        }
        View anchor = this.anchorView;
        // Without the floating miniplayer flag, a narrower anchor that has been laid out caps the
        // track's right edge at the anchor's width.
        if (anchor != null && anchor.getWidth() > 0 && this.anchorView.getWidth() < width && !floating) {
            right = this.anchorView.getWidth() - getPaddingRight();
        }
        // When active, the track follows the visible part of clippedView within the parent. This
        // view's top moves to that part's top and, if the part has width, the track's horizontal
        // span is taken from it relative to this view's left.
        if (!this.isInactive()) {
            if (this.clipBounds == null) {
                this.clipBounds = new ClipBounds();
            }

            View parent = (View) this.getParent();
            ClipBounds.computeVisibleRect(this.clipBounds, this.clippedView, parent);
            Rect visibleRect = this.clipBounds.visibleRect;
            this.setTop(visibleRect.top);
            if (visibleRect.width() > 0) {
                int viewLeft = this.getLeft();
                left = visibleRect.left - viewLeft;
                right = visibleRect.right - viewLeft;
            }

            // Centring uses the visible height. For example, visible 48 and control 16 put the top
            // at 16.
            if (this.centerVertically) {
                top = (visibleRect.height() - controlHeight) / 2;
            }
        }

        View anchor1 = this.anchorView;
        if (anchor1 != null && anchor1.getWidth() > 0 && this.anchorView.getWidth() < width && floating) {
            // Floating miniplayer: align the track with the anchor's content bounds.
            View anchor2 = this.anchorView;
            int anchorPadding = anchor2.getPaddingLeft();
            int viewLeft = this.getLeft();
            int viewTop = this.getTop();
            int trackLeft = anchor2.getLeft() - viewLeft + anchorPadding;
            int trackRight = anchor2.getRight() - viewLeft - anchorPadding;
            int anchorBottom = anchor2.getBottom() - viewTop;
            Rect track = this.trackRect;
            // Places the track so the drawn bar ends on the anchor's bottom edge. With control 24
            // and thickness 4, the track top is bottom−14, so the bar spans bottom−4 to bottom.
            int trackTop = anchorBottom - (controlHeight + thickness) / 2;
            track.set(trackLeft, trackTop, trackRight, trackTop + controlHeight);
        } else {
            this.trackRect.set(left, top, right, top + controlHeight);
        }

        Rect track = this.trackRect;
        // Centres the drawn bar in the track. Control 24 and thickness 4 give an offset of 10, so
        // the bar spans track.top+10 to track.top+14.
        int offset = (controlHeight - thickness) / 2;
        int barTop = track.top + offset;
        Rect bar = this.thumbRect;
        bar.set(track);
        bar.top = barTop;
        bar.bottom = barTop + thickness;
        // onDraw paints nothing while suppressed is set, so it is cleared once the rectangles are
        // valid again.
        this.suppressed = false;
        this.redraw();
    }

    private boolean hasDuration() {
        return this.getDuration() > 0L;
    }

    @Override
    public final long getCurrentPosition() {
        // Maps the fill width back to time as start plus fill width over bar width times duration.
        // For example, a 150 px fill on a 300 px bar with a 200000 ms duration adds 100000. A
        // zero-width bar returns start alone, avoiding a division by zero.
        long value = ((ProgressModel) this.model).start;
        Rect bar = this.thumbRect;
        if (bar.width() > 0) {
            long duration = this.getDuration();
            value += this.fillRect.width() * duration / bar.width();
        }

        return value;
    }

    /**
     * Unless in state 2, the pending hide is cancelled and the thumb hides at once, so a stale
     * hide cannot fire later.
     */
    public final void stopScrubbing() {
        if (this.isScrubbing()) {
            this.setScrubbing(false);
            if (this.state != 2) {
                AutoHideAnimator animator = this.autoHide;
                animator.host.removeCallbacks(animator.hideRunnable);
                animator.hideImmediately();
            }
        }
    }

    @Override
    protected final void setTouchPosition(float x) {
        int touchX = (int) x;
        // Inactive bars narrow the touch range by the edge slop on each side and map it linearly
        // onto the bar. For example, track 0–400, slop 20 and touch 210 give offset 190 of 360, so
        // the fill reaches bar.left + width*190/360.
        if (this.isInactive()) {
            int edgeSlop = ViewConfiguration.get(this.getContext()).getScaledEdgeSlop();
            Rect track = this.trackRect;
            int start = track.left + edgeSlop;
            int end = track.right - edgeSlop;
            int offset = Math.max(start, Math.min(end, touchX)) - start;
            Rect fill = this.fillRect;
            Rect bar = this.thumbRect;
            fill.right = bar.left + bar.width() * offset / (end - start);
        } else {
            Rect fill = this.fillRect;
            Rect bar = this.thumbRect;
            // Active bars clamp the touch x directly into the bar's span.
            fill.right = Math.max(bar.left, Math.min(bar.right, touchX));
        }
    }

    @Override
    protected final void commitSeek() {
        // With the flag on and a scrub state attached, the target goes through resolveSeek, which
        // can snap small drags back to the playback position. Otherwise the base class commits the
        // seek.
        if (this.tryNewSeekLogic()) {
            HapticScrubStateMachine scrub = this.scrubState;
            if (scrub != null) {
                long seekTime = scrub.resolveSeek(((ProgressModel) this.model).current, this.getCurrentPosition());
                this.setPosition(seekTime);
                this.announcePosition(seekTime);
                return;
            }
        }
        super.commitSeek();
    }

    /**
     * Moves the layout-change listener from the previous anchor to the new one, so only the
     * current anchor triggers layout. Passing an equal view does nothing.
     */
    public final void setAnchorView(View view) {
        View previous = this.anchorView;
        if (!Objects.equals(view, previous)) {
            if (previous != null) {
                previous.removeOnLayoutChangeListener(this);
            }
            if (view != null) {
                view.addOnLayoutChangeListener(this);
            }
            this.anchorView = view;
            this.requestLayout();
        }
    }

    @Override
    public final void onProgressInfo() {
        // A disabled bar cannot keep scrubbing, so the scrub is cancelled before the auto-hide
        // decision.
        if (this.isScrubbing() && !this.isEnabled()) {
            this.setScrubbing(false);
        }

        if (this.isScrubbing()) {
            this.autoHide.restart();
        } else if (this.state != 2) {
            AutoHideAnimator animator = this.autoHide;
            SeekBarView view = animator.host;
            Runnable task = animator.hideRunnable;
            view.removeCallbacks(task);
            // A fully hidden thumb is hidden again at once. Otherwise the hide runnable is posted
            // again after durationMs, so each progress update pushes the hide later.
            if (animator.getFraction() == 0.0F) {
                animator.hideImmediately();
            } else {
                view.postDelayed(task, animator.durationMs);
            }
        }
    }

    public final boolean tryNewSeekLogic() {
        ExperimentFlags flags = this.featureFlags;
        return flags != null && flags.getBooleanFlagSafe(29, 45667883L, false);
    }

    @Override
    protected final boolean isOnThumb(float x, float y) {
        // Any touch inside the full track band counts as on the thumb, not just touches on the
        // circle.
        return this.trackRect.contains((int) x, (int) y);
    }

    @Override
    protected final void redraw() {
        Rect buffered = this.bufferedRect;
        Rect bar = this.thumbRect;
        buffered.set(bar);
        Rect fill = this.fillRect;
        fill.set(bar);
        SeekBarDataSource data = this.model;
        long duration = this.getDuration();
        long playbackPosition = this.getPlaybackPosition();
        long position = this.getScrubPosition();
        // Outside scrubbing, the fill follows playback rather than the scrub position.
        if (true != this.isScrubbing()) {
            position = playbackPosition;
        }

        // Invalid progress fills the whole bar, and a zero or negative duration collapses both
        // segments to the left edge. For example, a 300 px bar with position 50000 of 200000 puts
        // fill.right at left+75.
        if (data.isInvalidProgress()) {
            fill.right = bar.right;
        } else if (duration > 0L) {
            long bufferedPosition = this.getBufferedPosition();
            // The products are computed in long before dividing, which keeps the pixel result
            // exact and avoids int overflow for long positions.
            long bufferedWidth = bar.width() * bufferedPosition;
            buffered.right = bar.left + (int) (bufferedWidth / duration);
            long fillWidth = bar.width() * position;
            fill.right = bar.left + (int) (fillWidth / duration);
        } else {
            buffered.right = bar.left;
            fill.right = bar.left;
        }

        this.bufferedPaint.setColor(data.getBufferedColor());
        this.backgroundPaint.setColor(data.getBackgroundColor());
        ExperimentFlags flags = this.featureFlags;
        if (flags != null && flags.getBooleanFlagSafe(66, 45730033L, false)) {
            int left = fill.left;
            int top = fill.top;
            LinearGradient gradient = (LinearGradient) (this.gradientShader =
                    GradientPlaceholderDrawable.createGradient(left, fill.right, fill.bottom, this.getContext()));
            Paint progress = this.progressPaint;
            progress.setShader(gradient);
            progress.setColor(ThemeUtils.getColorAttr(this.getContext(), 2130971034));
            Paint thumb = this.thumbPaint;
            thumb.setShader(null);
            thumb.setColor(ThemeUtils.getColorAttr(this.getContext(), 2130971034));
        } else {
            Paint progress = this.progressPaint;
            progress.setShader(null);
            // OR-ing 0xff000000 sets the alpha byte, so the colour is always fully opaque whatever
            // the model returns.
            progress.setColor(data.getProgressColor() | 0xff000000);
            Paint thumb = this.thumbPaint;
            thumb.setShader(null);
            thumb.setColor(data.getProgressColor() | 0xff000000);
        }

        this.setEnabled(data.isSeekEnabled());
        this.invalidate(this.trackRect);
    }

    @Override
    public final boolean isEnabled() {
        boolean enabled = super.isEnabled();
        boolean focusable = false;
        if (enabled && this.hasDuration()) {
            focusable = true;
        }
        this.setFocusable(focusable);
        return focusable;
    }

    public final boolean isInactive() {
        // A bar with no clippedView is inactive regardless of the flag.
        return this.inactive || this.clippedView == null;
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        View anchor = this.anchorView;
        if (anchor != null) {
            // Removing before adding keeps repeated attaches from registering this listener on the
            // anchor twice.
            anchor.removeOnLayoutChangeListener(this);
            this.anchorView.addOnLayoutChangeListener(this);
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        View anchor = this.anchorView;
        if (anchor != null) {
            // The anchor's listener is dropped while detached, and onAttachedToWindow adds it
            // back.
            anchor.removeOnLayoutChangeListener(this);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        boolean hasDuration = this.hasDuration();
        int index = 1;
        // Idle means no duration and nothing pending. An idle bar is drawn only while its fade
        // fraction is 0 or less.
        boolean idle = !hasDuration && !((ProgressModel) this.model).pending;
        if (!this.suppressed && (!idle || !(this.fadeListener.getFraction() > 0.0F))) {
            canvas.save();
            SeekBarDataSource data = this.model;
            BarAnimator fade = this.fadeListener;
            Rect bar = this.thumbRect;
            // The bar's height scales with the fade fraction around its centre line. For example,
            // fraction 0.5 on an 8 px bar draws 4 px from centre−2 to centre+2.
            int height = Math.round(fade.getFraction() * bar.height());
            int halfHeight = height / 2;
            int top = bar.centerY() - halfHeight;
            int bottom = height + top;
            int bufferedLeft;
            int bufferedRight;
            if (data.showsBuffered()) {
                Rect buffered = this.bufferedRect;
                bufferedLeft = buffered.left;
                bufferedRight = buffered.right;
            } else {
                bufferedRight = 0;
                bufferedLeft = 0;
            }

            int[] edges = new int[3];
            edges[0] = bar.left;
            edges[1] = bufferedRight;
            Rect fill = this.fillRect;
            edges[2] = fill.right;
            // The background starts at the rightmost of bar left, buffered end and fill end, so it
            // never overlaps the other segments.
            int backgroundLeft = edges[0];
            for (; index < 3; index++) {
                int edge = edges[index];
                if (edge > backgroundLeft) {
                    backgroundLeft = edge;
                }
            }

            if (backgroundLeft < bar.right) {
                canvas.drawRect(backgroundLeft, top, bar.right, bottom, this.backgroundPaint);
            }

            // The buffered segment covers only what lies beyond the fill.
            int bufferedStart = Math.max(bufferedLeft, fill.right);
            if (bufferedRight > bufferedStart) {
                canvas.drawRect(bufferedStart, top, bufferedRight, bottom, this.bufferedPaint);
            }

            if (fill.width() > 0) {
                canvas.drawRect(fill.left, top, fill.right, bottom, this.progressPaint);
            }

            long duration = this.getDuration();
            if (data.showsMarkers() && duration > 0L) {
                Map markers = data.getMarkers();
                if (markers != null) {
                    MarkerType adMarkerType = MarkerType.AD_MARKER;
                    if (markers.containsKey(adMarkerType)) {
                        AdMarker[] adMarkers = (AdMarker[]) markers.get(adMarkerType);
                        int width = this.markerWidth;
                        int halfWidth = width / 2;
                        for (AdMarker marker : adMarkers) {
                            // Each marker start is clamped to 0..duration, converted to pixels,
                            // shifted left by half the marker width to centre it, and kept inside
                            // the bar. For example, width 300 and start 100000 of 200000 with an
                            // 11 px marker give left+145.
                            long clamped = Math.min(duration, Math.max(0L, marker.start));
                            long scaled = bar.width() * clamped;
                            int markerLeft = bar.left + Math.min(bar.width() - width, Math.max(0, (int) (scaled / duration - halfWidth)));
                            canvas.drawRect(markerLeft, top, markerLeft + width, bottom, this.markerPaint);
                        }
                    }
                }
            }

            AutoHideAnimator animator = this.autoHide;
            float fraction = fade.getFraction();
            SeekBarView host = animator.host;
            int diameter;
            if (host.isEnabled()) {
                // The thumb diameter grows from baseDiameter toward the scrubbing or idle diameter
                // by the animator's fraction, and a disabled bar keeps the base size. The radius
                // is then scaled by the fade fraction.
                int target = host.isScrubbing() ? animator.scrubbingDiameter : animator.idleDiameter;
                int base = animator.baseDiameter;
                diameter = base + Math.round(animator.getFraction() * (target - base));
            } else {
                diameter = animator.baseDiameter;
            }

            int radius = Math.round(fraction * diameter / 2.0F);
            // The centre follows fill.right but is clamped so the circle stays between fill.left
            // and bar.right.
            float centerX = Math.min(bar.right - radius, Math.max(fill.left + radius, fill.right));
            canvas.drawCircle(centerX, fill.exactCenterY(), radius, this.thumbPaint);
            canvas.restore();
        }
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.layoutTrack(right - left, bottom - top);
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // clippedView changes lay the track out again only while active, and anchor changes only
        // when the anchor's width changes. A layout event from any other view, such as a former
        // anchor, unregisters this listener.
        if (view == this.clippedView) {
            if (!this.isInactive()) {
                this.layoutTrack(this.getWidth(), this.getHeight());
            }
        } else if (view == this.anchorView) {
            if (right - left != oldRight - oldLeft) {
                this.layoutTrack(this.getWidth(), this.getHeight());
            }
        } else {
            view.removeOnLayoutChangeListener(this);
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // Inactive bars are measured taller by half the gap between control height and thickness.
        // For example, 24 and 4 add 10 px.
        this.setMeasuredDimension(width, this.isInactive() ? height + (this.getControlHeight() - this.trackThickness) / 2 : height);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Point point = this.getTouchPoint(event);
        int x = point.x;
        int y = point.y;
        boolean handled;
        // Touch is ignored in state 1 and while the bar is fully faded out.
        if (this.state != 1 && !(this.fadeListener.getFraction() <= 0.0F)) {
            if (!this.isScrubbing()) {
                Iterator iterator = this.touchTargets.values().iterator();
                if (iterator.hasNext()) {
                    MusicVideoUtils target = (MusicVideoUtils) iterator.next();
                    throw null;
                }
            }
            handled = super.onTouchEvent(event);
        } else {
            handled = false;
        }

        return handled;
    }
}
