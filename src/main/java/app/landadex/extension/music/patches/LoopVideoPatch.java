package app.landadex.extension.music.patches;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.landadex.extension.music.settings.Settings;

/**
 * A section of the track marked on the player's seek bar. A long press on the seek bar marks the
 * section's start, a second one its end, and a third clears it. While a section is marked, its
 * ends are drawn on the seek bar, seeking by touch stays inside it, and the time texts show a
 * loop sign.
 */
@SuppressWarnings("unused")
public final class LoopVideoPatch {
    /** Shown before the time texts while a section is marked. */
    private static final String LOOP_SIGN = "\u21BB ";

    /** The ends of the section, as fractions of the seek bar's track; -1 when not marked. */
    private static volatile float loopStart = -1;
    private static volatile float loopEnd = -1;

    /** The seek bar's track, as last drawn. */
    private static final Rect track = new Rect();

    private static final Paint markerPaint = new Paint();

    static {
        markerPaint.setColor(0xFFFFFFFF);
    }

    /** Where and when the current touch went down. */
    private static float downX;
    private static long downTime;

    private LoopVideoPatch() {
    }

    private static boolean sectionMarked() {
        return Settings.LOOP_VIDEO_SECTION.get() && loopStart >= 0 && loopEnd >= 0;
    }

    /**
     * Injection point: every touch event of the seek bar, before it handles it.
     */
    public static void onTouchEvent(View seekBar, MotionEvent event) {
        if (!Settings.LOOP_VIDEO_SECTION.get()) return;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downTime = event.getEventTime();
                break;
            case MotionEvent.ACTION_UP:
                final int slop = ViewConfiguration.get(seekBar.getContext()).getScaledTouchSlop();
                if (event.getEventTime() - downTime >= ViewConfiguration.getLongPressTimeout()
                        && Math.abs(event.getX() - downX) <= slop && track.width() > 0) {
                    final float fraction = Math.max(0, Math.min(1,
                            (downX - track.left) / (float) track.width()));
                    if (loopStart < 0) {
                        loopStart = fraction;
                    } else if (loopEnd < 0) {
                        // The two presses may come in either order.
                        loopEnd = Math.max(loopStart, fraction);
                        loopStart = Math.min(loopStart, fraction);
                    } else {
                        loopStart = -1;
                        loopEnd = -1;
                    }
                    seekBar.invalidate();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Injection point: the x a touch seeks to.
     *
     * @return The x, kept inside the marked section.
     */
    public static float clampSeekX(float x) {
        if (!sectionMarked() || track.width() <= 0) return x;
        final float left = track.left + loopStart * track.width();
        final float right = track.left + loopEnd * track.width();
        return Math.max(left, Math.min(right, x));
    }

    /**
     * Injection point: the remaining time text.
     */
    public static String formatRemainingTime(String text) {
        return sectionMarked() ? LOOP_SIGN + text : text;
    }

    /**
     * Injection point: the elapsed time text while seeking.
     */
    public static String formatElapsedTime(String text) {
        return sectionMarked() ? LOOP_SIGN + text : text;
    }

    /**
     * Injection point: draws the ends of the marked section over the seek bar's track.
     */
    public static void drawLoopMarkers(Canvas canvas, Rect trackBounds) {
        track.set(trackBounds);
        if (!Settings.LOOP_VIDEO_SECTION.get()) return;
        drawMarker(canvas, loopStart);
        drawMarker(canvas, loopEnd);
    }

    private static void drawMarker(Canvas canvas, float fraction) {
        if (fraction < 0) return;
        // Markers are 4 pixels wide, centered on their place.
        final float x = track.left + fraction * track.width();
        canvas.drawRect(x - 2, track.top, x + 2, track.bottom, markerPaint);
    }
}
