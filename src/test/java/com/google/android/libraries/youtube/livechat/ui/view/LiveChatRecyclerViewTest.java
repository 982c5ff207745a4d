/*
 * Each test gets a fresh LiveChatRecyclerView whose click listener counts into clicks, and it
 * reads the platform touch slop in pixels. touch() feeds one down and one up, 50ms apart, straight
 * to onTouchEvent, so only the distance between the two points decides whether a click is counted.
 */
package com.google.android.libraries.youtube.livechat.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live chat list: messages stack from the bottom, and a touch that barely moves counts as a click. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatRecyclerViewTest {
    private LiveChatRecyclerView list;
    private int clicks;
    private int slop;

    @Before
    public void setUp() {
        list = new LiveChatRecyclerView(RuntimeEnvironment.getApplication());
        list.setOnClickListener(v -> clicks++);
        // Slop in pixels for the test display; the touch offsets are scaled from it so they hold
        // at any density.
        slop = ViewConfiguration.get(RuntimeEnvironment.getApplication()).getScaledTouchSlop();
    }

    private void touch(float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0);
        // The up keeps the down time and adds 50ms to the event time, so both events belong to one
        // gesture.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, toX, toY, 0);
        // onTouchEvent is called directly, with no dispatch or interception, so the list itself
        // must turn the down-up pair into the click.
        list.onTouchEvent(down);
        list.onTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    @Test
    public void aLinearLayoutManagerIsSetToStackFromTheEnd() {
        LinearLayoutManager manager = new LinearLayoutManager(RuntimeEnvironment.getApplication());
        list.setLayoutManager(manager);
        // The flag is read right after setLayoutManager with no layout pass, so the list must set
        // it during that call.
        assertTrue(manager.getStackFromEnd());
    }

    @Test
    public void aTouchWithinTheSlopClicks() {
        // Half the slop along x only, for example 4 of 8 pixels, stays inside it and gives one
        // click.
        touch(50, 50, 50 + slop / 2f, 50);
        assertEquals(1, clicks);
    }

    @Test
    public void aTouchThatMovesPastTheSlopDoesNotClick() {
        // Diagonal: each axis alone stays within the slop, the distance does not.
        float d = slop * 0.8f;
        // With a slop of 8, d is 6.4 per axis and the distance is about 9.05, past 8: a
        // straight-line check rejects it where a per-axis check would not.
        touch(50, 50, 50 + d, 50 + d);
        assertEquals(0, clicks);
    }
}
