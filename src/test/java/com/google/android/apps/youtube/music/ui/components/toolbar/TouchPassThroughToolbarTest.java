/*
 * Stacks a TouchPassThroughToolbar over a header view in a 100 by 100 FrameLayout and dispatches
 * one ACTION_DOWN at the centre. Depending on the toolbar's touchBlocked field, either the
 * header's touch listener or the toolbar gets the touch.
 */
package com.google.android.apps.youtube.music.ui.components.toolbar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The header's toolbar: while blocked (header expanded) a touch goes to the header behind it. */
@RunWith(RobolectricTestRunner.class)
public class TouchPassThroughToolbarTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Touches the middle of a header that has the toolbar laid over it; true if the header got the touch. */
    private boolean touchReachesHeader(TouchPassThroughToolbar toolbar) {
        // A one-element array lets the lambda record the touch, since a local boolean cannot be
        // assigned from inside it.
        boolean[] headerTouched = new boolean[1];
        FrameLayout frame = new FrameLayout(context);
        View header = new View(context);
        header.setOnTouchListener((v, e) -> headerTouched[0] = true);
        frame.addView(header, new FrameLayout.LayoutParams(100, 100));
        // Added after the header, so FrameLayout offers it the touch first and the header sees the
        // event only if the toolbar declines it.
        frame.addView(toolbar, new FrameLayout.LayoutParams(100, 100));
        // Measure and layout make both children cover 0 to 100 so that the point 50, 50 hits them.
        frame.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 100, 100);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0);
        // The frame must report the touch as handled in both cases: either the header's listener,
        // whose assignment evaluates to true, or the toolbar consumed it.
        assertTrue(frame.dispatchTouchEvent(down));
        return headerTouched[0];
    }

    @Test
    public void aBlockedToolbarPassesTheTouchToTheHeaderBehind() {
        TouchPassThroughToolbar toolbar = new TouchPassThroughToolbar(context);
        // The field is set directly, before the toolbar is attached to the frame.
        toolbar.touchBlocked = true;

        assertTrue(touchReachesHeader(toolbar));
    }

    @Test
    public void anUnblockedToolbarTakesEveryTouch() {
        // A default toolbar consumes the down itself, so the header's listener never runs.
        assertFalse(touchReachesHeader(new TouchPassThroughToolbar(context)));
    }
}
