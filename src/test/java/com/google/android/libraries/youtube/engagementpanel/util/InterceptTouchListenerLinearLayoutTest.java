/*
 * Each test installs a Listener on an InterceptTouchListenerLinearLayout that holds one full-size
 * child, sends one ACTION_DOWN at its centre, and compares the shared touched list with the side
 * that got it. The listener's handleTouchEvent answer decides interception, while its onTouch
 * records the touch as the panel's; the child's own touch listener records "child". setUp must
 * measure and lay out both views before any dispatch, because the down reaches the child only
 * through hit-testing its bounds.
 */
package com.google.android.libraries.youtube.engagementpanel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.TouchInterceptListener;

/** The engagement panel's layout: its touch listener decides whether a gesture is taken from the children. */
@RunWith(RobolectricTestRunner.class)
public class InterceptTouchListenerLinearLayoutTest {
    private InterceptTouchListenerLinearLayout layout;
    /**
     * Shared by the child's lambda and the panel Listener, so one list shows which of them got the
     * gesture.
     */
    private final List<String> touched = new ArrayList<>();

    // Intercepts when told to, and records the touches it gets as the layout's own.
    private static final class Listener implements TouchInterceptListener {
        /**
         * Fixed answer that handleTouchEvent gives for every event.
         */
        final boolean intercept;
        final List<String> touched;

        Listener(boolean intercept, List<String> touched) {
            this.intercept = intercept;
            this.touched = touched;
        }

        @Override
        public boolean handleTouchEvent(MotionEvent event) {
            return intercept;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            touched.add("panel");
            // Returning true consumes the event, so dispatchTouchEvent in down() reports it
            // handled.
            return true;
        }
    }

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        layout = new InterceptTouchListenerLinearLayout(context);
        View child = new View(context);
        // The lambda returns the result of List.add, which is true, so the child consumes the down
        // too and down()'s assertTrue holds in the declining case.
        child.setOnTouchListener((v, e) -> touched.add("child"));
        layout.addView(child);
        // Exact 100x100 specs give the layout a size; without measure and layout the down at 50,50
        // would hit no child.
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 100);
        // The child is laid out over the whole 100x100 area so the point 50,50 falls inside it.
        child.layout(0, 0, 100, 100);
    }

    private void down() {
        long now = SystemClock.uptimeMillis();
        // The last argument, 0, is the meta state; equal down and event times make this the start
        // of a new gesture.
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0);
        // A false result would mean neither the panel nor the child consumed the down.
        assertTrue(layout.dispatchTouchEvent(event));
        // Events from obtain come from a pool and go back to it once dispatch is done.
        event.recycle();
    }

    @Test
    public void anInterceptingListenerTakesTheGestureFromTheChildren() {
        layout.setInterceptListener(new Listener(true, touched));

        down();

        // Only "panel" appears: once the listener intercepts, the child's listener never runs for
        // this down.
        assertEquals(List.of("panel"), touched);
    }

    @Test
    public void aDecliningListenerLeavesTheGestureToTheChildren() {
        layout.setInterceptListener(new Listener(false, touched));

        down();

        assertEquals(List.of("child"), touched);
    }
}
