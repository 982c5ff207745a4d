/*
 * A custom Android time bar view whose position lives in the public field position and whose range
 * comes from a SeekBarDataSource model. Touches on the thumb move the position through the
 * subclass hook setTouchPosition and read it back with getCurrentPosition. Each step is reported
 * to a shared ScrubState, which tracks whether a scrub is active and notifies the registered
 * ScrubListeners. Lifting the finger announces the final position and sets it as the content
 * description, while subclasses supply drawing, hit-testing and state refresh. Range values are
 * read from the model on every call, so a model swapped in through setModel takes effect at once.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.landadex.extension.music.patches.MusicGlassMiniplayer;
import app.landadex.extension.music.patches.jam.JamClock;

public abstract class BaseSeekBar extends View implements ScrubbableProgress, MusicGlassMiniplayer.TimeBar {
    /**
     * Anchor x for the slowed scrub; only move events that stay within the normal band update it,
     * so fine scrubbing starts from the last such x.
     */
    private int touchStartX;
    private int[] screenLocation;
    private Point touchPoint;
    /**
     * Absolute position in the model's time base, from start to end, not the display value
     * returned by getPosition.
     */
    public long position;
    protected final ScrubState scrubState;
    public SeekBarDataSource model;
    /**
     * Negative pixel offset compared with view-relative y: with density 3 the value is -150, so
     * only moves above y = -150 are slowed.
     */
    private final int dragThreshold;

    public BaseSeekBar(SeekBarDataSource model, Context context, AttributeSet attrs, ScrubState scrubState) {
        super(context, attrs);
        this.scrubState = scrubState;
        this.model = model;
        // Gives ScrubState a link back to this view so it can block parent touch interception and
        // call invalidateState when a scrub starts or stops.
        scrubState.host = new ScrubHost(this, null);
        setAccessibilityDelegate(new SeekBarAccessibilityDelegate(this));
        // Touches more than 50dp above the bar scrub at reduced speed
        dragThreshold = (int) (context.getResources().getDisplayMetrics().density * -50.0f);
    }

    private final String formatTime(long timeMs) {
        // Fills a string resource with two formatted durations: the given time and the total
        // duration, end minus start.
        return getContext().getResources().getString(2132017308, AudioDeviceUtils.formatDeviceNames(getResources(), OfflineStatusHelper.formatDuration(timeMs)), AudioDeviceUtils.formatDeviceNames(getResources(), OfflineStatusHelper.formatDuration(getDuration())));
    }

    public abstract long getCurrentPosition();

    protected abstract void invalidateState();

    protected abstract boolean isOnThumb(float x, float y);

    protected abstract void redraw();

    protected abstract void setTouchPosition(float x);

    protected void commitSeek() {
        // Reads the position the subclass computed from the last touch and dispatches action 3,
        // which ends the scrub in ScrubState, before updating the content description.
        long newPosition = getCurrentPosition();
        announcePosition(newPosition);
        redraw();
    }

    @Override
    public final float getFraction() {
        long elapsed = getElapsed();
        long duration = getDuration();
        float fraction = 0.0f;
        // Elapsed and duration are measured from the model's start: with start 0, end 200000 and
        // position 50000 the result is 0.25. A position at or past the end gives 1, and a
        // non-positive range or elapsed time gives 0.
        if (duration > 0 && elapsed > 0) {
            fraction = elapsed >= duration ? 1.0f : ((float) elapsed) / ((float) duration);
        }
        return fraction;
    }

    public final long getPosition() {
        return toDisplayPosition(position);
    }

    public final long toDisplayPosition(long position) {
        // With the override on, positions are shown as negative time remaining: end 300000 and
        // position 240000 give -60000.
        return model.isOverrideEnabled() ? -(model.getEnd() - position) : position;
    }

    public final long getBufferedDuration() {
        return model.getBufferedEnd() - model.getStart();
    }

    public final long getWindowDuration() {
        return model.getWindowEnd() - model.getStart();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled()) {
            Point point = getTouchPoint(event);
            int x = point.x;
            int y = point.y;

            // Actions 0 to 3 are the platform's down, up, move and cancel constants.
            switch (event.getAction()) {
                case 0:
                    if (isOnThumb(x, y)) {
                        // Action 5 is not an active action, so ScrubState clears any active scrub
                        // before action 1 starts a fresh one at the touched position.
                        scrubState.dispatchEvent(5, position);
                        setTouchPosition((float) x);
                        long newPosition = getCurrentPosition();
                        position = newPosition;
                        scrubState.dispatchEvent(1, newPosition);
                        redraw();
                        return true;
                    }
                    break;
                // Up, move and cancel are consumed only while a scrub is active, so a gesture that
                // began off the thumb falls through and returns false.
                case 1:
                    if (scrubState.active) {
                        commitSeek();
                        return true;
                    }
                    break;
                case 2:
                    if(scrubState.active) {
                        // Above the band, movement is scaled to one third of the distance from the
                        // anchor: anchor 300 and x 390 give 330.
                        if (y < dragThreshold) {
                            x = touchStartX + (x - touchStartX) / 3;
                        } else {
                            touchStartX = x;
                        }
                        setTouchPosition((float) x);
                        long newPosition = getCurrentPosition();
                        position = newPosition;
                        scrubState.dispatchEvent(2, newPosition);
                        redraw();
                        return true;
                    }
                    break;
                case 3:
                    if (scrubState.active) {
                        // Cancel dispatches action 4 at the last position, without the
                        // announcement that commitSeek makes.
                        scrubState.dispatchEvent(4, position);
                        redraw();
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    protected final long getElapsed() {
        return position - model.getStart();
    }

    public final void patch_jamOriginalModel(SeekBarDataSource model) {
        // Throws NullPointerException on a null model before replacing the current one.
        model.getClass();
        this.model = model;
        redraw();
    }

    public final long getDuration() {
        return model.getEnd() - model.getStart();
    }

    public final Point getTouchPoint(MotionEvent event) {
        event.getClass();
        // The array and the Point are allocated once and reused, so the returned Point is
        // overwritten by the next call and must not be kept.
        if (screenLocation == null) {
            screenLocation = new int[2];
        }
        if (touchPoint == null) {
            touchPoint = new Point();
        }
        getLocationOnScreen(screenLocation);
        // Raw screen coordinates minus the view's screen location give view-local coordinates,
        // which are negative when the finger is above or left of the view.
        touchPoint.set(((int) event.getRawX()) - screenLocation[0], ((int) event.getRawY()) - screenLocation[1]);
        return touchPoint;
    }

    public final String getAccessibilityText() {
        return formatTime(getWindowDuration());
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Skips invalidateState when the flag does not change.
        if (isEnabled() != enabled) {
            super.setEnabled(enabled);
            invalidateState();
        }
    }

    @Override
    public final void addListener(ScrubListener listener) {
        scrubState.listeners.add(listener);
    }

    protected final void announcePosition(long position) {
        scrubState.dispatchEvent(3, position);
        String label = formatTime(position);
        setContentDescription(label);
    }

    @Override
    public final void removeListener(ScrubListener listener) {
        scrubState.listeners.remove(listener);
    }

    public final void setPosition(long position) {
        this.position = position;
        redraw();
    }

    public final void setScrubbing(boolean scrubbing) {
        long position = getCurrentPosition();
        ScrubState scrubState = this.scrubState;
        if (scrubState.active != scrubbing) {
            // Starting a scrub sends action 1 and stopping sends action 4, both at the subclass's
            // current position; an unchanged flag sends nothing.
            int event = true != scrubbing ? 4 : 1;
            scrubState.setActive(scrubbing, event, position);
        }
    }

    public final boolean isScrubbing() {
        return scrubState.active;
    }

    public BaseSeekBar(SeekBarDataSource model, Context context, AttributeSet attrs) {
        this(model, context, attrs, new ScrubState());
    }

    public final void setModel(SeekBarDataSource model) {
        // The model returned by JamClock.model, not necessarily the given one, is installed and
        // triggers a redraw.
        patch_jamOriginalModel((SeekBarDataSource)JamClock.model(this, model));
    }
}
